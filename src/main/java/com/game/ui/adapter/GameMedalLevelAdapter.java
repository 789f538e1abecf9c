/*
 * Lists GameMedalLevel entries in a RecyclerView whose rows are medal cells, level rows, three
 * styles of title and an empty placeholder, chosen by each entry's viewType. The holder classes
 * share the GameMedalLevelViewHolder base, so binding is a single bindMedalLevel call with the
 * shared click listener, whatever the row kind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.EmptyMedalLevelViewHolder;
import com.game.ui.viewholder.GameMedalLevelLevelViewHolder;
import com.game.ui.viewholder.GameMedalLevelMedalViewHolder;
import com.game.ui.viewholder.GameMedalLevelTitleHolder;
import com.game.ui.viewholder.GameMedalLevelViewHolder;
import com.game.util.GameLogger;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.model.vo.user.GameMedalLevel;

public class GameMedalLevelAdapter extends BaseRecyclerAdapter<GameMedalLevelViewHolder, GameMedalLevel> {
    private View.OnClickListener clickListener;

    public GameMedalLevelAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameMedalLevelViewHolder holder, int position) {
        holder.bindMedalLevel(getItem(position), clickListener);
    }

    @Override
    public GameMedalLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 3, 4 and 6 reuse GameMedalLevelTitleHolder with different title layouts. Type 2
        // and any unlisted value, including the fallback 0, build a level row.
        if (viewType == 1) {
            return new GameMedalLevelMedalViewHolder(inflateLayout(R.layout.game_item_activity_medal, parent));
        } else if (viewType == 2) {
            return new GameMedalLevelLevelViewHolder(inflateLayout(R.layout.game_item_medal_level_level, parent));
        } else if (viewType == 3){
            return new GameMedalLevelTitleHolder(inflateLayout(R.layout.game_item_medal_level_title1, parent));
        } else if (viewType == 4){
            return new GameMedalLevelTitleHolder(inflateLayout(R.layout.game_item_medal_level_title2, parent));
        } else if (viewType == 5){
            return new EmptyMedalLevelViewHolder(inflateLayout(R.layout.game_item_medal_level_mdeal_empty, parent));
        } else if (viewType == 6){
            return new GameMedalLevelTitleHolder(inflateLayout(R.layout.game_item_medal_level_title3, parent));
        } else{
            return new GameMedalLevelLevelViewHolder(inflateLayout(R.layout.game_item_medal_level_level, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Defaults to 0 so that a failed lookup still yields a type, which onCreateViewHolder maps
        // to the level layout.
        int viewType = 0;
        try {
            viewType = getItem(position).viewType;
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
        return viewType;
    }
}
