/*
 * Assigns GameFriendsViewHolder's eight views from the row layout and clears them in unbind.
 * Unlike the sort-list bindings, every lookup here is required: ButterKnife throws
 * IllegalStateException, naming the field from the quoted string, when an id is missing. The
 * layout must therefore contain all eight ids, which lets the holder call
 * userStatusTipInviteTv.setText directly.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameFriendsViewHolder_ViewBinding implements Unbinder {
    private GameFriendsViewHolder viewHolder;

    public GameFriendsViewHolder_ViewBinding(GameFriendsViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;

        viewHolder.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        viewHolder.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        viewHolder.userNameCenterTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
        // Plain View fields use findRequiredView, which skips the cast but still fails on a
        // missing id.
        viewHolder.userContentView = Utils.findRequiredView(source, R.id.id_user_list_view, "field 'userContentView'");

        viewHolder.userStatusTipView = Utils.findRequiredView(source, R.id.id_user_status_tip_view, "field 'userStatusTipView'");
        viewHolder.userStatusTipTv = Utils.findRequiredViewAsType(source, R.id.id_user_status_tip_tv, "field 'userStatusTipTv'", TextView.class);
        viewHolder.userStatusTipInviteTv = Utils.findRequiredViewAsType(source, R.id.id_invite_user_status_tip_view, "field 'userStatusTipInviteTv'", TextView.class);

        viewHolder.deleteFriendView= Utils.findRequiredView(source, R.id.id_delete_friend_view,"field 'deleteFriendView'");

    }

    @Override
    public void unbind() {

        // Copying and then clearing viewHolder makes a second unbind fail fast with
        // IllegalStateException instead of nulling the fields again.
        GameFriendsViewHolder holder = viewHolder;
        if (null == holder) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolder = null;

        holder.userAvatarIv = null;
        holder.userNameTv = null;
        holder.userNameCenterTv = null;
        holder.userContentView = null;
        holder.userStatusTipView = null;
        holder.userStatusTipTv = null;
        holder.userStatusTipInviteTv = null;
        holder.deleteFriendView = null;
    }
}
