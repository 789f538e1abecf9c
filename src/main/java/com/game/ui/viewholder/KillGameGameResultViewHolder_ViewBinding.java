/*
 * Connects the fields of KillGameGameResultViewHolder to views in a result-row layout and later
 * clears them. The constructor looks up each of the thirteen views by resource id inside source
 * and casts it to the field's type. unbind nulls those same thirteen fields and may run only once.
 * The constructor must run before bindGameResult uses the fields, and nothing may touch them after
 * unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

public class KillGameGameResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks that the bindings have already been cleared.
   */
  private KillGameGameResultViewHolder target;

  public KillGameGameResultViewHolder_ViewBinding(KillGameGameResultViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails at bind time when the id is missing from the
    // layout or the view has another type; the quoted field text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", ViewGroup.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
    target.identityIv = Utils.findRequiredViewAsType(source, R.id.id_kill_user_identity_iv, "field 'identityIv'", ImageView.class);
    target.userNumberIv = Utils.findRequiredViewAsType(source, R.id.id_kill_user_number_iv, "field 'userNumberIv'", ImageView.class);
    target.selfIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_self_view, "field 'selfIv'", ImageView.class);
    target.outImg = Utils.findRequiredViewAsType(source, R.id.id_out_img, "field 'outImg'", TextView.class);
    target.identityImg = Utils.findRequiredViewAsType(source, R.id.id_identity_img, "field 'identityImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_msg_username_tv, "field 'userNameTv'", StreamerTextView.class);
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    KillGameGameResultViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so the remaining steps work only through the local
    // copy.
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.rootView = null;
    target.userAvatarIv = null;
    target.headframeImg = null;
    target.identityIv = null;
    target.userNumberIv = null;
    target.selfIv = null;
    target.outImg = null;
    target.identityImg = null;
    target.userNameTv = null;
    target.nameplateRightImg = null;
    target.nameplateLeftImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
  }
}
