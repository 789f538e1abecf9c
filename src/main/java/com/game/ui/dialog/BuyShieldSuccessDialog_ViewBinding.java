/*
 * Connects a BuyShieldSuccessDialog to its inflated layout. The constructor looks up the three
 * display views and writes them into the dialog's fields. It then attaches debounced click
 * listeners to four views, and each listener forwards to onViewClick. unbind reverses this once,
 * clearing the dialog's fields and each listener; a second call throws IllegalStateException. The
 * four clickable views are kept in private fields so unbind can detach their listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class BuyShieldSuccessDialog_ViewBinding implements Unbinder {
  private BuyShieldSuccessDialog target;

  private View rootLayoutView;

  private View weaponNoView;

  private View weaponYesView;

  private View gameResultCloseView;

  public BuyShieldSuccessDialog_ViewBinding(BuyShieldSuccessDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the requested class.
    // The quoted text names the field in that error.
    target.weaponHpTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_hp_tv, "field 'weaponHpTv'", TextView.class);
    target.weaponLevelDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_level_desc_tv, "field 'weaponLevelDescTv'", TextView.class);
    target.weaponIconIv = Utils.findRequiredViewAsType(source, R.id.id_header_ring_iv, "field 'weaponIconIv'", MicoImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    rootLayoutView = view;
    // DebouncingOnClickListener suppresses a click that lands right after another debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view so onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_weapon_no_view, "method 'onViewClick'");
    weaponNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_weapon_yes_view, "method 'onViewClick'");
    weaponYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    gameResultCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyShieldSuccessDialog target = this.target;
    // target is nulled on the first call, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weaponHpTv = null;
    target.weaponLevelDescTv = null;
    target.weaponIconIv = null;

    // Detaching a listener drops its anonymous class, which holds the dialog it captured from the
    // constructor parameter.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    weaponNoView.setOnClickListener(null);
    weaponNoView = null;
    weaponYesView.setOnClickListener(null);
    weaponYesView = null;
    gameResultCloseView.setOnClickListener(null);
    gameResultCloseView = null;
  }
}
