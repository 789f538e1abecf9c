/*
 * Displays InviterInfo entries as friend rows in a RecyclerView. Two click listeners, a primary
 * and a secondary, are fixed at construction. Both are handed to each holder when it is created,
 * while binding supplies only the entry.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.InviterInfo;
import com.game.ui.viewholder.GameFriendsViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameFriendsAdapter extends BaseRecyclerAdapter<GameFriendsViewHolder, InviterInfo> {

    private View.OnClickListener secondaryClickListener;
    private View.OnClickListener clickListener;

    public GameFriendsAdapter(Context context, View.OnClickListener clickListener, View.OnClickListener secondaryClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.secondaryClickListener = secondaryClickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsViewHolder holder, int position) {
        holder.bindInfo(getItem(position));
    }

    @Override
    public GameFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The primary listener is passed before the secondary one. The holder decides which of its
        // views each listener serves.
        return new GameFriendsViewHolder(inflateLayout(R.layout.game_item_friend, parent), clickListener, secondaryClickListener);
    }

}
