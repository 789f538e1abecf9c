/*
 * Connects ChatRewardThankDialog's eleven view fields and its click handler to its layout. The
 * constructor looks up each required view by id and assigns it to the target. It routes clicks on
 * the cancel icon, send button, three preset tap areas and root view to onViewClickListener
 * through debouncing listeners. unbind clears all these fields and listeners and can run only once
 * per binding.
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

public class ChatRewardThankDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and a null value marks the bindings as already cleared.
   */
  private ChatRewardThankDialog target;

  /**
   * The six clickable views are kept so that unbind can detach their listeners.
   */
  private View viewCancel;

  private View viewSend;

  private View viewThanks1;

  private View viewThanks2;

  private View viewThanks3;

  private View viewRoot;

  public ChatRewardThankDialog_ViewBinding(ChatRewardThankDialog target, View source) {
    this.target = target;

    View view;
    target.containerBg = Utils.findRequiredViewAsType(source, R.id.id_container_bg, "field 'containerBg'", LinearLayout.class);
    // cancelImg doubles as a click target, so the found view is cast for the field and also stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'cancelImg' and method 'onViewClickListener'");
    target.cancelImg = Utils.castView(view, R.id.id_cancel, "field 'cancelImg'", ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // The preset icons and labels are display-only, and their taps are taken by the separate click
    // views bound further down.
    target.gameThanks1View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_1_view, "field 'gameThanks1View'", ImageView.class);
    target.gameThanks1Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_1_text, "field 'gameThanks1Text'", TextView.class);
    target.gameThanks2View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_2_view, "field 'gameThanks2View'", ImageView.class);
    target.gameThanks2Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_2_text, "field 'gameThanks2Text'", TextView.class);
    target.gameThanks3View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_3_view, "field 'gameThanks3View'", ImageView.class);
    target.gameThanks3Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_3_text, "field 'gameThanks3Text'", TextView.class);
    target.editFrame = Utils.findRequiredViewAsType(source, R.id.id_edit_frame, "field 'editFrame'", FrameLayout.class);
    // The send button is likewise both a field and a click target, and the dialog toggles its
    // visibility from its text watcher.
    view = Utils.findRequiredView(source, R.id.id_game_input_send, "field 'sendView' and method 'onViewClickListener'");
    target.sendView = Utils.castView(view, R.id.id_game_input_send, "field 'sendView'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // The input has no click binding here; the dialog adds its own text watcher to it in
    // initViews.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.id_game_input_et, "field 'inputEt'", EditText.class);
    // The preset tap areas have no field and only forward their clicks to the handler.
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_1_view, "method 'onViewClickListener'");
    viewThanks1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_2_view, "method 'onViewClickListener'");
    viewThanks2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_3_view, "method 'onViewClickListener'");
    viewThanks3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // Taps on the root view reach the same handler, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClickListener'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatRewardThankDialog target = this.target;
    // A repeated unbind throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the dialog no longer references views that belong to a destroyed
    // layout.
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

    // Each listener is detached before its reference is dropped, so the views stop forwarding
    // clicks to the cleared target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewThanks1.setOnClickListener(null);
    viewThanks1 = null;
    viewThanks2.setOnClickListener(null);
    viewThanks2 = null;
    viewThanks3.setOnClickListener(null);
    viewThanks3 = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
