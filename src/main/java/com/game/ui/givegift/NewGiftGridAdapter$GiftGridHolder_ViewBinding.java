/*
 * Looks up the four views of a gift cell (icon, count, price and event flag) and assigns them to
 * the holder's fields. The binding fails with a message naming the field when any required view is
 * missing or has the wrong type. unbind sets all four fields back to null.
 */
package com.game.ui.givegift;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class NewGiftGridAdapter$GiftGridHolder_ViewBinding implements Unbinder {
  private NewGiftGridAdapter.GiftGridHolder target;

  public NewGiftGridAdapter$GiftGridHolder_ViewBinding(NewGiftGridAdapter.GiftGridHolder target,
      View source) {
    this.target = target;

    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", MicoTextView.class);
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", MicoTextView.class);
    target.giftEventFlagImg = Utils.findRequiredViewAsType(source, R.id.id_gift_event_flag_img, "field 'giftEventFlagImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewGiftGridAdapter.GiftGridHolder target = this.target;
    // Only one unbind is allowed; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImg = null;
    target.giftCountTv = null;
    target.giftPriceTv = null;
    target.giftEventFlagImg = null;
  }
}
