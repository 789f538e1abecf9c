/*
 * Binds the child views of SingleLudoUserBaseLayout: the constructor finds each view by id inside
 * source and stores it in the matching field of target, and unbind clears the same fields. The
 * required lookups throw, naming the field, when the id is missing or the view has the wrong type,
 * so a layout inflated for this class must contain all of them. Only the two headframe-enter
 * fields use optional lookups and may stay null. A binding can be unbound once; the second call
 * throws.
 */
package com.game.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class SingleLudoUserBaseLayout_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SingleLudoUserBaseLayout target;

  public SingleLudoUserBaseLayout_ViewBinding(SingleLudoUserBaseLayout target) {
    // Uses the layout itself as the root, so ids are searched within its own view hierarchy.
    this(target, target);
  }

  public SingleLudoUserBaseLayout_ViewBinding(SingleLudoUserBaseLayout target, View source) {
    this.target = target;

    // The quoted text is only used in the exception message when the view is missing or mis-typed.
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.id_top_linear, "field 'topLinear'", LinearLayout.class);
    target.flowerFrame = Utils.findRequiredViewAsType(source, R.id.id_flower_frame, "field 'flowerFrame'", FrameLayout.class);
    target.giftFrame = Utils.findRequiredViewAsType(source, R.id.id_gift_frame, "field 'giftFrame'", FrameLayout.class);
    target.giftFrameBg = Utils.findRequiredViewAsType(source, R.id.id_gift_frame_bg, "field 'giftFrameBg'", FrameLayout.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", ImageView.class);
    target.friendFrame = Utils.findRequiredViewAsType(source, R.id.id_friend_frame, "field 'friendFrame'", FrameLayout.class);
    target.friendFrameBg = Utils.findRequiredViewAsType(source, R.id.id_friend_frame_bg, "field 'friendFrameBg'", FrameLayout.class);
    target.friendImg = Utils.findRequiredViewAsType(source, R.id.id_friend_img, "field 'friendImg'", ImageView.class);
    target.newGiftImg = Utils.findRequiredViewAsType(source, R.id.id_new_gift_img, "field 'newGiftImg'", ImageView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.selfView = Utils.findRequiredView(source, R.id.id_game_user_self_view, "field 'selfView'");
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.id_mic_img, "field 'voiceView'", MicoImageView.class);
    target.nameSexLayout = Utils.findRequiredViewAsType(source, R.id.id_name_layout, "field 'nameSexLayout'", LinearLayout.class);
    target.vipSexLayout = Utils.findRequiredViewAsType(source, R.id.id_vip_sex_layout, "field 'vipSexLayout'", LinearLayout.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'sexImg'", ImageView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.id_user_layout, "field 'userLayout'", ViewGroup.class);
    target.shieldedImg = Utils.findRequiredViewAsType(source, R.id.id_game_user_shielded_status_view, "field 'shieldedImg'", ImageView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.id_game_user_default_view, "field 'defaultImg'", ImageView.class);
    // Optional lookups leave these fields null when the inflated layout lacks the id, so code that
    // uses them must handle null.
    target.headframeEnterFrame = Utils.findOptionalViewAsType(source, R.id.id_headframe_enter_frame, "field 'headframeEnterFrame'", FrameLayout.class);
    target.headframeEnterImg = Utils.findOptionalViewAsType(source, R.id.id_headframe_enter_img, "field 'headframeEnterImg'", MicoImageView.class);
    target.surrenderImg =Utils.findRequiredViewAsType(source, R.id.id_surrender_img, "field 'surrenderImg'", ImageView.class);
    target.surrenderText = Utils.findRequiredViewAsType(source, R.id.id_surrender_text, "field 'surrenderText'", MicoTextView.class);
    target.friendProgress = Utils.findRequiredViewAsType(source, R.id.id_friend_progress, "field 'friendProgress'", ProgressBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", ViewGroup.class);
    target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout, "field 'nameplateLayout'", ViewGroup.class);
    target.nameplateRightImg =  Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateLeftImg =  Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateTopImg =  Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg =  Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    // This id must resolve to a StreamerTextView or binding fails.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
  }

  @Override
  public void unbind() {
    SingleLudoUserBaseLayout target = this.target;
    // Guards against a second unbind, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields so any later call hits the guard above.
    this.target = null;

    // Drops each view reference set in the constructor, in the same order.
    target.topLinear = null;
    target.flowerFrame = null;
    target.giftFrame = null;
    target.giftFrameBg = null;
    target.giftImg = null;
    target.friendFrame = null;
    target.friendFrameBg = null;
    target.friendImg = null;
    target.newGiftImg = null;
    target.selfView = null;
    target.headframeImg = null;
    target.avatarImg = null;
    target.voiceView = null;
    target.nameSexLayout = null;
    target.vipSexLayout = null;
    target.vipImg = null;
    target.sexImg = null;
    target.userLayout = null;
    target.shieldedImg = null;
    target.defaultImg = null;
    target.headframeEnterFrame = null;
    target.headframeEnterImg = null;
    target.surrenderImg = null;
    target.surrenderText = null;
    target.friendProgress = null;
    target.rootView = null;
    target.nameplateLayout = null;
    target.nameplateRightImg = null;
    target.nameplateLeftImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.userNameTv = null;
  }
}
