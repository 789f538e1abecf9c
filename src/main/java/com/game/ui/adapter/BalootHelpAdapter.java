/*
 * Displays a list of Integer values in a RecyclerView. Each row is inflated from the baloot help
 * item layout, and its value goes to the row's view holder as a help icon.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.BalootHelpViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class BalootHelpAdapter extends BaseRecyclerAdapter<BalootHelpViewHolder,Integer> {

    public BalootHelpAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BalootHelpViewHolder holder, int position) {
        // The Integer at this position is passed through unchanged. setHelpIcon decides what the
        // value shows.
        holder.setHelpIcon(getItem(position));
    }

    @Override
    public BalootHelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalootHelpViewHolder(inflateLayout(R.layout.item_baloot_help,parent));
    }
}
