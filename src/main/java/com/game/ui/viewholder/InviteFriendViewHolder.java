/*
 * Shows one entry in an invite-friends list. The entry is either an "invite more" placeholder or a
 * real invited friend. The placeholder shows the add image and the invite-more text on a
 * highlighted background. A friend shows an avatar, a name, an optional pending-prize mark and the
 * detail text with no background. The friend is stored in the row's tag, and the listener is
 * attached only for a non-null friend.
 */
package com.game.ui.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.activity.InviteFriend;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class InviteFriendViewHolder extends BindingViewHolder {
    @BindView(R.id.id_friend_msg_frame)
    RCFrameLayout friendMsgFrame;
    @BindView(R.id.id_can_receive_img)
    MicoImageView canReceiveImg;
    @BindView(R.id.id_friend_avatar_img)
    MicoImageView friendAvatarImg;
    @BindView(R.id.id_invite_friend_name_tv)
    MicoTextView inviteFriendNameTv;
    @BindView(R.id.id_detail_text)
    MicoTextView detailTextView;
    @BindView(R.id.id_invite_add_img)
    ImageView inviteAddImg;

    public InviteFriendViewHolder(View v) {
        super(v);
    }

    public void bindFriend(InviteFriend friend, RecyclerItemClickListener itemClickListener) {
        ViewUtil.setTag(itemView, friend, R.id.info_tag);
        // A null friend sets only the tag and leaves the listener and every view as they were.
        if (CheckUtils.isNotNull(friend)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);
            // setFlags replaces all of the paint's flags with the underline flag, which also
            // clears anti-aliasing, so the next line turns anti-aliasing back on.
            detailTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            detailTextView.getPaint().setAntiAlias(true);
            // These three calls pass opposite flags, so the add image is shown exactly when the
            // avatar and name are hidden.
            ViewVisibleUtils.setVisibleGone(inviteAddImg, friend.isInviteMore);
            ViewVisibleUtils.setVisibleGone(friendAvatarImg, !friend.isInviteMore);
            ViewVisibleUtils.setVisibleGone(inviteFriendNameTv, !friend.isInviteMore);
            if (friend.isInviteMore) {
                ViewVisibleUtils.setVisibleGone(canReceiveImg, false);
                friendMsgFrame.setBackgroundResource(R.drawable.bg_fffdf5_r6_fcd421);
                TextViewUtils.setText(detailTextView, R.string.string_invite_more);
            } else {
                ViewVisibleUtils.setVisibleGone(canReceiveImg, friend.prizePending);
                if (friend.prizePending) {
                    BitmapViewUtils.loadResourceUri(R.drawable.activity_exclamatory_mark, canReceiveImg);
                }

                // Removing the background undoes the highlight that an earlier placeholder bind
                // may have left.
                friendMsgFrame.setBackground(null);
                TextViewUtils.setText(detailTextView, R.string.string_detail);

                // Avatar URLs containing "default" are scaled up to 1.36 and all others are reset
                // to 1.0, so a scale set by an earlier bind never carries over.
                if (CheckUtils.isNotEmptyString(friend.avatar) && friend.avatar.contains("default")) {
                    ViewUtil.setScale(friendAvatarImg, 1.36f);
                } else {
                    ViewUtil.setScale(friendAvatarImg, 1.0f);
                }

                ImageLoader.showImage(friend.avatar, GameImageSource.ORIGIN_IMAGE, friendAvatarImg);
                TextViewUtils.setText(inviteFriendNameTv, friend.name);
            }
        }
    }
}
