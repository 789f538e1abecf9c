/*
 * Butter Knife binding for ContactFriendsActivity. It finds the toolbar and the pull refresh
 * layout by id in source, casts them and stores them in the activity's fields; unbind clears both.
 */
package com.game.ui.friends;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class ContactFriendsActivity_ViewBinding implements Unbinder {
    private ContactFriendsActivity target;

    public ContactFriendsActivity_ViewBinding(final ContactFriendsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.pullRefreshLayout =Utils.findRequiredViewAsType(source,R.id.id_recycler_view,"field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ContactFriendsActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout=null;
    }
}
