/*
 * Takes a batch of incoming messages that the dispatcher has already filtered, records receive
 * analytics for each one, and for non-group batches stores the messages, counts them and raises a
 * notification. The last message in the batch decides the talk type and the conversation, so the
 * whole batch is handled as one conversation. Conversations are looked up through
 * NewMessageService, and a batch with no known conversation is stored as a single chat.
 */
package com.lanvalix.micosocket;

import com.game.msg.MessageSummary;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.service.MsgCountService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.micosocket.notify.MessageNotifier;
import com.lanvalix.ui.user.store.UserInfoCache;

import java.util.List;

import app.util.CheckUtils;
import app.analytics.EventTracker;
import ixdevik.micosocket.UMengMsgNewSocketLog;

public class ChatRecvHandler {
    private static ConvVO getConvOf(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return null;
        }
        return NewMessageService.getInstance().getConversation(msgEntity.convId);
    }

    private static boolean isVipGift(MsgEntity msgEntity) {
        if (msgEntity.msgType == ChatType.SEND_VIP) {
            SocketLog.d("消息接收-对方赠送VIP");
            return true;
        }
        return false;
    }

    /**
     * isAllowed returns true here, so the result is true only for SEND_VIP messages, which are
     * also logged.
     */
    public static boolean shouldIgnore(MsgEntity msgEntity) {
        return !isAllowed(msgEntity) || isVipGift(msgEntity);
    }

    private static boolean isAllowed(MsgEntity msgEntity) {
        return true;
    }

    /**
     * The list must be non-empty because its last element is read without a check; every caller in
     * this class checks first. The summary, and the one notification, both come from the last
     * message only.
     */
    private static void recvAndReport(ConvType convType, List<MsgEntity> msgEntities, boolean isNewMsg){
        MsgEntity lastMsg = msgEntities.get(msgEntities.size()-1);

        NewMessageService.getInstance().recveChatMessages(convType, msgEntities, MessageSummary.getSummary(lastMsg));

        MsgCountService.addRecvMsgList(msgEntities);

        MessageNotifier.notifyMessage(lastMsg, isNewMsg);
    }

    /**
     * 组件分发
     */
    public static void handleRecvMsgs(final List<MsgEntity> msgEntities, final boolean isNewMsg) {
        if (CheckUtils.isNull(msgEntities) || msgEntities.isEmpty()) {
            return;
        }

        // Analytics run before the last-message null check and the group check, so events are
        // recorded even for batches that are dropped below.
        reportPushReceive(msgEntities);

        MsgEntity lastMsg = msgEntities.get(msgEntities.size() - 1);
        if(CheckUtils.isNull(lastMsg)){
            return;
        }
        long convId = lastMsg.convId;
        if (lastMsg.talkType == TalkType.C2GTalk) {
            // 群聊消息不在此处理
        } else {
            // Refreshes the cached user info for this conversation id before the messages are
            // stored.
            UserInfoCache.getUserInfoAndSync(convId);
            dispatchByConvType(msgEntities, isNewMsg);
        }
    }

    /**
     * 按照会话类型处理：无会话或单聊会话时接收消息，其他类型不处理
     *
     * @param msgEntities
     * @param isNewMsg
     */
    static void dispatchByConvType(List<MsgEntity> msgEntities, boolean isNewMsg) {
        if(CheckUtils.isCollectionEmpty(msgEntities))
            return;
        MsgEntity msgEntity = msgEntities.get(msgEntities.size()-1);

        // With no stored conversation the batch is received as SINGLE; an existing conversation of
        // any other type drops the batch without storing or notifying.
        ConvVO conv = getConvOf(msgEntity);
        if (CheckUtils.isNull(conv)) {
            recvAndReport(ConvType.SINGLE, msgEntities, isNewMsg);
            return;
        }
        if (conv.getConvType() == ConvType.SINGLE) {
            recvAndReport(ConvType.SINGLE, msgEntities, isNewMsg);
        }
    }

    private static void reportPushReceive(List<MsgEntity> msgEntities) {
        for(MsgEntity msgEntity : msgEntities){
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }
            // One event per non-null message; GIF pictures are logged under their own label
            // instead of the name of their type.
            EventTracker.trackEvent("chat_push_receive");
            UMengMsgNewSocketLog.onMsgRecv(msgEntity.isGifPic() ? "PIC_FILE_GIF" : msgEntity.msgType.name());
        }
    }
}
