/*
 * Butter Knife binder for VipDowngradeDialog. It binds the head-ring and flag image views into the
 * dialog's fields. It attaches debouncing listeners to the root layout, cancel and confirm views,
 * and each listener forwards to onViewClickListener, which branches on the clicked view's id.
 * unbind is allowed once and clears both fields and all three listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class VipDowngradeDialog_ViewBinding implements Unbinder {
  private VipDowngradeDialog target;

  /**
   * These three views are held only so unbind can remove their listeners, which capture the
   * dialog.
   */
  private View rootLayoutView;
  private View cancelView;
  private View confirmView;

  public VipDowngradeDialog_ViewBinding(final VipDowngradeDialog target, View source) {
    this.target = target;

    View view;
    target.vipHeadRingIv = Utils.findRequiredViewAsType(source, R.id.id_vip_head_ring, "field 'vipHeadRingIv'", ImageView.class);
    target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.id_vip_flag, "field 'vipFlagIv'", ImageView.class);
    // Every lookup is required, so a layout without one of these ids fails during binding, naming
    // the field or method in the error text.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onViewClickListener'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClickListener'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipDowngradeDialog target = this.target;
    // A null target means unbind already ran; a repeated call throws here before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipHeadRingIv = null;
    target.vipFlagIv = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
