/*
 * Shows TopShowInfo detail rows from a single layout. Each row is passed its item and the listener
 * stored by setCallback.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowInfo;
import com.game.ui.viewholder.TopShowDetailViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class TopShowDetailAdapter extends BaseRecyclerAdapter<TopShowDetailViewHolder, TopShowInfo>  {

    /**
     * No constructor sets this, so it is null until setCallback runs. Each bind passes whatever
     * value it holds at that moment.
     */
    private RecyclerItemClickListener callback;

    public TopShowDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public TopShowDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopShowDetailViewHolder(inflateLayout(R.layout.item_top_show_detail, parent));
    }

    @Override
    public void onBindViewHolder(TopShowDetailViewHolder holder, int position) {
        holder.bindDetail(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

}
