/*
 * Binds AvatarSimpleViewHolder.avatarIv to the id_user_avatar_iv view of the source layout and
 * clears it on unbind. The lookup requires that view to exist and be a MicoImageView. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class AvatarSimpleViewHolder_ViewBinding implements Unbinder {
  private AvatarSimpleViewHolder target;

  public AvatarSimpleViewHolder_ViewBinding(AvatarSimpleViewHolder target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'avatarIv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    AvatarSimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
  }
}
