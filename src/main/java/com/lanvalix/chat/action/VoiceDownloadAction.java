/*
 * Starts a download for the voice message that VoiceMessageAction resolved. It resets voice_status
 * to 0, saves the entity, broadcasts VOICE_DOWNLOAD with the message id, then downloads from a
 * fresh lookup of the message.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.api.AudioDownloader;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

/**
 * 下载语音文件
 */
public class VoiceDownloadAction extends VoiceMessageAction {

    public VoiceDownloadAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleVoiceMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
        String msgId2Str = msgEntity.getMsgIdStr();
        voiceEntity.voice_status = 0;
        NewMessageService.getInstance().updateChatMessage(msgEntity);//更改状态
        ChattingEventUtils.sendBroadcast2(ChattingEventType.VOICE_DOWNLOAD, "", "" + msgEntity.msgId);
        // The message is looked up again by convId and string id after the update, and that
        // result, not the clicked entity, is what AudioDownloader receives.
        MsgEntity downloadMessage = NewMessageService.getInstance().getMsgEntity(msgEntity.convId, msgId2Str);
        AudioDownloader.downloadVoice(downloadMessage, true);//下载文件
    }
}
