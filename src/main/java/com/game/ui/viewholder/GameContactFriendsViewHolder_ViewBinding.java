/*
 * Resolves the five contact-row views from the item view when the binding is created: four as
 * typed views and the add area as a plain View. All five fields are nulled on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameContactFriendsViewHolder_ViewBinding implements Unbinder {
  private GameContactFriendsViewHolder target;

  public GameContactFriendsViewHolder_ViewBinding(GameContactFriendsViewHolder target,
      View source) {
    this.target = target;

    target.mivUserAvatar = Utils.findRequiredViewAsType(source, R.id.miv_user_avatar, "field 'mivUserAvatar'", MicoImageView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The add area is found without a type check because the holder only toggles its visibility. A
    // missing id still makes construction fail.
    target.userInfoAddView = Utils.findRequiredView(source, R.id.id_user_info_add_view, "field 'userInfoAddView'");
    target.idUserInfoAddTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_add_tv, "field 'idUserInfoAddTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameContactFriendsViewHolder target = this.target;
    // unbind works only once: it throws if the target was already cleared, and otherwise clears
    // the target before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mivUserAvatar = null;
    target.tvUserNick = null;
    target.tvUserName = null;
    target.userInfoAddView = null;
    target.idUserInfoAddTv = null;
  }
}
