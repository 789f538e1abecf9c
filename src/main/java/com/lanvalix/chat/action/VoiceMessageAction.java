/*
 * Base for voice-message clicks. It reads the message id tag, looks the message up, and calls
 * handleVoiceMessage only when a message is found. An empty id or a failed lookup ends the click
 * silently.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.listener.BaseActivityClickListener;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

/**
 * 语音消息下载播放公用基类, 对于 MDChatMsgView 消息获取
 */
public abstract class VoiceMessageAction extends BaseActivityClickListener {

    public VoiceMessageAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity activity) {
        String msgid = (String) v.getTag(R.id.id_tag_msgId);
        if (CheckUtils.isStringEmpty(msgid)) {
            return;
        }

        // The lookup goes through getCurrentConvMsgEntity, unlike the other actions in this
        // package, which call getMsgEntity.
        MsgEntity msgEntity = NewMessageService.getInstance().getCurrentConvMsgEntity(msgid);
        if (CheckUtils.isNotNull(msgEntity)) {
            handleVoiceMessage(v, activity, msgEntity);
        }
    }

    /**
     * 语音消息处理
     */
    protected abstract void handleVoiceMessage(View v, BaseActivity activity, MsgEntity msgEntity);

}
