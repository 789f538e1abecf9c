package com.game.ui.gameroom;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import base.common.app.AppInfoUtils;
import base.common.logger.LogListener;
import base.common.logger.TestLogger;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.FriendRequestEnum;
import com.game.model.GoodsType;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserForbiddenSpeak;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.KillUserGoodsUpdateEntity;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.killgame.KillGameMsgType;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgDispatcher;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.RoomForbidNty;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.event.GameEvent;
import com.game.util.GameRoomSource;
import com.game.util.KickType;
import com.game.util.GameLogger;
import com.game.util.log.PrivateChatLog;
import com.game.widget.FallingFlowerView;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.google.protobuf.ByteString;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import app.analytics.SessionEvents;
import app.json.JsonNode;
import app.util.CheckUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Game room screen. It receives room notifications through processLiveRoomMsg and keeps the seat
 * layout, viewer list, chat list and embedded game view in step with them.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogClickListener, OnChatMsgScrollListener,
        SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener,
        GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {

    private boolean isForeground;
    /**
     * Seat number the guided user left, matched against later sit-downs.
     */
    private int leftSeatNum;
    private long lastActionTime;
    /**
     * A sit-down onto the seat a guided user left, held back while isForeground is set.
     */
    private GameMsgSeatOnOffNty pendingSeatOnOff;
    /**
     * The local user's info, taken from the local user's own seat notices.
     */
    private GameUserInfo currentUserInfo;

    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    LudoGameReadyUserLayout ludoReadyUserLayout;
    LudoGameBgLayout ludoBgLayout;

    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
    @BindView(R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    @BindView(R.id.id_game_room_user_simple_vs)
    GameViewStub userSimpleVs;
    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    //弹框
    private GameAlertDialog alertDialog;
    private GameRoomExitDialog exitDialog;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;

    private NewMonopolyGameCountDownView monopolyCountDownView;
    private NewMonopolyQRCodeView monopolyQrCodeView;

    //发言器
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private GameRoomMsgAdapter msgAdapter;
    private UserInfoInRoomBaseDialog userInfoDialog;
    private MicLayoutHelper micController;
    private KillGameController killGameHelper;
    private GameRoomVoiceManager gameRoomController;
    private InGameRoomRsp inGameRoomRsp;
    private GameRoomSource roomSource;
    private View gameView;
    private GameInfo gameInfo;
    private GameRoomInfo gameRoomInfo;

    /**
     * Compared with uids in seat notices. Zero means there is no guided user.
     */
    private long flowersGuideTime;
    private boolean hasPrivateFlag;

    private Timer timer;
    private TimerTask timerTask;
    private int guideStep = 0;

    private boolean resumed;
    private boolean guideShown = false;

    private boolean isFirstEnter = false;
    private boolean isPaused = false;
    private boolean isPlaying = false;

    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean isVisible);
    }

    /**
     * Sunflower gift messages waiting for the falling-flower animation, oldest first.
     */
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
    /**
     * Arrival time in milliseconds per uid of other users, added on entry and removed on leave.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();
    /**
     * Viewer entries rebuilt from each viewer list. In kill games this same list is also held by
     * KillGameController.waitingUsers.
     */
    private List<UserHeadInfoBean> userHeadInfoList = new ArrayList<>();
    private List<String> cachedTexts = new ArrayList<>();

    /**
     * Entry point for room notifications. Filtered messages are dropped before anything is logged.
     * Each case then updates the views, game view, voice manager and statistics for its message
     * type. Most cases check that content is present and of the expected type before casting;
     * LIVE_PLAIN_TEXT, Killer_Game, KillerGoodsUpdate, Baloot, Monopoly and NewLudo cast directly.
     */
    protected void processLiveRoomMsg(GameMsgEntity gameMsgEntity) {

        if (GameRoomMsgHelper.shouldFilterMessage(gameMsgEntity)) {
            return;
        }

        GameLogger.logError("processLiveRoomMsg, gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
        switch (gameMsgEntity.msgType) {
            case ForbidPubRoomNty: {
                RoomForbidNty roomForbidNty = (RoomForbidNty) gameMsgEntity.content;
                // The activity is closed only when postForbidLimitTip returns false.
                if (!GameEvent.postForbidLimitTip(roomForbidNty.showDescJson, roomSource, true)) {
                    finish();
                }
                break;
            }
            case POLICE_OPT_USERINFO_UPDATE: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof PoliceOptChangeUserInfoNty) {
                    PoliceOptChangeUserInfoNty policeOptChangeUserInfoNty =
                            (PoliceOptChangeUserInfoNty) gameMsgEntity.content;

                    // For supported operation types, a chat line is shown only when disInRoom is
                    // 1. Kill games route it through GameMsgDispatcher instead of the room list.
                    if (policeOptChangeUserInfoNty.isSupportOptType()) {
                        if (policeOptChangeUserInfoNty.disInRoom == 1) {
                            if (GameType.isKillGame(gameInfo.getId())) {
                                GameMsgDispatcher.postKillGameMsg(gameMsgEntity);
                            } else {
                                insertGameMsg(gameMsgEntity, true);
                            }
                        }
                        // Both values start empty, and only the one matching the operation type is
                        // filled. The same values are pushed to the viewer list, the seat layout,
                        // the kill-game controller and applyPoliceRemoval.
                        String optName = "";
                        String optAvatar = "";
                        //移除名称或移除头像
                        int optType = policeOptChangeUserInfoNty.convertLocalType();
                        if (optType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                            optName = policeOptChangeUserInfoNty.optResult;
                        }
                        if (optType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                            optAvatar = policeOptChangeUserInfoNty.optResult;
                        }
                        //观众列表 只需要更新
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            gameViewerLayout.updateUserNameOrAvatar(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);
                        }
                        if (CheckUtils.isNotNull(getActiveUserLayout())) {
                            getActiveUserLayout().updateUserNameOrAvatar(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);
                        }
                        if (CheckUtils.isNotNull(killGameHelper)) {
                            killGameHelper.updateUserInfo(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);
                        }
                        applyPoliceRemoval(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);

                    } else {//自己失去社区警察身份时隐藏警察入口
                        // When police status is lost, the police entry is hidden only if the
                        // police uid is the local user's.
                        if (policeOptChangeUserInfoNty.userIsLoseCommunityPolice() &&
                                MeService.isMe(policeOptChangeUserInfoNty.policeUid)) {
                            ViewVisibleUtils.setVisibleGone(policeDragLayout, false);
                            sendMessage(GameMessengerType.userIsNotCommunityPolice.value(), null);
                        }
                    }
                }
                break;
            }
            case ChangeRoomOwner: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof Long)) {
                    Long ownerUid = (Long) gameMsgEntity.content;

                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        // When the owner changes, the cached owner avatar and name are cleared. A
                        // later monopoly seat notice for the local user then shows empty owner
                        // details until they are filled again. This only runs while the QR view
                        // exists.
                        if (inGameRoomRsp.ownerUid != ownerUid) {
                            inGameRoomRsp.ownerUid = ownerUid;
                            inGameRoomRsp.ownerAvatar = "";
                            inGameRoomRsp.ownerName = "";
                        }
                        monopolyQrCodeView.updateOwner(MeService.isMe(ownerUid));
                    }
                }
                break;
            }
            // The chat line is added only when extendInfo is a String.
            case PASS_THROUGH_TEXT_MSG: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if ((gameMsgEntity.content instanceof GameNotifyMsg) &&
                            ((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof String) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_USER_FORBIDDEN_SPEAK: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof UserForbiddenSpeak) {
                        UserForbiddenSpeak forbiddenSpeak = (UserForbiddenSpeak) gameMsgEntity.content;
                        if (CheckUtils.isNotNull(getActiveUserLayout())) {
                            getActiveUserLayout().updateUserForbiddenSpeakState(forbiddenSpeak.uid, forbiddenSpeak.isForbiddenSpeak);
                        }
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            gameViewerLayout.updateUserForbiddenSpeakState(forbiddenSpeak.uid, forbiddenSpeak.isForbiddenSpeak);
                        }
                        gameRoomController.updateForbidSpeakStatus(forbiddenSpeak.uid, forbiddenSpeak.isForbiddenSpeak);

                        // A local user who is forbidden to speak has the mic forced down. Lifting
                        // the ban does not raise it again.
                        if (MeService.isMe(forbiddenSpeak.uid) && forbiddenSpeak.isForbiddenSpeak) {
                            //关闭麦克风
                            micController.setMicUp(false);
                        }
                    }
                }
                break;
            }
            case NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameNotifyMsg) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_GIVE_GIFT: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)
                        && gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                    RoomGiveGoodsBean giveGoodsBean = (RoomGiveGoodsBean) gameMsgEntity.content;
                    // Only sunflower gifts are handled, and other gift types fall through with no
                    // effect.
                    if (giveGoodsBean.type == FlowerGoodsType.SUNFLOWER) {//房间送花
                        FallingFlowerView mFallingFlowerView = GameRoomViewHelper.getFallingFlowerView(
                                lanternAnimationLayoutVs, flowerFallEndListener);
                        // This returns rather than breaks. When the falling-flower view cannot be
                        // obtained, the add-friend guide, the statistics and the queueing below
                        // are all skipped.
                        if (CheckUtils.isNull(mFallingFlowerView)) {
                            return;
                        }
                        GameLogger.debug("give_flower", "size: " + pendingMsgs.size()
                                + " visible: " + (mFallingFlowerView.getVisibility() == View.GONE));
                        // A sunflower sent by the local user starts the add-friend guide for the
                        // receiver, bid.
                        if (MeService.isMe(giveGoodsBean.uid)) {//自己送花，添加引导加好友
                            List<Long> list = new ArrayList<>();
                            list.add(giveGoodsBean.bid);
                            sendGuideAddFriend(GuideAddFriendEnum.SEND_FLOWER, list);
                        }
                        //统计用户收到的花
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                StatisticsReporter.gotFlowerNumInRoomBundle(giveGoodsBean.count));
                        if (inGameRoomRsp.isPrivate) {//私密房
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserGiveFlower));
                        }

                        //有排队或正在播放的送花动画时先排队
                        if (pendingMsgs.size() > 0 || mFallingFlowerView.isRunning()) {
                            pendingMsgs.add(gameMsgEntity);
                        } else {
                            insertGameMsg(gameMsgEntity, true);
                            ViewVisibleUtils.setVisibleGone(mFallingFlowerView, true);
                            mFallingFlowerView.reset();
                            mFallingFlowerView.setCount(null, this, resumed, giveGoodsBean.count);
                        }
                    }
                }
                break;
            }
            case ROOM_BUY_TIME_THIEF_OR_STRENGTHEN: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomBuyGoodsBean) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_EID_AL_ADHA:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomEidAlAdhaBean) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            // Only time-thief and strengthen goods produce a chat line.
            case ROOM_GOODS_LESS_THAN_72_HOURS: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof RoomGoodsIsDueBean) {
                    RoomGoodsIsDueBean goodsIsDueBean = (RoomGoodsIsDueBean) gameMsgEntity.content;
                    if (GoodsType.TIME_THIEF == goodsIsDueBean.type || GoodsType.STRONG == goodsIsDueBean.type) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            }
            // Only time-thief and strengthen goods produce a chat line.
            case ROOM_GOODS_CONSUME: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof RoomGoodsConsumeBean) {
                    RoomGoodsConsumeBean goodsConsumeBean = (RoomGoodsConsumeBean) gameMsgEntity.content;
                    if (GoodsType.TIME_THIEF == goodsConsumeBean.type || GoodsType.STRONG == goodsConsumeBean.type) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_SHIELD_OR_GUARD_PROTECT: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)
                        && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                    if (notifyMsg.extendInfo instanceof ShieldProtectInRoomBean) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            }
            case NOTIFY_ADD_OIL_IN_ROOM: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if ((gameMsgEntity.content instanceof GameNotifyMsg)) {
                        // The chat line appears 5000 ms after arrival, posted through the
                        // toolbar's handler onto the main thread. The extendInfo type is checked
                        // when the runnable runs, not on arrival.
                        commonToolbar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof AddOilInRoomBean) {
                                    insertGameMsg(gameMsgEntity, true);
                                }
                            }
                        }, 5000);
                    }
                }
                break;
            }
            case ROOM_KICK_OUT_SHIELD_GUARD: {//防护踢人提示
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                    KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean =
                            (KickPeopleWithShieldGuardBean) gameMsgEntity.content;

                    // The kicked user's audio stream is stopped unless the kicked user is the
                    // local user.
                    if (kickPeopleWithShieldGuardBean.kickOut
                            && !MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {//踢人
                        gameRoomController.stopPlayUserStream(kickPeopleWithShieldGuardBean.bUid);
                    }
                    // Kicks caused by a triggered trap, rebound or broken shield or guard show
                    // neither the kick animation nor a chat line. Every other kick type plays the
                    // animation.
                    if (kickPeopleWithShieldGuardBean.kickType == KickType.TriggerTrapShieldOrGuard
                            || kickPeopleWithShieldGuardBean.kickType == KickType.TriggerReboundShieldOrGuard
                            || kickPeopleWithShieldGuardBean.kickType == KickType.ShieldOrGuardBroken) {
                        //触发防护时不展示踢人动画
                    } else {
                        PrivateChatLog.logDebug("KickPeopleWithShieldGuardBean: " + kickPeopleWithShieldGuardBean);
                        GameRoomViewHelper.showKickPeopleAnimation(GameRoomActivity.this, kickOutAnimationVs, kickPeopleWithShieldGuardBean);
                        // For a broken trap or rebound shield, the chat line appears only for the
                        // owner of that shield, who is the kicked user.
                        if (kickPeopleWithShieldGuardBean.kickType == KickType.TrapShieldBroken
                                || kickPeopleWithShieldGuardBean.kickType == KickType.ReboundShieldBroken) {
                            //自己的盾牌被破坏时提示
                            if (MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {
                                insertGameMsg(gameMsgEntity, true);
                            }
                        }

                    }

                    //给房间补位逻辑
                    sendMessage(GameMessengerType.roomKickPeopleResult.value(),
                            GameRoomBundles.createRoomBundle(kickPeopleWithShieldGuardBean.bUid,
                                    gameRoomInfo.gameRoomIdentity.roomId));
                }
                break;
            }
            case PUBLIC_GAME_ROOM_TOPTOP_MSG: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof TopTopMsgBean) {
                        TopTopMsgBean topMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                        // Only type 1 messages from other users are shown, marked as clickable.
                        // All others are dropped.
                        if (topMsgBean.type == 1 && !MeService.isMe(topMsgBean.uid)) {
                            topMsgBean.isClick = true;
                            gameMsgEntity.content = topMsgBean;
                            insertGameMsg(gameMsgEntity, true);
                        }
                    }
                }
                break;
            }
            case ROOM_KICK_OUT://踢人
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                    KickOutFromRoomRsp kickOutFromRoomRsp = (KickOutFromRoomRsp) gameMsgEntity.content;
                    // finish() only schedules the activity to close and does not return. The
                    // public-room statistics below still run for the kicked user.
                    if (kickOutFromRoomRsp.toUin == MeService.getMeUid()) {//踢人
                        PrivateChatLog.debug("kickOutPeople", "被踢 " + kickOutFromRoomRsp.fromUin + "了");
                        ToastUtil.showResToast(R.string.string_be_kicked_out_tips);
                        finish();

                        if (!inGameRoomRsp.isPrivate) {//公聊
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.outRoomInReadyBundle(4));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.isOutRoomInGamingBundle(4));
                            }
                        }
                    }
                }
                break;
            case ROOM_GUARD_SUCCESS: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof GuardSuccessBean) {
                    insertGameMsg(gameMsgEntity, true);
                }
                break;
            }
            case VIP_LEVEL_CHANGE: {//VIP等级升级
                if (CheckUtils.isNotNull(gameMsgEntity.content)
                        && (gameMsgEntity.content instanceof VipLevelChangeRsp)) {
                    VipLevelChangeRsp vipLevelChangeRsp = (VipLevelChangeRsp) gameMsgEntity.content;
                    // Only quarter-VIP changes are handled, and each one is also broadcast through
                    // SocketEventCenter.
                    if (((VipLevelChangeRsp) gameMsgEntity.content).isQuarterVip) {
                        SocketEventCenter.getInstance().post(SocketEventCenter.QUARTER_VIP_LEVEL_CHANGE);

                        getActiveUserLayout().updateVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                        if (CheckUtils.isNotNull(gameInfo)) {
                            if (GameType.isBaloot(gameInfo.getId())) {
                                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                                if (CheckUtils.isNotNull(baloOGL)) {
                                    baloOGL.updateVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                                }
                            } else if (GameType.isMonopoly(gameInfo.getId())) {
                                MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                                if (CheckUtils.isNotNull(mGamelayout)) {
                                    mGamelayout.updateVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                                }
                            } else if (isLudoGame()) {
                                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                                if (CheckUtils.isNotNull(ludoOGL)) {
                                    ludoOGL.updateVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                                }
                            }
                        }

                        // When the sender is on look, the name is replaced with the blocked-user
                        // placeholder before insertion. The content object is modified in place.
                        if (GameRoomService.getInstance().isOnLook(gameMsgEntity.fromId)) {
                            vipLevelChangeRsp.name = getResources().getString(R.string.string_game_blocked_user_name);
                            gameMsgEntity.content = vipLevelChangeRsp;
                        }
                        // A chat line is added only for an upgrade to a positive level. Other
                        // quarter-VIP changes only update the views above.
                        if (vipLevelChangeRsp.quarterVipLevel > 0) {
                            if (vipLevelChangeRsp.isUpdate) {
                                insertGameMsg(gameMsgEntity, true);
                            }
                        }
                    }
                }
                break;
            }
            case ROOM_CHANGE_NAMEPLATE: {//名牌更换或名牌过期
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameplateChangeNty) {
                    NameplateChangeNty nameplateNodeChange = (NameplateChangeNty) gameMsgEntity.content;
                    getActiveUserLayout().updateNameplate(nameplateNodeChange);

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateNameplate(nameplateNodeChange);
                    }

                    if (GameType.isBaloot(gameInfo.getId())) {
                        BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                        if (CheckUtils.isNotNull(baloOGL)) {
                            baloOGL.updateNameplate(
                                    nameplateNodeChange.uid,
                                    nameplateNodeChange.newLeftNameplateIcon,
                                    nameplateNodeChange.newRightNameplateIcon,
                                    nameplateNodeChange.newTopNameplateIcon,
                                    nameplateNodeChange.newBgNameplateIcon
                            );
                        }
                    } else if (GameType.isMonopoly(gameInfo.getId())) {
                        MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                        if (CheckUtils.isNotNull(mGamelayout)) {
                            mGamelayout.updateNameplate(
                                    nameplateNodeChange.uid,
                                    nameplateNodeChange.newLeftNameplateIcon,
                                    nameplateNodeChange.newRightNameplateIcon,
                                    nameplateNodeChange.newTopNameplateIcon,
                                    nameplateNodeChange.newBgNameplateIcon
                            );
                        }
                    } else if (isLudoGame()) {
                        LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                        if (CheckUtils.isNotNull(ludoOGL)) {
                            ludoOGL.updateNameplate(nameplateNodeChange.uid,
                                    nameplateNodeChange.newLeftNameplateIcon,
                                    nameplateNodeChange.newRightNameplateIcon,
                                    nameplateNodeChange.newTopNameplateIcon,
                                    nameplateNodeChange.newBgNameplateIcon
                            );
                        }
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.NAMEPLATE_CHANGE, nameplateNodeChange);
                    //更换历史消息
                    if (CheckUtils.isNotNull(msgAdapter)) {
                        // The message history is walked from newest to oldest. Only plain-text
                        // messages from the same sender are rewritten. Whether an item is
                        // rewritten is decided by the left nameplate icon alone; when it differs,
                        // all four icons are copied and the row is refreshed.
                        for (int i = msgAdapter.getCount() - 1; i >= 0; --i) {
                            GameMsgEntity msgItem = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(msgItem) &&
                                    msgItem.msgType == GameMsgType.LIVE_PLAIN_TEXT &&
                                    msgItem.fromId == nameplateNodeChange.uid &&
                                    !CheckUtils.isEqual(msgItem.newLeftNameplateIcon, nameplateNodeChange.newLeftNameplateIcon)) {
                                msgItem.newLeftNameplateIcon = nameplateNodeChange.newLeftNameplateIcon;
                                msgItem.newRightNameplateIcon = nameplateNodeChange.newRightNameplateIcon;
                                msgItem.newTopNameplateIcon = nameplateNodeChange.newTopNameplateIcon;
                                msgItem.newBgNameplateIcon = nameplateNodeChange.newBgNameplateIcon;
                                msgAdapter.refreshMessage(msgItem);
                            }
                        }
                    }
                }
                break;
            }
            case ROOM_CHANGE_NAME_STREAMER_COLOR: {//更换昵称或主播颜色
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameStreamerChangeNty) {
                    NameStreamerChangeNty changeNty = (NameStreamerChangeNty) gameMsgEntity.content;
                    getActiveUserLayout().updateNameStreamerColor(changeNty);

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateNameStreamerColor(changeNty);
                    }

                    SocketEventCenter.getInstance().post(SocketEventCenter.NAME_STREAMER_COLOR_CHANGE, changeNty);
                    if (GameType.isBaloot(gameInfo.getId())) {
                        BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                        if (CheckUtils.isNotNull(baloOGL)) {
                            baloOGL.updateNameStreamerColor(
                                    changeNty.uid,
                                    changeNty.nameColor,
                                    changeNty.nameStreamerColor
                            );
                        }
                    } else if (GameType.isMonopoly(gameInfo.getId())) {
                        MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                        if (CheckUtils.isNotNull(mGamelayout)) {
                            mGamelayout.updateNameStreamerColor(
                                    changeNty.uid,
                                    changeNty.nameColor,
                                    changeNty.nameStreamerColor
                            );
                        }
                    } else if (isLudoGame()) {
                        LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                        if (CheckUtils.isNotNull(ludoOGL)) {
                            ludoOGL.updateNameStreamerColor(changeNty.uid,
                                    changeNty.nameColor,
                                    changeNty.nameStreamerColor
                            );
                        }
                    }

                    //更换历史消息
                    if (CheckUtils.isNotNull(msgAdapter)) {
                        // Only plain-text messages from this sender are rewritten. The decision
                        // rests on nameStreamerColor alone, and nameColor is copied along with it.
                        for (int i = msgAdapter.getCount() - 1; i >= 0; --i) {
                            GameMsgEntity msgItem = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(msgItem) &&
                                    msgItem.msgType == GameMsgType.LIVE_PLAIN_TEXT &&
                                    msgItem.fromId == changeNty.uid &&
                                    !CheckUtils.isEqual(msgItem.nameStreamerColor, changeNty.nameStreamerColor)) {

                                msgItem.nameColor = changeNty.nameColor;
                                msgItem.nameStreamerColor = changeNty.nameStreamerColor;
                                msgAdapter.refreshMessage(msgItem);
                            }
                        }
                    }
                }
                break;
            }
            case HEAD_FRAME_CHANGE://头像框过期或者更换
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        (gameMsgEntity.content instanceof RoomHeadframeChangeBean)) {
                    RoomHeadframeChangeBean headframeChangeBean = (RoomHeadframeChangeBean) gameMsgEntity.content;
                    getActiveUserLayout().updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                    }

                    if (isLudoGame()) {
                        LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                        if (CheckUtils.isNotNull(ludoOGL)) {
                            ludoOGL.updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                        }
                    } else if (GameType.isBaloot(gameInfo.getId())) {
                        BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                        if (CheckUtils.isNotNull(baloOGL)) {
                            baloOGL.updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                        }
                    } else if (GameType.isMonopoly(gameInfo.getId())) {
                        MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                        if (CheckUtils.isNotNull(mGamelayout)) {
                            mGamelayout.updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                        }
                    }
                }
                break;
            case ROOM_GCC_TYPE_CHANGE: {
                // The light and dark toolbar theme switch runs only in debug builds.
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    if (gameMsgEntity.content instanceof Boolean) {
                        Boolean ret = (Boolean) gameMsgEntity.content;
                        if (ret) {
                            GameLogger.logDebug("变为gcc房间");
                            commonToolbar.setThemeToDark();
                        } else {
                            GameLogger.logDebug("变为非gcc房间");
                            commonToolbar.setThemeToLight();
                        }
                    }
                }
                break;
            }
            case ROOM_GAME_VIEWER_CHANGE://观众
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        (gameMsgEntity.content instanceof GameRoomViewerListRsp)) {
                    GameRoomViewerListRsp roomViewerListRsp = (GameRoomViewerListRsp) gameMsgEntity.content;
                    // userHeadInfoList is cleared and rebuilt from each viewer list, so it only
                    // ever holds the latest list. In kill games the same list object is handed to
                    // KillGameController.waitingUsers, so the next clear() here empties that
                    // shared reference too.
                    if (CheckUtils.isNotNull(roomViewerListRsp) &&
                            CheckUtils.isNotNull(roomViewerListRsp.gameUserInfoList)) {//当前房间观众人数
                        GameLogger.logDebug("game room viewer size: " + roomViewerListRsp.gameUserInfoList.size());
                        commonToolbar.setGameRoomViewerNum(roomViewerListRsp.gameUserInfoList.size());
                        userHeadInfoList.clear();
                        for (int i = 0; i < roomViewerListRsp.gameUserInfoList.size(); ++i) {
                            GameUserInfo userInfo = roomViewerListRsp.gameUserInfoList.get(i);
                            UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
                            // Every viewer entry starts with userNum 0 and not selected.
                            userHeadInfoBean.userNum = 0;
                            userHeadInfoBean.userName = userInfo.userName;
                            userHeadInfoBean.userAvatar = userInfo.userAvatar;
                            userHeadInfoBean.uid = userInfo.uid;
                            userHeadInfoBean.isSelect = false;
                            userHeadInfoList.add(userHeadInfoBean);
                        }
                        if (GameType.isKillGame(gameInfo.getId()) && (killGameHelper != null)) {
                            KillGameController.waitingUsers = userHeadInfoList;
                        }
                    }

                    //添加到缓存中
                    if (CheckUtils.isNotNull(roomViewerListRsp) && CheckUtils.isNotEmptyCollection(roomViewerListRsp.gameUserInfoList)) {
                        for (int i = 0; i < roomViewerListRsp.gameUserInfoList.size(); ++i) {
                            GameUserInfoCache.cacheUserInfo(roomViewerListRsp.gameUserInfoList.get(i));
                        }
                    }

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        if (CheckUtils.isNotNull(roomViewerListRsp) &&
                                CheckUtils.isNotEmptyCollection(roomViewerListRsp.gameUserInfoList)) {
                            // The viewer layout is refreshed only while visible. A null or empty
                            // list hides it instead.
                            if (gameViewerLayout.getVisibility() == View.VISIBLE) {
                                gameViewerLayout.updateViewerData(roomViewerListRsp.gameUserInfoList);
                            }
                        } else {
                            //隐藏
                            ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);
                        }
                    }
                    // A flower-guide request goes out on every viewer-list change, carrying the
                    // current seat count and seated uids.
                    sendFlowerGuideRequest(getActiveUserLayout().numberOfUser(), getActiveUserLayout().userIdOfUserInSeat());
                    //获取本房间所有人礼物状态
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                break;
            case LIVE_PLAIN_TEXT:
                // content is cast without a type check and must be a GameMsgTextEntity. A null
                // content skips the whole case.
                GameMsgTextEntity ge = (GameMsgTextEntity) gameMsgEntity.content;
                if (CheckUtils.isNotNull(ge)) {
                    //黑名单&被屏蔽用户人的发言皆不展示
                    if (GameRoomService.getInstance().isOnLook(gameMsgEntity.fromId) ||
                            GameRoomService.getInstance().isTracked(gameMsgEntity.fromId)) {
                        GameLogger.logError("被屏蔽或者屏蔽用户发来消息, uid:" +
                                gameMsgEntity.fromId + ",gameMsgTextEntity.content" + ge.content);
                        return;
                    }

                    sendMessage(GameMessengerType.guideMsgCheck.value(), GameRoomBundles.createMsgBundle(gameMsgEntity));
                    // In debug builds the ",uid:..." suffix is appended before the message is
                    // inserted and before the sensitive-word checks. Both the shown text and the
                    // filter input therefore carry the suffix. guideMsgCheck has already been sent
                    // at this point, built from the same entity.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        ge.content = ge.content + ",uid:" + gameMsgEntity.fromId;
                    }
                    insertGameMsg(gameMsgEntity, false);
                    // The two filters are checked independently. One text can add both a
                    // blocked-word notice and a sensitive-word notice, each inserted after the
                    // text itself. The notices carry the sender's uid, avatar and name, not the
                    // text.
                    if (SensitiveWordFilter.containsBlockedWord(ge.content)) {
                        GameMsgEntity changeSensitiveEntity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        changeSensitiveEntity.msgType = GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE;
                        changeSensitiveEntity.content = sensitiveWordNtyBean;
                        insertGameMsg(changeSensitiveEntity, false);
                    }
                    if (SensitiveWordFilter.containsSensitiveWord(ge.content)) {

                        GameMsgEntity changeSensitiveEntity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        changeSensitiveEntity.msgType = GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE;
                        changeSensitiveEntity.content = sensitiveWordNtyBean;
                        insertGameMsg(changeSensitiveEntity, false);
                    }

                    if (!MeService.isMe(gameMsgEntity.fromId)) {

                        // Private rooms get no ready or gaming split. Their single statistic is
                        // sent just below.
                        if (inGameRoomRsp.isPrivate) {
                        } else { //公共
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                // This statistic uses the isSensitive flag carried by the message,
                                // not the local filter results above.
                                if (ge.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextContainSensitiveInReady));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextInReady));
                                }
                            } else {
                                if (ge.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextContainSensitiveInGaming));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextInGaming));
                                }
                            }
                        }

                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextPrivate));
                        }
                    }
                }

                break;
            case GAME_MIC_ON_OFF:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgMicOnOffNty)) {
                    GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) gameMsgEntity.content;
                    if (CheckUtils.isNotNull(gameInfo)) {
                        if (GameType.isBaloot(gameInfo.getId())) {
                            BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                            if (CheckUtils.isNotNull(baloOGL)) {
                                baloOGL.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (GameType.isMonopoly(gameInfo.getId())) {
                            MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                            if (CheckUtils.isNotNull(mGamelayout)) {
                                mGamelayout.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (isLudoGame()) {
                            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                            if (CheckUtils.isNotNull(ludoOGL)) {
                                // The Ludo view takes an extra argument, always 0 here.
                                ludoOGL.updateMicStatus(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp, 0);
                            }
                        }
                    }
                    //本地座位麦克风状态更新
                    GameRoomMsgHelper.updateMicStatus(gameMsgMicOnOffNty, getActiveUserLayout());
                    gameRoomController.onMicOnOff(gameMsgMicOnOffNty);

                    // In debug builds the same entity is rewritten into a TEXT message holding the
                    // mic debug string, so its original type and content are overwritten before
                    // insertion.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        String debugStr = "上下麦:" + "uid" + gameMsgMicOnOffNty.uid + ",isUp:" + gameMsgMicOnOffNty.isUp + "," + "RoomId:" +
                                gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = debugStr;
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            case GAME_SEAT_ON_OFF:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgSeatOnOffNty)) {
                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;

                    // This status is sent before the seat layout is updated further down, so
                    // isMeSeated() here still reflects the seating from before this notice.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(),
                            GameRoomBundles.createRoomStateBundle(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate,
                                    (GameStatus.Ongoing == gameRoomInfo.getGameStatus()), getActiveUserLayout().isMeSeated()));
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid) && CheckUtils.isNotNull(gameMsgSeatOnOffNty) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo)) {
                        currentUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
                    }

                    // A stand-up during a running game is always announced, relabelled as leaving
                    // while playing. Otherwise a notice of type UNKNOWN is not announced and all
                    // others are.
                    boolean isNotify = false;
                    // 游戏中离座时，播报改为游戏中离开
                    if ((!gameMsgSeatOnOffNty.isSeat) && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                        isNotify = true;
                        gameMsgSeatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.PlayerLeaveInPlaying;
                    } else if (GameRoomMsgNtyType.UNKNOWN == gameMsgSeatOnOffNty.gameRoomMsgNtyType) {
                        isNotify = false;
                    } else {
                        isNotify = true;
                    }
                    GameLogger.logError("用户坐下或者站起: gameMsgSeatOnOffNty:" + gameMsgSeatOnOffNty.toString() +
                            ",gameStatus:" + gameRoomInfo.getGameStatus() + ",isNotify:" + isNotify);
                    if (isNotify) {
                        insertGameMsg(gameMsgEntity, true);
                    }

                    //对送花引导用户的处理
                    boolean isGuideUser = false;
                    boolean isSitOn = false;
                    // Only stand-ups take part in the flower-guide tracking. flowersGuideTime is
                    // compared with a uid here, and zero means no guided user, which makes isSitOn
                    // true and isGuideUser false. When the guided user stands up, the seat they
                    // left and their uid are recorded and isForeground is set. A held sit-down
                    // from that same user is dropped when they leave.
                    if (!gameMsgSeatOnOffNty.isSeat) {
                        isSitOn = CheckUtils.isZeroLong(flowersGuideTime);
                        isGuideUser = !isSitOn && gameMsgSeatOnOffNty.uid == flowersGuideTime;

                        if (isGuideUser) {
                            isForeground = true;
                            lastActionTime = gameMsgSeatOnOffNty.uid;
                            leftSeatNum = gameMsgSeatOnOffNty.seatNum;
                        }

                        if (CheckUtils.isNotNull(pendingSeatOnOff) && pendingSeatOnOff.uid == gameMsgSeatOnOffNty.uid) {
                            pendingSeatOnOff = null;
                        }
                    }

                    // 有人坐到被引导用户离开的座位时，先暂存该通知
                    if (gameMsgSeatOnOffNty.isSeat && isForeground && leftSeatNum == gameMsgSeatOnOffNty.seatNum) {
                        pendingSeatOnOff = gameMsgSeatOnOffNty;
                    } else {
                        //同步更新座位状态
                        GameRoomMsgHelper.updateSeatStatus(gameMsgSeatOnOffNty, getActiveUserLayout(), isGuideUser);
                    }

                    // A sit-down with countDown above 10000 resets the countdown to 0 and puts the
                    // room in Init. Any smaller value puts it in Ready with that countdown. For
                    // example, 12000 becomes 0 with Init, and 8000 stays 8000 with Ready.
                    if (gameMsgSeatOnOffNty.isSeat) {
                        gameRoomController.addSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
                        //用户坐下 变换房间状态
                        if (gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            setGameStatus(GameStatus.Init);
                        } else {
                            setGameStatus(GameStatus.Ready);
                        }
                        updateCountDown(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                        // The monopoly user view reacts only to sit-downs by someone other than
                        // the owner. The local user sees the owner's details, and others see the
                        // seated user's.
                        if (CheckUtils.isNotNull(monopolyUserInRoomView) &&
                                CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo) &&
                                CheckUtils.isNotNull(inGameRoomRsp)) {
                            if (inGameRoomRsp.ownerUid != gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid) {
                                if (MeService.isMe(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid)) {
                                    monopolyUserInRoomView.show(true, inGameRoomRsp.ownerAvatar, inGameRoomRsp.ownerName);
                                } else {
                                    GameUserInfo gameUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
                                    monopolyUserInRoomView.show(false, gameUserInfo.userAvatar, gameUserInfo.userName);
                                }
                            }
                        }
                    } else {
                        gameRoomController.removeSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
                        // A stand-up changes the room status only outside a running game and only
                        // when countDown is above 10000. A countdown of 10000 or less leaves the
                        // status and the countdown untouched.
                        if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            setGameStatus(GameStatus.Init);
                            updateCountDown(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                            if (getActiveUserLayout().isMeSeated()) {//自己已坐下，展示座位引导
                                if (!GameType.isKillGame(gameInfo.getId()) && !isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
                                    GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                                            .buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown,
                                                    (voiceOrKill() && hasLinkMicPermission()), false, gameStatusLayout,
                                                    getActiveUserLayout(), false);
                                }
                            } else {
                                // 自己未坐下，展示观众引导
                                showViewerGuide();
                            }
                        }
                    }

                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.showWaitingEnter(this, gameRoomInfo, gameInfo);
                    }

                    // The condition equals isSeat || !isLeaveRoom, so a stand-up that also leaves
                    // the room does not update the viewer count or list. gameUserInfoList must be
                    // non-null whenever this runs, because its size() is called directly.
                    if (gameMsgSeatOnOffNty.isSeat || (!gameMsgSeatOnOffNty.isSeat && !gameMsgSeatOnOffNty.isLeaveRoom)) {//座位上的用户上下线

                        commonToolbar.setGameRoomViewerNum(gameMsgSeatOnOffNty.gameUserInfoList.size());
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout) && gameViewerLayout.getVisibility() == View.VISIBLE) {
                            gameViewerLayout.updateViewerData(gameMsgSeatOnOffNty.gameUserInfoList);
                        }
                    }

                    // Dialogs are dismissed only after a reset to Init, and only when the alert
                    // dialog countdown and the exit dialog countdown are both running.
                    if (GameStatus.Init == gameRoomInfo.getGameStatus() && CheckUtils.isNotNull(alertDialog) &&
                            alertDialog.isCountdownRunning() && CheckUtils.isNotNull(exitDialog) && exitDialog.isCountdownStarted()) {
                        dismissDialogs();
                    }

                    // Whenever the notice concerns the local user, sitting or standing, an open
                    // mic is closed and the push stream stopped. The seated flag is then synced
                    // from the seat layout, which has already been updated above.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (micController.isMicUp()) {
                            micController.setMicUp(false);
                            if (CheckUtils.isNotNull(gameRoomController)) {
                                gameRoomController.stopPushStream();
                            }
                        }
                        micController.setSeated(getActiveUserLayout().isMeSeated());
                    }

                    //获取本房间所有人礼物状态
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }

                    refreshLudoEmptyPosition();
                    //刷新游戏内座位数据
                    if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.New_Monopoly.value &&
                            CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType,
                                getActiveUserLayout().getSeatUsers(), gameView);
                    }

                    //刷新二维码里的在座人数
                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        monopolyQrCodeView.updateUserNum(getActiveUserLayout().allSeatUserCount());
                    }
                    //用户离开后再次展示二维码(只有下座的时候才显示二维码)
                    if (CheckUtils.isNotNull(gameRoomInfo)) {
                        // The QR code is requested again only on a stand-up outside a running game
                        // while it is hidden. The monopoly ready countdown is cancelled at the
                        // same time.
                        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && CheckUtils.isNotNull(monopolyQrCodeView)
                                && monopolyQrCodeView.getVisibility() != View.VISIBLE && !gameMsgSeatOnOffNty.isSeat) {
                            requestQrCode(true);
                            if (CheckUtils.isNotNull(monopolyCountDownView)) {
                                monopolyCountDownView.cancelCountDown();
                            }
                        }
                    }
                }
                break;
            case GAME_BEGIN://系统通知游戏开始
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgBeginNty)) {
                    GameMsgBeginNty gameMsgBeginNty = (GameMsgBeginNty) gameMsgEntity.content;
                    GameLogger.logError("游戏开始通知:" + gameMsgBeginNty.toString());

                    // The third flag is true exactly when countDown is 0 or less.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(),
                            GameRoomBundles.createRoomStateBundle(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate,
                                    (gameMsgBeginNty.countDown <= 0),
                                    getActiveUserLayout().isMeSeated()));

                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        monopolyQrCodeView.dismiss();
                    }
                    // A positive countDown means the ready countdown is still running. Zero or
                    // less means the game is starting now, which matches the isPlaying flag sent
                    // just above.
                    if (gameMsgBeginNty.countDown > 0) {//游戏准备倒计时
                        // pendingGameId holds the last ready countdown value. It is read back by
                        // firstGameReadyTimeBundle when the public-room start branch runs.
                        StatisticsReporter.pendingGameId = gameMsgBeginNty.countDown;
                        setGameStatus(GameStatus.Ready);

                        if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.New_Monopoly.value) {
                            //是否房主
                            boolean isOwner = MeService.isMe(inGameRoomRsp.ownerUid);
                            if (CheckUtils.isNotNull(monopolyCountDownView)) {
                                TestLogger.debug("xq_dnaksdnalsda", "gameMsgBeginNty.countDown: " + gameMsgBeginNty.countDown);
                                // Elapsed time since the server stamp is the millisecond clock
                                // difference divided by 1000, truncated. The ready countdown shown
                                // is countDown minus that, floored at 0. For example, countDown 10
                                // with a stamp 3400 ms old gives 3 elapsed and a countdown of 7.
                                // With a stamp 12000 ms old, elapsed is 12, which is more than 10,
                                // so the countdown is 0. If the device clock is behind sysCurTime,
                                // the difference is negative and the countdown shown is longer
                                // than countDown.
                                long sysCurTime = (System.currentTimeMillis() - gameMsgBeginNty.sysCurTime) / 1000;

                                long correctCountDown = 0;
                                if (sysCurTime > gameMsgBeginNty.countDown) {
                                    correctCountDown = 0;
                                } else {
                                    correctCountDown = gameMsgBeginNty.countDown - sysCurTime;
                                }
                                monopolyCountDownView.show(correctCountDown, isOwner);
                            }
                        }
                    } else {//游戏开始
                        if (CheckUtils.isNotNull(monopolyCountDownView)) {
                            monopolyCountDownView.cancelCountDown();
                        }

                        // This is counted only for public rooms, and only when the local user is
                        // not seated at the moment the game starts.
                        if (!getActiveUserLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {//没坐下的游戏未准备的统计
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.outRoomInReadyBundle(1));
                        }

                        //刷新游戏内座位数据
                        //这里不检查房间状态，服务器通知游戏开始之后刷新一次座位
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType, getActiveUserLayout().getSeatUsers(), gameView);

                        if (inGameRoomRsp.isPrivate) {//用户是否第一次开始游戏
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.IsFirstStartGamePrivate));
                            //等待时间
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.waitTimePrivateBundle(StatisticsReporter.readyStartTime));
                        }
                        if (!inGameRoomRsp.isPrivate) {//公开房间倒计时结束发送给后台开始游戏的统计
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstGameReadyTimeBundle(StatisticsReporter.pendingGameId));
                        }
                        // The load timer restarts at every game start.
                        StatisticsReporter.loadStartTime = System.currentTimeMillis();

                        // Once the game starts, Ludo hides the room seat layout and Monopoly hides
                        // the seat layout inside its game view.
                        if (isLudoGame()) {
                            ViewVisibleUtils.setVisibleGone(false, new View[]{getActiveUserLayout()});
                        } else if (GameType.isMonopoly(gameInfo.getId())) {
                            MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                            if (CheckUtils.isNotNull(mGamelayout)) {
                                mGamelayout.showSeatLayout(false);
                            }
                        }

                        GameRoomViewHelper.saveSeatGuideFlag(gameRoomSeatGuideLayoutVs, this, false);
                        GameRoomViewHelper.hideSeatGuideTip(gameRoomSeatGuideLayoutVs, this, false, getActiveUserLayout().isMeSeated());
                        // The viewer layout stub is hidden for the whole game.
                        gameRoomViewerLayoutVs.setVisibility(false);

                        dismissProgressDialog();
                        dismissDialogs();
                        guideStep = 0;

                        List<GameUserInfo> seatUserInfos = getActiveUserLayout().getSeatUsers();
                        GameLogger.logError("游戏开始通知,当前座位上的人 人数：" + seatUserInfos.size() + ",人：" + seatUserInfos);
                        SessionEvents.trackGameUserCount("game_prepare_begin_game", gameInfo.getId(), seatUserInfos.size());

                        //设置为游戏中
                        setGameStatus(GameStatus.Ongoing);
                        isPlaying = true;
                        ViewVisibleUtils.setVisibleGone(clickImg, false);
                        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
                        }
                        if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                            killGameHelper.hideMessageLayout();
                            killGameHelper.clearLiveMessage();
                        }
                    }
                    // currentTime is read after updateCountDown so both dialogs get the refreshed
                    // value. Ludo and native games keep their countdown in ludoReadyUserLayout,
                    // all others in gameStatusLayout.
                    updateCountDown(gameMsgBeginNty.countDown, gameRoomInfo.getGameStatus());//依赖游戏状态,放到最后
                    long currentTime = 0;
                    if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                        currentTime = ludoReadyUserLayout.getCurrentCountDownTime();
                    } else {
                        currentTime = gameStatusLayout.getCurrentCountDownTime();
                    }
                    refreshAlertDialog(currentTime);
                    refreshExitDialog(currentTime);
                    // The start notice is shown in chat unless its type is UNKNOWN.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgBeginNty.gameRoomMsgNtyType) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            case GAME_END://游戏结束
                handleGameEnd(gameMsgEntity);
                break;
            case GAME_USER_LEAVE_ROOM://用户离开
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgUserLeaveRoomNty)) {
                    GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = (GameMsgUserLeaveRoomNty) gameMsgEntity.content;

                    // This forgets the arrival time recorded for the user. Removing a uid that was
                    // never recorded does nothing.
                    uidTimestampMap.remove(gameMsgUserLeaveRoomNty.uid);
                    GameLogger.logError("用户离开,观众人数：gameMsgUserLeaveRoomNty:" + gameMsgUserLeaveRoomNty.toString());
                }
                break;
            case GAME_USER_NEW_COMING://新用户进入通知
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgUserNewComingNty)) {
                    GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;
                    GameLogger.logError("用户进来,gameMsgUserNewComingNty：" + gameMsgUserNewComingNty.toString());
                    // The entry message is shown unless its type is UNKNOWN. The car animation
                    // plays for every arrival.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgUserNewComingNty.gameRoomMsgNtyType) {
                        insertGameMsg(gameMsgEntity, true);
                    }
                    GameRoomViewHelper.receiveUserCar(carFrameLayoutVs, gameMsgUserNewComingNty.gameCarInfo);
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }

                    if (!MeService.isMe(gameMsgUserNewComingNty.gameUserInfo.uid)) {
                        // Arrival times are kept only for other users, keyed by uid in
                        // milliseconds.
                        uidTimestampMap.put(gameMsgUserNewComingNty.gameUserInfo.uid, System.currentTimeMillis());
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.haveUserInRoomPrivateBundle(gameMsgUserNewComingNty.gameUserInfo.uid));
                        }
                    }
                }
                break;
            case GAME_CHANGE_ROOM_NTY://切换房间
                GameLogger.logError("换房间通知");
                // Private rooms neither dismiss the open dialogs nor offer a room change. Monopoly
                // rooms dismiss the dialogs but get no new dialog. No dialog is created while the
                // single chat is showing.
                if (inGameRoomRsp.isPrivate) {//私密房不弹出换房窗口
                    break;
                }
                dismissDialogs();
                dismissProgressDialog();
                if (!isSingleChatShowing() && CheckUtils.isNotNull(gameInfo)) {
                    if (GameType.isMonopoly(gameInfo.getId())) {
                    } else {
                        // This replaces whatever alertDialog held before.
                        alertDialog = GameAlertDialogFactory.createChangeRoomDialog(this, this);
                    }
                }
                break;
            case GAME_FRIENDS_APPLY://添加好友
            case GAME_FRIENDS_AGREE:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLogger.logError("GameNotifyMsg:" + gameMsgEntity.content +
                            ", gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
                    // For a friend application, extendInfo must arrive as a JSON String, since it
                    // is cast and parsed here. It is then replaced in place with an
                    // AddFriendOtherMsgBean. The entity inserted below and the one kill games read
                    // therefore carry the bean, not the string.
                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                        JsonNode jsonNode = new JsonNode((String) gameNotifyMsg.extendInfo);
                        String url = jsonNode.getString("goodsImage");
                        long goodsId = jsonNode.getLong("goodsId");
                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        addFriendOtherMsgBean.goodsImg = url;
                        addFriendOtherMsgBean.goodsId = goodsId;
                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInReadyPrivate,
                                            ((GameNotifyMsg) gameMsgEntity.content).uid));
                        } else {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInReady,
                                                ((GameNotifyMsg) gameMsgEntity.content).uid));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInGaming,
                                                ((GameNotifyMsg) gameMsgEntity.content).uid));
                            }
                        }
                    }
                    insertGameMsg(gameMsgEntity, true);
                    // In Ludo, an application marks the sender as having applied, and an agreement
                    // marks them as a buddy. This is applied both in the game view and on the
                    // sender's seat entry, if they are seated.
                    if (isLudoGame()) {
                        if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                            if (CheckUtils.isNotNull(ludoOGL)) {
                                ludoOGL.updateBuddyRelation(((GameNotifyMsg) gameMsgEntity.content).uid,
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply.getNumber());
                            }
                            if(CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid))){
                                getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid).gameBuddyRelationStatus =
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
                            }
                        } else if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_AGREE) {
                            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                            if (CheckUtils.isNotNull(ludoOGL)) {
                                ludoOGL.updateBuddyRelation(((GameNotifyMsg) gameMsgEntity.content).uid,
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber());
                            }
                            if(CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid))){
                                getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid).gameBuddyRelationStatus =
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
                            }
                        }
                    }
                    // Only applications are forwarded to kill games, as a live friend-request
                    // message. Agreements are not forwarded.
                    if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
                        if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                            KillGameNtyEntity gameMsgContent = new KillGameNtyEntity();
                            gameMsgContent.killGameMsgType = KillGameMsgType.GameMsgLive;
                            KillGameMessageEntity gameMsg = new KillGameMessageEntity();
                            gameMsg.fromUserName = ((GameNotifyMsg) gameMsgEntity.content).name;
                            gameMsg.uid = ((GameNotifyMsg) gameMsgEntity.content).uid;
                            gameMsg.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                            if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                gameMsg.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                            }
                            gameMsgContent.gameMsgEntity = gameMsg;
                            killGameHelper.onGameNotify(gameMsgContent);
                        }
                    }
                }

                break;
            case GAME_ROOM_BE_BLOCKED: //屏蔽
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLogger.logError("GameNotifyMsg:" + gameMsgEntity.content);
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                    // Block and unblock notices only count for the current room. The tracked set
                    // is updated and the user's stream resumed in both cases. Plain-text messages
                    // from tracked users are dropped in LIVE_PLAIN_TEXT.
                    if (notifyMsg.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (notifyMsg.isBlock) {
                            GameRoomService.getInstance().addTrackedUid(notifyMsg.uid);
                        } else {
                            GameRoomService.getInstance().removeTrackedUid(notifyMsg.uid);
                        }
                        gameRoomController.resumeUserStream(notifyMsg.uid);
                    }
                }
                break;
            case ROOM_EFFECT_GIFT://特效礼物
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GiftAnimationEntity) {
                        // Effect gifts play an animation only and add no chat line.
                        giftLayoutVs.addGiftAnimation((GiftAnimationEntity) gameMsgEntity.content, userSimpleVs);
                    }
                }
                break;
            case ROOM_FUNNY_GIFT://搞怪礼物
                // A funny gift that is part of a continued run gets no chat line of its own. The
                // run is announced by its end notice, and only if that notice belongs to the
                // current room.
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof FunnyGiftAnimEntity &&
                        !((FunnyGiftAnimEntity) gameMsgEntity.content).isContinueGive) {
                    insertGameMsg(gameMsgEntity, true);
                }
                break;
            case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END://搞怪礼物连送结束
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                    ContinueGiveFunnyGiftEndEntity contEndFunnyGift = (ContinueGiveFunnyGiftEndEntity) gameMsgEntity.content;
                    if (contEndFunnyGift.roomId == gameRoomInfo.gameRoomIdentity.roomId) {//当前房间内的礼物
                        insertGameMsg(gameMsgEntity, true);
                    }
                }
                break;
            // Kill-game notices are forwarded only in a kill game with a controller in place.
            // content must be a KillGameNtyEntity.
            case Killer_Game:
                if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onGameNotify((KillGameNtyEntity) gameMsgEntity.content);
                }
                break;
            case KillerGoodsUpdate:
                if (CheckUtils.isNotNull(gameRoomController)) {
                    KillUserGoodsUpdateEntity killUserGoodsUpdateEntity = (KillUserGoodsUpdateEntity) gameMsgEntity.content;
                    // A null content after the cast ends processing with return rather than break.
                    if (CheckUtils.isNull(killUserGoodsUpdateEntity)) {
                        return;
                    }
                    gameRoomController.updateGameUserInfo(killUserGoodsUpdateEntity.gameUserInfo);
                    getActiveUserLayout().updateGameRoomUserInfo(killUserGoodsUpdateEntity.gameUserInfo);
                }
                break;
            // This cast requires content to be a KillGameNtyEntity whose gameMsgEntity is a
            // ByteString. gameView must be a BaloOGL, or a ClassCastException is thrown.
            case Baloot: {
                KillGameNtyEntity killGamePassMsg = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString bytes = (ByteString) killGamePassMsg.gameMsgEntity;
                ((BaloOGL) gameView).onServerMessage(killGamePassMsg.msgType,
                        bytes.toByteArray());
                break;
            }
            // This has the same requirements as Baloot, except that gameView must be a
            // MoGameLayout.
            case Monopoly: {
                KillGameNtyEntity killGamePassMsg = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString bytes = (ByteString) killGamePassMsg.gameMsgEntity;
                ((MoGameLayout) gameView).onServerMessage(killGamePassMsg.msgType, bytes.toByteArray());
                break;
            }
            // This has the same requirements as Baloot, except that gameView must be a LudoOGL,
            // which receives the bytes through onResponseData.
            case NewLudo: {
                KillGameNtyEntity killGamePassMsg = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString bytes = (ByteString) killGamePassMsg.gameMsgEntity;
                ((LudoOGL) gameView).onResponseData(killGamePassMsg.msgType, bytes.toByteArray());
                break;
            }
            default:
                break;
        }
    }

}
