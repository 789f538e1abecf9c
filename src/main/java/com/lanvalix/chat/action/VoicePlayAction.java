/*
 * Plays, stops or fetches a voice message on click. A click on the clip now playing stops it.
 * Otherwise a received message is marked read, and the local file at AudioStore's path for the
 * conversation is played, left alone while it downloads, or downloaded. voice_status, whether the
 * file exists, and AudioDownloader's downloading state together pick the case.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.api.AudioDownloader;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

import app.file.FileOps;
import app.util.CheckUtils;

/**
 * 播放语音
 */
public class VoicePlayAction extends VoiceMessageAction {

    public VoicePlayAction(BaseActivity activity) {
        super(activity);
    }

    /**
     * 标记为已读
     */
    private void markVoiceRead(MsgEntity entity, String msgId2Str) {
        // Only received messages are marked read, and the MSG_READ broadcast goes out only when
        // NewMessageService reports the update succeeded.
        if (entity.direction == ChatDirection.RECV) {
            boolean updateSuccess = NewMessageService.getInstance().updateVoiceMsgToRead(entity.convId, msgId2Str);
            if (updateSuccess) {
                ChattingEventUtils.sendBroadcast2(ChattingEventType.MSG_READ, "", msgId2Str);
            }
        }
    }

    @Override
    protected void handleVoiceMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
        String msgId2Str = msgEntity.getMsgIdStr();
        String fileName = voiceEntity.name;
        String filePath = AudioStore.getAudioPath(msgEntity.convId, fileName);
        if (MDChatVoicePlayUtils.INSTANCE.isPlayingTag(msgId2Str)) {
            MDChatVoicePlayUtils.INSTANCE.stopAudio();
        } else {
            // A sent message whose send failed and whose file is missing ends the click before any
            // read mark, playback or download.
            if (ChatDirection.SEND == msgEntity.direction && ChatStatus.SEND_FAIL == msgEntity.status) {
                if (!FileOps.fileExists(filePath)) {
                    return;
                }
            }
            markVoiceRead(msgEntity, msgId2Str);
            int voiceStatus = voiceEntity.voice_status;
            if (CheckUtils.isNotNull(msgEntity) && msgEntity.direction == ChatDirection.SEND) {
                // For sent messages, a status of -1 is reset to 0 and saved, so the file is tried
                // for playback. Example: a sent message at -1 with its file present is played.
                if (voiceEntity.voice_status == -1) {
                    voiceEntity.voice_status = 0;
                    NewMessageService.getInstance().updateChatMessage(msgEntity);
                    voiceStatus = 0;
                }
            }
            // Cases: status 0 with the file present plays it. Status 1 while AudioDownloader
            // reports the path downloading does nothing. Anything else, such as status 0 with no
            // file or status 1 with no download running, starts a new download.
            if (voiceStatus == 0 && FileOps.fileExists(filePath)) {//文件存在，则去播放文件
                MDChatVoicePlayUtils.INSTANCE.playAudio(activity, msgId2Str, filePath, voiceEntity.type, voiceEntity.duration);
            } else if (AudioDownloader.isDownloading(filePath) && voiceStatus == 1) {//文件正在下载
                return;
            } else { //文件失败或者不存在，去下载文件
                MsgEntity downloadMessage = NewMessageService.getInstance().getMsgEntity(msgEntity.convId, msgId2Str);
                AudioDownloader.downloadVoice(downloadMessage, true);
            }
        }
    }
}
