/*
 * Connects a KillGameDialogTipLayout to the views of its dialog tip layout. The constructor looks
 * up each view by id in a source view and stores it in a field of the target. unbind drops every
 * one of those references again. Every lookup tolerates a missing id, leaving that field null, so
 * the layout must check each field before use. The binding holds the target from construction
 * until unbind, and unbind may run only once.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Holds no listeners, only field assignments, so unbind has nothing to detach beyond nulling the
 * fields.
 */
public class KillGameDialogTipLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private KillGameDialogTipLayout target;

  /**
   * Uses the target itself as the view tree to search, which fits a layout that has already
   * inflated its children into itself.
   */
  public KillGameDialogTipLayout_ViewBinding(KillGameDialogTipLayout target) {
    this(target, target);
  }

  public KillGameDialogTipLayout_ViewBinding(KillGameDialogTipLayout target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent and casts to the given class when
    // the id is found, so a view of another type throws here rather than later in the layout.
    target.userOutTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_out_tip_tv, "field 'userOutTipTv'", TextView.class);
    target.killedUserResultIv = Utils.findOptionalViewAsType(source, R.id.id_killed_user_result_iv, "field 'killedUserResultIv'", MicoImageView.class);
    target.killedUserKillResultIv = Utils.findOptionalViewAsType(source, R.id.id_killed_user_kill_result_iv, "field 'killedUserKillResultIv'", MicoImageView.class);
    // Fields typed as plain View need no cast, so findViewById is enough; it also yields null when
    // the id is missing.
    target.userNameView = source.findViewById(R.id.id_kill_dialog_name_view);
    target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    target.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
    target.userNumberIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_number_iv, "field 'userNumberIv'", ImageView.class);
    target.noUserTipView = source.findViewById(R.id.id_kill_no_user_tip_view);
    target.noPeopleOutTv = Utils.findOptionalViewAsType(source, R.id.id_kill_no_user_out_tip_tv, "field 'noPeopleOutTv'", TextView.class);
    target.noPeopleOutTipIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_out_tip_iv, "field 'noPeopleOutTipIv'", ImageView.class);
    target.checkTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_check_tip_tv, "field 'checkTipTv'", TextView.class);
    target.checkTipIdentity = Utils.findOptionalViewAsType(source, R.id.id_kill_check_tip_identity_tv, "field 'checkTipIdentity'", TextView.class);
    target.checkIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_killed_user_identity_iv, "field 'checkIdentityIv'", ImageView.class);
    target.userSelfIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_self_view, "field 'userSelfIv'", ImageView.class);
    target.headFrameView = source.findViewById(R.id.id_container_frame);
    target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.headFrameIv = Utils.findOptionalViewAsType(source, R.id.id_headframe_img, "field 'headFrameIv'", MicoImageView.class);
    target.userIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_identity_iv, "field 'userIdentityIv'", ImageView.class);
    target.contentBgView = source.findViewById(R.id.id_check_result_bg);
    target.contentView = source.findViewById(R.id.id_check_result_content_view);
  }

  @Override
  public void unbind() {
    KillGameDialogTipLayout target = this.target;
    // A second unbind throws instead of silently clearing an already cleared layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the layout; the local copy is used for the
    // nulling below.
    this.target = null;

    // Nulling each field lets the views be collected once the layout drops them, and any later use
    // of a field in the layout meets null rather than a stale view.
    target.userOutTipTv = null;
    target.killedUserResultIv = null;
    target.killedUserKillResultIv = null;
    target.userNameView = null;
    target.nameplateRightImg = null;
    target.nameplateLeftImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.userNameTv = null;
    target.userNumberIv = null;
    target.noUserTipView = null;
    target.noPeopleOutTv = null;
    target.noPeopleOutTipIv = null;
    target.checkTipTv = null;
    target.checkTipIdentity = null;
    target.checkIdentityIv = null;
    target.userSelfIv = null;
    target.headFrameView = null;
    target.userAvatarIv = null;
    target.headFrameIv = null;
    target.userIdentityIv = null;
    target.contentBgView = null;
    target.contentView = null;
  }
}
