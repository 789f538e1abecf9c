/*
 * Wires the coin-rules dialog's close image and root layout to onViewClick through debounced
 * listeners, keeping both views so unbind can detach them. No field of the dialog is set, so
 * unbind only clears this object's references and listeners, and it throws if it has already run.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameCoinRuleDialog_ViewBinding implements Unbinder {
  private GameCoinRuleDialog target;

  private View closeView;

  private View rootView;

  /**
   * Both ids must exist in source, or findRequiredView throws with a message naming onViewClick.
   */
  public GameCoinRuleDialog_ViewBinding(final GameCoinRuleDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_coin_rule_iv, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first so a second call throws instead of touching listeners that are
    // already cleared.
    GameCoinRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closeView.setOnClickListener(null);
    closeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
