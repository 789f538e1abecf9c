/*
 * Connects GameOilReceiveSuccessDialog to its layout: both text views are filled from source, and
 * the claim button and root view forward debounced clicks to onViewClick. unbind nulls both fields
 * and both listeners, and throws if it has already run.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameOilReceiveSuccessDialog_ViewBinding implements Unbinder {
  private GameOilReceiveSuccessDialog target;

  /**
   * Bound from id_game_coin_recharge_tv, the same id the coin recharge dialog uses for its button;
   * kept only so unbind can remove its listener.
   */
  private View claimView;

  private View rootView;

  /**
   * Every id below must exist in source, and both count views must be TextViews, or the lookups
   * throw.
   */
  public GameOilReceiveSuccessDialog_ViewBinding(final GameOilReceiveSuccessDialog target,
      View source) {
    this.target = target;

    target.OilTotalCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_oil_num_tv, "field 'OilTotalCountTv'", TextView.class);
    target.oilCountTv = Utils.findRequiredViewAsType(source, R.id.id_oil_count_num, "field 'oilCountTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_game_coin_recharge_tv, "method 'onViewClick'");
    claimView = view;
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
    // Nulling this.target first makes any later unbind call fail fast with IllegalStateException.
    GameOilReceiveSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OilTotalCountTv = null;
    target.oilCountTv = null;

    claimView.setOnClickListener(null);
    claimView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
