/*
 * Connects GameCoinRechargeSuccessDialog to its layout: gameCoinTv is filled from the inflated
 * source, and both the recharge button and the root view forward debounced clicks to onViewClick.
 * unbind clears the field and both listeners, and throws if it is called a second time.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameCoinRechargeSuccessDialog_ViewBinding implements Unbinder {
  private GameCoinRechargeSuccessDialog target;

  /**
   * Kept only so unbind can remove the listener; the dialog itself has no field for the recharge
   * button or the root view.
   */
  private View rechargeView;

  private View rootView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source or, for the
   * count view, is not a TextView.
   */
  public GameCoinRechargeSuccessDialog_ViewBinding(final GameCoinRechargeSuccessDialog target,
      View source) {
    this.target = target;

    target.gameCoinTv = Utils.findRequiredViewAsType(source, R.id.id_game_coin_num_tv, "field 'gameCoinTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_game_coin_recharge_tv, "method 'onViewClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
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
    // target is nulled first so that a repeated call hits the IllegalStateException guard.
    GameCoinRechargeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCoinTv = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
