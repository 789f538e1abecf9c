/*
 * Keeps two-player game invite chat messages in step with time and with peer and server events.
 * Most checks read an invite's extension data and compare the seconds elapsed since the message
 * timestamp with its waitTime. Elapsed time uses server time when ConnectionsManager has it and
 * the device clock otherwise. Expired invites move from Init to Invalid, the change is saved
 * through NewMessageService, and any DoubleGameCountDownService subscription is dropped. Push
 * events drive invalidation, acceptance and acknowledgement. sendInviteMessage sends a new invite
 * over the socket and stores it only after the server's reply matches and reports success, and the
 * room helpers ask the server to leave a remembered or given room.
 */
package app.chat.gameinvite;

import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.game.model.room.GameRoomIdentity;
import com.game.msg.MessageSummary;
import com.game.net.GameRoomRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.sys.GameWebLinks;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.DoubleGameLogger;
import com.game.util.log.GameLog;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.MsgEntityBuilder;
import com.lanvalix.micosocket.PushMessageHandler;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.outpage.AppLinkLog;

import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GameTimePref;
import game.pref.GameUserPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class DoubleGameInviteHelper {

    public static long lastServerCheckTime;

    static {
        new LruCache<>(10);
    }

    /**
     * Handles only outgoing invites still in Init: each is marked Invalid, saved, unsubscribed,
     * and the server is told through invalidateDoubleGame with its room, the own uid, conversation
     * and seq. Received Init invites are left alone, and invites in any other status are only
     * unsubscribed. One try wraps the whole loop, so a throw on one id skips the remaining ids and
     * is only logged.
     */
    public static void expireSentInvites(List<String> stream) {
        if (CheckUtils.isNotEmptyCollection(stream)) {
            try {
                for (String entity : stream) {
                    MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(entity);
                    if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
                        MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
                        if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                            if (ChatDirection.SEND == msgEntity.direction) {
                                obj.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;

                                NewMessageService.getInstance().updateChatMessage(msgEntity);
                                DoubleGameCountDownService.removeSubscriber(msgEntity.msgId);

                                GameRoomRequests.invalidateDoubleGame(
                                    "",
                                    obj.roomId,
                                    MeService.getMeUid(),
                                    msgEntity.convId,
                                    msgEntity.seq
                                );
                            }
                        } else {
                            DoubleGameCountDownService.removeSubscriber(msgEntity.msgId);
                        }
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    public static void scheduleCountdowns(CopyOnWriteArrayList<String> subscribedMsgIds) {
        try {
            if (CheckUtils.isNotEmptyCollection(subscribedMsgIds)) {
                boolean isInvalidateFilled = false;

                // The ids are copied before reversing so the caller's list keeps its order; after
                // the reverse, the ids added last are handled first.
                List<String> list = new ArrayList<>();
                list.addAll(subscribedMsgIds);
                Collections.reverse(list);

                for (String it: list) {
                    MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(it);
                    if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
                        MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
                        if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                            // The server clock is preferred so that a wrong device clock does not
                            // shift the window.
                            long now = System.currentTimeMillis();
                            if (ConnectionsManager.getInstance().isHasServerTime()) {
                                now = ConnectionsManager.getInstance().getServerTime();
                            }

                            // Despite its name, secLeft holds whole seconds elapsed since the
                            // message time, truncated, so 59 999 ms counts as 59.
                            long secLeft = (now - msgEntity.timestamp) / 1000;
                            // With waitTime 60, an invite sent 60 s ago still passes here, because
                            // the test is inclusive. A negative value, meaning the timestamp lies
                            // ahead of now, passes only when server time is used, since then it is
                            // taken as small clock skew.
                            if (secLeft <= obj.waitTime &&
                                    (secLeft >= 0 || ConnectionsManager.getInstance().isHasServerTime())) {

                                // only the newest valid invite stays valid, older ones are invalidated
                                if (isInvalidateFilled) {
                                    invalidateInvite(msgEntity);
                                } else {
                                    // start schedule timer on it
                                    DoubleGameCountDownService
                                        .getInstance()
                                        .addSubscriber(msgEntity.msgId);
                                }
                                // The flag is set by the first in-window invite, whether it was
                                // subscribed or invalidated, so every older in-window invite after
                                // it gets invalidated.
                                isInvalidateFilled = true;

                            } else {
                                // Outside the window the invite is expired: its status is saved as
                                // Invalid and its timer subscription is dropped.
                                obj.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
                                NewMessageService.getInstance().updateChatMessage(msgEntity);

                                DoubleGameCountDownService.removeSubscriber(msgEntity.msgId);
                            }
                        } else {
                            DoubleGameCountDownService.removeSubscriber(msgEntity.msgId);
                        }
                    }

                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Runs the same window test for a single message. Only an Init invite outside the window is
     * invalidated, and it also gets a DOUBLE_GAME_INVALID_MSG event so the chat can redraw it. An
     * in-window invite is left untouched, and a non-Init invite is only unsubscribed.
     */
    public static void checkInviteNotSubscribed(String msgIdStr) {
        try {
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIdStr);
            if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
                MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
                if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                    long now = System.currentTimeMillis();
                    if (ConnectionsManager.getInstance().isHasServerTime()) {
                        now = ConnectionsManager.getInstance().getServerTime();
                    }

                    long secLeft = (now - msgEntity.timestamp) / 1000;
                    // The test is the negation of the one in scheduleCountdowns, so elapsed ==
                    // waitTime still counts as valid here.
                    if (secLeft > obj.waitTime ||
                            (secLeft < 0 && !ConnectionsManager.getInstance().isHasServerTime())) {
                        obj.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
                        NewMessageService.getInstance().updateChatMessage(msgEntity);
                        DoubleGameLogger.logDebug("checkDoubleGameMsgNotSub ubSubMsgCountDown 1");
                        DoubleGameCountDownService.removeSubscriber(msgEntity.msgId);
                        DoubleGameEvent.postEvent(msgEntity.convId, msgEntity.msgId, GameEventType.DOUBLE_GAME_INVALID_MSG);
                    }
                } else {
                    DoubleGameLogger.logDebug("checkDoubleGameMsgNotSub ubSubMsgCountDown 2");
                    DoubleGameCountDownService.removeSubscriber(msgEntity.msgId);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Null-safe, and it only acts on invites still in Init, so a second call on the same message
     * does nothing. An update event is posted only when removeSubscriber returns false.
     */
    public static void invalidateInvite(MsgEntity msgEntity) {
        if (CheckUtils.isNotNull(msgEntity) && ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType) {
            MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
            if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                obj.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
                NewMessageService.getInstance().updateChatMessage(msgEntity);

                if (!DoubleGameCountDownService.removeSubscriber(msgEntity.msgId)) {
                    // invalidate current message and need notify
                    DoubleGameEvent.postEvent(
                        msgEntity.convId,
                        msgEntity.msgId,
                        GameEventType.DOUBLE_GAME_UPDATE_MSG
                    );
                }
            }
        }
    }

    public static void invalidateInviteById(long currentGameMsgId) {
        // The numeric id is turned into its decimal string because the message store is keyed by
        // string id.
        invalidateInvite(NewMessageService.getInstance().getMsgEntity(String.valueOf(currentGameMsgId)));
    }

    /**
     * Dispatches invite push events by eventType. Nothing happens while a game is running, and
     * event types other than 1, 2 and 3 are ignored. Any throw is logged through GameLog rather
     * than passed on.
     */
    public static void handleDoubleGamePush(int eventType, long toUid, long fromUId,
                                            int fromMsgId, long roomId) {
        try {
            DoubleGameLogger.logInfo("onDoubleGamePushMsg isForeRunning:" + MimiApplication.getInstance().hasResumedActivity() + ",isGaming:" + GameRoomStateUtils.INSTANCE.isGaming());
            // 正在游戏中则返回
            if (GameRoomStateUtils.INSTANCE.isGaming()) {
                // nothing need to do
                return;
            }

            // 收到邀请失效信息
            if (eventType == 1) {
                // Type 1 looks up the received invite with the cookie variant. invalidateInvite
                // may itself post an update event, and an INVALID event is posted after it in
                // every case where the message is found.
                MsgEntity msgEntity = DoubleGameInviteHelper.findMsgEntityForCookie(toUid, fromMsgId, ChatDirection.RECV);
                DoubleGameLogger.logDebug("邀请已失效,msgEntity:" + CheckUtils.isNotNull(msgEntity));

                if (CheckUtils.isNotNull(msgEntity)) {
                    DoubleGameInviteHelper.invalidateInvite(msgEntity);
                    DoubleGameEvent.postEvent(msgEntity.convId, msgEntity.msgId, GameEventType.DOUBLE_GAME_INVALID_MSG);
                }
            } // 收到 被邀请者 收到邀请 事件
            else if (eventType == 2) {
                // Type 2 looks up the own sent invite by the peer uid and message id.
                MsgEntity msgEntity = DoubleGameInviteHelper.findMsgEntity(fromUId, fromMsgId, ChatDirection.SEND);
                DoubleGameLogger.logDebug("被邀请者已经接受邀请,msgEntity:" + CheckUtils.isNotNull(msgEntity) + ",isForeRunning:" + MimiApplication.getInstance().hasResumedActivity());
                // Acceptance is sent only when that peer's conversation is open, the app has a
                // resumed activity and the invite is not expired. isInviteExpired returns true for
                // null, so a missing message blocks the request.
                if (NewMessageService.getInstance().isThisConv(fromUId) && !DoubleGameInviteHelper.isInviteExpired(msgEntity) && MimiApplication.getInstance().hasResumedActivity()) {
                    // 被邀请者接受邀请
                    GameRoomRequests.acceptDoubleGame("", roomId, toUid, fromUId, fromMsgId);
                }
            } // 邀请者收到被邀请者接受邀请
            else if (eventType == 3) {
                MsgEntity msgEntity = DoubleGameInviteHelper.findMsgEntityForCookie(toUid, fromMsgId, ChatDirection.RECV);
                DoubleGameLogger.logDebug("邀请者确认被邀请者邀请,msgEntity:" + CheckUtils.isNotNull(msgEntity) + ",isForeRunning:" + MimiApplication.getInstance().hasResumedActivity());

                // Type 3 posts INVITE_ACK with the push's uid, room and message id, only for a
                // found, unexpired received invite while the app is in the foreground.
                if (CheckUtils.isNotNull(msgEntity) && !DoubleGameInviteHelper.isInviteExpired(msgEntity) && MimiApplication.getInstance().hasResumedActivity()) {
                    DoubleGameEvent.postEvent(toUid, roomId, fromMsgId, GameEventType.DOUBLE_GAME_INVITE_ACK);
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public static void sendGameInvite(final Object tag, long rootId, GameType gameType) {
        // Only requests creation of the room; no chat message is sent here.
        GameRoomRequests.createDoubleGameRoom(tag, rootId, gameType);
    }

    /**
     * Builds a C2C invite message for the given room and sends it as protobuf bytes with socket
     * command 1281. The message is committed to the single-chat store only in onSuccess, after the
     * server answers with the same localId and code 0.
     */
    public static void sendInviteMessage(final LoadingDialog loading, long uid, GameType gameType, long roomId) {
        MsgEntity msgEntity = MessageSender.getInstance().buildMsgEntity(uid, TalkType.C2CTalk);
        MsgEntityBuilder.buildDoubleGameInvite(msgEntity, gameType, roomId);


        com.google.protobuf.MessageLite msgSendPb = JavaBean2Pb.toMsgPb(msgEntity, "");
        if (msgSendPb != null) {
            ConnectionsManager.getInstance()
                    .with(1281)
                    .buffer(msgSendPb.toByteArray())
                    .loadSendListener(new OnSendMessageListener() {
                        @Override
                        public void onError(MicoReason micoReason) {
                            LoadingDialog.dismissLoading(loading);
                            DoubleGameLogger.logDebug("sendDoubleGameInviteMsg 发送消息失败：" + micoReason.toString());
                            NetErrorHandler.showErrorCode(micoReason.getReason());
                        }

                        @Override
                        public void onSuccess(byte[] resultO) {
                            // The time is saved under "DoubleGameTimeLimit" before the reply is
                            // checked, so it is recorded even when the server then returns an
                            // error code.
                            GameTimePref.saveGameTime("DoubleGameTimeLimit");
                            LoadingDialog.dismissLoading(loading);
                            MsgRspEntity msgRspEntity = Pb2Javabean.toMsgSendRspEntity(resultO);


                            if (CheckUtils.isNotNull(msgRspEntity)
                                    && CheckUtils.isNotNull(msgRspEntity.rspHeadEntity)) {
                                DoubleGameLogger.logDebug("sendDoubleGameInviteMsg 发送消息回包：" + msgRspEntity.toString());



                                // The localId check ties the reply to this message. Any mismatch
                                // is routed to onError with code -1, which dismisses the dialog
                                // and shows the error.
                                if (msgRspEntity != null && msgEntity.localId == msgRspEntity.localId) {
                                    DoubleGameLogger.logDebug("sendDoubleGameInviteMsg 发送消息收到服务器回包：" + msgRspEntity.toString());
                                    // The server timestamp and seq replace the local ones before
                                    // the result code is read, so later window checks measure from
                                    // the server's send time.
                                    msgEntity.timestamp = msgRspEntity.timestamp;
                                    msgEntity.seq = msgRspEntity.seq;
                                    msgEntity.status = ChatStatus.SEND_SUCC;
                                    RspHeadEntity rspHead = msgRspEntity.rspHeadEntity;
                                    int resultCode = msgRspEntity.rspHeadEntity.code;
                                    if (resultCode == 0) {
                                        NewMessageService.getInstance()
                                                .sendChatMessage(
                                                        ConvType.SINGLE,
                                                        msgEntity,
                                                        MessageSummary.getSummary(msgEntity));
                                        ChattingEventUtils.send(ChattingEventType.SENDING);
                                    } else {
                                        String errorTips = rspHead.desc;
                                        // A non-zero server code reuses onError, so a rejection is
                                        // shown with the server's own description.
                                        onError(new MicoReason(resultCode).setMsg(errorTips));
                                    }
                                } else {

                                    onError(new MicoReason(-1).setMsg("pb parser error..."));
                                }
                            } else {
                                // A reply that cannot be parsed or has no head shows the generic
                                // error 0.
                                NetErrorHandler.showErrorCode(0);
                            }
                        }

                        @Override
                        public void onTimeOut() {
                            LoadingDialog.dismissLoading(loading);
                            DoubleGameLogger.logDebug("sendDoubleGameInviteMsg 发送消息失败 onTimeOut");
                            NetErrorHandler.showErrorCode(0);
                        }
                    }).start();

        } else {
            DoubleGameLogger.logInfo("sendDoubleGameInviteMsg sendTarget is null....");
        }
    }

    public static void syncCurrentRoom(){
        syncCurrentRoomWithForce(false);
    }

    public static void sendCurrentRoomRequest(long leaveTime){
        sendCurrentRoomRequestWithForce(false, leaveTime);
    }

    public static void sendRoomRequest(long roomId, long leaveTime){
        sendRoomRequest(roomId, false, leaveTime);
    }

    public static void sendRoomRequest(long roomId, boolean forceCheck, long leaveTime){
        Long roomIdOld = roomId;
        // A leave request goes out only for a non-zero room and only when no game is running,
        // unless forceCheck is set. For example, room 0 never triggers one, and room 42 during a
        // game triggers one only with forceCheck.
        boolean realNeedCheck = !CheckUtils.isZeroLong(roomIdOld)  && ( !GameRoomStateUtils.INSTANCE.isGaming() || forceCheck);

        if(realNeedCheck){
            GameRoomIdentity fromUid = new GameRoomIdentity();
            fromUid.uin = MeService.getMeUid();
            fromUid.roomId = roomIdOld;
            // The request is built with the own uid and the given room, the flag false and the
            // caller's leaveTime.
            GameRoomRequests.leaveRoom("", fromUid, false, leaveTime);
        }
    }

    public static void syncCurrentRoomWithForce(boolean forceCheck){
        // Unlike the other helpers, this one works on the remembered current room and reports the
        // leave through GameRoomReporter instead of GameRoomRequests.
        Long roomIdOld = GameUserPref.getCurrentGameRoomId();
        boolean realNeedCheck = !CheckUtils.isZeroLong(roomIdOld)  && ( !GameRoomStateUtils.INSTANCE.isGaming() || forceCheck);

        if(realNeedCheck){
            GameRoomReporter.leaveRoomById(roomIdOld);
        }
    }

    public static void sendCurrentRoomRequestWithForce(boolean forceCheck, long leaveTime){
        Long roomIdOld = GameUserPref.getCurrentGameRoomId();
        boolean realNeedCheck = !CheckUtils.isZeroLong(roomIdOld)  && ( !GameRoomStateUtils.INSTANCE.isGaming() || forceCheck);

        if(realNeedCheck){
            GameRoomIdentity fromUid = new GameRoomIdentity();
            fromUid.uin = MeService.getMeUid();
            fromUid.roomId = roomIdOld;
            GameRoomRequests.leaveRoom("", fromUid, false, leaveTime);
        }
    }

    // 收到邀请信息，查找邀请消息体
    public static MsgEntity findMsgEntity(long fromUId, long fromMsgId, ChatDirection chatDirection) {
        // The cast keeps only the low 32 bits, so ids outside the int range will not match as
        // sent.
        return NewMessageService.getInstance().getMsgEntity(fromUId, (int) fromMsgId, chatDirection);
    }

    // 收到邀请信息，查找邀请消息体
    public static MsgEntity findMsgEntityForCookie(long fromUId, long fromMsgId, ChatDirection chatDirection) {
        // Same as findMsgEntity but goes through the store's cookie lookup; the push handler uses
        // it for received invites.
        return NewMessageService.getInstance().getMsgEntityForCookie(fromUId, (int) fromMsgId, chatDirection);
    }

    /**
     * Returns true for null, for Invalid invites, and for Init invites whose elapsed seconds reach
     * waitTime or are negative on the device clock. It returns false for non-invite messages and
     * for any other status. With waitTime 60, an invite sent exactly 60 s ago counts as expired
     * here.
     */
    public static boolean isInviteExpired(MsgEntity msgEntity) {
        if(CheckUtils.isNotNull(msgEntity)){
            boolean isExpired = false;
            if(ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType){
                MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity)
                        msgEntity.extensionData;

                if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                    long now = System.currentTimeMillis();
                    if (ConnectionsManager.getInstance().isHasServerTime()) {
                        now = ConnectionsManager.getInstance().getServerTime();
                    }

                    long secLeft = (now - msgEntity.timestamp) / 1000;

                    if (secLeft >= obj.waitTime ||
                            (secLeft < 0 &&
                                    !ConnectionsManager.getInstance().isHasServerTime())) {

                        isExpired = true;
                    }
                } else if (DoubleGameInviteMsgStatus.Invalid == obj.doubleGameInviteMsgStatus) {
                    isExpired = true;
                }
            }
            return isExpired;
        }
        return true;
    }

    /**
     * Returns true only for an Init invite with 0 <= elapsed < waitTime, or a negative elapsed
     * value under server time. Null, non-invite messages, other statuses and any throw all give
     * false, so this is not simply the opposite of isInviteExpired.
     */
    public static boolean isInviteStillValid(MsgEntity msg) {
        boolean ret = false;
        if(CheckUtils.isNotNull(msg)){
            try {
                if (ChatType.DOUBLE_GAME_INVITE == msg.msgType) {
                    MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity) msg.extensionData;
                    if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                        long now = System.currentTimeMillis();
                        if (ConnectionsManager.getInstance().isHasServerTime()) {
                            now = ConnectionsManager.getInstance().getServerTime();
                        }
                        long secLeft = (now - msg.timestamp) / 1000;
                        if (secLeft < obj.waitTime) {
                            if (secLeft >= 0 ||
                                    ConnectionsManager.getInstance().isHasServerTime()) {
                                ret = true;
                            }
                        }
                    }
                }
            }catch (Throwable e){
                TopLogger.logThrowable(e);
            }
        }

        return ret;
    }

    public static void notifyInviteReceived(MsgEntity msg) {

        // The in-app notice is shown only while the app is in the foreground, no game is in front,
        // the sender's conversation is not open and the invite is still valid.
        if (CheckUtils.isNotNull(msg)
                && ChatType.DOUBLE_GAME_INVITE == msg.msgType
                && PushMessageHandler.isAppForeground()
                && !PushMessageHandler.isGamingForeground()
                && !NewMessageService.getInstance().isThisConv(msg.convId)
                && DoubleGameInviteHelper.isInviteStillValid(msg)
                ) {
            MsgDoubleGameInviteEntity ent = (MsgDoubleGameInviteEntity) msg.extensionData;

            String appName = null;
            if (CheckUtils.isNotNull(ent)) {
                // A game id with no name found ends the method without a notice.
                appName = GameInfoFetcher.fetchGameName((int) ent.gameId);
            }

            if (CheckUtils.isStringEmpty(appName)) {
                return;
            }

            String title = msg.fromNick;
            String content = ResourceUtils.getStringFormatted(R.string.string_double_game_msg_recv_pre, appName);
            UserProfileVO user = UserInfoFacade.getUserInfo(msg.convId);

            // An unknown profile gives an empty avatar rather than stopping the notice.
            String avatar = CheckUtils.isNotNull(user) ? user.getAvatar() : "";
            String inviteLink = GameWebLinks.buildGameChatLink(msg.convId);

            if (CheckUtils.isNotEmptyString(content)) {
                AppLinkLog.logAppLink("pushlink is main link:" + inviteLink);

                SinglePointReceiver.sendGameInviteBroadcast(AppInfoUtils.getAppContext(),
                        new GameNotify(GameNotifyType.NOTIFY_DOUBLE_GAME_INVITE_MSG, 0L, avatar, title, content,
                                ResourceUtils.getString(R.string.string_friends_apply_inner_tip),
                                inviteLink));
            }
        }
    }

    /**
     * Only moves an invite out of Init; messages in any other status keep their status. A partial
     * update is sent only when removeSubscriber returns false, and it targets the currently open
     * conversation rather than msg.convId.
     */
    public static void updateInviteStatus(MsgEntity msg, DoubleGameInviteMsgStatus newStatus) {

        if (CheckUtils.isNull(msg)) {
            return;
        }

        if (ChatType.DOUBLE_GAME_INVITE == msg.msgType) {
            MsgDoubleGameInviteEntity obj = (MsgDoubleGameInviteEntity) msg
                    .extensionData;
            if (DoubleGameInviteMsgStatus.Init == obj.doubleGameInviteMsgStatus) {
                obj.doubleGameInviteMsgStatus = newStatus;
                NewMessageService.getInstance().updateChatMessage(msg);
                if (!DoubleGameCountDownService.removeSubscriber(msg.msgId)) {
                    // update current message and need notify
                    ChattingEventUtils.sendUpdatePartById(
                            NewMessageService.getInstance().getCurrentConvId(), msg.msgId);
                }
            }
        }
    }

}
