/*
 * Lists top-show gifts, one TopshowGiftInfo per row. Each row is bound with the click listener
 * stored by setCallback.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.ui.viewholder.TopshowGiftViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class TopshowGiftAdapter extends BaseRecyclerAdapter<TopshowGiftViewHolder, TopshowGiftInfo>  {

    /**
     * Null until setCallback runs. It is read on each bind, so rows bound earlier were given null.
     */
    private RecyclerItemClickListener callback;

    public TopshowGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public TopshowGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopshowGiftViewHolder(inflateLayout(R.layout.item_topshow_gift_list, parent));
    }

    @Override
    public void onBindViewHolder(TopshowGiftViewHolder holder, int position) {
        // The item and the current listener go to bindGift together. This adapter keeps no
        // selection state for gifts.
        holder.bindGift(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

}
