/*
 * Wires BuyShieldTipsDialog to its layout. The confirm view is stored into the dialog's
 * confirmView field and also given a listener. The backdrop and cancel views only get listeners,
 * and all three forward to onClick. unbind clears the field and the three listeners once, and
 * throws on a repeat call.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BuyShieldTipsDialog_ViewBinding implements Unbinder {
  private BuyShieldTipsDialog target;

  private View confirmViewClick;

  private View rootLayoutView;

  private View cancelView;

  public BuyShieldTipsDialog_ViewBinding(BuyShieldTipsDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The quoted text names both in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmView' and method 'onClick'");
    target.confirmView = view;
    confirmViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyShieldTipsDialog target = this.target;
    // target is nulled before cleanup, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmView = null;

    // Removing each listener releases the dialog captured by its anonymous class.
    confirmViewClick.setOnClickListener(null);
    confirmViewClick = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
