/*
 * Connects a view hierarchy to a BlackStreetVisibleOnLineActivity. The constructor first lets the
 * base binding fill its part, then looks up four typed fields on the target. It also attaches a
 * click listener to seven views, each of which passes the clicked view to target.onClick, so one
 * method dispatches by view id. The seven views are kept in private fields so unbind can detach
 * their listeners. unbind may run at most once; afterwards the target's bound fields are null.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.SwitchButton;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class BlackStreetVisibleOnLineActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {
  /**
   * Set in the constructor and cleared to null by unbind, which treats a null value as a binding
   * that was already released.
   */
  private BlackStreetVisibleOnLineActivity target;

  private View coinRenewalView;

  private View coinRenewal1View;

  private View closeView;

  private View goodsBuyView;

  private View purchaseSuccessView;

  private View automaticRenewal1View;

  private View automaticRenewalView;

  public BlackStreetVisibleOnLineActivity_ViewBinding(final BlackStreetVisibleOnLineActivity target,
      View source) {
    // Runs before this class's lookups, so the base fields exist first; unbind reverses the order
    // by calling super last.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.goodsTopBgIv = Utils.findRequiredViewAsType(source, R.id.id_goods_top_bg_iv, "field 'goodsTopBgIv'", ImageView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.allSwitchView = Utils.findRequiredViewAsType(source, R.id.id_all_switch_view, "field 'allSwitchView'", SwitchButton.class);
    target.stealthView = Utils.findRequiredViewAsType(source, R.id.id_stealth, "field 'stealthView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_coin_renewal, "method 'onClick'");
    coinRenewalView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_coin_renewal_1_view, "method 'onClick'");
    coinRenewal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_goods_buy_view, "method 'onClick'");
    goodsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_purchase_success_view, "method 'onClick'");
    purchaseSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_automatic_renewal_1_view, "method 'onClick'");
    automaticRenewal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_automatic_renewal, "method 'onClick'");
    automaticRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BlackStreetVisibleOnLineActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTopBgIv = null;
    target.pullRefreshLayout = null;
    target.allSwitchView = null;
    target.stealthView = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures target.
    coinRenewalView.setOnClickListener(null);
    coinRenewalView = null;
    coinRenewal1View.setOnClickListener(null);
    coinRenewal1View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goodsBuyView.setOnClickListener(null);
    goodsBuyView = null;
    purchaseSuccessView.setOnClickListener(null);
    purchaseSuccessView = null;
    automaticRenewal1View.setOnClickListener(null);
    automaticRenewal1View = null;
    automaticRenewalView.setOnClickListener(null);
    automaticRenewalView = null;

    // Base bindings are released after this class's, the reverse of construction.
    super.unbind();
  }
}
