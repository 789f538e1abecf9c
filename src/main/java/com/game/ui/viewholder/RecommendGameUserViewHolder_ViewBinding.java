/*
 * Binds the avatar image of a RecommendGameUserViewHolder from its item view and releases it
 * again. The constructor sets userAvatarIv; unbind nulls it, and a second unbind throws because
 * target is cleared first.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class RecommendGameUserViewHolder_ViewBinding implements Unbinder {
  private RecommendGameUserViewHolder target;

  public RecommendGameUserViewHolder_ViewBinding(RecommendGameUserViewHolder target,
      View source) {
    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    RecommendGameUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
  }
}
