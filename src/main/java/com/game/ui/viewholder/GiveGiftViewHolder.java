package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.textview.MicoTextView;

/**
 * Holds gift image, count and price views, which are filled by GiveGiftViewHolder_ViewBinding.
 */
public class GiveGiftViewHolder extends BindingViewHolder {

    @BindView(R.id.id_gift_img)
    MicoImageView giftImg;

    @BindView(R.id.id_gift_count_tv)
    MicoTextView giftCountTv;

    @BindView(R.id.id_gift_price_tv)
    MicoTextView giftPriceTv;

    /**
     * Protected; the item view must hold the three gift views that the binding looks up.
     */
    protected GiveGiftViewHolder(View itemView) {
        super(itemView);
    }
}
