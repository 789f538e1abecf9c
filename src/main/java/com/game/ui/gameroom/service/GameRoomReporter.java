/*
 * Sends game-room statistics and leave-room requests through static helpers that share static
 * state across calls. Most stat methods report only while GameRoomStateUtils says a game is in
 * progress and GameRoomService says Ludo is running. They use category 8 when isOngoing is true
 * and 7 otherwise. Exit reasons are stored in exitReasons by setExitReason or
 * setExitReasonFromBundle and read back by leaveRoom. leaveRoom sends the leave request at most
 * once per room id until clearExitRecord removes that id.
 */
package com.game.ui.gameroom.service;

import android.os.Bundle;

import app.util.CheckUtils;

import base.common.logger.StatLog;

import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.net.GameRoomRequests;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.MimiApplication;
import com.lanvalix.api.StatReporter;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * <p> Des：房间打点 </p>
 */
public class GameRoomReporter {
    //退出房间理由
    private static HashMap<Long, Integer> exitReasons = new HashMap<>();

    /**
     * One-shot guards: each pair has a host flag (isOngoing true) and a viewer flag (false), so
     * each stat goes out at most once per role; no code in this class resets them.
     */
    private static boolean hostSensitiveReported = false;
    private static boolean viewerSensitiveReported = false;
    private static boolean hostGamingReported = false;
    private static boolean hostEnterReported = false;
    private static boolean viewerEnterReported = false;
    private static boolean viewerGamingReported = false;
    //已上报退出的房间
    private static HashSet<Long> exitedRoomIds = new HashSet<>();

    /**
     * Reports event 32 while a game is in progress, Ludo is running and no activity is resumed; it
     * is guarded by the enter flags, not the gaming flags.
     */
    public static void reportGamingInBackground() {
        //在游戏状态下才上报
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return;
        }
        // A resumed activity means the app is in the foreground, so nothing is reported.
        if (!GameRoomService.getInstance().isLudoRunning() || MimiApplication.getInstance().hasResumedActivity()) {
            return;
        }
        if (GameRoomService.getInstance().isOngoing()) {
            if (hostEnterReported) {
                return;
            }
            hostEnterReported = true;
            StatReporter.reportLudoStat(8, 32);
        } else {
            if (viewerEnterReported) {
                return;
            }
            viewerEnterReported = true;
            StatReporter.reportLudoStat(7, 32);
        }
    }

    /**
     * Only BACK, TOWEAPON and TOVIPDETAIL are forwarded; the enum code goes under the same "type"
     * key that setExitReasonFromBundle reads.
     */
    public static void sendExitRoomStat(GameRoomActivity gameRoomActivity, ExitRoomToOtherActivityEnum exitRoomToOtherActivity) {
        if (ExitRoomToOtherActivityEnum.BACK == exitRoomToOtherActivity || ExitRoomToOtherActivityEnum.TOWEAPON == exitRoomToOtherActivity || ExitRoomToOtherActivityEnum.TOVIPDETAIL == exitRoomToOtherActivity) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", exitRoomToOtherActivity.code);
            gameRoomActivity.sendMessage(GameMessengerType.gameRoomStat.value(), bundle);
        }
    }

    /**
     * Reports event 11 for the first sensitive plain-text message from another user, once per
     * role; null, own or non-text messages are ignored.
     */
    public static void reportSensitiveMsg(GameMsgEntity msgEntity) {
        if (CheckUtils.isNotNull(msgEntity)) {
            //在游戏状态下才上报
            if (!GameRoomStateUtils.INSTANCE.isGaming()) {
                return;
            }
            if (MeService.isMe(msgEntity.fromId)) {
                return;
            }
            if (GameMsgType.LIVE_PLAIN_TEXT != msgEntity.msgType) {
                return;
            }
            if (!GameRoomService.getInstance().isLudoRunning()) {
                return;
            }
            if (GameRoomService.getInstance().isOngoing()) {
                if (hostSensitiveReported) return;
            } else {
                if (viewerSensitiveReported) return;
            }
            // The cast relies on LIVE_PLAIN_TEXT messages carrying a GameMsgTextEntity, which the
            // msgType check above ensures.
            GameMsgTextEntity textEntity = (GameMsgTextEntity) msgEntity.content;
            boolean flag = textEntity.isSensitive;
            String text = textEntity.content;
            // The message's own isSensitive flag wins; the local word filter runs only when it is
            // false and the text is non-empty. Example: isSensitive false, and the text contains a
            // filtered word, so findMatchedWord returns it and flag becomes true.
            if (!flag && CheckUtils.isNotEmptyString(text)) {
                flag = CheckUtils.isNotEmptyString(ForbidWordFilter.findMatchedWord(text));
            }
            if (flag) {
                if (GameRoomService.getInstance().isOngoing()) {
                    hostSensitiveReported = true;
                    StatReporter.reportLudoStat(8, 11);
                } else {
                    viewerSensitiveReported = true;
                    StatReporter.reportLudoStat(7, 11);
                }
            }
        }
    }

    /**
     * Skips the current user and wraps the single id in a set so it goes through the same gating
     * as the batch reports.
     */
    public static void reportUid(Long uid) {
        if (MeService.isMe(uid)) return;
        HashSet<Long> uids = new HashSet<>();
        uids.add(uid);
        reportUids(uids);
    }

    public static void reportSeatUsers(List<GameSeatInfo> seats) {
        //在游戏状态下才上报
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return;
        }
        if (!GameRoomService.getInstance().isLudoRunning()) {
            return;
        }
        if (CheckUtils.isNotEmptyCollection(seats)) {
            HashSet<Long> uids = new HashSet<>();
            for (GameSeatInfo seat : seats) {
                // Empty seats and the current user are left out; duplicates collapse in the set.
                if (CheckUtils.isNotNull(seat.gameUserInfo) && !MeService.isMe(seat.gameUserInfo.uid)) {
                    uids.add(seat.gameUserInfo.uid);
                }
            }
            reportUids(uids);
        }
    }

    /**
     * Sends event 41 with the whole id set. It has no one-shot guard, so every call with a
     * non-empty set reports; an empty set (e.g. only the current user seated) sends nothing.
     */
    public static void reportUids(HashSet<Long> uid) {
        //在游戏状态下才上报
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return;
        }
        if (!GameRoomService.getInstance().isLudoRunning()) {
            return;
        }
        if (CheckUtils.isNotEmptyCollection(uid)) {
            if (GameRoomService.getInstance().isOngoing()) {
                StatReporter.reportLudoUids(8, 41, uid);
            } else {
                StatReporter.reportLudoUids(7, 41, uid);
            }
        }
    }

    public static void reportGameUsers(List<GameUserInfo> users) {
        //在游戏状态下才上报
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return;
        }
        if (!GameRoomService.getInstance().isLudoRunning()) {
            return;
        }
        if (CheckUtils.isNotEmptyCollection(users)) {
            HashSet<Long> uids = new HashSet<>();
            for (GameUserInfo info : users) {
                // The current user is excluded, so a list holding only that user yields an empty
                // set and no report.
                if (!MeService.isMe(info.uid)) {
                    uids.add(info.uid);
                }
            }
            reportUids(uids);
        }
    }

    /**
     * Dropping the id from exitedRoomIds lets leaveRoom send again for that room; with
     * removeReason false the stored reason stays and is reused.
     */
    public static void clearExitRecord(long roomId, boolean removeReason) {
        if (removeReason) exitReasons.remove(roomId);
        exitedRoomIds.remove(roomId);
    }

    public static void navigateAfterExit(GameRoomActivity gameRoomActivity, ExitRoomToOtherActivityEnum exitRoomToOtherActivity) {
        // Any other value navigates nowhere.
        if (ExitRoomToOtherActivityEnum.TOWEAPON == exitRoomToOtherActivity) {
            GameNavigator.toWeaponShop(gameRoomActivity);
        } else if (ExitRoomToOtherActivityEnum.TOVIPDETAIL == exitRoomToOtherActivity) {
            GameNavigator.toVipDetail(gameRoomActivity);
        }
    }

    /**
     * The first reason stored for a key wins. The call returns false for a zero key or an existing
     * entry. Example: setExitReason(r, 1) then setExitReason(r, 3) keeps 1 and returns false, yet
     * still fires the exit event.
     */
    public static boolean setExitReason(long uid, int reason) {
        if (CheckUtils.isZeroLong(uid)) return false;
        boolean success = !exitReasons.containsKey(uid);
        if (success) exitReasons.put(uid, reason);
        // Reason 3 sends the exitGameRoom socket event whether or not it was stored; only a zero
        // key skips it.
        if (reason == 3) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.exitGameRoom);
        }
        return success;
    }

    /**
     * Keys the reason by the current room id, with the same first-write-wins rule as
     * setExitReason. It returns false when there is no identity, the id is zero or the bundle is
     * null.
     */
    public static boolean setExitReasonFromBundle(Bundle bundle) {
        GameRoomIdentity identity = GameRoomService.getInstance().getRoomIdentity();
        if (CheckUtils.isNull(identity) || CheckUtils.isZeroLong(identity.roomId)) return false;
        if (CheckUtils.isNull(bundle)) return false;
        ExitRoomToOtherActivityEnum exitRoomToOtherActivity = ExitRoomToOtherActivityEnum.valueOf(bundle.getInt("type"));
        long uid = identity.roomId;
        boolean success = !exitReasons.containsKey(uid);
        if (success) {
            // BACK maps to 1 and TOWEAPON to 5; any other value, TOVIPDETAIL included, stores 0.
            int reason = 0;
            if (ExitRoomToOtherActivityEnum.BACK == exitRoomToOtherActivity) {
                reason = 1;
            } else if (ExitRoomToOtherActivityEnum.TOWEAPON == exitRoomToOtherActivity) {
                reason = 5;
            }
            exitReasons.put(uid, reason);
        }
        return success;
    }

    public static void leaveRoomById(long roomId) {
        new GameRoomIdentity();
        // Routes a bare id through leaveRoom so the once-per-room guard applies.
        leaveRoom(GameRoomIdentity.buildGameRoomIdentity(roomId));
    }

    public static void leaveRoom(GameRoomIdentity identity) {
        if (CheckUtils.isNull(identity) || CheckUtils.isZeroLong(identity.roomId)) return;
        long uid = identity.roomId;
        // The room is marked as exited before the request is sent, so repeated calls send only one
        // leave request.
        if (exitedRoomIds.contains(uid)) return;
        exitedRoomIds.add(uid);
        // Defaults to 0 when no reason was stored for this room.
        int reason = 0;
        if (exitReasons.containsKey(uid)) {
            reason = exitReasons.get(uid);
        }
        StatLog.logStat("退出房间 reason:" + reason);
        GameRoomRequests.leaveRoomWithReason("", identity, reason);
    }

    public static void reportCostTime(long roomId) {
        // Zero or negative ids are skipped; unlike the other reports, this one does not check the
        // game state.
        if (roomId > 0) {
            StatReporter.reportLudoCostTime(6, 1, roomId);
        }
    }

    /**
     * Reports event 21 once per role while a game is in progress and Ludo is running.
     */
    public static void reportGaming() {
        //在游戏状态下才上报
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return;
        }
        if (!GameRoomService.getInstance().isLudoRunning()) return;
        if (GameRoomService.getInstance().isOngoing()) {
            if (hostGamingReported) return;
            hostGamingReported = true;
            StatReporter.reportLudoStat(8, 21);
        } else {
            if (viewerGamingReported) return;
            viewerGamingReported = true;
            StatReporter.reportLudoStat(7, 21);
        }
    }
}
