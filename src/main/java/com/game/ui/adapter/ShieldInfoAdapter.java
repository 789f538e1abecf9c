/*
 * Lists UserShieldInfo entries in one row layout and keeps one selected entry. When selectShield
 * picks another entry, it clears the previous one's flag and sends both to updateData. The
 * listener stored by setSelectListener is handed to every bind, so it reaches only rows bound
 * after it is set.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.ui.viewholder.ShieldInfoViewHolder;
import com.lanvalix.data.model.UserShieldInfo;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class ShieldInfoAdapter extends BaseRecyclerAdapter<ShieldInfoViewHolder, UserShieldInfo> {
    private RecyclerItemClickListener selectListener;
    private UserShieldInfo selectedShield;

    public ShieldInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ShieldInfoViewHolder holder, int position) {
        holder.bindData(getItem(position), selectListener);
    }

    @Override
    public ShieldInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShieldInfoViewHolder(inflateLayout(R.layout.item_shield_list, parent));
    }

    public void setSelectListener(RecyclerItemClickListener callback) {
        this.selectListener = callback;
    }

    public void selectShield(UserShieldInfo shieldInfo){
        if (CheckUtils.isNotNull(selectedShield)){
            selectedShield.setSelect(false);
            updateData(selectedShield);
        }
        // shieldInfo must not be null. Selecting the current entry again clears and then sets its
        // flag, so it stays selected.
        shieldInfo.setSelect(true);
        selectedShield = shieldInfo;
        updateData(selectedShield);
    }
}
