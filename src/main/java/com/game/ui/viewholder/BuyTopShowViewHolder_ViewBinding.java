/*
 * Assigns BuyTopShowViewHolder's three view fields from the source layout by id, with a class
 * check on each, and sets them to null on unbind. A missing view or a view of another class makes
 * the constructor throw, naming the field.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class BuyTopShowViewHolder_ViewBinding implements Unbinder {
  private BuyTopShowViewHolder target;

  public BuyTopShowViewHolder_ViewBinding(BuyTopShowViewHolder target, View source) {
    this.target = target;

    target.selectedImg = Utils.findRequiredViewAsType(source, R.id.id_selected_img, "field 'selectedImg'", ImageView.class);
    target.topShowImg = Utils.findRequiredViewAsType(source, R.id.id_top_show_img, "field 'topShowImg'", MicoImageView.class);
    target.topShowPriceTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_price_tv, "field 'topShowPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyTopShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds null and throws IllegalStateException
    // instead of clearing the fields again.
    this.target = null;

    target.selectedImg = null;
    target.topShowImg = null;
    target.topShowPriceTv = null;
  }
}
