/*
 * Renders GameGrade entries as rank title rows with one layout for every position, each bound
 * through bindGrade with no listeners or extra state.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GameRankTitleHolder;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameRankTitleAdapter extends BaseRecyclerAdapter<GameRankTitleHolder, GameGrade> {
    public GameRankTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(GameRankTitleHolder holder, int position) {
        holder.bindGrade(getItem(position));
    }

    @Override
    public GameRankTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameRankTitleHolder(inflateLayout(R.layout.game_item_rank_title, parent));
    }
}
