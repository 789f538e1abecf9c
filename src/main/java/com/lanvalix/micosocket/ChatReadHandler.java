/*
 * Picks the newest received message that is still unread from a list of message ids, sends a read
 * report for it over the socket connection, and on a successful reply marks that message as read
 * in the local store. findUnreadRecvMsg must run on the same instance before sendReadReport,
 * because it stores the chosen message in a field that every callback later reads and logs.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

import base.common.logger.TopLogger;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class ChatReadHandler extends OnSendMessageListener {
    /**
     * Set only when findUnreadRecvMsg returns a message; each of the three callbacks dereferences
     * it.
     */
    private MsgEntity unreadMsg;

    public MsgEntity findUnreadRecvMsg(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        // Walks from the end so the latest id is checked first; for ids [a, b, c] where c is a
        // sent message and b is an unread received one, c is skipped and b is returned.
        for (int i = list.size() - 1; i >= 0; --i) {
            String msgId = list.get(i);
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, ConvType.Unknown);
            if (null == msgEntity || msgEntity.direction != ChatDirection.RECV) {
                continue;
            }

            ChatStatus status = msgEntity.status;
            // A received message that is already read, or is a voice-unread one, ends the search
            // with null when it is met first, so older unread messages before it are never
            // reported.
            if (status == ChatStatus.RECV_READED || status == ChatStatus.RECV_VOICE_UNREADED) {
                return null;
            }

            if (status == ChatStatus.RECV_UNREADED) {
                unreadMsg = msgEntity;
                return msgEntity;
            }
        }

        return null;
    }

    public void sendReadReport(byte[] pb){
        ConnectionsManager.getInstance()
                .with(1287)
                .buffer(pb)
                .loadSendListener(this)
                .start();
    }

    @Override public void onError(MicoReason reason) {
        TopLogger.logDebug("ChatReadHandler 上报已读失败，errorCode:"+reason.getReason()+"，desc："+reason.getMsg()+"...MsgEntity："+unreadMsg.toString());
    }

    @Override public void onSuccess(byte[] body) {
        TopLogger.logDebug("ChatReadHandler 返回上报成功...更新数据源，msgId："+unreadMsg.toString());
        // Only the stored message is moved to read status, under its own conversation id.
        NewMessageService.getInstance().updateRecvMsgStatusToRecvRead(unreadMsg.convId, unreadMsg);
    }

    @Override
    public void onTimeOut() {
        TopLogger.logDebug("ChatReadHandler 上报已读超时...MsgEntity："+unreadMsg.toString());
    }
}
