/*
 * Lists kill-game votes in two layouts, chosen by whether beVotedUser is 0. The same holder class
 * serves both layouts.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.msg.model.KillGameVoteEntity;
import com.game.ui.viewholder.UserVoteViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import java.util.List;

public class UserVoteAdapter extends BaseRecyclerAdapter<UserVoteViewHolder, KillGameVoteEntity> {

    /**
     * The layout choice reads this constructor list, while binding reads the adapter's own items.
     * This list must therefore hold an entry at every bound position, in the same order.
     */
    private List<KillGameVoteEntity> votes;

    public UserVoteAdapter(Context context,List<KillGameVoteEntity> votes) {
        super(context);
        this.votes = votes;
    }

    @Override
    public UserVoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0){
            return new UserVoteViewHolder(inflateLayout(R.layout.item_no_user_vote, parent));
        }
        return new UserVoteViewHolder(inflateLayout(R.layout.item_user_vote, parent));
    }

    @Override
    public void onBindViewHolder(UserVoteViewHolder holder, int position) {
        holder.bindEntity(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        KillGameVoteEntity vote = votes.get(position);
        // beVotedUser 0 picks the no-vote layout; any other value picks the user-vote layout.
        if(vote.beVotedUser == 0){
            return 0;
        }
        return 1;
    }
}
