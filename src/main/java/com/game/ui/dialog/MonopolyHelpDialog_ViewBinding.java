/*
 * Routes clicks on the help dialog's root view to its onClick through a debouncing listener.
 * unbind removes that listener and throws if it is called again.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MonopolyHelpDialog_ViewBinding implements Unbinder {
  private MonopolyHelpDialog target;

  /**
   * Held so unbind can remove the listener, since the dialog has no field for its root view.
   */
  private View viewRoot;

  public MonopolyHelpDialog_ViewBinding(final MonopolyHelpDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MonopolyHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw instead of repeating the cleanup.
    this.target = null;


    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
