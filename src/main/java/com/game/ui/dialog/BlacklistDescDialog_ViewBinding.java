/*
 * Wires BlacklistDescDialog's root layout and cancel text to its onClick and keeps a reference to
 * each, so unbind can detach the listeners. The dialog has no bound view fields, so unbind only
 * clears this object's own state. Calling unbind twice throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BlacklistDescDialog_ViewBinding implements Unbinder {
  private BlacklistDescDialog target;

  private View rootLayoutView;
  private View confirmCancelView;

  public BlacklistDescDialog_ViewBinding(BlacklistDescDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from source, so the layout has to contain both
    // views.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    // The debouncing listener keeps a fast double tap from reaching onClick twice and calling
    // dismiss again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_cancel_text, "method 'onClick'");
    confirmCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared right after the check, so a second call fails there.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    confirmCancelView.setOnClickListener(null);
    confirmCancelView = null;
  }
}
