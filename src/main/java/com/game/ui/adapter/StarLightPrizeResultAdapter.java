/*
 * Renders StarLightPrizeResultBean entries in one result row layout. Each bind passes the item,
 * its adapter position and the resultType given at construction, which is the same for every row
 * of the adapter.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.StarLightPrizeResultBean;
import com.game.ui.viewholder.StarLightPrizeResultListViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class StarLightPrizeResultAdapter extends BaseRecyclerAdapter<StarLightPrizeResultListViewHolder, StarLightPrizeResultBean> {
    private int resultType;

    public StarLightPrizeResultAdapter(Context context, int resultType){
        super(context);
        this.resultType = resultType;
    }

    @Override
    public void onBindViewHolder(StarLightPrizeResultListViewHolder holder, int position) {
        holder.bindData(getItem(position), position, resultType);
    }

    @Override
    public StarLightPrizeResultListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarLightPrizeResultListViewHolder(inflateLayout(R.layout.item_star_light_prize_result, parent));
    }
}
