/*
 * Connects the wealth info screen's views to fields of a WealthInfoActivity, and routes clicks on
 * three text views to that activity's single onWealthJoinTv handler. The constructor looks up
 * every required view by id in source, casts it to the field's type and stores it on target. The
 * join, activity and recharge views are also kept here so that unbind can remove their listeners.
 * unbind clears all of that, and it may run only once per binding.
 */
package com.game.ui.wealth;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class WealthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WealthInfoActivity target;

  /**
   * Held only so unbind can detach the click listener it set on this view.
   */
  private View joinView;

  private View toActivityView;

  private View toRechargeView;

  public WealthInfoActivity_ViewBinding(final WealthInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.wealthNameTv = Utils.findRequiredViewAsType(source, R.id.id_wealth_name_tv, "field 'wealthNameTv'", TextView.class);
    target.wealthRechargedTv = Utils.findRequiredViewAsType(source, R.id.id_wealth_recharged_tv, "field 'wealthRechargedTv'", TextView.class);
    target.wealthRewardedTv = Utils.findRequiredViewAsType(source, R.id.id_wealth_rewarded_tv, "field 'wealthRewardedTv'", TextView.class);
    target.successDescTv = Utils.findRequiredViewAsType(source, R.id.id_success_desc_tv, "field 'successDescTv'", TextView.class);
    target.descTv1 = Utils.findRequiredViewAsType(source, R.id.id_desc_tv_1, "field 'descTv1'", TextView.class);
    target.descTv2 = Utils.findRequiredViewAsType(source, R.id.id_desc_tv_2, "field 'descTv2'", TextView.class);
    // The lookup and the cast are separate steps so the same View can be stored in both the field
    // and joinView and also get the listener.
    view = Utils.findRequiredView(source, R.id.id_wealth_join_tv, "field 'wealthJoinTv' and method 'onWealthJoinTv'");
    target.wealthJoinTv = Utils.castView(view, R.id.id_wealth_join_tv, "field 'wealthJoinTv'", TextView.class);
    joinView = view;
    // The debouncing listener collapses rapid repeated taps, so only one of them reaches the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWealthJoinTv(clickedView);
      }
    });
    // All three buttons call the same handler; it gets the clicked view and has to tell them apart
    // from that.
    view = Utils.findRequiredView(source, R.id.id_wealth_to_activity_tv, "field 'toActivityTv' and method 'onWealthJoinTv'");
    target.toActivityTv = Utils.castView(view, R.id.id_wealth_to_activity_tv, "field 'toActivityTv'", TextView.class);
    toActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWealthJoinTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_wealth_to_recharged_tv, "field 'toRechargeTv' and method 'onWealthJoinTv'");
    target.toRechargeTv = Utils.castView(view, R.id.id_wealth_to_recharged_tv, "field 'toRechargeTv'", TextView.class);
    toRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWealthJoinTv(clickedView);
      }
    });
    // Stored as a plain View with no cast, so any view type in the layout is accepted here.
    target.rechargeInfoView = Utils.findRequiredView(source, R.id.id_recharge_info_view, "field 'rechargeInfoView'");
    target.wealthContentCenterView = Utils.findRequiredView(source, R.id.id_wealth_content_center_view, "field 'wealthContentCenterView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WealthInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a later unbind call fails at the check above.
    this.target = null;

    target.wealthNameTv = null;
    target.wealthRechargedTv = null;
    target.wealthRewardedTv = null;
    target.successDescTv = null;
    target.descTv1 = null;
    target.descTv2 = null;
    target.wealthJoinTv = null;
    target.toActivityTv = null;
    target.toRechargeTv = null;
    target.rechargeInfoView = null;
    target.wealthContentCenterView = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    joinView.setOnClickListener(null);
    joinView = null;
    toActivityView.setOnClickListener(null);
    toActivityView = null;
    toRechargeView.setOnClickListener(null);
    toRechargeView = null;
  }
}
