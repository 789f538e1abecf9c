/*
 * Required-view binding for KillGameProductViewHolder. The constructor resolves eight views from
 * source by id and assigns them to the holder's fields, and unbind nulls those fields again.
 * Butter Knife's findRequiredViewAsType throws IllegalStateException when an id is missing or the
 * view has another type. As a result, a layout that drops any of these ids fails when the holder
 * is created, not later inside bind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class KillGameProductViewHolder_ViewBinding implements Unbinder {
    private KillGameProductViewHolder target;

    public KillGameProductViewHolder_ViewBinding(KillGameProductViewHolder target, View source) {
        this.target = target;

        // The quoted field names appear only in the exception message when a lookup fails.
        target.productBg = Utils.findRequiredViewAsType(source, R.id.id_product_bg, "field 'productBg'", ViewGroup.class);
        target.productImg = Utils.findRequiredViewAsType(source, R.id.id_product_img, "field 'productImg'", MicoImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.id_product_name_text, "field 'productNameTv'", TextView.class);
        target.productDescText = Utils.findRequiredViewAsType(source, R.id.id_product_desc_text, "field 'productDescText'", TextView.class);
        target.buyText = Utils.findRequiredViewAsType(source, R.id.id_buy_text, "field 'buyText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.id_price_text, "field 'priceText'", TextView.class);
        target.buyGroup = Utils.findRequiredViewAsType(source, R.id.id_buy_group, "field 'buyGroup'", Group.class);
        target.boughtGroup = Utils.findRequiredViewAsType(source, R.id.id_bought_group, "field 'boughtGroup'", Group.class);
    }

    @Override
    public void unbind() {
        KillGameProductViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind throw instead of quietly doing
        // nothing.
        this.target = null;

        target.productBg = null;
        target.productImg = null;
        target.productNameTv = null;
        target.productDescText = null;
        target.buyText = null;
        target.priceText = null;
        target.buyGroup = null;
        target.boughtGroup = null;
    }
}
