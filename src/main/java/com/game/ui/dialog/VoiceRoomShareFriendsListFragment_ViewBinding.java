/*
 * Connects a VoiceRoomShareFriendsListFragment to its layout. The constructor stores the required
 * pull-refresh layout in the fragment's field and sends debounced clicks on the close view to
 * onViewClick. unbind clears that field and the listener, and throws if it is called a second
 * time. After unbind, the null check on pullRefreshLayout in queryFriendsInfo makes it return
 * early.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class VoiceRoomShareFriendsListFragment_ViewBinding implements Unbinder {
    private VoiceRoomShareFriendsListFragment target;

    /**
     * Held so unbind can remove the listener from the close view.
     */
    private View view2131297153;

    public VoiceRoomShareFriendsListFragment_ViewBinding(VoiceRoomShareFriendsListFragment target, View source) {
        this.target = target;

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.id_friends_list_close_view, "method 'onViewClick'");
        view2131297153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoiceRoomShareFriendsListFragment target = this.target;
        // A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;

        view2131297153.setOnClickListener(null);
        view2131297153 = null;
    }
}
