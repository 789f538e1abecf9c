/*
 * Turns in-app user actions into analytics packets, most of which are sent only once. Callers
 * build an Android Bundle with one of the factory methods and pass it to reportEvent. Each factory
 * stores the event's int code under "flag", plus any payload under keys such as "uid", "time",
 * "gameId", "platform", "num" or "type". reportEvent maps the flag back to a
 * UserDataStatisticsEnum constant and reads and updates per-event counters kept in StatisticsPref.
 * It then writes the payload into a JsonBuilder keyed by the constant's name and sends it through
 * StatReporter if anything was written. The key and value type a factory uses must match the key
 * and getter the matching switch branch reads.
 */
package com.game.ui.gameroom.util;

import android.os.Bundle;

import com.game.model.UserDataStatisticsEnum;
import com.lanvalix.api.StatReporter;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import game.pref.StatisticsPref;

import static com.game.model.UserDataStatisticsEnum.*;

/**
 * All members are static, so the class holds no instance state, and reportEvent reads and writes
 * persisted state only through StatisticsPref.
 */
public class StatisticsReporter {
    /**
     * Public static mutable values shared by every caller in the process, each zero until
     * assigned; reportEvent's duration branches take their start times from the bundle or from
     * StatisticsPref rather than from these fields.
     */
    public static int pendingGameId = 0;
    public static long chatLoadStartTime = 0L;
    public static long loadStartTime = 0L;
    public static long privateLoadStartTime = 0L;
    public static long topShowStartTime = 0L;
    public static long readyStartTime = 0L;

    /**
     * The count goes under "type", which the IsOutRoomInReady branch reads with getInt; it is sent
     * only on the first such call and only while the FirstLoadGameTime counter is 1.
     */
    public static Bundle outRoomInReadyBundle(int times) {
        Bundle b = new Bundle();
        b.putInt("type", times);
        b.putInt("flag", UserDataStatisticsEnum.IsOutRoomInReady.value);
        return b;
    }

    /**
     * The uid is stored, but the OtherUserOpenMicChat branch writes the constant "1" without
     * reading it, so every qualifying call sends a packet with no per-user deduplication.
     */
    public static Bundle otherUserOpenMicChatBundle(long uid) {
        Bundle b = new Bundle();
        b.putLong("uid", uid);
        b.putInt("flag", UserDataStatisticsEnum.OtherUserOpenMicChat.value);
        return b;
    }

    /**
     * The ShowAddFriendDialogInReady branch sends this uid on every call while FirstLoadGameTime's
     * counter is 1; it keeps no once-only or per-user counter.
     */
    public static Bundle showAddFriendDialogInReadyBundle(long uid) {
        Bundle b = new Bundle();
        b.putLong("uid", uid);
        b.putInt("flag", UserDataStatisticsEnum.ShowAddFriendDialogInReady.value);
        return b;
    }

    /**
     * The parameter is stored under "uid", the key the ShowUserInfoDialogInReady branch reads back
     * with getLong, so it reaches the packet as that event's value.
     */
    public static Bundle showUserInfoDialogInReadyBundle(long time) {
        Bundle b = new Bundle();
        b.putInt("flag", UserDataStatisticsEnum.ShowUserInfoDialogInReady.value);
        b.putLong("uid", time);
        return b;
    }

    /**
     * time is a start timestamp in milliseconds; reportEvent subtracts it from the current time
     * and sends whole seconds, so a start 12,400 ms before reporting is sent as "12".
     */
    public static Bundle waitTimePrivateBundle(long time) {
        Bundle b = new Bundle();
        b.putLong("time", time);
        b.putInt("flag", UserDataStatisticsEnum.WaitTimePrivate.value);
        return b;
    }

    /**
     * Sends at most one packet per call: one event entry plus "type". Nothing is sent when
     * StatisticsPref reports the statistics period is over, when the bundle is null, or when the
     * chosen branch's gate fails, because the JsonBuilder then stays empty.
     */
    public static void reportEvent(Bundle bundle) {
        // Checked first, so that outside the statistics window no counter in StatisticsPref is
        // read or changed.
        if (!StatisticsPref.isWithinStatisticsTime()) {
            return;
        }
        if (CheckUtils.isNull(bundle)) {
            return;
        }
        // Bundle.getInt returns 0 when "flag" is missing, so a bundle not built by these factories
        // is looked up as code 0.
        int flag = bundle.getInt("flag");

        // Each branch writes at most one string entry, named after its enum constant; whether this
        // builder is still empty later decides whether anything is sent.
        JsonBuilder jsonBuilder = new JsonBuilder();
        // A switch on a null enum value throws NullPointerException, so flag must be a code that
        // valueOf resolves to a constant. A constant with no case skips the switch and leaves the
        // builder empty.
        UserDataStatisticsEnum stateEnum = UserDataStatisticsEnum.valueOf(flag);
        switch (stateEnum) {
            // Sent only while this counter is exactly 1, and this class never writes that counter.
            // The start comes from StatisticsPref and the end from the bundle, which
            // firstLoadGameTimeBundle stamps with the current time. Example: start 10,000 and end
            // 17,900 ms give 7,900 / 1000 = "7"; integer division drops the fraction.
            case FirstLoadGameTime:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long startTime = StatisticsPref.getFirstLoadGameStartTime();
                    long endTimes = bundle.getLong("time");
                    // A stored start of zero means no start was recorded, so nothing is written
                    // and no packet goes out.
                    if (!CheckUtils.isZeroLong(startTime)) {
                        jsonBuilder.putString(FirstLoadGameTime.name(), "" + (endTimes - startTime) / 1000L);
                    }
                }
                break;
            // Same calculation as FirstLoadGameTime, using the private-room start time and the
            // private counter.
            case FirstLoadGameTimePrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    long startTime = StatisticsPref.getFirstLoadGameStartTimePrivate();
                    long endTimes = bundle.getLong("time");
                    if (!CheckUtils.isZeroLong(startTime)) {
                        jsonBuilder.putString(FirstLoadGameTimePrivate.name(), "" + (endTimes - startTime) / 1000L);
                    }
                }
                break;
            // A three-state counter. The first click moves it from 0 to 1 and sends "1", the
            // second moves it from 1 to 2 silently, and later clicks change nothing.
            // FirstSelectGame checks for the value 1, so it reports only a game picked between the
            // first and second click.
            case FirstCLickPlayWithAnyone:
                if (StatisticsPref.getStatisticsCount(FirstCLickPlayWithAnyone) == 0) {
                    StatisticsPref.saveStatisticsCount(FirstCLickPlayWithAnyone, 1);
                    jsonBuilder.putString(FirstCLickPlayWithAnyone.name(), "1");
                } else if (StatisticsPref.getStatisticsCount(FirstCLickPlayWithAnyone) == 1) {
                    StatisticsPref.saveStatisticsCount(FirstCLickPlayWithAnyone, 2);
                }
                break;
            // Same 0, 1, 2 pattern as FirstCLickPlayWithAnyone; no other branch in this switch
            // reads this counter.
            case FirstCLickPlayWithFriend:
                if (StatisticsPref.getStatisticsCount(FirstCLickPlayWithFriend) == 0) {
                    jsonBuilder.putString(FirstCLickPlayWithFriend.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstCLickPlayWithFriend, 1);
                } else if (StatisticsPref.getStatisticsCount(FirstCLickPlayWithFriend) == 1) {
                    StatisticsPref.saveStatisticsCount(FirstCLickPlayWithFriend, 2);
                }
                break;
            // Needs its own counter at 0 and the play-with-anyone counter at exactly 1. Example:
            // the user clicks play (counter 1), then selects a game, which is sent and marked. If
            // the user instead clicks play again (counter 2) before selecting, this event is never
            // sent.
            case FirstSelectGame:
                if (StatisticsPref.getStatisticsCount(FirstSelectGame) == 0 && StatisticsPref.getStatisticsCount(FirstCLickPlayWithAnyone) == 1) {
                    StatisticsPref.saveStatisticsCount(FirstSelectGame, 1);
                    String gameId = bundle.getString("gameId");
                    jsonBuilder.putString(FirstSelectGame.name(), gameId);
                }
                break;
            // Same three-state counter; its value 1 is the gate for FirstSelectGameTypePrivate
            // below.
            case FirstSelectPrivateGame:
                if (StatisticsPref.getStatisticsCount(FirstSelectPrivateGame) == 0) {
                    jsonBuilder.putString(FirstSelectPrivateGame.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstSelectPrivateGame, 1);
                } else if (StatisticsPref.getStatisticsCount(FirstSelectPrivateGame) == 1) {
                    StatisticsPref.saveStatisticsCount(FirstSelectPrivateGame, 2);
                }
                break;
            // Sends the int game id once, and only while FirstSelectPrivateGame's counter is 1,
            // that is, after the first private-game selection and before the second.
            case FirstSelectGameTypePrivate:
                if (StatisticsPref.getStatisticsCount(FirstSelectGameTypePrivate) == 0 && StatisticsPref.getStatisticsCount(FirstSelectPrivateGame) == 1) {
                    int gameId1 = bundle.getInt("gameId");
                    jsonBuilder.putString(FirstSelectGameTypePrivate.name(), "" + gameId1);
                    StatisticsPref.saveStatisticsCount(FirstSelectGameTypePrivate, 1);
                }
                break;
            // Same three-state counter; its value 1 gates FirstSelectTopic.
            case FirstSelectPrivateChat:

                if (StatisticsPref.getStatisticsCount(FirstSelectPrivateChat) == 0) {
                    jsonBuilder.putString(FirstSelectPrivateChat.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstSelectPrivateChat, 1);
                } else if (StatisticsPref.getStatisticsCount(FirstSelectPrivateChat) == 1) {
                    StatisticsPref.saveStatisticsCount(FirstSelectPrivateChat, 2);
                }
                break;
            // The topic id arrives as an int under "gameId" (see firstSelectTopicBundle) and is
            // sent once, between the first and second private-chat selection.
            case FirstSelectTopic:
                if (StatisticsPref.getStatisticsCount(FirstSelectTopic) == 0 && StatisticsPref.getStatisticsCount(FirstSelectPrivateChat) == 1) {
                    int gameId2 = bundle.getInt("gameId");
                    jsonBuilder.putString(FirstSelectTopic.name(), "" + gameId2);
                    StatisticsPref.saveStatisticsCount(FirstSelectTopic, 1);
                }
                break;
            // Unlike the game load times, the bundle carries the start and the end is taken now,
            // so the caller passes the moment loading began; a start 3,000 ms ago is sent as "3".
            // The counter must be 1, and this class never writes it.
            case FirstLoadChatTime:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    long startTime = bundle.getLong("time");
                    long endTimes = System.currentTimeMillis();
                    // A zero start, which is also what getLong returns for a missing key, sends
                    // nothing.
                    if (!CheckUtils.isZeroLong(startTime)) {
                        jsonBuilder.putString(FirstLoadChatTime.name(), "" + (endTimes - startTime) / 1000L);
                    }
                }
                break;
            // The counter is set before the value is read, so this branch fires once. The int
            // "time" is sent as given rather than converted, so 45 is sent as "45".
            case FirstGameReadyTime:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1 &&
                        StatisticsPref.getStatisticsCount(FirstGameReadyTime) == 0) {
                    StatisticsPref.saveStatisticsCount(FirstGameReadyTime, 1);
                    int times = bundle.getInt("time");
                    jsonBuilder.putString(FirstGameReadyTime.name(), times + "");
                }
                break;
            // Gated on FirstLoadGameTime's counter rather than on its own, and it never marks
            // itself, so every call while that counter is 1 sends a new elapsed-seconds value.
            case FirstGameTime:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long startTime = bundle.getLong("time");
                    long endTimes = System.currentTimeMillis();
                    if (!CheckUtils.isZeroLong(startTime)) {
                        jsonBuilder.putString(FirstGameTime.name(), "" + (endTimes - startTime) / 1000L);
                    }
                }
                break;
            // Fires once. The private load counter must be 1, and this branch's own counter moves
            // from 0 to 1 before the duration from the bundle start to now is computed.
            case FirstUseGameRoomTimePrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsPref.getStatisticsCount(FirstUseGameRoomTimePrivate) == 0) {
                        StatisticsPref.saveStatisticsCount(FirstUseGameRoomTimePrivate, 1);
                        long startTime = bundle.getLong("time");
                        long endTimes = System.currentTimeMillis();
                        jsonBuilder.putString(FirstUseGameRoomTimePrivate.name(), "" + (endTimes - startTime) / 1000L);
                    }
                }
                break;
            // Same once-only duration pattern as the private game room, gated on the chat load
            // counter instead.
            case FirstUseChatRoomTime:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(FirstUseChatRoomTime) == 0) {
                        StatisticsPref.saveStatisticsCount(FirstUseChatRoomTime, 1);
                        long startTime = bundle.getLong("time");
                        long endTimes = System.currentTimeMillis();
                        jsonBuilder.putString(FirstUseChatRoomTime.name(), "" + (endTimes - startTime) / 1000L);
                    }
                }
                break;
            // Sends the value stored under "uid" on every qualifying call; see
            // showUserInfoDialogInReadyBundle.
            case ShowUserInfoDialogInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long time = bundle.getLong("uid");
                    jsonBuilder.putString(ShowUserInfoDialogInReady.name(), time + "");
                }
                break;
            case ShowAddFriendDialogInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(ShowAddFriendDialogInReady.name(), uid + "");
                }
                break;
            // Deduplicated per user rather than once overall. StatisticsPref remembers each uid
            // recorded here, so uids 7 and 9 are each sent once and a repeat of 7 sends nothing. A
            // uid is recorded only when the gate passes and it is written.
            case HavePeopleOPenMicInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    if (!StatisticsPref.isMicOpenedInReady(uid)) {
                        jsonBuilder.putString(HavePeopleOPenMicInReady.name(), uid + "");
                        StatisticsPref.recordMicOpenedInReady(uid);
                    }
                }
                break;
            // Same per-uid deduplication, kept in a separate gaming record, so one user can be
            // reported in both the ready and the gaming state.
            case HavePeopleOPenMicInGaming:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    if (!StatisticsPref.isMicOpenedInGaming(uid)) {
                        jsonBuilder.putString(HavePeopleOPenMicInGaming.name(), uid + "");
                        StatisticsPref.recordMicOpenedInGaming(uid);
                    }
                }
                break;
            // Chat version of the per-uid mic record, gated on the chat load counter instead of
            // the game one.
            case HavePeopleOPenMicChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    long uid = bundle.getLong("uid");
                    if (!StatisticsPref.isMicOpenedInChat(uid)) {
                        jsonBuilder.putString(HavePeopleOPenMicChat.name(), uid + "");
                        StatisticsPref.recordMicOpenedInChat(uid);
                    }
                }
                break;

            // One of three branches with no counter gate, along with GotGiftNumInRoom and
            // GotFlowerNumInRoom, so every call inside the statistics window sends a packet.
            case SendSingleChat:
                jsonBuilder.putString(SendSingleChat.name(), "1");
                break;
            // Once-only chat event: the chat load counter must be 1, and then this branch's own
            // counter moves from 0 to 1 so later clicks send nothing.
            case FirstClickInviteBtnChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(FirstClickInviteBtnChat) == 0) {
                        jsonBuilder.putString(FirstClickInviteBtnChat.name(), "1");
                        StatisticsPref.saveStatisticsCount(FirstClickInviteBtnChat, 1);
                    }
                }
                break;
            // Repeating event: there is no counter of its own, so each message sent while the
            // game-load counter is 1 sends "1". The gaming, chat and sensitive-text variants
            // behave the same way.
            case LivePlainTextInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    jsonBuilder.putString(LivePlainTextInReady.name(), "1");
                }
                break;
            case LivePlainTextInGaming:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    jsonBuilder.putString(LivePlainTextInGaming.name(), "1");
                }
                break;
            case LivePlainTextChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    jsonBuilder.putString(LivePlainTextChat.name(), "1");
                }
                break;
            // Friend-request events send the other user's id on every call. The game-room variants
            // gate on FirstLoadGameTime, the chat ones on FirstLoadChatTime and the private ones
            // on FirstLoadGameTimePrivate.
            case SendFriendRequestInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(SendFriendRequestInReady.name(), "" + uid);
                }
                break;
            case GetFriendRequestInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(GetFriendRequestInReady.name(), "" + uid);
                }
                break;
            case SendFriendRequestInGaming:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(SendFriendRequestInGaming.name(), "" + uid);
                }
                break;
            case GetFriendRequestInGaming:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(GetFriendRequestInGaming.name(), "" + uid);
                }
                break;
            // Sends "1" on every call while the chat load counter is 1; there is no per-user or
            // once-only record.
            case HaveUserInRoomChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    jsonBuilder.putString(HaveUserInRoomChat.name(), "1");
                }
                break;
            case SendFriendRequestInChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(SendFriendRequestInChat.name(), "" + uid);
                }
                break;
            case GetFriendRequestInChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(GetFriendRequestInChat.name(), "" + uid);
                }
                break;
            // Once-only in chat; the flower and gift counters are separate, so each is sent once
            // independently.
            case GiveFlowerInChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(GiveFlowerInChat) == 0) {
                        jsonBuilder.putString(GiveFlowerInChat.name(), "1");

                        StatisticsPref.saveStatisticsCount(GiveFlowerInChat, 1);
                    }
                }
                break;
            case GiveGiftInChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(GiveGiftInChat) == 0) {
                        jsonBuilder.putString(GiveGiftInChat.name(), "1");

                        StatisticsPref.saveStatisticsCount(GiveGiftInChat, 1);
                    }
                }
                break;
            // Once-only, but the counter is set only while the game-load counter is 1; an earlier
            // click leaves the event free to be sent later.
            case IsClickPlayWithFriendInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(IsClickPlayWithFriendInReady) == 0) {
                        jsonBuilder.putString(IsClickPlayWithFriendInReady.name(), "1");
                        StatisticsPref.saveStatisticsCount(IsClickPlayWithFriendInReady, 1);
                    }
                }
                break;
            // Repeating, like LivePlainTextInReady: each flagged message sends "1" while the
            // game-load counter is 1.
            case LivePlainTextContainSensitiveInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    jsonBuilder.putString(LivePlainTextContainSensitiveInReady.name(), "1");
                }
                break;
            case LivePlainTextContainSensitiveInGaming:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    jsonBuilder.putString(LivePlainTextContainSensitiveInGaming.name(), "1");
                }
                break;
            // Opening and closing the microphone use separate counters, so each is sent once
            // regardless of the other.
            case MyselfOpenMicChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(MyselfOpenMicChat) == 0) {
                        jsonBuilder.putString(MyselfOpenMicChat.name(), "1");
                        StatisticsPref.saveStatisticsCount(MyselfOpenMicChat, 1);
                    }
                }
                break;
            case MyselfCloseMicChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(MyselfCloseMicChat) == 0) {
                        jsonBuilder.putString(MyselfCloseMicChat.name(), "1");
                        StatisticsPref.saveStatisticsCount(MyselfCloseMicChat, 1);
                    }
                }
                break;
            // Sends "1" without reading the uid that otherUserOpenMicChatBundle stores, unlike
            // HavePeopleOPenMicChat, which deduplicates by that uid.
            case OtherUserOpenMicChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1) {
                    jsonBuilder.putString(OtherUserOpenMicChat.name(), "1");
                }
                break;
            // The count under "type" is sent only on the first exit; later exits send nothing,
            // even with a different count.
            case IsOutRoomInReady:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(IsOutRoomInReady) == 0) {
                        int times = bundle.getInt("type");
                        jsonBuilder.putString(IsOutRoomInReady.name(), times + "");
                        StatisticsPref.saveStatisticsCount(IsOutRoomInReady, 1);
                    }
                }
                break;
            // Gaming counterpart that reads "type" from isOutRoomInGamingBundle; its counter is
            // separate from the ready-state one.
            case IsOutRoomInGaming:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1) {
                    if (StatisticsPref.getStatisticsCount(IsOutRoomInGaming) == 0) {
                        int times = bundle.getInt("type");
                        jsonBuilder.putString(IsOutRoomInGaming.name(), times + "");
                        StatisticsPref.saveStatisticsCount(IsOutRoomInGaming, 1);
                    }
                }
                break;
            // No gate: each call sends the fixed value "1".
            case GotGiftNumInRoom:
                jsonBuilder.putString(GotGiftNumInRoom.name(), 1 + "");
                break;
            // Sends the uid on every call while the private load counter is 1; repeats of the same
            // uid are sent again.
            case HaveUserInRoomPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(HaveUserInRoomPrivate.name(), uid + "");
                }
                break;
            case SendFriendRequestInReadyPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(SendFriendRequestInReadyPrivate.name(), "" + uid);
                }
                break;
            case GetFriendRequestInReadyPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    long uid = bundle.getLong("uid");
                    jsonBuilder.putString(GetFriendRequestInReadyPrivate.name(), "" + uid);
                }
                break;
            // Repeating private-room event, gated only on the private load counter.
            case LivePlainTextPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    jsonBuilder.putString(LivePlainTextPrivate.name(), "1");
                }
                break;
            // Once-only private-room events; the flower and gift counters are separate.
            case HaveUserGiveFlowerPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsPref.getStatisticsCount(HaveUserGiveFlowerPrivate) == 0) {
                        jsonBuilder.putString(HaveUserGiveFlowerPrivate.name(), "1");
                        StatisticsPref.saveStatisticsCount(HaveUserGiveFlowerPrivate, 1);
                    }
                }
                break;
            case HaveUserGiveGiftPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsPref.getStatisticsCount(HaveUserGiveGiftPrivate) == 0) {
                        jsonBuilder.putString(HaveUserGiveGiftPrivate.name(), "1");

                        StatisticsPref.saveStatisticsCount(HaveUserGiveGiftPrivate, 1);
                    }
                }
                break;
            // Both checks sit in one condition, so the counter is saved only when the game-load
            // counter is 1 as well; a flower given before that leaves this event free to be sent
            // later.
            case HaveUserGiveFlower:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1 &&
                        StatisticsPref.getStatisticsCount(HaveUserGiveFlower) == 0) {
                    jsonBuilder.putString(HaveUserGiveFlower.name(), "1");
                    StatisticsPref.saveStatisticsCount(HaveUserGiveFlower, 1);
                }
                break;
            case HaveUserGiveGift:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1 &&
                        StatisticsPref.getStatisticsCount(HaveUserGiveGift) == 0) {
                    jsonBuilder.putString(HaveUserGiveGift.name(), "1");
                    StatisticsPref.saveStatisticsCount(HaveUserGiveGift, 1);
                }
                break;

            // Once-only, gated on the private load counter.
            case IsFirstStartGamePrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1 && StatisticsPref.getStatisticsCount(IsFirstStartGamePrivate) == 0) {
                    jsonBuilder.putString(IsFirstStartGamePrivate.name(), "1");
                    StatisticsPref.saveStatisticsCount(IsFirstStartGamePrivate, 1);
                }
                break;
            // Marked before the duration is computed, so only the first wait is sent. A start
            // 12,400 ms before reporting gives "12".
            case WaitTimePrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1 && StatisticsPref.getStatisticsCount(WaitTimePrivate) == 0) {
                    StatisticsPref.saveStatisticsCount(WaitTimePrivate, 1);
                    long startTime = bundle.getLong("time");
                    long endTime = System.currentTimeMillis();
                    jsonBuilder.putString(WaitTimePrivate.name(), "" + (endTime - startTime) / 1000L);
                }
                break;
            // Once-only share click in the game room, gated on the game-load counter.
            case GameRoomClickShare:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1 && StatisticsPref.getStatisticsCount(GameRoomClickShare) == 0) {
                    jsonBuilder.putString(GameRoomClickShare.name(), 1 + "");
                    StatisticsPref.saveStatisticsCount(GameRoomClickShare, 1);
                }
                break;
            // Sends the int platform code from haveClickSharePlatformBundle once, so whichever
            // platform is clicked first is the only one reported.
            case HaveClickSharePlatform:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTime) == 1 && StatisticsPref.getStatisticsCount(HaveClickSharePlatform) == 0) {
                    int name = bundle.getInt("platform");
                    jsonBuilder.putString(HaveClickSharePlatform.name(), "" + name);
                    StatisticsPref.saveStatisticsCount(HaveClickSharePlatform, 1);
                }
                break;
            // Chat version of the share-platform event, with its own counter and the chat load
            // gate.
            case ClickSharePlatformChat:
                if (StatisticsPref.getStatisticsCount(FirstLoadChatTime) == 1 && StatisticsPref.getStatisticsCount(ClickSharePlatformChat) == 0) {
                    int name = bundle.getInt("platform");
                    jsonBuilder.putString(ClickSharePlatformChat.name(), "" + name);
                    StatisticsPref.saveStatisticsCount(ClickSharePlatformChat, 1);
                }
                break;
            // Private-room version, gated on the private load counter.
            case HaveClickSharePlatformPrivate:
                if (StatisticsPref.getStatisticsCount(FirstLoadGameTimePrivate) == 1 && StatisticsPref.getStatisticsCount(HaveClickSharePlatformPrivate) == 0) {
                    int key = bundle.getInt("platform");
                    jsonBuilder.putString(HaveClickSharePlatformPrivate.name(), "" + key);
                    StatisticsPref.saveStatisticsCount(HaveClickSharePlatformPrivate, 1);
                }
                break;
            // From here to the end of the switch, every once-only event gates only on its own
            // counter, with no load-time prerequisite, so it is sent on the first call in the
            // window; GotFlowerNumInRoom is the ungated exception.
            case FirstInMyHome:
                if (StatisticsPref.getStatisticsCount(FirstInMyHome) == 0) {
                    jsonBuilder.putString(FirstInMyHome.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstInMyHome, 1);
                }
                break;
            case FirstInTopShow:
                if (StatisticsPref.getStatisticsCount(FirstInTopShow) == 0) {
                    jsonBuilder.putString(FirstInTopShow.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstInTopShow, 1);
                }
                break;
            case FirstSelectTopShowGroup:
                if (StatisticsPref.getStatisticsCount(FirstSelectTopShowGroup) == 0) {
                    jsonBuilder.putString(FirstSelectTopShowGroup.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstSelectTopShowGroup, 1);
                }
                break;
            case FirstSelectTopShowSex:
                if (StatisticsPref.getStatisticsCount(FirstSelectTopShowSex) == 0) {
                    jsonBuilder.putString(FirstSelectTopShowSex.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstSelectTopShowSex, 1);
                }
                break;
            // The int under "time" is sent as is, not as a duration.
            case FirstTopShowLottery:
                if (StatisticsPref.getStatisticsCount(FirstTopShowLottery) == 0) {
                    int cash = bundle.getInt("time");
                    jsonBuilder.putString(FirstTopShowLottery.name(), "" + cash);
                    StatisticsPref.saveStatisticsCount(FirstTopShowLottery, 1);
                }
                break;
            case FirstInTopShowShop:
                if (StatisticsPref.getStatisticsCount(FirstInTopShowShop) == 0) {
                    jsonBuilder.putString(FirstInTopShowShop.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstInTopShowShop, 1);
                }
                break;
            // Marked before the duration is computed, so only the first visit's time is sent. A
            // start 90,500 ms earlier gives "90".
            case InTopShowTime:
                if (StatisticsPref.getStatisticsCount(InTopShowTime) == 0) {
                    StatisticsPref.saveStatisticsCount(InTopShowTime, 1);
                    long time = bundle.getLong("time");
                    long inTopShowTime = System.currentTimeMillis() - time;
                    jsonBuilder.putString(InTopShowTime.name(), "" + inTopShowTime / 1000L);
                }
                break;
            case FirstClickCoinLeft:
                if (StatisticsPref.getStatisticsCount(FirstClickCoinLeft) == 0) {
                    jsonBuilder.putString(FirstClickCoinLeft.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickCoinLeft, 1);
                }
                break;
            case FirstClickCoinMain:
                if (StatisticsPref.getStatisticsCount(FirstClickCoinMain) == 0) {
                    jsonBuilder.putString(FirstClickCoinMain.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickCoinMain, 1);
                }
                break;
            // The long goods id is sent once, for the first gift type only.
            case FirstGiftType:
                if (StatisticsPref.getStatisticsCount(FirstGiftType) == 0) {
                    long goodsId = bundle.getLong("goodsId");
                    jsonBuilder.putString(FirstGiftType.name(), goodsId + "");
                    StatisticsPref.saveStatisticsCount(FirstGiftType, 1);
                }
                break;
            // No gate: every call sends the int under "num", including 0 when the bundle lacks
            // that key, because getInt defaults to 0.
            case GotFlowerNumInRoom:
                int num = bundle.getInt("num");
                jsonBuilder.putString(GotFlowerNumInRoom.name(), "" + num);
                break;
            case FirstInMyCoins:
                if (StatisticsPref.getStatisticsCount(FirstInMyCoins) == 0) {
                    jsonBuilder.putString(FirstInMyCoins.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstInMyCoins, 1);
                }
                break;
            // The product id is read from "num" with getLong, matching the putLong in
            // firstClickProductInMyCoinsBundle.
            case FirstClickProductInMyCoins:
                if (StatisticsPref.getStatisticsCount(FirstClickProductInMyCoins) == 0) {
                    long goodsId = bundle.getLong("num");
                    jsonBuilder.putString(FirstClickProductInMyCoins.name(), "" + goodsId);
                    StatisticsPref.saveStatisticsCount(FirstClickProductInMyCoins, 1);
                }
                break;
            case FirstInVip:
                if (StatisticsPref.getStatisticsCount(FirstInVip) == 0) {
                    jsonBuilder.putString(FirstInVip.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstInVip, 1);
                }
                break;
            case FirstClickArrowInVip:
                if (StatisticsPref.getStatisticsCount(FirstClickArrowInVip) == 0) {
                    jsonBuilder.putString(FirstClickArrowInVip.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickArrowInVip, 1);
                }
                break;
            // Marked before the int under "type" is read, so only the first pay dialog's type is
            // sent.
            case FirstShowPayDialog:
                if (StatisticsPref.getStatisticsCount(FirstShowPayDialog) == 0) {
                    StatisticsPref.saveStatisticsCount(FirstShowPayDialog, 1);
                    int payConstId = bundle.getInt("type");
                    jsonBuilder.putString(FirstShowPayDialog.name(), "" + payConstId);
                }
                break;
            case FirstClickGoShopping:
                if (StatisticsPref.getStatisticsCount(FirstClickGoShopping) == 0) {
                    jsonBuilder.putString(FirstClickGoShopping.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickGoShopping, 1);
                }
                break;
            case FirstClickTailorShop:
                if (StatisticsPref.getStatisticsCount(FirstClickTailorShop) == 0) {
                    jsonBuilder.putString(FirstClickTailorShop.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickTailorShop, 1);
                }
                break;
            case FirstClickWeaponShop:
                if (StatisticsPref.getStatisticsCount(FirstClickWeaponShop) == 0) {
                    jsonBuilder.putString(FirstClickWeaponShop.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickWeaponShop, 1);
                }
                break;
            // Sent on the first successful load only; later loads leave the counter at 1 and send
            // nothing.
            case FirstLoadWeaponListSuccess:
                if (StatisticsPref.getStatisticsCount(FirstLoadWeaponListSuccess) == 0) {
                    jsonBuilder.putString(FirstLoadWeaponListSuccess.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstLoadWeaponListSuccess, 1);
                }
                break;
            case FirstClickTrapShield:
                if (StatisticsPref.getStatisticsCount(FirstClickTrapShield) == 0) {
                    jsonBuilder.putString(FirstClickTrapShield.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickTrapShield, 1);
                }
                break;
            case FirstClickReboundShield:
                if (StatisticsPref.getStatisticsCount(FirstClickReboundShield) == 0) {
                    jsonBuilder.putString(FirstClickReboundShield.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickReboundShield, 1);
                }
                break;
            case FirstBuyTrapShield:
                if (StatisticsPref.getStatisticsCount(FirstBuyTrapShield) == 0) {
                    jsonBuilder.putString(FirstBuyTrapShield.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstBuyTrapShield, 1);
                }
                break;
            case FirstBuyReboundShield:
                if (StatisticsPref.getStatisticsCount(FirstBuyReboundShield) == 0) {
                    jsonBuilder.putString(FirstBuyReboundShield.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstBuyReboundShield, 1);
                }
                break;
            case FirstInBlackStreet:
                if (StatisticsPref.getStatisticsCount(FirstInBlackStreet) == 0) {
                    jsonBuilder.putString(FirstInBlackStreet.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstInBlackStreet, 1);
                }
                break;
            case FirstClickTimeThief:
                if (StatisticsPref.getStatisticsCount(FirstClickTimeThief) == 0) {
                    jsonBuilder.putString(FirstClickTimeThief.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickTimeThief, 1);
                }
                break;
            case FirstClickStrengthen:
                if (StatisticsPref.getStatisticsCount(FirstClickStrengthen) == 0) {
                    jsonBuilder.putString(FirstClickStrengthen.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickStrengthen, 1);
                }
                break;
            case FirstClickStealth:
                if (StatisticsPref.getStatisticsCount(FirstClickStealth) == 0) {
                    jsonBuilder.putString(FirstClickStealth.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickStealth, 1);
                }
                break;
            case FirstClickBackInTime:
                if (StatisticsPref.getStatisticsCount(FirstClickBackInTime) == 0) {
                    jsonBuilder.putString(FirstClickBackInTime.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstClickBackInTime, 1);
                }
                break;
            case FirstOpenCommunityGuidelines:
                if (StatisticsPref.getStatisticsCount(FirstOpenCommunityGuidelines) == 0) {
                    jsonBuilder.putString(FirstOpenCommunityGuidelines.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstOpenCommunityGuidelines, 1);
                }
                break;
            case FirstOpenHelp:
                if (StatisticsPref.getStatisticsCount(FirstOpenHelp) == 0) {
                    jsonBuilder.putString(FirstOpenHelp.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstOpenHelp, 1);
                }
                break;
            case FirstOpenActivityLink:
                if (StatisticsPref.getStatisticsCount(FirstOpenActivityLink) == 0) {
                    jsonBuilder.putString(FirstOpenActivityLink.name(), "1");
                    StatisticsPref.saveStatisticsCount(FirstOpenActivityLink, 1);
                }
                break;
        }
        // A branch that wrote nothing (a failed gate, a zero start time, or a flag with no case)
        // leaves the builder empty, and the call ends without a packet. Otherwise the int flag is
        // added under "type", so each packet holds the event entry plus its code.
        if (CheckUtils.isNotNull(jsonBuilder) && !jsonBuilder.isEmpty()) {
            jsonBuilder.putInt("type", flag);
            StatReporter.reportPacket("", jsonBuilder);
        }
    }

    /**
     * For events that need no payload. Paired with a branch that reads a key, getLong and getInt
     * return 0 and getString returns null; FirstLoadChatTime and FirstGameTime then send nothing
     * because their start reads as zero.
     */
    public static Bundle bundleForFlag(UserDataStatisticsEnum stats) {
        Bundle data = new Bundle();
        data.putInt("flag", stats.value);
        return data;
    }

    /**
     * The platform code goes under "platform" as an int. The three share bundles differ only in
     * flag, which picks the gate and counter that apply.
     */
    public static Bundle haveClickSharePlatformBundle(int name) {
        Bundle data = new Bundle();
        data.putInt("platform", name);
        data.putInt("flag", HaveClickSharePlatform.value);
        return data;
    }

    public static Bundle clickSharePlatformChatBundle(int name) {
        Bundle data = new Bundle();
        data.putInt("platform", name);
        data.putInt("flag", ClickSharePlatformChat.value);
        return data;
    }

    public static Bundle haveClickSharePlatformPrivateBundle(int name) {
        Bundle data = new Bundle();
        data.putInt("platform", name);
        data.putInt("flag", HaveClickSharePlatformPrivate.value);
        return data;
    }

    /**
     * The id is stored as a long under "num", the key and type the FirstClickProductInMyCoins
     * branch reads.
     */
    public static Bundle firstClickProductInMyCoinsBundle(long num) {
        Bundle data = new Bundle();
        data.putInt("flag", FirstClickProductInMyCoins.value);
        data.putLong("num", num);
        return data;
    }

    /**
     * Stored as an int to match getInt in the FirstGameReadyTime branch, which sends it unchanged.
     */
    public static Bundle firstGameReadyTimeBundle(int time) {
        Bundle data = new Bundle();
        data.putInt("time", time);
        data.putInt("flag", FirstGameReadyTime.value);
        return data;
    }

    /**
     * time is the start; reportEvent measures up to the moment it runs and sends whole seconds.
     */
    public static Bundle firstGameTimeBundle(long time) {
        Bundle data = new Bundle();
        data.putLong("time", time);
        data.putInt("flag", FirstGameTime.value);
        return data;
    }

    /**
     * The goods id goes under "goodsId" as a long, read back with getLong.
     */
    public static Bundle firstGiftTypeBundle(long goodsId) {
        Bundle data = new Bundle();
        data.putInt("flag", FirstGiftType.value);
        data.putLong("goodsId", goodsId);
        return data;
    }

    /**
     * time is the load start, not the end, unlike firstLoadGameTimeBundle.
     */
    public static Bundle firstLoadChatTimeBundle(long time) {
        Bundle data = new Bundle();
        data.putLong("time", time);
        data.putInt("flag", FirstLoadChatTime.value);
        return data;
    }

    /**
     * Stamps the call time as the end of loading, and the start comes from StatisticsPref, so
     * build this bundle when loading finishes.
     */
    public static Bundle firstLoadGameTimeBundle() {
        Bundle data = new Bundle();
        data.putLong("time", System.currentTimeMillis());
        data.putInt("flag", FirstLoadGameTime.value);
        return data;
    }

    /**
     * Same as firstLoadGameTimeBundle, paired with the private start time kept in StatisticsPref.
     */
    public static Bundle firstLoadGameTimePrivateBundle() {
        Bundle data = new Bundle();
        data.putLong("time", System.currentTimeMillis());
        data.putInt("flag", FirstLoadGameTimePrivate.value);
        return data;
    }

    /**
     * Stores the game id as a String, which the FirstSelectGame branch reads with getString; the
     * private and topic variants use ints instead.
     */
    public static Bundle firstSelectGameBundle(String gameId) {
        Bundle data = new Bundle();
        data.putString("gameId", gameId);
        data.putInt("flag", FirstSelectGame.value);
        return data;
    }

    /**
     * Int game id, read with getInt by the FirstSelectGameTypePrivate branch.
     */
    public static Bundle firstSelectGameTypePrivateBundle(int gameId) {
        Bundle data = new Bundle();
        data.putInt("gameId", gameId);
        data.putInt("flag", FirstSelectGameTypePrivate.value);
        return data;
    }

    /**
     * The topic id is stored under "gameId", the key the FirstSelectTopic branch reads.
     */
    public static Bundle firstSelectTopicBundle(int gameId) {
        Bundle data = new Bundle();
        data.putInt("gameId", gameId);
        data.putInt("flag", FirstSelectTopic.value);
        return data;
    }

    /**
     * The int under "type" is what the FirstShowPayDialog branch sends.
     */
    public static Bundle firstShowPayDialogBundle(int type) {
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("flag", FirstShowPayDialog.value);
        return data;
    }

    /**
     * The int under "time" is sent as the lottery value itself rather than as a duration.
     */
    public static Bundle firstTopShowLotteryBundle(int time) {
        Bundle data = new Bundle();
        data.putInt("time", time);
        data.putInt("flag", FirstTopShowLottery.value);
        return data;
    }

    /**
     * time is when chat-room use began; the branch sends the seconds from then to the report.
     */
    public static Bundle firstUseChatRoomTimeBundle(long time) {
        Bundle data = new Bundle();
        data.putLong("time", time);
        data.putInt("flag", FirstUseChatRoomTime.value);
        return data;
    }

    /**
     * time is when private game-room use began; it is reported once, as whole seconds.
     */
    public static Bundle firstUseGameRoomTimePrivateBundle(long time) {
        Bundle data = new Bundle();
        data.putLong("time", time);
        data.putInt("flag", FirstUseGameRoomTimePrivate.value);
        return data;
    }

    /**
     * Generic uid event, usable with any branch that reads "uid", such as the friend-request and
     * user-in-room events.
     */
    public static Bundle bundleForFlagAndUid(UserDataStatisticsEnum stats, long uid) {
        Bundle data = new Bundle();
        data.putInt("flag", stats.value);
        data.putLong("uid", uid);
        return data;
    }

    /**
     * The count is stored as an int under "num"; every call sends it, since that branch has no
     * gate.
     */
    public static Bundle gotFlowerNumInRoomBundle(int num) {
        Bundle data = new Bundle();
        data.putInt("flag", GotFlowerNumInRoom.value);
        data.putInt("num", num);
        return data;
    }

    /**
     * Used for per-uid mic tracking in chat: each distinct uid is sent once.
     */
    public static Bundle havePeopleOpenMicChatBundle(long uid) {
        Bundle data = new Bundle();
        data.putLong("uid", uid);
        data.putInt("flag", HavePeopleOPenMicChat.value);
        return data;
    }

    /**
     * Gaming-state mic event; the uid is deduplicated in its own gaming record.
     */
    public static Bundle havePeopleOpenMicInGamingBundle(long uid) {
        Bundle data = new Bundle();
        data.putInt("flag", HavePeopleOPenMicInGaming.value);
        data.putLong("uid", uid);
        return data;
    }

    /**
     * Ready-state mic event; the uid is deduplicated in its own ready record.
     */
    public static Bundle havePeopleOpenMicInReadyBundle(long uid) {
        Bundle data = new Bundle();
        data.putInt("flag", HavePeopleOPenMicInReady.value);
        data.putLong("uid", uid);
        return data;
    }

    /**
     * The uid is sent on every call while the private load counter is 1.
     */
    public static Bundle haveUserInRoomPrivateBundle(long uid) {
        Bundle data = new Bundle();
        data.putLong("uid", uid);
        data.putInt("flag", HaveUserInRoomPrivate.value);
        return data;
    }

    /**
     * time is when the top-show visit began; only the first visit's duration is sent.
     */
    public static Bundle inTopShowTimeBundle(long time) {
        Bundle data = new Bundle();
        data.putLong("time", time);
        data.putInt("flag", InTopShowTime.value);
        return data;
    }

    /**
     * The count goes under "type" and is sent only on the first exit during a game.
     */
    public static Bundle isOutRoomInGamingBundle(int times) {
        Bundle data = new Bundle();
        data.putInt("type", times);
        data.putInt("flag", IsOutRoomInGaming.value);
        return data;
    }
}
