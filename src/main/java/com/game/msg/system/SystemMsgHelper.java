/*
 * Builds local system chat messages announcing a friendship and stores them as received, unread
 * messages in the conversation whose id is fromId. Both methods fill a MsgEntity the same way and
 * attach a JSON extension only when buddyNick is non-empty. They take the conversation type from
 * an existing conversation, falling back to SINGLE, and hand the entity and its summary to
 * NewMessageService. They differ in payload and in how the UI is told: sendFriendMsg calls
 * MessageNotifier, while sendBecomeFriendMsg broadcasts a RECEIVE chat event.
 */
package com.game.msg.system;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.game.msg.MessageSummary;
import com.lanvalix.micosocket.notify.MessageNotifier;

import app.json.JsonBuilder;
import app.util.CheckUtils;

public class SystemMsgHelper {

    /**
     * 发送既成好友信息
     */
    public static void sendFriendMsg(long fromId, long buddyId, String fromNick, String buddyNick, ChatType msgType){

        // The ChatType comes from the caller, so this path serves any message type. convId is set
        // to fromId, which files the message under that id's conversation.
        MsgEntity entity = new MsgEntity<>();
        entity.fromId = fromId;
        entity.convId = fromId;
        entity.fromNick = fromNick;
        entity.msgType = msgType;
        entity.talkType = TalkType.C2CTalk;
        // Received-unread status with the SYS direction makes the stored message count as an
        // unread incoming system notice.
        entity.status = ChatStatus.RECV_UNREADED;
        entity.direction = ChatDirection.SYS;
        // The timestamp comes from the local clock at build time, not from any server value.
        entity.timestamp = System.currentTimeMillis();

        // With a null or empty buddyNick, no extension is attached and the message carries only
        // fromId and fromNick.
        if (CheckUtils.isNotEmptyString(buddyNick)) {
            JsonBuilder jsonBuilder = new JsonBuilder();

            jsonBuilder.putLong("new_uid", fromId);
            jsonBuilder.putLong("buddy_uid", buddyId);

            jsonBuilder.putString("new_nickname", fromNick);
            jsonBuilder.putString("buddy_nickname", buddyNick);
            // The finished JSON holds four keys: new_uid and buddy_uid as longs, and new_nickname
            // and buddy_nickname as strings.
            jsonBuilder.close();
            String kvContent = jsonBuilder.toString();
            entity.extensionData = new MsgBecomeFriendCloneEntity(kvContent);
        }
        ConvVO convVO = NewMessageService.getInstance().getConversation(fromId);
        // An existing conversation keeps its own type. Without one, the message is filed as
        // SINGLE.
        ConvType type = CheckUtils.isNotNull(convVO) ? convVO.getConvType(): ConvType.SINGLE;
        // The entity is fully built before this call, so the stored message and the summary
        // computed from it see the same extension.
        NewMessageService.getInstance().recveChatMessage(type, entity, MessageSummary.getSummary(entity));
        // The false flag is passed as is. sendBecomeFriendMsg skips this notifier and sends a
        // RECEIVE broadcast instead.
        MessageNotifier.notifyMessage(entity, false);
    }

    /**
     * 发送既成好友信息
     */
    public static void sendBecomeFriendMsg(long fromId, String fromNick, String buddyNick){
        // Same setup as sendFriendMsg, except the type is always BECOME_FRIEND and the extension
        // holds only the buddy nickname under "name".
        MsgEntity entity = new MsgEntity<>();
        entity.fromId = fromId;
        entity.convId = fromId;
        entity.fromNick = fromNick;
        entity.msgType = ChatType.BECOME_FRIEND;
        entity.talkType = TalkType.C2CTalk;
        entity.status = ChatStatus.RECV_UNREADED;
        entity.direction = ChatDirection.SYS;
        entity.timestamp = System.currentTimeMillis();
        if (CheckUtils.isNotEmptyString(buddyNick)) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putString("name", buddyNick);
            jsonBuilder.close();
            String kvContent = jsonBuilder.toString();
            entity.extensionData = new MsgBecomeFriendEntity(kvContent);
        }
        // The conversation lookup and SINGLE fallback match sendFriendMsg.
        ConvVO convVO = NewMessageService.getInstance().getConversation(fromId);
        ConvType type = CheckUtils.isNotNull(convVO) ? convVO.getConvType(): ConvType.SINGLE;
        NewMessageService.getInstance().recveChatMessage(type, entity, MessageSummary.getSummary(entity));

        // The broadcast sends convId and msgId as strings. msgId is read only after the entity has
        // been passed to NewMessageService.
        ChattingEventUtils.sendBroadcast2(ChattingEventType.RECEIVE, String.valueOf(entity.convId), String.valueOf(entity.msgId));
    }


}
