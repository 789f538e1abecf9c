/*
 * Connects TailorShopActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the two tap areas to onViewsClickListener. The constructor fills every field
 * and attaches debounced listeners. unbind nulls those fields, detaches the listeners, and may be
 * called only once.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class TailorShopActivity_ViewBinding implements Unbinder {
  private TailorShopActivity target;

  /**
   * Click views are kept here because they are not activity fields, and unbind needs them to
   * remove the listeners.
   */
  private View tailorClickView;

  private View cardClickView;

  public TailorShopActivity_ViewBinding(final TailorShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted description names the field in that error.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.cloudIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_cloud_iv, "field 'cloudIv'", ImageView.class);
    target.colorIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_color_iv, "field 'colorIv'", ImageView.class);
    target.sealIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_seal_iv, "field 'sealIv'", ImageView.class);
    target.tailorIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_tailor_iv, "field 'tailorIv'", ImageView.class);
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_card_iv, "field 'cardIv'", ImageView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.id_bg_iv, "field 'bgIv'", ImageView.class);
    target.tailorRedView = Utils.findRequiredView(source, R.id.id_tailor_shop_tailor_red_view, "field 'tailorRedView'");
    target.tailorCardRedView = Utils.findRequiredView(source, R.id.id_tailor_shop_card_red_view, "field 'tailorCardRedView'");
    // Both tap ids are bound to the same activity method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.id_tailor_shop_tailor_click_iv, "method 'onViewsClickListener'");
    tailorClickView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier click is still being
    // debounced, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tailor_shop_card_click_iv, "method 'onViewsClickListener'");
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TailorShopActivity target = this.target;
    // target is cleared on the first call, so any later unbind call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.cloudIv = null;
    target.colorIv = null;
    target.sealIv = null;
    target.tailorIv = null;
    target.cardIv = null;
    target.bgIv = null;
    target.tailorRedView = null;
    target.tailorCardRedView = null;

    // Removing the listener drops the anonymous listener's hold on the activity; it captured the
    // final target parameter.
    tailorClickView.setOnClickListener(null);
    tailorClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
  }
}
