/*
 * Binds MDChatActivity's own views on top of MDChatBaseActivity_ViewBinding: the keyboard bar, the
 * game status area with its icon, text and arrow, and two user-low-version views. It also wires
 * the game status view to onGameStatusView and keeps that view so unbind can remove the listener.
 * unbind clears this class's fields first and calls the parent's unbind last.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;

public class MDChatActivity_ViewBinding extends MDChatBaseActivity_ViewBinding {
  /**
   * Typed as MDChatActivity so its fields can be assigned directly; set after super has bound the
   * parent's views.
   */
  private MDChatActivity target;

  private View gameStatusClickView;

  public MDChatActivity_ViewBinding(final MDChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.chattingKeyBoardBar = Utils.findRequiredViewAsType(source, R.id.chatting_kb_lv, "field 'chattingKeyBoardBar'", ChattingKeyBoardBar.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a FrameLayout before storing it.
    View view = Utils.findRequiredView(source, R.id.id_game_status_view, "field 'gameStatusView' and method 'onGameStatusView'");
    target.gameStatusView = Utils.castView(view, R.id.id_game_status_view, "field 'gameStatusView'", FrameLayout.class);
    gameStatusClickView = view;
    // DebouncingOnClickListener drops repeated clicks that come too close together, so rapid taps
    // do not call onGameStatusView over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGameStatusView(v);
      }
    });
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameStatusTv = Utils.findRequiredViewAsType(source, R.id.id_game_status_tv, "field 'gameStatusTv'", TextView.class);
    target.gameStatusArrowIv = Utils.findRequiredViewAsType(source, R.id.id_game_status_arrow_iv, "field 'gameStatusArrowIv'", ImageView.class);
    target.friendUserLowVersionView = Utils.findRequiredView(source, R.id.id_empty_user_low_version_view, "field 'friendUserLowVersionView'");
    target.userLowVersionTv = Utils.findRequiredViewAsType(source, R.id.id_user_low_version_tv, "field 'userLowVersionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingKeyBoardBar = null;
    target.gameStatusView = null;
    target.gameIconIv = null;
    target.gameStatusTv = null;
    target.gameStatusArrowIv = null;
    target.friendUserLowVersionView = null;
    target.userLowVersionTv = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable after unbinding.
    gameStatusClickView.setOnClickListener(null);
    gameStatusClickView = null;

    // Runs last, after this level's fields and listener are cleared, so the parent releases its
    // own bindings.
    super.unbind();
  }
}
