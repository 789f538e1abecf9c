package com.game.ui.gameroom;

import android.app.Activity;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import app.util.CheckUtils;
import base.common.logger.LogListener;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.util.GameLogger;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import widget.md.view.layout.CommonToolbar;

/**
 * 游戏房间
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener, GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogs.GameDialogClickListener, OnChatMsgScrollListener,
        SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener,
        GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {


    //上下麦布局
    private MicLayoutHelper micController;
    private View gameView;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    private GameRoomMsgAdapter msgAdapter;
    private FallingViewListener fallingViewListener;
    private boolean resumed;
    private TimerTask timerTask;
    private GameInfo gameInfo;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private GameRoomInfo gameRoomInfo;
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();

    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // Drop the result when there is no active user layout or room info, or when it belongs to
        // a room other than the current one, so a late response for another room cannot change
        // this screen.
        if (!CheckUtils.isNotNull(this.getActiveUserLayout()) || !CheckUtils.isNotNull(this.gameRoomInfo) || !CheckUtils.isNotNull(this.gameRoomInfo.gameRoomIdentity) || this.gameRoomInfo.gameRoomIdentity.roomId != result.gameRoomIdentity.roomId) {
            return;
        }
        if (result.flag) {
            this.onInGameRoomRsp(result.inGameRoomRsp, false, result.isReConnectRoom);
            // Ludo games send no room event here.
            if (!this.isLudoGame()) {
                this.sendRoomEvent(result.inGameRoomRsp.session, -1);
            }

            // After a successful entry or reconnect, each game engine is told to resume its match;
            // if the game view does not convert to the expected engine type, that step is skipped.
            if (CheckUtils.isNotNull(gameInfo)) {
                if (GameType.isBaloot(gameInfo.getId())) {  //巴洛特
                    BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(this.gameView);
                    if (CheckUtils.isNotNull(baloOGL)) {
                        baloOGL.onReconnect();
                    }
                } else if (GameType.isMonopoly(gameInfo.getId())) { //大富翁
                    MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(this.gameView);
                    if (CheckUtils.isNotNull(moGameLayout)) {
                        moGameLayout.joinGame();
                    }
                } else if (isLudoGame()) { // LudoOGL 加入一局游戏
                    LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(this.gameView);
                    if (CheckUtils.isNotNull(ludoOGL)) {
                        ludoOGL.enterMatch();
                    }
                }
            }
        } else if (!result.isReConnectRoom) {
            NetErrorHandler.showErrorCode(result.errorCode);
            this.exitActivity();
        } else if (NetErrorHandler.isFatalError(result.errorCode)) {
            this.exitActivity();
        }
    }

    //音量键直接调节媒体音量
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any error while adjusting volume falls through to the default key handling.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Returning true consumes the volume keys, so only the media stream changes and the
            // default handler never sees them.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
        } catch (Throwable e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Optional
    @OnClick(R.id.id_mic_view_fl)
    public void onMicViewClickListener() {
        GameLogger.GameLog.logDebug("上下麦");
        // Repeated taps in quick succession are ignored, so only one mic request or permission
        // prompt starts.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        this.micController.hideMicTip(true);
        GameSeatInfo gameSeatInfo = this.getActiveUserLayout().findMeSeatInfo();
        // In voice or kill games, tapping while already on the mic shows the keep-link tip dialog
        // instead of requesting the mic.
        if (this.isVoiceOrKillGame() && this.micController.isMicUp()) {
            GameRoomVoiceTypeKeepLinkTipDialog.show(this.getSupportFragmentManager());
        } else {
            // Without a seat of the current user, the tap is only logged.
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                GameLogger.GameLog.logDebug("上下麦 gameSeatInfo:" + gameSeatInfo.toString());
                if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                    GameLogger.GameLog.logDebug("上下麦 已经有了权限");
                    this.requestLinkMic();
                } else {
                    GameLogger.GameLog.logDebug("上下麦 请求权限");
                    PermissionRequester.requestPermissions(this, PermissionSource.GAME_LINK_MIC,
                            new ActivityPermissionCallback(this) {
                                @Override
                                public void handleResult(Activity activity, boolean isGaintSuccess, boolean isShowTipsDialog,
                                                         PermissionSource currentRequestPermissionSource) {
                                    GameLogger.GameLog.logDebug("上下麦 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                                    // A denied permission leaves the mic state unchanged.
                                    if (isGaintSuccess) {
                                        GameRoomActivity.this.requestLinkMic();
                                    }
                                }
                            });
                }
            } else {
                GameLogger.GameLog.logDebug("上下麦 gameSeatInfo is null");
            }
        }
    }

    @Optional
    @OnClick(R.id.chatting_new_message_tv)
    public void onNewMsgViewClickListener() {
        if (CheckUtils.isNotNull(msgAdapter)) {
            // Scroll to the newest message at the end of the adapter.
            this.liveMessageListView.smoothScrollToPosition(this.msgAdapter.getCount());
        }
    }

    //控制飘落视图的显示和隐藏
    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean isVisibility);
    }

    @Override
    public void onNumberOfUserInSeat(int numberOfUser, List<Long> seatIndexList) {
        this.sendFlowerGuideRequest(numberOfUser, seatIndexList);
    }

    private int guideStep = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Clear the resumed flag before pausing the game engines.
        this.resumed = false;
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameInfo.getId())) {  //巴洛特
                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(this.gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.pauseGame();
                }
            } else if (GameType.isMonopoly(gameInfo.getId())) { //大富翁
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(this.gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.onPause();
                }
            } else if (isLudoGame()) { // LudoOGL
                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(this.gameView);
                if (CheckUtils.isNotNull(ludoOGL)) {
                    ludoOGL.pauseGame();
                }
            }
        }
        // Falling views are hidden while the room is paused.
        if (CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(false);
        }
        // Notify other listeners that the room screen has paused.
        this.sendMessage(GameMessengerType.GameRoomActivityOnPause.value(), null);
    }
}
