package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.chat.gameinvite.CocosGameService;
import base.auth.model.StatPoint;
import base.common.logger.LogListener;
import base.common.logger.TestLogger;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.sys.share.ShareLauncher2;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomController;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameUserLookupUtils;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.util.GameLogger;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.analytics.SessionEvents;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Room screen that hosts the game view (Baloot, Monopoly or Ludo, chosen by the game id), the
 * seats, the room chat and the single chat drawer. It relays UI events to the room service through
 * sendMessage.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.ToolbarClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack,
        GameDialogClickListener,
        OnChatMsgScrollListener,
        SocketEventCenter.SocketEventListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback,
        LogListener,
        GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener,
        UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener, AppCallback , DataListener, UserListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;

    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    LudoGameReadyUserLayout ludoReadyUserLayout;

    private GameInfo gameInfo;
    private InGameRoomRsp inGameRoomRsp;
    private GameRoomInfo gameRoomInfo;
    private GameRoomController gameRoomController;
    private GameRoomMsgAdapter msgAdapter;
    private GameRoomSingleChatFragment singleChatFragment;
    private UserInfoInRoomBaseDialog userInfoDialog;
    private NewMonopolyGameCountDownView monopolyCountDownView;

    private View gameView;

    private Timer timer;
    private TimerTask timerTask;
    private int timerCount = 0;
    private ObjectAnimator clickAnimator;
    private boolean resumed;

    private boolean isFirstEnter = false;
    private boolean isPaused = false;
    private boolean clickVisible = true;
    private FallingViewListener fallingViewListener;
    /**
     * pendingLogs holds entries for the game that wait until a resume finds the game Ongoing.
     */
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
    private List<String> pendingLogs = new ArrayList<>();

    /**
     * Told the falling view is visible on every resume.
     */
    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean isVisible);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        GameLogger.GameLog.logDebug("GameRoomActivity onRestoreInstanceState");
        // A room recreated from saved state is marked as paused.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameInfo.getId())) {
                BaloOGL baloot = GameRoomDataHelper.toBaloOGL(gameView);
                if (CheckUtils.isNotNull(baloot)) {
                    baloot.resumeGame();
                }
            } else if (GameType.isMonopoly(gameInfo.getId())) {
                MoGameLayout monopoly = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(monopoly)) {
                    // Monopoly is told whether the room is still Ongoing so it can resume into
                    // play or stay idle.
                    boolean isPlaying = CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing;
                    monopoly.onResume(isPlaying);
                }
            } else if (isLudoGame()) {
                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                if (CheckUtils.isNotNull(ludoOGL)) {
                    ludoOGL.resumeGame();
                }
            }
        }

        if(CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(true);
        }

        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.resumeVoice(getActiveUserLayout());
        }

        // The resume notification is sent only when isFirstEnter is set.
        if (isFirstEnter) {
            sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        }

        // Queued entries are handed over only while the game is Ongoing; otherwise they stay in
        // pendingLogs until a later resume finds the game running.
        if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing &&
                CheckUtils.isNotEmptyCollection(pendingLogs)) {
            // hand the queued entries over to the game once it is running
            commonToolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < pendingLogs.size(); i++) {
                        TestLogger.debug("xq_dnasldasmdad", "aaaa: " + pendingLogs.get(i));
                        CocosGameService.sendCallback(pendingLogs.get(i));
                    }
                    // Cleared only after every entry has been sent, so each entry in a flush goes
                    // out once and is not replayed on the next resume.
                    pendingLogs.clear();
                }
            }, 500);

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameLogger.GameLog.logDebug("GameRoomActivity onSaveInstanceState");
        // These keys must match the ones read back when the room is recreated, and each value must
        // stay Serializable.
        outState.putSerializable("tag", gameRoomInfo);
        outState.putSerializable("GAMEINFO", gameInfo);
        outState.putSerializable("INGAMEROOMRSP", inGameRoomRsp);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!CheckUtils.isNull(liveMessageListView) && !CheckUtils.isNull(haveNewMsg) && AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {

            // With an empty list getCount() is 0 and getLastVisiblePosition() is -1, so -1 >= -1
            // also hides the hint. With 20 rows the hint hides once row 19 is the last one
            // visible, and only after scrolling stops.
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }

    @Override
    public void onTouchCancel() {
    }

    @OnClick(2131297276)
    @Optional
    public void onSendFakeTextMsg() {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        View drawView = GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, this, false);
        ViewVisibleUtils.setVisibleGone(drawView, false);
        GameLogger.GameLog.logDebug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        // Dereferences inGameRoomRsp and gameRoomInfo, so both must already be set. The room type
        // follows the private flag of the join response.
        keyBoardBarFragment = GameMsgKeyBoardBarFragment.newInstance(gameInfo, (inGameRoomRsp.isPrivate ? GameRoomType.GamePrivate : GameRoomType.Game), gameRoomInfo.gameRoomIdentity.roomId);
        keyBoardBarFragment.setInputText(inputRoomEt.getText());

        if (CheckUtils.isNotNull(msgAdapter)) {
            // The keyboard fragment gets the current messages and the list height so it can show
            // them while typing.
            keyBoardBarFragment.setMessages(msgAdapter.getMessages(), liveMessageListView.getHeight());
        }
        keyBoardBarFragment.showWithCallback(getSupportFragmentManager(), this);
    }

    /**
     * One handler serves three views: send chat, open the message drawer, and open the community
     * police screen.
     */
    @OnClick({R.id.id_game_room_msg_drag_layout, R.id.id_game_room_input_send, R.id.id_room_police_layout})
    @Optional
    public void onSendText(View view) {
        int viewId = view.getId();
        if (viewId == R.id.id_game_room_input_send) {
            View drawView = GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, this, false);
            ViewVisibleUtils.setVisibleGone(drawView, false);
            sendChatMessage(true);
        } else if (viewId == R.id.id_game_room_msg_drag_layout) {
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.openDrawer(GravityCompat.END);
                SessionEvents.trackGameEvent("game_prepare_click_message", gameInfo.getId());
            }
        } else if (viewId == R.id.id_room_police_layout) {
            GameNavigator.openCommunityPolice(this, true, gameRoomInfo.gameRoomIdentity);
        }
    }

    @Override
    protected void onStop() {
        // Errors from the stop notification or from super.onStop() are logged and swallowed, so
        // the stream refresh below still runs.
        try {
            sendMessage(GameMessengerType.GameRoomActivityOnStop.value(), null);
            super.onStop();
        } catch (Throwable e) {
            GameLogger.GameLog.logThrowable(e);
        }
        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.refreshPlayStreams(getActiveUserLayout());
        }
    }

    @Override
    public void onUserSelect(GameSeatInfo gameSeatInfo, int seatPosition) {

        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }

        GameStatus gameStatus = gameRoomInfo.getGameStatus();
        // During a running game only occupied seats react; tapping an empty seat does nothing.
        if (GameStatus.Ongoing == gameStatus) {
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                queryOfficialMsg(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
                if (!MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    SessionEvents.trackGameEvent("game_prepare_click_profile", gameInfo.getId());
                }
            }
        } else {
            // An empty seat was tapped outside a running game. The action depends on the game type
            // and on whether the current user already holds a seat.
            if (CheckUtils.isNull(gameSeatInfo)) {

                if (GameType.isMonopoly(gameInfo.getId()) && getActiveUserLayout().isMeSeated()) {
                    if (CheckUtils.isNotNull(gameInfo)) {
                        ShareLauncher2.shareRoomToLastPlatform(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
                    }
                } else if (getActiveUserLayout().isMeSeated() && GameType.isBaloot(gameInfo.getId())) {
                    sendMessage(GameMessengerType.sendGameChangeSeatReq.value(),
                            GameRoomBundles.createRoomPositionBundle(gameRoomInfo.gameRoomIdentity, seatPosition));
                } else if (!getActiveUserLayout().isMeSeated()) {
                    // The voice type tip dialog shows only when needed. When it does not show, the
                    // user is seated at once, through requestSeatUp for voice or kill games and
                    // through sendSeatOnOff otherwise.
                    if (!GameRoomVoiceTypeTipDialog.show(getSupportFragmentManager(), gameRoomInfo, gameInfo, seatPosition, true, this)) {
                        if (isVoiceOrKillGame()) {
                            requestSeatUp(seatPosition);
                        } else {
                            sendSeatOnOff(seatPosition, true, false, true, false);
                        }
                    }
                }
            } else {
                queryOfficialMsg(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
                if (!MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    SessionEvents.trackGameEvent("game_prepare_click_profile", gameInfo.getId());
                }
            }
        }
        // hide the flowers guide
        View view = GameViewUtils.inflateStub(flowersGuideLayoutVs, false);
        ViewVisibleUtils.setVisibleInVisible(view, false);
    }

    /**
     * Dismissing the tip hides it for the rest of the session through clickVisible and stops its
     * animation.
     */
    @OnClick(R.id.id_cancle_tips_click)
    public void oncancleTipsClick() {
        clickVisible = false;
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
        if (CheckUtils.isNotNull(clickAnimator)) {
            clickAnimator.cancel();
        }
    }

    @Override
    public void onClick2(int dialogId, DialogWhich dialogWhich, Object o) {
        // For dialogs 10005 and 10016, a positive answer forwards the Bundle payload as a chat
        // message. Any other answer re-enables the send button and input.
        if (10005 == dialogId || 10016 == dialogId) {
            if (CheckUtils.isNull(inputRoomEt)) {
                return;
            }
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                if (o instanceof Bundle) {
                    sendMessage(GameMessengerType.sendMsg.value(), (Bundle) o);
                }
            } else {
                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
            }
        } else {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                ExitRoomToOtherActivityEnum exitRoomEnum = ExitRoomToOtherActivityEnum.BACK;
                if (10001 == dialogId) {
                    int position = getActiveUserLayout().findSeatUserPosition(MeService.getMeUid());
                    // The seat is left only when findSeatUserPosition returns a position greater
                    // than 0.
                    if (position > 0) {
                        sendSeatOnOff(position, false, false, true, false);
                    }
                } else if (10002 == dialogId || 10013 == dialogId) {
                    // exitType is 1 for a plain back exit and becomes 5 when the dialog payload is
                    // an exit target other than BACK.
                    int exitType = 1;
                    if (10013 == dialogId) {
                        sendDialogOutStat(StatPoint.Room_Out_Confirm);
                    }

                    // Any payload that is not an ExitRoomToOtherActivityEnum leaves the target at
                    // BACK.
                    if (o instanceof ExitRoomToOtherActivityEnum) {
                        exitRoomEnum = (ExitRoomToOtherActivityEnum) o;
                    }

                    // Order matters: the exit stat is reported, the room is closed, and then the
                    // target screen is opened before the in-room stats are sent.
                    GameRoomReporter.reportExitStat(this, exitRoomEnum);
                    exitActivity();
                    GameRoomReporter.openOtherActivity(this, exitRoomEnum);
                    if (exitRoomEnum.code != ExitRoomToOtherActivityEnum.BACK.code) {
                        exitType = 5;
                    }
                    // In-room exit stats are sent only for non-private rooms, split by whether the
                    // game was still in the ready phase or Ongoing.
                    if (!inGameRoomRsp.isPrivate) {
                        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.outRoomInReadyBundle(exitType));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.isOutRoomInGamingBundle(exitType));
                        }
                    }

                    SensitiveWordCache.resetClearTime();

                } else if (10003 == dialogId) {

                    sendMessage(GameMessengerType.gameChangeRoomFinish.value(), null);
                    exitActivity();
                }
            } else {
                // For dialog 10013 both outcomes are recorded: confirm before exiting, cancel
                // here.
                if (10013 == dialogId) {
                    sendDialogOutStat(StatPoint.Room_Out_Cancel);
                }
            }
        }
    }

    public void setFallingViewListener(FallingViewListener mFallingViewListener) {
        this.fallingViewListener = mFallingViewListener;
    }

    @Override
    public void onLog(String log) {
        // Sent one way, with no reply expected.
        sendOneWay(GameMessengerType.sendLog.value(), GameRoomBundles.createContentBundle(log));
    }

    @Override
    public void onGameData(int flag, byte[] bytes) {
        sendNativeGameData(flag, bytes);
    }

    public void onChattingEvent(ChattingEvent event) {

        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }

        // The slide layout always gets the event. The single chat only gets it while shown.
        gameRoomSlideMessageLayout.onChattingEvent(event);
        if (isSingleChatShowing()) {
            singleChatFragment.handleChattingEvent(event);
        }
    }

    public void openSingleChat(long uid, ConvType convType, TalkType talkType) {
        // Users flagged as unable to chat get a toast instead of a chat. The message is gendered,
        // defaults to male, and uses an empty name when the user is not in the store.
        if (HashSetPref.isNotSupportChat(uid)) {
            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
            Gendar gendar = Gendar.Male;
            String displayName;
            if (CheckUtils.isNotNull(userProfileVO)) {
                gendar = userProfileVO.getGendar();
                displayName = userProfileVO.getDisplayName();
            } else {
                displayName = "";
            }
            int chatTip = gendar == Gendar.Female ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version;
            ToastUtil.show(ResourceUtils.getStringFormatted(chatTip, displayName));
        } else {
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.closeDrawers();
            }
            // Drawers are closed first so the single chat opens over the room. The chat room is
            // then requested for this uid.
            singleChatFragment = GameRoomSingleChatFragment.newInstance(uid, convType, talkType, true, getSupportFragmentManager());
            singleChatFragment.setListener(this);
            sendMessage(GameMessengerType.gameRoomCreateSingleChatRoom.value(), GameRoomBundles.createConvIdBundle(uid));
        }
    }

    @Override
    public void onShowChanged(boolean isShown) {
        ViewVisibleUtils.setVisibleGone(keyBoardShowBgView, isShown);
    }

    /**
     * On a positive answer the caller's Bundle is mutated with user_select = 1 and resent. A
     * negative answer drops the message.
     */
    public void confirmSensitiveChat(final Bundle extras) {
        GameAlertDialogFactory.createSingleChatSensitiveDialog(this,
                new GameDialogClickListener() {

                    @Override
                    public void onClick2(int i, DialogWhich dialogWhich, Object o) {
                        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                            extras.putInt("user_select", 1);
                            sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitiveOpt.value(), extras);
                        }
                    }
                }, null);
    }

    public void showSensitiveWordsTips(long userId, String name, String avatar) {
        SensitiveWordsSecurityTipsDialog.newInstanceWithInfo(getSupportFragmentManager(), true, userId, name, avatar);
    }

    /**
     * A shield change is pushed to the seat layout, to the running game engine, to the viewer list
     * and to the server, and the user's stream is resumed.
     */
    @Override
    public void onUserShieldChanged(long uid) {
        if (CheckUtils.isNotNull(getActiveUserLayout())) {
            getActiveUserLayout().updateShieldedUserState(uid);
            if (GameType.isBaloot(gameInfo.getId())) {

                boolean isOnLook = GameRoomService.getInstance().isOnLook(uid);
                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.setShielded(uid, isOnLook);
                }
            } else if (GameType.isMonopoly(gameInfo.getId())) {

                boolean isOnLook = GameRoomService.getInstance().isOnLook(uid);
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.setShielded(uid, isOnLook);
                }
            } else if (isLudoGame()) {
                boolean isOnLook = GameRoomService.getInstance().isOnLook(uid);
                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                if (CheckUtils.isNotNull(ludoOGL)) {
                    ludoOGL.setShielded(uid, isOnLook);
                }
            }
        }
        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.updateShieldedStatus(uid);
        }
        // A local shield add or remove notice is posted and the block request sent only for users
        // found in the active seat layout. isOnLook is sent as the block flag.
        GameUserInfo userInfo = GameUserLookupUtils.findUserInfo(uid, getActiveUserLayout());
        if (CheckUtils.isNotNull(userInfo)) {
            boolean isOnLook = false;
            GameMsgEntity msg = new GameMsgEntity();
            msg.setUserName(userInfo.userName);
            msg.fromId = userInfo.uid;
            if (GameRoomService.getInstance().isOnLook(uid)) {
                msg.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
                isOnLook = true;
            } else {
                msg.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
            }
            sendMessage(GameMessengerType.onBlockUserReq.value(), GameRoomBundles.createRoomFlagBundle(gameRoomInfo.gameRoomIdentity.roomId, uid, isOnLook));
            onNewMessage(msg, true);

            gameRoomController.resumeUserStream(uid);
        }

    }

    /**
     * Same flow as confirmSensitiveChat, but it also marks the password check as done so the
     * resend is not asked again.
     */
    public void confirmSensitivePassword(final Bundle extras) {
        GameAlertDialogFactory.createRoomPasswordRetryDialog(this,
                new GameDialogClickListener() {

                    @Override
                    public void onClick2(int i, DialogWhich dialogWhich, Object o) {
                        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                            extras.putInt("user_select_sensitive_pwd", 1);
                            extras.putBoolean("hasCheckedSensitivePassword", true);
                            sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitivePasswordOpt.value(), extras);
                        }
                    }
                }, null);
    }

    public void onSingleChatUserUpdate(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        if (CheckUtils.isNotNull(singleChatMsgInfo) && CheckUtils.isNotNull(singleChatMsgInfo.userInfo)) {
            GameLogger.GameLog.logDebug("gameRoomSingleChat gameRoomSingleChatUpdateUser");
            UserInfoFacade.refreshUserInfo(singleChatMsgInfo.userInfo, false);
        }

        // The update event is posted even when the payload or its user is null.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_ROOM_SINGLE_CHAT_USER_UPDATE);
    }

    @Override
    public void onBackClick() {
        int currentTime = 0;
        // The countdown is read from the ready-user layout for Ludo and native games, and from the
        // status layout for the rest.
        if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
            currentTime = ludoReadyUserLayout.getCurrentCountDownTime();
        } else {
            currentTime = gameStatusLayout.getCurrentCountDownTime();
        }
        // back is ignored in the last second of the ready countdown
        if (GameStatus.Ready == gameRoomInfo.getGameStatus() && (currentTime == 1 || currentTime == 0)) {
            return;
        }

        // Outside the blocked window, back always goes through the normal exit flow.
        SessionEvents.trackGameEvent("game_prepare_click_back", gameInfo.getId());
        handleExitRoom(ExitRoomToOtherActivityEnum.BACK);
    }


    public void updateMsgCountTips(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        // Kill games are skipped entirely, so their message badge and drawer state are never
        // changed here.
        if (CheckUtils.isNotNull(singleChatMsgInfo)
                && CheckUtils.isNotNull(gameMsgCountView)
                && CheckUtils.isNotNull(gameMsgDragLayout)
                && !GameType.isKillGame(gameInfo.getGameType())) {
            HashSetPref.saveNotSupportChatUsers(singleChatMsgInfo.notSupportUserChat);
            int unReadCount = gameMsgCountView.getTipCount();
            // The drag layout shakes only when the unread count grows and the update is not the
            // creation of the chat room. For example 2 -> 5 shakes, while 5 -> 5 or 5 -> 3 does
            // not.
            if (!singleChatMsgInfo.isCreate && singleChatMsgInfo.unReadCount > unReadCount) {
                ViewAnimUtils.shakeHorizontal(gameMsgDragLayout).start();
            }
            gameMsgCountView.setTipsCount(singleChatMsgInfo.unReadCount);
            ViewVisibleUtils.setVisibleGone(gameMsgCountView, singleChatMsgInfo.unReadCount > 0);
            // With no unread messages and no conversations, the chat entry is hidden and the
            // drawer is locked closed. Otherwise the end drawer is unlocked so it can be swiped
            // open.
            if (singleChatMsgInfo.unReadCount <= 0 && !CheckUtils.isNotEmptyCollection(singleChatMsgInfo.mdConvInfos)) {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
                }
            }
        }
    }

    /**
     * Only the pending task is cancelled. The Timer object itself is not cancelled here. Nulling
     * the task makes a repeated call a no-op.
     */
    protected void cancelTipsTimer() {
        if (CheckUtils.isNotNull(timerTask)) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private boolean isLudoGame(){
        return false;
    }
}
