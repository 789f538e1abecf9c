/*
 * Builds outgoing chat messages and sends them over the socket connection, and also sends
 * heartbeats and read or status reports. Each content send first calls buildMsgEntity, which fills
 * the common header (sender, conversation, last seq, random local id, relation status). A
 * MsgEntityBuilder method then adds the payload for the message type, and a send task takes the
 * result: voice and pictures go through their own tasks together with a file argument, and the
 * rest are converted to protobuf bytes and given to a DefaultSendTask. One process-wide instance
 * also keeps a list of pending message ids.
 */
package com.lanvalix.micosocket;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.BitmapInfo;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RandomNumberGenerator;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.file.FileOps;
import app.util.CheckUtils;
import app.bridge.AppServices;
import base.common.logger.TopLogger;
import com.lanvalix.micosocket.send.DefaultSendTask;
import com.lanvalix.micosocket.send.ImageSendTask;
import com.lanvalix.micosocket.send.VoiceSendTask;
import ixdevik.micosocket.ConnectionsManager;

public class MessageSender {

    /**
     * volatile so that a thread reading a non-null value in getInstance also sees a fully
     * constructed sender.
     */
    private static volatile MessageSender instance;

    /**
     * Holds each id at most once and never an empty one; getPendingMsgIds returns this list
     * itself, so callers that change it change the sender's state.
     */
    private volatile ArrayList<String> pendingMsgIds = new ArrayList<>(3);

    private MessageSender() {}

    /**
     * Double-checked locking: the check again inside the lock stops two threads from both creating
     * an instance, and the local copy keeps the fast path to a single volatile read.
     */
    public static MessageSender getInstance() {
        MessageSender inst = instance;
        if (inst == null) {
            synchronized (MessageSender.class) {
                inst = instance;
                if (inst == null) {
                    inst = new MessageSender();
                    instance = inst;
                }
            }
        }
        return inst;
    }

    /**
     * Local ids are taken from RandomNumberGenerator, not counted up from the last one.
     */
    private int nextLocalId(){
        return RandomNumberGenerator.getInstance().nextInt();
    }

    private void sendPbTo(SendMsgListener sendTarget, MsgEntity msgEntity) {
        AppServices.clearSession();
        com.google.protobuf.MessageLite builder = JavaBean2Pb.toMsgPb(msgEntity,"");
        // When conversion yields null, nothing reaches the send task and only an error is logged.
        if (null != builder) {
            sendTarget.send(builder.toByteArray());
        } else {
            TopLogger.logError("sendTarget is null....");
        }
    }

    private void sendMsg(MsgEntity msgEntity) {
        sendPbTo(new DefaultSendTask(msgEntity), msgEntity);
    }

    /**
     * Synchronized on the same monitor as getPendingMsgIds; adding an id that is already present
     * does nothing.
     */
    public synchronized void addPendingMsgId(String msgId, ConvType convType) {
        if(CheckUtils.isStringEmpty(msgId)){
            return;
        }

        if (!pendingMsgIds.contains(msgId)) {
            pendingMsgIds.add(msgId);
        }
    }

    public MsgEntity buildMsgEntity(long singleChatId, TalkType talkType) {
        // The seq is the conversation's last known seq, read with ConvType.SINGLE whatever the
        // talk type, and relationType is the numeric buddy relation status, which MsgEntityBuilder
        // turns back into the enum.
        int seq = NewMessageService.getInstance().getLastSeq(singleChatId, ConvType.SINGLE);
        int localId = nextLocalId();
        int relationType = RelationService.getGameBuddyRelationStatus(singleChatId).getNumber();
        return MsgEntityBuilder.buildMsgEntity(MeService.getMeUid(), singleChatId, talkType, seq, localId,relationType);
    }

    public synchronized ArrayList<String> getPendingMsgIds() {
        return pendingMsgIds;
    }

    public void sendHeartbeat() {
        ConnectionsManager.getInstance().with(265).start();
    }

    public void sendUnreadReport(MsgEntity msgEntity, ChatReadHandler readHandler) {
        // Read reports pass 25 as the report status value.
        sendReadStatus(msgEntity, 25, readHandler);
    }

    public void reportUnreadRead(List<String> msgIds) {
        // A new handler per report, because findUnreadRecvMsg stores the chosen message on the
        // handler and its callbacks read it later; if no unread received message is found, nothing
        // is sent.
        ChatReadHandler unreadReportHandler = new ChatReadHandler();
        MsgEntity readedMsgEntity = unreadReportHandler.findUnreadRecvMsg(msgIds);
        if (null == readedMsgEntity) {
            return;
        }
        sendUnreadReport(readedMsgEntity, unreadReportHandler);
    }

    public void reportMsgStatus(MsgEntity msgEntity, int reportStatus, long reportTime) {
        com.google.protobuf.MessageLite builder =
                JavaBean2Pb.toRrportStatsusPb(msgEntity, reportStatus, reportTime);

        SocketLog.d("收到消息时上报状态："+msgEntity.toString());

        // No listener is attached here, so the outcome of this report is not observed.
        ConnectionsManager.getInstance()
                .with(1287)
                .buffer(builder.toByteArray())
                .start();
    }

    public void sendReadStatus(MsgEntity msgEntity, int cmd, ChatReadHandler readHandler) {
        com.google.protobuf.MessageLite builder =
                JavaBean2Pb.toRrportStatsusPb(msgEntity, cmd, msgEntity.fromId);
        // The handler sends the bytes with itself as listener, so its callbacks receive the reply.
        readHandler.sendReadReport(builder.toByteArray());
    }

    public void sendVoice(TalkType talkType, long convId,String path, String fid, int duration) {
        // File.length gives 0 for a missing file; the voice type is always AMR.
        long length = new File(path).length();
        MsgEntity msgEntity = buildMsgEntity(convId, talkType);
        MsgEntityBuilder.buildVoiceMsg(msgEntity, fid, VoiceType.AMR.value(), duration, length);
        new VoiceSendTask(msgEntity).send(path);
    }

    public void sendGameGuardMsg(TalkType talkType, ChatType msgType, long userId, ConvType convType,GameGuardInfo gameInviteInfo) {
        MsgEntity msgEntity = buildMsgEntity(userId, talkType);

        MsgEntityBuilder.buildGuardInfo(msgEntity, msgType, gameInviteInfo);

        sendMsg(msgEntity);
    }

    public void sendInviteChecking(TalkType talkType, long userId) {
        MsgEntity msgEntity = buildMsgEntity(userId, talkType);
        MsgEntityBuilder.buildInviteChecking(msgEntity, ChatType.INVITE_CHECKING);
        sendMsg(msgEntity);
    }

    public void sendPic(TalkType talkType, long convId,String localPath,PicType picType) {
        BitmapInfo bitmapInfo = BitmapHelper.getBitmapInfo(localPath);
        long fileSize = FileOps.getFileSize(localPath);
        String fileName = FileOps.getFileName(localPath);
        MsgEntity msgEntity = buildMsgEntity(convId, talkType);
        // The file name doubles as the picture's fileId and is also what ImageSendTask.send
        // receives; the file size is narrowed to int.
        MsgEntityBuilder.buildPicMsg(msgEntity, localPath,picType,bitmapInfo.width,bitmapInfo.height,(int)fileSize,fileName);
        new ImageSendTask(msgEntity).send(fileName);
    }

    /**
     * 创建奖励发送消息
     */
    public void sendGameReward(TalkType talkType, ChatType msgType, long userId, ConvType convType, GameReward gameReward) {
        MsgEntity msgEntity = buildMsgEntity(userId, talkType);
        MsgEntityBuilder.buildRewardMsg(msgEntity, msgType, gameReward);
        sendMsg(msgEntity);
    }

    public void sendExtensionMsg(TalkType talkType, ChatType msgType, long userId, ConvType convType, NewMsgRewardInfo rewardInfo) {
        MsgEntity msgEntity = buildMsgEntity(userId, talkType);
        // Type and payload are set directly instead of through MsgEntityBuilder, so the caller's
        // reward info is sent as given.
        msgEntity.msgType = msgType;
        msgEntity.extensionData = rewardInfo;
        sendMsg(msgEntity);
    }

    public void sendSticker(TalkType talkType, long convId,String guid, String show) {
        MsgEntity msgEntity = buildMsgEntity(convId, talkType);
        MsgEntityBuilder.buildStickerMsg(msgEntity, guid, show);
        // Same path as sendMsg, written out inline.
        sendPbTo(new DefaultSendTask(msgEntity), msgEntity);
    }

    public void sendTextWithAt(TalkType talkType, long userId,String content, String protobuf,
                           List<PbMessage.AtUserInfo> atUserInfos, boolean isSensitiveText) {
        MsgEntity msgEntity = buildMsgEntity(userId, talkType);
        MsgEntityBuilder.buildTextMsg(msgEntity,content,protobuf, atUserInfos, isSensitiveText);
        sendPbTo(new DefaultSendTask(msgEntity), msgEntity);
    }

    /**
     * 发送文本消息
     */
    public void sendText(TalkType talkType, long userId, String content, boolean isSensitiveText) {
        // Plain text is an at-message with a null protobuf string and no at-user list.
        sendTextWithAt(talkType, userId, content,null, null, isSensitiveText);
    }

    public void sendWealthMsg(TalkType talkType, ChatType msgType, long userId, ConvType convType, long noble, String text) {
        MsgEntity msgEntity = buildMsgEntity(userId, talkType);
        MsgEntityBuilder.buildWealthMsg(msgEntity, msgType, noble, text);
        sendMsg(msgEntity);
    }
}
