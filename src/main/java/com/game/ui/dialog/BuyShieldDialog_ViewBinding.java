/*
 * Connects BuyShieldDialog to its layout. The constructor finds the pull layout, the grid and the
 * failure view by id and stores them in the dialog's fields. It also sends clicks on the root
 * layout and the cancel button to the dialog's onClick, through debouncing listeners. unbind
 * clears the fields and listeners and may run only once.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class BuyShieldDialog_ViewBinding implements Unbinder {
  private BuyShieldDialog target;

  /**
   * The clicked views are kept so that unbind can remove the listeners set on them.
   */
  private View rootLayoutView;

  private View cancelView;

  public BuyShieldDialog_ViewBinding(BuyShieldDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'extendRecycleView'", ExtendRecyclerView.class);
    target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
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
    BuyShieldDialog target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.extendRecycleView = null;
    target.failedView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
