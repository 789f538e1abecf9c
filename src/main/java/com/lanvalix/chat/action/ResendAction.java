/*
 * Click hook that asks for a resend by posting a RESEND chatting event with the message's id
 * string, but only when the message's status is SEND_FAIL; other statuses are ignored.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class ResendAction extends VoiceMessageAction {
    public ResendAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleVoiceMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        if (ChatStatus.SEND_FAIL == msgEntity.status) {
            ChattingEventUtils.send(ChattingEventType.RESEND, msgEntity.getMsgIdStr());
        }
    }
}
