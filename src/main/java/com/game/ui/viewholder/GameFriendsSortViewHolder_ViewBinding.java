/*
 * Connects a GameFriendsSortViewHolder to its row view: the constructor looks up each view by id
 * inside source and writes it into the holder's fields, and unbind clears them again. Every lookup
 * tolerates a missing id, since ButterKnife's optional lookups and findViewById both yield null.
 * One binding can therefore serve row layouts that contain only some of these views, while
 * bindInfo touches only the views of the row type it is given.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameFriendsSortViewHolder_ViewBinding implements Unbinder {
    private GameFriendsSortViewHolder viewHolder;

    public GameFriendsSortViewHolder_ViewBinding(GameFriendsSortViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;

        // The quoted string names the field in ButterKnife's error message if a view is found but
        // cannot be cast to the requested class.
        viewHolder.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        viewHolder.firstCharTv = Utils.findOptionalViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
        // Fields typed as plain View need no cast, so findViewById is used directly.
        viewHolder.userNameCenterView = source.findViewById(R.id.id_user_name_center_view);
        viewHolder.userNameCenterTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
        viewHolder.userOnlineCenterView = source.findViewById(R.id.id_user_online_tag_center_view);
        viewHolder.userNameView = source.findViewById(R.id.id_user_name_view);
        viewHolder.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        viewHolder.userOnlineView = source.findViewById(R.id.id_user_online_tag_view);
        viewHolder.userGameOnlineTv = Utils.findOptionalViewAsType(source, R.id.id_user_status_tip_tv, "field 'userGameOnlineTv'", TextView.class);
        viewHolder.bottomLineView = source.findViewById(R.id.id_user_line_view);
        viewHolder.onlineOrOfficialTagTv = Utils.findOptionalViewAsType(source, R.id.id_friends_online_count_tv, "field 'onlineOrOfficialTagTv'", TextView.class);
        viewHolder.officalAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_official_avatar_iv, "field 'officalAvatarIv'", MicoImageView.class);
        viewHolder.officalNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_official_name_tv, "field 'officalNameTv'", TextView.class);
        viewHolder.officalSignIv = Utils.findOptionalViewAsType(source, R.id.id_offical_sign, "field 'officalSignIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied and cleared before the fields are nulled, so a second unbind
        // call throws instead of running again.
        GameFriendsSortViewHolder holder = viewHolder;
        if (null == holder) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolder = null;

        holder.userAvatarIv = null;
        holder.firstCharTv = null;
        holder.userNameCenterView = null;
        holder.userNameCenterTv = null;
        holder.userOnlineCenterView = null;
        holder.userNameView = null;
        holder.userNameTv = null;
        holder.userOnlineView = null;
        holder.userGameOnlineTv = null;
        holder.bottomLineView = null;
        holder.onlineOrOfficialTagTv=null;
        holder.officalAvatarIv=null;
        holder.officalNameTv=null;
        holder.officalSignIv=null;
    }
}
