/*
 * Holds the process-wide state of the one game room the user is in and routes that room's socket
 * traffic. Outgoing text, gift and top messages are built by the message factory, gated on a
 * non-zero room id, serialized to protobuf and sent through the connection manager, whose
 * callbacks post success or failure events and may restart the socket service. Incoming messages
 * enter handleGameMsg, which reports and drops messages for other rooms, applies per-type side
 * effects such as status, kick, profile and gift-cache updates, then broadcasts each current-room
 * message. setRoomIdentity must run before any send, and release clears the room and the uid sets
 * when leaving.
 */
package com.game.ui.gameroom.service;

import android.view.View;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.analytics.EventTracker;
import app.chat.gameinvite.CocosGameService;
import game.pref.GameActivityPref;

import base.common.app.AppInfoUtils;
import base.sys.utils.MeExtendUtils;

import com.game.friends.android.R;
import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameStatus;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.GameMsgType;
import com.game.msg.PbMessageConverter;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.RoomForbidNty;
import com.game.net.GameRoomRequests;
import com.game.net.cache.GameCacheHelper;
import com.game.net.cache.GiftEffectCache;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.sys.filter.SensitiveWordMasker;
import com.game.ui.util.event.GameEvent;
import com.game.util.GameRoomSource;
import com.game.util.GameLogger;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.event.update.UserUpdater;
import com.lanvalix.api.StatReporter;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.timeout.RoomReceiveMonitor;
import com.lanvalix.dialog.ToastUtil;

import java.util.HashSet;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;
import ixdevik.sdkservice.SdkServiceHelper;

/**
 * <p> 房间管理 </p>
 */
public class GameRoomService {
    /**
     * Single shared instance, created on the first getInstance call and never replaced afterwards.
     */
    private static GameRoomService instance;

    /**
     * Current room; null or a roomId of 0 makes isRoomInvalid true, which blocks every sender and
     * the heartbeat.
     */
    private GameRoomIdentity roomIdentity;
    /**
     * Game type of the current room, set only together with roomIdentity; while it is NotSupport,
     * PingReporter's addPing and reportSocketException do nothing.
     */
    private GameType gameType = GameType.NotSupport;
    /**
     * Driven by GAME_BEGIN, GAME_END and seat on/off notices in handleGameMsg; null until first
     * set.
     */
    private GameStatus gameStatus;
    /**
     * Created lazily on the first add and set back to null by release; every query treats a null
     * set as empty.
     */
    private HashSet<Long> trackedUids;
    /**
     * Follows the same lazy creation and release lifecycle as trackedUids.
     */
    private HashSet<Long> onLookUids; // 观察中的uid
    private GameRoomSource roomSource;
    private long pageId;
    /**
     * Moved only by updateTouchTime after a gap of at least 3 seconds; compared with
     * lastActiveTime in nextClickCount.
     */
    private long lastTouchTime;
    /**
     * Stamped by updateActiveTime; when it is not earlier than lastTouchTime, nextClickCount
     * increments.
     */
    private long lastActiveTime;
    /**
     * Start time in ms of a pending Ludo round; 0 means none, and isLudoRunning requires it to be
     * positive.
     */
    private long ludoStartTime = 0;
    private View view;
    /**
     * Set by setLudoPending; isLudoRunning requires both this and gameType to be Ludo.
     */
    private GameType pendingGameType = GameType.NotSupport;
    /**
     * Reset to 0 by updateTouchTime after an idle gap and raised by nextClickCount.
     */
    private int clickCount = 0;

    private GameRoomService() {

    }

    /**
     * Sends asynchronously and returns nothing; callers learn the outcome only through
     * SocketEventCenter events posted from the listener below. Nothing is sent while no valid room
     * is set or when the entity is null.
     */
    private void sendMessage(final GameMsgEntity gameMsgEntity) {
        if (isRoomInvalid() || CheckUtils.isNull(gameMsgEntity)) {
            return;
        }

        final byte[] bytes = PbMessageConverter.toPbMessage(gameMsgEntity).toByteArray();

        // 2162699：游戏房间消息的命令号
        ConnectionsManager.getInstance()
                .with(2162699)
                .buffer(bytes)
                .loadSendListener(new OnSendMessageListener() {

                    @Override
                    public void onSuccess(byte[] response) {
                        // A reply that fails to decode or lacks a head is posted as a send failure
                        // even though the transport itself succeeded.
                        MsgRspEntity rsp = Pb2Javabean.toMsgSendRspEntity(response);
                        if (CheckUtils.isNull(rsp) || CheckUtils.isNull(rsp.rspHeadEntity)) {
                            SocketLog.d("GameRoom发送消息错误");
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.msgSendFailed, gameMsgEntity);
                        } else {
                            SocketLog.d("GameRoom发送消息回包：" + rsp.toString());

                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.msgSendSuccess, rsp, gameMsgEntity);
                        }


                        // Each plain-text send that gets any reply adds a pending entry keyed by
                        // server time and room id; handleGameMsg removes the oldest entry when
                        // this user's own text comes back.
                        if (GameMsgType.LIVE_PLAIN_TEXT == gameMsgEntity.msgType) {
                            RoomReceiveMonitor.addPending(ConnectionsManager.getInstance().getServerTime(), gameMsgEntity.convId);
                        }
                    }

                    @Override
                    public void onError(MicoReason reason) {
                        SocketLog.d("GameRoom发送消息失败：" + reason.toString());
                        // Restarts the SDK service if the connection state is not 0, before the
                        // failure is posted and reported.
                        GameRoomService.getInstance().checkConnection();

                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.msgSendFailed, gameMsgEntity);

                        // The exception report is built and sent only while the connection still
                        // reports connected; otherwise the builder stays null and nothing is
                        // reported.
                        JsonBuilder jsonBuilder = null;
                        if (ConnectionsManager.getInstance().isConnected()) {
                            jsonBuilder = new JsonBuilder();
                            jsonBuilder.putString("msg", reason.getMsg());
                            jsonBuilder.putInt("errorCode", reason.getReason());
                            jsonBuilder.putLong("roomId", gameMsgEntity.convId);
                            jsonBuilder.close();
                            StatReporter.reportAppException(AppFunExceptionTypeEnum.RoomReceiveMsgException, jsonBuilder.toString());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        SocketLog.d("GameRoom发送消息失败 onTimeOut");
                        GameRoomService.getInstance().checkConnection();
                        
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.msgSendFailed, gameMsgEntity);

                        JsonBuilder jsonBuilder = null;
                        if (ConnectionsManager.getInstance().isConnected()) {
                            jsonBuilder = new JsonBuilder();
                            // The timeout report carries a timeout flag instead of the error
                            // message and code used in onError.
                            jsonBuilder.putBoolean("isTimeOut", true);
                            jsonBuilder.putLong("roomId", gameMsgEntity.convId);
                            jsonBuilder.close();
                            StatReporter.reportAppException(AppFunExceptionTypeEnum.RoomReceiveMsgException, jsonBuilder.toString());
                        }
                    }
                }).start();
    }

    /**
     * Double-checked creation: once the instance exists, the outer check returns it without taking
     * the class lock.
     */
    public static GameRoomService getInstance() {
        if (null == instance) {
            synchronized (GameRoomService.class) {
                if (null == instance) {
                    instance = new GameRoomService();
                }
            }
        }

        return instance;
    }

    /**
     * True with no room or room id 0; sendMessage, every public sender and syncRoomState return
     * early on it.
     */
    private boolean isRoomInvalid() {
        return CheckUtils.isNull(roomIdentity) || roomIdentity.roomId == 0;
    }

    // 检查roomId
    private boolean isCurrentRoomMsg(GameMsgEntity gameMsgEntity) {
        // With no room set every message counts as foreign, so handleGameMsg reports it through
        // leaveRoomById and drops it.
        if (CheckUtils.isNull(roomIdentity)) {
            return false;
        }

        return gameMsgEntity.convId == roomIdentity.roomId;
    }

    /**
     * 清除游戏页面view
     */
    public void clearView() {
        view = null;
    }

    /**
     * Acts only when at least 3 seconds have passed since the last recorded touch: it resets the
     * click count, records the touch and removes escrow status, labelled by whether a screen touch
     * or a page return caused it. Example: a touch recorded at 10000 ms, then calls at 11500 and
     * 13000; the first is ignored without moving lastTouchTime, the second acts.
     */
    public void updateTouchTime(boolean onTouchScreen) {
        // Resolves to this same singleton, so the idle check reads this object's lastTouchTime.
        GameRoomService gameRoomService = GameRoomService.getInstance();

        if (gameRoomService.isIdleTimeout()) {
            clickCount = 0;
            lastTouchTime = System.currentTimeMillis();
            CocosGameService.sendRemoveEscrowStatus(onTouchScreen ? "onTouch Screen" : "onPageBack");
        }
    }

    // 移除观察者
    public void removeOnLookUser(GameUserInfo gameUserInfo) {
        // Null user and never-created set are both no-ops.
        if (CheckUtils.isNotNull(gameUserInfo)) {
            if (CheckUtils.isNotNull(onLookUids)) {
                onLookUids.remove(gameUserInfo.uid);
            }
        }
    }

    /**
     * Returns silently with no room or empty text. With the welcome flag set, the click is tracked
     * and errorId reported before the message is built; the send counters fire once the message
     * exists, and the entity then goes through sendMessage.
     */
    public void sendTextMsg(long roomId, String text, boolean isOnLook, boolean isHidden, String extins,
                            boolean isShowVideoCollect, long errorId, int gender) {
        if (!isRoomInvalid() && !CheckUtils.isStringEmpty(text)) {
            if (isShowVideoCollect) {
                EventTracker.trackEvent("click_new_user_welcome");
                StatReporter.reportLong(errorId);
            }
            GameMsgEntity msg = GameMsgFactory.createPlainTextMsg(roomId, text, isOnLook, gameType, isHidden, extins, isShowVideoCollect, errorId);
            GameLogger.logDebug("sendMsg, isOnLook:" + isOnLook + ",gameMsgEntity:" + msg.toString());
            if (gender == 4) {
                EventTracker.trackEvent("room_send_text_with_lovely_type");
            }
            EventTracker.trackEvent("room_send_text");
            sendMessage(msg);
        }
    }

    /**
     * Same guards and flow as sendTextMsg, but built by the sensitive-text factory with the extra
     * sensitiveExtins field, and the welcome flag reports userId.
     */
    public void sendTypedTextMsg(long roomId, String text, boolean isOnLook, boolean isHidden,
                                 String extins, boolean isNewUserWelcome, long userId, int gender, String sensitiveExtins) {
        if (!isRoomInvalid() && !CheckUtils.isStringEmpty(text)) {
            if (isNewUserWelcome) {
                EventTracker.trackEvent("click_new_user_welcome");
                StatReporter.reportLong(userId);
            }
            GameMsgEntity msg = GameMsgFactory.createSensitivePlainTextMsg(roomId, text, isOnLook, gameType, isHidden, extins, isNewUserWelcome, userId, sensitiveExtins);
            GameLogger.logDebug("sendMsg, isOnLook:" + isOnLook + ",gameMsgEntity:" + msg.toString());
            if (gender == 4) {
                EventTracker.trackEvent("room_send_text_with_lovely_type");
            }
            EventTracker.trackEvent("room_send_text");
            sendMessage(msg);
        }
    }

    /**
     * Uses the stored room id rather than a caller-supplied one, unlike the text senders.
     */
    public void sendGiftMsg(GiftAnimationEntity giftAnimEntity) {
        if (isRoomInvalid() || CheckUtils.isNull(giftAnimEntity)) {
            return;
        }

        GameMsgEntity msg = GameMsgFactory.createGiftMsg(roomIdentity.roomId, gameType, giftAnimEntity);
        GameLogger.logDebug("sendMsg gameMsgEntity:" + msg.toString());
        sendMessage(msg);
    }

    /**
     * Sends a heartbeat for the current room; does nothing while isRoomInvalid is true.
     */
    public void syncRoomState() {
        if (isRoomInvalid() == true) {
            return;
        }
        GameRoomRequests.sendHeartbeat(roomIdentity);
    }

    /**
     * Builds a top message that also carries the local user's gender from MeService, with the same
     * room and empty-text guards as the other text senders.
     */
    public void sendUserMsg(long roomId, String text, String nickName, int gender) {
        if (!isRoomInvalid() && !CheckUtils.isStringEmpty(text)) {
            GameMsgEntity msg = GameMsgFactory.createToptopMsg(roomId, text, nickName, gameType, gender, MeService.getMeGendar());
            GameLogger.logDebug("sendMsg gameMsgEntity:" + msg.toString());
            sendMessage(msg);
        }
    }

    public void setRoomSource(GameRoomSource roomSource) {
        this.roomSource = roomSource;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setView(View view) {
        this.view = view;
    }

    // 获取看游戏的人的信息
    public String getOnLookUidsText() {
        // Returns the set's toString form, or "[]" when no set was ever created, so callers get a
        // list-like string either way.
        if (CheckUtils.isNotNull(onLookUids)) {
            return onLookUids.toString();
        } else {
            return "[]";
        }
    }

    /**
     * Ludo游戏：上报从记录开始到现在的耗时
     */
    public void reportLudoTime() {
        // Reports elapsed ms only while isLudoRunning holds; e.g. a start at 5000 and a call at
        // 8200 reports 3200.
        if (isLudoRunning()) {
            long requestTime = System.currentTimeMillis() - ludoStartTime;
            GameRoomReporter.reportCostTime(requestTime);
        }
    }

    public void removeTrackedUid(long uid) {
        // Uid 0 is ignored, and removing from a never-created set does nothing.
        if (!CheckUtils.isZeroLong(uid)) {
            if (CheckUtils.isNotNull(trackedUids)) {
                trackedUids.remove(uid);
            }
        }
    }

    public void setGameStatus(GameStatus gameStatus) {
        // gameStatus must be non-null, because name() is called on it for the log before the
        // assignment.
        GameLogger.logError("GameRoomService setGameStatus:" + gameStatus.name());
        this.gameStatus = gameStatus;
    }

    public void addTrackedUid(long uid) {
        // Uid 0 is never stored; the set is created on first use.
        if (!CheckUtils.isZeroLong(uid)) {
            if (CheckUtils.isNull(trackedUids)) {
                trackedUids = new HashSet<>();
            }

            trackedUids.add(uid);
        }
    }

    public int nextClickCount() {
        // Increments only when the last activity is not earlier than the last touch, otherwise
        // returns the count unchanged. Example: lastTouchTime 1000 and lastActiveTime 1500 give
        // count+1; lastActiveTime 800 leaves it. Both start at 0, so the first call increments.
        if (lastActiveTime >= lastTouchTime) {
            clickCount++;
        }
        return clickCount;
    }

    public void addOnLookUid(long uid) {
        // Same zero-uid and lazy-creation rules as addTrackedUid.
        if (!CheckUtils.isZeroLong(uid)) {
            if (CheckUtils.isNull(onLookUids)) {
                onLookUids = new HashSet<>();
            }
            onLookUids.add(uid);
        }
    }

    public void addOnLookUser(GameUserInfo gameUserInfo) {
        // Unlike addOnLookUid, this does not filter out uid 0.
        if (CheckUtils.isNotNull(gameUserInfo)) {
            if (CheckUtils.isNull(onLookUids)) {
                onLookUids = new HashSet<>();
            }

            onLookUids.add(gameUserInfo.uid);
        }
    }

    public void updateActiveTime() {
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * 检查长连接状态，未连接时重新启动服务
     */
    public void checkConnection() {
        // 0 表示已连接
        if (ConnectionsManager.getInstance().getConnectionState() != 0) {
            // Any state other than 0 logs the link problem and starts the SDK service; the send
            // listener's error and timeout paths call this to recover.
            AppLinkLog.logAppLink("checkConnectionManger not ConnectionStateConnected");
            SdkServiceHelper.startSdkService(AppInfoUtils.getAppContext());
        }
    }

    public String sendFilteredText(long roomId, String inputText, boolean isOnLook, boolean isHidden, long toUid,
                                   int userCode) {
        // Returns the masked text; the input is passed to sendTextMsg, with isHidden there fixed
        // false and extins empty, only when masking yields an empty string.
        String text = SensitiveWordMasker.maskSensitiveWords(inputText);
        if (CheckUtils.isStringEmpty(text)) {
            sendTextMsg(roomId, inputText, isOnLook, false, "", isHidden, toUid, userCode);
        }

        return text;
    }

    public void setLudoPending(boolean pending, GameType gameType) {
        // true records the current time as the Ludo start and keeps the given type; false clears
        // both, after which reportLudoTime reports nothing.
        if (pending) {
            ludoStartTime = System.currentTimeMillis();
            pendingGameType = gameType;
        } else {
            pendingGameType = GameType.NotSupport;
            ludoStartTime = 0;
        }
    }

    public void setRoomIdentity(GameRoomIdentity roomIdentity, GameType gameType) {
        // Must be called before any send; gameType is stored with the room because the factories
        // stamp it on every outgoing message.
        this.roomIdentity = roomIdentity;
        this.gameType = gameType;
    }

    public long getPageId() {
        return pageId;
    }

    public GameRoomSource getRoomSource() {
        return roomSource;
    }

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    public GameType getGameType() {
        return gameType;
    }

    public View getView() {
        return view;
    }

    public GameRoomIdentity getRoomIdentity() {
        return roomIdentity;
    }

    public void handleGameMsg(GameMsgEntity gameMsgEntity) {
        // Messages for another room, or any message while no room is set, are logged, reported
        // through leaveRoomById and returned before the final broadcast; current-room messages get
        // their per-type side effects first, then are broadcast as gameMsgReceived.
        if (!isCurrentRoomMsg(gameMsgEntity)) {
            GameLogger.logDebug("收到非当前游戏房间消息：" + gameMsgEntity.toString());
            GameRoomReporter.leaveRoomById(gameMsgEntity.convId);
            return;
        }

        if (GameMsgType.GAME_END == gameMsgEntity.msgType) {
            // A game end clears the Ludo timer; a positive countDown sets Ready, zero or less sets
            // End, and buffered pings are flushed.
            ludoStartTime = 0;
            if (gameMsgEntity.content instanceof GameMsgEndNty) {
                GameMsgEndNty gameEndNty = (GameMsgEndNty) gameMsgEntity.content;
                setGameStatus(gameEndNty.countDown > 0 ? GameStatus.Ready : GameStatus.End);
                PingReporter.reportPings();
                // The video-collect flag is set on the notice object itself, so listeners of the
                // final broadcast receive it.
                if (CheckUtils.isNotNull(gameEndNty) && gameEndNty.isShowVideoCollect() && GameActivityPref.hasActivityCode2()) {
                    GameActivityPref.markVideoPref();
                    gameEndNty.isShowVideoCollectView = true;
                    GameLogger.logDebug("GAME_END GameActivityPref.saveShowCollectVideo():" + GameActivityPref.hasVideoActivity());
                }
                // An upgrade payload triggers a reload of the local user's profile.
                if (CheckUtils.isNotNull(gameEndNty.meGameUpgradeInfo)) {
                    // 同步自己的profile信息
                    GameLogger.logDebug("游戏升级同步自己的profile信息");
                    UserProfileApi.loadProfile("", MeService.getMeUid());
                }
            }
        } else if (GameMsgType.ROOM_KICK_OUT == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                KickOutFromRoomRsp rsp = (KickOutFromRoomRsp) gameMsgEntity.content;
                // Only a kick aimed at this user acts: it posts kickedOutFromRoom, records exit
                // reason 4 for this room and shows a toast.
                if (MeService.isMe(rsp.toUin)) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.kickedOutFromRoom);
                    GameLogger.debug("kickOutPeople", "被 " + rsp.fromUin + " 踢了");
                    // 作为异常关闭房间
                    GameRoomReporter.setExitReason(gameMsgEntity.convId, 4);
                    ToastUtil.showResToast(R.string.string_be_kicked_out_tips);
                }
            }
        } else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == gameMsgEntity.msgType) {
            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                KickPeopleWithShieldGuardBean bean = (KickPeopleWithShieldGuardBean) gameMsgEntity.content;
                // This variant acts only when kickOut is set and the target is this user, and it
                // only records the exit reason; it posts no event and shows no toast.
                if (bean.kickOut && MeService.isMe(bean.bUid)) {
                    GameLogger.debug("kickOutPeople", "被" + bean.sUid + " 踢了");
                    // 作为异常关闭房间
                    GameRoomReporter.setExitReason(gameMsgEntity.convId, 4);
                }
            }
        } else if (GameMsgType.HEAD_FRAME_CHANGE == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof RoomHeadframeChangeBean) {
                RoomHeadframeChangeBean bean = (RoomHeadframeChangeBean) gameMsgEntity.content;
                // bean.uid 等于自己，更新自己的头像挂件
                if (MeService.isMe(bean.uid)) {
                    // 更新挂件
                    MeExtendUtils.setHeadframeFid(bean.headframeFid);
                }
            }
        } else if (GameMsgType.LIVE_PLAIN_TEXT == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameMsgTextEntity) {
                GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity) gameMsgEntity.content;
                // Welcome messages count only when addressed to this user.
                if (gameMsgTextEntity.isWelcomeMsg && MeService.isMe(gameMsgTextEntity.toUid)) {
                    StatReporter.reportOther();
                }
                // 收到自己的消息，移除最老的记录
                if (MeService.isMe(gameMsgEntity.fromId)) {
                    RoomReceiveMonitor.removeOldest();
                }
            }
        } else if (GameMsgType.GAME_BEGIN == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameMsgBeginNty) {
                GameMsgBeginNty gameBeginNty = (GameMsgBeginNty) gameMsgEntity.content;
                // countDown of 0 or less reports the Ludo time, then sets Ongoing; a positive
                // countDown only sets Ready.
                if (gameBeginNty.countDown <= 0) {
                    reportLudoTime();
                    setGameStatus(GameStatus.Ongoing);
                } else {
                    setGameStatus(GameStatus.Ready);
                }
            }
        } else if (GameMsgType.GAME_SEAT_ON_OFF == gameMsgEntity.msgType) {
            if (gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {
                GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;
                // Sitting down with countDown above 10000 gives Init, otherwise Ready; e.g. 15000
                // gives Init and 8000 gives Ready. Standing up resets to Init only when countDown
                // is above 10000 and the game is not Ongoing, so a running game keeps its status.
                if (gameMsgSeatOnOffNty.isSeat) {
                    if (gameMsgSeatOnOffNty.countDown > 10000) {
                        setGameStatus(GameStatus.Init);
                    } else {
                        setGameStatus(GameStatus.Ready);
                    }
                } else {
                    if ((GameStatus.Ongoing != getGameStatus()) && gameMsgSeatOnOffNty.countDown > 10000) {
                        setGameStatus(GameStatus.Init);
                    }
                }
            }
        } else if (GameMsgType.GAME_USER_NEW_COMING == gameMsgEntity.msgType) {
            if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                if (gameMsgEntity.content instanceof GameMsgUserNewComingNty) {
                    GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;
                    if (CheckUtils.isNotNull(gameMsgUserNewComingNty.gameUserInfo)) {
                        GameRoomReporter.reportUid(gameMsgUserNewComingNty.gameUserInfo.uid);
                    }
                }
            }
        } else if (GameMsgType.ROOM_EFFECT_GIFT == gameMsgEntity.msgType) {
            // 特效礼物消息
            if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                if (gameMsgEntity.content instanceof GiftAnimationEntity) {
                    GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) gameMsgEntity.content;
                    GiftEffectCache.preloadGiftEffect(giftAnimationEntity, false);
                }
            }
        } else if (GameMsgType.ROOM_FUNNY_GIFT == gameMsgEntity.msgType) {
            // 趣味礼物消息
            if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                if (gameMsgEntity.content instanceof FunnyGiftAnimEntity) {
                    FunnyGiftAnimEntity funnyGiftAnimEntity = (FunnyGiftAnimEntity) gameMsgEntity.content;
                    // The notice receives the current room id before the download check; with no
                    // room set it keeps the id it carried.
                    if (CheckUtils.isNotNull(roomIdentity)) {
                        funnyGiftAnimEntity.roomId = roomIdentity.roomId;
                    }
                    GameCacheHelper.checkAndDownloadGift(funnyGiftAnimEntity);
                }
            }
        } else if (GameMsgType.ROOM_CHANGE_NAMEPLATE == gameMsgEntity.msgType
                || GameMsgType.ROOM_CHANGE_NAME_STREAMER_COLOR == gameMsgEntity.msgType) {
            // Both notice types carry a uid; unmatched content leaves it 0, which skips the
            // reload, and only this user's own change reloads the profile.
            long uid = 0;
            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameplateChangeNty) {
                uid = ((NameplateChangeNty) gameMsgEntity.content).uid;
            } else if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameStreamerChangeNty) {
                uid = ((NameStreamerChangeNty) gameMsgEntity.content).uid;
            }
            if (!CheckUtils.isZeroLong(uid) && MeService.isMe(uid)) {
                UserProfileApi.loadProfile("", uid);
            }
        } else if (GameMsgType.POLICE_OPT_USERINFO_UPDATE == gameMsgEntity.msgType) {
            // 房间内管理操作用户信息通知
            if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof PoliceOptChangeUserInfoNty) {
                PoliceOptChangeUserInfoNty optChangeNty = (PoliceOptChangeUserInfoNty) gameMsgEntity.content;
                // optType values other than 1 and 2 are ignored; the user must already be known to
                // UserInfoFacade, and the edited record is refreshed there after either change.
                if (optChangeNty.optType == 1 || optChangeNty.optType == 2) {
                    UserInfo userInfo = UserInfoFacade.getUserInfo(optChangeNty.optedUid);
                    if (CheckUtils.isNotNull(userInfo)) {
                        if (optChangeNty.optType == 1) {
                            // 修改头像
                            userInfo.setAvatar(optChangeNty.optResult);
                            if (MeService.isMe(userInfo.getUid())) {
                                // 是我则发送头像改变通知
                                UserUpdater.postAvatarUpdate();
                            }
                        } else if (optChangeNty.optType == 2) {
                            // 修改昵称
                            userInfo.setDisplayName(optChangeNty.optResult);
                            if (MeService.isMe(userInfo.getUid())) {
                                // 是我则发送昵称改变通知
                                UserUpdater.postNameUpdate();
                            }
                        }
                        UserInfoFacade.refreshUserInfo(userInfo, true);
                    }
                }
            }
        } else if (GameMsgType.ForbidPubRoomNty == gameMsgEntity.msgType) {
            RoomForbidNty nty = (RoomForbidNty) gameMsgEntity.content;
            // The forbid description JSON and the stored room source are passed on for the limit
            // tip.
            GameEvent.postForbidLimitTip(nty.showDescJson, roomSource, false);
        }

        // 全局广播
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameMsgReceived, gameMsgEntity);
    }

    public boolean isTracked(long uid) {
        // A never-created set means no uid is tracked.
        if (CheckUtils.isNotNull(trackedUids)) {
            return trackedUids.contains(uid);
        }

        return false;
    }

    // 游戏是否进行中
    public boolean isOngoing() {
        return GameStatus.Ongoing == gameStatus;
    }

    // 是否为观察者
    public boolean isOnLook(long uid) {
        if (CheckUtils.isNotNull(onLookUids)) {
            return onLookUids.contains(uid);
        } else {
            return false;
        }
    }

    // 是否为观察者
    public boolean isOnLookUser(GameUserInfo gameUserInfo) {
        if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(onLookUids)) {
            return onLookUids.contains(gameUserInfo.uid);
        } else {
            return false;
        }
    }

    /**
     * True only when both the pending type and the room type are Ludo and a start time is
     * recorded.
     */
    public boolean isLudoRunning() {
        return GameType.Ludo == pendingGameType && GameType.Ludo == gameType && ludoStartTime > 0;
    }

    /**
     * lastTouchTime starts at 0, so this is true until the first recorded touch; two calls 2999 ms
     * after a touch return false, 3000 ms returns true.
     */
    public boolean isIdleTimeout() {
        // 距上次触摸是否已超过3秒
        return (System.currentTimeMillis() - lastTouchTime) >= 3 * 1000;
    }

    public void release() {
        // Leaving is reported before the room is cleared, so the report still has the current
        // room.
        if (CheckUtils.isNotNull(roomIdentity)) {
            GameRoomReporter.leaveRoom(roomIdentity);
        }

        if (CheckUtils.isNotNull(onLookUids)) {
            onLookUids.clear();
            onLookUids = null;
        }

        if (CheckUtils.isNotNull(trackedUids)) {
            trackedUids.clear();
            trackedUids = null;
        }
        // Only the Ludo timer and room are reset here; gameType, gameStatus, view, pendingGameType
        // and the click and touch fields keep their values.
        ludoStartTime = 0;
        roomIdentity = null;
    }
}
