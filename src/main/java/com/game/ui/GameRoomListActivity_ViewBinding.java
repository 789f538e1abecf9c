/*
 * Fills GameRoomListActivity's refresh layout and toolbar fields from the given view, throwing
 * IllegalStateException if either id is missing or has the wrong type, and clears both fields on
 * unbind.
 */
package com.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.layout.VzonePullRefreshLayout;

public class GameRoomListActivity_ViewBinding implements Unbinder {
    private GameRoomListActivity target;

    public GameRoomListActivity_ViewBinding(GameRoomListActivity target, View source) {
        this.target = target;

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", VzonePullRefreshLayout.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    }

    @Override
    public void unbind() {
        GameRoomListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;
        target.commonToolbar = null;
    }
}
