/*
 * Attaches an MDBasePayDialogFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and routes clicks on the load-failed,
 * need-help and cancel views to the fragment's onClick through debouncing listeners. unbind undoes
 * this: it nulls the fragment's view fields, removes the three listeners and drops its own
 * references. unbind may run only once per binding, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class MDBasePayDialogFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null so a repeated unbind can be detected.
   */
  private MDBasePayDialogFragment target;

  /**
   * Each clickable view is kept here so unbind can detach listeners even after the fragment's
   * fields are nulled; the cancel view has no fragment field at all.
   */
  private View viewCancel;
  private View viewLoadFailed;
  private View viewNeedHelp;

  public MDBasePayDialogFragment_ViewBinding(final MDBasePayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'extendRecycleView'", ExtendRecyclerView.class);
    // failedView is stored as a plain View without a cast, so any view type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView' and method 'onClick'");
    target.failedView = view;
    viewLoadFailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up once and then cast, because the same view serves as both the coinHelperTv field
    // and a click target; the description string names both uses for the error message if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.id_need_help_tv, "field 'coinHelperTv' and method 'onClick'");
    target.coinHelperTv = Utils.castView(view, R.id.id_need_help_tv, "field 'coinHelperTv'", TextView.class);
    viewNeedHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.coinLinear = Utils.findRequiredViewAsType(source, R.id.id_coin_linear, "field 'coinLinear'", LinearLayout.class);
    target.coinValueText = Utils.findRequiredViewAsType(source, R.id.id_coin_text, "field 'coinValueText'", TextView.class);
    target.bigMoneyLinear = Utils.findRequiredViewAsType(source, R.id.id_big_money_frame, "field 'bigMoneyLinear'", LinearLayout.class);
    target.needCoinTv = Utils.findRequiredViewAsType(source, R.id.id_need_coin_tv, "field 'needCoinTv'", TextView.class);
    target.possessCoinTv = Utils.findRequiredViewAsType(source, R.id.id_possess_coin_tv, "field 'possessCoinTv'", TextView.class);
    // The cancel view only triggers onClick, so viewCancel is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MDBasePayDialogFragment target = this.target;
    // Rejects a second unbind instead of silently clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.extendRecycleView = null;
    target.failedView = null;
    target.coinHelperTv = null;
    target.coinLinear = null;
    target.coinValueText = null;
    target.bigMoneyLinear = null;
    target.needCoinTv = null;
    target.possessCoinTv = null;

    // Listeners are removed through the binding's own references, since the fragment's fields were
    // already nulled above.
    viewLoadFailed.setOnClickListener(null);
    viewLoadFailed = null;
    viewNeedHelp.setOnClickListener(null);
    viewNeedHelp = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
