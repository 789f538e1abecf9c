/*
 * Connects GameChatSettingActivity's view fields to the views found under a given root, and routes
 * taps on the remove text and the block layout to the activity's onClick. The constructor looks up
 * each view by id, checks its type and assigns it. unbind() reverses this by nulling the fields
 * and detaching both click listeners, and it may be called only once.
 */
package com.game.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class GameChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the bindings as cleared.
   */
  private GameChatSettingActivity target;

  /**
   * Both click sources are kept so that unbind() can remove their listeners.
   */
  private View removeTvView;
  private View blockFriendLayoutView;

  public GameChatSettingActivity_ViewBinding(final GameChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", TextView.class);
    target.friendsDescView = Utils.findRequiredView(source, R.id.id_game_friends_desc_view, "field 'friendsDescView'");
    target.friendsDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_friends_desc_tv, "field 'friendsDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_friends_remove_tv, "field 'gameFriendsRemoveTv' and method 'onClick'");
    target.gameFriendsRemoveTv = Utils.castView(view, R.id.id_game_friends_remove_tv, "field 'gameFriendsRemoveTv'", TextView.class);
    removeTvView = view;
    // DebouncingOnClickListener drops a tap that comes too soon after another, so a quick double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.officialImg = Utils.findRequiredViewAsType(source, R.id.id_official_img, "field 'officialImg'", ImageView.class);
    // The block layout has no field in the activity; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.id_block_friend_layout, "method 'onClick'");
    blockFriendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameChatSettingActivity target = this.target;
    // A second unbind() fails here instead of nulling fields on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.userAvatarIv = null;
    target.userSexIv = null;
    target.userNameTv = null;
    target.userAgeTv = null;
    target.userIdTv = null;
    target.friendsDescView = null;
    target.friendsDescTv = null;
    target.gameFriendsRemoveTv = null;
    target.officialImg = null;

    removeTvView.setOnClickListener(null);
    removeTvView = null;
    blockFriendLayoutView.setOnClickListener(null);
    blockFriendLayoutView = null;
  }
}
