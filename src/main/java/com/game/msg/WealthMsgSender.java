/*
 * Sends wealth-activity notices as one-to-one chat messages. For each recipient the senders follow
 * the same order: a plain text via sendTextWithAt, then a typed wealth message with the same
 * content, then updateConvToZero on that conversation. A SET_ZERO chatting event is broadcast
 * afterwards. markWealthGot marks a stored wealth message as got, saves it and sends an update
 * event for that message.
 */
package com.game.msg;

import com.game.friends.android.R;
import com.game.model.activity.WealthInfo;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import java.util.List;

public class WealthMsgSender {

    public static WealthInfo wealthInfo;

    public static void sendWealthInvite(long toUid, long wealthId){
        // No argument check: toUid and wealthId are sent as given.
        String content = ResourceUtils.getString2(R.string.string_game_wealth_msg_invite_me);
        MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, toUid,
                content, content, null, false);
        MessageSender.getInstance().sendWealthMsg(TalkType.C2CTalk,
                ChatType.ACTIVITY_WEALTH_INVITE_ME, toUid,
                ConvType.SINGLE, wealthId, content);
        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
    }

    public static void sendWealthJoined(long wealthUid, String wealthName){
        // Returns without sending for a zero UID or an empty name.
        if (CheckUtils.isZeroLong(wealthUid) || !CheckUtils.isNotEmptyString(wealthName)){
            return;
        }
        String content = ResourceUtils.getStringFormatted(R.string.string_game_wealth_msg_joined, wealthName);
        MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, wealthUid,
                content, content, null, false);
        MessageSender.getInstance().sendWealthMsg(TalkType.C2CTalk,
                ChatType.ACTIVITY_WEALTH_JOINED, wealthUid,
                ConvType.SINGLE, 0, content);
        NewMessageService.getInstance().updateConvToZero(wealthUid);
        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
    }

    public static void sendWealthInviteFriend(long toUid, long wealthId){
        String content = ResourceUtils.getString2(R.string.string_game_wealth_msg_invite);
        MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, toUid,
                content, content, null, false);
        MessageSender.getInstance().sendWealthMsg(TalkType.C2CTalk,
                ChatType.ACTIVITY_WEALTH_INVITE_FRIEND, toUid,
                ConvType.SINGLE, wealthId, content);
        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
    }

    public static void sendWealthCoin(long fromUid, List<Long> toUidList){
        if (CheckUtils.isZeroLong(fromUid) || CheckUtils.isCollectionEmpty(toUidList)){
            return;
        }
        // The text embeds fromUid as a decimal string, for example 12345 becomes "12345", not a
        // display name.
        String content = ResourceUtils.getStringFormatted(R.string.string_game_wealth_msg_coin, String.valueOf(fromUid));
        boolean refresh = false;
        for (long toUid : toUidList){
            // The current user is skipped, so no notice is sent to oneself.
            if (MeService.isMe(toUid)){
                continue;
            }
            refresh = true;
            MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, toUid,
                    content, content, null, false);
            MessageSender.getInstance().sendWealthMsg(TalkType.C2CTalk,
                    ChatType.ACTIVITY_WEALTH_COIN, toUid,
                    ConvType.SINGLE, 0, content);
            NewMessageService.getInstance().updateConvToZero(toUid);
        }
        // The event fires only if at least one recipient other than the current user was messaged.
        if (refresh){
            ChattingEventUtils.send(ChattingEventType.SET_ZERO);
        }
    }

    public static void sendWealthRemind(String content, List<Long> toUidList){
        if (CheckUtils.isCollectionEmpty(toUidList) || !CheckUtils.isNotEmptyString(content)){
            return;
        }
        for (long toUid : toUidList){
            if (MeService.isMe(toUid)){
                continue;
            }
            MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, toUid,
                    content, content, null, false);
            MessageSender.getInstance().sendWealthMsg(TalkType.C2CTalk,
                    ChatType.ACTIVITY_WEALTH_REMIND, toUid,
                    ConvType.SINGLE, 0, content);
            NewMessageService.getInstance().updateConvToZero(toUid);
        }
        // Unlike sendWealthCoin, this event fires even when every recipient was the current user.
        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
    }

    public static void markWealthGot(MsgEntity msgEntity){
        // Null messages, or messages whose extensionData is not a MsgWealthInfo, are ignored.
        if (CheckUtils.isNotNull(msgEntity)
                && msgEntity.extensionData instanceof MsgWealthInfo){
            MsgWealthInfo info = (MsgWealthInfo) msgEntity.extensionData;
            info.hasGotIt = true;
            // The flag is set on the in-memory object first, then saved, and then an update event
            // is sent for this convId and msgId.
            NewMessageService.getInstance().updateChatMessage(msgEntity);
            ChattingEventUtils.sendUpdatePartById(msgEntity.convId, msgEntity.msgId);
        }
    }
}
