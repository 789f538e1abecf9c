/*
 * Binds the two views of MDChatBaseActivity: the swipe list is required and the toolbar optional,
 * so commonToolbar may be null. unbind clears both fields and throws IllegalStateException if
 * called a second time.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDChatBaseActivity_ViewBinding implements Unbinder {
    private MDChatBaseActivity target;

    public MDChatBaseActivity_ViewBinding(MDChatBaseActivity target, View source) {
        this.target = target;

        target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
        target.commonToolbar = Utils.findOptionalViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    }

    @Override
    public void unbind() {
        MDChatBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSwipeLayout = null;
        target.commonToolbar = null;
    }
}
