/*
 * Connects the popup's layout to WithDrawOptPopView. It looks up each required view by id, stores
 * it in the matching field, and attaches click listeners to six views that forward to onViewClick.
 * References to those six clickable views are kept so unbind can detach their listeners. unbind
 * then nulls every field and listener, and a second call throws.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class WithDrawOptPopView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the bindings as spent.
   */
  private WithDrawOptPopView target;

  /**
   * Only the views that carry a click listener are kept here, so unbind can remove their listeners
   * later.
   */
  private View optCopyClickView;
  private View withdrawClickView;
  private View deleteClickView;
  private View deleteSingleClickView;
  private View withdrawSingleClickView;
  private View rootClickView;

  /**
   * The source is the popup's inflated content view. Any id missing from the layout makes the
   * lookup throw, with the description string naming the field or method that needed it.
   */
  public WithDrawOptPopView_ViewBinding(WithDrawOptPopView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_copy_opt_view, "field 'optCopyView' and method 'onViewClick'");
    target.optCopyView = view;
    optCopyClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap cannot trigger the
    // same action twice. The clicked view is passed on so onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.copyUpArrowView = Utils.findRequiredView(source, R.id.id_copy_up_arrow_view, "field 'copyUpArrowView'");
    target.copyArrowView = Utils.findRequiredView(source, R.id.id_copy_arrow_view, "field 'copyArrowView'");
    target.copyOptLineView = Utils.findRequiredView(source, R.id.id_copy_opt_line_view, "field 'copyOptLineView'");
    view = Utils.findRequiredView(source, R.id.id_withdraw_opt_view, "field 'withdrawOptView' and method 'onViewClick'");
    target.withdrawOptView = view;
    withdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.optLineView = Utils.findRequiredView(source, R.id.id_opt_line_view, "field 'optLineView'");
    target.deleteOptLayoutView = Utils.findRequiredView(source, R.id.id_delete_layout_view, "field 'deleteOptLayoutView'");
    view = Utils.findRequiredView(source, R.id.id_delete_opt_view, "field 'deleteOptView' and method 'onViewClick'");
    target.deleteOptView = view;
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.arrowView = Utils.findRequiredView(source, R.id.id_opt_arrow_view, "field 'arrowView'");
    target.upArrowView = Utils.findRequiredView(source, R.id.id_opt_up_arrow_view, "field 'upArrowView'");
    target.blankView = Utils.findRequiredView(source, R.id.id_blank_view, "field 'blankView'");
    target.deleteOptSingleLayoutView = Utils.findRequiredView(source, R.id.id_delete_single_view, "field 'deleteOptSingleLayoutView'");
    view = Utils.findRequiredView(source, R.id.id_delete_opt_single_view, "field 'deleteOptSingleView' and method 'onViewClick'");
    target.deleteOptSingleView = view;
    deleteSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.removeSingleArrowView = Utils.findRequiredView(source, R.id.id_opt_arrow_single_view, "field 'removeSingleArrowView'");
    target.removeSingleUpArrowView = Utils.findRequiredView(source, R.id.id_opt_up_arrow_single_view, "field 'removeSingleUpArrowView'");
    target.withdrawOptSingleLayoutView = Utils.findRequiredView(source, R.id.id_withdraw_single_view, "field 'withdrawOptSingleLayoutView'");
    view = Utils.findRequiredView(source, R.id.id_withdraw_opt_single_view, "field 'withdrawOptSingleView' and method 'onViewClick'");
    target.withdrawOptSingleView = view;
    withdrawSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.withdrawSingleArrowView = Utils.findRequiredView(source, R.id.id_withdraw_opt_arrow_single_view, "field 'withdrawSingleArrowView'");
    target.withdrawSingleUpArrowView = Utils.findRequiredView(source, R.id.id_withdraw_opt_up_arrow_single_view, "field 'withdrawSingleUpArrowView'");
    // The root view is bound only for its click and has no field in the popup. Its click ends in
    // dismiss.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * The order matters: the target is taken and cleared first, so a repeated unbind fails before
   * touching anything.
   */
  @Override
  public void unbind() {
    WithDrawOptPopView target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the popup's hold on the layout's views.
    target.optCopyView = null;
    target.copyUpArrowView = null;
    target.copyArrowView = null;
    target.copyOptLineView = null;
    target.withdrawOptView = null;
    target.optLineView = null;
    target.deleteOptLayoutView = null;
    target.deleteOptView = null;
    target.arrowView = null;
    target.upArrowView = null;
    target.blankView = null;
    target.deleteOptSingleLayoutView = null;
    target.deleteOptSingleView = null;
    target.removeSingleArrowView = null;
    target.removeSingleUpArrowView = null;
    target.withdrawOptSingleLayoutView = null;
    target.withdrawOptSingleView = null;
    target.withdrawSingleArrowView = null;
    target.withdrawSingleUpArrowView = null;

    // Detaching each listener releases the views' references back to the popup through
    // onViewClick.
    optCopyClickView.setOnClickListener(null);
    optCopyClickView = null;
    withdrawClickView.setOnClickListener(null);
    withdrawClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    deleteSingleClickView.setOnClickListener(null);
    deleteSingleClickView = null;
    withdrawSingleClickView.setOnClickListener(null);
    withdrawSingleClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
  }
}
