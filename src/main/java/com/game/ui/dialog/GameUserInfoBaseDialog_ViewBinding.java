/*
 * Connects the dialog's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. Required lookups go through ButterKnife's findRequiredViewAsType, which fails
 * at bind time when the id is absent or of the wrong type. Optional lookups leave the field null
 * instead, which matches the Nullable fields in the dialog. unbind can run only once per binding.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

public class GameUserInfoBaseDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private GameUserInfoBaseDialog target;

  @UiThread
  public GameUserInfoBaseDialog_ViewBinding(GameUserInfoBaseDialog target, View source) {
    this.target = target;

    target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
    target.userInfoIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_id_tv, "field 'userInfoIdTv'", TextView.class);
    target.toptopShowImg = Utils.findRequiredViewAsType(source, R.id.id_toptop_show, "field 'toptopShowImg'", MicoImageView.class);
    // Uses a plain findViewById with no type check, so the field is null when the layout lacks
    // this id.
    target.userInfoGoUserGameRoomView = source.findViewById(R.id.id_user_info_go_user_room_view);
    target.userInfoGoUserGameRoomTv = Utils.findOptionalViewAsType(source, R.id.id_user_info_go_user_room_tv, "field 'userInfoGoUserGameRoomTv'", TextView.class);
    target.officialImg = Utils.findRequiredViewAsType(source, R.id.id_official_img, "field 'officialImg'", ImageView.class);
    // The chat views are optional, so a layout without a chat area still binds.
    target.userInfoChatView = Utils.findOptionalViewAsType(source, R.id.id_user_info_chat_view, "field 'userInfoChatView'", FrameLayout.class);
    target.userInfoChatTv = Utils.findOptionalViewAsType(source, R.id.id_user_info_chat_tv, "field 'userInfoChatTv'", MicoTextView.class);
    target.userInfoChatPb = Utils.findOptionalViewAsType(source, R.id.id_user_chat_pb, "field 'userInfoChatPb'", ProgressBar.class);
    target.gameUserInfoGradeLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_user_info_grade_layout_vs, "field 'gameUserInfoGradeLayoutVs'", GameViewStub.class);
    target.usernameContainerLayout = Utils.findRequiredViewAsType(source, R.id.id_user_name_container_layout, "field 'usernameContainerLayout'", ViewGroup.class);
    target.userIdLayout = Utils.findRequiredViewAsType(source, R.id.id_user_id_layout, "field 'userIdLayout'", ViewGroup.class);
    // The region-layout views are all optional, so the default layout can omit them and the fields
    // stay null.
    target.usernameAndIdLayoutForJp = Utils.findOptionalViewAsType(source, R.id.id_user_name_id_jp_layout, "field 'usernameAndIdLayoutForJp'", ViewGroup.class);
    target.userSexIvForJp = Utils.findOptionalViewAsType(source, R.id.id_user_sex_iv_jp, "field 'userSexIvForJp'", ImageView.class);
    target.userNameTvForJp = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv_jp, "field 'userNameTvForJp'", TextView.class);
    target.userAgeTvForJp = Utils.findOptionalViewAsType(source, R.id.id_user_age_tv_jp, "field 'userAgeTvForJp'", TextView.class);
    target.officialImgForJp = Utils.findOptionalViewAsType(source, R.id.id_official_img_jp, "field 'officialImgForJp'", ImageView.class);
    target.userInfoIdTvForJp = Utils.findOptionalViewAsType(source, R.id.id_user_info_id_tv_jp, "field 'userInfoIdTvForJp'", TextView.class);
    target.headFrameForJp = Utils.findOptionalViewAsType(source, R.id.id_jp_head_frame, "field 'headFrameForJp'", RCFrameLayout.class);
    target.userAvatarImgForJp = Utils.findOptionalViewAsType(source, R.id.id_jp_head_img, "field 'userAvatarImgForJp'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and clears the field before nulling the views, so a second unbind call
    // finds null and throws.
    GameUserInfoBaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, including the optional ones, so the dialog keeps no
    // views after this call.
    target.userSexIv = null;
    target.userNameTv = null;
    target.userAgeTv = null;
    target.userInfoIdTv = null;
    target.toptopShowImg = null;
    target.userInfoGoUserGameRoomView = null;
    target.userInfoGoUserGameRoomTv = null;
    target.officialImg = null;
    target.userInfoChatView = null;
    target.userInfoChatTv = null;
    target.userInfoChatPb = null;
    target.gameUserInfoGradeLayoutVs = null;
    target.usernameContainerLayout = null;
    target.userIdLayout = null;
    target.usernameAndIdLayoutForJp = null;
    target.userSexIvForJp = null;
    target.userNameTvForJp = null;
    target.userAgeTvForJp = null;
    target.officialImgForJp = null;
    target.userInfoIdTvForJp = null;
    target.headFrameForJp = null;
    target.userAvatarImgForJp = null;
  }
}
