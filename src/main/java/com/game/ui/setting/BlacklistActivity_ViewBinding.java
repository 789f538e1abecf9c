/*
 * Binds BlacklistActivity's toolbar and refresh layout from the given view and sets both to null
 * on unbind.
 */
package com.game.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class BlacklistActivity_ViewBinding implements Unbinder {

    private BlacklistActivity target;

    public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, fails here, and the field string names it in
        // the error.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BlacklistActivity target = this.target;
        // Guards against unbinding twice: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
    }
}
