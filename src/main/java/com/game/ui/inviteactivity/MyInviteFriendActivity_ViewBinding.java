/*
 * Connects MyInviteFriendActivity's four view fields to views found by id under a root view, and
 * clears them later. The constructor requires each id to exist with the expected type; otherwise
 * it fails and names the quoted field. unbind drops the target and nulls the same fields, and a
 * second unbind throws because the target is already gone.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;

public class MyInviteFriendActivity_ViewBinding implements Unbinder {
  private MyInviteFriendActivity target;

  public MyInviteFriendActivity_ViewBinding(MyInviteFriendActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.friendAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_friend_avatar_img, "field 'friendAvatarImg'", MicoImageView.class);
    target.friendNameText = Utils.findRequiredViewAsType(source, R.id.id_friend_name_text, "field 'friendNameText'", MicoTextView.class);
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    MyInviteFriendActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.friendAvatarImg = null;
    target.friendNameText = null;
    target.recyclerSwipeLayout = null;
  }
}
