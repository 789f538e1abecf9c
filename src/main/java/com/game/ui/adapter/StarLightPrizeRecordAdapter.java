/*
 * Renders StatusRecord entries as prize record rows with a single layout, each filled through
 * bindData with the item alone and no listeners.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.StatusRecord;
import com.game.ui.viewholder.StarLightPrizeRecordViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class StarLightPrizeRecordAdapter extends BaseRecyclerAdapter<StarLightPrizeRecordViewHolder, StatusRecord>{

    public StarLightPrizeRecordAdapter(Context context){
        super(context);
    }

    @Override
    public void onBindViewHolder(StarLightPrizeRecordViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public StarLightPrizeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarLightPrizeRecordViewHolder(inflateLayout(R.layout.item_star_light_prize_record, parent));
    }
}
