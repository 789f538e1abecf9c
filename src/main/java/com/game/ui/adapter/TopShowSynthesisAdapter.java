/*
 * Renders top-show synthesis entries mixed with title rows, picking the row kind from each
 * TopShowSynthesis's viewType field. Both holder kinds are bound through bindTopShow with the
 * single click listener given at construction.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowSynthesis;
import com.game.ui.viewholder.TopShowEmptyViewHolder;
import com.game.ui.viewholder.TopShowSynthesisViewHolder;
import com.game.ui.viewholder.TopShowViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class TopShowSynthesisAdapter extends BaseRecyclerAdapter<TopShowViewHolder, TopShowSynthesis>  {

    private View.OnClickListener clickListener;

    public TopShowSynthesisAdapter(Context context,View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public TopShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 gives the title-layout holder. Every other value gives a synthesis row.
        if(viewType == 1){
            return new TopShowEmptyViewHolder(inflateLayout(R.layout.item_top_show_magic_title, parent));
        }

        return new TopShowSynthesisViewHolder(inflateLayout(R.layout.item_top_show_synthesis_layout, parent));
    }

    @Override
    public void onBindViewHolder(TopShowViewHolder holder, int position) {
        holder.bindTopShow(getItem(position),clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item's field directly, with no range or null check, so an item must exist at
        // every position asked for.
        return getItem(position).viewType;
    }
}
