/*
 * Connects RoomRecommendDialog's fields and click handler to its inflated layout. The constructor
 * looks up each required view by id, which throws if a view is absent or of the wrong type. It
 * routes clicks on the play text and the close image into target.onclick, which tells them apart
 * by view id. unbind reverses all of this and may run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.AvatarCarouselView;
import com.lanvalix.image.widget.MicoImageView;

public class RoomRecommendDialog_ViewBinding implements Unbinder {
  private RoomRecommendDialog target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View playTextView;

  private View closeImgView;

  public RoomRecommendDialog_ViewBinding(RoomRecommendDialog target, View source) {
    this.target = target;

    View view;
    target.gameTypeBgImg = Utils.findRequiredViewAsType(source, R.id.id_game_type_bg_view, "field 'gameTypeBgImg'", ViewGroup.class);
    target.gameLogoImg = Utils.findRequiredViewAsType(source, R.id.id_game_type_logo_img, "field 'gameLogoImg'", MicoImageView.class);
    target.avatarCarouselView = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_view, "field 'avatarCarouselView'", AvatarCarouselView.class);
    target.gameTipsText = Utils.findRequiredViewAsType(source, R.id.id_invite_game_tips_text, "field 'gameTipsText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.id_time_text, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_play_text, "method 'onclick'");
    playTextView = view;
    // The debouncing listener drops repeated clicks until the first one has been handled, so one
    // quick double tap on play cannot start the game twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onclick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomRecommendDialog target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTypeBgImg = null;
    target.gameLogoImg = null;
    target.avatarCarouselView = null;
    target.gameTipsText = null;
    target.timeText = null;

    playTextView.setOnClickListener(null);
    playTextView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
