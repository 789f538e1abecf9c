/*
 * Connects a WealthRechargeRemindDialog to its inflated layout. The constructor fills the dialog's
 * @BindView fields from source and sends clicks on six views to onViewClickListener, matching the
 * ids in its @OnClick list. Click targets are kept here so unbind can detach their listeners once
 * the dialog fields are cleared. unbind works once, and calling it again throws
 * IllegalStateException.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class WealthRechargeRemindDialog_ViewBinding implements Unbinder{
  /**
   * Null after unbind, which is the check that rejects a second unbind.
   */
  private WealthRechargeRemindDialog target;

  /**
   * Only cancelClick and sendClick are also dialog fields. The three thanks click views and the
   * root view are held only here, so these references are the sole way to detach their listeners.
   */
  private View cancelClick;
  private View thanksClick1;
  private View thanksClick2;
  private View thanksClick3;
  private View sendClick;
  private View rootClick;

  public WealthRechargeRemindDialog_ViewBinding(WealthRechargeRemindDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing under source or the view
    // is not a LinearLayout, so a layout mismatch fails at bind time.
    target.containerBg = Utils.findRequiredViewAsType(source, R.id.id_container_bg, "field 'containerBg'", LinearLayout.class);
    // The cancel view is both the cancelImg field and a click target. It is found once and cast to
    // ImageView with castView, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'cancelImg' and method 'onViewClickListener'");
    target.cancelImg = Utils.castView(view, R.id.id_cancel, "field 'cancelImg'", ImageView.class);
    cancelClick = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable has run on the main thread, so a quick double tap cannot send the reminder
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.gameThanks1View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_1_view, "field 'gameThanks1View'", ImageView.class);
    target.gameThanks1Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_1_text, "field 'gameThanks1Text'", TextView.class);
    target.gameThanks2View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_2_view, "field 'gameThanks2View'", ImageView.class);
    target.gameThanks2Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_2_text, "field 'gameThanks2Text'", TextView.class);
    target.gameThanks3View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_3_view, "field 'gameThanks3View'", ImageView.class);
    target.gameThanks3Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_3_text, "field 'gameThanks3Text'", TextView.class);
    target.editFrame = Utils.findRequiredViewAsType(source, R.id.id_edit_frame, "field 'editFrame'", FrameLayout.class);
    // Same pattern as cancel: sendView is the TextView whose visibility the dialog's text watcher
    // toggles, and it is also the send click target.
    view = Utils.findRequiredView(source, R.id.id_game_input_send, "field 'sendView' and method 'onViewClickListener'");
    target.sendView = Utils.castView(view, R.id.id_game_input_send, "field 'sendView'", TextView.class);
    sendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.id_game_input_et, "field 'inputEt'", EditText.class);
    // The thanks click views are separate from the gameThanks image and text fields. The dialog
    // picks which preset message to send from the id of the View passed here.
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_1_view, "method 'onViewClickListener'");
    thanksClick1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_2_view, "method 'onViewClickListener'");
    thanksClick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_3_view, "method 'onViewClickListener'");
    thanksClick3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // Root view taps reach the same handler, which dismisses for this id.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClickListener'");
    rootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    WealthRechargeRemindDialog target = this.target;
    // Reading target into a local and nulling the field first means a second call sees null here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's click handler reads inputEt, and its text watcher reads sendView, through these
    // fields, so neither may run after unbind.
    target.containerBg = null;
    target.cancelImg = null;
    target.gameThanks1View = null;
    target.gameThanks1Text = null;
    target.gameThanks2View = null;
    target.gameThanks2Text = null;
    target.gameThanks3View = null;
    target.gameThanks3Text = null;
    target.editFrame = null;
    target.sendView = null;
    target.inputEt = null;

    // Listeners are detached through the stored references, because the dialog fields are already
    // nulled and four of the six targets have no dialog field at all. Without this step each view
    // would keep a listener that references the dialog.
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    sendClick.setOnClickListener(null);
    sendClick = null;
    thanksClick1.setOnClickListener(null);
    thanksClick1 = null;
    thanksClick2.setOnClickListener(null);
    thanksClick2 = null;
    thanksClick3.setOnClickListener(null);
    thanksClick3 = null;
    rootClick.setOnClickListener(null);
    rootClick = null;
  }
}
