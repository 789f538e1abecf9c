package com.game.ui.gameroom;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CheckUtils;
import app.analytics.SessionEvents;
import base.auth.model.StatPoint;
import base.common.logger.LogListener;
import base.common.logger.TopLogger;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import com.game.model.GuideAddFriendEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRank;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUpgradeInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.sys.share.ShareLauncher2;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.room.BaseGameResultDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.dialog.room.GameUpgradeDialogFragment;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameUserLookupUtils;
import com.game.util.log.GameLog;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gamemonopoly.MoGameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Game room screen. It reacts to game-end notices and dispatches work through sendMessage using
 * GameMessengerType codes.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogClickListener,
        OnChatMsgScrollListener, SocketEventCenter.SocketEventListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener,
        UserInfoInRoomOtherDialog.OnUserUidListener, GameRoomSingleChatFragment.SendListener, AppCallback, DataListener,
        UserListener {

    private boolean roomFlag;

    private GameInfo gameInfo;

    private InGameRoomRsp inGameRoomRsp;

    private long gameInitTime;

    @BindView(com.game.friends.android.R.id.id_click_img)
    ImageView clickImg;
    @BindView(com.game.friends.android.R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;
    LudoGameBgLayout ludoBgLayout;
    @BindView(com.game.friends.android.R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    @BindView(com.game.friends.android.R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(com.game.friends.android.R.id.id_tips_frame)
    FrameLayout tipsContainer;

    private NewMonopolyGameCountDownView newMonopolyCountDownView;

    private View gameView;

    private GameRoomInfo gameRoomInfo;
    private GameRoomVoiceManager gameRoomController;

    private FullScreenDialog dialogFragment;
    private KillGameController killGameHelper;

    private int guideStep = 0;

    private boolean hasSupriseGift;
    private boolean clickVisible = true;

    private GameAlertDialog alertDialog;

    private GameRoomExitDialog exitDialog;

    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();

    private Timer timer;

    private TimerTask timerTask;

    /**
     * This map is read from the heartbeat Timer thread. As a ConcurrentHashMap, it can be iterated
     * there while other threads change it, without throwing ConcurrentModificationException.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();

    //处理游戏结束的情况
    private void handleGameEnd(GameMsgEntity curMsg) {
        if (curMsg.content instanceof GameMsgEndNty) {
            // Statistics are reported only for rooms that are not private; the same rule applies
            // in onShareClick.
            if (!inGameRoomRsp.isPrivate) {

                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                        StatisticsReporter.firstGameTimeBundle(StatisticsReporter.loadStartTime));
            }
            //游戏结束通知
            GameMsgEndNty endMsg = (GameMsgEndNty) curMsg.content;
            guideStep = 0;

            ViewVisibleUtils.setVisibleGone(drawGuideLayoutVs, false);
            ViewVisibleUtils.setVisibleGone(gameRoomViewerLayoutVs, false);

            dismissDialogs();

            if (getActiveUserLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {
                int flag;
                // Flag 6 is sent when at most one seat is taken; otherwise flag 7 is sent.
                if (getActiveUserLayout().allSeatUserCount() <= 1) {
                    flag = 6;
                } else {
                    flag = 7;
                }
                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                        StatisticsReporter.isOutRoomInGamingBundle(flag));
            }

            //处理底部游戏状态
            GameStatus gameStatus = (endMsg.countDown > 0 ? GameStatus.Ready : GameStatus.End);
            setGameStatus(gameStatus);

            //更新各种开始的状态
            if (isLudoGame()) {
                ViewVisibleUtils.setVisibleGone(getActiveUserLayout(), true);
            } else if (GameType.isMonopoly(gameInfo.getId())) {
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(moGameLayout))
                    moGameLayout.setSeatAreaVisible(true);
            }
            getActiveUserLayout().gameEnd();
            if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                killGameHelper.startCountDown(endMsg.countDown);
            }
            gameRoomController.refreshCanSpeakState();
            // Ludo and native games show the countdown in both the ready-user layout and the
            // background layout. All other games use gameStatusLayout.
            if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                ludoReadyUserLayout.updateCountDownTime(endMsg.countDown, gameRoomInfo.getGameStatus(), gameInfo.getId());
                ludoBgLayout.updateCountDownTime(endMsg.countDown, gameRoomInfo.getGameStatus(), gameInfo.getId());
            } else {
                gameStatusLayout.updateCountDownTime(endMsg.countDown, gameRoomInfo.getGameStatus());
            }

            //补充游戏排名明细的用户信息
            List<GameRank> gameRankList = GameUserLookupUtils.fillRankUsers(endMsg.gameRankList, getActiveUserLayout());

            {
                //设置自己是否继续游戏
                sendMessage(GameMessengerType.updateUserGameStatus.value(),
                        GameRoomBundles.createRoomStateBundle(inGameRoomRsp.isPrivate,
                                !inGameRoomRsp.isPrivate, false, getActiveUserLayout().
                                        isMeSeated()));
            }

            // When the seat guide tip or the single chat is showing, no upgrade or result dialog
            // is shown at all; only the seats are refreshed.
            boolean seatGuideTipShowing = ViewUtil.isVisibility(GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, false));
            if (seatGuideTipShowing || isSingleChatShowing()) {
                refreshSeatUsers();
            } else {
                // My upgrade dialog takes precedence over the result dialog. This check excludes
                // only GameType.Monopoly, while the result-dialog branch below excludes every game
                // that isMonopoly accepts.
                if (CheckUtils.isNotNull(endMsg.meGameUpgradeInfo) && gameInfo.getId() != GameType.Monopoly.value) {
                    dismissKeyBoardBar();
                    dialogFragment = GameUpgradeDialogFragment.newInstance(endMsg.meGameUpgradeInfo);
                    dialogFragment.showDialog(getSupportFragmentManager());
                } else if (CheckUtils.isNotNull(gameInfo) && !GameType.isMonopoly(gameInfo.getId())) {
                    dialogFragment = BaseGameResultDialog.create(gameRankList, gameInfo.getGameType());

                    // create may return null for some game types. In that case all seated users
                    // are refreshed instead of showing a dialog.
                    if (CheckUtils.isNotNull(dialogFragment)) {
                        dismissKeyBoardBar();
                        dialogFragment.showDialog(getSupportFragmentManager());
                    } else {
                        getActiveUserLayout().findAllSeatUser(true);
                    }
                }
            }

            int seatUserIndex = getActiveUserLayout().findSeatUserPosition(MeService.getMeUid());
            if (seatUserIndex != -1 && CheckUtils.isNotNull(gameInfo)) {
                List<GameSeatInfo> seatUserList = getActiveUserLayout().getSeatUsers();
                SessionEvents.trackGameUserCount("game_end_user", gameInfo.getId(), seatUserList.size());
            }

            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_STATUS_EVENT, gameRoomInfo.getGameStatus(), seatUserIndex != -1 ? true : false);
            GameLog.logError("游戏结束通知:" + curMsg.content.toString());
            if(CheckUtils.isNotNull(endMsg.gameUpgradeInfos)) {
                // Each upgrade becomes its own GAME_ROOM_GRADE_UP chat message. Its user info is
                // resolved from the seats of the active layout.
                for(GameUpgradeInfo gameUpgradeInfo:endMsg.gameUpgradeInfos) {
                    gameUpgradeInfo.gameUserInfo = GameUserLookupUtils.findUserInfo(gameUpgradeInfo.uid, getActiveUserLayout());
                    GameMsgEntity gameMsgEntity = new GameMsgEntity();
                    gameMsgEntity.msgType = GameMsgType.GAME_ROOM_GRADE_UP;
                    gameMsgEntity.fromId = gameUpgradeInfo.uid;
                    gameMsgEntity.content = gameUpgradeInfo;
                    GameLog.logError("游戏结束通知, 升级称号:"+gameMsgEntity);
                    onNewMessage(gameMsgEntity,true);
                }
            }
            // The end message itself, and the take-a-break message built from the first-ranked
            // player's gendar, are posted only when the first rank entry has its user info filled
            // in.
            if (CheckUtils.isNotNull(endMsg) && CheckUtils.isNotEmptyCollection(endMsg.gameRankList) && CheckUtils.isNotNull(endMsg.gameRankList.get(0)) && CheckUtils.isNotNull(endMsg.gameRankList.get(0).gameUserInfo)) {
                onNewMessage(curMsg,true);
                GameMsgEntity gameMsgEntity = new GameMsgEntity();
                gameMsgEntity.msgType = GameMsgType.GAME_END_TAKE_A_BREAK;
                gameMsgEntity.content = endMsg.gameRankList.get(0).gendar;
                onNewMessage(gameMsgEntity,true);
            }

            // In private rooms other than Ludo, the click image and the tips container follow
            // clickVisible. In public Draw and Sound rooms, only the click image is forced
            // visible.
            if(inGameRoomRsp.isPrivate && !isLudoGame()){
                ViewVisibleUtils.setVisibleGone(clickImg,clickVisible);
                ViewVisibleUtils.setVisibleGone(tipsContainer,clickVisible);
            }

            if(!inGameRoomRsp.isPrivate)
                if(gameRoomInfo.gameType == GameType.Draw ||gameRoomInfo.gameType == GameType.Sound){
                    ViewVisibleUtils.setVisibleGone(clickImg,true);
                }
            // supriseGiftUinsList is read without a null check, so the end notice must always
            // carry this list.
            hasSupriseGift = endMsg.supriseGiftUinsList.contains(MeService.getMeUid()) ? true : false;

            {
                //达到设定局数后自动站起
                if (GameType.isAutoSeatUpGame(gameRoomInfo.gameType)) {
                    if (seatUserIndex != -1) {
                        int settingCount = DeviceInfoPref.getAutoSeatUpCount();
                        int endCount = GameRoomService.getInstance().nextClickCount();
                        TopLogger.logDebug("endCount:" + endCount + ",seatUpCount:" + settingCount + ",自动站起");
                        if (endCount >= settingCount) {//可站起观战
                            sendSeatOnOff(seatUserIndex, false, false, false, true);
                        }
                    }
                }
            }

            // For New_Monopoly, the board is reset and given the current seats only while the room
            // status is not Ongoing.
            if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.New_Monopoly.value &&
                    CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                requestQrCode(true);
                MoGameLayout gameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(gameLayout)) {
                    gameLayout.onGameEnd();
                    if (CheckUtils.isNotNull(gameRoomInfo)) {
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType,
                                getActiveUserLayout().getSeatUsers(), gameView);
                    }
                }
            }
        }
    }

    /**
     * A null userInfo sends nothing. The user and the private-room flag go under the keys
     * "gameUserInfo" and "flag".
     */
    private void queryOfficialMsg(GameUserInfo userInfo, boolean isMeInPrivateRoom) {
        if (CheckUtils.isNotNull(userInfo)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameUserInfo", userInfo);
            bundle.putBoolean("flag", isMeInPrivateRoom);
            sendMessage(GameMessengerType.gameRoomQueryOfficialMsg.value(), bundle);
        }
    }

    /**
     * Any running tips timer is cancelled before a new heartbeat task is scheduled.
     */
    private void startHeartbeat() {
        cancelTipsTimer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                sendMessage(GameMessengerType.HEART.value(), null);
                long now = System.currentTimeMillis();
                // Once 180000 ms (three minutes) have passed since gameInitTime, each tick
                // collects every uid whose recorded timestamp is at least three minutes old.
                // Entries are not removed here, so a uid that qualifies keeps qualifying on every
                // later tick. Example: a uid recorded at 0 s is first picked up by the tick at 180
                // s, then again at 200 s, 220 s and so on.
                if (now - gameInitTime >= 180000L) {
                    //找出记录时间已超过三分钟的用户
                    List<Long> uids = new ArrayList<>();
                    for (Map.Entry<Long, Long> entry : uidTimestampMap.entrySet()) {
                        long value = now - entry.getValue();
                        if (value >= 180000L) {
                            uids.add(entry.getKey());
                        }
                    }

                    if (!CheckUtils.isCollectionEmpty(uids)) {
                        sendGuideAddFriend(GuideAddFriendEnum.THREE_MIN, uids);
                    }
                }
            }
        };
        ensureTimer();
        // The first tick runs at once with no delay, then every 20000 ms. The task runs on the
        // Timer thread, not the UI thread.
        timer.schedule(timerTask, 0L, 20000L);
    }

    /**
     * The stat point's code is sent under the key "type".
     */
    private void sendDialogOutStat(StatPoint point) {
        Bundle args = new Bundle();
        args.putInt("type", point.code);
        sendMessage(GameMessengerType.sendRoomDialogOutStat.value(), args);
    }

    @Override
    public void onShareClick() {
        // Repeated taps in quick succession are ignored before anything is tracked or shared.
        if (CheckUtils.isQuickClick()) return;
        SessionEvents.trackGameEvent("game_prepare_click_share", gameInfo.getId());
        if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
            ShareLauncher2.shareRoomToLastPlatform(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
        } else {
            ShareLauncher2.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo);
        }
        if (!inGameRoomRsp.isPrivate)
            sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GameRoomClickShare));
    }

    @Override
    public void onSend(CharSequence content, boolean isRetry) {
        // The content is placed in the input field first, because sendChatMessage takes only the
        // retry flag. Without the field, nothing is sent.
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        TextViewUtils.setText(inputRoomEt, content);
        sendChatMessage(isRetry);
    }

    @Override
    public void onSendTextMsg(String content, long workId, ConvType type, TalkType talkType) {
        sendMessage(GameMessengerType.sendTextMsg.value(), GameRoomBundles.createConvMsgBundle(content, workId, type, talkType));
    }

    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean isFirst);
    }
}
