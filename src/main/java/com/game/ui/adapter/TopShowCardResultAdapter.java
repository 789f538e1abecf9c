/*
 * Renders TopShowCardResult entries as card result rows with one layout for every position, each
 * filled by bindCard with no listeners or extra state.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowCardResult;
import com.game.ui.viewholder.TopShowCardResultViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class TopShowCardResultAdapter extends BaseRecyclerAdapter<TopShowCardResultViewHolder, TopShowCardResult> {
    public TopShowCardResultAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TopShowCardResultViewHolder holder, int position) {
        holder.bindCard(getItem(position));
    }

    @Override
    public TopShowCardResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopShowCardResultViewHolder(inflateLayout(R.layout.item_top_show_card_result_layout, parent));
    }
}
