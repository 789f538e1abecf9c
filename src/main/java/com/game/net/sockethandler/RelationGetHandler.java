/*
 * Asks for the relation status between the logged-in user and one uid, then acts on the protobuf
 * reply. onSuccess parses GameBuddyGetBuddyRelationRsp and caches the status in RelationService. A
 * non-buddy status resets the sensitive-word checks for that uid. A buddy status reports gaming
 * state, then either runs the check-type action or sends a become-friend system message. Each call
 * to onSuccess posts one Result: a success with the status and friend time, or a failure through
 * onFailed. The constructors choose which optional fields are set, and the rest stay null or
 * false.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.PairRecord;
import com.game.model.room.GameSensitiveInfo;
import com.game.msg.system.SystemMsgHelper;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.util.event.GameRelationCheckType;
import com.game.util.log.GameLog;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.BaseResult;

/**
 * <p>Description: 查看当前登录用户与指定uid对方的关系状态</p>
 *
 */
public class RelationGetHandler extends SendMessageCallback {
    /**
     * When true and no check type is set, a buddy reply leads to a become-friend system message.
     */
    private boolean isNotifyMsg;
    private long uid;
    private String userName;

    private String greetingText;
    private boolean isFromRoomMsgListClick;
    private String userAvatar;

    /**
     * Set only by the check-type constructor; when non-null it takes precedence over isNotifyMsg
     * in onSuccess.
     */
    private GameRelationCheckType relationCheckType;
    /**
     * Used as a PairRecord for CLONE or a GameReward for REWARD; a payload of any other type makes
     * handleRelationCheck send nothing.
     */
    private Object checkPayload;

    /**
     * 查询关系状态，为不为好友
     */
    public RelationGetHandler(Object listener, long uid, String userName, String userAvatar) {
        super(listener);
        this.uid = uid;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    public RelationGetHandler(Object listener, long uid, String userName, boolean isNotifyMsg, String greetingText) {
        super(listener);
        this.uid = uid;
        this.isNotifyMsg = isNotifyMsg;
        this.userName = userName;
        this.greetingText = greetingText;
    }

    public RelationGetHandler(Object listener, long uid, String userName, boolean isNotifyMsg, String greetingText, boolean isFromRoomMsgListClick) {
        super(listener);
        this.uid = uid;
        this.isNotifyMsg = isNotifyMsg;
        this.userName = userName;
        this.greetingText = greetingText;
        this.isFromRoomMsgListClick = isFromRoomMsgListClick;
    }

    /**
     * 查询关系类型，根据check类型做出相应逻辑处理
     */
    public RelationGetHandler(Object listener, long uid, boolean isNotifyMsg, GameRelationCheckType relationCheckType, Object checkPayload) {
        super(listener);
        this.uid = uid;
        this.isNotifyMsg = isNotifyMsg;
        this.relationCheckType = relationCheckType;
        this.checkPayload = checkPayload;
    }

    @Override
    protected void onFailed(int errorCode) {
        // A failed Result carries a null status and a friend time of 0; onSuccess also calls this
        // with code 0 when the reply cannot be used.
        new Result(target, false, errorCode, uid, null, 0, isNotifyMsg, isFromRoomMsgListClick, this.userAvatar, this.userName).post();
    }

    @Override
    public void onSuccess(byte[] buddyBody) {
        // These start as null and 0, so a parse failure leaves them unset and the check below
        // sends the call to onFailed(0).
        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = null;
        long becomeFriendTime = 0;
        RspHeadEntity rspHead = null;

        try {
            PbGameBuddy.GameBuddyGetBuddyRelationRsp rsp = PbGameBuddy.GameBuddyGetBuddyRelationRsp.parseFrom(buddyBody);
            rspHead = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            gameBuddyRelationStatus = rsp.getStatus();
            becomeFriendTime = rsp.getTimestamp();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            // Any parse throwable is logged and swallowed; if it is thrown before the head is
            // converted, rspHead stays null.
            becomeFriendTime = 0;
        }

        GameLog.logDebug("RelationGetHandler onSuccess:" + gameBuddyRelationStatus + ",uid:" + uid + ",relationCheckType:" + relationCheckType);
        // All three conditions must hold; a parsed reply whose head is not a success posts a
        // failure with code 0, not the server's code.
        if (CheckUtils.isNotNull(gameBuddyRelationStatus) && CheckUtils.isNotNull(rspHead) && rspHead.isSuccess()) {
            // The status is cached for every accepted reply, buddy or not, before the side effects
            // below.
            RelationService.setGameBuddyRelationStatus(uid, gameBuddyRelationStatus, false);

            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != gameBuddyRelationStatus) {
                // 非好友，重置敏感词
                HashSetPref.resetCloseSendSensitiveCheck(uid);
                HashSetPref.resetCloseReceiveSensitiveCheck(uid);
                // The reset is broadcast through the socket event center, keyed by the uid as a
                // string.
                SocketEventCenter.getInstance().send(SocketEventCenter.RESET_SENSITIVE_EVENT, GameSensitiveInfo.buildResetSensitive(String.valueOf(uid)));
            } else {
                // 成为好友，游戏状态上报
                GameRoomReporter.reportGaming();

                if (CheckUtils.isNotNull(relationCheckType)) {
                    // On the check-type path the isNotifyMsg branch is skipped, so no
                    // become-friend message is sent.
                    handleRelationCheck(relationCheckType);
                } else {
                    if (isNotifyMsg) {
                        // Both the current user's uid and the target uid must be non-zero before
                        // the message is sent.
                        if (!CheckUtils.isZeroLong(MeService.getMeUid()) && !CheckUtils.isZeroLong(uid)) {
                            SystemMsgHelper.sendBecomeFriendMsg(uid, userName, greetingText);
                        }
                    }
                }
            }

            // Posted for buddy and non-buddy statuses alike; becomeFriendTime is whatever
            // timestamp the reply carried.
            new Result(target, true, 0, uid, gameBuddyRelationStatus, becomeFriendTime, isNotifyMsg,
                    isFromRoomMsgListClick, this.userAvatar, this.userName).post();
        } else {
            onFailed(0);
        }
    }

    /**
     * Sends the messages tied to a check type. CLONE sends two friend messages from the
     * PairRecord, the clone message and then its tip. REWARD sends two C2C reward messages (info,
     * then gift) to the reward's uid, then zeroes the unread count and signals the chat UI. Any
     * other type does nothing.
     */
    private void handleRelationCheck(GameRelationCheckType types) {
        switch (types) {
            case CLONE:
                if (CheckUtils.isNotNull(checkPayload) && checkPayload instanceof PairRecord) {
                    PairRecord pairInfo = (PairRecord) checkPayload;
                    SystemMsgHelper.sendFriendMsg(pairInfo.uid, pairInfo.expireTime, pairInfo.title, pairInfo.desc, ChatType.BECOME_FRIEND_CLONE);
                    SystemMsgHelper.sendFriendMsg(pairInfo.uid, pairInfo.expireTime, pairInfo.title, pairInfo.desc, ChatType.BECOME_FRIEND_CLONE_TIP);
                }
                break;
            case REWARD:
                if (CheckUtils.isNotNull(checkPayload) && checkPayload instanceof GameReward) {
                    GameReward gameReward = (GameReward) checkPayload;
                    MessageSender.getInstance().sendGameReward(TalkType.C2CTalk, ChatType.ACTIVITY_REWARD_INFO, gameReward.uid,
                            ConvType.SINGLE, gameReward);
                    MessageSender.getInstance().sendGameReward(TalkType.C2CTalk, ChatType.ACTIVITY_REWARD_GIFT, gameReward.uid,
                            ConvType.SINGLE, gameReward);

                    // The unread count is reset for the handler's uid, not for gameReward.uid.
                    NewMessageService.getInstance().updateConvToZero(uid);
                    ChattingEventUtils.send(ChattingEventType.SET_ZERO);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Event delivered by post(); toUid, the flags, the avatar and the name repeat the request so
     * the receiver can match the answer to it.
     */
    public static class Result extends BaseResult {
        public long toUid;
        public GameBuddyRelationStatus gameBuddyRelationStatus;
        public long becomeFriendTime;
        public boolean isNotifyMsg;
        public boolean isFromRoomMsgListClick;
        public String userAvatar;
        public String userName;

        public Result(Object listener, boolean flag, int errorCode, long toUid,
                GameBuddyRelationStatus gameBuddyRelationStatus, long becomeFriendTime,
                boolean isNotifyMsg,boolean isFromRoomMsgListClick, String userAvatar, String userName) {
            super(listener, flag, errorCode);
            this.toUid = toUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.becomeFriendTime = becomeFriendTime;
            this.isNotifyMsg = isNotifyMsg;
            this.isFromRoomMsgListClick = isFromRoomMsgListClick;
            this.userAvatar = userAvatar;
            this.userName = userName;
        }
    }
}
