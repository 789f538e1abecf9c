/*
 * Binds the views of KillFullScreenResultLayout: the constructor looks up each id under a source
 * view and writes it into the matching field of the target, and unbind sets those fields back to
 * null. This follows ButterKnife's generated-binding pattern, which ButterKnife.bind(this) in the
 * layout resolves by the "_ViewBinding" class name. Because unbind nulls resultTipTv, the layout's
 * initView will bind again on its next call.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class KillFullScreenResultLayout_ViewBinding implements Unbinder {
  private KillFullScreenResultLayout target;

  /**
   * Uses the target itself as the root that ids are searched under.
   */
  public KillFullScreenResultLayout_ViewBinding(KillFullScreenResultLayout target) {
    this(target, target);
  }

  public KillFullScreenResultLayout_ViewBinding(KillFullScreenResultLayout target, View source) {
    this.target = target;

    // Optional lookups yield null rather than throwing when an id is absent from the inflated
    // layout, so any of these fields can stay null.
    target.resultTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_top_tv, "field 'resultTipTv'", TextView.class);
    target.resultDescTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_desc_tv, "field 'resultDescTipTv'", TextView.class);
    // A plain findViewById with no type check, which is enough because userView is declared as a
    // plain View.
    target.userView = source.findViewById(R.id.id_kill_full_result_user_view);
    target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_user_avatar_tv, "field 'userAvatarIv'", MicoImageView.class);
    target.headFrameIv = Utils.findOptionalViewAsType(source, R.id.id_head_frame_iv, "field 'headFrameIv'", MicoImageView.class);
    target.userNumIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_user_number_iv, "field 'userNumIv'", ImageView.class);
    target.youIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_you_iv, "field 'youIv'", ImageView.class);

    target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    target.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);

    target.noUserIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_no_user_iv, "field 'noUserIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    KillFullScreenResultLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTipTv = null;
    target.resultDescTipTv = null;
    target.userView = null;
    target.userAvatarIv = null;
    target.headFrameIv = null;
    target.userNumIv = null;
    target.youIv = null;
    target.nameplateRightImg = null;
    target.nameplateLeftImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.userNameTv = null;
    target.noUserIv = null;
  }
}
