/*
 * Holder for a product payment row; its bind method accepts a ProductPayModel and a
 * RecyclerItemClickListener but leaves the view unchanged.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.pay.ProductPayModel;

public class ProductPayViewHolder extends BindingViewHolder {
    public ProductPayViewHolder(View itemView) {
        super(itemView);
    }

    public void bindProductPay(ProductPayModel productPayModel, RecyclerItemClickListener clickListener) {

    }
}
