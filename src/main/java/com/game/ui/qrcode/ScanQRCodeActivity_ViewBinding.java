/*
 * Binds the scan screen's views onto a ScanQRCodeActivity and sends clicks on the flash-light icon
 * and on the set-up text to its onclick method. Both clickable views are also kept in private
 * fields, so unbind can detach their listeners after the activity's fields are set to null. The
 * set-up view is never stored on the activity; only its click handler is wired.
 */
package com.game.ui.qrcode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class ScanQRCodeActivity_ViewBinding implements Unbinder {

  private ScanQRCodeActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View lightImgView;
  private View setUpView;

  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    target.qrcodeSurfaceView = Utils.findRequiredViewAsType(source, R.id.id_qrcode_surface,
        "field 'qrcodeSurfaceView'", FrameLayout.class);
    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.id_scan_layout, "field 'scanLayout'",
        ViewGroup.class);
    target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.id_permission_layout,
        "field 'permissionLayout'", ViewGroup.class);
    target.scanLightImg = Utils.findRequiredViewAsType(source, R.id.id_scan_light_img,
        "field 'scanLightImg'", MicoImageView.class);
    // The view is looked up once, then cast into lightImg and given a click listener, so the field
    // and the handler share one lookup.
    View view = Utils.findRequiredView(source, R.id.id_flash_light_img, "field 'lightImg' and method 'onclick'");
    target.lightImg = Utils.castView(view, R.id.id_flash_light_img, "field 'lightImg'", ImageView.class);
    lightImgView = view;
    // DebouncingOnClickListener suppresses back-to-back clicks, so a rapid double tap on the flash
    // icon reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_bar, "field 'progressBar'",
        ProgressBar.class);
    target.scanRoomCodeTipsText = Utils.findRequiredViewAsType(source, R.id.id_scan_room_code_tips_text,
        "field 'scanRoomCodeTipsText'", TextView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'",
        TextView.class);
    target.scanLayout1 = Utils.findRequiredViewAsType(source, R.id.id_scan_layout_1, "field 'scanLayout1'",
        MicoImageView.class);
    // Only a click handler is bound here; this view is not assigned to any field on the activity.
    view = Utils.findRequiredView(source, R.id.id_set_up_tv, "method 'onclick'");
    setUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcodeSurfaceView = null;
    target.scanLayout = null;
    target.permissionLayout = null;
    target.scanLightImg = null;
    target.lightImg = null;
    target.progressBar = null;
    target.scanRoomCodeTipsText = null;
    target.tipsText = null;
    target.scanLayout1 = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // captured as target.
    lightImgView.setOnClickListener(null);
    lightImgView = null;
    setUpView.setOnClickListener(null);
    setUpView = null;
  }
}
