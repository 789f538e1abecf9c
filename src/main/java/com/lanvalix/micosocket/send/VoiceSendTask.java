/*
 * Sends a voice message. send stores the message as SENDING and uploads the recording only when
 * isC2G is set or the peer's game-buddy status is kRelationBuddy; otherwise it fails the message
 * at once as not a friend. After a successful upload the file id is written into the
 * MsgVoiceEntity and saved. The message is then encoded with that id and handed to sendInternal.
 * Upload failures end with code 3005.
 */
package com.lanvalix.micosocket.send;

import com.lanvalix.micosocket.SendMsgListener;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import com.game.msg.MessageSummary;

import lib.basement.R;

import ixdevik.micosocket.UMengMsgNewSocketLog;

public class VoiceSendTask extends SendMsgListener implements SendMsgListener.UploadCallback {

    public VoiceSendTask(MsgEntity msgEntity) {
        super(msgEntity);
    }

    @Override
    public void onUploadSuccess(String fId) {
        TopLogger.logDebug("上传成功，fid..." + fId + "，发送消息：" + msgEntity.toString());
        try {
            // The cast and the update sit inside the catch, so a message whose extension data is
            // not voice data is still sent, only without a saved fId.
            MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
            // An empty fId leaves the stored voice entity unchanged, but the message is still sent
            // below.
            if (voiceEntity != null && !CheckUtils.isStringEmpty(fId)) {
                voiceEntity.fId = fId;
                NewMessageService.getInstance().updateSendChatMessage(msgEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] dataBuf = JavaBean2Pb.toMsgPb(msgEntity, fId).toByteArray();
        super.sendInternal(dataBuf, false);
    }

    @Override
    public void onFailure() {
        TopLogger.logDebug("上传失败...");
        // 3005: 文件上传失败
        handleSendFailure(3005, ResourceUtils.getString2(R.string.chatting_ixdevik_fail_file));
    }

    private void uploadFile(String localVoicePath) {
        UpLoadHelper uploadHelper = new UpLoadHelper(this);
        uploadHelper.upload(localVoicePath);
    }

    public void send(String localVoicePath) {
        msgEntity.status = ChatStatus.SENDING;
        NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MessageSummary.getSummary(msgEntity));
        notifySending();

        // isC2G comes from SendMsgListener. For other sends, the relation status for convId must
        // be kRelationBuddy before any upload starts.
        if(isC2G ||(PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy==
                RelationService.getGameBuddyRelationStatus(msgEntity.convId))){
            uploadFile(localVoicePath);
        }else{
            // The message is marked as not from a friend and failed right away, so no upload is
            // attempted.
            msgEntity.buildIsFriend(false);
            TopLogger.logDebug("非好友关系 直接判断发送失败");
            handleSendFailure(UMengMsgNewSocketLog.MsgSendFailReason.SEND_FAIL_NOT_FRIEND.value, "not friend");
        }
    }
}
