/*
 * Looks up the four blocked-user row views by resource id when the binding is created and assigns
 * them to the holder's package-visible fields. unbind nulls the same four fields.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameBlacklistViewHolder_ViewBinding implements Unbinder {
  private GameBlacklistViewHolder target;

  public GameBlacklistViewHolder_ViewBinding(GameBlacklistViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes construction fail
    // instead of leaving a null field.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userIdTV = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTV'", TextView.class);
    target.removeTv = Utils.findRequiredViewAsType(source, R.id.id_remove_text, "field 'removeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameBlacklistViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.userIdTV = null;
    target.removeTv = null;
  }
}
