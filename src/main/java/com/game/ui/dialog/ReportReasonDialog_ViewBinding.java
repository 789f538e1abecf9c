/*
 * Connects ReportReasonDialog to its inflated layout. The constructor finds each required view by
 * id and stores it in the dialog's field with a checked cast. It also gives every clickable view a
 * listener that forwards the click to onViewClickListener. This class keeps its own references to
 * the clickable views so that unbind can remove their listeners and set both these references and
 * the dialog's fields to null. unbind must follow construction and can run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ReportReasonDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private ReportReasonDialog target;

  /**
   * These are kept apart from the dialog's fields because the linear root and the title have no
   * field, yet their listeners still need removing.
   */
  private View rootLayoutView;
  private View frameRootView;
  private View cancelView;
  private View singleElectionView1;
  private View singleElectionView2;
  private View singleElectionView3;
  private View singleElectionView4;
  private View singleElectionView5;
  private View singleElectionView6;
  private View confirmView;
  private View linearRootView;
  private View titleTextView;

  /**
   * The source view must already contain every id looked up here. Each lookup throws if its view
   * is missing, so a layout change that drops an id fails when binding rather than on click.
   */
  public ReportReasonDialog_ViewBinding(final ReportReasonDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView puts the description string into its exception message when the id is not
    // found. castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and method 'onViewClickListener'");
    target.rootView = Utils.castView(view, R.id.id_root_layout, "field 'rootView'", RelativeLayout.class);
    rootLayoutView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive while an earlier one is
    // still being dispatched, which protects against double-tapping confirm or cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_frame_root, "field 'frameContainerView' and method 'onViewClickListener'");
    target.frameContainerView = Utils.castView(view, R.id.id_frame_root, "field 'frameContainerView'", FrameLayout.class);
    frameRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "field 'cancelImage' and method 'onViewClickListener'");
    target.cancelImage = Utils.castView(view, R.id.id_report_reason_cancel, "field 'cancelImage'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_1, "field 'singleElectionBtn1' and method 'onViewClickListener'");
    target.singleElectionBtn1 = Utils.castView(view, R.id.id_single_election_1, "field 'singleElectionBtn1'", AppCompatRadioButton.class);
    singleElectionView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_2, "field 'singleElectionBtn2' and method 'onViewClickListener'");
    target.singleElectionBtn2 = Utils.castView(view, R.id.id_single_election_2, "field 'singleElectionBtn2'", AppCompatRadioButton.class);
    singleElectionView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_3, "field 'singleElectionBtn3' and method 'onViewClickListener'");
    target.singleElectionBtn3 = Utils.castView(view, R.id.id_single_election_3, "field 'singleElectionBtn3'", AppCompatRadioButton.class);
    singleElectionView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_4, "field 'singleElectionBtn4' and method 'onViewClickListener'");
    target.singleElectionBtn4 = Utils.castView(view, R.id.id_single_election_4, "field 'singleElectionBtn4'", AppCompatRadioButton.class);
    singleElectionView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_5, "field 'singleElectionBtn5' and method 'onViewClickListener'");
    target.singleElectionBtn5 = Utils.castView(view, R.id.id_single_election_5, "field 'singleElectionBtn5'", AppCompatRadioButton.class);
    singleElectionView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_6, "field 'singleElectionBtn6' and method 'onViewClickListener'");
    target.singleElectionBtn6 = Utils.castView(view, R.id.id_single_election_6, "field 'singleElectionBtn6'", AppCompatRadioButton.class);
    singleElectionView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The free-text field is bound as a field only. It gets no click listener because its changes
    // are handled by the text watcher the dialog adds.
    target.otherReasonEdit = Utils.findRequiredViewAsType(source, R.id.id_other_reasons, "field 'otherReasonEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmText' and method 'onViewClickListener'");
    target.confirmText = Utils.castView(view, R.id.id_confirm_view, "field 'confirmText'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The linear root and the title have no field in the dialog. They are looked up only to
    // forward their clicks to the handler.
    view = Utils.findRequiredView(source, R.id.id_linear_root, "method 'onViewClickListener'");
    linearRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_text, "method 'onViewClickListener'");
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportReasonDialog target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view fields so it no longer holds the destroyed views. Any use of them
    // after this point throws a NullPointerException.
    target.rootView = null;
    target.frameContainerView = null;
    target.cancelImage = null;
    target.singleElectionBtn1 = null;
    target.singleElectionBtn2 = null;
    target.singleElectionBtn3 = null;
    target.singleElectionBtn4 = null;
    target.singleElectionBtn5 = null;
    target.singleElectionBtn6 = null;
    target.otherReasonEdit = null;
    target.confirmText = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the dialog.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    frameRootView.setOnClickListener(null);
    frameRootView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    singleElectionView1.setOnClickListener(null);
    singleElectionView1 = null;
    singleElectionView2.setOnClickListener(null);
    singleElectionView2 = null;
    singleElectionView3.setOnClickListener(null);
    singleElectionView3 = null;
    singleElectionView4.setOnClickListener(null);
    singleElectionView4 = null;
    singleElectionView5.setOnClickListener(null);
    singleElectionView5 = null;
    singleElectionView6.setOnClickListener(null);
    singleElectionView6 = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    linearRootView.setOnClickListener(null);
    linearRootView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
  }
}
