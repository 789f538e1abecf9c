/*
 * Holds the views of one goods tile: an icon, a price, a count, a coin row and an animated coin
 * text. It has no binding logic of its own. The constructor is protected, so only subclasses or
 * code in this package create it and fill these views.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.textview.MicoTextView;

public class RamadanGoodsViewHolder extends BindingViewHolder{
    @BindView(R.id.id_desert_icon_iv)
    MicoImageView ramadanGoodsIconIv;
    @BindView(R.id.id_desert_price_tv)
    TextView ramadanGoodsPriceTv;
    @BindView(R.id.id_desert_count_tv)
    TextView ramadanGoodsCountTv;
    @BindView(R.id.id_desert_coin_linear)
    LinearLayout desertCoinLinear;
    @BindView(R.id.id_coin_anim_text)
    MicoTextView coinAnimText;

    /**
     * The base binds the fields from the item view through RamadanGoodsViewHolder_ViewBinding.
     */
    protected RamadanGoodsViewHolder(View itemView) {
        super(itemView);
    }
}
