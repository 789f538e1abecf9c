/*
 * Displays KillGameProductBean entries as product rows in a RecyclerView. An item click listener
 * set through setItemListener is passed, together with the entry, on every bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.KillGameProductBean;
import com.game.ui.viewholder.KillGameProductViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

public class KillGameProductAdapter extends BaseRecyclerAdapter<KillGameProductViewHolder,KillGameProductBean> {
    private RecyclerItemClickListener itemListener;
    public KillGameProductAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(KillGameProductViewHolder holder, int position) {
        // The current itemListener is passed on each bind. It is null if setItemListener has not
        // been called yet.
        holder.bind(getItem(position), itemListener);
    }

    @Override
    public KillGameProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KillGameProductViewHolder(inflateLayout(R.layout.item_kill_game_product,parent));
    }

    /**
     * This does not notify the adapter, so only rows bound after the call receive the new
     * listener.
     */
    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
