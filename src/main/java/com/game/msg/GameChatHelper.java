/*
 * Chooses the chat bubble layout for a message and sends one-to-one guard-info and text messages.
 * getChatViewType handles one case itself: a double-game invite whose game id maps to
 * GameType.NotSupport is shown as plain received or sent text. Every other message goes to
 * ChatViewType.getChattingViewType. Both send methods push the message through the MessageSender
 * singleton, then call updateConvToZero for the peer, and only then post a SET_ZERO chatting
 * event.
 */
package com.game.msg;

import app.util.CheckUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

public class GameChatHelper {

    public static ChatViewType getChatViewType(MsgEntity aNewmsgEntity){
        ChatViewType chatViewType;
        ChatType msgType = aNewmsgEntity.msgType;
        if(ChatType.DOUBLE_GAME_INVITE == msgType){
            MsgDoubleGameInviteEntity msgDoubleGameInviteEntity=(MsgDoubleGameInviteEntity)aNewmsgEntity.extensionData;
            // The extension data is null-checked before gameId is read, and the long gameId is
            // narrowed to int for GameType.valueOf. An invite with no extension data, or one for a
            // supported game, falls through to the generic lookup below.
            if(CheckUtils.isNotNull(msgDoubleGameInviteEntity) && GameType.NotSupport==GameType.valueOf((int) msgDoubleGameInviteEntity.gameId)){
                if(ChatDirection.RECV==aNewmsgEntity.direction){
                    chatViewType=ChatViewType.RECV_TEXT;
                }else{
                    chatViewType=ChatViewType.SEND_TEXT;
                }
                return chatViewType;
            }
        }
        return ChatViewType.getChattingViewType(aNewmsgEntity);
    }

    /**
     * Sends over a C2C talk with a single conversation. The guard info object itself is the
     * payload.
     */
    public static void sendGuardInfo(long toUid, GameGuardInfo guardInfo) {
        MessageSender.getInstance().sendGameGuardMsg(
                TalkType.C2CTalk,
                ChatType.GUARD_INFO,
                toUid,
                ConvType.SINGLE,
                guardInfo);

        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
    }

    /**
     * The same inputText is passed as both of the first two text arguments, followed by null and
     * false.
     */
    public static void sendText(long uid, String inputText) {
        //发文本消息
        MessageSender.getInstance().sendTextWithAt(
                TalkType.C2CTalk,
                uid,
                inputText,
                inputText,
                null,
                false
        );
        // This runs after the send call has returned, so the conversation is updated even though
        // the send is asynchronous from this method's view.
        NewMessageService.getInstance().updateConvToZero(uid);
        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
    }
}
