/*
 * Lists invite-activity reward goods, one InviteRewardGoods per row. Each row is handed the click
 * listener stored by setCallback.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.ui.viewholder.InviteActivityPrizeViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class InviteActivityPrizeAdapter extends BaseRecyclerAdapter<InviteActivityPrizeViewHolder,InviteRewardGoods>  {

    /**
     * Null until setCallback is called. onBindViewHolder reads it on every bind, so only rows
     * bound after that call get the listener; earlier rows were given null.
     */
    private RecyclerItemClickListener callback;

    public InviteActivityPrizeAdapter(Context context) {
        super(context);
    }

    @Override
    public InviteActivityPrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InviteActivityPrizeViewHolder(inflateLayout(R.layout.item_activity_prize_list, parent));
    }

    @Override
    public void onBindViewHolder(InviteActivityPrizeViewHolder holder, int position) {
        holder.bindPrize(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

}
