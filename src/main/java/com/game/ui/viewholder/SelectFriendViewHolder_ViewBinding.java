/*
 * Attaches the avatar image, avatar background, selection mark and name text of a
 * SelectFriendViewHolder from its item view, and detaches them in unbind, which throws if it is
 * called twice.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class SelectFriendViewHolder_ViewBinding implements Unbinder {
  private SelectFriendViewHolder target;

  public SelectFriendViewHolder_ViewBinding(SelectFriendViewHolder target, View source) {
    this.target = target;

    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    // avatarBg is declared as a plain View, so no type is checked here, unlike the other three
    // lookups.
    target.avatarBg = Utils.findRequiredView(source, R.id.id_avatar_bg, "field 'avatarBg'");
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.id_select_img, "field 'selectImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.id_name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImg = null;
    target.avatarBg = null;
    target.selectImg = null;
    target.nameTv = null;
  }
}
