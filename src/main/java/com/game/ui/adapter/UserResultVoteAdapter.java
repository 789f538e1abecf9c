/*
 * Shows kill-game vote results as avatar rows, one KillGameVoteDialogResultBean per row from a
 * single layout. Rows are bound through bindResult with no click listener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.viewholder.UserResultVoteViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class UserResultVoteAdapter extends BaseRecyclerAdapter<UserResultVoteViewHolder, KillGameVoteDialogResultBean> {


    public UserResultVoteAdapter(Context context) {
        super(context);
    }

    @Override
    public UserResultVoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserResultVoteViewHolder(inflateLayout(R.layout.item_result_user_vote_avatar, parent));

    }

    @Override
    public void onBindViewHolder(UserResultVoteViewHolder holder, int position) {
        // Only the item goes to the holder; the adapter keeps no listener or state of its own.
        holder.bindResult(getItem(position));
    }


}
