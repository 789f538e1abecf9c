/*
 * Connects RamadanSendCoinActivity's annotated fields to views in the inflated layout and routes
 * clicks on the success overlay to onPresentCoin through a debouncing listener. unbind clears
 * those fields and the listener, and a second call throws.
 */
package com.game.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class RamadanSendCoinActivity_ViewBinding implements Unbinder {
  private RamadanSendCoinActivity target;

  private View viewPresentCoinSuccess;

  public RamadanSendCoinActivity_ViewBinding(final RamadanSendCoinActivity target, View source) {
    this.target = target;

    View view;
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.presentDescTv = Utils.findRequiredViewAsType(source, R.id.id_present_desc_tv, "field 'presentDescTv'", TextView.class);
    // One view serves both as the successView field and as the click source, so it is also kept
    // here to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.id_present_coin_success_view, "field 'successView' and method 'onPresentCoin'");
    target.successView = view;
    viewPresentCoinSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPresentCoin(v);
      }
    });
  }

  @Override
  public void unbind() {
    RamadanSendCoinActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running again on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.presentDescTv = null;
    target.successView = null;

    viewPresentCoinSuccess.setOnClickListener(null);
    viewPresentCoinSuccess = null;
  }
}
