package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

/**
 * Looks up the six invite-friend views by id inside the source view and assigns them to the
 * holder's fields. findRequiredViewAsType fails if an id is absent or the view is not of the
 * expected class, such as RCFrameLayout for the message frame or MicoImageView for the two images.
 * unbind drops the holder reference and then nulls every one of these fields, so the holder must
 * not be bound to a friend afterwards.
 */
public class InviteFriendViewHolder_ViewBinding implements Unbinder {
    private InviteFriendViewHolder target;

    public InviteFriendViewHolder_ViewBinding(InviteFriendViewHolder target, View source) {
        this.target = target;

        target.friendMsgFrame = Utils.findRequiredViewAsType(source, R.id.id_friend_msg_frame, "field 'friendMsgFrame'", RCFrameLayout.class);
        target.canReceiveImg = Utils.findRequiredViewAsType(source, R.id.id_can_receive_img, "field 'canReceiveImg'", MicoImageView.class);
        target.friendAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_friend_avatar_img, "field 'friendAvatarImg'", MicoImageView.class);
        target.inviteFriendNameTv = Utils.findRequiredViewAsType(source, R.id.id_invite_friend_name_tv, "field 'inviteFriendNameTv'", MicoTextView.class);
        target.detailTextView = Utils.findRequiredViewAsType(source, R.id.id_detail_text, "field 'detailTextView'", MicoTextView.class);
        target.inviteAddImg = Utils.findRequiredViewAsType(source, R.id.id_invite_add_img, "field 'inviteAddImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        InviteFriendViewHolder target = this.target;
        // Because target is nulled on the first unbind, a second unbind throws
        // IllegalStateException instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendMsgFrame = null;
        target.canReceiveImg = null;
        target.friendAvatarImg = null;
        target.inviteFriendNameTv = null;
        target.detailTextView = null;
        target.inviteAddImg = null;
    }
}
