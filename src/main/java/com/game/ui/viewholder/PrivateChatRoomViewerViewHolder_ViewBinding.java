/*
 * Wires PrivateChatRoomViewerViewHolder's four fields by id from the source view and nulls them on
 * unbind. The two marker views are fetched with Utils.findRequiredView, which checks only that the
 * id exists. The two image views are also checked to be MicoImageView. A missing id or a wrong
 * type throws at construction.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class PrivateChatRoomViewerViewHolder_ViewBinding implements Unbinder {
  private PrivateChatRoomViewerViewHolder target;

  public PrivateChatRoomViewerViewHolder_ViewBinding(PrivateChatRoomViewerViewHolder target,
      View source) {
    this.target = target;

    target.gameUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'gameUserAvatarIv'", MicoImageView.class);
    target.userShieldedStatusView = Utils.findRequiredView(source, R.id.id_game_user_shielded_status_view, "field 'userShieldedStatusView'");
    target.gameUserSelfView = Utils.findRequiredView(source, R.id.id_game_user_self_view, "field 'gameUserSelfView'");
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    PrivateChatRoomViewerViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameUserAvatarIv = null;
    target.userShieldedStatusView = null;
    target.gameUserSelfView = null;
    target.headframeImg = null;
  }
}
