/*
 * Sends an image message in two phases. send marks the message SENDING, stores it through
 * NewMessageService, notifies listeners and then uploads the local original file. The upload
 * result comes back through the UploadCallback methods. On success the returned file id is packed
 * with the message into a protobuf and passed to sendInternal; on failure the message is failed
 * with code 3005.
 */
package com.lanvalix.micosocket.send;

import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.micosocket.SendMsgListener;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import com.game.msg.MessageSummary;

import lib.basement.R;

public class ImageSendTask extends SendMsgListener implements SendMsgListener.UploadCallback {

    public ImageSendTask(MsgEntity msgEntity) {
        super(msgEntity);
    }

    @Override
    public void onUploadSuccess(String fid) {
        TopLogger.logDebug("上传成功，fid..." + fid);
        // The uploaded file id is part of the protobuf payload, so the message itself is sent only
        // after the upload has finished.
        byte[] dataBuf = JavaBean2Pb.toMsgPb(msgEntity, fid).toByteArray();
        super.sendInternal(dataBuf, false);
    }

    @Override
    public void onFailure() {
        TopLogger.logDebug("上传失败...");
        // 3005: 文件上传失败
        handleSendFailure(3005, ResourceUtils.getString2(R.string.chatting_ixdevik_fail_file));
    }

    private void uploadImage(String localImagePath) {
        // Resets the recorded upload progress for this message id to 0 before the new upload
        // starts.
        UploadFileProgress.INSTANCE.setProgressRecord("" + msgEntity.msgId, 0);

        String localImageFullPath = null;
        // GIFs and other images resolve to different original-file paths in ImageStore.
        if (msgEntity.isGifPic()) {
            localImageFullPath = ImageStore.getOriginGifFullPath(localImagePath);
        } else {
            localImageFullPath = ImageStore.getOriginImageFullPath(localImagePath);
        }
        TopLogger.logDebug("开始上传，localImagePath：" + localImageFullPath);
        UpLoadHelper uploadHelper = new UpLoadHelper(this);
        uploadHelper.upload(localImageFullPath);
    }

    public void send(String localImagePath) {
        // Order matters: the message is saved and listeners are told it is sending before
        // uploadImage starts, so the upload callbacks act on a message that is already stored.
        msgEntity.status = ChatStatus.SENDING;
        NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MessageSummary.getSummary(msgEntity));
        notifySending();
        uploadImage(localImagePath);
    }
}
