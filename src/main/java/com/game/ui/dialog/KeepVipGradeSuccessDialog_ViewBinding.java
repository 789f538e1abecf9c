/*
 * Binds KeepVipGradeSuccessDialog to its layout. The constructor finds the image view and wires
 * the root and confirm views to onViewClickListener through debouncing listeners; unbind clears
 * the field and both listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KeepVipGradeSuccessDialog_ViewBinding implements Unbinder {
  private KeepVipGradeSuccessDialog target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View viewRoot;

  private View viewConfirm;

  public KeepVipGradeSuccessDialog_ViewBinding(KeepVipGradeSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
    // findRequiredView throws if the layout lacks this id, and names the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClickListener'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    KeepVipGradeSuccessDialog target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipImg = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
