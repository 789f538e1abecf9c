/*
 * Hooks PayExitDialog's root layout, continue view and refuse view to its onViewClickListener
 * through debounced listeners, so each tap reaches the dialog's id switch. unbind detaches all
 * three listeners and can run only once. The dialog has no bound fields, so only the stored views
 * are cleared.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PayExitDialog_ViewBinding implements Unbinder {
  private PayExitDialog target;

  private View viewRootLayout;

  private View viewContinueRecharge;

  private View viewRefuseRecharge;

  public PayExitDialog_ViewBinding(final PayExitDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, so the exit layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_continue_recharge, "method 'onViewClickListener'");
    viewContinueRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_refuse_recharge, "method 'onViewClickListener'");
    viewRefuseRecharge = view;
    // Debouncing keeps a rapid double tap on refuse from running its handler, and posting its
    // events, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayExitDialog target = this.target;
    // Throws on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
    viewContinueRecharge.setOnClickListener(null);
    viewContinueRecharge = null;
    viewRefuseRecharge.setOnClickListener(null);
    viewRefuseRecharge = null;
  }
}
