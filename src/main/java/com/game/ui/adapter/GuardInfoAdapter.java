/*
 * Lists WeaponSelection items and tracks which one is selected. selectGoods clears the previous
 * item's flag, sets the new one's, and passes each to updateData. Rows get the listener from
 * setCallback.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.goods.WeaponSelection;
import com.game.ui.viewholder.GuardInfoViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GuardInfoAdapter extends BaseRecyclerAdapter<GuardInfoViewHolder, WeaponSelection>  {

    private RecyclerItemClickListener callback;
    /**
     * Starts null, so the first selectGoods call has no old item to clear and only marks the new
     * one.
     */
    private WeaponSelection selectedGoods;
    public GuardInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public GuardInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuardInfoViewHolder(inflateLayout(R.layout.item_guard_list, parent));
    }

    @Override
    public void onBindViewHolder(GuardInfoViewHolder holder, int position) {
        holder.bindGuard(getItem(position), callback);
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * The old item is cleared before the new one is set. Reselecting the current object therefore
     * ends selected, because its flag goes false and then true. newSelection must be non-null.
     */
    public void selectGoods(WeaponSelection newSelection) {
        if(CheckUtils.isNotNull(selectedGoods)){
            selectedGoods.setSelected(false);
            updateData(selectedGoods);
        }
        newSelection.setSelected(true);
        selectedGoods = newSelection;
        updateData(selectedGoods);
    }
}
