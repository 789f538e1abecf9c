/*
 * Binds the three views of a gift grid cell to its holder's fields by id. The binding fails with a
 * message naming the field when a required view is missing or has another type, and unbind clears
 * the fields again.
 */
package com.game.ui.givegift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class GiftGridAdapter$GiftGridHolder_ViewBinding implements Unbinder {
  private GiftGridAdapter.GiftGridHolder target;

  public GiftGridAdapter$GiftGridHolder_ViewBinding(GiftGridAdapter.GiftGridHolder target,
      View source) {
    this.target = target;

    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", MicoTextView.class);
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    GiftGridAdapter.GiftGridHolder target = this.target;
    // Because the first unbind clears target, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImg = null;
    target.giftCountTv = null;
    target.giftPriceTv = null;
  }
}
