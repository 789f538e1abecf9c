/*
 * Keeps a game room's voice streams in step with its seats. It indexes seated users by uid and by
 * seat number, decides who may speak, and tells a GameRoomStreamManager to push the local user's
 * stream or to play, stop or drop remote ones. Seat data comes in through initSeats, addSeatInfo,
 * removeSeatInfo and mic on/off notices, and stream data through Zego add, delete and play events;
 * every push and play is gated by canSpeak. In kill games a seat must also be listed in
 * canSpeakPositions. release nulls the maps and the manager, and methods that check them then
 * return early.
 */
package com.game.ui.gameroom.util;

import android.view.View;

import com.game.model.killgame.KillPlayerStateInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.GameRoomStreamManager;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.model.service.MeService;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.IdConverter;
import app.chat.gameinvite.CocosGameService;
import base.common.logger.TestLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Holds per-room voice state for one game type; the game type fixed at construction decides
 * whether kill-game speaking rules apply.
 */
public class GameRoomVoiceManager {
    //语音
    private GameRoomStreamManager zegoService;
    /**
     * uidSeatMap and seatNumSeatMap hold the same GameSeatInfo objects, so a streamId or user
     * change made through one lookup is seen through the other; a null uidSeatMap marks a released
     * manager.
     */
    private HashMap<Long, GameSeatInfo> uidSeatMap;
    private HashMap<Integer, GameSeatInfo> seatNumSeatMap;
    /**
     * Stays null until setKillPlayerStates supplies data, and is emptied and nulled again by
     * initSeats once it has been applied.
     */
    private HashMap<Integer, KillPlayerStateInfo> killPlayerStates;
    private GameType gameType;
    /**
     * Seat numbers allowed to speak in kill games; canSpeak ignores it for other game types.
     */
    private HashSet<Integer> canSpeakPositions;

    public GameRoomVoiceManager(GameType gameType) {
        this.gameType = gameType;
        // killPlayerStates is deliberately not created here, so initSeats skips identity merging
        // unless setKillPlayerStates ran first.
        this.zegoService = new GameRoomStreamManager(gameType);
        uidSeatMap = new HashMap<>();
        seatNumSeatMap = new HashMap<>();
        canSpeakPositions = new HashSet<>();
    }

    /**
     * A null list leaves any earlier map untouched; a later duplicate pos overwrites an earlier
     * entry.
     */
    public void setKillPlayerStates(List<KillPlayerStateInfo> killPlayerStates) {
        if (CheckUtils.isNotNull(killPlayerStates)) {
            this.killPlayerStates = new HashMap<>();
            for (KillPlayerStateInfo killPlayerStateInfo : killPlayerStates) {
                // Keyed by pos, which initSeats looks up as seatNum - 1, so pos is one less than
                // the seat number.
                this.killPlayerStates.put(killPlayerStateInfo.pos, killPlayerStateInfo);
            }
        }
    }

    public void startPlayRoom(String roomId, boolean isOnlySeated) {
        GameLogger.RoomVoiceLog.logDebug("startPlayRoom, playUrlOrRoomId:" + roomId);
        // isOnlySeated is passed straight to the stream manager.
        zegoService.playRoom(roomId, isOnlySeated);
    }

    /**
     * 走主播上下麦推流逻辑
     */
    public void startPushStream(int seatNum, String pushStreamId) {
        if (CheckUtils.isNotNull(zegoService)) {
            long uin = MeService.getMeUid();
            // The stream id is cached on my seat before the speak check, so later lookups by seat
            // find it even when pushing is refused now.
            cacheUserStreamId(uin, pushStreamId);
            GameLogger.RoomVoiceLog.logDebug("startPushForStreamIdWithExtra:" + seatNum + ",streamId:" + pushStreamId);
            // Pushing needs a seat, and in kill games a permitted seat; otherwise only the cache
            // is updated.
            if (canSpeak(uin)) {
                GameLogger.RoomVoiceLog.logDebug("startPushForStreamIdWithExtra : " + seatNum + ",streamId:" + pushStreamId + "," + "can speak");
                JsonBuilder builder = new JsonBuilder();
                // The seat number travels as JSON extra data with the stream, e.g. seat 3 gives
                // {"number":3}.
                builder.putInt("number", seatNum);
                zegoService.updateStreamUrl(pushStreamId, builder.toString());
            }
        }
    }


    public void stopPlayUserStream(long uin) {
        if (CheckUtils.isNotNull(zegoService)) {
            // Looks the stream up in the manager by uid rather than from the seat cache; an empty
            // result means nothing is done.
            String urlToBePlayed = zegoService.getUrl(uin);
            if (CheckUtils.isNotEmptyString(urlToBePlayed)) {
                GameLogger.GameLog.logDebug("stopPlayLvUser uid:" + uin + ", 停止拉流:" + urlToBePlayed);
                zegoService.playUrl(urlToBePlayed);
            }
        }
    }

    public void stopPushStream() {
        if (CheckUtils.isNotNull(zegoService)) {
            // Own-stream stop goes through pausePlayer on the manager; used by forbid, kill-game
            // speak refresh and stopPushIfNotSeated.
            zegoService.pausePlayer();
        }
    }

    private void stopPlayStream(String stream) {
        // Null or empty stream ids are ignored, so callers may pass a failed lookup directly.
        if (CheckUtils.isNotNull(zegoService) && CheckUtils.isNotEmptyString(stream)) {
            GameLogger.GameLog.logDebug("stopPlayStreamId 停止拉流:" + stream);
            zegoService.playUrl(stream);
        }
    }

    /**
     * 是否可以说话（在麦位上；狼人杀类游戏还需所在麦位允许说话）
     */
    private boolean canSpeak(long uuid) {
        // Returns true only after release has nulled the map, since the constructor always creates
        // it.
        if (CheckUtils.isNull(uidSeatMap)) {
            return true;
        }
        //玩家在哪个麦位上
        int position = findSeatNum(uuid);
        // Example: user on seat 4 with canSpeakPositions {2, 4} may speak; with {2} they may not,
        // although a non-kill game would allow it.
        if (GameType.isKillGame(gameType)) {
            return position >= 0 && canSpeakPositions.contains(position);
        }
        return position >= 0;
    }

    private int findSeatNum(long uid) {
        GameSeatInfo seatInfo = uidSeatMap.get(uid);
        // -1 is the not-seated marker; real seat numbers are expected to be zero or more.
        return CheckUtils.isNotNull(seatInfo) ? seatInfo.seatNum : -1;
    }

    private String getStreamIdBySeatNum(int seatNum) {
        GameSeatInfo seatInfo = seatNumSeatMap.get(seatNum);
        String streamId = null;
        if (CheckUtils.isNotNull(seatInfo)) {
            streamId = seatInfo.streamId;
            // An empty cached id, as left by a mic-off notice, falls back to the manager's url for
            // the seat's user; the same fallback is used in getStreamIdByUid.
            if (CheckUtils.isStringEmpty(streamId)) {
                streamId = zegoService.getUrl(seatInfo.gameUserInfo.uid);
            }
        }

        return streamId;
    }


    /**
     * 更新禁言状态
     */
    public void updateForbidSpeakStatus(long uid, boolean isForbidSpeak) {
        if (CheckUtils.isNull(uidSeatMap)) {
            return;
        }
        // Users without a seat are ignored, so the flag is only kept for seated users.
        GameSeatInfo gameSeatInfo = uidSeatMap.get(uid);
        GameLogger.RoomVoiceLog.logDebug("updateForbidStatus isForbid uid:" + uid + ",isForbiddenSpeak:" + isForbidSpeak);
        if (CheckUtils.isNotNull(gameSeatInfo)
                && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
            gameSeatInfo.gameUserInfo.isForbiddenSpeak = isForbidSpeak;
            // Only forbidding acts on streams; lifting the ban just clears the flag and waits for
            // another path such as setCanSpeakPositions to resume audio.
            if (isForbidSpeak) {
                //禁言的时候停止说话
                if (MeService.isMe(uid)) {
                    stopPushStream();
                } else {
                    stopPlayUserStream(uid);
                }
            }
        }
    }

    public void updateGameUserInfo(GameUserInfo gameUserInfo) {
        // Kill games only, and only replaces the user info of an existing seat; it never adds a
        // seat.
        if (GameType.isKillGame(gameType) && !CheckUtils.isNull(uidSeatMap) && !CheckUtils.isNull(gameUserInfo)) {
            GameSeatInfo seatInfo = uidSeatMap.get(gameUserInfo.uid);
            if (CheckUtils.isNotNull(seatInfo)) {
                seatInfo.gameUserInfo = gameUserInfo;
            }
        }
    }

    public void resumeUserStream(long uin) {
        if (CheckUtils.isNotNull(zegoService)) {
            String urlToBePlayed = zegoService.getUrl(uin);
            if (CheckUtils.isNotEmptyString(urlToBePlayed)) {
                // Users in either of the room service's block lists have their stream stopped
                // instead of resumed.
                if (GameRoomService.getInstance().isOnLook(uin) || GameRoomService.getInstance().isTracked(uin)) {
                    GameLogger.GameLog.logDebug("屏蔽或者被屏蔽用户uid:" + uin + ", 停止拉流:" + urlToBePlayed);
                    zegoService.playUrl(urlToBePlayed);
                } else {
                    // Unblocked users are replayed only if they may speak; otherwise nothing is
                    // done.
                    boolean isCanSpeak = canSpeak(uin);
                    GameLogger.GameLog.logDebug("取消屏蔽或缺被屏蔽用户uid:" + uin + ", 开始拉流:" + urlToBePlayed + ",isCanSpeak:" + isCanSpeak);
                    if (isCanSpeak) {
                        zegoService.playWithView(urlToBePlayed, null, false);
                    }
                }
            }
        }
    }

    public void addSeatInfo(GameSeatInfo seatInfo) {
        if (CheckUtils.isNull(uidSeatMap)) {
            return;
        }
        // Requires seatInfo and its gameUserInfo to be non-null; a new seat with the same uid or
        // seat number replaces the old entry.
        uidSeatMap.put(seatInfo.gameUserInfo.uid, seatInfo);
        seatNumSeatMap.put(seatInfo.seatNum, seatInfo);
    }

    public void initSeats(InGameRoomRsp inGameRoomRsp) {

        if (CheckUtils.isNull(uidSeatMap)) {
            return;
        }
        // Both maps are rebuilt from scratch from the response, dropping seats absent from it.
        uidSeatMap.clear();
        seatNumSeatMap.clear();
        for (GameSeatInfo seatInfo : inGameRoomRsp.gameSeatInfoList) {
            if (CheckUtils.isNotNull(killPlayerStates)) {
                // Seat numbers are one higher than kill-state positions: seat 3 reads the state at
                // pos 2, taking its identity and marking the seat out when that player is not
                // alive.
                KillPlayerStateInfo killPlayerStateInfo = killPlayerStates.get(seatInfo.seatNum - 1);
                if (CheckUtils.isNotNull(killPlayerStateInfo)) {
                    seatInfo.playerIdentity = killPlayerStateInfo.killPlayerIdentity;
                    seatInfo.isHasOut = !killPlayerStateInfo.isAlive;
                }
            }
            uidSeatMap.put(seatInfo.gameUserInfo.uid, seatInfo);
            seatNumSeatMap.put(seatInfo.seatNum, seatInfo);
        }

        // Kill states are applied once; a later initSeats call will not reapply them unless
        // setKillPlayerStates is called again.
        if (CheckUtils.isNotNull(killPlayerStates)) {
            killPlayerStates.clear();
            killPlayerStates = null;
        }
    }

    public void cacheUserStreamId(long uin, String streamId) {
        if (CheckUtils.isNull(uidSeatMap)) {
            return;
        }
        GameSeatInfo seatInfo = uidSeatMap.get(uin);
        GameLogger.RoomVoiceLog.logDebug("cacheUpMicUser addUserStreamInfo uid:" + uin + ",gameSeatInfo:" + seatInfo);
        if (CheckUtils.isNotNull(seatInfo)) {
            // An empty id is never cached, so it cannot wipe an existing one; clearing is done
            // only by onMicOnOff.
            if (CheckUtils.isNotEmptyString(streamId)) {
                seatInfo.streamId = streamId;
            }
        }
    }

    public void onMicOnOff(GameMsgMicOnOffNty msgMicOnOffNty) {
        if (CheckUtils.isNull(uidSeatMap)) {
            return;
        }
        GameLogger.RoomVoiceLog.logDebug("cacheUpMicUser msgMicOnOffNty:" + msgMicOnOffNty);
        // Mic-up only caches the stream id; playing starts from the Zego stream events.
        if (msgMicOnOffNty.isUp) {
            cacheUserStreamId(msgMicOnOffNty.uid, msgMicOnOffNty.streamId);
        } else {
            // The stream is stopped before the id is cleared, because the lookup reads the cached
            // id first.
            stopPlayStream(getStreamIdByUid(msgMicOnOffNty.uid));
            GameSeatInfo seatInfo = uidSeatMap.get(msgMicOnOffNty.uid);
            if (CheckUtils.isNotNull(seatInfo)) {
                // Cleared to empty rather than null, which makes later lookups fall back to the
                // manager's url.
                seatInfo.streamId = "";
            }
        }
    }

    public GameSeatInfo getNextSeatInfo(int seatNum) {
        if (GameType.isKillGame(gameType) && !CheckUtils.isNull(uidSeatMap)) {
            // Kill games only; returns null for the last seat or any gap in seat numbers.
            return seatNumSeatMap.get(seatNum + 1);
        }

        return null;
    }

    private String getStreamIdByUid(long uuid) {
        GameSeatInfo seatInfo = uidSeatMap.get(uuid);
        String streamId = null;
        if (CheckUtils.isNotNull(seatInfo)) {
            streamId = seatInfo.streamId;
            if (CheckUtils.isStringEmpty(streamId)) {
                streamId = zegoService.getUrl(seatInfo.gameUserInfo.uid);
            }
        }

        return streamId;
    }

    private void stopStreamForUser(long uid, String stream) {
        // A zero uid, empty stream or released manager makes this a no-op.
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }
        if (CheckUtils.isStringEmpty(stream)) {
            return;
        }
        if (CheckUtils.isNull(zegoService)) {
            return;
        }
        zegoService.playUrl(stream);
    }

    public void onZegoStreamAdded(GameRoomInfo gameRoomInfo, ZegoStreamUpdateEvent updateEvent) {
        if (zegoService == null) {
            return;
        }
        // Events from another room, or with no stream list, are ignored.
        if (updateEvent.isSameRoom(gameRoomInfo) && !CheckUtils.isNull(updateEvent.listStream)) {
            for (ZegoStreamInfo streamInfo : updateEvent.listStream) {
                handleStreamPlay(streamInfo);
            }
        }
    }

    public void onZegoStreamDeleted(GameRoomInfo gameRoomInfo, ZegoStreamUpdateEvent updateEvent) {
        if (zegoService == null) {
            return;
        }
        if (updateEvent.isSameRoom(gameRoomInfo) && !CheckUtils.isNull(updateEvent.listStream)) {
            for (ZegoStreamInfo streamInfo : updateEvent.listStream) {
                long uuid = IdConverter.toLong(streamInfo.userID);
                // Streams whose userID converts to 0 are skipped; others are stopped and then
                // removed from the manager's uid-to-url store.
                if (!CheckUtils.isZeroLong(uuid)) {
                    stopStreamForUser(uuid, streamInfo.streamID);
                    zegoService.removeStreamUrl(uuid);
                }
            }
        }
    }

    private void handleStreamPlay(ZegoStreamInfo msgStreamAdded) {
        if (CheckUtils.isNull(msgStreamAdded)) {
            return;
        }
        long uin = IdConverter.toLong(msgStreamAdded.userID);
        // Zero uids and empty stream ids are dropped before anything is registered.
        if (CheckUtils.isZeroLong(uin)) {
            return;
        }
        if (CheckUtils.isStringEmpty(msgStreamAdded.streamID)) {
            return;
        }
        // The stream is registered even for blocked users, so resumeUserStream can find it by uid
        // once they are unblocked.
        zegoService.addStreamUrl(uin, msgStreamAdded.streamID);
        //屏蔽或被屏蔽的用户，不播放流
        if (GameRoomService.getInstance().isOnLook(uin) || GameRoomService.getInstance().isTracked(uin)) {
            GameLogger.GameLog.logDebug("被屏蔽或者屏蔽用户上麦, userUin:" + uin);
            return;
        }

        GameLogger.GameLog.debug("linkMic", "handleStreamPlay：连麦者：uin=" + uin + ",streamID=" + msgStreamAdded.streamID + ",name=" + msgStreamAdded.userName);
        // Playing is the last gate; a registered stream may stay unplayed until
        // setCanSpeakPositions or resumeUserStream plays it.
        if (canSpeak(uin)) {
            zegoService.playWithView(msgStreamAdded.streamID, null, false);
        }
    }

    public void handleZegoPlayStreams(ZegoStreamUpdateEvent updateEvent) {
        if (CheckUtils.isNull(updateEvent.listStream)) {
            return;
        }
        for (ZegoStreamInfo streamInfo : updateEvent.listStream) {
            if (CheckUtils.isNotNull(streamInfo)) {
                long uuid = IdConverter.toLong(streamInfo.userID);
                // Caching happens for every stream, even silent ones, so a seat learns its id
                // before it is allowed to speak.
                cacheUserStreamId(uuid, streamInfo.streamID);
                GameLogger.GameLog.logDebug("正式播放流地址 普通连麦 handleZegoPlayStreamInfo userId:" + streamInfo.userID + ",userName:" + streamInfo.userName);
                // Checked here and again inside handleStreamPlay, which also applies the block
                // lists and registers the url.
                if (canSpeak(uuid)) {
                    handleStreamPlay(streamInfo);
                }
            }
        }
    }

    public void onVoiceUpdate(GameRoomUserBaseLayout gameRoomUserBaseLayout, View baseGameResView, GameRoomInfo gameRoomInfo, LinkVoiceEvent linkVoiceEvent, boolean isLudoGround) {
        if (!CheckUtils.isNotNull(linkVoiceEvent) || !CheckUtils.isNotNull(gameRoomUserBaseLayout)) {
            return;
        }
        if (CheckUtils.isZeroLong(linkVoiceEvent.uid)) {
            // A zero uid is resolved from the stream id through the manager before any speak
            // check.
            linkVoiceEvent.uid = zegoService.findRoomId(linkVoiceEvent.streamId);
        }
        //判断是否可说话
        if (!canSpeak(linkVoiceEvent.uid) || (MeService.isMe(linkVoiceEvent.uid) && CheckUtils.isStringEmpty(getStreamIdByUid(linkVoiceEvent.uid)))) {
            linkVoiceEvent.voiceLevel = 0;
        }

        if (GameType.isBaloot(gameRoomInfo.gameType.value)) {
            BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(baseGameResView);
            if (CheckUtils.isNotNull(baloOGL)) {
                // A level above 5 counts as speaking: 6 gives true, 5 gives false; the same
                // threshold applies to Monopoly and Ludo.
                baloOGL.setAvatarSurrender(linkVoiceEvent.uid, linkVoiceEvent.voiceLevel > 5 ? true : false);
            }
        } else if (GameType.isMonopoly(gameRoomInfo.gameType.value)) {
            MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(baseGameResView);
            if (CheckUtils.isNotNull(moGameLayout)) {
                moGameLayout.setSurrendered(linkVoiceEvent.uid, linkVoiceEvent.voiceLevel > 5 ? true : false);
            }
        } else if (isLudoGround) {
            LudoOGL ludoGround = GameRoomDataHelper.toLudoOGL(baseGameResView);
            if (CheckUtils.isNotNull(ludoGround)) {
                ludoGround.setSeatChatState(linkVoiceEvent.uid, linkVoiceEvent.voiceLevel > 5 ? true : false, (int) linkVoiceEvent.voiceLevel);
            }
        }
        // The user layout is always updated, after any game-specific view, with the possibly
        // zeroed level.
        gameRoomUserBaseLayout.updateVoice(linkVoiceEvent);
        // Only my own level is forwarded to the Cocos game, and only for voice-enabled game types.
        if (GameType.isGameVoiceType(gameRoomInfo.gameType) && MeService.isMe(linkVoiceEvent.uid)) {
            CocosGameService.sendVoiceLevel(linkVoiceEvent.voiceLevel);
        }
    }

    public void onPrivateVoiceUpdate(PrivateChatRoomUserLayout privateChatRoomUserLayout, GameRoomInfo gameRoomInfo, LinkVoiceEvent linkVoiceEvent) {
        if (!CheckUtils.isNotNull(linkVoiceEvent) || !CheckUtils.isNotNull(privateChatRoomUserLayout)) {
            return;
        }
        if (CheckUtils.isZeroLong(linkVoiceEvent.uid)) {
            linkVoiceEvent.uid = zegoService.findRoomId(linkVoiceEvent.streamId);
        }
        //判断是否可说话
        if (!canSpeak(linkVoiceEvent.uid)) {
            linkVoiceEvent.voiceLevel = 0;
        }

        privateChatRoomUserLayout.updateVoice(linkVoiceEvent);
        if (GameType.isGameVoiceType(gameRoomInfo.gameType) && MeService.isMe(linkVoiceEvent.uid)) {
            CocosGameService.sendVoiceLevel(linkVoiceEvent.voiceLevel);
        }
    }

    public void startPlayUser(long uid) {
        if (CheckUtils.isNotNull(zegoService)) {
            // The uid is used as the room id for playRoom, with isOnlySeated false.
            zegoService.playRoom(String.valueOf(uid), false);
        }
    }

    public void stopPushIfNotSeated(GameRoomUserBaseLayout gameRoomUserBaseLayout, boolean isFateful) {
        if (!gameRoomUserBaseLayout.isMeSeated() || !isFateful) {
            stopPushStream();
        }
    }

    public void onZegoReconnectSuccess(GameRoomUserBaseLayout gameRoomUserBaseLayout) {
        //若没推流，此处也不需要处理;若推过流，需要自动重新推流
        //推流前，判断是否可以说话
        GameLogger.GameLog.logError("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess");
        long meUid = MeService.getMeUid();
        if (canSpeak(meUid) && GameViewUtils.isMeOnMic(gameRoomUserBaseLayout) && CheckUtils.isNotNull(zegoService)) {
            // Seat position and stream id come from the layout's seat data, not from this class's
            // maps.
            int seatUserPosition = gameRoomUserBaseLayout.findSeatUserPosition(meUid);
            GameSeatInfo mySeatInfo = gameRoomUserBaseLayout.findSeatUser(meUid);
            if (CheckUtils.isNotNull(mySeatInfo)) {
                String pushStreamId = mySeatInfo.streamId;
                if (CheckUtils.isNotEmptyString(pushStreamId)) {
                    GameLogger.GameLog.logError("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess 重新推流 pushStreamId:" + pushStreamId);
                    JsonBuilder builder = new JsonBuilder();
                    builder.putInt("number", seatUserPosition);
                    zegoService.updateStreamUrl(pushStreamId, builder.toString());
                }
            }
        }
    }

    public void refreshPlayStreams(GameRoomUserBaseLayout gameRoomUserBaseLayout) {
        if (GameViewUtils.isMeOnMic(gameRoomUserBaseLayout) && CheckUtils.isNotNull(zegoService)) {
            zegoService.startPlayback();
        }
    }

    public void refreshPrivatePlayStreams(PrivateChatRoomUserLayout privateChatRoomUserLayout) {
        if (GameViewUtils.isMeOnPrivateMic(privateChatRoomUserLayout) && CheckUtils.isNotNull(zegoService)) {
            zegoService.startPlayback();
        }
    }

    public void release() {
        // The manager is paused, refreshed and released in that order, then nulled so zegoService
        // checks elsewhere short-circuit.
        if (CheckUtils.isNotNull(zegoService)) {
            zegoService.pausePlayer();
            zegoService.refreshStream();
            zegoService.release();
            zegoService = null;
        }

        if (CheckUtils.isNotNull(uidSeatMap)) {
            uidSeatMap.clear();
            uidSeatMap = null;
        }

        if (CheckUtils.isNotNull(seatNumSeatMap)) {
            seatNumSeatMap.clear();
            seatNumSeatMap = null;
        }
        if (CheckUtils.isNotNull(canSpeakPositions)) {
            canSpeakPositions.clear();
            canSpeakPositions = null;
        }
        if (CheckUtils.isNotNull(killPlayerStates)) {
            killPlayerStates.clear();
            killPlayerStates = null;
        }
    }

    public void removeSeatInfo(GameSeatInfo seatInfo) {
        if (CheckUtils.isNull(uidSeatMap)) {
            return;
        }
        // The stream is stopped before removal because the lookup goes through seatNumSeatMap.
        stopPlayStream(getStreamIdBySeatNum(seatInfo.seatNum));
        uidSeatMap.remove(seatInfo.gameUserInfo.uid);
        seatNumSeatMap.remove(seatInfo.seatNum);
    }

    public void refreshCanSpeakState() {
        if (GameType.isKillGame(gameType) && !CheckUtils.isNull(uidSeatMap)) {
            //无论什么状态默认都是可以说话的，针对有座位但是没有 开始游戏 这种状态
            canSpeakPositions.addAll(seatNumSeatMap.keySet());
            for (GameSeatInfo seatInfo : seatNumSeatMap.values()) {
                // Requires each seat's gameUserInfo to be non-null; forbidden users go to the stop
                // branch even though their seat is allowed.
                if (canSpeakPositions.contains(seatInfo.seatNum) && !seatInfo.gameUserInfo.isForbiddenSpeak) {
                    if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                        // My own seat pushes through startPushStream, which runs canSpeak again
                        // against the updated set.
                        startPushStream(seatInfo.seatNum, getStreamIdBySeatNum(seatInfo.seatNum));
                    } else {
                        // Plays the seat's cached streamId, with the same getUrl fallback
                        // used for stopping.
                        zegoService.playWithView(getStreamIdBySeatNum(seatInfo.seatNum), null, false);
                    }
                } else {
                    if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                        stopPushStream();
                    } else {
                        stopPlayStream(getStreamIdBySeatNum(seatInfo.seatNum));
                    }
                }
            }
        }
    }

    public void resumeVoice(GameRoomUserBaseLayout gameRoomUserBaseLayout) {
        if (GameViewUtils.isMeOnMic(gameRoomUserBaseLayout) && CheckUtils.isNotNull(zegoService) && zegoService.isStarted()) {
            zegoService.stopPlayback();
        }
    }


    public void resumePrivateVoice(PrivateChatRoomUserLayout privateChatRoomUserLayout) {
        if (GameViewUtils.isMeOnPrivateMic(privateChatRoomUserLayout) && CheckUtils.isNotNull(zegoService) && zegoService.isStarted()) {
            zegoService.stopPlayback();
        }
    }

    public void setCanSpeakPositions(HashSet<Integer> canSpeakPos) {
        if (GameType.isKillGame(gameType) && !CheckUtils.isNull(uidSeatMap)) {
            // The set is replaced, not merged; a null argument leaves it empty, so every seat is
            // stopped below.
            canSpeakPositions.clear();
            if (CheckUtils.isNotNull(canSpeakPos)) {
                canSpeakPositions.addAll(canSpeakPos);
            }
            GameLogger.RoomVoiceLog.logDebug("setCanSpeakPos canSpeakPos:" + canSpeakPositions);

            // Example: positions {1, 3} with me on seat 3 and a forbidden player on seat 1 pushes
            // my stream, stops seat 1, and stops every other seat.
            for (GameSeatInfo seatInfo : seatNumSeatMap.values()) {
                TestLogger.logDebug("GameLog/RoomVoiceLog-zego gameSeatInfo.gameUserInfo:" + seatInfo.gameUserInfo);
                if (canSpeakPositions.contains(seatInfo.seatNum) && !seatInfo.gameUserInfo.isForbiddenSpeak) {
                    if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                        startPushStream(seatInfo.seatNum, getStreamIdBySeatNum(seatInfo.seatNum));
                    } else {
                        zegoService.playWithView(getStreamIdBySeatNum(seatInfo.seatNum), null, false);
                    }
                } else {
                    if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                        stopPushStream();
                    } else {
                        stopPlayStream(getStreamIdBySeatNum(seatInfo.seatNum));
                    }
                }
            }
        }
    }
}
