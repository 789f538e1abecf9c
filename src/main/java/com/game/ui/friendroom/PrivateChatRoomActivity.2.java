package com.game.ui.friendroom;

import android.app.Activity;
import base.common.logger.TopLogger;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.GuideAddFriendEnum;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.PrivateChatRoomModifyTypeEntity;
import com.game.net.GameRoomRequests;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.MyUserInfoInRoomDialog;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.util.log.PrivateChatLog;
import com.game.util.navigation.GameNavigator;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.user.profile.ConvInfoLoader;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.dialog.ToastUtil;
import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.md.view.layout.CommonToolbar;

public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener, PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener, SocketEventCenter.SocketEventListener, GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameDialogs.GameDialogClickListener, PrivateChatRoomVoiceTypeTipDialog.OnSelectListener, OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {
    protected ChattingEventHandler chatEventCallback;
    private PrivateChatRoomViewerAdapter userAdapter;
    private GameRoomInfo gameRoomInfo;
    private ConcurrentHashMap<Long, Long> convTimeMap = new ConcurrentHashMap<>();
    private Timer timer;
    private TimerTask timerTask;
    private GameMsgSeatOnOffNty seatOnOffMsg;
    private boolean isLoaded;
    private long flowerGuideUid;
    private long flowerGuideStartTime;
    private long enterTime;
    private int guideStep;
    private UserInfoInRoomBaseDialog userInfoDialog;
    private ChattingEventReceiver chattingEventReceiver;
    private InGameRoomRsp inGameRoomRsp;

    private GameRoomVoiceManager voiceController;

    @BindView(com.game.friends.android.R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;

    private GameRoomSingleChatFragment chatFragment;

    private GameRoomMsgAdapter chatMsgAdapter;

    private List<GameMsgEntity> msgList = new ArrayList<>();

    private void showUserInfoDialog(GameUserInfo gameUserInfo, boolean isInOneToOne) {
        if (!CheckUtils.isNotNull(gameUserInfo) || CheckUtils.isZeroLong(gameUserInfo.uid)) {
            return;
        }
        UserProfileVO userInfo = UserInfoFacade.getUserInfo(gameUserInfo.uid);
        if (CheckUtils.isNotNull(userInfo)) {
            String extend = userInfo.getExtend();
            gameUserInfo.setOfficial(CheckUtils.isNotEmptyString(extend) && !"null".equals(extend) ? new JsonNode(extend).getBoolean("isOfficial") : false);
        }
        boolean isShowOfficial = !MeService.isMe(gameUserInfo.uid) && (this.userAdapter.containsUid(gameUserInfo.uid) || gameRoomUserLayout.findSeatUserPosition(gameUserInfo.uid) != -1);
        this.userInfoDialog = UserInfoInRoomBaseDialog.newInstance(gameUserInfo.uid, gameUserInfo, getSupportFragmentManager(), 0, gameRoomInfo.gameRoomIdentity.roomId, isInOneToOne, false, isShowOfficial, true);
        if (MeService.isMe(gameUserInfo.uid)) {
            boolean isOnSeat = gameRoomUserLayout.findSeatUserPosition(gameUserInfo.uid) != -1;
            if (this.userInfoDialog instanceof MyUserInfoInRoomDialog) {
                ((MyUserInfoInRoomDialog) userInfoDialog).setAudioCloseEnabled(isOnSeat);
            }
        }
        if (this.userInfoDialog instanceof UserInfoInRoomOtherDialog) {
            ((UserInfoInRoomOtherDialog) userInfoDialog).setUidListener(this);
        }
    }

    private void startIdleCheckTask() {
        cancelTimerTask();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                refreshGameRoomService();
                long curTime = System.currentTimeMillis();
                if (curTime - enterTime >= 180000L) {
                    List<Long> timeOutUidList = new ArrayList<>();
                    Set<Map.Entry<Long, Long>> set = convTimeMap.entrySet();
                    for (Map.Entry<Long, Long> e : set) {
                        if ((curTime - e.getValue()) >= 180000L) {
                            timeOutUidList.add(e.getKey());
                        }
                    }
                    if (CheckUtils.isCollectionEmpty(timeOutUidList)) {
                        return;
                    }
                    inviteFriendsToRoom(GuideAddFriendEnum.THREE_MIN, timeOutUidList);
                }
            }
        };
        ensureTimer();
        timer.schedule(timerTask, 0, 20000);
    }

    private void updateUnreadMsgCount(final boolean isCreate) {
        n.a.f(0)
                .j(n.k.c.b())
                .h(new n.h.c<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        int unreadCount = NewMessageService.getInstance().getConvHasUnread(false);
                        EventLog.eventD("updateUnReadMsgCount unreadCount:" + unreadCount);
                        GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
                        msgInfo.isCreate = isCreate;
                        msgInfo.unReadCount = unreadCount;
                        msgInfo.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        msgInfo.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");
                        return msgInfo;
                    }
                })
                .j(n.g.b.a.a())
                .o(new n.h.b<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo msgInfo) {
                        EventLog.eventD("updateUnReadMsgCount setTipsCount:" + msgInfo.unReadCount);
                        updateUnreadState(msgInfo);
                    }
                }, new n.h.b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TopLogger.logThrowable(throwable);
                    }
                });
    }

    private void requestSeatUp(final int seatNum) {
        if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
            PrivateChatLog.logDebug("语音房间想坐下 已经有了权限");
            if (CheckUtils.isNotNull(gameRoomUserLayout.findSeatUser(seatNum))) {
                if (gameRoomUserLayout.isAllSeatUser()) {
                    ToastUtil.showResToast(com.game.friends.android.R.string.string_game_voice_room_late);
                }
                return;
            }
            sendRoomAction(seatNum, true, true, true);
        } else {
            PrivateChatLog.logDebug("语音房间想坐下 请求权限");
            PermissionRequester.requestPermissions(this, PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(this) {
                @Override
                public void handleResult(Activity object, boolean isGaintSuccess, boolean isShowSetting, PermissionSource source) {
                    PrivateChatLog.logDebug("语音房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                    if (isGaintSuccess) {
                        if (CheckUtils.isNotNull(gameRoomUserLayout.findSeatUser(seatNum))) {
                            if (gameRoomUserLayout.isAllSeatUser()) {
                                ToastUtil.showResToast(com.game.friends.android.R.string.string_game_voice_room_late);
                            }
                            return;
                        }
                        sendRoomAction(seatNum, true, true, true);
                    } else {
                        ToastUtil.showResToast(com.game.friends.android.R.string.string_game_voice_room_no_permission);
                    }
                }
            });
        }
    }

    public interface FallingViewVisibleListener {
        void onFallingViewVisibleListener(boolean isShow);
    }

    private void exitRoomToOther(ExitRoomToOtherActivityEnum treasureEnum) {
        if (gameRoomUserLayout.isMeSeated()) {
            GameDialogs.GameAlertDialogFactory.createExitRoomDialog(PrivateChatRoomActivity.this, PrivateChatRoomActivity.this, treasureEnum);
        } else {
            int code = treasureEnum.code;
            if (code == ExitRoomToOtherActivityEnum.TOWEAPON.code) {
                GameNavigator.startWeaponActivity(PrivateChatRoomActivity.this);
            } else if (code == ExitRoomToOtherActivityEnum.TOVIPDETAIL.code) {
                GameNavigator.startVipDetailActivity(PrivateChatRoomActivity.this);
            }
            finish();
        }
    }

    private boolean isChatFragmentShowing() {
        return CheckUtils.isNotNull(chatFragment) && chatFragment.isChatShowing();
    }

    private void ensureTimer() {
        if (CheckUtils.isNull(timer)) {
            timer = new Timer();
        }
    }

    private void onFlowerGuideEnd() {
        if (isLoaded && !CheckUtils.isZeroLong(flowerGuideUid)) {
            int seatNum = gameRoomUserLayout.findSeatUserPosition(flowerGuideUid);
            if (seatNum != -1) {
                gameRoomUserLayout.removeGameRoomUser(seatNum);
            }
            PrivateChatLog.logDebug("flowerGuideEndRemoveUser needRemoveUid: " + flowerGuideUid + " seatNum: " + seatNum);
            isLoaded = false;
            flowerGuideUid = 0;
            if (CheckUtils.isNotNull(seatOnOffMsg)) {
                gameRoomUserLayout.addGameRoomUser(seatOnOffMsg.gameSeatInfo);
            }
        }
        flowerGuideStartTime = 0;
    }

    private void loadHistoryChatMsgs(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) {
            return;
        }
        n.a.f(0)
                .j(n.g.b.a.a())
                .p(n.k.c.b())
                .h(new n.h.c<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> historyMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().historyChatIndexList(msgInfo.convId, historyMsgIdList);
                        List<String> indexList = new ArrayList<>(historyMsgIdList);
                        List<MsgEntity> list = new ArrayList<>();
                        for (String msgIndex : indexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIndex);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                list.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo tempMsgInfo = new GameRoomSingleChatMsgInfo();
                        tempMsgInfo.convId = msgInfo.convId;
                        tempMsgInfo.adapterCacheMsg = list;
                        tempMsgInfo.adapterCacheMsgId = historyMsgIdList;
                        return tempMsgInfo;
                    }
                })
                .j(n.g.b.a.a())
                .n(new n.h.b<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo msgInfo) {
                        try {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_ROOM_CHAT_HISTORY_LOADED, msgInfo);
                            MessageSender.getInstance().reportUnreadRead(msgInfo.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                    }
                });
    }

    private void initChatMsgsForAdapter(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) {
            return;
        }
        n.a.f(0)
                .j(n.g.b.a.a())
                .p(n.k.c.b())
                .h(new n.h.c<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> initMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(msgInfo.convId, initMsgIdList);
                        List<String> indexList = new ArrayList<>(initMsgIdList);
                        List<MsgEntity> list = new ArrayList<>();
                        for (String msgIndex : indexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIndex);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                list.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo tempMsgInfo = new GameRoomSingleChatMsgInfo();
                        tempMsgInfo.convId = msgInfo.convId;
                        tempMsgInfo.adapterCacheMsg = list;
                        tempMsgInfo.adapterCacheMsgId = initMsgIdList;
                        return tempMsgInfo;
                    }
                })
                .j(n.g.b.a.a())
                .h(new n.h.c<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_ROOM_CHAT_INIT_LOADED, info);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .j(n.g.b.a.a())
                .n(new n.h.b<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    private void sendInitChatMsgsToServer(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) {
            return;
        }
        n.a.f(0)
                .j(n.g.b.a.a())
                .p(n.k.c.b())
                .h(new n.h.c<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> unreadMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(msgInfo.convId, unreadMsgIdList);
                        List<String> indexList = new ArrayList<>(unreadMsgIdList);
                        List<MsgEntity> list = new ArrayList<>();
                        for (String msgIndex : indexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIndex);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                list.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo tempMsgInfo = new GameRoomSingleChatMsgInfo();
                        tempMsgInfo.convId = msgInfo.convId;
                        tempMsgInfo.adapterCacheMsg = list;
                        tempMsgInfo.adapterCacheMsgId = unreadMsgIdList;
                        return tempMsgInfo;
                    }
                })
                .j(n.g.b.a.a())
                .h(new n.h.c<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_ROOM_CHAT_INIT_SYNCED, info);
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .j(n.g.b.a.a())
                .n(new n.h.b<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    private void sendMsgWithSensitiveCheck(final GameRoomSingleChatMsgInfo msg) {
        if (CheckUtils.isNull(msg)) {
            return;
        }
        final String msgId = msg.msgId;
        final ConvType convType = ConvType.SINGLE;
        final long convId = msg.convId;
        MsgEntity entity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
        if (CheckUtils.isNotNull(entity) && !HashSetPref.isCloseSendSensitiveCheck(convId) && entity.isHasSensitive()) {
            GameDialogs.GameAlertDialogFactory.createSingleChatSensitiveDialog(this, new GameDialogs.GameDialogClickListener() {
                @Override
                public void onClick2(int type, DialogWhich which, Object object) {
                    if (DialogWhich.DIALOG_POSITIVE == which) {
                        ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
                    }
                }
            }, entity);
        } else {
            ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
        }
    }

    private GameMsgEntity copyModifyTypeEntity(GameMsgEntity model) {
        PrivateChatRoomModifyTypeEntity entity = (PrivateChatRoomModifyTypeEntity)model.content;
        GameMsgEntity temp = new GameMsgEntity();
        PrivateChatRoomModifyTypeEntity tempEntity = new PrivateChatRoomModifyTypeEntity();
        tempEntity.topic = entity.topic;
        tempEntity.nickName = entity.nickName;
        tempEntity.roomTypeValue = entity.roomTypeValue;
        temp.content = tempEntity;
        temp.msgType = model.msgType;
        return temp;
    }

    private String buildRecentTextMsgJson() {
        StringBuilder recentMsg = null;
        try {
            if (CheckUtils.isNotNull(chatMsgAdapter)) {
                int len = chatMsgAdapter.getCount() - 1;
                int count = 0;
                // only published once the whole list is built, so a failure yields "[]"
                StringBuilder jsonArray = null;
                for (int i = len; i >= 0; i--) {
                    GameMsgEntity entity = chatMsgAdapter.getItem(i);
                    if (CheckUtils.isNotNull(entity)) {
                        if (count > 50) {
                            break;
                        }
                        if (entity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                            if (CheckUtils.isNull(jsonArray)) {
                                jsonArray = new StringBuilder();
                                jsonArray.append("[");
                            } else {
                                jsonArray.append(",");
                            }
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.putLong("uid", entity.fromId);
                            count++;
                            if (!((GameMsgTextEntity) entity.content).isSensitive) {
                                jsonBuilder.putString("content", ((GameMsgTextEntity) entity.content).content);
                            } else {
                                jsonBuilder.putString("content", ((GameMsgTextEntity) entity.content).originContent);
                            }
                            jsonBuilder.putInt("type", entity.msgType.value);
                            jsonBuilder.putLong("time", entity.timestamp);
                            jsonBuilder.close();
                            jsonArray.append(jsonBuilder.toString());
                        }
                    }
                }
                recentMsg = jsonArray;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        if (CheckUtils.isNull(recentMsg)) {
            recentMsg = new StringBuilder();
            recentMsg.append("[");
        }
        recentMsg.append("]");
        return recentMsg.toString();
    }

    private void onInRoomRsp(InGameRoomRsp inGameRoomRsp, boolean mustMicUp) {
        if (CheckUtils.isNull(inGameRoomRsp)) return;
        this.inGameRoomRsp = inGameRoomRsp;
        voiceController.initSeats(inGameRoomRsp);
        GuideFlags.chatGuideShown = true;
        GuideFlags.gameGuideShown = false;
        GuideFlags.inviteGuideShown = true;


        GameRoomRequests.getViewerList(getPageName(), gameRoomInfo.gameRoomIdentity,  !mustMicUp);
        gameRoomUserLayout.inRoomInitSeatUserInfo(inGameRoomRsp.gameSeatInfoList);
        startIdleCheckTask();
        gameRoomInfo.session = inGameRoomRsp.session;


        List<GameUserInfo> userInfos = new ArrayList<>();
        for (int i = 0; i < inGameRoomRsp.gameSeatInfoList.size(); i++) {
            userInfos.add(inGameRoomRsp.gameSeatInfoList.get(i).gameUserInfo);
        }

        if (!mustMicUp) {
            voiceController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), false);
            if (gameRoomUserLayout.isMeSeated()) {
                if (hasLinkMicPermission()) {
                    PrivateChatLog.logDebug("语音房间 自动上麦 已经有了权限");
                    requestLinkMic();
                }
            } else {
                if (gameRoomUserLayout.isAllSeatUser() && !hasLinkMicPermission()) {
                    ToastUtil.showResToast(com.game.friends.android.R.string.string_game_in_room_seat_all_seated);
                }

            }
        } else {
            if (!gameRoomUserLayout.isMeSeated() || !gameRoomUserLayout.isMeMicUp()) {
                voiceController.stopPushStream();
            }
        }
    }
}
