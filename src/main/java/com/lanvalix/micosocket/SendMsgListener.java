/*
 * Base socket listener for sending one chat message. Construction stamps the message with server
 * time, records whether it is a group talk and resolves its conversation type. send stores the
 * message as SENDING. It then either fails at once, for a single chat whose peer is not a buddy,
 * or submits the bytes through ConnectionsManager with this listener as the callback. The timeout,
 * error and success callbacks all end in handleSendFailure or handleSendSuccess. These update the
 * stored status, broadcast the outcome and log the seconds elapsed since construction.
 */
package com.lanvalix.micosocket;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.msg.MessageSummary;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.utils.ConvTypeUtils;
import com.lanvalix.micosocket.send.ErrorLogUploadChecker;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.api.StatReporter;

import app.json.JsonBuilder;
import app.bridge.ServiceHolder;
import app.analytics.EventTracker;

import base.common.logger.TopLogger;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.UMengMsgNewSocketLog;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * 聊天发送消息socket监听
 *
 */
public abstract class SendMsgListener extends OnSendMessageListener {
    protected MsgEntity msgEntity;
    protected ConvType convType;
    protected boolean isC2G;
    /**
     * Set when the listener is built, so the reported durations include any time before send is
     * called.
     */
    private long startTime = System.currentTimeMillis();

    public SendMsgListener(MsgEntity msgEntity) {
        this.msgEntity = msgEntity;
        msgEntity.timestamp = ConnectionsManager.getInstance().getServerTime();
        isC2G = msgEntity.talkType.equals(TalkType.C2GTalk);
        convType = ConvTypeUtils.resolveConvType(msgEntity.convId, msgEntity.talkType);
    }

    public void send(byte[] data) {
        sendInternal(data, true);
    }

    /**
     * Pass false to resubmit a message that is already stored, skipping the SENDING insert and its
     * event.
     */
    public void sendInternal(byte[] data, boolean insertChatMessage) {
        if (insertChatMessage) {
            msgEntity.status = ChatStatus.SENDING;
            NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MessageSummary.getSummary(msgEntity));
            notifySending();
        }
        TopLogger.logDebug("发送消息：" + msgEntity);

        if (!isC2G) {
            EventTracker.trackEvent("single_chat_send_msg");
        }

        final int cmd = isC2G ? 2209 : 1281;

        // Group talks never take this path; a single chat fails locally unless the relation status
        // is kRelationBuddy.
        boolean notFriend = !isC2G &&
                PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != RelationService.getGameBuddyRelationStatus(msgEntity.convId);

        if (notFriend) {
            msgEntity.buildIsFriend(false);

            TopLogger.logDebug("非好友关系 直接判断发送失败");
            handleSendFailure(UMengMsgNewSocketLog.MsgSendFailReason.SEND_FAIL_NOT_FRIEND.value,
                    "not friend");

        } else {
            // The 15000 ms timeout bounds the wait; one of this listener's onTimeOut, onError or
            // onSuccess then finishes the send.
            ConnectionsManager.getInstance().with(cmd)
                    .buffer(data)
                    .timeout(15000L)
                    .flags(2)
                    .loadSendListener(this)
                    .start();
        }
    }

    protected void notifySending() {
        ChattingEventUtils.send(ChattingEventType.SENDING);
    }

    protected void handleSendFailure(int errorCode, String failureMsg) {
        updateStatus(ChatStatus.SEND_FAIL);
        notifySendFail(failureMsg, msgEntity.msgId + "");
        // The cast applies to the millisecond difference, then integer division truncates; for
        // example, 2999 ms is logged as 2 s.
        int timeConsume = (int) (System.currentTimeMillis() - startTime) / 1000;
        UMengMsgNewSocketLog.onMsgSendFail(
                UMengMsgNewSocketLog.MsgSendFailReason.valueOf(errorCode),
                timeConsume);

        ErrorLogUploadChecker.checkAndUploadLog();

        // When ServiceHolder reports a provider, handling stops here. Otherwise the id is added to
        // MessageSender's pending ids, which ReSendFailMsgService reads back, and the provider is
        // released.
        boolean isAppForeground = ServiceHolder.isProviderAvailable();
        if (isAppForeground) {
            return;
        }

        MessageSender.getInstance().addPendingMsgId(msgEntity.getMsgIdStr(), convType);
        ServiceHolder.releaseProvider();
    }

    private void handleSendSuccess() {
        updateStatus(ChatStatus.SEND_SUCC);
        notifySendSucc(msgEntity.msgId + "");
        UMengMsgNewSocketLog.onMsgSendSucc(
                (int) (System.currentTimeMillis() - startTime) / 1000);
    }

    private void notifySendFail(String reason, String msgId) {
        ChattingEventUtils.sendBroadcast2(ChattingEventType.SEND_FAIL, reason, msgId);
    }

    private void notifySendSucc(String msgId) {
        ChattingEventUtils.sendBroadcast2(ChattingEventType.SEND_SUCC, "", msgId);

    }

    private void updateStatus(ChatStatus status) {
        msgEntity.status = status;
        NewMessageService.getInstance().updateSendChatMessage(msgEntity);
    }

    @Override
    public void onTimeOut() {
        // The exception report is sent only while connected; the failure path with code 30002 runs
        // either way.
        if (ConnectionsManager.getInstance().isConnected()) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putBoolean("isTimeOut", true);
            AppFunExceptionTypeEnum where = AppFunExceptionTypeEnum.SendMsgException;
            jsonBuilder.close();
            StatReporter.reportAppException(where, jsonBuilder.toString());
        }
        handleSendFailure(30002, "send msg timeout...");
    }

    @Override
    public void onError(MicoReason micoReason) {
        if (ConnectionsManager.getInstance().isConnected()) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putInt("errorCode", micoReason.getReason());
            jsonBuilder.putString("msg", micoReason.getMsg());
            AppFunExceptionTypeEnum where = AppFunExceptionTypeEnum.SendMsgException;
            jsonBuilder.close();
            StatReporter.reportAppException(where, jsonBuilder.toString());
        }
        handleSendFailure(micoReason.getReason(), micoReason.getMsg());
    }

    @Override
    public void onSuccess(byte[] extendData) {
        MsgRspEntity entity = Pb2Javabean.toMsgSendRspEntity(extendData);

        // A reply counts only if it parses and its localId matches this message; anything else
        // fails with reason -1.
        if (entity != null && msgEntity.localId == entity.localId) {
            SocketLog.d("发送消息收到服务器回包：" + entity.toString());
            // Server timestamp and seq are copied even when the code is non-zero, so the failure
            // update also stores them.
            msgEntity.timestamp = entity.timestamp;
            msgEntity.seq = entity.seq;
            RspHeadEntity rspHeadEntity = entity.rspHeadEntity;
            int rspCode = rspHeadEntity.code;
            // Code 0 is success; any other code goes through onError, so it is reported and fails
            // like a socket error.
            if (0 == rspCode) {
                handleSendSuccess();
            } else {
                onError(new MicoReason(rspCode).setMsg(rspHeadEntity.desc));
            }
        } else {
            onError(new MicoReason(-1).setMsg("pb parser error..."));
        }
    }

    /**
     * Callback for a file upload, driven by UpLoadHelper: onUploadSuccess receives the server fid
     * and onFailure reports an upload that did not finish.
     */
    public interface UploadCallback {
        void onFailure();

        void onUploadSuccess(String fid);
    }
}
