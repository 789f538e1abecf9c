/*
 * Connects the activity's view fields to views looked up by id in the given source view, and
 * throws for any required view that is missing or of the wrong type. Clicks on the switch button
 * are routed to onClickEvent through a debouncing listener. unbind nulls every bound field,
 * removes that listener, and may run only once.
 */
package com.lanvalix.md.qrcode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class MDQrcodeCaptureActivity_ViewBinding implements Unbinder {
  private MDQrcodeCaptureActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View scanButtonView;

  public MDQrcodeCaptureActivity_ViewBinding(final MDQrcodeCaptureActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.id_qrcode_surface = Utils.findRequiredViewAsType(source, R.id.id_qrcode_surface, "field 'id_qrcode_surface'", FrameLayout.class);
    target.id_from_dark_to_light = Utils.findRequiredViewAsType(source, R.id.id_from_dark_to_light, "field 'id_from_dark_to_light'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.id_content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.tvScanQrDesc = Utils.findRequiredViewAsType(source, R.id.qrcode_show_user_rl, "field 'tvScanQrDesc'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; the cast below checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.mtv_scan_qr_bt_text, "field 'mtvScanQrBtText' and method 'onClickEvent'");
    target.mtvScanQrBtText = Utils.castView(view, R.id.mtv_scan_qr_bt_text, "field 'mtvScanQrBtText'", TextView.class);
    scanButtonView = view;
    // The debouncing listener ignores further clicks on debounced views until its re-enable task,
    // posted to the main thread, has run. This is on top of the activity's own quick-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.tvMyQrDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_qr_desc, "field 'tvMyQrDesc'", TextView.class);
    target.rlScanQrContainer = Utils.findRequiredView(source, R.id.rl_scan_qr_container, "field 'rlScanQrContainer'");
    target.rlMyQrContainer = Utils.findRequiredView(source, R.id.rl_my_qr_container, "field 'rlMyQrContainer'");
    target.ivMyQr = Utils.findRequiredViewAsType(source, R.id.iv_my_qr, "field 'ivMyQr'", ImageView.class);
    target.mivUserAvatar = Utils.findRequiredViewAsType(source, R.id.miv_user_avatar, "field 'mivUserAvatar'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDQrcodeCaptureActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.id_qrcode_surface = null;
    target.id_from_dark_to_light = null;
    target.contentLayout = null;
    target.tvScanQrDesc = null;
    target.mtvScanQrBtText = null;
    target.tvMyQrDesc = null;
    target.rlScanQrContainer = null;
    target.rlMyQrContainer = null;
    target.ivMyQr = null;
    target.mivUserAvatar = null;

    // Removing the listener stops the button from keeping a reference back to the activity after
    // unbinding.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
  }
}
