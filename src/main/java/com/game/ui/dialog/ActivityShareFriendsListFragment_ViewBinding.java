/*
 * Wires the share-friends dialog's refresh layout from the inflated view and routes debounced
 * clicks on the close view to onViewClick, and unbind reverses both.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class ActivityShareFriendsListFragment_ViewBinding implements Unbinder {

    private ActivityShareFriendsListFragment target;
    private View view;

    public ActivityShareFriendsListFragment_ViewBinding(final ActivityShareFriendsListFragment target, View source) {
        this.target = target;

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        // The close view gets no field, only its click handler, so it is kept here just so its
        // listener can be detached later.
        View outView = Utils.findRequiredView(source, R.id.id_friends_list_close_view, "method 'onViewClick'");
        this.view = outView;
        outView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityShareFriendsListFragment target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        // Nulling this field makes showFriendList skip any list that arrives after unbind.
        target.pullRefreshLayout = null;
        view.setOnClickListener(null);

        view = null;
    }
}
