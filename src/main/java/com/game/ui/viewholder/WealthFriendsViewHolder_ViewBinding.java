/*
 * Resolves WealthFriendsViewHolder's three annotated view fields from the source view by id, and
 * sets them back to null on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class WealthFriendsViewHolder_ViewBinding implements Unbinder {
  private WealthFriendsViewHolder target;

  public WealthFriendsViewHolder_ViewBinding(WealthFriendsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the message names the field.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.inviteStateTv = Utils.findRequiredViewAsType(source, R.id.id_invite_state_tv, "field 'inviteStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WealthFriendsViewHolder target = this.target;
    // unbind can succeed only once; after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.inviteStateTv = null;
  }
}
