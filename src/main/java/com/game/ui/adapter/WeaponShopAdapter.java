/*
 * Lists weapon classification groups. Each row inflates item_weapon_classification_list into a
 * WeaponShopViewHolder and is bound with its bean and the listener supplied through setListener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.goods.WeaponClassificationBean;
import com.game.ui.viewholder.WeaponShopViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class WeaponShopAdapter extends BaseRecyclerAdapter<WeaponShopViewHolder, WeaponClassificationBean> {

    private RecyclerItemClickListener listener;

    public WeaponShopAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(WeaponShopViewHolder weaponShopViewHolder, int i) {
        weaponShopViewHolder.bind(getItem(i), listener);
    }

    @Override
    public WeaponShopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WeaponShopViewHolder(inflateLayout(R.layout.item_weapon_classification_list, viewGroup));
    }

    /**
     * onBindViewHolder reads this field on every bind, so a new listener reaches visible rows only
     * once they are bound again, for example after the data set is refreshed.
     */
    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
