/*
 * Binds FightGuardDialog's shield and avatar images, HP bar, HP text, name and confirm button by
 * id, and sends clicks on the confirm button, root layout and close icon to its onClick. Unbind
 * nulls the fields, clears the three listeners and can run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class FightGuardDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FightGuardDialog target;

  private View confirmView;

  private View rootLayoutView;

  private View closeView;

  public FightGuardDialog_ViewBinding(FightGuardDialog target, View source) {
    this.target = target;

    View view;
    target.shieldImg = Utils.findRequiredViewAsType(source, R.id.id_shield_img, "field 'shieldImg'", MicoImageView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.remainderHpView = Utils.findRequiredView(source, R.id.id_remainder_hp_view, "field 'remainderHpView'");
    target.hpText = Utils.findRequiredViewAsType(source, R.id.id_hp_text, "field 'hpText'", TextView.class);
    target.guardName = Utils.findRequiredViewAsType(source, R.id.id_guard_name, "field 'guardName'", TextView.class);
    // The confirm view is looked up once and used both for the confirmTv field and as a click
    // target kept in confirmView.
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // rapid double tap opens the purchase dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Root and close have no field on the dialog. They are held here only so unbind can detach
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
    FightGuardDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shieldImg = null;
    target.avatarImg = null;
    target.remainderHpView = null;
    target.hpText = null;
    target.guardName = null;
    target.confirmTv = null;

    // After the fields are nulled, the listeners are cleared so the views stop calling into the
    // dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
