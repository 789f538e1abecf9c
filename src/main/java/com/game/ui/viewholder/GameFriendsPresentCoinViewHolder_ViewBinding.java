/*
 * Resolves the row views from whichever layout the holder was given, with every lookup optional,
 * so one layout can omit views another has. All seven fields are nulled on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameFriendsPresentCoinViewHolder_ViewBinding implements Unbinder {
  private GameFriendsPresentCoinViewHolder target;

  public GameFriendsPresentCoinViewHolder_ViewBinding(GameFriendsPresentCoinViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent instead of failing. A view
    // that is present but of the wrong type still fails.
    target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.firstCharTv = Utils.findOptionalViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
    target.userNameCenterTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
    target.presentCoinTv = Utils.findOptionalViewAsType(source, R.id.id_present_coin_tv, "field 'presentCoinTv'", TextView.class);
    // The two plain View fields use findViewById directly, which also returns null when the id is
    // missing.
    target.sentStatusView = source.findViewById(R.id.id_sent_status_view);
    target.sendingView = Utils.findOptionalViewAsType(source, R.id.id_sending_view, "field 'sendingView'", TextView.class);
    target.bottomLineView = source.findViewById(R.id.id_user_line_view);
  }

  @Override
  public void unbind() {
    GameFriendsPresentCoinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    target.userAvatarIv = null;
    target.firstCharTv = null;
    target.userNameCenterTv = null;
    target.presentCoinTv = null;
    target.sentStatusView = null;
    target.sendingView = null;
    target.bottomLineView = null;
  }
}
