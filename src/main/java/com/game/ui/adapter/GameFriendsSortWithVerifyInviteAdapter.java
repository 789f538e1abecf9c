/*
 * Shows InviteCheckExtendFriend entries as a sorted friend list, where each item's type chooses
 * between a letter section row and a friend row that carries an invite control. The click listener
 * is not given to holders at creation but is passed on every bindInvite call.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.ui.viewholder.GameFriendsSortWithVerifyInviteViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameFriendsSortWithVerifyInviteAdapter extends BaseRecyclerAdapter<GameFriendsSortWithVerifyInviteViewHolder, InviteCheckExtendFriend> {
    private View.OnClickListener clickListener;

    public GameFriendsSortWithVerifyInviteAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsSortWithVerifyInviteViewHolder holder, int position) {
        // Because the listener is passed at bind time, a recycled holder gets the adapter's
        // listener again each time it is rebound.
        holder.bindInvite(getItem(position), clickListener);
    }

    @Override
    public GameFriendsSortWithVerifyInviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the section layout; any other type value renders as an invite row.
        if (viewType == 1){
            return new GameFriendsSortWithVerifyInviteViewHolder(inflateLayout(R.layout.game_item_friend_sort_first_char, parent));
        } else{
            return new GameFriendsSortWithVerifyInviteViewHolder(inflateLayout(R.layout.game_item_friend_with_verify_invite, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }
}
