/*
 * Binds ComplainPoliceDialog to its layout. complainTv is looked up by type, and the confirm view
 * is both cast into confirmTv and given a click listener. The backdrop, close and give-up views
 * get listeners too, and every listener forwards to onViewClickListener. unbind nulls the two
 * fields and detaches the four listeners once; a second call throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ComplainPoliceDialog_ViewBinding implements Unbinder {
  private ComplainPoliceDialog target;

  private View confirmView;

  private View rootLayoutView;

  private View closeView;

  private View giveUpView;

  public ComplainPoliceDialog_ViewBinding(ComplainPoliceDialog target, View source) {
    this.target = target;

    target.complainTv = Utils.findRequiredViewAsType(source, R.id.id_complain_tv, "field 'complainTv'", TextView.class);
    View view;
    // One lookup serves both the field and the handler. castView then checks the view is a
    // TextView and fails with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmTv' and method 'onViewClickListener'");
    target.confirmTv = Utils.castView(view, R.id.id_confirm_view, "field 'confirmTv'", TextView.class);
    confirmView = view;
    // The debounced listener suppresses a confirm click that lands right after another debounced
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onViewClickListener'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_give_up_tv, "method 'onViewClickListener'");
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainPoliceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check.
    this.target = null;

    target.complainTv = null;
    target.confirmTv = null;

    // Detaching each listener frees the dialog reference captured by its anonymous class.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
  }
}
