/*
 * Renders StarLightPrizeBean entries as prize list rows with one layout for all positions, each
 * filled by bindData with the item alone and no listeners.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.StarLightPrizeBean;
import com.game.ui.viewholder.StarLightPrizeListViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class StarLightPrizeListAdapter extends BaseRecyclerAdapter<StarLightPrizeListViewHolder, StarLightPrizeBean> {

    public StarLightPrizeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(StarLightPrizeListViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public StarLightPrizeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarLightPrizeListViewHolder(inflateLayout(R.layout.item_star_light_prize_list, parent));
    }
}
