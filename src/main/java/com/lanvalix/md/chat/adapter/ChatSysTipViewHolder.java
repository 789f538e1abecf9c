/*
 * Shows a one-line system tip in a chat list item. onBindFooter maps each of four video-invite
 * chat types to a fixed string, and picks between two texts by whether the message was received or
 * not. Any other type shows the content of the message's MsgSysTipEntity extension. Every path
 * ends by writing the chosen text into the single bound TextView.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TopLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSysTipEntity;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class ChatSysTipViewHolder extends GameChatBaseViewHolder {
    /**
     * Set by ChatSysTipViewHolder_ViewBinding from the id_chatting_sys_tv view in the item layout.
     */
    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;


    public ChatSysTipViewHolder(View view, ConvType convType, boolean isGroupChat) {
        super(view, convType, isGroupChat);
    }

    @Override
    public void onBindFooter(Activity context, MsgEntity msgEntity, String msgId, ChatDirection chatDirection, ChatType chatType, ChatMenuBase chatMenuBase) {
        CharSequence msg = null;
        //邀请视频
        if (ChatType.VIDEO_CHAT_SINGLE_INVITE == chatType) {
            // Received messages get the other party's wording; any direction other than RECV gets
            // the local user's wording.
            if (ChatDirection.RECV == chatDirection) {
                msg = ResourceUtils.getString2(R.string.string_chat_video_msg_get_invite);
            } else {
                msg = ResourceUtils.getString2(R.string.string_chat_start_video_chat);
            }
            //取消邀请
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                msg = ResourceUtils.getString2(R.string.string_chat_video_msg_other_end_invite);
            } else {
                msg = ResourceUtils.getString2(R.string.string_chat_video_cancel_invite_myself);
            }
            //超时未应答
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                msg = ResourceUtils.getString2(R.string.string_chat_video_msg_out_time_send);
            } else {
                msg = ResourceUtils.getString2(R.string.string_chat_video_msg_no_response);
            }
            //拒绝邀请
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                msg = ResourceUtils.getString2(R.string.string_chat_video_msg_refuse_send);
            } else {
                msg = ResourceUtils.getString2(R.string.string_chat_video_msg_refuse_receive);
            }
        } else {
            // The cast throws if extensionData is some other type, and the field read throws if it
            // is null. Either error is logged and msg stays null, and that null value still goes
            // to the final setText.
            try {
                msg = ((MsgSysTipEntity) msgEntity.extensionData).content;
                TextViewUtils.setText(chattingSysTv, msg);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        // Every branch reaches this call, so the text is set on each bind.
        TextViewUtils.setText(chattingSysTv, msg);
    }

}
