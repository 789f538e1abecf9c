/*
 * Decides how an incoming chat message is surfaced. showNotification looks up the stored
 * conversation and resolves its type. For single or link-page conversations it does one of three
 * things: while the app or a game is in the foreground it posts nothing; when the user is already
 * viewing that conversation it vibrates; otherwise it builds a NotifyInfo and posts it through
 * ChatNotifications. When the caller asks, a RECEIVE chatting event with the conversation and
 * message ids is broadcast afterwards. The conversation type comes from the stored conversation
 * when there is one, otherwise from whether ChatRecvHandler would ignore the message.
 */
package com.lanvalix.micosocket.notify;

import android.content.Context;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.notify.NotifyInfo;
import base.sys.notify.VibratorUtils;

import com.game.friends.android.R;
import com.game.msg.MessageSummary;
import com.game.sys.notification.ChatNotifications;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.ChatRecvHandler;
import com.lanvalix.micosocket.PushMessageHandler;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.ui.user.store.UserInfoCache;

import app.chat.gameinvite.DoubleGameInviteHelper;
import app.util.CheckUtils;
import app.util.ResourceUtils;

public class MessageNotifier {

    /**
     * 获取会话类型
     */
    public static ConvType resolveConvType(ConvVO convVO, MsgEntity msgEntity) {
        // With no stored conversation yet, for example on the first message from someone, the type
        // is inferred from the message itself.
        if (CheckUtils.isNull(convVO)) {
            return resolveSingleConvType(msgEntity);
        }

        return convVO.getConvType();
    }

    /**
     * 根据消息判断是单聊还是陌生人单聊
     */
    public static ConvType resolveSingleConvType(MsgEntity msgEntity) {
        // Defaults to stranger; only a message that ChatRecvHandler does not ignore counts as a
        // normal single chat.
        ConvType convType = ConvType.STRANGER_SINGLE;
        if (!ChatRecvHandler.shouldIgnore(msgEntity)) {
            convType = ConvType.SINGLE;
        }
        return convType;
    }

    /**
     * Avatar and nickname stay null when the sender is not in UserInfoCache. The NotifyInfo is
     * filled only for single and stranger chats, so other types get an empty NotifyInfo back.
     */
    private static NotifyInfo buildNotification(MsgEntity msgEntity) {
        long convId = msgEntity.convId;
        String avatar = null;
        String nickname = null;
        UserProfileVO userInfo = UserInfoCache.getUserInfo2(msgEntity.fromId);
        if (!CheckUtils.isNull(userInfo)) {
            avatar = userInfo.getAvatar();
            // 系统消息会话使用固定名称
            nickname = convId == 10000000L ? ResourceUtils.getString2(R.string.string_sys_msg_name) : userInfo.getDisplayName();
        }
        CharSequence content = MessageSummary.getSummaryText(msgEntity);

        NotifyInfo notifyInfo = new NotifyInfo();

        // Resolves the conversation type again on its own, so this method does not depend on
        // values computed by showNotification.
        ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
        ConvType convType = resolveConvType(convVO, msgEntity);

        if (ConvType.SINGLE == convType
                || ConvType.STRANGER_SINGLE == convType) {
            notifyInfo.fillFromMessage(avatar, convId, nickname, content, convType);
        }

        return notifyInfo;
    }

    public static void notifyMessage(MsgEntity msgEntity, boolean isTimelineMsg) {
        showNotification(msgEntity, true, isTimelineMsg);
    }

    /**
     * 通知栏显示逻辑
     */
    public static void showNotification(MsgEntity msgEntity, boolean isNeedPlayRecvAnim, boolean isRecSound) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }

        Context context = AppInfoUtils.getAppContext();
        long convId = msgEntity.convId;
        ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
        ConvType convType = resolveConvType(convVO, msgEntity);

        // STRANGER_SINGLE is not part of this check, so stranger messages skip both notification
        // and vibration here even though buildNotification accepts them.
        if (ConvType.SINGLE == convType
                || ConvType.LINK_PAGE == convType) {

            // While the app or a game is in the foreground no system notification is posted; only
            // the game invite helper receives the message.
            if (PushMessageHandler.isAppForeground() || PushMessageHandler.isGamingForeground()) {
                TopLogger.logDebug("sendNotify 不显示" + " seq:" + msgEntity.seq + ",cookie:" + msgEntity.cookie);
                // 游戏双人语音邀请
                DoubleGameInviteHelper.notifyInviteReceived(msgEntity);
            } else {
                boolean isThisChat = NewMessageService.getInstance().isThisConv(convId);
                // The user is already viewing this conversation, so a short vibration of 25L
                // replaces the notification.
                if (isThisChat) {
                    VibratorUtils.vibrate(context, 25L);
                } else {
                    // Failures while building or posting the notification are logged and
                    // swallowed, so the receive broadcast below still runs.
                    try {
                        NotifyInfo notifyInfo = buildNotification(msgEntity);
                        ChatNotifications.showChatNotify(context, convType, convId, notifyInfo, isRecSound);
                    } catch (Throwable ignore) {
                        TopLogger.logThrowable(ignore);
                    }
                }
            }
        }

        // notifyMessage always passes true here. The broadcast is sent for every conversation
        // type, not only for those notified above.
        if (isNeedPlayRecvAnim) {
            ChattingEventUtils.sendBroadcast2(
                    ChattingEventType.RECEIVE,
                    String.valueOf(msgEntity.convId),
                    String.valueOf(msgEntity.msgId)
            );
        }
    }
}
