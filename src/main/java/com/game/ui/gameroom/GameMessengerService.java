package com.game.ui.gameroom;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Action1;
import rx.Observer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import base.common.device.NetworkUtils;
import base.common.logger.MicoLogger;
import base.common.logger.TopLogger;
import base.ipc.service.MessengerLogger;
import base.ipc.service.MessengerService;
import base.sys.notify.NotificationUtils;
import base.sys.utils.AppForegroundTracker;
import base.sys.utils.MeExtendUtils;

import com.game.friends.android.R;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.FlowerAndGiftBean;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleMonitorData;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.sys.ReportEnum;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameChatHelper;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameBuddySettingRequests;
import com.game.net.GameNetRequests;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.KillGameRequests;
import com.game.net.PayShopRequests;
import com.game.net.RecallMsgRequests;
import com.game.net.SocketSender;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.ComplainPoliceHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.FunnyGiftDownloadHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.net.apihandler.KillGameProductListHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.game.net.apihandler.UserCoinsHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.apihandler.UserSocialStatusHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloader;
import com.game.net.sockethandler.GameRoomBlockUserHandler;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.GetUserExtraInfoHandler;
import com.game.net.sockethandler.NativeCommonHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.sys.filter.ForbidWordFilter;
import com.game.sys.filter.SensitiveWordMasker;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.PingReporter;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.state.RoomFlagState;
import com.game.ui.gameroom.util.GameMessengerHelper;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.VipUtils;
import com.game.util.log.GameLog;
import com.game.util.log.TopShowLog;
import com.game.util.task.GameTaskService;
import com.lanvalix.MimiApplication;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.event.update.UserUpdater;
import com.lanvalix.api.FileUploader;
import com.lanvalix.api.StatReporter;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.user.profile.ConvInfoLoader;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductPaySource;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.SinglePointCallback;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.model.vo.pay.RoomChargeType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.lanvalix.timeout.KickPeopleMonitor;
import com.lanvalix.dialog.ToastUtil;

import lib.common.app.state.ForegroundState;
import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.PageTracker;
import app.analytics.SessionEvents;

import app.pay.GooglePayManager;
import app.pay.PurchaseRecordManager;
import game.pref.GameActivityPref;
import game.pref.GameTipPointPref;
import game.pref.GameUserPref;
import game.pref.GiftFlowerPref;
import game.pref.GoodsPref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import library.pay.google.model.Purchase;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.sdkservice.SdkServiceHelper;
import com.squareup.otto.Subscribe;

/**
 * The three interfaces are the entry points besides Messenger messages: SocketEventListener feeds
 * onReceiveMsgBroadcast, ChattingEventListener feeds onChattingEvent through the
 * ChattingEventHandler built in onCreate, and the SinglePointCallback methods at the end of the
 * class have empty bodies, so those callbacks do nothing here.
 */
public class GameMessengerService extends MessengerService implements SocketEventCenter.SocketEventListener, ChattingEventListener, SinglePointCallback {
    /**
     * Selects which close event onUnbind posts. 0 (the start value) means a plain close, 1 is set
     * by gameChangeRoomFinish and 3 by gameChangeRoomFinishAfterReceiveChangeRoomNotice. onUnbind
     * also maps 2 to the horn change-room event. Nothing in this class resets the value once set,
     * so the last change-room message received before unbinding decides the event.
     */
    private int changeRoomState = 0;
    /**
     * Sent as the extra argument of the horn change-room close event when changeRoomState is 2;
     * onUnbind is the only reader in this class.
     */
    private long hornRoomId;
    /**
     * Raw game type number taken from the ONCREATE_CODE bundle key "type". It stays 0 until that
     * message arrives. updateUnReadMsgCount reads it to skip kill-game rooms, and handleOnCreate
     * also converts it with GameType.valueOf for GameRoomService.
     */
    private int gameType;

    // what 0 deletes the zipped log, what 1 uploads it
    private Handler logHandler = new Handler() {
        // uploadLogs passes this handler to MicoLogger.createZipFile, and messages sent to it are
        // handled here. The no-argument Handler constructor binds to the Looper of the thread that
        // creates the service, so these cases run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MicoLogger.deleteLogZipFile();
                    break;
                case 1:
                    String filePath = MicoLogger.getZipLogFile();
                    // Uploading needs a finished zip path. When getZipLogFile gives null or an
                    // empty string, nothing is uploaded and the zip is left alone, because only
                    // what 0 deletes it.
                    if (!CheckUtils.isStringEmpty(filePath)) {
                        FileUploader.uploadLog(getServiceName(), filePath, "", false);
                    }
                    break;
            }
        }
    };
    /**
     * Listener wrapper built around this service in onCreate and passed to
     * ChattingEventUtils.register. It is kept in a field so that it lives as long as the receiver
     * that uses it, and onDestroy clears it after unregistering.
     */
    protected ChattingEventHandler chattingListener;
    /**
     * gameRoom单聊
     */
    private ChattingEventReceiver chattingEventReceiver;

    /**
     * Setup order is super first, then the event bus call with this instance, then the game room
     * socket handlers, and last the chat receiver. onDestroy undoes the same three registrations,
     * so each one added here needs a matching removal there.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBusManager.postStickyEvent(this);
        GameRoomMsgHelper.registerGameRoomHandlers(this);
        chattingListener = new ChattingEventHandler(this);
        chattingEventReceiver = ChattingEventUtils.register(this, chattingListener);
    }

    /**
     * Teardown after super. Unregistering the chat receiver sits in its own try block, so a
     * failure there is only logged and the event bus and game room handler removal below still
     * run. Clearing both fields drops the references even when unregistering worked.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ChattingEventUtils.unregister(this, chattingEventReceiver);
            chattingEventReceiver = null;
            chattingListener = null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        EventBusManager.postEventSafely(this);
        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
    }

    /**
     * Tells the UI side that a forced update is required; the reply carries no bundle, so the
     * receiver can only rely on the message code.
     */
    @Override
    public void onForceUpdate() {
        sendToReplyMessenger(GameMessengerType.needForceUpdate.value(), null);
    }

    /**
     * Heartbeat from the UI. The room state is synced only when the device has a network and the
     * socket ConnectionsManager reports connected. If either check fails, the beat is dropped and
     * nothing is queued for later, so the next heartbeat is the next chance to sync.
     */
    public static void handleHeartbeat() {
        boolean connected = false;
        if (NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected()) {
            connected = true;
        }
        if (connected) {
            GameRoomService.getInstance().syncRoomState();
        }
    }

    /**
     * Enters the room named by "room_identity", passing "isReconnect" along. It uses the same
     * two-part connectivity check as the heartbeat, and when offline the request is skipped
     * without any reply, so onGameRoomInResult never fires for that attempt.
     */
    public void handleRoomIn(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        boolean isReconnect = bundle.getBoolean("isReconnect");
        boolean connected = false;
        if (NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected()) {
            connected = true;
        }
        if (connected) {
            GameRoomRequests.enterRoomSimple(getServiceName(), gameRoomIdentity, isReconnect);
        }
    }

    /**
     * Switches the microphone at seat "position" on or off according to "flag". Unlike entering a
     * room there is no connectivity check, so the request is handed to GameRoomRequests even when
     * the socket is down. The reply comes back through onGameRoomMicOnOffResult.
     */
    public void handleMicOnOff(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity roomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        int position = bundle.getInt("position");
        boolean ifON = bundle.getBoolean("flag");
        GameRoomRequests.sendMicOnOff(getServiceName(), roomIdentity, ifON, position);
    }

    public void handleViewers(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        boolean flag = bundle.getBoolean("inRoomFlag");
        GameRoomRequests.getViewerList(getServiceName(), gameRoomIdentity, flag);
    }

    /**
     * Seat change request. IS_TIP_NET_ERROR asks for an early offline check: when it is set and
     * the socket is down, a common error toast is shown and nothing is sent. When it is not set,
     * the request goes out whatever the connection state. The same flag is also passed to
     * setSeatOnOff with the seat position, on/off flag, AUTO_MIC and autoUp.
     */
    public void handleSeatOnOff(Message msg) {
        Bundle bundle = msg.getData();
        boolean isTipNetError = bundle.getBoolean("IS_TIP_NET_ERROR");

        if (isTipNetError && !ConnectionsManager.getInstance().isConnected()) {
            ToastUtil.showResToast(R.string.common_error);
            return;
        }

        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        int position = bundle.getInt("position");
        boolean ifON = bundle.getBoolean("flag");
        boolean isAutoMic = bundle.getBoolean("AUTO_MIC");
        boolean autoUp = bundle.getBoolean("autoUp");

        GameRoomRequests.setSeatOnOff(getServiceName(), gameRoomIdentity, position, ifON, isAutoMic, isTipNetError, autoUp);
    }

    /**
     * Writes text from the UI into the game debug log. onMessageReceived leaves sendLog out of its
     * own message logging, so each such message is written only once.
     */
    public void handleLog(Message msg) {
        Bundle bundle = msg.getData();
        GameLog.logDebug(bundle.getString("content"));
    }

    /**
     * Room chat send with a two-pass sensitive-word flow. On the first pass ("checked" false) the
     * text is filtered here. If it holds a blocked word, the bundle goes back to the UI for
     * confirmation; otherwise it is sent through sendFilteredText. On the second pass ("checked"
     * true) the UI has already decided, and either the replacement text or the original is sent.
     * The roomid, is_lookers, isWelcomeMsg, toUid and type keys pass through to GameRoomService
     * unchanged.
     */
    public void handleSendMsg(Message msg) {
        Bundle bundle = msg.getData();
        long roomId = bundle.getLong("roomid");
        String msgText = bundle.getString("content");
        boolean is_lookers = bundle.getBoolean("is_lookers");
        //是否已经过敏感词检查
        boolean checked = bundle.getBoolean("checked");
        //是否发送数据统计
        boolean isStatSensitiveWord = bundle.getBoolean("isStatSensitiveWord");
        //是否欢迎语
        boolean isWelcomeMsg = bundle.getBoolean("isWelcomeMsg", false);

        // "type" defaults to 0 and is passed on as the message type index, next to toUid, which is
        // 0 when the key is missing.
        int index = bundle.getInt("type", 0);
        long toUid = bundle.getLong("toUid");

        // Empty or null text ends here, before any filter runs or anything is reported.
        if (CheckUtils.isStringEmpty(msgText)) {
            return;
        }

        if (checked) {
            // "checkedContent" holds the masked or replaced text from the first pass, and "words"
            // holds the matched sensitive word, which may be empty.
            String msgText2 = bundle.getString("checkedContent");
            String perfectMatchSensitive = bundle.getString("words");
            if (CheckUtils.isNotEmptyString(msgText2)) {
                String orgMsgText = bundle.getString("originContent");
                // Sends the replaced text with the flag set to true and the original text kept
                // alongside it, so both versions reach sendTypedTextMsg.
                GameRoomService.getInstance().sendTypedTextMsg(roomId, msgText2, is_lookers, true, orgMsgText, isWelcomeMsg, toUid, index, perfectMatchSensitive);
                // 选择替换敏感词发送，然后同步数据
                if (isStatSensitiveWord && CheckUtils.isNotEmptyString(perfectMatchSensitive)) {
                    // Reports the original, unmasked text, and only when statistics were requested
                    // and a matched word exists. Example: "words" empty means no report even with
                    // isStatSensitiveWord true.
                    StatReporter.reportString(msgText);
                }
            } else {
                // No replacement text came back, so the original is sent with the replacement flag
                // false and an empty original string.
                GameRoomService.getInstance().sendTypedTextMsg(roomId, msgText, is_lookers, false, "", isWelcomeMsg, toUid, index, perfectMatchSensitive);
            }
        } else {
            // Two separate checks run on the same text. A blocked word forces the confirmation
            // round trip below. A matched sensitive word on its own only leads to a report on the
            // non-blocked path.
            boolean containsBlockedWord = SensitiveWordFilter.containsBlockedWord(msgText);
            String perfectMatchSensitive = ForbidWordFilter.findSensitiveWord(msgText);
            if (containsBlockedWord) {
                // The incoming bundle is reused rather than copied, so every original key (roomid,
                // content, toUid, type and so on) goes back to the UI together with the new
                // checked fields. When the UI returns the same bundle, the checked branch above
                // sends it. Example: text with a blocked word comes back with checked=true and
                // checkedContent set to the masked text, and the resend goes out as the masked
                // text.
                String msgText2 = SensitiveWordMasker.maskSensitiveWords(msgText);
                bundle.putBoolean("checked", true);
                bundle.putString("checkedContent", msgText2);
                bundle.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                bundle.putString("words", perfectMatchSensitive);
                bundle.putString("originContent", msgText);
                sendToReplyMessenger(GameMessengerType.hasCheckSensitivePassword.value(), bundle);
            } else {
                // sendFilteredText returns a string. A non-empty result means the service wants
                // the UI to confirm, which happens below; an empty result means nothing more is
                // needed.
                String result = GameRoomService.getInstance().sendFilteredText(roomId, msgText, is_lookers, isWelcomeMsg, toUid, index);

                GameLog.logDebug("msgText: " + msgText + ",isStatSensitiveWord:" + isStatSensitiveWord + ",perfectMatchSensitive: " + perfectMatchSensitive);
                // The matched word is trimmed before reporting, so leading or trailing spaces from
                // the filter do not reach the report.
                if (CheckUtils.isNotEmptyString(perfectMatchSensitive)) {
                    // report the matched sensitive word
                    GameRoomRequests.sendSensitiveMsg(getServiceName(), roomId, perfectMatchSensitive.trim());
                }

                if (CheckUtils.isNotEmptyString(result)) {
                    // A new bundle is built instead of reusing the incoming one. It carries
                    // content, checkedContent, originContent, roomid, is_lookers,
                    // isStatSensitiveWord and words, but not isWelcomeMsg, toUid or type, so a
                    // second pass with this bundle reads their defaults: false, 0 and 0.
                    Bundle bd = new Bundle();
                    bd.putBoolean("checked", true);
                    bd.putString("content", msgText);
                    bd.putString("checkedContent", result);
                    bd.putString("originContent", msgText);
                    bd.putLong("roomid", roomId);
                    bd.putBoolean("is_lookers", is_lookers);
                    bd.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                    bd.putString("words", perfectMatchSensitive);
                    sendToReplyMessenger(GameMessengerType.onMsgCheckSensitiveResult.value(), bd);
                }
            }
        }
    }

    /**
     * One entry for four request types that all need a nonzero "uid". A zero uid returns at once
     * with no reply. The type picks between a profile load, a relation fetch, a relation change
     * with an option from "options", and a friend application; any other type does nothing.
     */
    public void handleUserRelation(Message msg, GameMessengerType type) {
        Bundle bundle = msg.getData();
        long uid = bundle.getLong("uid");
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }
        if (GameMessengerType.sendUserInfoRequest == type) {
            UserProfileApi.loadProfile(getServiceName(), uid);
        } else if (GameMessengerType.sendUserRelationRequest == type) {
            GameBuddyRelationRequests.getRelation(getServiceName(), uid);
        } else if (GameMessengerType.sendUserRelationModifyRequest == type) {
            int gameId = bundle.getInt("gameid");
            // The relation option comes from the int in "options" through the protobuf enum's
            // valueOf, so the UI must send the enum's wire number.
            PbGameBuddy.GameBuddyRelationOpt opt = PbGameBuddy.GameBuddyRelationOpt.valueOf(bundle.getInt("options"));
            JsonBuilder jsonBuilder = new JsonBuilder();
            // String.valueOf of an int is never empty, so "gameid" is always written; when the
            // bundle has no "gameid", getInt gives 0 and the JSON carries "0".
            if (CheckUtils.isNotEmptyString(String.valueOf(gameId))) {
                jsonBuilder.putString("gameid", String.valueOf(gameId));
            }
            jsonBuilder.close();
            GameBuddyRelationRequests.modifyRelationWithSource(getServiceName(), uid, opt, PbGameBuddy.GameBuddySource.kFromGame, jsonBuilder.toString());
        } else if (GameMessengerType.sendFriendRequest == type) {
            // A friend application sends an empty JSON object as its extra data, with the fixed
            // apply option and the in-game source.
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.close();
            GameBuddyRelationRequests.modifyRelationWithSource(getServiceName(), uid, PbGameBuddy.GameBuddyRelationOpt.kApply, PbGameBuddy.GameBuddySource.kFromGame, jsonBuilder.toString());
        }
    }

    /**
     * Invites the friend "uid" to game "game_id" in room "roomid"; no check is made on zero values
     * before the request goes out.
     */
    public void handleFriendsGameInvite(Message msg) {
        Bundle bundle = msg.getData();
        long uid = bundle.getLong("uid");
        int game_id = bundle.getInt("game_id");
        long room_id = bundle.getLong("roomid");
        GameBuddyRelationRequests.inviteGame(getServiceName(), uid, game_id, room_id);
    }

    /**
     * Sends a welcome or user message with the extra "clickStr" and the "flag" int as its type. It
     * skips the sensitive-word filtering done in handleSendMsg, and empty text returns without
     * sending.
     */
    public void handleWelcomeMsg(Message msg) {
        Bundle bundle = msg.getData();
        long roomId = bundle.getLong("roomid");
        String msgText = bundle.getString("content");
        int type = bundle.getInt("flag");
        String clickStr = bundle.getString("clickStr");
        if (CheckUtils.isStringEmpty(msgText)) {
            return;
        }
        GameRoomService.getInstance().sendUserMsg(roomId, msgText, clickStr, type);
    }

    /**
     * Central dispatcher for messages from the UI, and the steps run in a fixed order. First the
     * type is decoded and logged. Next any pending page-back event is sent. Preference messages
     * then leave through GameMessengerHelper, and only the remaining types reach the switch. Types
     * without a case fall to default and are ignored.
     */
    @Override
    protected void onMessageReceived(Message msg) {
        GameMessengerType type = GameMessengerType.valueOf(msg.what);
        // sendLog and GameSocketPing are left out of the MessengerLogger debug line; every other
        // type is logged by name.
        if (GameMessengerType.sendLog != type
                && GameMessengerType.GameSocketPing != type
        ) {
            MessengerLogger.debug("GameMessengerService onRecvBizMessage：" + type.name());
        }

        // Runs before the preference shortcut and the switch, so whichever message arrives first
        // after RoomFlagState is activated, of any type, triggers exactly one loadPageBackEvent
        // reply. The flag is cleared before sending, so later messages do not repeat it.
        if (RoomFlagState.isActive()) {
            MessengerLogger.debug("onPageBack GameMessengerService onRecvBizMessage");
            RoomFlagState.deactivate();
            sendPageBackEvent();
        }

        // Preference messages are fully handled by GameMessengerHelper and never reach the switch,
        // so adding a switch case for such a type would have no effect.
        if (GameMessengerType.isPrefMsg(type)) {
            GameMessengerHelper.sendGameMessengerMsg(type, this);
            return;
        }

        switch (type) {
            case ONCREATE_CODE:
                handleOnCreate(msg);
                break;
            case sendMsg:
                handleSendMsg(msg);
                break;
            case sendWelcomeMsg:
                handleWelcomeMsg(msg);
                break;
            case sendGameSeatOnOffReq:
                handleSeatOnOff(msg);
                break;

            case sendGameRoomMicOnOffReq:
                handleMicOnOff(msg);
                break;

            case HEART:
                handleHeartbeat();
                break;

            case sendGameRoomInReq:
                handleRoomIn(msg);
                break;

            case sendLog:
                handleLog(msg);
                break;
            case ignoreVoiceTip:
                GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
                break;
            // The change-room states set by these two cases are read only in onUnbind, where 1 and
            // 3 select their own close events instead of the plain close.
            case gameChangeRoomFinish:
                changeRoomState = 1;
                break;
            case gameChangeRoomFinishAfterReceiveChangeRoomNotice:
                changeRoomState = 3;
                break;
            case sendGameViewersReq:
                handleViewers(msg);
                break;

            // Screen resume. The app is marked as in the foreground in two trackers,
            // GameTaskService.getInstance runs only for a logged-in user, the room state becomes
            // STATE_SHOW, the page is tracked, and GameRoomService checks the connection.
            // GameRoomActivityOnStop undoes the foreground mark and calls GameTaskService.release.
            case GameRoomActivityOnResume:
                AppForegroundTracker.onForeground(null);
                ForegroundState.setForeground(true);
                if (UserPref.isLogined()) {
                    GameTaskService.getInstance();
                }
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_SHOW);
                PageTracker.trackPageTag(PageTracker.getSimpleClassName(GameRoomActivity.class), "onUmengResumeActivity");
                GameRoomService.getInstance().checkConnection();
                break;
            // Pause only changes the room state to STATE_HIDE and notifies the application; the
            // background mark and task release wait for GameRoomActivityOnStop.
            case GameRoomActivityOnPause:
                MimiApplication.getInstance().notifyForegroundChanged();
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_HIDE);
                PageTracker.trackPageTag(PageTracker.getSimpleClassName(GameRoomActivity.class), "onUmengPauseActivity");
                break;
            // Stop is the counterpart of resume: background state in both trackers, a report of
            // gaming in the background, and release of the task service.
            case GameRoomActivityOnStop:
                AppForegroundTracker.onBackground();
                ForegroundState.setForeground(false);
                GameRoomReporter.reportGamingInBackground();
                GameTaskService.release();
                break;
            case sendFriendsListRequest:
                // The flag is stored before the request goes out and is read later in
                // handleGameBuddyList when the buddy list arrives. A second friends-list request
                // sent before the first answer overwrites it, and both answers then use the newer
                // value.
                isFromPrivateRoom = msg.getData().getBoolean("isFromPrivateRoom");
                GameBuddyRelationRequests.getFriendsListInvite(getServiceName(), true);
                break;
            case sendFriendsGameInviteRequest:
                handleFriendsGameInvite(msg);
                break;
            // All four types go to handleUserRelation, which checks the type again to choose the
            // request.
            case sendUserInfoRequest:
            case sendUserRelationRequest:
            case sendUserRelationModifyRequest:
            case sendFriendRequest:
                handleUserRelation(msg, type);
                break;
            case onRemoveFriendApplyCount:
                TipUpdater.postTipRemoveForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, msg.getData().getLong("uid"));
                break;
            // The three types share handleSendText, which decides what to do from the bundle keys
            // ("resend", "user_select", "user_select_sensitive_pwd",
            // "hasCheckedSensitivePassword") and not from the message type.
            case sendTextMsg:
            case gameRoomSingChatCheckMsgHasSensitiveOpt:
            case gameRoomSingChatCheckMsgHasSensitivePasswordOpt:
                handleSendText(msg);
                break;
            //gameRoom单聊
            case gameRoomCreateSingleChatRoom:
                // For this message the "roomid" key holds the peer uid of the single chat; both
                // buddy setting requests, the peer's settings toward me and the peer's own info,
                // use it.
                long uid = msg.getData().getLong("roomid");
                GameBuddySettingRequests.requestBuddyInfoToMe(getServiceName(), uid);
                GameBuddySettingRequests.requestBuddyInfo(getServiceName(), uid);
                break;
            case loadConvList:
                loadConvList();
                break;
            case gameRoomSingleChatOnPause:
                NewMessageService.getInstance().onPauseChatActivity();
                break;
            case gameRoomSingleChatOnResume:
                // The single chat cases all read a GameRoomSingleChatMsgInfo under "data"; each
                // handler returns early when it is null.
                GameRoomSingleChatMsgInfo chatMsgInfo = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                handleSingleChatResume(chatMsgInfo);
                break;
            case gameRoomSingleChatLoadMsg:
                GameRoomSingleChatMsgInfo chatMsgInfo1 = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                loadMsg(chatMsgInfo1);
                break;
            case gameRoomSingleChatLoadHistoryMsg:
                GameRoomSingleChatMsgInfo chatMsgInfo2 = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                loadHistoryMsg(chatMsgInfo2);
                break;
            case gameRoomSingleChatMsgRefresh:
                GameRoomSingleChatMsgInfo chatMsgInfo3 = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                refreshMsg(chatMsgInfo3);
                break;
            case gameRoomSingleChatMsgResend:
                GameRoomSingleChatMsgInfo chatMsgInfo4 = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                resendMsg(chatMsgInfo4);
                break;
            case gameRoomSingleChatMsgCheckHasSensitiveOpt:
                // The ReportPositionTypeEnum comes from "type" and the report reason text from
                // "reason"; handleCheckHasSensitive takes the enum as its last argument.
                ReportPositionTypeEnum reason = (ReportPositionTypeEnum) msg.getData().getSerializable("type");
                handleCheckHasSensitive((GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data"),
                        msg.getData().getString("reason"), reason);
                break;
            case onDoubleGameCloseRoom:
                handleDoubleGameClose(msg);
                break;
            case onBlockUserReq:
                handleBlockUser(msg);
                break;
            case gameRoomVideoTag:
                GameActivityPref.clearVideoPref();
                break;
            case sendgameRoomUserSocialStatusRequest:
                handleSocialStatus(msg);
                break;
            case sendKickOutPeopleRequest:
                handleKickOutPeople(msg);
                break;
            case sendPayProductListRequest:
                // "flag" selects which product list to load; the answer comes back through
                // onPayProductListHandlerResult.
                int type1 = msg.getData().getInt("flag");
                PayShopRequests.getPayProductList(getServiceName(), true, type1);
                break;
            case sendUserCoinRequest:
                PayShopRequests.getUserCoins(getServiceName());
                break;
            case sendPayStart:
                handlePayStart(msg);
                break;
            case sendPayRechargeRequest:
                handlePayRecharge(msg);
                break;
            // Starts log zipping; the upload itself happens later when the zip step sends message
            // 1 to logHandler.
            case UploadLog:
                uploadLogs();
                break;
            case gameRoomQueryOfficialMsg:
                handleQueryOfficial(msg);
                break;
            case gameRoomEquipmentShieldRequest:
                PayShopRequests.equipShield(getServiceName(), msg.getData().getLong("bid"), msg.getData().getBoolean("flag"));
                break;
            case sendRoomDialogOutStat:
                StatReporter.reportCode(msg.getData().getInt("type"));
                break;
            case gameRoomBuyAndGiveRequest:
                PayShopRequests.guardFriend(getServiceName(), msg.getData().getLong("uid"), msg.getData().getLong("shield"), msg.getData().getLong("roomid"));
                break;
            case gameRoomGuardListRequest:
                PayShopRequests.getShieldList(getServiceName());
                break;
            case gameRoomBeingKickOutByRebound:
                GameEvent.postBeingKickOut(msg.getData().getString("name"));
                break;
            case userUpdateProfileRequest:
                // The key "uid" is read into a variable named roomId and used as the uid whose
                // profile is loaded.
                long roomId = msg.getData().getLong("uid");
                UserProfileApi.loadProfile(getServiceName(), roomId);
                break;
            case buyTimeThiefOrStrengthenInGameRoomRequest:
                // The purchase takes the goods type from "blackGoodsTypeValue", the price code
                // from the serialized "priceBean" and the room id; the reply arrives in
                // onBlackStoreBlackPurchaseHandlerResult.
                int type2 = msg.getData().getInt("blackGoodsTypeValue");
                BlackStoreGoods.PriceBean price = (BlackStoreGoods.PriceBean) msg.getData().getSerializable("priceBean");
                long roomId2 = msg.getData().getLong("roomid");
                PayShopRequests.purchaseBlackStoreWithRoom(getServiceName(), type2, price.code, roomId2);
                break;
            case requestBlackStreetMsgInGameRoomRequest:
                int goodsId = msg.getData().getInt("goodsId");
                PayShopRequests.getSingleBlackStreet(getServiceName(), goodsId);
                break;
            case requestShieldInGameRoomRequest:
                // Loads my own profile with the ROOM_QUERY_SHIELDS source.
                // onUserProfileHandlerResult uses that source to reply with
                // requestShieldInGameRoomResult instead of userUpdateProfileResult.
                UserProfileApi.loadProfileWithSource(getServiceName(), MeService.getMeUid(), ProfileSourceType.ROOM_QUERY_SHIELDS);
                break;
            case gameRoomRequestFlowerRequest:
                long toUid = msg.getData().getLong("toUid");
                long roomId3 = msg.getData().getLong("roomid");
                boolean isFromGiveGift = msg.getData().getBoolean("flag");
                // Flower info is always fetched for the SUNFLOWER type here; "flag" tells the
                // request whether it came from the gift-giving flow.
                GameNetRequests2.fetchFlowerInfo(getServiceName(), FlowerGoodsType.SUNFLOWER, toUid, roomId3, isFromGiveGift);
                break;
            case gameRoomGiveFlowerRequest:
                long toUid2 = msg.getData().getLong("toUid");
                long roomId4 = msg.getData().getLong("roomid");
                int count = msg.getData().getInt("count");
                int flowerType = msg.getData().getInt("type");
                boolean freeGuide = msg.getData().getBoolean("freeGuide");
                // The flower type is sent as an int in "type" and converted with
                // FlowerGoodsType.valueOf, together with count, receiver, room and the free-guide
                // flag.
                GameNetRequests2.giveFlower(getServiceName(), toUid2, roomId4, count, FlowerGoodsType.valueOf(flowerType), freeGuide);
                break;
            case rechargeListRequest:
                // Product list load with the fixed list type 3; onPayProductListHandlerResult
                // picks the reply type from the result's fromVipRequest field.
                PayShopRequests.getPayProductListWithFlag(getServiceName(), true, 3, true);
                break;
            case setHeadframeRequest:
                long hId = msg.getData().getLong("hid");
                int position = msg.getData().getInt("position");
                int setType = msg.getData().getInt("type");
                GameNetRequests2.setHeadframe(getServiceName(), hId, position, setType);
                break;
            case rechargeVipRequest:
                // roomChargeType is set before payment starts so that later create-order and
                // recharge results can be tagged with it. It is not cleared anywhere in this
                // class, so it stays CHARGE_VIP_FOR_HEADFRAME for every later payment in the
                // service's life.
                roomChargeType = RoomChargeType.CHARGE_VIP_FOR_HEADFRAME;
                startPay((ProductPayModel) msg.getData().get("flag"), PaySource.VIP);
                break;
            case garageTipsHasShowResult:
                // "flag" true marks the second garage tip as shown, false the first; both store
                // the same "tipsFlag" key through different setters.
                if (msg.getData().getBoolean("flag")) {
                    GameUserPref.setGarageTips2("tipsFlag", true);
                } else {
                    GameUserPref.setGarageTips1("tipsFlag", true);
                }
                break;
            case gameRoomFlowerGuideRequest:
                String type3 = msg.getData().getString("flag");
                GameNetRequests2.fetchFlowerGuide(getServiceName(), type3);
                break;
            case gameRoomReportShowFlowerGuideRequest:
                GameNetRequests2.fetchGameSettings(getServiceName());
                break;
            case gameRoomAcceptFriendRequestRequest:
                String remarkName = msg.getData().getString("name");
                long buddyUid = msg.getData().getLong("uid");
                boolean showFlower = msg.getData().getBoolean("showFlag");
                GameBuddyRelationRequests.modifyRelationWithFlag(getServiceName(), buddyUid, PbGameBuddy.GameBuddyRelationOpt.kAccept, remarkName, showFlower);
                break;
            case sendUserRelationInListRequest:
                long relationUid = msg.getData().getLong("uid");
                GameBuddyRelationRequests.getRelationSilent(getServiceName(), relationUid, true);
                break;
            case gameRoomTopshowRewardRequest:
                boolean topshowFid = msg.getData().getBoolean("flag");
                boolean position2 = msg.getData().getBoolean("position");
                // Both bundle values are booleans; "position" is passed as the second flag of
                // fetchTopshowGiftBox.
                GameNetRequests2.fetchTopshowGiftBox(getServiceName(), topshowFid, position2);
                break;
            case gameRoomtopshowGiftResultRequest:
                String topshowFid2 = msg.getData().getString("topshowFid");
                boolean isButtonGo = msg.getData().getBoolean("flag");
                TopShowLog.logDebug("receiveTopshowGiftBox gameRoom");
                // The false argument is passed unchanged; "flag" becomes isButtonGo.
                GameNetRequests2.receiveTopshowGiftBox(getServiceName(), topshowFid2, false, isButtonGo);
                break;
            case oilListMsgRequest:
                long roomId5 = msg.getData().getLong("roomId");
                GameNetRequests2.fetchAddOilList(getServiceName(), roomId5);
                break;
            case GameInitSuccessReq:
                long needTime = msg.getData().getLong("time");
                String roomType = msg.getData().getString("roomType");
                String from = msg.getData().getString("name");
                // Reports how long entering took ("time") together with room type, origin ("name")
                // and the current wall-clock time in milliseconds.
                StatReporter.reportEnterRoomTime(getServiceName(), roomType, from, needTime, System.currentTimeMillis());
                break;
            case inviteChecking:
                handleInviteChecking(msg.getData());
                break;
            case addOilInRoom1Request:
                long roomId6 = msg.getData().getLong("roomId");
                GameNetRequests2.addOilInRoom(getServiceName(), roomId6);
                break;
            case downloadStickerRequest:
                // Same download call as the STICKER_DOWNLOAD socket broadcast, but here the path,
                // entity ("flag") and message id come from the UI bundle.
                StickerDownloader.downloadStickerFile("DEFAULT_NET_TAG", msg.getData().getString("filePath"),
                        (StickersEntity) msg.getData().getSerializable("flag"), false, msg.getData().getString("msgId"), true);
                break;
            case gameRoomWithdrawSingleMsgRequest:
                MsgEntity entity = (MsgEntity) msg.getData().getSerializable("flag");
                RecallMsgRequests.recallMessage(getServiceName(), entity);
                break;
            case gameRoomStat:
                GameRoomReporter.setExitReasonFromBundle(msg.getData());
                break;
            case updateUserGameStatus:
                // Copies four UI booleans into static GuideFlags fields under different names:
                // inPrivateRoom goes to chatGuideShown, inPublicRoom to gameGuideShown, inGaming
                // to inviteGuideShown, isPlayer to contactGuideShown.
                GuideFlags.chatGuideShown = msg.getData().getBoolean("inPrivateRoom");
                GuideFlags.gameGuideShown = msg.getData().getBoolean("inPublicRoom");
                GuideFlags.inviteGuideShown = msg.getData().getBoolean("inGaming");
                GuideFlags.contactGuideShown = msg.getData().getBoolean("isPlayer");
                break;
            case guideMsgCheck:
                GameRoomReporter.reportSensitiveMsg((GameMsgEntity) msg.getData().getSerializable("GAME_MSG"));
                break;
            case GameRoomStatTwoYearClick:
                // The click is reported first, then the box info is requested again so that
                // onTwoYearsGorgeousBoxInfoHandler can send fresh state to the UI.
                GameNetRequests.clickTwoYearsGorgeousBox();
                GameNetRequests.requestTwoYearsGorgeousBoxInfo(getServiceName(), true);
                break;
            case twoYearsActivityAnimation:
                GameTipPointPref.takeTipPointLocal("TIP_TWO_YEAR_ANIMATION_TIP");
                break;
            case GameSocketException:
                // Socket pings and exceptions are collected by PingReporter, and onUnbind calls
                // reportPings to send what has accumulated.
                PingReporter.reportSocketException();
                break;
            case GameSocketPing:
                PingReporter.addPing(msg.getData().getString("data"));
                break;
            case LocalUserRelation:
                long localRelationUid = msg.getData().getLong("uid");
                sendLocalUserRelation(localRelationUid);
                break;
            case MicMonitorLogin:
                // The three mic monitor reports take the room identity from GameRoomService, which
                // handleOnCreate set, rather than from the bundle; only "result" comes from the
                // UI.
                GameRoomRequests.reportMicLogon(GameRoomService.getInstance().getRoomIdentity(), msg.getData().getInt("result"));
                break;
            case MicMonitorPull:
                GameRoomRequests.reportPullStream(GameRoomService.getInstance().getRoomIdentity(), msg.getData().getInt("result"));
                break;
            case MicMonitorPush:
                GameRoomRequests.reportPushStream(GameRoomService.getInstance().getRoomIdentity(), msg.getData().getInt("result"));
                break;
            case roomKickPeopleResult:
                long roomId7 = msg.getData().getLong("roomid");
                long bidUid = msg.getData().getLong("bid");
                // Builds the monitor key from my uid, the kicked uid ("bid") and the room so that
                // KickPeopleMonitor can drop the matching pending kick now that a result has
                // arrived.
                KickPeopleMonitorData data = new KickPeopleMonitorData();
                data.sUid = MeService.getMeUid();
                data.bUid = bidUid;
                data.roomId = roomId7;
                KickPeopleMonitor.removePending(data);
                break;
            case roomGiftListRequest:
                GameNetRequests2.fetchGiftList(getServiceName(), false);
                break;
            case gameRoomGiveGiftRequest:
                long room_id = msg.getData().getLong("roomId");
                long uid2 = msg.getData().getLong("uid");
                long gift_id = msg.getData().getLong("gift");
                boolean conti = msg.getData().getBoolean("conti");
                GameNetRequests2.giveGift(getServiceName(), uid2, gift_id, room_id, conti);
                break;
            case gameRoomGiftInfoRequest:
                long uid3 = msg.getData().getLong("uid");
                long gift_id2 = msg.getData().getLong("gift");
                boolean conti2 = msg.getData().getBoolean("conti");
                GameNetRequests2.fetchGiftInfo(getServiceName(), gift_id2, uid3, conti2);
                break;
            case GameGetGiftListCacheRequest:
                // Answered on the spot from stored preferences with no network call: the cached
                // gift list and event link go back as GameGetGiftListCacheResult.
                List<GiftBean> giftList = GoodsPref.getGiftList();
                Bundle cacheResultBundle = new Bundle();
                cacheResultBundle.putSerializable("data", (Serializable) giftList);
                cacheResultBundle.putString("link", GoodsPref.getGiftEventLink());
                sendToReplyMessenger(GameMessengerType.GameGetGiftListCacheResult.value(), cacheResultBundle);
                break;
            case GameReportChargePositionFromDialog:
                SessionEvents.trackDefaultPayPosition("pay_position_from_dialog", msg.getData().getInt("default_position"),
                        msg.getData().getInt("position"));
                break;
            case queryUserRealProfileRequest:
                GameNetRequests2.fetchRealProfile(getServiceName());
                break;
            case queryUserInfoInRoomRequest:
                long queryUid = msg.getData().getLong("queryUid");
                int gameId = msg.getData().getInt("gameId");
                long roomId8 = msg.getData().getLong("roomId");
                boolean isUpdate = msg.getData().getBoolean("headframe");
                boolean isUpdateHeadframeList = msg.getData().getBoolean("isUpdateHeadframeList");
                GameNetRequests2.fetchUserInfoInRoom(getServiceName(), gameId, roomId8, queryUid, isUpdate, isUpdateHeadframeList);
                break;
            case updateFreeGift:
                GiftFlowerPref.setGiftFreed(false);
                break;
            case getFreeGiftRequest:
                GameNetRequests2.fetchFreeGift(getServiceName());
                break;
            case ReportShowGiftGuide:
                GiftFlowerPref.setHasShownGuide(true);
                break;
            case killGameRequest:
                KillGameRequests.dispatchRequest(getServiceName(), msg.getData());
                break;
            case killGameBuyProductRequest:
                long goodsId2 = msg.getData().getLong("goodsId");
                // The int under "count" is passed as the product id argument, and the string under
                // "flag" as the room name.
                int productId = msg.getData().getInt("count");
                String roomName = msg.getData().getString("flag");
                GameNetRequests2.buyKillGameProduct(getServiceName(), goodsId2, productId, roomName);
                break;
            case killGameProductListRequest:
                GameNetRequests2.fetchKillGameProductList(getServiceName());
                break;
            case killGameLiveMessageRequest:
                KillGameRequests.getGameRecordLive(getServiceName());
                break;
            case blockAndReportRequest:
                long blockUid = msg.getData().getLong("uid");
                String reportJson = msg.getData().getString("reportJson");
                ReportPositionTypeEnum reportPositionType = (ReportPositionTypeEnum) msg.getData().getSerializable("type");
                // Room account report with my uid as reporter, the report JSON from the UI and a
                // fixed localized reason text. When the result arrives, onReportUserHandlerResult
                // removes the buddy relation with the reported uid.
                GameNetRequests2.reportUser(getServiceName(), MeService.getMeUid(), blockUid
                        , ReportEnum.ROOM_ACCOUNT_REPORT.code,
                        reportJson,
                        ResourceUtils.getString(R.string.string_stealing_number_in_room)
                        , reportPositionType);
                break;
            case killGameGiveGiftStatusRequest:
                // Sync reply from preferences: the stored flower and gift state goes straight back
                // as killGameGiveGiftStatusResult.
                FlowerAndGiftBean bean = GiftFlowerPref.getFlowerGiftBean();
                Bundle killGameStatusResultBundle = new Bundle();
                killGameStatusResultBundle.putSerializable("data", bean);
                sendToReplyMessenger(GameMessengerType.killGameGiveGiftStatusResult.value(), killGameStatusResultBundle);
                break;
            case gameRoomBuyShieldRequest:
                long shieldId = msg.getData().getLong("shieldId");
                PayShopRequests.purchaseShield(getServiceName(), shieldId);
                break;
            case reportDataInGameRoom:
                StatisticsReporter.reportEvent(msg.getData());
                break;
            case sendGameChangeSeatReq:
                GameRoomIdentity seatId = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                int newPosition = msg.getData().getInt("position");
                GameRoomRequests.changeSeat(getServiceName(), seatId, newPosition);
                break;
            case sendNativeGameReq:
                sendNativeGame(msg.getData());
                break;
            case removeBlacklistRequest:
                long buUid = msg.getData().getLong("uid");
                // As with friend applications, an empty JSON object is sent as the extra data for
                // removing someone from the blacklist.
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.close();
                GameBuddyRelationRequests.removeBlacklistWithSource(getServiceName(), buUid, PbGameBuddy.GameBuddySource.kFromGame, jsonBuilder.toString());
                break;
            case guideAddFriendRequest:
                // The uid list arrives as a raw serialized List; the item type and game id are
                // ints converted through their enums' valueOf before the request is built.
                List list = (List) msg.getData().getSerializable("list");
                int itemType = msg.getData().getInt("type");
                int gameIde = msg.getData().getInt("gameId");
                GameRoomIdentity roomIdentity = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                GameRoomRequests.sendGuideAddFriend(getServiceName(),
                        roomIdentity, list, GuideAddFriendEnum.valueOf(itemType), GameType.valueOf(gameIde));
                break;
            case reportGuideAddFriendDataRequest:
                long reportUid = msg.getData().getLong("uid");
                int reportType = msg.getData().getInt("type");
                GameBuddyRelationRequests.reportBuddyEvent(getServiceName(), reportType, reportUid);
                break;
            case giveGiftComboEndRequest:
                long giveGiftCombUid = msg.getData().getLong("uid");
                int combId = msg.getData().getInt("num");
                GameRoomIdentity comboRoomIdentity = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                // Ends a gift combo for receiver "uid" with combo number "num" in the given room.
                GameRoomRequests.sendContinuousGiftEnd(getServiceName(), comboRoomIdentity, giveGiftCombUid, combId);
                break;
            case updateUserNameplateRequest:
                String code = msg.getData().getString("code");
                GameNetRequests2.bindNameplate(getServiceName(), code);
                break;
            case monopolyRequestGameStartRequest:
                GameRoomIdentity startGameRoomIdentity = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                GameRoomRequests.beginGame(getServiceName(), startGameRoomIdentity);
                break;
            case monopolyRequestQRCodeRequest:
                GameRoomIdentity qrCodeRequest = (GameRoomIdentity) msg.getData().getSerializable("room_identity");
                boolean isNext =  msg.getData().getBoolean("flag");
                GameRoomRequests.getQrCode(getServiceName(), qrCodeRequest, isNext);
                break;
            case PoliceComplain:
                GameNetRequests2.complainPolice(getServiceName(), (GameMsgEntity) msg.getData().getSerializable("msg"));
                break;
            case userIsNotCommunityPolice:
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.USER_NOT_COMMUNITY_POLICE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the reply was sent; onMessageReceived ignores the value, so a failed send is
     * only visible in the debug log.
     */
    private boolean sendPageBackEvent() {
        Bundle bundle = new Bundle();
        boolean isSend = sendToReplyMessenger(GameMessengerType.loadPageBackEvent.value(), bundle);
        GameLog.logDebug("onPageBack sendLoadPageBackEvent isSend:" + isSend);
        return isSend;
    }

    /**
     * Handles the user's choice on a single-chat sensitive message. With isReportDelete the peer
     * is reported using the locally stored conversation messages: the code is IM_REPORT, or
     * ROOM_ACCOUNT_REPORT when a non-empty reason string is given. Otherwise the user chose to
     * accept: the conversation's sensitive flags are cleared, the UI and chat listeners are told
     * about the last message, and for friends the choice is saved both on the server and locally.
     * A null info does nothing.
     */
    private void handleCheckHasSensitive(GameRoomSingleChatMsgInfo info, String reason, ReportPositionTypeEnum pos) {
        if (CheckUtils.isNotNull(info)) {
            if (info.isReportDelete) {
                int type = ReportEnum.IM_REPORT.code;
                if (CheckUtils.isValidString(reason)) {
                    type = ReportEnum.ROOM_ACCOUNT_REPORT.code;
                }
                GameNetRequests2.reportUser(getServiceName(), MeService.getMeUid(), info.convId, type,
                        NewMessageService.getInstance().localConvMsgReport(info.convId)
                        , reason
                        , pos);
            } else {
                long convId = info.convId;
                ForbidWordFilter.clearSensitiveFlagsAndNotify(convId, ConvType.SINGLE);
                // Only a conversation with a last message produces the UI notice and broadcast,
                // because both carry that message id; an empty conversation still gets its flags
                // cleared.
                MsgEntity lastMsg = NewMessageService.getInstance().getConvLastMsg(convId, ConvType.SINGLE);
                if (CheckUtils.isNotNull(lastMsg)) {
                    Bundle bundle = new Bundle();
                    GameSensitiveInfo gameSensitiveInfo = GameSensitiveInfo.buildIgnorReveiveSensitiveConvId(String.valueOf(convId), String.valueOf(lastMsg.msgId));
                    bundle.putSerializable("data", gameSensitiveInfo);
                    sendToReplyMessenger(GameMessengerType.SensitiveInfoChange.value(), bundle);
                    ChattingEventUtils.sendBroadcast2(ChattingEventType.RECEIVE, String.valueOf(convId), String.valueOf(lastMsg.msgId));
                }
                // Only friends get the acceptance stored. saveCloseReceiveSensitiveCheck records
                // the conversation in the local set, and the server setting is sent at the same
                // time.
                if (RelationService.isFriend(convId)) {
                    GameBuddySettingRequests.setSensitiveAcceptance(getServiceName(), convId);
                    HashSetPref.saveCloseReceiveSensitiveCheck(convId);
                }
            }
        }
    }

    /**
     * Picks the close event from changeRoomState. The first check posts for 1, and the else-if
     * chain below checks 3, 0 and 2, so each value posts exactly one event. Example: after
     * gameChangeRoomFinish the state is 1, only GAME_ROOM_CLOSE_CHANGE_ROOM is posted, and none of
     * the later branches match. Then the room service is released (failures only logged),
     * collected pings are reported, and the result of super.onUnbind is returned.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        GameLog.logError("onUnbind outRoom isCloseFinishChangeRoom:" + changeRoomState);
        if (changeRoomState == 1) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM);
        }
        if (changeRoomState == 3) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE);
        } else if (changeRoomState == 0) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE);
        } else if (changeRoomState == 2) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM, hornRoomId);
        }
        try {
            GameRoomService.getInstance().release();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        PingReporter.reportPings();
        return super.onUnbind(intent);
    }

    /**
     * 开始进行支付流程
     *
     * @param msg
     */
    private void handlePayStart(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            ProductPayModel productPayModel = (ProductPayModel) bundle.getSerializable("extendInfo");
            PaySource source = (PaySource) bundle.getSerializable("source");
            GooglePayManager.startTopTopPay(getServiceName(), MeService.getMeUid(), productPayModel.productId, PurchaseType.UNMANAGERED, ProductType.COIN, productPayModel.coin, source);
        }
    }

    /**
     * 开始进行支付流程
     *
     * @param productPayModel
     * @param source
     */
    private void startPay(ProductPayModel productPayModel, PaySource source) {
        PayLog.d(
                "\u5f00\u59cb\u8fdb\u884c\u652f\u4ed8\u6d41\u7a0b productPayModel:" + productPayModel);
        if (CheckUtils.isNull(productPayModel)) return;
        GooglePayManager.startTopTopPay(getServiceName(), MeService.getMeUid(),
                productPayModel.productId,
                PurchaseType.UNMANAGERED,
                ProductType.COIN,
                productPayModel.coin, source);
    }


    /**
     * 支付中
     *
     * @param msg
     */
    private void handlePayRecharge(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            ProductIdResult productIdResult = (ProductIdResult) bundle.getSerializable("extendInfo");
            Purchase pRrecord = (Purchase) bundle.getSerializable("extend");
            PurchaseRecordManager.getInstance().addRecord(
                    productIdResult.orderId,
                    pRrecord,
                    productIdResult.toUid,
                    ProductPaySource.PAY_BY_USER);
            if (GooglePayManager.isTwoYearActivity(pRrecord.getSku())) {
                Serializable sourceExtra = bundle.getSerializable("source_extra");
                GameNetRequests.handlePayResult(getServiceName(), productIdResult.orderId, pRrecord.getToken(), productIdResult.sku
                        , productIdResult.count, false, pRrecord.getOrderId(), sourceExtra, productIdResult);
            } else {
                PayShopRequests.recharge(getServiceName(), productIdResult.orderId, pRrecord.getToken(),
                        productIdResult.sku,
                        productIdResult.count, false, pRrecord.getOrderId(), productIdResult);
            }
        }
    }

    /**
     * 处理发送文本信息
     *
     * @param msg
     */
    private void handleSendText(Message msg) {
        Bundle bundle = msg.getData();
        if (bundle.getBoolean("resend")) {
            String msgId = bundle.getString("msgId");
            ConvType convType = ConvType.SINGLE;
            MsgEntity message = NewMessageService.getInstance().getMsgEntity(msgId, convType);
            if (CheckUtils.isNotNull(message)) {
                // The failed message is looked up in the single-chat store first; when it is not
                // found, nothing is deleted.
                ChatMessageTextUtils.deleteFailedMessage(message.convId, msgId, convType);
            }
        } else {
            boolean hasCheckedSensitivePassword = bundle.getBoolean("hasCheckedSensitivePassword");
            String text = bundle.getString("msg");
            TalkType talkType = TalkType.valueOf(bundle.getInt("convType"));
            long convId = bundle.getLong("convId");
            int userSelect = bundle.getInt("user_select", -100);
            int userSelectSensitivePwd = bundle.getInt("user_select_sensitive_pwd", -100);
            // The matched word is computed once and reused both for the report and for the
            // hasSensitive flag that goes out with the sent text.
            String perfectMatchSensitive = ForbidWordFilter.findSensitiveWord(text);
            boolean hasSensitive = CheckUtils.isNotEmptyString(perfectMatchSensitive);
            // A blocked word with no password choice yet always goes back to the UI, even when
            // sensitive checks are turned off for this conversation; that setting only suppresses
            // the report inside.
            if (SensitiveWordFilter.containsBlockedWord(text) && userSelectSensitivePwd == -100) {
                if (!HashSetPref.isCloseSendSensitiveCheck(convId)) {
                    if (userSelect == -100 && hasSensitive) {
                        // The report uses an empty string as its first argument and the trimmed
                        // matched word; it is sent only on the first attempt, when user_select is
                        // still -100.
                        GameRoomRequests.reportSensitiveText("", convId, perfectMatchSensitive.trim());
                    }
                }
                sendToReplyMessenger(GameMessengerType.gameRoomSingChatCheckMsgHasSensitivePassword.value(), bundle);
            } else {
                if (!HashSetPref.isCloseSendSensitiveCheck(convId)) {
                    // Asks the UI to confirm only when checks are on for the conversation, the
                    // user has not chosen, a word matched and the password step was not already
                    // done. Example: text with a matched but not blocked word arrives with
                    // user_select -100, so it is reported and returned; the UI resends with
                    // user_select set, and it falls to the send below.
                    if (userSelect == -100 && hasSensitive && !hasCheckedSensitivePassword) {
                        // report the matched word and let the user confirm
                        GameRoomRequests.reportSensitiveText("", convId, perfectMatchSensitive.trim());
                        sendToReplyMessenger(GameMessengerType.gameRoomSingChatCheckMsgHasSensitive.value(), bundle);
                    } else {
                        // The text is cut to the chat length limit by trimIncompleteTag, and the
                        // message goes out with hasSensitive so the receiver can see that a word
                        // matched.
                        String content = ChatMessageTextUtils.trimIncompleteTag(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                        MessageSender.getInstance().sendText(talkType, convId, content, hasSensitive);
                    }
                } else {
                    // Sensitive checks are off for this conversation: the text is sent after the
                    // same trim with no report or prompt, still carrying the hasSensitive flag.
                    String content = ChatMessageTextUtils.trimIncompleteTag(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                    MessageSender.getInstance().sendText(talkType, convId, content, hasSensitive);
                }
            }
        }
    }

    /**
     * Rebuilds the unread summary for the room's chat entry. The message store is read on the io
     * scheduler: unread count, conversation list and the set under TAG_USER_NOT_SUPPORT_CHAT. The
     * result is then sent from the main thread as gameRoomSingleUnReadMsgCountUpdate. Errors are
     * only logged, so the UI keeps its previous count. isCreate is true only when called from
     * handleOnCreate.
     */
    private void updateUnReadMsgCount(final boolean isCreate) {
        // kill game rooms are left out
        if (GameType.isKillGame(gameType)) {
            return;
        }
        // observeOn(io) before map moves the map step off the calling thread, even though just(0)
        // emits right away on the caller.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        int unReadCount = NewMessageService.getInstance().getConvHasUnread(false);
                        EventLog.eventD(
                                "updateUnReadMsgCount unreadCount:" + unReadCount);
                        GameRoomSingleChatMsgInfo msg = new GameRoomSingleChatMsgInfo();
                        msg.isCreate = isCreate;
                        msg.unReadCount = unReadCount;
                        msg.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        msg.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");
                        return msg;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo msg) {
                        EventLog.eventD(
                                "updateUnReadMsgCount setTipsCount:" + msg.unReadCount);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", msg);
                        sendToReplyMessenger(GameMessengerType.gameRoomSingleUnReadMsgCountUpdate.value(), bundle);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TopLogger.logThrowable(throwable);
                    }
                });
    }


    /**
     * The old zip is deleted first so that createZipFile starts from an empty slot; when the zip
     * is ready, logHandler receives the message that uploads it.
     */
    private void uploadLogs() {
        MicoLogger.deleteLogZipFile();
        MicoLogger.createZipFile(logHandler, MeExtendUtils.getUserId());
    }

    /**
     * Requires a nonzero "uid"; a zero "roomId" is still passed on. The answer is forwarded by
     * onUserSocialStatusHandler.
     */
    private void handleSocialStatus(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            long uid = bundle.getLong("uid");
            long roomId = bundle.getLong("roomId");
            if (!CheckUtils.isZeroLong(uid)) {
                GameNetRequests2.fetchUserSocialStatus(getServiceName(), roomId, uid);
            }
        }
    }

    /**
     * Both room id and uid must be nonzero before the block or unblock request ("flag") is sent;
     * the answer is handled in onGameRoomBlockUserHandlerResult.
     */
    private void handleBlockUser(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            long roomId = bundle.getLong("roomid");
            long uid = bundle.getLong("uid");
            boolean isBlock = bundle.getBoolean("flag");
            if (!CheckUtils.isZeroLong(roomId) && !CheckUtils.isZeroLong(uid)) {
                GameRoomRequests.sendBlockUser(getServiceName(), roomId, uid, isBlock);
            }
        }
    }

    /**
     * First message of a room session. The room identity and game type are stored before anything
     * else, so the messages replayed just after and the mic reports later see the right room.
     * Messages cached before the room was ready are drained and passed to onReceiveMsgBroadcast as
     * LIVE_RECEIVED_MSG, so the UI gets them as receivedLiveMsg in cached order. Then the
     * load-finish event is posted, my profile and some configs are requested, and the unread count
     * is built with isCreate true.
     */
    private void handleOnCreate(Message msg) {
        Bundle bundle = msg.getData();
        GameRoomIdentity gameRoomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        gameType = bundle.getInt("type");
        GameRoomService.getInstance().setRoomIdentity(gameRoomIdentity, GameType.valueOf(gameType));
        for (GameMsgEntity msgEntry : GameMsgCache.drainMessages()) {
            onReceiveMsgBroadcast(SocketEventCenter.LIVE_RECEIVED_MSG, msgEntry);
        }
        GameEvent.postGameEvent(GameEventType.GAME_ROOM_LOAD_FINISH);
        UserProfileApi.loadProfile("", MeService.getMeUid());
        GameNetRequests2.fetchGameConfigForbidDefault(false);
        GameNetRequests.requestTwoYearsGorgeousBoxInfo(getServiceName(), false);
        //更新未读信息
        updateUnReadMsgCount(true);
    }

    /**
     * Null until a rechargeVipRequest sets it. onPayCreateOrderHandler passes it to the UI under
     * "tag", and onPayRechargeHandlerResult compares it against CHARGE_VIP_FOR_HEADFRAME.
     */
    private RoomChargeType roomChargeType;

    /**
     * Adds the official flag to the user info before returning it. The cached profile's extend
     * JSON supplies "isOfficial"; an empty extend or the literal text "null" counts as not
     * official. When no cached profile exists, the user info is returned unchanged, together with
     * the "flag" that says whether to show the profile.
     */
    private void handleQueryOfficial(Message msg) {
        Bundle bundle = msg.getData();
        GameUserInfo gameUserInfo = (GameUserInfo) bundle.getSerializable("gameUserInfo");
        boolean showProfile = bundle.getBoolean("flag");
        UserProfileVO vo = UserInfoFacade.getUserInfo(gameUserInfo.uid);
        if (CheckUtils.isNotNull(vo)) {
            String ext = vo.getExtend();
            gameUserInfo.setOfficial(CheckUtils.isNotEmptyString(ext) && !"null".equals(ext)
                    ? (new JsonNode(ext).getBoolean("isOfficial")) : false);
        }
        Bundle bd = new Bundle();
        bd.putSerializable("gameUserInfo", gameUserInfo);
        bd.putBoolean("flag", showProfile);
        sendToReplyMessenger(GameMessengerType.gameRoomReturnOfficialMsg.value(), bd);
    }

    /**
     * Null events are ignored. SET_ZERO, RECEIVE and CONV_UPDATE also trigger an unread-count
     * rebuild, and every non-null event, including those three, is forwarded to the UI under
     * "chatInfo".
     */
    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        GameLog.logDebug("gameRoom chattingEvent:" + chattingEvent);
        if (CheckUtils.isNull(chattingEvent)) return;
        ChattingEventType chattingEventType = chattingEvent.chattingEventType;
        if (ChattingEventType.SET_ZERO == chattingEventType || ChattingEventType.RECEIVE == chattingEventType || ChattingEventType.CONV_UPDATE == chattingEventType) {
            updateUnReadMsgCount(false);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chattingEvent);
        sendToReplyMessenger(GameMessengerType.onChattingEvent.value(), bundle);
    }

    /**
     * Translates socket broadcasts into reply messages; each type uses its own args layout, and
     * types not listed are ignored. handleOnCreate also calls this with LIVE_RECEIVED_MSG to
     * replay cached messages.
     */
    @Override
    public void onReceiveMsgBroadcast(int type, Object... args) {
        if (type == SocketEventCenter.LIVE_SEND_MSG_SUCC) {
            GameLog.logError("onReceiveMsgBroadcast liveSendMsgSucc");
            // Success needs at least two args with a non-null second one. The response entity in
            // args[0] may be null, and it is then just left out of the bundle.
            if (args.length > 1 && CheckUtils.isNotNull(args[1])) {
                MsgRspEntity entity = (MsgRspEntity) args[0];
                GameMsgEntity msgEntry = (GameMsgEntity) args[1];
                Bundle bundle = new Bundle();
                if (CheckUtils.isNotNull(entity)) {
                    bundle.putSerializable("MSG_RSP", entity);
                }
                if (CheckUtils.isNotNull(msgEntry)) {
                    bundle.putSerializable("GAME_MSG", msgEntry);
                }
                sendToReplyMessenger(GameMessengerType.liveSendMsgSucc.value(), bundle);
            }
        } else if (type == SocketEventCenter.LIVE_RECEIVED_MSG) {
            Bundle bundle = new Bundle();
            // One GameMsgEntity in args[0] goes to the UI under "GAME_MSG".
            bundle.putSerializable("GAME_MSG", (GameMsgEntity) args[0]);
            sendToReplyMessenger(GameMessengerType.receivedLiveMsg.value(), bundle);
        } else if (type == SocketEventCenter.LIVE_ZEGO_PLAY_STREAM_INFOS) {
            GameLog.logDebug("普通连麦zego房间登陆成功");
            Bundle bundle = new Bundle();
            // The three stream broadcasts share one shape: a ZegoStreamUpdateEvent in args[0] sent
            // under "ZEGO_EVENT", with the reply type taken from the broadcast type.
            ZegoStreamUpdateEvent zegoEntity = (ZegoStreamUpdateEvent) args[0];
            bundle.putSerializable("ZEGO_EVENT", zegoEntity);
            sendToReplyMessenger(GameMessengerType.liveZegoPlayStreamInfos.value(), bundle);
        } else if (type == SocketEventCenter.LIVE_ZEGO_STREAM_ADD) {
            GameLog.logError("onReceiveMsgBroadcast liveZegoStreamAdd");
            Bundle bundle = new Bundle();
            ZegoStreamUpdateEvent zegoEntity = (ZegoStreamUpdateEvent) args[0];
            bundle.putSerializable("ZEGO_EVENT", zegoEntity);
            sendToReplyMessenger(GameMessengerType.liveZegoStreamAdd.value(), bundle);
        } else if (type == SocketEventCenter.LIVE_ZEGO_STREAM_DELETE) {
            GameLog.logError("onReceiveMsgBroadcast liveZegoStreamDelete");
            Bundle bundle = new Bundle();
            ZegoStreamUpdateEvent zegoEntity = (ZegoStreamUpdateEvent) args[0];
            bundle.putSerializable("ZEGO_EVENT", zegoEntity);
            sendToReplyMessenger(GameMessengerType.liveZegoStreamDelete.value(), bundle);
        } else if (type == SocketEventCenter.LIVE_SEND_MSG_ERROR) {
            sendToReplyMessenger(GameMessengerType.liveSendMsgError.value(), null);
        } else if (type == SocketEventCenter.SOCKET_CONNECT_STATUS_CHANGE) {
            GameLog.logError("onReceiveMsgBroadcast socketConnectStatusChange");
            // Only a status change that leaves both the network and the socket connected reaches
            // the UI; a change to disconnected is not forwarded.
            boolean connected = false;
            if (NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected()) {
                connected = true;
            }
            if (connected) {
                sendToReplyMessenger(GameMessengerType.socketConnectStatusChange.value(), null);
            }
        } else if (type == SocketEventCenter.SENSITIVE_INFO_CHANGE) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) args[0]);
            sendToReplyMessenger(GameMessengerType.SensitiveInfoChange.value(), bundle);
        } else if (type == SocketEventCenter.STICKER_DOWNLOAD) {
            // args hold the file path, the sticker entity and the message id, in the same order as
            // the downloadStickerRequest case.
            StickerDownloader.downloadStickerFile("DEFAULT_NET_TAG", (String) args[0],
                    (StickersEntity) args[1], false, (String) args[2], true);
        } else if (type == SocketEventCenter.USER_NAME_OR_AVATAR_UPDATE) {
            AvatarOrNameOtyBean avatarOrNameOtyBean = (AvatarOrNameOtyBean) args[0];
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", avatarOrNameOtyBean);
            sendToReplyMessenger(GameMessengerType.updateUserNameOrAvatar.value(), bundle);
            // The change is always forwarded to the UI, but the local user cache is updated only
            // for type values 1, 2 and 3. Within that, the avatar and name are each replaced only
            // when the new value is a valid string and differs from the cached one, and update
            // events are posted only when the user is me. Example: same avatar but a new name sets
            // only the name and, for me, posts only the name update. refreshUserInfo runs whenever
            // a cached entry exists, even when nothing changed.
            if (avatarOrNameOtyBean.getType().getValue() == 2 || avatarOrNameOtyBean.getType().getValue() == 3 ||
                    avatarOrNameOtyBean.getType().getValue() == 1) {
                UserInfo vo = UserInfoFacade.getUserInfo(avatarOrNameOtyBean.getUid());
                if (CheckUtils.isNotNull(vo)) {
                    String otherOriginName = vo.getDisplayName();
                    String otherAvatar = vo.getAvatar();
                    if (CheckUtils.isValidString(avatarOrNameOtyBean.getAvatar()) && !CheckUtils.isEqual(otherAvatar, avatarOrNameOtyBean.getAvatar())) {
                        vo.setAvatar(avatarOrNameOtyBean.getAvatar());
                        if (MeService.isMe(vo.getUid())) {
                            UserUpdater.postAvatarUpdate();
                        }
                    }
                    if (CheckUtils.isValidString(avatarOrNameOtyBean.getName()) && !CheckUtils.isEqual(otherOriginName, avatarOrNameOtyBean.getName())) {
                        vo.setDisplayName(avatarOrNameOtyBean.getName());
                        if (MeService.isMe(vo.getUid())) {
                            UserUpdater.postNameUpdate();
                        }
                    }
                    UserInfoFacade.refreshUserInfo(vo, true);
                }
            }
        }
    }

    /**
     * Runs when the single chat screen comes back. The relation is refreshed and the chat is
     * marked active. Then, on the io scheduler, the cached message ids are reported as read and
     * the core service is started. Back on the main thread, the conversation's unread count is set
     * to zero and SET_ZERO is sent. The notification for this conversation is cancelled right
     * away, before the async part finishes.
     */
    private void handleSingleChatResume(GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) return;
        GameBuddyRelationRequests.getRelation(getServiceName(), msgInfo.convId);
        NewMessageService.getInstance().onResumeChatActivity(msgInfo.convId);
        Observable.just(msgInfo)
                .observeOn(Schedulers.io())
                .map(new Func1<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo msg) {
                        // The try block keeps a failed read report or service start from breaking
                        // the chain, so the unread count is still zeroed.
                        try {
                            List<MsgEntity> cacheMsg = msg.adapterCacheMsg;
                            List<String> cacheMsgId = new ArrayList<>();
                            if (CheckUtils.isNotEmptyCollection(cacheMsg)) {
                                for (MsgEntity msgEntity : cacheMsg) {
                                    cacheMsgId.add(String.valueOf(msgEntity.msgId));
                                }
                            }
                            MessageSender.getInstance().reportUnreadRead(cacheMsgId);
                            SdkServiceHelper.startCoreServiceAfterLogin(MimiApplication.getAppContext());
                        } catch (Throwable throwable) {
                            TopLogger.logThrowable(throwable);
                        }
                        return msg;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo msgInfo) {
                        NewMessageService.getInstance().updateConvToZero(msgInfo.convId);
                        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        GameLog.logThrowable(throwable);
                    }
                });
        // Notification id 1 with the conversation id as tag matches one conversation's
        // notification.
        NotificationUtils.cancelNotification(1, String.valueOf(msgInfo.convId));
    }

    /**
     * Loads the conversation list on the io scheduler and sends it as loadConvListResult from the
     * main thread. onError is empty, so a failed load sends no reply and is not logged.
     */
    private void loadConvList() {
        Observable.just(0).observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomConvInfo>() {
                    @Override
                    public GameRoomConvInfo call(Object o) {
                        GameRoomConvInfo bean = new GameRoomConvInfo();
                        bean.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        return bean;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GameRoomConvInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(GameRoomConvInfo temp) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", temp);
                sendToReplyMessenger(GameMessengerType.loadConvListResult.value(), bundle);
            }
        });
    }

    /**
     * Answers the friend invite list. Official accounts are removed before the list reaches the
     * UI: a user is dropped only when the cached profile's extend JSON has isOfficial true. Users
     * with no cached profile, no extend, or the literal "null" stay. The filtered list replaces
     * inviteInfoList in the result itself. Example: three invitees with one official gives two
     * entries in onFriendsListResult. Any exception is only logged, and then nothing is sent.
     */
    @Subscribe
    public void onGetUserExtraInfoHandlerResult(GetUserExtraInfoHandler.Result result) {
        try {

            if (result.isSenderEqualTo(getServiceName())) {
                Bundle bd = new Bundle();
                List list = new ArrayList<>();
                for (int i = 0; i < result.inviteInfoList.size(); i++) {
                    UserProfileVO vo = UserInfoFacade.getUserInfo(result.inviteInfoList.get(i).gameBuddyInfo.uid);
                    String ext = CheckUtils.isNotNull(vo) ? vo.getExtend() : null;
                    if (CheckUtils.isNotEmptyString(ext) && !"null".equals(ext)) {
                        boolean isOfficial = new JsonNode(ext).getBoolean("isOfficial");
                        if (!isOfficial) {
                            list.add(result.inviteInfoList.get(i));
                        }
                    } else {
                        list.add(result.inviteInfoList.get(i));
                    }
                }
                result.inviteInfoList = list;
                bd.putSerializable("data", result);
                sendToReplyMessenger(GameMessengerType.onFriendsListResult.value(), bd);
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }

    }

    /**
     * Last buddy list received successfully. It is passed to handleGameBuddyList, which reorders
     * it in place, so after that call the field holds the reordered list.
     */
    List<GameBuddyInfo> gameBuddyList = new ArrayList<>();
    /**
     * Set by sendFriendsListRequest and read when handleGameBuddyList builds the invite info
     * request.
     */
    private boolean isFromPrivateRoom;

    /**
     * Buddy query answer for this service. On failure or a null list the error is shown, and
     * processing continues with an empty list, so the invite info request still goes out. A thrown
     * exception ends the same way.
     */
    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result ret) {
        try {

            if (ret.isSenderEqualTo(getServiceName())) {
                if (!ret.flag || !CheckUtils.isNotNull(ret.gameBuddyInfos)) {
                    ApiErrorTips.showError(ret.errorCode);
                    handleGameBuddyList(null);
                } else {
                    this.gameBuddyList = ret.gameBuddyInfos;
                    handleGameBuddyList(gameBuddyList);
                }
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            handleGameBuddyList(null);
        }
    }

    /**
     * Orders buddies before the invite info is requested. Null or idle entries come first and busy
     * ones after, and each group keeps its original order. Example: [A busy, B idle, C busy]
     * becomes [B, A, C]. The list is changed in place with clear and addAll, and the uids are
     * collected in the new order. A null argument becomes a new empty list, and any exception is
     * logged and skips the request.
     */
    private void handleGameBuddyList(List<GameBuddyInfo> gameBuddyInfos) {
        if (CheckUtils.isNull(gameBuddyInfos)) {
            gameBuddyInfos = new ArrayList<>();
        }
        try {
            List<GameBuddyInfo> list1 = new ArrayList<>();
            List<GameBuddyInfo> list2 = new ArrayList<>();
            for (int i = 0; i < gameBuddyInfos.size(); i++) {
                if (CheckUtils.isNotNull(gameBuddyInfos.get(i)) && !gameBuddyInfos.get(i).idle) {
                    list2.add(gameBuddyInfos.get(i));
                } else {
                    list1.add(gameBuddyInfos.get(i));
                }
            }
            gameBuddyInfos.clear();
            gameBuddyInfos.addAll(list1);
            gameBuddyInfos.addAll(list2);

            List<Long> uids = new ArrayList<>();
            for (int i = 0; i < gameBuddyInfos.size(); i++) {
                uids.add(gameBuddyInfos.get(i).uid);
            }
            GameRoomRequests.fetchBuddyInviteInfo(getServiceName(), gameBuddyInfos, uids, isFromPrivateRoom, new ArrayList<>());
        } catch (Throwable e) {
            TopLogger.log("finallyHandle: " + e);
        }
    }


    /**
     * 加载历史聊天内容
     */
    private void loadHistoryMsg(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) return;
        Observable
                .just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        // NewMessageService fills the list given to it; the CopyOnWriteArrayList
                        // lets the loop below work on its own copy.
                        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList();
                        NewMessageService.getInstance().historyChatIndexList(msgInfo.convId, list);
                        List<String> listString = new ArrayList<String>(list);
                        List<MsgEntity> cacheMsg = new ArrayList<>();
                        for (String msgId : listString) {
                            MsgEntity cacheMsgEntry = NewMessageService.getInstance().getMsgEntity(msgId);
                            if (CheckUtils.isNotNull(cacheMsgEntry)) {
                                cacheMsg.add(cacheMsgEntry);
                            }
                        }
                        GameRoomSingleChatMsgInfo rsp = new GameRoomSingleChatMsgInfo();
                        rsp.convId = msgInfo.convId;
                        rsp.adapterCacheMsg = cacheMsg;
                        rsp.adapterCacheMsgId = list;
                        return rsp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo info) {
                        try {
                            //批量已读
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);
                            sendToReplyMessenger(GameMessengerType.gameRoomSingleChatLoadHistoryMsgResult.value(), bundle);
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                        } catch (Throwable throwable) {
                            TopLogger.logThrowable(throwable);
                        }
                    }
                });
    }

    /**
     * 加载消息
     */
    private void loadMsg(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) return;
        Observable
                .just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object aBoolean) {
                        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList();
                        NewMessageService.getInstance().initChatIndexList(msgInfo.convId, list);
                        List<String> listString = new ArrayList<String>(list);
                        List<MsgEntity> cacheMsg = new ArrayList<>();
                        for (String msgId : listString) {
                            MsgEntity cacheMsgEntry = NewMessageService.getInstance().getMsgEntity(msgId);
                            if (CheckUtils.isNotNull(cacheMsgEntry)) {
                                cacheMsg.add(cacheMsgEntry);
                            }
                        }
                        GameRoomSingleChatMsgInfo rsp = new GameRoomSingleChatMsgInfo();
                        rsp.convId = msgInfo.convId;
                        rsp.adapterCacheMsg = cacheMsg;
                        rsp.adapterCacheMsgId = list;
                        return rsp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            //批量已读
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);
                            sendToReplyMessenger(GameMessengerType.gameRoomSingleChatLoadMsgResult.value(), bundle);
                        } catch (Throwable throwable) {
                            TopLogger.logThrowable(throwable);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    /**
     * 刷新消息
     */
    private void refreshMsg(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) return;
        Observable
                .just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList();
                        NewMessageService.getInstance().initChatIndexList(msgInfo.convId, list);
                        List<String> listString = new ArrayList<String>(list);
                        List<MsgEntity> cacheMsg = new ArrayList<>();
                        for (String msgId : listString) {
                            MsgEntity cacheMsgEntry = NewMessageService.getInstance().getMsgEntity(msgId);
                            if (CheckUtils.isNotNull(cacheMsgEntry)) {
                                cacheMsg.add(cacheMsgEntry);
                            }
                        }
                        GameRoomSingleChatMsgInfo rsp = new GameRoomSingleChatMsgInfo();
                        rsp.convId = msgInfo.convId;
                        rsp.adapterCacheMsg = cacheMsg;
                        rsp.adapterCacheMsgId = list;
                        return rsp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", info);
                            sendToReplyMessenger(GameMessengerType.gameRoomSingleChatMsgRefreshResult.value(), bundle);
                            //下拉刷新数据 批量已读
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                        } catch (Throwable throwable) {
                            TopLogger.logThrowable(throwable);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    /**
     * 重发消息
     */
    private void resendMsg(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) return;
        String msgId = msgInfo.msgId;
        ConvType convType = ConvType.SINGLE;
        long convId = msgInfo.convId;
        MsgEntity msgEntry = NewMessageService.getInstance().getMsgEntity(msgId, convType);
        if (CheckUtils.isNotNull(msgEntry) && !HashSetPref.isCloseSendSensitiveCheck(convId) && msgEntry.isHasSensitive()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("resend", true);
            bundle.putString("msgId", msgId);
            sendToReplyMessenger(GameMessengerType.gameRoomSingChatCheckMsgHasSensitive.value(), bundle);
        } else {
            ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
        }
    }

    /**
     * Marks an invite check message as handled: hasOpt is set on its InviteCheckingEntity, the
     * message is saved, and a partial UI update is sent for that message id. The message's
     * extensionData must be an InviteCheckingEntity.
     */
    private void markInviteChecked(MsgEntity msgEntry) {
        InviteCheckingEntity checkingEntity = (InviteCheckingEntity) msgEntry.extensionData;
        checkingEntity.hasOpt = true;
        NewMessageService.getInstance().updateChatMessage(msgEntry);
        ChattingEventUtils.sendUpdatePartById(msgEntry.convId, msgEntry.msgId);
    }

    /**
     * "flag" true sends the invite password to the server for checking, and the answer lands in
     * onInvitePassCheckingHandlerResult. False marks the message as handled locally with no server
     * call.
     */
    private void handleInviteChecking(Bundle bundle) {
        MsgEntity msgEntry = (MsgEntity) bundle.getSerializable("msg");
        if (bundle.getBoolean("flag")) {
            //密码验证
            GameNetRequests.requestInvitePassChecking(getServiceName(), msgEntry.convId, msgEntry);
        } else {
            markInviteChecked(msgEntry);
        }
    }

    /**
     * Every result for this service is forwarded as inviteChecking. On success the message is
     * marked through FriendRoomMsgHelper and a verified text is sent into the conversation. The
     * INVITE_PASS_CHECKING_ERROR code also marks the message as handled; any other error only
     * shows a common error and leaves it unmarked.
     */
    @Subscribe
    public void onInvitePassCheckingHandlerResult(InvitePassCheckingHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.inviteChecking.value(), bundle);
            if (result.flag) {
                MsgEntity msgEntry = result.msgEntity;
                FriendRoomMsgHelper.markInviteChecked(msgEntry, true);
                GameChatHelper.sendText(msgEntry.convId, ResourceUtils.getString(R.string.string_verified_msg_text));
            } else {
                if (RestApiError.INVITE_PASS_CHECKING_ERROR.getErrorCode() == result.errorCode) {
                    markInviteChecked(result.msgEntity);
                } else {
                    ApiErrorTips.showCommonError(result.errorCode);
                }
            }
        }
    }

    /**
     * Forwarded without a sender check, so download progress from any source reaches the UI.
     */
    @Subscribe
    public void onGiftDownloadingEvent(GiftDownloadingEvent event) {
        sendToReplyMessenger(GameMessengerType.GiftEffectDownloadingEvent.value(), GameRoomBundles.createDataBundle(event));
    }

    /**
     * Kick request for "uid" in "roomId" with the new social status taken as a long; the answer
     * returns through onKickPeopleFromRoomHandler.
     */
    private void handleKickOutPeople(Message message) {
        Bundle bundle = message.getData();
        if (CheckUtils.isNotNull(bundle)) {
            long roomId = bundle.getLong("roomId");
            long uid = bundle.getLong("uid");
            long socialStatus = bundle.getLong("newSocialStatus");
            GameNetRequests2.kickPeopleFromRoom(getServiceName(), uid, roomId, socialStatus);
        }
    }

    /**
     * Writes the outcome of a two-player game into its invite message. "flag" 1 is Victory, 2
     * Failure, 3 Draw, and any other value keeps the Failure default. A zero message id, a missing
     * message, or a message of another chat type changes nothing. Updated messages are saved and
     * refreshed in the UI by id.
     */
    private void handleDoubleGameClose(Message msg) {
        Bundle bundle = msg.getData();
        if (CheckUtils.isNotNull(bundle)) {
            int winner = bundle.getInt("flag");
            long doubleGameClosedMsgId = bundle.getLong("msgId");
            if (!CheckUtils.isZeroLong(doubleGameClosedMsgId)) {
                MsgEntity msgEntry = NewMessageService.getInstance().getMsgEntity(String.valueOf(doubleGameClosedMsgId));
                if (CheckUtils.isNotNull(msgEntry) && ChatType.DOUBLE_GAME_INVITE == msgEntry.msgType) {
                    MsgDoubleGameInviteEntity extEntity = (MsgDoubleGameInviteEntity) msgEntry.extensionData;
                    DoubleGameInviteMsgStatus status = DoubleGameInviteMsgStatus.Failure;
                    if (winner == 1) {
                        status = DoubleGameInviteMsgStatus.Victory;
                    } else if (winner == 2) {
                        status = DoubleGameInviteMsgStatus.Failure;
                    } else if (winner == 3) {
                        status = DoubleGameInviteMsgStatus.Draw;
                    }
                    extEntity.doubleGameInviteMsgStatus = status;
                    NewMessageService.getInstance().updateChatMessage(msgEntry);
                    ChattingEventUtils.sendUpdatePartById(msgEntry.convId, msgEntry.msgId);
                }
            }
        }
    }

    /**
     * Enter-room answer. Error 3000 shows the forbid-limit tip with the server's showDesc and the
     * room source; any other failure shows the generic error for its code. The result goes to the
     * UI on success and failure alike.
     */
    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName()))
            return;
        if (!result.flag) {
            int errorCode = result.errorCode;
            if (3000 != errorCode) {
                NetErrorHandler.showErrorCode(errorCode);
            } else {
                GameEvent.postForbidLimitTip(result.inGameRoomRsp.rspHeadEntity.showDesc,GameRoomService.getInstance().getRoomSource(),false);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onGameRoomInResult.value(), bundle);
    }

    /**
     * Answers sendGameViewersReq; a failure shows the error code, but the result is still
     * forwarded.
     */
    @Subscribe
    public void onGameRoomViewerListHandler(GameRoomViewerListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName()))
            return;
        if (!result.flag) {
            NetErrorHandler.showErrorCode(result.errorCode);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onGameViewersResult.value(), bundle);
    }

    /**
     * Answers handleMicOnOff; the empty if body means only results for this service pass, and they
     * are forwarded unchanged.
     */
    @Subscribe
    public void onGameRoomMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onGameRoomMicOnOffResult.value(), bundle);
    }


    /**
     * Answers handleSeatOnOff, forwarding results for this service without looking at success.
     */
    @Subscribe
    public void onGameRoomSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onGameRoomSeatOnOffResult.value(), bundle);
    }

    /**
     * Answers killGameRequest, which KillGameRequests.dispatchRequest sent with the whole bundle.
     */
    @Subscribe
    public void onKillGameResult(KillCommonHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.killGameResult.value(), bundle);
    }

    /**
     * Answers killGameLiveMessageRequest with the live game record.
     */
    @Subscribe
    public void onKillLiveMessageHandler(KillLiveMessageHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.killGameLiveMessageResult.value(), bundle);
    }

    /**
     * Answers guideAddFriendRequest sent through GameRoomRequests.sendGuideAddFriend.
     */
    @Subscribe
    public void onGameRoomGuideAddFriendHandlerResult(GameRoomGuideAddFriendHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.guideAddFriendResult.value(), bundle);
    }

    /**
     * Answers getFreeGiftRequest; the free-gift preference flag is changed only by the
     * updateFreeGift message, not here.
     */
    @Subscribe
    public void onGetFreeGiftHandlerResult(GetFreeGiftHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.getFreeGiftResult.value(), bundle);
    }

    /**
     * Answers gameRoomGiftInfoRequest.
     */
    @Subscribe
    public void onGiftInfoHandler(GiftInfoHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomGiftInfoResult.value(), bundle);
    }

    /**
     * Answers gameRoomGiveGiftRequest, whether or not the gift went through.
     */
    @Subscribe
    public void onGiveGiftHandlerResult(GiveGiftHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomGiveGiftResult.value(), bundle);
    }




    /**
     * Answers setHeadframeRequest.
     */
    @Subscribe
    public void onSetHeadframeHandlerResult(SetHeadframeHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.setHeadframeResult.value(), bundle);

    }

    /**
     * Answers gameRoomTopshowRewardRequest.
     */
    @Subscribe
    public void onTopshowGiftBoxHandlerResult(TopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomTopshowRewardResult.value(), bundle);
    }

    /**
     * Both list requests land here, and fromVipRequest picks the reply type: rechargeListResult
     * for the VIP list, sendPayProductResult otherwise.
     */
    @Subscribe
    public void onPayProductListHandlerResult(PayProductListHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        if (result.fromVipRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.rechargeListResult.value(), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.sendPayProductResult.value(), bundle);
        }

    }


    /**
     * Has no sender check, so every successful balance result, whoever asked, reaches the UI as
     * sendUserCoinChange; failed results are dropped.
     */
    @Subscribe
    public void onUserCoinsHandler(UserCoinsHandler.Result result) {
        if (result.flag) {
            Bundle bundle = new Bundle();
            bundle.putLong("data", result.balance);
            sendToReplyMessenger(GameMessengerType.sendUserCoinChange.value(), bundle);
        }
    }

    /**
     * Profile loads for this service are split by source: ROOM_QUERY_SHIELDS results answer
     * requestShieldInGameRoomRequest, and all others go out as userUpdateProfileResult. The
     * overload of onRelationGetHandler below receives the same result type too.
     */
    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        if (result.profileSourceType != ProfileSourceType.ROOM_QUERY_SHIELDS) {
            sendToReplyMessenger(GameMessengerType.userUpdateProfileResult.value(), bundle);
        } else {
            sendToReplyMessenger(GameMessengerType.requestShieldInGameRoomResult.value(), bundle);
        }
    }

    /**
     * Answers buyTimeThiefOrStrengthenInGameRoomRequest.
     */
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.buyTimeThiefOrStrengthenInGameRoomResult.value(), bundle);
    }

    /**
     * Answers gameRoomRequestFlowerRequest.
     */
    @Subscribe
    public void onFlowerInfoHandlerResult(FlowerInfoHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomRequestFlowerResult.value(), bundle);
    }


    /**
     * Answers gameRoomGiveFlowerRequest.
     */
    @Subscribe
    public void onGiveFlowerHandlerResult(GiveFlowerHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomGiveFlowerResult.value(), bundle);
    }

    /**
     * Answers gameRoomFlowerGuideRequest.
     */
    @Subscribe
    public void onFlowerGuideHandlerResult(FlowerGuideHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomFlowerGuideResult.value(), bundle);
    }

    /**
     * Answers updateUserNameplateRequest.
     */
    @Subscribe
    public void onBindNameplateHandlerResult(BindNameplateHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.updateUserNameplateResult.value(), bundle);
    }

    /**
     * Block answer. Nothing is forwarded unless the call succeeded, the user was blocked, and
     * reporting is allowed; only then is the UI asked to offer a report for reportUid.
     */
    @Subscribe
    public void onGameRoomBlockUserHandlerResult(GameRoomBlockUserHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        GameLog.logDebug("canReport: " + result.canReport + " isBlock: " + result.isBlock);
        if (result.flag && result.canReport && result.isBlock) {
            Bundle bundle = new Bundle();
            bundle.putLong("reportUid", result.reportUid);
            sendToReplyMessenger(GameMessengerType.gameRoomIsReportTip.value(), bundle);
        }
    }

    /**
     * After a report by this service, the buddy relation with the reported uid is removed;
     * result.flag is not checked first.
     */
    @Subscribe
    public void onReportUserHandlerResult(ReportUserHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        GameBuddyRelationRequests.unbuddy(getServiceName(), result.reportUid);
    }
    /**
     * Answers handleSocialStatus.
     */
    @Subscribe
    public void onUserSocialStatusHandler(UserSocialStatusHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.sendgameRoomUserSocialStatusResult.value(), bundle);
    }

    /**
     * Errors are shown only for this service's requests, but the result is forwarded to the UI for
     * every sender.
     */
    @Subscribe
    public void onRelationGetHandler(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            if (!result.flag) {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onUserRelationResult.value(), bundle);
    }

    /**
     * Answers gameRoomWithdrawSingleMsgRequest sent through RecallMsgRequests.
     */
    @Subscribe
    public void onWithdrawMsgHandler(WithdrawMsgHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomWithdrawSingleMsgResult.value(), bundle);
    }

    /**
     * Answers relation changes made in handleUserRelation, gameRoomAcceptFriendRequestRequest and
     * friend applications.
     */
    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onUserRelationModifyResult.value(), bundle);
    }

    /**
     * Answers sendGameChangeSeatReq.
     */
    @Subscribe
    public void onGameRoomChangeSeatHandlerResult(GameRoomChangeSeatHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.sendGameChangeSeatResult.value(), bundle);
    }

    /**
     * No sender check: every effect download result is forwarded.
     */
    @Subscribe
    public void onGameGiftDownloadHandlerResult(GameGiftDownloadHandler.Result result) {
        sendToReplyMessenger(GameMessengerType.EffectDownloadResult.value(), GameRoomBundles.createDataBundle(result));
    }

    /**
     * Answers sendNativeGame, only for this service.
     */
    @Subscribe
    public void onNativeCommonHandlerResult(NativeCommonHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            sendToReplyMessenger(GameMessengerType.sendNativeGameResult.value(), GameRoomBundles.createDataBundle(result));
        }
    }

    /**
     * Answers roomGiftListRequest, and the reply uses that same request type value as its message
     * code.
     */
    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.roomGiftListRequest.value(), bundle);
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.removeBlacklistResult.value(), bundle);
    }

    /**
     * No sender check: every funny gift download result is forwarded.
     */
    @Subscribe
    public void onFunnyGiftDownloadHandlerResult(FunnyGiftDownloadHandler.Result result) {
        sendToReplyMessenger(GameMessengerType.GiftEffectDownloadResult.value(), GameRoomBundles.createDataBundle(result));
    }

    /**
     * Forwarded only when the download came from the room and isNeedSend is false; every other
     * combination is dropped.
     */
    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        if (result.isNeedSend || !result.isFromRoom) {

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.downloadStickerResult.value(), bundle);
        }
    }

    /**
     * Recharge answer for this service. On success the quarter VIP string, my VIP level and the
     * coin balance are stored locally, and a two-year activity product whose extendInfo is a
     * GiftAnimationEntity also sends the gift message into the room. The result is then forwarded
     * as sendPayRechargeResult, and both roomChargeType branches send the same reply.
     */
    @Subscribe
    public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName()))
            return;
        if (result.flag) {
            VipUtils.saveQuarterVip(result.quarterVipStr);

            UserInfo userInfo = MeService.getThisUser();
            if (CheckUtils.isNotNull(userInfo)) {
                userInfo.setVipLevel(result.toVipLevel);
                MeService.setThisUser(userInfo);
            }

            MeExtendPref.setMicoCoin(result.balance);

            if (GooglePayManager.isTwoYearActivity(result.productId) && result.extendInfo instanceof GiftAnimationEntity) {
                GameRoomService.getInstance().sendGiftMsg((GiftAnimationEntity) result.extendInfo);
            }
        }
        if (roomChargeType == RoomChargeType.CHARGE_VIP_FOR_HEADFRAME) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.sendPayRechargeResult.value(), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.sendPayRechargeResult.value(), bundle);
        }
    }



    /**
     * Order creation answer; roomChargeType goes along under "tag", and it is null unless a VIP
     * recharge set it.
     */
    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        bundle.putSerializable("tag", roomChargeType);
        sendToReplyMessenger(GameMessengerType.sendPayOrderCreateResult.value(), bundle);
    }

    /**
     * Answers addOilInRoom1Request.
     */
    @Subscribe
    public void onAddOilInRoomHandlerResult(AddOilInRoomHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.addOilInRoom1Result.value(), bundle);
    }

    /**
     * Answers oilListMsgRequest.
     */
    @Subscribe
    public void onAddOilListHandlerResult(AddOilListHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.oilListMsgResult.value(), bundle);
    }

    /**
     * A change in which users cannot chat rebuilds the unread summary, because it includes the
     * TAG_USER_NOT_SUPPORT_CHAT set.
     */
    @Subscribe
    public void onGameRoomEvent(GameRoomEvent event) {
        if (event.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnReadMsgCount(false);
        }
    }

    /**
     * Answers queryUserRealProfileRequest.
     */
    @Subscribe
    public void onRealProfileHandlerResult(RealProfileHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.queryUserRealProfileResult.value(), bundle);
    }

    /**
     * Answers queryUserInfoInRoomRequest.
     */
    @Subscribe
    public void onUserInfoInRoomHandlerResult(UserInfoInRoomHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.queryUserInfoInRoomResult.value(), bundle);
    }

    /**
     * Answers killGameProductListRequest.
     */
    @Subscribe
    public void onKillGameProductListHandler(KillGameProductListHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName()))
            return;

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.killGameProductListResult.value(), bundle);
    }

    /**
     * Answers the box info requests sent from handleOnCreate and the GameRoomStatTwoYearClick
     * case.
     */
    @Subscribe
    public void onTwoYearsGorgeousBoxInfoHandler(TwoYearsGorgeousBoxInfoHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName()))
            return;

        sendToReplyMessenger(GameMessengerType.twoYearsActivity.value(), GameRoomBundles.createDataBundle(result));
    }

    /**
     * Answers killGameBuyProductRequest.
     */
    @Subscribe
    public void onKillGameBuyProductHandler(KillGameBuyProductHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName()))
            return;

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.killGameBuyProductResult.value(), bundle);
    }

    /**
     * Answers gameRoomGuardListRequest.
     */
    @Subscribe
    public void onShieldListHandlerResult(ShieldListHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomGuardListResult.value(), bundle);
    }

    /**
     * Answers gameRoomEquipmentShieldRequest.
     */
    @Subscribe
    public void onShieldEquipHandlerResult(ShieldEquipHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomEquipmentShieldResult.value(), bundle);
    }

    /**
     * Answers requestBlackStreetMsgInGameRoomRequest, but only successful results are forwarded.
     */
    @Subscribe
    public void onSingleBlackStreetStoreHandlerResult(SingleBlackStreetStoreHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        if (result.flag) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendToReplyMessenger(GameMessengerType.requestBlackStreetMsgInGameRoomResult.value(), bundle);
        }
    }

    /**
     * Answers gameRoomBuyAndGiveRequest; on success the new coin balance is stored before the
     * result is forwarded.
     */
    @Subscribe
    public void onShieldGuardFriendHandlerResult(ShieldGuardFriendHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        if (result.flag) {
            MeExtendPref.setMicoCoin(result.balance);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomBuyAndGiveResult.value(), bundle);
    }

    /**
     * Answers gameRoomBuyShieldRequest.
     */
    @Subscribe
    public void onShieldPurchaseHandlerResult(ShieldPurchaseHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.gameRoomBuyShieldResult.value(), bundle);
    }

    /**
     * Answers monopolyRequestGameStartRequest.
     */
    @Subscribe
    public void onStartNewMonopolyResultHandlerResult(StartNewMonopolyResultHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.monopolyRequestGameStartResult.value(), bundle);
    }

    /**
     * Answers monopolyRequestQRCodeRequest.
     */
    @Subscribe
    public void onGetNewMonopolyGameQRCodeHandlerResult(GetNewMonopolyGameQRCodeHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.monopolyRequestQRCodeResult.value(), bundle);
    }

    /**
     * Gift box answer for this service. On success the topshow id is stored on my user and the
     * gender value through MeExtendUtils. Success and failure are both forwarded as
     * gameRoomtopshowGiftResultResult.
     */
    @Subscribe
    public void onReceiveTopshowGiftBoxHandlerResult(ReceiveTopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            if (result.flag) {
                MeService.getThisUser().setTopShowFid(result.topshowFid);
                MeExtendUtils.setTopshowSex(result.gendarValue);
            }
        } else {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        if (result.flag == false) {
            sendToReplyMessenger(GameMessengerType.gameRoomtopshowGiftResultResult.value(), bundle);
        } else {
            sendToReplyMessenger(GameMessengerType.gameRoomtopshowGiftResultResult.value(), bundle);
        }
    }

    /**
     * Answers handleKickOutPeople.
     */
    @Subscribe
    public void onKickPeopleFromRoomHandler(KickPeopleFromRoomHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.sendKickOutPeopleResult.value(), bundle);
    }

    /**
     * Has no sender check: each user info event is wrapped in a GameRoomSingleChatMsgInfo with
     * only userInfo filled and sent so the single chat screen can refresh that user.
     */
    @Subscribe
    public void onUserGetEvent(UserInfoEvent event) {
        GameLog.logDebug("gameRoomSingleChat, userGetEvent");
        GameRoomSingleChatMsgInfo info = new GameRoomSingleChatMsgInfo();
        info.userInfo = event.userInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", info);
        sendToReplyMessenger(GameMessengerType.gameRoomSingleChatUpdateUser.value(), bundle);
    }

    /**
     * A second Otto subscriber for UserProfileHandler.Result, next to onUserProfileHandlerResult.
     * Otto calls every subscriber for the posted type, so each profile result for this service
     * produces two replies, this onUserInfoResult and that method's one. Failures also show the
     * error code here.
     */
    @Subscribe
    public void onRelationGetHandler(UserProfileHandler.Result result) {
        if (!result.isSenderEqualTo(getServiceName())) {
            return;
        }
        if (!result.flag) {
            NetErrorHandler.showErrorCode(result.errorCode);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        sendToReplyMessenger(GameMessengerType.onUserInfoResult.value(), bundle);
    }

    @Override
    public void onGameInvite(GameNotify gameNotify) {

    }

    @Override
    public void onSinglePoint(long uid) {

    }

    @Override
    public void onUserForbid(int polices, String isForbidChat, String nativeUrl, String h5Url, String illegal) {

    }

    /**
     * Answers LocalUserRelation from local data only, with no network call. The relation status
     * number is boxed and stored under "relation".
     */
    private void sendLocalUserRelation(long localUid){
        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = RelationService.getGameBuddyRelationStatus(localUid);
        Bundle bundle = new Bundle();
        bundle.putSerializable("relation", gameBuddyRelationStatus.getNumber());
        sendToReplyMessenger(GameMessengerType.LocalUserRelation.value(), bundle);
    }
    /**
     * Passes the raw bytes under "data" and the "flag" command to the socket; the answer returns
     * through onNativeCommonHandlerResult.
     */
    private void sendNativeGame(Bundle bundle){
            int flag  = bundle.getInt("flag");
            byte[] data = bundle.getByteArray("data");
            SocketSender.sendNativeCommand(getServiceName(), flag,data);
    }

    /**
     * Complaint answer for this service, sent back using the same PoliceComplain type value that
     * the request used.
     */
    @Subscribe
    public void onComplainPoliceHandlerResult(ComplainPoliceHandler.Result result) {
        if (result.isSenderEqualTo(getServiceName())) {
            if (result.isSenderEqualTo(getServiceName())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", result);
                sendToReplyMessenger(GameMessengerType.PoliceComplain.value(), bundle);
            }
        }
    }
}
