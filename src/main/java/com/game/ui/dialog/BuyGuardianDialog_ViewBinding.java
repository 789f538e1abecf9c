/*
 * Connects BuyGuardianDialog to its layout. The constructor finds each required view by id and
 * stores it in the dialog's fields. It also routes clicks on the root layout and the cancel button
 * to the dialog's onClick, through debouncing listeners. unbind reverses all of this once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class BuyGuardianDialog_ViewBinding implements Unbinder {
  private BuyGuardianDialog target;

  /**
   * The clicked views are kept so that unbind can detach the listeners set on them.
   */
  private View rootLayoutView;

  private View cancelView;

  public BuyGuardianDialog_ViewBinding(BuyGuardianDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'extendRecycleView'", ExtendRecyclerView.class);
    target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
    target.highestGuardTv = Utils.findRequiredViewAsType(source, R.id.id_highest_guard_tv, "field 'highestGuardTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_view, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyGuardianDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.extendRecycleView = null;
    target.failedView = null;
    target.highestGuardTv = null;
    target.titleTv = null;

    // Clearing the listeners drops the anonymous listeners' hold on the dialog.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
