/*
 * Attaches debounced click listeners for PrivateChatRoomVoiceTypeTipDialog. The two tip buttons go
 * to onViewClick with the clicked view so it can switch on the id, while the root layout goes to
 * the no-argument onDialogRootViewClick. No fields are bound on the dialog; the three stored views
 * exist only so unbind can detach their listeners, and unbind throws if run twice.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PrivateChatRoomVoiceTypeTipDialog_ViewBinding implements Unbinder {
  private PrivateChatRoomVoiceTypeTipDialog target;

  private View viewIKnow;

  private View viewNoLongerPrompt;

  private View viewRootLayout;

  public PrivateChatRoomVoiceTypeTipDialog_ViewBinding(
      final PrivateChatRoomVoiceTypeTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.id_game_type_i_know_view, "method 'onViewClick'");
    viewIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_type_no_longer_prompt_view, "method 'onViewClick'");
    viewNoLongerPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Root taps use a separate handler, which only dismisses and never calls the select listener.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onDialogRootViewClick'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogRootViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateChatRoomVoiceTypeTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIKnow.setOnClickListener(null);
    viewIKnow = null;
    viewNoLongerPrompt.setOnClickListener(null);
    viewNoLongerPrompt = null;
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
  }
}
