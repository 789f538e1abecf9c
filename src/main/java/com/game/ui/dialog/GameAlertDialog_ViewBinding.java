/*
 * Binds the alert dialog's views and clicks with ButterKnife. The constructor looks up each
 * required view in the inflated source and stores it in the dialog's fields. It gives eleven
 * clickable views a debounced listener that forwards to target.onSelectGame(View), so that one
 * method must tell the buttons apart by the view it receives. Each clicked view is also kept in
 * this object's own fields so unbind can reach it later. unbind must run once after the dialog is
 * done with its views: it clears the dialog's fields and every listener, and a second call throws.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameAlertDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GameAlertDialog target;

  /**
   * Kept apart from target.horizontalConfirmLightTv because unbind nulls the dialog's field first
   * and still needs this reference to remove the click listener.
   */
  private View horizontalConfirmLightView;

  private View horizontalConfirmTextView;

  private View horizontalCancelLightView;

  private View verticalConfirmLightView;

  private View verticalCancelLightView;

  private View continuePlayView;

  private View exitRoomView;

  /**
   * The views from here down have no field in the dialog, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View horizontalConfirmView;

  private View horizontalCancelView;

  private View verticalConfirmView;

  private View verticalCancelView;

  /**
   * Throws from Utils.findRequiredView or castView if an id is missing from source or has the
   * wrong type, and the quoted description is what that error message carries. The layout must
   * therefore contain every id below, for the horizontal row, the vertical row and the
   * continue/exit row alike.
   */
  public GameAlertDialog_ViewBinding(final GameAlertDialog target, View source) {
    this.target = target;

    target.dialogBgView = Utils.findRequiredView(source, R.id.id_dialog_bg_view, "field 'dialogBgView'");
    target.contentOnlyTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_tv, "field 'contentOnlyTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_title_tv, "field 'titleTv'", TextView.class);
    target.contentWithTitleTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_with_title_tv, "field 'contentWithTitleTv'", TextView.class);
    target.horizontalLinear = Utils.findRequiredViewAsType(source, R.id.id_horizontal_btn, "field 'horizontalLinear'", LinearLayout.class);
    // Reused scratch variable: each clickable view is found once, cast into the dialog's field
    // where it has one, cached in this object and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_light_tv, "field 'horizontalConfirmLightTv' and method 'onSelectGame'");
    target.horizontalConfirmLightTv = Utils.castView(view, R.id.id_alert_dialog_confirm_light_tv, "field 'horizontalConfirmLightTv'", TextView.class);
    horizontalConfirmLightView = view;
    // DebouncingOnClickListener ignores further clicks, on any view using this listener type,
    // until the main thread runs a re-enable task posted by the first click, so a fast double tap
    // reaches onSelectGame once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_tv, "field 'horizontalConfirmTv' and method 'onSelectGame'");
    target.horizontalConfirmTv = Utils.castView(view, R.id.id_alert_dialog_confirm_tv, "field 'horizontalConfirmTv'", TextView.class);
    horizontalConfirmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_light_tv, "field 'horizontalCancelLightTv' and method 'onSelectGame'");
    target.horizontalCancelLightTv = Utils.castView(view, R.id.id_alert_dialog_cancel_light_tv, "field 'horizontalCancelLightTv'", TextView.class);
    horizontalCancelLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // Unlike its light counterpart, horizontalCancelTv gets a field but no click listener here;
    // the same holds for verticalConfirmTv and verticalCancelTv below.
    target.horizontalCancelTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_cancel_tv, "field 'horizontalCancelTv'", TextView.class);
    target.verticalLinear = Utils.findRequiredViewAsType(source, R.id.id_vertical_btn, "field 'verticalLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_light_tv_1, "field 'verticalConfirmLightTv' and method 'onSelectGame'");
    target.verticalConfirmLightTv = Utils.castView(view, R.id.id_alert_dialog_confirm_light_tv_1, "field 'verticalConfirmLightTv'", TextView.class);
    verticalConfirmLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    target.verticalConfirmTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_confirm_tv_1, "field 'verticalConfirmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_light_tv_1, "field 'verticalCancelLightTv' and method 'onSelectGame'");
    target.verticalCancelLightTv = Utils.castView(view, R.id.id_alert_dialog_cancel_light_tv_1, "field 'verticalCancelLightTv'", TextView.class);
    verticalCancelLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    target.verticalCancelTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_cancel_tv_1, "field 'verticalCancelTv'", TextView.class);
    target.verticalExitLinear = Utils.findRequiredViewAsType(source, R.id.id_vertical_exit_btn, "field 'verticalExitLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_continue_play_tv, "field 'continuePlayTv' and method 'onSelectGame'");
    target.continuePlayTv = Utils.castView(view, R.id.id_continue_play_tv, "field 'continuePlayTv'", TextView.class);
    continuePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exit_tv, "field 'exitRoomTv' and method 'onSelectGame'");
    target.exitRoomTv = Utils.castView(view, R.id.id_exit_tv, "field 'exitRoomTv'", TextView.class);
    exitRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The four *_view ids are bound for the click only, so their description names just the method
    // and a missing view's error mentions onSelectGame rather than a field.
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_view, "method 'onSelectGame'");
    horizontalConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_view, "method 'onSelectGame'");
    horizontalCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_view_1, "method 'onSelectGame'");
    verticalConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_view_1, "method 'onSelectGame'");
    verticalCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBgView = null;
    target.contentOnlyTv = null;
    target.titleTv = null;
    target.contentWithTitleTv = null;
    target.horizontalLinear = null;
    target.horizontalConfirmLightTv = null;
    target.horizontalConfirmTv = null;
    target.horizontalCancelLightTv = null;
    target.horizontalCancelTv = null;
    target.verticalLinear = null;
    target.verticalConfirmLightTv = null;
    target.verticalConfirmTv = null;
    target.verticalCancelLightTv = null;
    target.verticalCancelTv = null;
    target.verticalExitLinear = null;
    target.continuePlayTv = null;
    target.exitRoomTv = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captured target;
    // without this, a view still referenced elsewhere would keep the dialog reachable too.
    horizontalConfirmLightView.setOnClickListener(null);
    horizontalConfirmLightView = null;
    horizontalConfirmTextView.setOnClickListener(null);
    horizontalConfirmTextView = null;
    horizontalCancelLightView.setOnClickListener(null);
    horizontalCancelLightView = null;
    verticalConfirmLightView.setOnClickListener(null);
    verticalConfirmLightView = null;
    verticalCancelLightView.setOnClickListener(null);
    verticalCancelLightView = null;
    continuePlayView.setOnClickListener(null);
    continuePlayView = null;
    exitRoomView.setOnClickListener(null);
    exitRoomView = null;
    horizontalConfirmView.setOnClickListener(null);
    horizontalConfirmView = null;
    horizontalCancelView.setOnClickListener(null);
    horizontalCancelView = null;
    verticalConfirmView.setOnClickListener(null);
    verticalConfirmView = null;
    verticalCancelView.setOnClickListener(null);
    verticalCancelView = null;
  }
}
