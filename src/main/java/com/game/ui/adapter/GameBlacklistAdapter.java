/*
 * Displays UserBrief entries as blacklist rows in a RecyclerView. The click listener from the
 * constructor goes to each holder once, when the holder is created. Binding hands over only the
 * user.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.UserBrief;
import com.game.ui.viewholder.GameBlacklistViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameBlacklistAdapter extends BaseRecyclerAdapter<GameBlacklistViewHolder, UserBrief> {
    private View.OnClickListener clickListener;

    public GameBlacklistAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameBlacklistViewHolder holder, int position) {
        holder.bindUser(getItem(position));
    }

    @Override
    public GameBlacklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is given when the holder is created rather than on bind. A recycled holder
        // therefore keeps the same listener while it shows different users.
        return new GameBlacklistViewHolder(inflateLayout(R.layout.game_item_blacklist_user, parent), clickListener);
    }
}
