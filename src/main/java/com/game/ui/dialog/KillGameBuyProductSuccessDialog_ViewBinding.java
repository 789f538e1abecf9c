/*
 * Wires a KillGameBuyProductSuccessDialog to its layout: it fills the large and small product
 * images, end time, description and count texts, and sends root-view clicks to the dialog's
 * onclick. unbind nulls those fields and removes the root listener, and throws if called after the
 * bindings are already cleared.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class KillGameBuyProductSuccessDialog_ViewBinding implements Unbinder {
  private KillGameBuyProductSuccessDialog target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View rootView;

  public KillGameBuyProductSuccessDialog_ViewBinding(final KillGameBuyProductSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    target.productImg = Utils.findRequiredViewAsType(source, R.id.id_product_img, "field 'productImg'", MicoImageView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.id_end_time_tv, "field 'endTimeTv'", TextView.class);
    target.productDescTv = Utils.findRequiredViewAsType(source, R.id.id_product_desc_tv, "field 'productDescTv'", TextView.class);
    target.smallProductImg = Utils.findRequiredViewAsType(source, R.id.id_small_product_img, "field 'smallProductImg'", MicoImageView.class);
    target.productNumText = Utils.findRequiredViewAsType(source, R.id.id_product_num_text, "field 'productNumText'", TextView.class);
    // No field for the root view exists on the dialog; it is looked up solely to attach the
    // dismissing click.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onclick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KillGameBuyProductSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.endTimeTv = null;
    target.productDescTv = null;
    target.smallProductImg = null;
    target.productNumText = null;

    // Clearing the listener drops its captured reference to the dialog.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
