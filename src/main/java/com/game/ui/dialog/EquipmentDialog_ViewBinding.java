/*
 * Binds EquipmentDialog's views by id and routes clicks on the confirm text, the root layout and
 * the close icon to its onClick, then undoes all of it on unbind. The constructor writes each
 * required view into the dialog's package-visible fields and fails with the given description if
 * an id is missing or has the wrong type. The three clicked views are kept here so that unbind can
 * clear their listeners after nulling the target fields.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class EquipmentDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private EquipmentDialog target;

  private View confirmView;

  private View rootLayoutView;

  private View closeView;

  /**
   * Needs the inflated layout as source, because each findRequiredView call throws when its id is
   * absent.
   */
  public EquipmentDialog_ViewBinding(EquipmentDialog target, View source) {
    this.target = target;

    View view;
    target.guardMsgLinear = Utils.findRequiredViewAsType(source, R.id.id_guard_msg_linear, "field 'guardMsgLinear'", LinearLayout.class);
    target.shieldImg = Utils.findRequiredViewAsType(source, R.id.id_shield_img, "field 'shieldImg'", MicoImageView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.remainderHpView = Utils.findRequiredView(source, R.id.id_remainder_hp_view, "field 'remainderHpView'");
    target.hpText = Utils.findRequiredViewAsType(source, R.id.id_hp_text, "field 'hpText'", TextView.class);
    target.guardName = Utils.findRequiredViewAsType(source, R.id.id_guard_name, "field 'guardName'", TextView.class);
    target.shieldText = Utils.findRequiredViewAsType(source, R.id.id_shield_text, "field 'shieldText'", TextView.class);
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_shield_list, "field 'extendRecycleView'", ExtendRecyclerView.class);
    // Confirm is both a field and a click target. The view is looked up once, cast to TextView for
    // confrimTv, and kept in confirmView for its listener.
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confrimTv' and method 'onClick'");
    target.confrimTv = Utils.castView(view, R.id.id_confirm_tv, "field 'confrimTv'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which limits
    // duplicate equip requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_pb, "field 'progressBar'", ProgressBar.class);
    // Root and close have no field on the dialog. They are held here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guardMsgLinear = null;
    target.shieldImg = null;
    target.avatarImg = null;
    target.remainderHpView = null;
    target.hpText = null;
    target.guardName = null;
    target.shieldText = null;
    target.extendRecycleView = null;
    target.confrimTv = null;
    target.progressBar = null;

    // Removing the listeners means these views no longer reach the dialog through the click
    // callbacks.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
