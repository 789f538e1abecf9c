/*
 * Holds a selection marker image, a top-show picture and a price text for one item. It has no
 * binding method of its own, and its protected constructor limits construction to this package or
 * a subclass.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

public class BuyTopShowViewHolder extends BindingViewHolder {

    @BindView(R.id.id_selected_img)
    ImageView selectedImg;
    @BindView(R.id.id_top_show_img)
    MicoImageView topShowImg;
    @BindView(R.id.id_top_show_price_tv)
    TextView topShowPriceTv;

    /**
     * The base binds these fields from the item view.
     */
    protected BuyTopShowViewHolder(View itemView) {
        super(itemView);
    }
}
