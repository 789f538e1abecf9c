/*
 * Handles the reply to a friend-relation change and applies its local effects. onSuccess parses
 * the bytes with BuddyResponseParser. A successful head with a status runs the buddy side effects
 * when the status is buddy. It also clears the conversation, draft and sensitive-word state after
 * an unbuddy that left a non-buddy status, then caches the status and posts a success Result. A
 * failed head or a missing status posts a failed Result with the head's code. A missing head goes
 * through onFailed. Failed accept requests may also be reported as app exceptions.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.room.GameSensitiveInfo;
import com.game.msg.system.SystemMsgHelper;
import com.game.net.parse.BuddyResponseParser;
import com.game.net.rspmodel.RelationModifyRsp;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.util.log.GameLog;
import com.lanvalix.api.StatReporter;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyUnbuddyReason;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.BaseResult;

import game.pref.GameUserPref;

import ixdevik.micosocket.ConnectionsManager;

/**
 * <p>Description: 好友关系更改</p>
 *
 */
public class RelationModifyHandler extends SendMessageCallback {
    private long uid;
    private String userName;
    /**
     * Copied unchanged into every Result; the constructors without a showFlag argument set it to
     * true.
     */
    private boolean showFlag;
    /**
     * Decides whether the unbuddy cleanup runs in onSuccess and whether a failure is reported,
     * which happens only for kAccept.
     */
    private GameBuddyRelationOpt relationOpt;
    /**
     * Set only by the reason constructor; it is null in the Result otherwise.
     */
    private GameBuddyUnbuddyReason unbuddyReason;
    private String userAvatar;

    private long goodsId;

    /**
     * @param listener 监听器
     * @param uid      对方用户UID
     * @param optType  操作类型
     */
    public RelationModifyHandler(Object listener, long uid, String userName, GameBuddyRelationOpt optType) {
        super(listener);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = optType;
        this.showFlag = true;
        onRelationOptChanged(optType);
    }

    public RelationModifyHandler(Object listener, long uid, String userName, GameBuddyRelationOpt optType, boolean showFlag) {
        super(listener);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = optType;
        this.showFlag = showFlag;
        onRelationOptChanged(optType);
    }

    /**
     * @param listener 监听器
     * @param uid      对方用户UID
     * @param optType  操作类型
     * @param reason   解除原因
     */
    public RelationModifyHandler(Object listener, long uid, String userName, GameBuddyRelationOpt optType, GameBuddyUnbuddyReason reason) {
        super(listener);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = optType;
        this.showFlag = true;
        this.unbuddyReason = reason;
        onRelationOptChanged(optType);
    }

    /**
     * @param listener   监听器
     * @param uid        对方用户UID
     * @param userName   用户名
     * @param optType    操作类型
     * @param userAvatar 用户头像
     */
    public RelationModifyHandler(Object listener, long uid, String userName, GameBuddyRelationOpt optType, String userAvatar) {
        super(listener);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = optType;
        this.showFlag = true;
        this.userAvatar = userAvatar;
        onRelationOptChanged(optType);
    }

    private void onRelationOptChanged(GameBuddyRelationOpt optType) {
    }

    /**
     * 上报好友申请发起错误
     */
    private void reportFriendRequestError(boolean isSuccess, int errorCode) {
        // Reports only when all four hold: the opt is kAccept, the call failed, the code is not 4,
        // and the connection is up. For example, an accept failing with code 4, or failing while
        // disconnected, reports nothing. Code 7 while connected reports one exception whose msg
        // field holds the code and uid.
        if (relationOpt == GameBuddyRelationOpt.kAccept && !isSuccess && 4 != errorCode && ConnectionsManager.getInstance().isConnected()) {
            JsonBuilder builder = new JsonBuilder();
            String msg = "返回的错误码是: " + errorCode + ",uid:" + uid;
            builder.putString("msg", msg);
            builder.close();
            StatReporter.reportAppException(AppFunExceptionTypeEnum.FriendRequestException, builder.toString());
        }
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logDebug("RelationModifyHandler onError:" + errorCode + ",uid:" + uid);
        reportFriendRequestError(false, errorCode);

        // A failed Result from here has a null status and a friend limit of 0.
        new Result(target, false, errorCode, uid, null, relationOpt, 0, showFlag, unbuddyReason,
                goodsId, this.userName, this.userAvatar).post();
    }

    @Override
    public void onSuccess(byte[] buddyBody) {
        RelationModifyRsp relationModifyRsp = BuddyResponseParser.parseRelationModifyRsp(buddyBody);
        TopLogger.logDebug("RelationModifyHandler relationModifyRsp:" + relationModifyRsp + ",uid:" + uid);

        // There are three outcomes. No head goes to onFailed with the parser's error code. A
        // successful head with a status takes the success path. Anything else posts a failed
        // Result carrying the head's code and the friend limit.
        if (CheckUtils.isNotNull(relationModifyRsp.rspHeadEntity)) {
            if (relationModifyRsp.rspHeadEntity.isSuccess() && CheckUtils.isNotNull(relationModifyRsp.gameBuddyRelationStatus)) {
                GameBuddyRelationStatus gameBuddyRelationStatus = relationModifyRsp.gameBuddyRelationStatus;
                GameLog.logDebug("RelationModifyHandler gameBuddyRelationStatus:" + gameBuddyRelationStatus + ",uid:" + uid);

                // Any buddy status, whatever the opt, posts the friends-added tip and removes this
                // uid's pending friend-apply tip.
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                    TipUpdateEvent.post(MDUpdateTipType.TIP_FRIENDS_ADD);
                    TipUpdater.postTipRemoveForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, uid);

                    if (!CheckUtils.isZeroLong(uid)) {
                        // An empty name is filled from the stored profile so the become-friend
                        // message has a display name; if no profile is found, the empty name is
                        // passed on.
                        if (CheckUtils.isStringEmpty(userName)) {
                            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
                            if (CheckUtils.isNotNull(userProfileVO)) {
                                userName = userProfileVO.getDisplayName();
                            }
                        }
                        SystemMsgHelper.sendBecomeFriendMsg(uid, userName, null);
                    }
                    // 成为好友，游戏状态上报
                    GameRoomReporter.reportGaming();
                }

                // Cleanup runs only when this call asked to unbuddy and the returned status is no
                // longer buddy; kUnbuddy answered with kRelationBuddy skips all of it.
                if (PbGameBuddy.GameBuddyRelationOpt.kUnbuddy == relationOpt && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != gameBuddyRelationStatus) {
                    GameUserPref.removeLiarAccount(uid);
                    GameUserPref.removeLiarMsg(uid);
                    // Deletes the conversation and draft for this uid, then tells the chat list to
                    // refresh.
                    NewMessageService.getInstance().removeConversation(uid, true);
                    DraftManager.clearDraft(uid);
                    ChattingEventUtils.send(ChattingEventType.CONV_UPDATE);

                    //移除好友后，清除敏感词
                    HashSetPref.resetCloseSendSensitiveCheck(uid);
                    HashSetPref.resetCloseReceiveSensitiveCheck(uid);
                    SocketEventCenter.getInstance().send(SocketEventCenter.RESET_SENSITIVE_EVENT,
                            GameSensitiveInfo.buildResetSensitive(String.valueOf(uid)));
                }

                // The status is cached after the side effects, for every successful status, buddy
                // or not.
                RelationService.setGameBuddyRelationStatus(uid, gameBuddyRelationStatus, false);

                // The reply's friendNumLimit is carried in the Result as friendsLimitCount.
                new Result(target, true, 0, uid, gameBuddyRelationStatus, relationOpt,
                        relationModifyRsp.friendNumLimit, showFlag, unbuddyReason,
                        goodsId, this.userName, this.userAvatar).post();
            } else {
                // The report uses the parser's getErrorCode(), while the Result below carries
                // rspHeadEntity.code.
                reportFriendRequestError(false, relationModifyRsp.getErrorCode());
                new Result(target, false, relationModifyRsp.rspHeadEntity.code, uid, null, relationOpt, relationModifyRsp.friendNumLimit, showFlag, unbuddyReason,
                        goodsId, this.userName, this.userAvatar).post();
            }
        } else {
            onFailed(relationModifyRsp.getErrorCode());
        }
    }

    /**
     * Event posted to the listener; uid, opt, showFlag, reason, name and avatar repeat the request
     * so the receiver can tell which change it answers.
     */
    public static class Result extends BaseResult {

        public long toUid;
        public GameBuddyRelationStatus gameBuddyRelationStatus;
        public GameBuddyRelationOpt gameBuddyRelationOpt;
        public int friendsLimitCount;
        public boolean showFlag;
        public GameBuddyUnbuddyReason gameBuddyUnbuddyReason;
        public long goodsId;
        public String userName;
        public String userAvatar;

        public Result(Object listener, boolean flag, int errorCode, long toUid,
                      GameBuddyRelationStatus gameBuddyRelationStatus,
                      GameBuddyRelationOpt gameBuddyRelationOpt, int friendsLimitCount,
                      boolean showFlag, GameBuddyUnbuddyReason gameBuddyUnbuddyReason,
                      long goodsId, String userName, String userAvatar) {
            super(listener, flag, errorCode);
            this.toUid = toUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.gameBuddyRelationOpt = gameBuddyRelationOpt;
            this.friendsLimitCount = friendsLimitCount;
            this.showFlag = showFlag;
            this.gameBuddyUnbuddyReason = gameBuddyUnbuddyReason;
            this.goodsId = goodsId;
            this.userName = userName;
            this.userAvatar = userAvatar;
        }
    }
}
