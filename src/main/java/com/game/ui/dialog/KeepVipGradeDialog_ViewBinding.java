/*
 * Binds KeepVipGradeDialog to its inflated layout in Butter Knife style. The constructor looks up
 * each required view, assigns the dialog's fields, and routes clicks on the confirm, root and
 * close views to onViewClickListener; unbind undoes all of it.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KeepVipGradeDialog_ViewBinding implements Unbinder {
  private KeepVipGradeDialog target;

  /**
   * The three click targets are kept only so that unbind can remove their listeners.
   */
  private View viewRoot;

  private View viewClose;

  private View viewConfirm;

  public KeepVipGradeDialog_ViewBinding(KeepVipGradeDialog target, View source) {
    this.target = target;

    View view;
    target.keepVipText = Utils.findRequiredViewAsType(source, R.id.id_keep_vip_text, "field 'keepVipText'", TextView.class);
    target.chargeToKeepVipText = Utils.findRequiredViewAsType(source, R.id.id_charge_to_keep_vip_text, "field 'chargeToKeepVipText'", TextView.class);
    // The confirm view is found once and serves as both the confirmTv field and a click target.
    // The description string is what the lookup reports if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmTv' and method 'onViewClickListener'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm_view, "field 'confirmTv'", TextView.class);
    viewConfirm = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onViewClickListener'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    KeepVipGradeDialog target = this.target;
    // A second unbind throws. target is cleared first, which is what lets this check catch the
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keepVipText = null;
    target.chargeToKeepVipText = null;
    target.confirmTv = null;
    target.progressBar = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
