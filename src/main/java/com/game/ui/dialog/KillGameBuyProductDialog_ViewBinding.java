/*
 * Wires a KillGameBuyProductDialog to its layout: it fills the product image, number text and add
 * and minus images, and sends buy and close clicks to the dialog's onclick. The add and minus
 * images get no click listener here, because the dialog attaches touch listeners to them itself.
 * unbind clears fields and listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class KillGameBuyProductDialog_ViewBinding implements Unbinder {
  private KillGameBuyProductDialog target;

  /**
   * Buy and close views are held only so unbind can remove their listeners.
   */
  private View buyView;

  private View closeView;

  public KillGameBuyProductDialog_ViewBinding(final KillGameBuyProductDialog target, View source) {
    this.target = target;

    View view;
    target.productImg = Utils.findRequiredViewAsType(source, R.id.id_product_img, "field 'productImg'", MicoImageView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.id_num_text, "field 'numText'", MicoTextView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.id_add_img, "field 'addImg'", ImageView.class);
    target.minImg = Utils.findRequiredViewAsType(source, R.id.id_min_img, "field 'minImg'", ImageView.class);
    // Both clicks go to one method, which tells buy from close by view id.
    view = Utils.findRequiredView(source, R.id.id_buy_text, "method 'onclick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KillGameBuyProductDialog target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.numText = null;
    target.addImg = null;
    target.minImg = null;

    // Detaching the listeners releases their captured reference to the dialog.
    buyView.setOnClickListener(null);
    buyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
