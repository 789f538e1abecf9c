/*
 * Binds BackTimeActivity's two own view fields and sends clicks on the close, buy and
 * purchase-success views to its onclick. The base binding constructed by super handles the
 * inherited fields. Required lookups come from ButterKnife and fail loudly when a view is missing.
 * DebouncingOnClickListener drops rapid repeat clicks. unbind clears this class's fields and
 * listeners first and the base fields last.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class BackTimeActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {
  private BackTimeActivity target;

  /**
   * These references are kept so unbind can detach their click listeners.
   */
  private View closeView;
  private View goodsBuyView;
  private View purchaseSuccessView;

  public BackTimeActivity_ViewBinding(BackTimeActivity target, View source) {
    // The base fields, including goodsBuyView and purchaseSuccessView, are assigned before this
    // class's own fields.
    super(target, source);

    this.target = target;

    target.countDownweTv = Utils.findRequiredViewAsType(source, R.id.id_count_down_tv, "field 'countDownweTv'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_goods_buy_view, "method 'onclick'");
    goodsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_purchase_success_view, "method 'onclick'");
    purchaseSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BackTimeActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownweTv = null;
    target.pullRefreshLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
    goodsBuyView.setOnClickListener(null);
    goodsBuyView = null;
    purchaseSuccessView.setOnClickListener(null);
    purchaseSuccessView = null;

    // Base fields are cleared only after this class's own cleanup.
    super.unbind();
  }
}
