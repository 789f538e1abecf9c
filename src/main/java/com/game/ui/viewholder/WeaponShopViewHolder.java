/*
 * Shows one weapon category as a title above four fixed item slots. bind sets the title, gives
 * every slot the same click listener, then fills slots from the category's weapon list in order.
 * Each filled slot gets its WeaponBean both as display goods and as an R.id.info_tag tag, and the
 * unused slots are hidden. When CheckUtils reports the list as empty, all four slots are hidden.
 * Weapons after the fourth are never shown.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponClassificationBean;
import com.game.widget.WeaponShopItemView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import java.util.List;

import app.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class WeaponShopViewHolder extends BindingViewHolder {

    @BindView(R.id.id_weapon_title)
    TextView weaponTitle;
    /**
     * The slots are filled strictly by position: slot n shows list element n-1, so the list order
     * is the display order.
     */
    @BindView(R.id.id_weapon_item_1)
    WeaponShopItemView weaponShopItemView1;
    @BindView(R.id.id_weapon_item_2)
    WeaponShopItemView weaponShopItemView2;
    @BindView(R.id.id_weapon_item_3)
    WeaponShopItemView weaponShopItemView3;
    @BindView(R.id.id_weapon_item_4)
    WeaponShopItemView weaponShopItemView4;

    public WeaponShopViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(WeaponClassificationBean weaponShopBean, RecyclerItemClickListener mOnRecyclerItemClickListener) {
        TextViewUtils.setText(weaponTitle, weaponShopBean.getClassificationName());
        // The listener is set on all four slots even when some end up hidden. A click is told
        // apart only by the WeaponBean tag that the switch sets below.
        ViewUtil.setOnClickListener(weaponShopItemView1, mOnRecyclerItemClickListener);
        ViewUtil.setOnClickListener(weaponShopItemView2, mOnRecyclerItemClickListener);
        ViewUtil.setOnClickListener(weaponShopItemView3, mOnRecyclerItemClickListener);
        ViewUtil.setOnClickListener(weaponShopItemView4, mOnRecyclerItemClickListener);

        List<WeaponBean> list = weaponShopBean.getList();
        if (CheckUtils.isNotEmptyCollection(list)) {
            // The size decides how many slots get data. For example, size 2 tags and fills slots 1
            // and 2, then hides slots 3 and 4.
            switch (list.size()) {
                case 1:
                    ViewUtil.setTag(weaponShopItemView1, list.get(0), R.id.info_tag);
                    weaponShopItemView1.setGoods(list.get(0));
                    // Every branch sets visibility for all four slots, because a reused holder may
                    // still show slots left over from a longer list bound earlier.
                    ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView2, weaponShopItemView3, weaponShopItemView4);
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1);
                    break;
                case 2:
                    ViewUtil.setTag(weaponShopItemView1, list.get(0), R.id.info_tag);
                    ViewUtil.setTag(weaponShopItemView2, list.get(1), R.id.info_tag);
                    weaponShopItemView1.setGoods(list.get(0));
                    weaponShopItemView2.setGoods(list.get(1));
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1, weaponShopItemView2);
                    ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView3, weaponShopItemView4);
                    break;
                case 3:
                    ViewUtil.setTag(weaponShopItemView1, list.get(0), R.id.info_tag);
                    ViewUtil.setTag(weaponShopItemView2, list.get(1), R.id.info_tag);
                    ViewUtil.setTag(weaponShopItemView3, list.get(2), R.id.info_tag);
                    weaponShopItemView1.setGoods(list.get(0));
                    weaponShopItemView2.setGoods(list.get(1));
                    weaponShopItemView3.setGoods(list.get(2));
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1, weaponShopItemView2, weaponShopItemView3);
                    // A hidden slot keeps the tag and goods from its last bind; only its
                    // visibility changes.
                    ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView4);
                    break;
                // Covers sizes of four or more. A list of six shows elements 0 to 3 and drops the
                // last two.
                default:
                    ViewUtil.setTag(weaponShopItemView1, list.get(0), R.id.info_tag);
                    ViewUtil.setTag(weaponShopItemView2, list.get(1), R.id.info_tag);
                    ViewUtil.setTag(weaponShopItemView3, list.get(2), R.id.info_tag);
                    ViewUtil.setTag(weaponShopItemView4, list.get(3), R.id.info_tag);
                    weaponShopItemView1.setGoods(list.get(0));
                    weaponShopItemView2.setGoods(list.get(1));
                    weaponShopItemView3.setGoods(list.get(2));
                    weaponShopItemView4.setGoods(list.get(3));
                    ViewVisibleUtils.setVisibleInVisible(true, weaponShopItemView1, weaponShopItemView2, weaponShopItemView3, weaponShopItemView4);
                    break;
            }
        } else {
            // No tags are cleared here either, so hidden slots keep whatever an earlier bind left
            // on them.
            ViewVisibleUtils.setVisibleInVisible(false, weaponShopItemView1, weaponShopItemView2, weaponShopItemView3, weaponShopItemView4);
        }
    }
}
