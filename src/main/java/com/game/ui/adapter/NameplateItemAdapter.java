/*
 * Displays NameplateInfoBean entries as nameplate rows in a RecyclerView. An item click listener
 * set through setItemListener is passed, together with the entry, on every bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.goods.NameplateInfoBean;
import com.game.ui.viewholder.NameplateItemViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

public class NameplateItemAdapter extends BaseRecyclerAdapter<NameplateItemViewHolder,NameplateInfoBean> {
    private RecyclerItemClickListener itemListener;
    public NameplateItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(NameplateItemViewHolder holder, int position) {
        // itemListener is null until setItemListener is called. bind receives the value current at
        // that moment.
        holder.bind(getItem(position), itemListener);
    }

    @Override
    public NameplateItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameplateItemViewHolder(inflateLayout(R.layout.item_nameplate_list,parent));
    }
    /**
     * No refresh is triggered, so only rows bound after this call receive the new listener.
     */
    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
