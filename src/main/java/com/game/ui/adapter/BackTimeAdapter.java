/*
 * Lists BackTimeUser entries, inflating item_back_time rows into BackTimeViewHolder and binding
 * each user with the click listener given through setListener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.BackTimeUser;
import com.game.ui.viewholder.BackTimeViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class BackTimeAdapter extends BaseRecyclerAdapter<BackTimeViewHolder, BackTimeUser> {

    private RecyclerItemClickListener listener;

    public BackTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BackTimeViewHolder viewHolder, int i) {
        viewHolder.bindBuddy(getItem(i), listener);
    }

    @Override
    public BackTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackTimeViewHolder(inflateLayout(R.layout.item_back_time, viewGroup));
    }

    /**
     * onBindViewHolder reads the field at bind time, so rows bound before this call keep the
     * earlier value until they are bound again.
     */
    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
