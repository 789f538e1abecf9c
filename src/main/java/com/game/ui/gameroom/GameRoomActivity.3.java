package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.SessionEvents;
import app.chat.gameinvite.CocosGameService;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.auth.model.StatPoint;
import base.common.logger.LogListener;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.FlowerAndGiftBean;
import com.game.model.GuideAddFriendEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.ToptopMsgTypeEnum;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.sys.share.ShareLauncher2;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.BalootHelpDialog;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.LudoHelpDialog;
import com.game.ui.dialog.MonopolyHelpDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameUserLookupUtils;
import com.game.util.log.GameLog;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserLevel;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener,
		GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogClickListener,
		OnChatMsgScrollListener, SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback,
		LogListener, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener,
		GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {
	//房间信息
	private GameRoomInfo gameRoomInfo;
	private InGameRoomRsp inGameRoomRsp;
	private GameInfo gameInfo;
	private GameMsgSeatOnOffNty seatOnOffNty;
	private boolean isFlowerGuideShowing;
	private boolean isForeground;
	private long flowersGuideTime;
	//鲜花引导结束后需移除的用户uid
	private long lastActionTime;
	private Timer timer;
	private boolean isFirstEnter = false;
	//核心处理类
	private MicLayoutHelper micController;//上下麦控制
	private KillGameController killGameHelper;//杀人游戏控制
	private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
	private GameRoomMsgAdapter msgAdapter;//消息adapter
	private UserInfoInRoomBaseDialog userInfoDialog;//用户信息弹窗

	private GameAlertDialog alertDialog;
	private GameRoomExitDialog exitDialog;
	private ObjectAnimator clickAnimator;//点击提示动画
	private boolean flowerGuideSent;//是否已发过鲜花引导请求
	private GameRoomSingleChatFragment singleChatFragment;

	@BindView(R.id.id_click_img)
	ImageView clickImg;
	@BindView(R.id.id_game_count_down_view)
	GameStatusLayout gameStatusLayout;
	LudoGameReadyUserLayout ludoReadyUserLayout;
	@BindView(R.id.id_game_room_input_et)
	TextView inputRoomEt;
	private NewMonopolyGameCountDownView monopolyCountDownView;
	private View contentView;
	@BindView(R.id.id_game_room_input_send)
	View sendMsgView;

	/**
	 * 请求上下麦信息,处理上下麦
	 */
	private void requestLinkMic() {
		GameSeatInfo gameSeatInfo = getActiveUserLayout().findMeSeatInfo();
		// Without a seat of my own, nothing is sent.
		if (CheckUtils.isNotNull(gameSeatInfo)) {
			GameLog.logDebug("上下麦 requestLinkMic");
			// The switch runs before isMicUp is read, so isUp is the opposite of the state after
			// the switch. The tracking branch below also reads that later state.
			micController.onMicSwitchClick();//上下麦控制
			boolean isUp = !micController.isMicUp();//计算上/下麦
			Bundle bundle = GameRoomBundles.createPositionFlagBundle(
					gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, isUp);
			sendMessage(GameMessengerType.sendGameRoomMicOnOffReq.value(), bundle);
			if (micController.isMicUp()) {
				SessionEvents.trackGameEvent("game_prepare_close_mic", gameInfo.getId());
			} else{
				SessionEvents.trackGameEvent("game_prepare_open_mic", gameInfo.getId());
			}
		} else {
			GameLog.logDebug("上下麦 requestLinkMic gameSeatInfo is null");
		}
	}

	private void playDrawText(GameMsgTextEntity msgTextEntity) {
		if (!CheckUtils.isNotNull(gameInfo)) {
			return;
		}
		// Only Draw games forward chat text to the game.
		if(GameType.Draw == gameInfo.getGameType()){
			CocosGameService.sendDrawMessage(msgTextEntity.content);
		}
	}

	//大富翁请求二维码
	private void requestQrCode(boolean closecheck) {
		// closecheck forces the request. Otherwise it goes out only on first entry while the
		// flower guide shows. Whenever a request is sent, the guide flag is cleared.
		if (closecheck || (isFirstEnter && isFlowerGuideShowing)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
			bundle.putBoolean("flag", true);
			sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
			isFlowerGuideShowing = false;
		}
	}

	/**
	 * 主动交互引导
	 */
	private void sendGuideAddFriend(GuideAddFriendEnum guideEnum, List<Long> uids) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
		bundle.putInt("gameId", gameInfo.getId());
		bundle.putInt("type", guideEnum.code);
		bundle.putSerializable("list", (Serializable) uids);
		sendMessage(GameMessengerType.guideAddFriendRequest.value(), bundle);
	}

	/**
	 * 被动交互引导
	 */
	private void sendFlowerGuideRequest(int userSize, List<Long> uids) {
		int level = 0;
		UserLevel userLevel = MeService.getMeUserLevel();
		if (CheckUtils.isNotNull(userLevel)) {
			level = userLevel.level;
		}
		GameLog.logDebug("sendRoomFlowerGuideRequest1 number: " + userSize + " norobot: " + GameUserLookupUtils.hasTwoOrMoreNormalUsers(uids) + " level: " + level + " meseat: " + getActiveUserLayout().isMeSeated() + " gamestatus: " + gameRoomInfo.getGameStatus() + " userids: " + uids);
		// Any one of these skips the guide: a kill, native or Ludo game, my level below 2 (a null
		// level counts as 0), fewer than 2 users, fewer than two normal users in uids, or a
		// request already sent.
		if (GameType.isKillGame(gameInfo.getId()) || GameType.isNativeGame(gameInfo.getGameType().value) || isLudoGame() || level < 2 || userSize < 2 || !GameUserLookupUtils.hasTwoOrMoreNormalUsers(uids) || flowerGuideSent) {
			return;
		}
		if (getActiveUserLayout().isMeSeated() && CheckUtils.isNotNull(gameRoomInfo.getGameStatus()) && GameStatus.Ongoing != gameRoomInfo.getGameStatus() && GameStatus.Ready != gameRoomInfo.getGameStatus() || !getActiveUserLayout().isMeSeated()) {
			// The flag is set before sending, so any later call returns at the early check above,
			// even if this request gets no answer.
			flowerGuideSent = true;
			GameLog.logDebug("sendRoomFlowerGuideRequest2 number: " + userSize + " norobot: " + GameUserLookupUtils.hasTwoOrMoreNormalUsers(uids) + " meseat: " + getActiveUserLayout().isMeSeated() + " gamestatus: " + gameRoomInfo.getGameStatus());
			Bundle bundle = new Bundle();
			// Strips the brackets from List.toString, e.g. [101, 202] becomes "101, 202".
			String userIds = uids.toString().replaceAll("\\[", "").replaceAll("]", "");
			bundle.putString("flag", userIds);
			sendMessage(GameMessengerType.gameRoomFlowerGuideRequest.value(), bundle);
		}
	}

	private void sendSeatOnOff(int postion, boolean isMicUp, boolean isPlayerMute, boolean flag, boolean isNeedCheckGame) {
		Bundle bundle = GameRoomBundles.createAutoMicBundle(gameRoomInfo.gameRoomIdentity,
				postion, isMicUp, isPlayerMute, flag, isNeedCheckGame);
		sendMessage(GameMessengerType.sendGameSeatOnOffReq.value(), bundle);
	}

	private void sendChatMessage(boolean viewisEnable) {
		// A null view, null text or empty input sends nothing and leaves the send button as it is.
		if (CheckUtils.isNotNull(inputRoomEt) && CheckUtils.isNotNull(inputRoomEt.getText())) {
			String content = inputRoomEt.getText().toString();
			if (CheckUtils.isNotEmptyString(content)) {
				// Sending disables the button. In this method it is enabled again only by a call
				// with false and non-empty input.
				if (viewisEnable) {
					ViewUtil.setEnabled(sendMsgView, false);
					sendMessage(GameMessengerType.sendMsg.value(),
							GameRoomBundles.createChatMsgBundle(gameRoomInfo.gameRoomIdentity,
									content,
									CheckUtils.isNull(getActiveUserLayout().findMeSeatInfo()),
									gameInfo.getGameType(),
									inGameRoomRsp.isPrivate,
									inGameRoomRsp.lovetType));
				} else {
					ViewUtil.setEnabled(sendMsgView, true);
				}
			}
		}
	}

    private void sendWelcomeMsg(String uuid) {
        String sex_greet_en = "";
        String sex_greet_ar = "";
        String sex_greet_ja = "";
		String sex_greet_pt = "";
        // Any gender other than Female uses the "him" greetings.
        if (MeService.getMeGendar() == Gendar.Female) {
            sex_greet_ar = ResourceUtils.getString2(R.string.string_greet_her_ar);
            sex_greet_en = ResourceUtils.getString2(R.string.string_greet_her_en);
            sex_greet_ja = ResourceUtils.getString2(R.string.string_greet_her_ja);
			sex_greet_pt = ResourceUtils.getString2(R.string.string_greet_her_pt);
        } else {
            sex_greet_ar = ResourceUtils.getString2(R.string.string_greet_him_ar);
            sex_greet_en = ResourceUtils.getString2(R.string.string_greet_him_en);
            sex_greet_ja = ResourceUtils.getString2(R.string.string_greet_him_ja);
			sex_greet_pt = ResourceUtils.getString2(R.string.string_greet_him_pt);
        }
        String welcome_en = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_en, uuid, sex_greet_en);
        String welcome_ar = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_ar, uuid, sex_greet_ar);
        String welcome_ja = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_jp, uuid, sex_greet_ja);
		String welcome_pt = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_pt, uuid, sex_greet_pt);
		// The welcome and greeting variables are reused to hold one JSON object each, keyed en,
		// ar, ja, pt, e.g. {"en":"...","ar":"...","ja":"...","pt":"..."}. The values are inserted
		// exactly as they are.
		welcome_en = "{\"en\":\"" + welcome_en + "\",\"ar\":\"" + welcome_ar + "\",\"ja\":\"" + welcome_ja + "\",\"pt\":\"" + welcome_pt + "\"}";
		sex_greet_en = "{\"en\":\"" + sex_greet_en + "\",\"ar\":\"" + sex_greet_ar + "\",\"ja\":\"" + sex_greet_ja + "\",\"pt\":\"" + sex_greet_pt + "\"}";
        sendMessage(GameMessengerType.sendWelcomeMsg.value(),
                GameRoomBundles.createWelcomeMsgBundle(gameRoomInfo.gameRoomIdentity,
                        welcome_en,
                        sex_greet_en,
                        ToptopMsgTypeEnum.WELCOME.code));
    }

	private void handleExitRoom(ExitRoomToOtherActivityEnum activityEnum) {
		int countDownTime;
		// Ludo and native games keep their countdown in the Ludo ready layout; all other games
		// keep it in the status layout.
		if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
			countDownTime = ludoReadyUserLayout.getCurrentCountDownTime();
		} else {
			countDownTime = gameStatusLayout.getCurrentCountDownTime();
		}
		// 1 for the back action, 5 for every other exit target.
		int reportType = activityEnum.code == ExitRoomToOtherActivityEnum.BACK.code ? 1 : 5;
		// 上报用户在游戏准备与游戏中的离开房间行为
		if (!inGameRoomRsp.isPrivate) {
			if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
				sendMessage(GameMessengerType.reportDataInGameRoom.value(),
						StatisticsReporter.outRoomInReadyBundle(reportType));
			} else {
				sendMessage(GameMessengerType.reportDataInGameRoom.value(),
						StatisticsReporter.isOutRoomInGamingBundle(reportType));
			}
		}

		// 准备倒计时中或在座未出局时先弹窗确认，其他情况直接退出
		GameLog.logError("onNavigationClick back finish 0");
		// A seated user in the Ready phase with a countdown of 0 or more gets the timed confirm
		// dialog. A negative countdown falls through to the branches below.
		if (getActiveUserLayout().isMeSeated() && GameStatus.Ready == gameRoomInfo.getGameStatus() && countDownTime >= 0) {
			GameLog.logError("onNavigationClick back finish 1");
			alertDialog = GameAlertDialogFactory.createExitRoomTimeDialog(this, this, countDownTime, activityEnum);
		} else if (getActiveUserLayout().isMeSeated() && (!GameType.isKillGame(gameInfo.getId()) || !CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(MeService.getMeUid())) || !getActiveUserLayout().findSeatUser(MeService.getMeUid()).isHasOut)) {
			if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
				GameLog.logError("onNavigationClick back finish 2");
				sendDialogOutStat(StatPoint.Room_Out_Show);
				// On confirm the activity finishes before the next screen opens. The direct path
				// below opens it first and finishes last.
				exitDialog = GameRoomExitDialog.newInstance(this.getSupportFragmentManager(), false, false, 0L, activityEnum, confirmed -> {
							sendDialogOutStat(StatPoint.Room_Out_Confirm);
							GameRoomReporter.reportExitStat(this, activityEnum);
							exitActivity();
							GameRoomReporter.openOtherActivity(this, activityEnum);
							SensitiveWordCache.resetClearTime();
						}
				);
			} else {
				GameLog.logError("onNavigationClick back finish 3");
				alertDialog = GameAlertDialogFactory.createExitRoomDialog(this, this, activityEnum);
			}
		} else {
			GameLog.logError("onNavigationClick back finish 4 finish");
			GameRoomReporter.reportExitStat(this, activityEnum);
			GameRoomReporter.openOtherActivity(this, activityEnum);
			SensitiveWordCache.resetClearTime();
			exitActivity();
		}
	}

	private void showClickHint(boolean isShow) {
		if (CheckUtils.isNull(clickImg)) return;
		if (isShow) {
			ViewVisibleUtils.setVisibleGone(clickImg, true);
			// Moves 20 px down and back, 400 ms each way, so one full cycle takes 800 ms. A new
			// animator is made on every show.
			clickAnimator = ObjectAnimator.ofFloat(clickImg, "translationY", 0, 20);
			clickAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			clickAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			clickAnimator.setDuration(400);
			clickAnimator.start();
		} else {
			ViewVisibleUtils.setVisibleGone(clickImg, false);
		}
	}

	private boolean isSingleChatShowing() {
		return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isDialogShowing();
	}

	private void ensureTimer() {
		// One Timer is created on first use and reused afterwards.
		if (CheckUtils.isNull(timer)) {
			timer = new Timer();
		}
	}

	/*
	 * 显示礼物信息接口
	 * */
	private void showFlowerGift(FlowerAndGiftBean entity) {
		// Gift entries are shown only for kill games that have a controller.
		if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
			killGameHelper.updateGiftEnter(entity);
		}
	}

	//邀请好友入口
	private void shareRoom() {
		SessionEvents.trackGameEvent("game_prepare_click_playfriend", gameInfo.getId());
		// Monopoly goes through shareRoomToLastPlatform; all other games use the general room
		// share.
		if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
			ShareLauncher2.shareRoomToLastPlatform(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
		} else {
			ShareLauncher2.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo);
		}
		// 上报用户在游戏准备中点击邀请好友行为
		if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !inGameRoomRsp.isPrivate) {
			sendMessage(GameMessengerType.reportDataInGameRoom.value(),
					StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.IsClickPlayWithFriendInReady));
		}
	}

	private void showHelpDialog(boolean IsOngoing) {
		// Kill games show their intro in any phase. Baloot, Monopoly and Ludo help opens only when
		// the game is not ongoing.
		if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameInfo.getId())) {
			killGameHelper.showGameIntro();
		} else if (GameType.isBaloot(gameInfo.getId()) && !IsOngoing) {
			BalootHelpDialog.newInstance(getSupportFragmentManager());
        }else if(GameType.isMonopoly(gameInfo.getId()) && !IsOngoing) {
			MonopolyHelpDialog.newInstance(getSupportFragmentManager());
		} else if (isLudoGame() && !IsOngoing) {
			LudoHelpDialog.show(getSupportFragmentManager());
		}
	}

	private void exitActivity() {
		finish();
	}

	private void reportUser(final long uid) {
		// The user info dialog is closed first so the report dialog does not open on top of it.
		if (null != userInfoDialog && userInfoDialog.isDialogShowing()) {
			userInfoDialog.dismiss();
		}

		GameAlertDialogFactory.createReportDialog(this, new GameDialogClickListener() {
			@Override
			public void onClick2(int which, DialogWhich dialogWhich, Object extras) {
				if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
					// In private rooms the positive answer does not open the reason picker.
					if (inGameRoomRsp.isPrivate) {
						return;
					}
					ReportReasonDialog.newInstance(getSupportFragmentManager(), uid, buildRecentChatJson(), ReportPositionTypeEnum.Block);
				}
			}
		});
	}

	private void removeFlowerGuideUser() {
		GameLog.logDebug("flowerGuideEndRemoveUser()");
		// Runs once per guide: isForeground and lastActionTime are cleared below, so a second call
		// only resets flowersGuideTime.
		if (isForeground && (!CheckUtils.isZeroLong(lastActionTime))) {
			// Here lastActionTime holds the uid to remove; -1 means that user has no seat.
			int removePosition = getActiveUserLayout().findSeatUserPosition(lastActionTime);
			if (-1 != removePosition) {
				getActiveUserLayout().removeGameRoomUser(removePosition);
			}
			GameLog.logDebug("flowerGuideEndRemoveUser needRemoveUid: " + lastActionTime + " seatNum: " + removePosition);
			isForeground = false;
			lastActionTime = 0;
			// The stored seat notice is applied only after the guide user has been removed.
			if (CheckUtils.isNotNull(seatOnOffNty)) {
				getActiveUserLayout().addGameRoomUser(seatOnOffNty.gameSeatInfo, false);
			}
		}
		flowersGuideTime = 0;
	}
}
