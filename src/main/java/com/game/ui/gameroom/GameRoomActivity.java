package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import base.common.logger.LogListener;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.gameroom.util.NativeGameViewUtils;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.util.GameRoomSource;
import com.game.widget.FallingFlowerView;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.room.GameView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import app.chat.gameinvite.CocosGameService;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Hosts a game room. The layouts used depend on the game type: plain games use gameRoomUserLayout
 * and gameStatusLayout, while OGL and native games use the ludo background and ready layouts.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogs.GameDialogClickListener,OnChatMsgScrollListener, SocketEventCenter.SocketEventListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback , LogListener,GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {

    /**
     * Receives changes to the falling-view's visibility.
     */
    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean visibility);
    }

    //Flags
    private boolean resumed;
    private boolean isForeground;
    private long gameInitTime;
    private long lastActionTime;
    private boolean flowerGuideSent;
    private boolean isFlowerGuideShowing;
    private boolean hasSupriseGift;
    private boolean hasPrivateFlag;
    private boolean isAddingOil;
    private boolean isPaused = false;
    private boolean isPlaying = false;
    private boolean guideShown = false;
    private boolean isAnimShow = false;
    private boolean clickVisible = true;
    private int guideStep = 0;
    private int leftSeatNum;
    private long flowersGuideTime;
    private String roomTitle;
    //business data
    private GameRoomInfo gameRoomInfo;
    private GameInfo gameInfo;
    private GameMsgSeatOnOffNty seatOnOffNty;
    private InGameRoomRsp inGameRoomRsp;
    private GameRoomSource roomSource;
    private GameUserInfo currentUserInfo;
    //functional handler objects
    private MicLayoutHelper micController;
    private KillGameController killGameController;
    private GameRoomVoiceManager voiceManager;
    //field for views
    private View gameView;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private GameRoomMsgAdapter msgAdapter;
    private GameRoomSingleChatFragment singleChatFragment;
    private GameRoomExitDialog exitDialog;
    private GameAlertDialog alertDialog;
    private UserInfoInRoomBaseDialog userInfoDialog;
    private FullScreenDialog dialogFragment;
    private FullScreenDialog baseDialog;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private NewMonopolyQRCodeView monopolyQrCodeView;
    private FallingViewListener fallingViewListener;
    private ObjectAnimator animator;

    private CountDownTimer countDownTimer;
    private Timer timer;
    private TimerTask timerTask;

    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;
    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;
    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    @BindView(R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;
    @BindView(R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_ludo_bg_layout_vs)
    GameViewStub ludoBgLayoutVs;
    LudoGameBgLayout ludoBgLayout;
    @BindView(R.id.id_ludo_ready_layout_vs)
    GameViewStub ludoReadyLayoutVs;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    @BindView(R.id.id_game_user_view)
    GameRoomUserBaseLayout gameRoomUserLayout;
    @BindView(R.id.id_game_room_user_simple_vs)
    GameViewStub userSimpleVs;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_game_view_monopoly_vs)
    GameViewStub gameMonoVs;
    @BindView(R.id.id_monopoly_game_user_in_room_vs)
    GameViewStub monopolyGameUserInRoomVs;
    @BindView(R.id.id_monopoly_game_countdown_vs)
    GameViewStub monopolyGameCountdownVs;
    @BindView(R.id.id_monopoly_game_qrcode_vs)
    GameViewStub monopolyGameQRCodeVs;
    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;
    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;
    @BindView(R.id.id_id_game_user_bg_layout)
    View gameUserBgView;
    @BindView(R.id.id_game_view_cocos_vs)
    GameViewStub gameCocoVs;

    @BindView(R.id.id_kill_game_bg_view)
    KillGameBgLayout killGameBgLayout;
    @BindView(R.id.id_room_game_view)
    GameView killGameView;
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    @BindView(R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;
    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;
    @BindView(R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_view_ludo_vs)
    GameViewStub newLudoGameVs;

    /**
     * Hides the unlock-flowers layout, then shows the seat flower guide.
     * unlockFlowersClickListener cancels this with commonToolbar.removeCallbacks, so it must be
     * posted on commonToolbar or that cancel has no effect.
     */
    protected Runnable hideUnlockFlowersRunnable = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(unlockFlowersLayoutVs,unlockFlowersClickListener,false),false);
            GameRoomViewHelper.showFlowerGuideForSeat(flowersGuideLayoutVs, getActiveUserLayout(), flowersGuideTime,flowersGuideClickListener);
        }
    };

    /**
     * Gift messages queued while a falling animation runs. flowerFallEndListener takes them out
     * one at a time, oldest first.
     */
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
    private ConcurrentHashMap<Long, Long> uidTimestampMap=new ConcurrentHashMap<>();
    private List<UserHeadInfoBean> userHeadInfoList=new ArrayList<>();

    private Runnable queryRealProfileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs only for accounts created in the last 24 hours (86400000 ms) and only in
                // rooms that are not private. If inGameRoomRsp is still null, the NPE lands in the
                // catch below and is logged.
                if(System.currentTimeMillis() - MeExtendPref.getMeCreateTime() <= 86400000L && !inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.queryUserRealProfileRequest.value(), null);//查询用户是否是真人
                }
            }catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    };

    FallingFlowerView.OnFallObjectEndListener flowerFallEndListener = new FallingFlowerView.OnFallObjectEndListener() {
        @Override
        public void onFallObjectEndListener(FallingFlowerView view) {
            ViewVisibleUtils.setVisibleGone(view,false);
            GameLogger.GameLog.debug("give_flower","give flower end GONE: "+(view.getVisibility() == View.GONE));
            // Every queued entity must carry a RoomGiveGoodsBean, or the cast throws. The head
            // entry is always removed, but only a sunflower is replayed and restarts the
            // animation. Any other type is dropped, and the view stays gone.
            if(pendingMsgs.size() > 0){
                GameMsgEntity entity = pendingMsgs.get(0);
                RoomGiveGoodsBean goodsBean = (RoomGiveGoodsBean) entity.content;
                pendingMsgs.remove(0);
                if(goodsBean.type == FlowerGoodsType.SUNFLOWER){
                    onNewMessage(entity,true);
                    ViewVisibleUtils.setVisibleGone(view,true);
                    view.reset();
                    view.setCount(null,GameRoomActivity.this,resumed,goodsBean.count);
                }

            }
        }
    };

    private RecyclerItemClickListener flowersGuideClickListener = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            // The report is sent before the guide is hidden and the next step begins, so the shown
            // guide is recorded even if a later step fails.
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
            ViewVisibleUtils.setVisibleGone(GameViewUtils.getInflatedView(flowersGuideLayoutVs, false), false);
            showNextGuide();
        }
    };

    private RecyclerItemClickListener unlockFlowersClickListener = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            // The manual dismiss does the same work as hideUnlockFlowersRunnable. Cancelling the
            // pending run stops the seat guide from being shown a second time.
            ViewVisibleUtils.setVisibleGone(GameViewUtils.getInflatedView(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuideForSeat(flowersGuideLayoutVs, getActiveUserLayout(), flowersGuideTime, flowersGuideClickListener);
            commonToolbar.removeCallbacks(hideUnlockFlowersRunnable);
        }
    };

    // game scripts waiting until the activity is resumed
    private List<String> pendingLogs = new ArrayList<>();

    /**
     * This has a side effect on every call: it re-applies ludoReadyUserLayout's visibility. The
     * layout is visible only while the game is not Ongoing and the game is not New_Monopoly. Plain
     * games get gameRoomUserLayout with no visibility change.
     */
    private GameRoomUserBaseLayout getActiveUserLayout() {
        if (!isOglGame() && !GameType.isNativeGame(gameInfo.getId())) {
            return gameRoomUserLayout;
        }
        ViewVisibleUtils.setVisibleGone(ludoReadyUserLayout,
                gameRoomInfo.getGameStatus() != GameStatus.Ongoing && gameInfo.getId() != GameType.New_Monopoly.value);
        return ludoReadyUserLayout;
    }

    private void updateAlertDialogCountDown(long time) {
        try {
            // Updates only a dialog that is attached, visible and not hidden. Exceptions are
            // logged rather than thrown, since the dialog's state can change under this call.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded() && alertDialog.isDialogVisible() && !alertDialog.isHidden()) {
                alertDialog.updateCountDown(time);
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    // serializes recent plain-text chat messages, newest first, as a JSON array
    private String buildRecentChatJson() {
        boolean hasAdapter = CheckUtils.isNotNull(msgAdapter);
        StringBuilder builder = null;
        if (hasAdapter) {
            int index = msgAdapter.getCount() - 1;
            int added = 0;
            for (; index >= 0; index--) {
                GameMsgEntity item = msgAdapter.getItem(index);
                // Because the test is added <= 50, up to 51 messages are written. Items of other
                // types are skipped but still scanned.
                if (CheckUtils.isNotNull(item) && added <= 50 && item.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                    if (CheckUtils.isNull(builder)) {
                        builder = new StringBuilder("[");
                    } else {
                        builder.append(",");
                    }
                    JsonBuilder json = new JsonBuilder();
                    json.putLong("uid", item.fromId);
                    added++;
                    Object content = item.content;
                    // A plain-text item's content must be a GameMsgTextEntity. For sensitive
                    // messages the original text is written instead of the displayed text.
                    if (!((GameMsgTextEntity) content).isSensitive) {
                        json.putString("content", ((GameMsgTextEntity) content).content);
                    } else {
                        json.putString("content", ((GameMsgTextEntity) content).originContent);
                    }
                    json.putInt("type", item.msgType.value);
                    json.putLong("time", item.timestamp);
                    json.close();
                    builder.append(json.toString());
                }
            }
        }
        // A null builder means nothing was appended, so an empty array is returned.
        return (CheckUtils.isNull(builder) ? new StringBuilder("[") : builder).append("]").toString();
    }

    private void updateMonopolyEmptySeat() {
        if (GameType.isMonopoly(gameInfo.getId()) && getActiveUserLayout() instanceof LudoGameReadyUserLayout) {
            boolean meSeated = getActiveUserLayout().isMeSeated();
            ((LudoGameReadyUserLayout) getActiveUserLayout()).updateEmptyPosition(meSeated);
        }
    }

    /**
     * All four strings are formatted, then one is picked. nextInt(4) yields 0 to 3, each about
     * 25%. A result of 0 keeps the first text.
     */
    private String getRandomWelcomeText(String name) {
        String text = ResourceUtils.formatString(R.string.string_welcome_1, name);
        String text2 = ResourceUtils.formatString(R.string.string_welcome_2, name);
        String text3 = ResourceUtils.formatString(R.string.string_welcome_3, name);
        String text4 = ResourceUtils.formatString(R.string.string_welcome_4, name);
        int nextInt = new Random().nextInt(4);
        if (nextInt != 1) {
            if (nextInt != 2) {
                if (nextInt == 3) {
                    text = text4;
                }
            } else {
                text = text3;
            }
        } else {
            text = text2;
        }
        return text;
    }

    private void updateExitDialogCountDown(long time) {
        try {
            if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded() && exitDialog.isDialogVisible() && !exitDialog.isHidden()) {
                exitDialog.updateCountDown(time);
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    /**
     * The bundle keys "uid", "gift", "roomId" and "conti" are what the receiver of
     * gameRoomGiveGiftRequest reads. Renaming any of them breaks the request.
     */
    private void sendGiveGiftRequest(long uid, long giftId, boolean continuous) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("gift", giftId);
        bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
        bundle.putBoolean("conti", continuous);
        sendMessage(GameMessengerType.gameRoomGiveGiftRequest.value(), bundle);
    }

    private void updateCountDownTime(long time, GameStatus status) {
        // On the OGL and native path, both ludoBgLayout and ludoReadyUserLayout must already be
        // inflated. Otherwise these calls throw.
        if (!isOglGame() && !GameType.isNativeGame(gameInfo.getId())) {
            gameStatusLayout.updateCountDownTime(time, status);
        } else {
            ludoBgLayout.updateCountDownTime(time, status, gameInfo.getId());
            ludoReadyUserLayout.updateCountDownTime(time, status, gameInfo.getId());
        }
        // The kill-game countdown is fed only outside the Ongoing status.
        if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameController) && GameStatus.Ongoing != status) {
            killGameController.updateCountDown(time);
        }
    }

    private void dismissGameDialogs() {
        try {
            // A field is cleared only after its dialog has been dismissed. A dialog that was never
            // added keeps its reference.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    private void updateGameStatus(GameStatus status) {
        // The comparison must run before setGameStatus. If the order were reversed, the old status
        // would already equal Ongoing and onGameStarted would never fire. The call fires once per
        // transition into Ongoing, not on repeated Ongoing updates.
        if (gameRoomInfo.getGameStatus() != status && GameStatus.Ongoing == status) {
            GameRoomService.getInstance().onGameStarted();
        }
        gameRoomInfo.setGameStatus(status);
        getActiveUserLayout().updateGameStatus(status);
    }

    private void dismissFullScreenDialog() {
        try {
            // The field is cleared only when the dialog was showing. A dialog that is not showing
            // is left as it is.
            if (CheckUtils.isNotNull(dialogFragment) && dialogFragment.isDialogShowing()) {
                dialogFragment.dismiss();
                dialogFragment = null;
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    private void onPolicePrivilegeUserUpdate(int type, long uid, String name, String avatar) {
        TestLogger.debug("xq_dnslkkadasd", "type: " + type + " uid: " + uid + " name: " + name + " avatar: " + avatar);
        // Native and OGL games are updated directly on whichever game views exist in gameView. Any
        // view that is null is skipped.
        if (CheckUtils.isNotNull(gameInfo.getId()) && (GameType.isNativeGame(gameInfo.getId()) || isOglGame())) {
            LudoOGL ludoView = NativeGameViewUtils.getLudoView(gameView);
            BaloOGL balootView = NativeGameViewUtils.getBalootView(gameView);
            MoGameLayout monopolyLayout = NativeGameViewUtils.getMonopolyLayout(gameView);
            // Type values other than RemoveName and RemoveAvatar change nothing on either path.
            if (type == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                if (CheckUtils.isNotNull(ludoView)) {
                    ludoView.removeUserName(uid, name);
                }
                if (CheckUtils.isNotNull(balootView)) {
                    balootView.removeUserName(uid, avatar);
                }
                if (CheckUtils.isNotNull(monopolyLayout)) {
                    monopolyLayout.removeUserName(uid, avatar);
                }
            } else if (type == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                if (CheckUtils.isNotNull(ludoView)) {
                    ludoView.removeUserAvatar(uid, avatar);
                }
                if (CheckUtils.isNotNull(balootView)) {
                    balootView.removeUserAvatar(uid, avatar);
                }
                if (CheckUtils.isNotNull(monopolyLayout)) {
                    monopolyLayout.removeUserAvatar(uid, avatar);
                }
            }
        } else if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
            String script = null;
            if (type == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                // Only the name is changed here; an empty avatar string is passed alongside it.
                script = CocosGameService.buildUserUpdateScript(uid, name, "");
            } else if (type == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                // Only the avatar is changed here; it is sent as the LARGE image URL with an empty
                // name.
                script = CocosGameService.buildUserUpdateScript(uid, "", ImageUrls.getImageUrl(avatar, GameImageSource.LARGE));
            }
            if (CheckUtils.isNotEmpty(script)) {
                // Scripts can run only while resumed. Otherwise they are queued in pendingLogs in
                // arrival order.
                if (resumed) {
                    CocosGameService.runScript(script);
                } else {
                    pendingLogs.add(script);
                }
            }
        }
    }

    private void dismissKeyBoardFragment() {
        try {
            // The fragment is closed and the reference is dropped only if it is attached. A
            // detached fragment stays referenced.
            if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isAdded()) {
                keyBoardBarFragment.close();
                keyBoardBarFragment = null;
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }
}
