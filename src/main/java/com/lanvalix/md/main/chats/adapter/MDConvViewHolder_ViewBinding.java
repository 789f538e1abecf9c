/*
 * Looks up the shared conversation-row views from the item view into MDConvViewHolder's fields and
 * clears them on unbind. Avatar, name and unread count are required and throw when missing. The
 * others are optional or looked up directly and stay null when a layout lacks them, which is why
 * the holder code checks several of them for null.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;

public class MDConvViewHolder_ViewBinding implements Unbinder {
  private MDConvViewHolder target;

  public MDConvViewHolder_ViewBinding(MDConvViewHolder target, View source) {
    this.target = target;

    target.userAvatarIV = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIV'", MicoImageView.class);
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTV'", TextView.class);
    // Optional lookups still check the class of a view that exists, but return null for an absent
    // id.
    target.timeLineTV = Utils.findOptionalViewAsType(source, R.id.id_user_distance_tv, "field 'timeLineTV'", TextView.class);
    target.tipsCountView = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tipsCountView'", NewTipsCountView.class);
    target.msgStatusView = Utils.findOptionalViewAsType(source, R.id.iv_msg_send_status, "field 'msgStatusView'", MsgStatusView.class);
    target.recentMsgTV = Utils.findOptionalViewAsType(source, R.id.id_user_desc_tv, "field 'recentMsgTV'", MicoTextView.class);
    // Plain findViewById does no class check beyond the field's View type.
    target.notificationIV = source.findViewById(R.id.iv_chat_notification_off);
    target.newMsgMuteTips = source.findViewById(R.id.id_new_msg_tips_mute_iv);
    target.msgDescContentView = source.findViewById(R.id.id_msg_desc_content_view);
    target.officialImg =Utils.findOptionalViewAsType(source, R.id.id_official_img, "field 'officialImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDConvViewHolder target = this.target;
    // Only the first unbind clears the fields; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIV = null;
    target.userNameTV = null;
    target.timeLineTV = null;
    target.tipsCountView = null;
    target.msgStatusView = null;
    target.recentMsgTV = null;
    target.notificationIV = null;
    target.newMsgMuteTips = null;
    target.msgDescContentView = null;
    target.officialImg = null;
  }
}
