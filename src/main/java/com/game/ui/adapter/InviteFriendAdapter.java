/*
 * Lists InviteFriend entries. Each row inflates item_invite_friends into an
 * InviteFriendViewHolder, which receives the friend and the adapter's current click listener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.InviteFriend;
import com.game.ui.viewholder.InviteFriendViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class InviteFriendAdapter extends BaseRecyclerAdapter<InviteFriendViewHolder, InviteFriend> {

    private RecyclerItemClickListener listener;

    public InviteFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(InviteFriendViewHolder friendViewHolder, int i) {
        friendViewHolder.bindFriend(getItem(i), listener);
    }

    @Override
    public InviteFriendViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InviteFriendViewHolder(inflateLayout(R.layout.item_invite_friends, viewGroup));
    }

    /**
     * Affects only rows bound after the call, because onBindViewHolder passes the holder the
     * field's value at that moment; set it before the list is filled to reach every row.
     */
    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
