/*
 * Entry point for incoming messages: offline batches and single online messages both end up in
 * dispatchMsgList. That method drops batches whose last message is passthrough or a relation
 * operation, has NewMessageService filter out duplicates and reports them, runs preprocessing, and
 * hands what remains to ChatRecvHandler. msgList is checked for emptiness again after
 * deduplication and after preprocessing, and dispatch stops as soon as it is empty.
 */
package com.lanvalix.micosocket;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import ixdevik.micosocket.UMengMsgNewSocketLog;

public class MessageDispatcher {
    /**
     * True only when passthrough is non-empty, parses as JSON and has a non-null "type" entry; for
     * example {"type":1} gives true and {} gives false. Parse errors are logged and give false.
     */
    public static boolean isPassthroughMsg(MsgEntity msgEntity) {
        boolean is = false;
        if (!CheckUtils.isStringEmpty(msgEntity.passthrough)) {
            try {
                JsonNode json = new JsonNode(msgEntity.passthrough);
                if (CheckUtils.isNotNull(json.get("type"))) {
                    is = true;
                }
            } catch (Exception e) {
                TopLogger.logThrowable(e);
            }

        }
        return is;
    }

    public static void dispatchOffline(OfflineMsgEntity offlineMessage) {
        if (CheckUtils.isNull(offlineMessage)) {
            return;
        }
        // talk_type is a raw int here, so it is compared with the enum's value(); group batches
        // are skipped, and offline batches go on with isOnline and isNewMsg both false.
        if (offlineMessage.talk_type == TalkType.C2GTalk.value()) {
            // 群聊离线消息不在此分发
        } else {
            dispatchMsgList(offlineMessage.msg_list, false, false);
        }
    }

    public static void dispatchSingle(MsgEntity singleMsg, boolean isNewMsg) {
        if (CheckUtils.isNull(singleMsg)) {
            return;
        }
        // Wrapping the message in a one-element list lets online messages share the batch path,
        // with isOnline set to true.
        List<MsgEntity> singleList = new ArrayList<>(1);
        singleList.add(singleMsg);
        dispatchMsgList(singleList, true, isNewMsg);
    }

    /**
     * @param msgList   需要分发的消息列表
     * @param isOnline  是否是在线消息
     * @param isNewMsg  是否为新消息，传给接收处理
     */
    public static void dispatchMsgList(final List<MsgEntity> msgList, boolean isOnline, boolean isNewMsg) {
        if (CheckUtils.isNull(msgList) || msgList.isEmpty()) {
            return;
        }

        SocketLog.i(String.format("消息流水线分发消息：%s条(%s)", msgList.size(), (isOnline ? "在线" : "离线")));

        // 特殊消息，不走消息列表Service
        MsgEntity lastEntity = msgList.get(msgList.size() - 1);
        // Only the last message is checked, so a passthrough or relation-operation message at the
        // end drops the whole batch, ordinary messages before it included.
        if (isPassthroughMsg(lastEntity)) {
            return;
        }
        if (lastEntity.msgType == ChatType.RELATION_OP) {
            return;
        }

        // 去重
        List<MsgEntity> sameMsgList = NewMessageService.getInstance().filterRecurMsg(msgList);
        // filterRecurMsg returns the duplicates it found; each one is reported with an online or
        // offline label.
        reportSameMsgs(sameMsgList, isOnline);
        if (msgList.isEmpty()) {
            SocketLog.d("去重完之后消息，没有需要分发的消息了");
            return;
        } else {
            SocketLog.i(String.format("去重完之后剩余：%s条(%s)", msgList.size(), (isOnline ? "在线" : "离线")));
        }

        // 非法消息检查
        PreprocessHandler.preprocessMsgs(msgList);
        if (msgList.isEmpty()) {
            SocketLog.d("检查完非法消息之后，没有可分发的消息了");
            return;
        }

        ChatRecvHandler.handleRecvMsgs(msgList, isNewMsg);
    }

    /**
     * 分发重复消息上报UMeng
     *
     * @param sameMsgList 重复消息列表。调用 NewMessageService.filterRecurMsg(msgList) 得到
     */
    private static void reportSameMsgs(List<MsgEntity> sameMsgList, boolean isOnLineMsg) {
        if (CheckUtils.isNull(sameMsgList)) {
            return;
        }
        for (MsgEntity sameMsg : sameMsgList) {
            if (CheckUtils.isNull(sameMsg)) {
                continue;
            }
            UMengMsgNewSocketLog.SameMsgType sameMsgType = isOnLineMsg ? UMengMsgNewSocketLog.SameMsgType.ON_LINE : UMengMsgNewSocketLog.SameMsgType.OFF_LINE;
            UMengMsgNewSocketLog.onMsgRecvSame(sameMsg.msgType, sameMsgType);
        }
    }

}
