/*
 * Displays GameActivityMedal entries in a RecyclerView using three row layouts. getItemViewType
 * reads each entry's numeric type, and onCreateViewHolder maps that type to a layout and holder
 * class. Every holder is treated as a GameMedalViewHolder, so binding is the same for all rows.
 * Each bind passes the entry together with the click listener given at construction.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GameActivityMedalHolder;
import com.game.ui.viewholder.GameActivityMedalTitleHolder;
import com.game.ui.viewholder.GameMedalViewHolder;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.model.vo.user.GameActivityMedal;

public class GameActivityMedalAdapter extends BaseRecyclerAdapter<GameMedalViewHolder, GameActivityMedal> {
    private View.OnClickListener clickListener;

    public GameActivityMedalAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameMedalViewHolder holder, int position) {
        // The same listener instance is passed on every bind, whatever the row's layout.
        holder.bindMedal(getItem(position), clickListener);
    }

    @Override
    public GameMedalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the medal layout and type 1 gets the first title layout. Any other value,
        // for example 2 or 7, gets the second title layout. Both title layouts use the same title
        // holder class.
        if (viewType == 0) {
            return new GameActivityMedalHolder(inflateLayout(R.layout.game_item_activity_medal, parent));
        } else if (viewType == 1) {
            return new GameActivityMedalTitleHolder(inflateLayout(R.layout.game_item_activity_medal_title1, parent));
        } else {
            return new GameActivityMedalTitleHolder(inflateLayout(R.layout.game_item_activity_medal_title2, parent));
        }
    }


    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // If reading the entry or its type throws, the error is logged and type stays 0. The row
        // then falls back to the plain medal layout.
        try {
            type = getItem(position).type;
        } catch (Throwable throwable) {
            GameLog.logThrowable(throwable);
        }
        return type;
    }
}
