/*
 * Looks up the gift image, count and price views by id in the row and stores them in a
 * GiveGiftViewHolder's fields. unbind drops the holder reference first and then nulls the three
 * fields. A repeated unbind throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class GiveGiftViewHolder_ViewBinding implements Unbinder {
  private GiveGiftViewHolder target;

  public GiveGiftViewHolder_ViewBinding(GiveGiftViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view is not a
    // MicoImageView or MicoTextView.
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", MicoTextView.class);
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    GiveGiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImg = null;
    target.giftCountTv = null;
    target.giftPriceTv = null;
  }
}
