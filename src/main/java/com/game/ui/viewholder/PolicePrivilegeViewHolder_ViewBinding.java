/*
 * Wires PolicePrivilegeViewHolder's five annotated fields to views found by id in the source view,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws when an id is absent or the
 * view has another type, naming the field in its message, so a layout mismatch fails at
 * construction rather than on the first bind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class PolicePrivilegeViewHolder_ViewBinding implements Unbinder {
  private PolicePrivilegeViewHolder target;

  public PolicePrivilegeViewHolder_ViewBinding(PolicePrivilegeViewHolder target, View source) {
    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameTv'", TextView.class);
    target.removeMicImg = Utils.findRequiredViewAsType(source, R.id.id_remove_mic_img, "field 'removeMicImg'", ImageView.class);
    target.removeAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_remove_avatar_img, "field 'removeAvatarImg'", ImageView.class);
    target.removeNameImg = Utils.findRequiredViewAsType(source, R.id.id_remove_name_img, "field 'removeNameImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PolicePrivilegeViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.removeMicImg = null;
    target.removeAvatarImg = null;
    target.removeNameImg = null;
  }
}
