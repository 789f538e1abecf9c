/*
 * Connects the shield information dialog to its layout. It looks up four text views and the icon
 * view by id, checks their types and assigns them to the dialog's fields. It also attaches
 * debouncing click listeners to the root layout, cancel and confirm views. Each listener forwards
 * the tapped view to onViewClick, which switches on the view id. unbind reverses all of this, and
 * only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class ShieldInformationDialog_ViewBinding implements Unbinder {
  private ShieldInformationDialog target;

  private View viewRootLayout;

  private View viewReasonCancel;

  private View viewConfirm;

  public ShieldInformationDialog_ViewBinding(final ShieldInformationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change surfaces here rather than as a later null field.
    target.weaponPriceTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_price_tv, "field 'weaponPriceTv'", TextView.class);
    target.weaponHpTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_hp_tv, "field 'weaponHpTv'", TextView.class);
    target.weaponDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_desc_tv, "field 'weaponDescTv'", TextView.class);
    target.weaponLevelDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_level_desc_tv, "field 'weaponLevelDescTv'", TextView.class);
    target.weaponIconIv = Utils.findRequiredViewAsType(source, R.id.id_weapon_icon_iv, "field 'weaponIconIv'", MicoImageView.class);
    // These three views are not stored in the dialog; they are kept only so that unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    viewRootLayout = view;
    // Passing the view through lets onViewClick tell root, cancel and confirm apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "method 'onViewClick'");
    viewReasonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShieldInformationDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weaponPriceTv = null;
    target.weaponHpTv = null;
    target.weaponDescTv = null;
    target.weaponLevelDescTv = null;
    target.weaponIconIv = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through the
    // anonymous listener classes.
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
    viewReasonCancel.setOnClickListener(null);
    viewReasonCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
