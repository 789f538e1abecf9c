/*
 * Shop row for a weapon: the constructors inflate its item layout into this LinearLayout and keep
 * the price text and image views. setGoods fills the price from getShowPriceMall and loads imgPath
 * into the image view.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.WeaponBean;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;

public class WeaponShopItemView extends LinearLayout {

    private TextView goodsPriceTv;
    private MicoImageView shieldIv;

    public WeaponShopItemView(Context context) {
        this(context, null);
    }

    public WeaponShopItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeaponShopItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with this as parent, so both views are looked up once from its children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_weapon_shop_list, this);
        goodsPriceTv = view.findViewById(R.id.id_goods_price_tv);
        shieldIv = view.findViewById(R.id.id_shield_iv);
    }

    /**
     * goods must not be null, since its method and field are read directly.
     */
    public void setGoods(WeaponBean goods) {
        TextViewUtils.setText(goodsPriceTv, goods.getShowPriceMall());
        ViewImageLoader.showWithRetryDefault(goods.imgPath, shieldIv);
    }

}
