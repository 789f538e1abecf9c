/*
 * Connects ChatRewardGetDialog's view fields and click handler to its layout. The constructor
 * looks up each required view by id and stores the six field views on the target. It routes clicks
 * on the link button, thank button, close icon and root view to onViewClickListener through
 * debouncing listeners. unbind reverses this by clearing the target's view fields and every
 * listener, and it may run only once.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class ChatRewardGetDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on a null value to detect a second call.
   */
  private ChatRewardGetDialog target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View viewGoActivity;

  private View viewThank;

  private View viewClose;

  private View viewRoot;

  public ChatRewardGetDialog_ViewBinding(ChatRewardGetDialog target, View source) {
    this.target = target;

    View view;
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.id_game_gift_iv, "field 'giftIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.giftCountXTv = Utils.findRequiredViewAsType(source, R.id.id_game_gift_count_x_tv, "field 'giftCountXTv'", TextView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_gift_count_tv, "field 'giftCountTv'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast to the field type,
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_game_go_activity_tv, "field 'goActivityTv' and method 'onViewClickListener'");
    target.goActivityTv = Utils.castView(view, R.id.id_game_go_activity_tv, "field 'goActivityTv'", TextView.class);
    viewGoActivity = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thank_tv, "field 'gameThankTv' and method 'onViewClickListener'");
    target.gameThankTv = Utils.castView(view, R.id.id_game_thank_tv, "field 'gameThankTv'", TextView.class);
    viewThank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // The close icon and the root view have no field and only receive a click listener.
    view = Utils.findRequiredView(source, R.id.id_game_close_iv, "method 'onViewClickListener'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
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
    ChatRewardGetDialog target = this.target;
    // A second call fails fast instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftIv = null;
    target.userNameTv = null;
    target.giftCountXTv = null;
    target.giftCountTv = null;
    target.goActivityTv = null;
    target.gameThankTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the target.
    viewGoActivity.setOnClickListener(null);
    viewGoActivity = null;
    viewThank.setOnClickListener(null);
    viewThank = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
