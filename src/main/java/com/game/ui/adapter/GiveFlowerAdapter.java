/*
 * Lists flower options as plain strings, one row per string. Each row also gets the click listener
 * stored through setCallback.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GiveFlowerViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GiveFlowerAdapter extends BaseRecyclerAdapter<GiveFlowerViewHolder, String>  {

    /**
     * No constructor sets this, so it stays null until setCallback runs. It is read again on each
     * bind, which means rows bound before that call received null.
     */
    private RecyclerItemClickListener callback;

    public GiveFlowerAdapter(Context context) {
        super(context);
    }

    @Override
    public GiveFlowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiveFlowerViewHolder(inflateLayout(R.layout.item_flower_num, parent));
    }

    @Override
    public void onBindViewHolder(GiveFlowerViewHolder holder, int position) {
        holder.bindFlower(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

}
