/*
 * Pulls offline messages for the conversations listed in a server response and hands each batch to
 * MessageDispatcher. start seeds each conversation's localSeq from min_seq. In mode 1 it then
 * fires one request per conversation at once; in mode 0 it queues them and sends the next only
 * after the previous reply succeeds. The task is the send listener for every request, so
 * onSuccess, onError and onTimeOut drive parsing, status reporting and the queue. The volatile
 * stopped flag, set on failure or timeout, halts both the group loop and the queue.
 */
package com.lanvalix.micosocket;

import app.util.CheckUtils;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.ConversationEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class OfflineMessageSyncTask extends OnSendMessageListener {

    /**
     * Written from send callbacks and read by the request loops, hence volatile; once true, the
     * group loop breaks and queued conversations are no longer requested.
     */
    private volatile boolean stopped;

    /**
     * Created only in mode 0; it stays null in mode 1, where requestNextConversation therefore
     * does nothing.
     */
    private Queue<ConversationEntity> pendingConversations;

    private OfflineConversationsEntity conversations;

    public OfflineMessageSyncTask(OfflineConversationsEntity conversations) {
        this.conversations = conversations;
    }

    private void handleOfflineMessages(byte[] bytes) {
        final OfflineMsgEntity msgEntity = Pb2Javabean.toOfflineMsgEntity(bytes);
        if (CheckUtils.isNull(msgEntity) || CheckUtils.isNull(msgEntity.msg_list) || msgEntity.msg_list.isEmpty())
            return;

        // Sorts the batch by ascending seq so the last element is the newest; for example, seqs 7,
        // 3, 5 become 3, 5, 7, and message 7 is the one reported below.
        Collections.sort(msgEntity.msg_list, new Comparator<MsgEntity>() {
            @Override
            public int compare(MsgEntity lhs, MsgEntity rhs) {
                int flag = 0;
                if (lhs.seq < rhs.seq) {
                    flag = -1;
                } else if (lhs.seq > rhs.seq) {
                    flag = 1;
                }
                return flag;
            }

        });
        List<MsgEntity> offlineMsgList = msgEntity.msg_list;
        SocketLog.d(String.format("拉取到会话：%s的%s条离线消息", msgEntity.chat_uin, msgEntity.msg_list.size()));

        if (offlineMsgList != null && offlineMsgList.size() > 0) {
            // Only the highest-seq message is reported as received-unread, addressed to its
            // sender, instead of every message in the batch.
            MessageSender.getInstance().reportMsgStatus(offlineMsgList.get(offlineMsgList.size() - 1), ChatStatus.RECV_UNREADED.value(), offlineMsgList.get(offlineMsgList.size() - 1).fromId);
        }

        MessageDispatcher.dispatchOffline(msgEntity);
    }

    private void requestNextConversation() {
        // Sequential mode ends here once an error or timeout has set stopped.
        if (stopped) return;

        if (pendingConversations != null) {
            ConversationEntity conversationEntity = pendingConversations.poll();
            if (conversationEntity != null) {
                requestConversation(conversationEntity);
            }
        }
    }

    /**
     * 请求会话的离线消息
     */
    public void requestConversation(ConversationEntity conversation) {
        OfflineMsgInfo reqInfo = new OfflineMsgInfo();
        reqInfo.chat_uin = conversation.convId;
        reqInfo.count = conversation.total;
        reqInfo.uin = MeService.getMeUid();
        // cur_seq comes from localSeq, which start sets to the conversation's min_seq before any
        // request is built.
        reqInfo.direction = 1;
        reqInfo.talk_type = conversation.talk_type;
        reqInfo.cur_seq = conversation.localSeq;
        SocketLog.d("requestSingle 请求离线消息，" + reqInfo.toString());
        // Command 1299 is sent with this task as listener, so the reply arrives in onSuccess,
        // onError or onTimeOut.
        ConnectionsManager.getInstance().with(1299).buffer(JavaBean2Pb.toC2SOfflineMsgReqPb(reqInfo).toByteArray()).loadSendListener(this).start();
    }

    private void requestByGroup() {
        List<ConversationEntity> conversationEntityList = conversations.conversationEntities;

        // Reset so an earlier failure does not block a fresh run; a failure callback that fires
        // while the loop runs can still break it.
        stopped = false;

        // All requests go out without waiting for replies, and onSuccess handles each reply on its
        // own.
        for (ConversationEntity entity : conversationEntityList) {
            if (stopped) {
                SocketLog.d("requestByGroup 请求离线消息暂停...");
                break;
            }

            OfflineMsgInfo reqInfo = new OfflineMsgInfo();
            reqInfo.chat_uin = entity.convId;
            reqInfo.count = entity.total;
            reqInfo.uin = MeService.getMeUid();
            reqInfo.direction = 1;
            reqInfo.talk_type = entity.talk_type;
            reqInfo.cur_seq = entity.localSeq;
            SocketLog.d("requestByGroup 请求离线消息，" + reqInfo.toString());
            ConnectionsManager.getInstance().with(1299).buffer(JavaBean2Pb.toC2SOfflineMsgReqPb(reqInfo).toByteArray()).loadSendListener(this).start();
        }
    }

    /**
     * Modes other than 0 and 1 send nothing.
     */
    private void onConversationsLoaded(int mode) {
        if (mode == 1) {
            requestByGroup();
        } else if (mode == 0) {
            // Copies the list into a FIFO queue and sends only the first; each later conversation
            // is polled in onSuccess after the previous reply.
            pendingConversations = new LinkedList<>();
            for (ConversationEntity conversationEntity : conversations.conversationEntities) {
                pendingConversations.offer(conversationEntity);
            }

            ConversationEntity conversationEntity = pendingConversations.poll();
            if (conversationEntity != null) {
                requestConversation(conversationEntity);
            }
        }
    }

    /**
     * 开始拉取离线消息
     */
    public void start(int mode) {
        // A nonzero server code aborts the whole sync before any localSeq is set.
        if (conversations.code != 0) {
            SocketLog.e("服务器下发离线列表失败...code:" + conversations.code + "，desc:" + conversations.desc);
            return;
        }
        List<ConversationEntity> conversationEntityList = conversations.conversationEntities;

        if (conversationEntityList == null || conversationEntityList.size() == 0) {
            SocketLog.d("没有离线消息...");
            return;
        }

        for (ConversationEntity entity : conversationEntityList) {
            // 标记本地序列号
            entity.localSeq = entity.min_seq;
        }

        if (conversationEntityList.size() > 0) {
            onConversationsLoaded(mode);
        } else {
            SocketLog.d("不需要同步离线消息");
        }
    }

    @Override
    public void onError(MicoReason reason) {
        SocketLog.d("请求离线消息失败，errorCode:" + reason.getReason() + "，desc：" + reason.getMsg());
        // This only stops further requests; the failed conversation is neither retried nor
        // re-queued.
        stopped = true;
    }

    @Override
    public void onSuccess(byte[] data) {
        SocketLog.d("onSuccess");
        // 离线消息处理
        handleOfflineMessages(data);
        // The reply is handled before the next request, so in mode 0 at most one request is
        // outstanding.
        requestNextConversation();
    }

    @Override
    public void onTimeOut() {
        SocketLog.d("请求离线消息超时");
        // stopped is set first, so the following requestNextConversation call returns without
        // sending anything.
        stopped = true;
        requestNextConversation();
    }

}
