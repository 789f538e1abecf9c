/*
 * Displays Integer game-type values as recommendation rows in a RecyclerView. Each bind passes the
 * value and the item listener set through setItemListener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.RecommendGameTypeViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

public class RecommendGameTypeAdapter extends BaseRecyclerAdapter<RecommendGameTypeViewHolder, Integer> {
    private RecyclerItemClickListener itemListener;

    public RecommendGameTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecommendGameTypeViewHolder holder, int position) {
        // itemListener is null until setItemListener is called. bind receives the value current at
        // that moment.
        holder.bindGameType(getItem(position),itemListener);
    }

    @Override
    public RecommendGameTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendGameTypeViewHolder(inflateLayout(R.layout.item_recommend_game,parent));
    }

    /**
     * The adapter is not refreshed here, so only rows bound afterwards receive the new listener.
     */
    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
