package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import base.common.logger.LogListener;
import base.common.logger.TopLogger;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.msg.model.GameMsgEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;

import app.util.CheckUtils;
import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity
        implements CommonToolbar.ToolbarClickListener, GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogClickListener,
        OnChatMsgScrollListener, SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener,
        GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameRoomSingleChatFragment.SendListener, AppCallback
        ,DataListener, UserListener {

    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();


    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    @BindView(R.id.id_click_img)
    ImageView clickImg;
    private FullScreenDialog baseDialog;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private InGameRoomRsp inGameRoomRsp;

    
    private View gameView;








    private GameRoomInfo gameRoomInfo;


    @Override
    public void onData(int gameType, byte[] data) {
        sendNativeGameData(gameType, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch refreshes the room's touch time before dispatch. In Ludo it also ends
        // escrow, but only when the game view converts to a LudoOGL.
        GameRoomService.getInstance().updateTouchTime(true);
        if (isLudoGame()) {
            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
            if (CheckUtils.isNotNull(ludoOGL)) {
                ludoOGL.removeEscrow();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void drawRoundChange(long uid) {
        // Returns early if the input view is not bound, before gameRoomInfo is read.
        if (CheckUtils.isNull(inputRoomEt)) return;
        // The draw guide hint appears only while the game is ongoing, the round belongs to another
        // user and the local user holds a seat.
        if (GameStatus.Ongoing == gameRoomInfo.getGameStatus() && !MeService.isMe(uid) && getActiveUserLayout().isMeSeated()) {
            TextViewUtils.setHint(inputRoomEt, R.string.string_draw_guide_tip);
        } else {
            TextViewUtils.setHint(inputRoomEt, R.string.chatting_input_hint);
        }

    }


    @Override
    public void onConfirm(GameRoomInfo gameRoomInfo, int seatIndex, boolean checked, GameInfo currentGameInfo) {
        // Seat index 0 returns before anything is sent, including the ignore-voice-tip message.
        if (seatIndex == 0) return;
        // The tip is silenced only when the box was checked, and that message goes out before the
        // seat request.
        if (checked) sendMessage(GameMessengerType.ignoreVoiceTip.value(), null);
        requestSeatUp(seatIndex);
    }


    @Override
    public void finish() {
        // The window flag is changed after super.finish(), and any throwable is only logged, so a
        // failure here cannot stop the activity from closing.
        super.finish();
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onUserAdded(long userId) {
        // Socket events are posted only for users found in a seat of the active layout; others are
        // ignored.
        if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(userId))) {
            SocketEventCenter.getInstance().post(SocketEventCenter.SEAT_USER_ADDED, userId);
        }
    }

    public void notifyKickedOut(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        sendMessage(GameMessengerType.gameRoomBeingKickOutByRebound.value(), bundle);

    }

    @Override
    public void isAllSeatUser(boolean pull) {
        // The click image changes only in public Draw or Sound rooms whose game is not ongoing. It
        // is hidden when pull is true and shown otherwise.
        if (inGameRoomRsp.isPrivate) return;
        GameType gameType = gameRoomInfo.gameType;
        if (gameType != GameType.Draw && gameType != GameType.Sound) return;
        if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing) return;
        ViewVisibleUtils.setVisibleGone(clickImg, !pull);
    }

    @Override
    public void onUserUpdated(long userId, boolean type, int status) {
        GameSeatInfo gameSeatInfo = getActiveUserLayout().findSeatUser(userId);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            // The posted values come from the seat record, not from the callback arguments.
            SocketEventCenter.getInstance().post(SocketEventCenter.SEAT_USER_UPDATED, gameSeatInfo.gameUserInfo.uid, gameSeatInfo.gameUserInfo.userName,
                    gameSeatInfo.gameUserInfo.userAvatar, type, status);
        }
    }

    //top-show
    public void requestTopShowReward(boolean RobotOpen, boolean isHead, boolean showSuccess) {
        if (RobotOpen) {
            // A reward is requested only when the user has no top-show fid (null, empty or blank)
            // and no base dialog is showing.
            if (CheckUtils.isNull(MeService.getThisUser()) || CheckUtils.isNull(MeService.getThisUser().getTopShowFid()) || "".equals(MeService.getThisUser().getTopShowFid().trim())) {
                if (baseDialog == null || !baseDialog.isShowing()) {
                    Bundle data = new Bundle();
                    data.putBoolean("flag", isHead);
                    data.putBoolean("position", showSuccess);
                    sendMessage(GameMessengerType.gameRoomTopshowRewardRequest.value(), data);
                }
            }
        }
    }


    @Override
    public void onUserDeleted(long userId) {
        if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(userId))) {
            SocketEventCenter.getInstance().post(SocketEventCenter.SEAT_USER_REMOVED, userId, false);
        }
    }

    @Override
    public void onKeyboardHidden() {
        showHelpDialog(false);
    }

    public void reportChatMessage(boolean isReportDelete, String msgIds, ReportPositionTypeEnum type) {
        long pageId = GameRoomService.getInstance().getPageId();
        // A zero page id returns before the loading dialog or any report is sent.
        if (CheckUtils.isZeroLong(pageId)) return;
        if (isReportDelete) {
            // The loading dialog is shown only for report-and-delete; plain reports send silently.
            LoadingDialog.showLoading(eventBus);
        }
        GameRoomSingleChatMsgInfo reportInfo = new GameRoomSingleChatMsgInfo();
        reportInfo.convId = pageId;
        reportInfo.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(), GameRoomBundles.createReportBundle(reportInfo, msgIds, type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay service gets the result first; only results it does not handle reach super, so
        // reordering would let the base class see payment results.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
