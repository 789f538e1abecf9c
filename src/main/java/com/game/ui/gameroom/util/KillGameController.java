/*
 * Drives the client side of a room-based kill game by turning server notifications into updates on
 * the game layout, the seat layout, the background and the speaking permissions. Pushes arrive
 * through onGameNotify, which records the current table phase in tableState and either delegates
 * to onGameState and onGameScene for full snapshots or handles single turn events itself. Outgoing
 * actions such as sitting, voting and choosing an identity become Bundles sent through the room
 * activity, and their results come back via onNetResult. Three static sound players and a
 * MediaPlayer are created in the constructor, shared with the static play methods, and freed in
 * release.
 */
package com.game.ui.gameroom.util;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.common.logger.TestLogger;

import com.game.friends.android.R;
import com.game.model.FlowerAndGiftBean;
import com.game.model.UserHeadInfoBean;
import com.game.model.killgame.AllocRoleBeginNtyEntity;
import com.game.model.killgame.KillCommentTurnEntity;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.killgame.KillGameSceneEntity;
import com.game.model.killgame.KillGameStateNotice;
import com.game.model.killgame.KillGameTableState;
import com.game.model.killgame.KillNightResultEntity;
import com.game.model.killgame.KillPlayerEndEntity;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPlayerIdentityNotice;
import com.game.model.killgame.KillPlayerVoiceNotice;
import com.game.model.killgame.KillPoliceTurnBeginEntity;
import com.game.model.killgame.KillPoliceTurnEndEntity;
import com.game.model.killgame.KillPoliceTurnVoteEntity;
import com.game.model.killgame.KillTrialTurnBeginEntity;
import com.game.model.killgame.KillTrialTurnEndEntity;
import com.game.model.killgame.KillerTurnBeginEntity;
import com.game.model.killgame.KillerTurnEndEntity;
import com.game.model.killgame.KillerTurnVoteEntity;
import com.game.model.killgame.PlayerOnlineNtyEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.ui.dialog.KillGameGiveGiftDialog;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.util.KillSoundPlayer;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.KillGameBgLayout;
import com.game.widget.room.GameRoomUserKillLayout;
import com.game.widget.room.KillGameLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.utils.AudioManagerUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 *      Kill玩法控制类
 * </pre>
 */

public class KillGameController {

    /**
     * Set from outside through setInstance and cleared by release; it stays null until setInstance
     * is called, so callers of getInstance must handle null.
     */
    private static KillGameController instance = null;
    /**
     * Static and read by isGiftUnlocked, where its size is added to the seated player count when
     * deciding whether gifts unlock.
     */
    public static List<UserHeadInfoBean> giftUsers;

    private GameRoomActivity roomActivity;
    private KillGameBgLayout bgLayout;
    /**
     * 当前杀人的状态
     */
    public KillGameTableState tableState = KillGameTableState.None;

    private KillGameLayout killLayout;
    private GameRoomUserKillLayout userKillLayout;
    private GameRoomVoiceManager seatController;
    /**
     * The sound players are static so the static play methods can reach them without an instance;
     * each new controller replaces them, and the play methods do nothing while they are null.
     */
    private static KillSoundPlayer effectSoundPlayer;
    private static KillSoundPlayer voiceSoundPlayer;
    public KillGameStateNotice stateNotice;

    private static KillSoundPlayer nightSoundPlayer;
    private static MediaPlayer nightBgPlayer; // 游戏进入晚上时，使用MediaPlayer播放背景音乐

    /**
     * The casts mean gameLayout must be a KillGameLayout and userKillLayout a
     * GameRoomUserKillLayout, otherwise construction fails with a ClassCastException.
     */
    public KillGameController(GameRoomActivity activity, View gameLayout, GameRoomUserBaseLayout userKillLayout, KillGameBgLayout bgLayout, GameRoomVoiceManager seatController) {
            roomActivity = activity;
            killLayout = (KillGameLayout) gameLayout;
            killLayout.initView();
            this.userKillLayout = (GameRoomUserKillLayout) userKillLayout;
            this.seatController = seatController;
            this.bgLayout = bgLayout;
            //加载音频资源
            effectSoundPlayer = new KillSoundPlayer();
            // Each player loads a different sound group: effects here, background sounds for the
            // voice player, and night sounds for the night player.
            effectSoundPlayer.loadVoiceSounds();
            voiceSoundPlayer = new KillSoundPlayer();
            voiceSoundPlayer.loadBgSounds();
            nightSoundPlayer = new KillSoundPlayer();
            nightSoundPlayer.loadNightSounds();
            try {
                // MediaPlayer.create returns null when creation fails, and any exception is only
                // logged, so nightBgPlayer may end up null; startNightMusic and release both check
                // for that.
                nightBgPlayer = MediaPlayer.create(AppInfoUtils.getAppContext(), R.raw.kill_bg_voice_night);
            }catch (Throwable e){
                TopLogger.logThrowable(e);
            }
    }

    public static void setInstance(KillGameController newInstance) {
        instance = newInstance;
    }

    //游戏中，根据自己座位的身份设置显示
    private void updateMySeat(int mySeat, GameSeatInfo mySeatInfo) {
        if (mySeat > 0) { //mySeat是座位号，从1开始
            // The seat number is 1-based while the seat layout uses 0-based indexes, so seat 3
            // maps to index 2.
            userKillLayout.setUserIdentity(mySeat - 1, mySeatInfo.playerIdentity);
            killLayout.setKillShowEnterView(mySeatInfo);
        }
    }

    /**
     * Asks for audio focus, starts the night music, then asks for focus again; each step has its
     * own try so that a failure in one does not skip the rest.
     */
    private void startNightMusic() {
        try {
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        }catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        try {
            if (CheckUtils.isNotNull(nightBgPlayer)){
                nightBgPlayer.start();
            }
        }catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        try {
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        }catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 游戏场景推送
     */
    private void onGameScene(KillGameSceneEntity sceneEntity) {
        // The scene snapshot replaces the local phase before the background is chosen, so a day
        // phase always shows the white background and any other phase shows the black one.
        this.tableState = sceneEntity.tableState;
        if (KillGameTableState.isWhite(tableState)) {
            bgLayout.setWhiteDay();
        } else {
            bgLayout.setBlackDay();
        }
        // A scene push carries no seat or vote data, so only the phase-driven visuals in
        // handleTableState are replayed.
        handleTableState(this.tableState, sceneEntity.countDownTime);
    }

    /**
     * Only WaitMorning, NightBegin, MorningBegin and CommunicateRest cause any change here; every
     * other phase is listed but does nothing. It is called from onGameScene and from the default
     * branch of onGameState.
     */
    private void handleTableState(KillGameTableState newState, long countDownTime) {
        switch (newState) {
            case CheckTime:
                break;
            case KillTime:
                break;
            case WaitMorning:
                // While waiting for morning the night background loops, nobody may speak, and
                // voice icons are reset before the countdown shows.
                playNightBg();
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                killLayout.waitingDayLight(countDownTime);
                break;
            case NightBegin:
                killLayout.blackDayCome();
                seatController.setCanSpeakPositions(null);
                playEffectSound(KillSoundType.NIGHT_FALLS);
                startNightMusic();
                break;
            case MorningBegin:
                bgLayout.setWhiteDay();
                killLayout.dayLight();
                playEffectSound(KillSoundType.DAY_BREAK);
                break;
            case VoteEnd:
                break;
            case VoteTime:
                break;
            case KilledLastWordsTime:
                break;
            case VotedLastWordsTime:
                break;
            case GameEnd:
                break;
            case None:
                break;
            case KillerTime:
                break;
            case PoliceTime:
                break;
            case CommunicateRest:
                // Between speeches the tip view is hidden and all speaking rights are cleared
                // until the next speaker is announced.
                killLayout.hideTipView();
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                break;
            case CommunicateTime:
                break;
        }
    }

    /**
     * Builds the target list for the gift dialog from the seated players plus originUsers, leaving
     * out entries whose uid equals the current user's uid.
     */
    private List<UserHeadInfoBean> buildGiftUserList(List<UserHeadInfoBean> originUsers) {
        List<UserHeadInfoBean> giftUsers = new ArrayList<>();
        // When nobody is seated but originUsers has entries, the first of them is marked selected
        // so the dialog starts with a default target; otherwise seated players are placed before
        // the passed users.
        if (CheckUtils.isNotEmptyCollection(originUsers) && CheckUtils.isCollectionEmpty(getSeatUsers())) {
            originUsers.get(0).isSelect = true;
            giftUsers.addAll(originUsers);
        } else {
            giftUsers.addAll(getSeatUsers());
            giftUsers.addAll(originUsers);
        }
        // Goes through the merged list by index and removes entries that match the current user.
        for (int i = 0; i < giftUsers.size(); i++) {
            UserHeadInfoBean headInfoBean = giftUsers.get(i);
            if (headInfoBean.uid == MeService.getMeUid()) { // 去除自己
                giftUsers.remove(i);
            }
        }
        return giftUsers;
    }

    public static KillGameController getInstance() {
        return instance;
    }

    /**
     * Plays the night background sound on the night player; it does nothing after release or
     * before a controller exists.
     */
    public static void playNightBg() {
        if (CheckUtils.isNotNull(nightSoundPlayer)) {
            nightSoundPlayer.playKillSound(KillSoundType.BG_NIGHT);
        }
    }

    public static void playVoiceSound(KillSoundType type) {
        if (CheckUtils.isNotNull(voiceSoundPlayer)) {
            voiceSoundPlayer.playKillSound(type);
        }
    }

    /**
     * Maps a 0-based seat index to the matching "player N speaks" effect, so index 0 plays
     * PLAYER1_SPEAK and index 7 plays PLAYER8_SPEAK; values outside 0 to 7 play nothing.
     */
    public static void playSpeakSound(int index0) {
        switch (index0) {
            case 0:
                playEffectSound(KillSoundType.PLAYER1_SPEAK);
                break;
            case 1:
                playEffectSound(KillSoundType.PLAYER2_SPEAK);
                break;
            case 2:
                playEffectSound(KillSoundType.PLAYER3_SPEAK);
                break;
            case 3:
                playEffectSound(KillSoundType.PLAYER4_SPEAK);
                break;
            case 4:
                playEffectSound(KillSoundType.PLAYER5_SPEAK);
                break;
            case 5:
                playEffectSound(KillSoundType.PLAYER6_SPEAK);
                break;
            case 6:
                playEffectSound(KillSoundType.PLAYER7_SPEAK);
                break;
            case 7:
                playEffectSound(KillSoundType.PLAYER8_SPEAK);
                break;
        }
    }

    /**
     * Every effect goes through here, so a missing effect player silently skips the sound instead
     * of throwing.
     */
    public static void playEffectSound(KillSoundType type) {
        if (CheckUtils.isNotNull(effectSoundPlayer)) {
            effectSoundPlayer.playKillSound(type);
        }
    }

    /**
     * 游戏状态推送
     */
    private void onGameState(KillGameStateNotice gameMsgEntity) {
        // The whole notice is kept in stateNotice so other code can read the latest snapshot;
        // tableState is replaced by the server phase.
        this.stateNotice = gameMsgEntity;
        this.tableState = gameMsgEntity.tableState;
        if (KillGameTableState.isWhite(tableState)) {
            bgLayout.setWhiteDay();
        } else {
            bgLayout.setBlackDay();
        }
        // When the game is over or no game is running, speaking rights are recomputed by the seat
        // controller; otherwise they come straight from the notice's voicePos and the player
        // states.
        if (KillGameTableState.GameEnd == this.tableState || KillGameTableState.None == this.tableState) {
            userKillLayout.gameEnd();
            seatController.refreshCanSpeakState();
        } else {
            seatController.setCanSpeakPositions(gameMsgEntity.voicePos);
            seatController.setKillPlayerStates(gameMsgEntity.killPlayerStateInfo);
            userKillLayout.setUserStatus(gameMsgEntity.killPlayerStateInfo);
        }
        killLayout.hideTipView();
        // The current user's seat info may be null when they are not seated; mySeat then stays -1
        // and updateMySeat does nothing.
        GameSeatInfo myUserInfo = userKillLayout.findMeSeatInfo();
        int mySeat = -1;
        if (CheckUtils.isNotNull(myUserInfo)) {
            mySeat = myUserInfo.seatNum;
        }
        // Voice icons and the own-seat identity are reset before the phase switch, so each phase
        // handler below starts from the same base state.
        userKillLayout.resetVoiceIcon(true);
        updateMySeat(mySeat, myUserInfo);
        // The snapshot can arrive in the middle of a phase, for example after a reconnect, so each
        // case rebuilds that phase's views from the notice instead of waiting for a begin event.
        switch (tableState) {
            case GameEnd:
            case None:
                killLayout.setKillShowEnterView(null);
                seatController.refreshCanSpeakState();
                killLayout.gameEnd();
                break;
            case RoleShow:
                break;
            case KillerTime: //杀人环节
                // Here the first argument to killerBeginAct is null, while the KillerTurn_Begin
                // event passes the killer positions.
                userKillLayout.killerBeginAct(null, gameMsgEntity.votePos, myUserInfo);
                killLayout.killerTurnBegin(gameMsgEntity.countDownTime, myUserInfo);
                userKillLayout.setKilledUserViews(gameMsgEntity.voteInfoList);
                break;
            case PoliceTime:
                userKillLayout.policeTurnBegin(null, gameMsgEntity.votePos, myUserInfo);
                killLayout.policeTurnBegin(gameMsgEntity.countDownTime, myUserInfo);
                userKillLayout.setCheckedUserViews(gameMsgEntity.voteInfoList);
                break;
            case VoteTime: //投票环节
                // findSeatUserPosition returns a 1-based seat, so subtracting 1 gives the index
                // the vote views expect, for example seat 4 gives index 3.
                int position = userKillLayout.findSeatUserPosition(MeService.getMeUid()) - 1;
                killLayout.voteTurnBegin(gameMsgEntity.votePos, gameMsgEntity.countDownTime, position);
                userKillLayout.voteTurnBegin(gameMsgEntity.votePos, position);
                break;
            case KilledLastWordsTime:
            case VotedLastWordsTime: {
                //白天 显示去发言的人
                HashSet<Integer> voicePosLast = gameMsgEntity.voicePos;
                if (CheckUtils.isNotEmptyCollection(voicePosLast)) {
                    Iterator<Integer> lastIterator = voicePosLast.iterator();
                    // Only the first entry of voicePos is used as the speaker; with several
                    // entries the HashSet iteration order decides which one is taken.
                    int tempPosition = lastIterator.next();
                    GameSeatInfo tempSeatUser = userKillLayout.findSeatUser(tempPosition);
                    if (CheckUtils.isNotNull(tempSeatUser)) {
                        // During last words the speaker is also shown as out, with 0 passed as the
                        // third argument, and the final true marks the speech as last words.
                        userKillLayout.setUserOut(tempSeatUser.playerIdentity, tempPosition - 1, 0);
                        userKillLayout.updateCommentStatus(tempPosition - 1);
                        killLayout.userSpeak(tempSeatUser, gameMsgEntity.countDownTime, tempPosition - 1, true);
                    }
                }
                break;
            }
            case CommunicateTime: { //发言环节
                //白天 显示去发言的人
                HashSet<Integer> voicePos = gameMsgEntity.voicePos;
                if (CheckUtils.isNotEmptyCollection(voicePos)) {
                    Iterator<Integer> iterator = voicePos.iterator();
                    // Same lookup as in the last-words case, but the speaker is not marked out and
                    // the speech flag is false.
                    int tempPosition = iterator.next();
                    GameSeatInfo tempSeatUser = userKillLayout.findSeatUser(tempPosition);
                    if (CheckUtils.isNotNull(tempSeatUser)) {
                        userKillLayout.updateCommentStatus(tempPosition - 1);
                        killLayout.userSpeak(tempSeatUser, gameMsgEntity.countDownTime, tempPosition - 1, false);
                    }
                }
                break;
            }
            // Phases not listed above, such as NightBegin or MorningBegin, fall back to the shared
            // phase visuals.
            default:
                handleTableState(this.tableState, gameMsgEntity.countDownTime);
                break;
        }
    }

    public void showGameEndResult(List<KillGameResultBean> youUsers, List<KillGameResultBean> otherUsers, boolean goodMainWin, int allTime) {
        killLayout.showGameEndResult(youUsers, otherUsers, goodMainWin, allTime, false);
    }

    public void showGameIntro() {
        killLayout.showGameIntro();
    }

    public void showVoteResultAvatar(List<KillGameVoteDialogResultBean> votePosList, int deadId, int totalTime) {
        killLayout.showVoteResultAvatar(votePosList, deadId, totalTime, false);
    }

    /**
     * Sends a vote for the given position; the result comes back through onNetResult under the
     * same flag value and goes to the seat layout.
     */
    public void sendVoteSeatRequest(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 3211527);
        bundle.putInt("position", position);
        roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
    }

    /**
     * 游戏自己的弹幕实体
     */
    public void updateLiveMessages(List<KillGameMessageEntity> msgList) {
        killLayout.updateLiveMessage(msgList);
    }

    /**
     * 好友请求弹幕实体
     */
    public void updateFriendMessage(KillGameMessageEntity friendMsg) {
        killLayout.updateMessageWithFriend(friendMsg);
    }

    /**
     * 用户信息变化
     */
    public void updateUserInfo(int position, long uid, String userName, String userAvatar) {
        if (CheckUtils.isNotNull(userKillLayout)) {
            userKillLayout.updateUserNameOrAvatar(position, uid, userName, userAvatar);
        }
    }

    /**
     * Sends a request only when the current user has a seat; a 1-based seat of 1 or more gives an
     * index of 0 or more, which is what goes in the Bundle.
     */
    public void requestMySeatAction() {
        int mySeat = userKillLayout.findSeatUserPosition(MeService.getMeUid()) - 1;
        if (mySeat >= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 3211529);
            bundle.putInt("position", mySeat);//自己的座位
            roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
        }
    }

    /**
     * roomActivity is null only after release, so this is the check the send methods use to drop
     * requests after teardown.
     */
    public boolean isActivityInvalid() {
        return CheckUtils.isNull(roomActivity);
    }

    public void clearLiveMessage() {
        killLayout.clearLiveMessage();
    }

    /**
     * The user id is sent as a String under "id"; nothing is sent once the activity reference is
     * gone.
     */
    public void sendRequestWithId(String userId) {
        if (isActivityInvalid()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 3211521);
        bundle.putString("id", userId);
        roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
    }

    public void startCountDown(long countDownTime) {
        killLayout.gameBeginCountDown(countDownTime);
    }

    public List<UserHeadInfoBean> getSeatUsers() {
        return userKillLayout.getKillSeatUserInfoList();
    }

    /**
     * The identity is put in the Bundle as a Serializable under "type", and the position goes
     * under "enterType".
     */
    public void sendEnterIdentity(KillPlayerIdentity identity, int position) {   //发送进房身份请求
        if (isActivityInvalid()) {
            return;
        }
        // Only positions 1 to 3 are sent; for example 0 or 4 are silently dropped.
        if (position >= 1 && position <= 3) {  //位置限制
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 3211539);
            bundle.putSerializable("type", identity);
            bundle.putInt("enterType", position);
            roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
        }
    }

    /**
     * 隐藏底部的弹幕输入框
     */
    public void hideMessageLayout() {
        killLayout.hideMessageLayout();
    }

    /**
     * 是否可以赠送礼物
     */
    public boolean canGiveGift(FlowerAndGiftBean flowerAndGiftBean) {
        // Returns true only when isGiftBlocked() returns true and the gift is also unlocked; the
        // debug log shows both values.
        boolean isGiftBlocked = isGiftBlocked();
        TestLogger.debug("xq_dnaskdnalsdmalsdmla", "isCanGiveGiftWithKillGame: " + isGiftBlocked + " isUnlockGift: " + isGiftUnlocked(flowerAndGiftBean));
        return isGiftBlocked && isGiftUnlocked(flowerAndGiftBean);
    }

    // 未坐麦、游戏未进行、不是警察，或白天且未出局时返回true
    public boolean isGiftBlocked() {
        //我的身份
        boolean isPolicePlaying = false;
        if (CheckUtils.isNotNull(userKillLayout) && CheckUtils.isNotNull(userKillLayout.findMeSeatInfo())) {
            isPolicePlaying = userKillLayout.findMeSeatInfo().playerIdentity == KillPlayerIdentity.Police;
        }
        boolean selfIsDead = false;
        if (CheckUtils.isNotNull(userKillLayout) && CheckUtils.isNotNull(userKillLayout.findMeSeatInfo())) {
            selfIsDead = userKillLayout.findMeSeatInfo().isHasOut;
        }
        //游戏是否开始
        boolean isGamePlaying = tableState != KillGameTableState.None && tableState != KillGameTableState.GameEnd;
        //是否为白天
        boolean isWhiteDay = KillGameTableState.isWhite(tableState);
        //是否坐麦
        boolean isUserSeated = CheckUtils.isNotNull(userKillLayout) && userKillLayout.isMeSeated();
        // Returns false only when the user is seated, a game is running, their identity is Police,
        // and they are either out or it is night. For example, a live police player during the day
        // gets true, and the same player at night gets false.
        return !isUserSeated || !isGamePlaying || !isPolicePlaying || (!selfIsDead && isWhiteDay);
    }

    // 根据在座人数和送花情况，判断礼物是否解锁
    public boolean isGiftUnlocked(FlowerAndGiftBean flowerAndGiftBean) {
        // Counts seated users plus the static giftUsers list; for example 1 seated user and 1 gift
        // user give 2, which is enough.
        boolean isUnlockByGame = userKillLayout.numberOfUser() + (CheckUtils.isNotEmptyCollection(giftUsers) ? giftUsers.size() : 0)  >= 2;
        // A null bean means locked; otherwise flowers must be allowed and the sent count must
        // reach the needed count, so 3 sent of 5 needed stays locked.
        boolean isUnlockByAudio = CheckUtils.isNotNull(flowerAndGiftBean) && flowerAndGiftBean.canPresentFlower && (flowerAndGiftBean.sentFlowerCount >= flowerAndGiftBean.unlockGiftNeedSentCount);

        return isUnlockByAudio && isUnlockByGame;
    }

    public void sendSeatRequest(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 3211525);
        bundle.putInt("position", position);
        roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
    }

    /**
     * Results are ignored after release. Each cmdId matches the flag value used by a send method
     * in this class.
     */
    public void onNetResult(KillCommonHandler.Result result) {
        if (isActivityInvalid()) {
            return;
        }
        // Sit (3211523), seat (3211525) and vote (3211527) results go to the seat layout; the
        // own-seat action (3211529) and identity (3211539) results go to the game layout; any
        // other id is ignored.
        switch (result.cmdId) {
            case 3211523:
            case 3211525:
            case 3211527:
                userKillLayout.onKillGameNetResult(result);
                break;
            case 3211529:
            case 3211539:
                killLayout.onKillGameNetResult(result);
                break;
        }
    }

    public void showWaitingEnter(AppCompatActivity activity, GameRoomInfo gameRoomInfo,GameInfo currentGame) {
        // The current number of seated users is passed along so the waiting view can show how many
        // have joined.
        killLayout.waitingUserEnterGame(activity, userKillLayout.allSeatUserCount(), gameRoomInfo,  currentGame);
    }

    public void showGiftDialog(FragmentActivity activity, List<UserHeadInfoBean> allUserList) {
        // The dialog gets the filtered list from buildGiftUserList, not allUserList directly, so
        // the current user is removed first.
        KillGameGiveGiftDialog.newInstance(activity.getSupportFragmentManager(), buildGiftUserList(allUserList));
    }

    /**
     * Sends a sit or leave request for the tapped position, and does nothing after release.
     */
    public void sendSitRequest(int position) {
        if (isActivityInvalid()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 3211523); //上下麦
        bundle.putInt("position", position);//点击的麦位
        roomActivity.sendMessage(GameMessengerType.killGameRequest.value(), bundle);
    }

    /**
     * The main entry for game pushes: it returns early after release, otherwise it dispatches on
     * the message type and then posts killGameNtyHandled.
     */
    public void onGameNotify(KillGameNtyEntity killGameNtyEntity) {
        if (CheckUtils.isNull(roomActivity)) {
            return;
        }
        if (CheckUtils.isNull(killLayout)) {
            return;
        }
        // The payload in gameMsgEntity is cast to the class that fits each message type, so a type
        // and payload that do not match throw a ClassCastException.
        switch (killGameNtyEntity.killGameMsgType) {
            case GameState:
                onGameState((KillGameStateNotice) killGameNtyEntity.gameMsgEntity);
                break;
            case GameScene:
                onGameScene((KillGameSceneEntity) killGameNtyEntity.gameMsgEntity);
                break;
            case AllocRoleBeginNty:  //选择身份环节
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                killLayout.setKillShowEnterView(null);
                // Identity allocation sets its own phase locally, because it is entered by this
                // event rather than by a state snapshot.
                tableState = KillGameTableState.IdentityAlloc;
                AllocRoleBeginNtyEntity allocRoleBeginNtyEntity = (AllocRoleBeginNtyEntity) killGameNtyEntity.gameMsgEntity;
                killLayout.startSelectIdentity(allocRoleBeginNtyEntity, userKillLayout.isMeSeated());
                break;
            case PlayerIdentity: //揭露身份
                tableState = KillGameTableState.RoleShow;
                userKillLayout.resetVoiceIcon(true);
                KillPlayerIdentityNotice killPlayerIdentityNotice = (KillPlayerIdentityNotice) killGameNtyEntity.gameMsgEntity;
                // The seat is 1-based; a value of 0 or less means the user has no seat, so no
                // identity is stored.
                int mySeat = userKillLayout.findSeatUserPosition(MeService.getMeUid());
                if (mySeat > 0) {//设置身份
                    userKillLayout.setUserIdentity(mySeat - 1, killPlayerIdentityNotice.killPlayerIdentity);
                }
                killLayout.notifySelectIdentityResult(killPlayerIdentityNotice.killPlayerIdentity, killPlayerIdentityNotice.showTime);//启动身份开始界面
                break;
            case PlayerVoice:
                // Passing false here differs from every other reset call, which passes true.
                userKillLayout.resetVoiceIcon(false);   //初始化 为变声前
                KillPlayerVoiceNotice killPlayerVoiceNotice = (KillPlayerVoiceNotice) killGameNtyEntity.gameMsgEntity;
                seatController.setCanSpeakPositions(killPlayerVoiceNotice.canSpeakPos);
                break;
            case PlayerOnlineNty:
                PlayerOnlineNtyEntity ntyEntity = (PlayerOnlineNtyEntity) killGameNtyEntity.gameMsgEntity;
                userKillLayout.updateUserOnLineStatus(ntyEntity.pos, ntyEntity.online);
                break;
            case KillerTurn_Begin: //杀手环节开始
                // Each turn event updates tableState itself, so gift checks and other readers see
                // the new phase even before a full state snapshot arrives.
                this.tableState = KillGameTableState.KillerTime;
                userKillLayout.resetVoiceIcon(true);
                KillerTurnBeginEntity killerTurnBeginEntity = (KillerTurnBeginEntity) killGameNtyEntity.gameMsgEntity;
                GameSeatInfo mySeatInfo = userKillLayout.findMeSeatInfo();
                userKillLayout.killerBeginAct(killerTurnBeginEntity.killerPos, killerTurnBeginEntity.canVotePos, mySeatInfo);
                killLayout.killerTurnBegin(killerTurnBeginEntity.allTime,mySeatInfo);
                killLayout.setKillShowEnterView(mySeatInfo);
                break;
            case KillerTurn_Vote:
                tableState = KillGameTableState.KillerTime;
                KillerTurnVoteEntity killerTurnVoteEntity = (KillerTurnVoteEntity) killGameNtyEntity.gameMsgEntity;
                userKillLayout.setKilledUserViews(killerTurnVoteEntity.voteInfoList);
                break;
            case KillerTurn_End: //杀手环节结束
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                // After the killers' turn the phase moves to KillTime and all speaking rights are
                // cleared.
                tableState = KillGameTableState.KillTime;
                KillerTurnEndEntity killerTurnEndEntity = (KillerTurnEndEntity) killGameNtyEntity.gameMsgEntity;
                userKillLayout.killerTurnEnd(killerTurnEndEntity.pos);
                // Event positions are 0-based, while findSeatUser takes a 1-based seat, so
                // position 2 is looked up as seat 3.
                GameSeatInfo killEndUser = userKillLayout.findSeatUser(killerTurnEndEntity.pos + 1);
                killLayout.killerTurnEnd(killEndUser,killerTurnEndEntity.pos);
                break;
            case PoliceTurn_Begin:
                tableState = KillGameTableState.PoliceTime;
                userKillLayout.resetVoiceIcon(true);
                KillPoliceTurnBeginEntity policeTurnBeginEntity = (KillPoliceTurnBeginEntity) killGameNtyEntity.gameMsgEntity;
                GameSeatInfo pMySeatInfo = userKillLayout.findMeSeatInfo();
                userKillLayout.policeTurnBegin(policeTurnBeginEntity.policePos, policeTurnBeginEntity.canVotePos, pMySeatInfo);
                killLayout.policeTurnBegin(policeTurnBeginEntity.allTime,pMySeatInfo);//pMySeatInfo 可空
                // Night music is started again at the start of the police turn, as it also is at
                // NightBegin.
                startNightMusic();
                break;
            case PoliceTurn_Vote:
                tableState = KillGameTableState.PoliceTime;
                KillPoliceTurnVoteEntity killPoliceTurnVoteEntity = (KillPoliceTurnVoteEntity) killGameNtyEntity.gameMsgEntity;
                userKillLayout.setCheckedUserViews(killPoliceTurnVoteEntity.voteInfoList);
                break;
            case PoliceTurn_End:
                // The end of the police turn moves the phase to CheckTime, and the checked
                // player's identity and position go to the seat layout.
                tableState = KillGameTableState.CheckTime;
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                KillPoliceTurnEndEntity killPoliceTurnEndEntity = (KillPoliceTurnEndEntity) killGameNtyEntity.gameMsgEntity;
                userKillLayout.policeTurnEnd(killPoliceTurnEndEntity.killPlayerIdentity, killPoliceTurnEndEntity.pos);
                GameSeatInfo pSeatInfo = userKillLayout.findSeatUser(killPoliceTurnEndEntity.pos + 1);
                killLayout.policeTurnEnd(killPoliceTurnEndEntity, pSeatInfo);
                break;
            case NightResult: //切换到白天，公布夜晚结果
                // The night result starts the day discussion: the dead seat is marked out for
                // allTime, and the day screen shows who died.
                tableState = KillGameTableState.CommunicateTime;
                userKillLayout.resetVoiceIcon(true);
                KillNightResultEntity killNightResultEntity = (KillNightResultEntity) killGameNtyEntity.gameMsgEntity;
                // deadPos is 0-based, so it is shifted by one for the seat lookup but passed
                // unchanged to setUserOut.
                GameSeatInfo killedSeatUser = userKillLayout.findSeatUser(killNightResultEntity.deadPos + 1);
                userKillLayout.setUserOut(killNightResultEntity.deadPlayerType,killNightResultEntity.deadPos,killNightResultEntity.allTime);
                killLayout.dayLight(killNightResultEntity, killedSeatUser);
                break;
            case CommentTurn: //这里显示发言边框时间
                tableState = KillGameTableState.CommunicateTime;
                KillCommentTurnEntity killCommentTurnEntity = (KillCommentTurnEntity) killGameNtyEntity.gameMsgEntity;
                GameSeatInfo commentUserInfo = userKillLayout.findSeatUser(killCommentTurnEntity.nextCommentPos + 1);
                boolean selfIsDead = false;
                // Any deadWord above 0 makes this a last-words speech, the same flag onGameState
                // passes as true for last-words phases.
                if (killCommentTurnEntity.deadWord > 0) {
                    selfIsDead = true;
                }
                userKillLayout.updateCommentStatus(killCommentTurnEntity.nextCommentPos);
                killLayout.userSpeak(commentUserInfo, killCommentTurnEntity.totalTime, killCommentTurnEntity.nextCommentPos, selfIsDead);
                break;
            case TrialTurn_Begin:
                tableState = KillGameTableState.VoteTime;
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                KillTrialTurnBeginEntity killTrialTurnBeginEntity = (KillTrialTurnBeginEntity) killGameNtyEntity.gameMsgEntity;
                // The 0-based own seat index is used to set up the vote views; the begin sound
                // plays after the views are ready.
                int position = userKillLayout.findSeatUserPosition(MeService.getMeUid()) - 1; // 获取我的座位
                killLayout.voteTurnBegin(killTrialTurnBeginEntity.canVotePos, killTrialTurnBeginEntity.totalTime, position);
                userKillLayout.voteTurnBegin(killTrialTurnBeginEntity.canVotePos, position);
                playEffectSound(KillSoundType.START_VOTE);
                break;
            case TrialTurn_Vote:
                tableState = KillGameTableState.VoteTime;
                break;
            case TrialTurn_End:
                tableState = KillGameTableState.VoteEnd;
                seatController.setCanSpeakPositions(null);
                userKillLayout.resetVoiceIcon(true);
                final KillTrialTurnEndEntity trialEndEntity = (KillTrialTurnEndEntity) killGameNtyEntity.gameMsgEntity;
                // The vote results are built with the seat controller before they are read, so
                // killGameVoteEntityList is filled when the avatar view uses it.
                trialEndEntity.buildResult(seatController);
                final GameSeatInfo deadUserInfo = userKillLayout.findSeatUser(trialEndEntity.deadPos + 1);
                // deadPos is 0-based and shifted here to a 1-based seat; the avatar view stays up
                // for showTime.
                killLayout.showVoteResultAvatar(trialEndEntity.killGameVoteEntityList, trialEndEntity.deadPos + 1, (int) trialEndEntity.showTime, true);
                userKillLayout.voteTurnEnd(trialEndEntity,0);
                // The vote-end view runs only after showTime milliseconds, once the result avatars
                // have been shown; the captured finals keep the entity and dead seat for that
                // delayed call.
                killLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        killLayout.voteTurnEnd(trialEndEntity, deadUserInfo);
                    }
                }, trialEndEntity.showTime);
                break;
            case GameEnd:
                // Speaking rights are recomputed and the entry view cleared before the winner
                // banner appears.
                seatController.refreshCanSpeakState();
                killLayout.setKillShowEnterView(null);
                final KillPlayerEndEntity endEntity = (KillPlayerEndEntity) killGameNtyEntity.gameMsgEntity;
                endEntity.buildResult(seatController);
                killLayout.showVictoryUser(endEntity.goodMainWin,endEntity.winnerShowTime);
                // The banner shows for winnerShowTime milliseconds, then gives way to the full
                // result list shown for allShowTime.
                killLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        killLayout.hideVictoryUser();
                        killLayout.showGameEndResult(endEntity.winnerUserList, endEntity.failedUserList, endEntity.goodMainWin, endEntity.allShowTime, true);
                    }
                }, endEntity.winnerShowTime);
                // Both layouts are set to the end state right away, before the delayed result
                // screen runs.
                userKillLayout.gameEnd();
                killLayout.gameEnd();
                break;
            case GameMsgLive:
                Object object = killGameNtyEntity.gameMsgEntity;
                if (object instanceof KillGameMessageEntity) {
                    KillGameMessageEntity msgEntity = (KillGameMessageEntity) object;
                    if (msgEntity.msgType == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST) {
                        // A friend request gets the live-message count at this moment as its
                        // index, set before it is added.
                        msgEntity.index = killLayout.getLiveMessageSize();
                    }
                    killLayout.updateSingleLiveMessage(msgEntity);
                }
                break;
        }
        // Posted after every message that passes the guards above, including types with no case
        // here.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.killGameNtyHandled);
    }

    /**
     * Clears the instance and every view and manager reference, so onGameNotify and the send
     * methods return early afterwards; tableState becomes null, not None.
     */
    public void release() {
        instance = null;
        roomActivity = null;
        bgLayout = null;
        killLayout = null;
        userKillLayout = null;
        seatController = null;
        stateNotice = null;
        tableState = null;
        // The static players are released and nulled so the static play methods become no-ops.
        if (CheckUtils.isNotNull(effectSoundPlayer)) {
            effectSoundPlayer.release();
            effectSoundPlayer = null;
        }
        if (CheckUtils.isNotNull(voiceSoundPlayer)) {
            voiceSoundPlayer.release();
            voiceSoundPlayer = null;
        }
        if (CheckUtils.isNotNull(nightBgPlayer)) {
            nightBgPlayer.release();
            nightBgPlayer = null;
        }
    }

    /**
     * Updates the gift entry from canGiveGift and isGiftUnlocked, then posts isGiftBlocked() with
     * the gift-state event; it does nothing after release.
     */
    public void updateGiftEnter(FlowerAndGiftBean flowerAndGiftBean) {
        if (CheckUtils.isNotNull(killLayout)) {
            //刷新礼物入口
            killLayout.setGiftEnterViewVisible(canGiveGift(flowerAndGiftBean), isGiftUnlocked(flowerAndGiftBean));
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.killGameGiftStateChanged, isGiftBlocked());
        }
    }

}
