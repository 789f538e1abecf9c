/*
 * Looks up the five views of GameFriendsSortWithVerifyInviteViewHolder by id, assigns them to its
 * fields, and clears them in unbind. Every lookup yields null for a missing id, so a header layout
 * that lacks the avatar, name or button still binds without error.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class GameFriendsSortWithVerifyInviteViewHolder_ViewBinding implements Unbinder {
    private GameFriendsSortWithVerifyInviteViewHolder viewHolder;

    public GameFriendsSortWithVerifyInviteViewHolder_ViewBinding(GameFriendsSortWithVerifyInviteViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;

        // Each quoted string names the field in the error ButterKnife raises when a found view has
        // the wrong type.
        viewHolder.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
        viewHolder.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", MicoTextView.class);
        viewHolder.verifyText = Utils.findOptionalViewAsType(source, R.id.id_verify_text, "field 'verifyText'", MicoTextView.class);
        viewHolder.firstCharTv = Utils.findOptionalViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
        viewHolder.bottomLineView = source.findViewById(R.id.id_user_line_view);
    }

    @Override
    public void unbind() {
        // Clearing viewHolder first makes a repeated unbind throw IllegalStateException rather
        // than null the fields twice.
        GameFriendsSortWithVerifyInviteViewHolder holder = viewHolder;
        if (null == holder) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolder = null;

        holder.userAvatarIv = null;
        holder.userNameTv = null;
        holder.verifyText = null;
        holder.firstCharTv = null;
        holder.bottomLineView = null;
    }
}
