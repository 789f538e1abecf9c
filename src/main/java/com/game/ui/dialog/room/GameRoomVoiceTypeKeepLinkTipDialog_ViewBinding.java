/*
 * Butter Knife binding for GameRoomVoiceTypeKeepLinkTipDialog. It sends debounced clicks from the
 * OK view and from the root layout to the same onViewClick, and keeps each view in a field so that
 * unbind can remove its listener.
 */
package com.game.ui.dialog.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameRoomVoiceTypeKeepLinkTipDialog_ViewBinding implements Unbinder {
  private GameRoomVoiceTypeKeepLinkTipDialog target;

  private View okView;

  private View rootLayout;

  public GameRoomVoiceTypeKeepLinkTipDialog_ViewBinding(
      final GameRoomVoiceTypeKeepLinkTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_game_type_ok_view, "method 'onViewClick'");
    okView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run dismiss
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomVoiceTypeKeepLinkTipDialog target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okView.setOnClickListener(null);
    okView = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
