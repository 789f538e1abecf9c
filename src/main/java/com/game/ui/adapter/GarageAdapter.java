/*
 * Shows a garage's car records, one row per CarRecordListBean from the nested result bean, each
 * inflated from the garage item layout.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.GarageResultBean;
import com.game.ui.viewholder.GarageViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GarageAdapter extends BaseRecyclerAdapter<GarageViewHolder, GarageResultBean.GarageBean.CarRecordListBean> {

    /**
     * Set once in the constructor and handed to every row at bind time, so all rows report to the
     * same listener.
     */
    private RecyclerItemClickListener callback;

    public GarageAdapter(Context context,RecyclerItemClickListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public GarageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GarageViewHolder(inflateLayout(R.layout.item_garage, parent));
    }

    @Override
    public void onBindViewHolder(GarageViewHolder holder, int position) {
        holder.bindCarRecord(getItem(position),callback);
    }
}
