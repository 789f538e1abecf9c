/*
 * Stores per-user statistics through UidPref's uid-scoped store under the StatisticsUserPref name.
 * These are the first game load times, the registration time, per-enum counters and the length of
 * the reporting window. It also keeps three strings recording which uids had the mic open in chat,
 * during a game and before a game. Getters return 0 or an empty string when nothing was saved.
 */
package game.pref;

import com.game.model.UserDataStatisticsEnum;
import com.lanvalix.model.pref.basic.UidPref;

import app.util.CheckUtils;

/**
 * 数据上报
 */
public class StatisticsPref extends UidPref {

    public static long getFirstLoadGameStartTime() {
        return getLongUid("StatisticsUserPref", "FirstLoadGameStartTime", 0L);
    }


    public static long getFirstLoadGameStartTimePrivate() {
        return getLongUid("StatisticsUserPref", "FirstLoadGameStartTimePrivate", 0L);
    }

    public static long getUserRegisterTime() {
        return getLongUid("StatisticsUserPref", "userRegisterTime", 0L);
    }

    public static int getStatisticsCount(UserDataStatisticsEnum statisticsType) {
        // Counters are keyed by the enum constant's name, so renaming a constant makes its count
        // start again from 0.
        return getIntUid("StatisticsUserPref", statisticsType.name(), 0);
    }

    /**
     * 是否在数据上报的有效时间内(默认10分钟)
     */
    public static boolean isWithinStatisticsTime() {
        // The window is in milliseconds; an unsaved value and a saved 0 both become 600000 ms,
        // i.e. ten minutes.
        long time = getLongUid("StatisticsUserPref", "StatisticsTime", 600000L);
        if (CheckUtils.isZeroLong(time)) {
            time = 600000L;
        }
        // A registration time of 0 (never saved) always gives false; otherwise, e.g., a
        // registration 300000 ms ago with the default window gives true.
        return (System.currentTimeMillis() - getUserRegisterTime() <= time) && !CheckUtils.isZeroLong(getUserRegisterTime());
    }

    /**
     * 该用户进入群聊时是否开启了 MIC
     */
    public static boolean isMicOpenedInChat(long uid) {
        String users = getStringUid("StatisticsUserPref", "UserOPenMicInChat", "");
        // Membership is a substring test of the uid's decimal text against the whole stored
        // string.
        return CheckUtils.isValidString(users) && users.contains(uid + "");
    }

    /**
     * 该用户进入房间进行游戏时是否开启了 MIC
     */
    public static boolean isMicOpenedInGaming(long uid) {
        String users = getStringUid("StatisticsUserPref", "UserOPenMicInGaming", "");
        return CheckUtils.isValidString(users) && users.contains(uid + "");
    }

    /**
     * 该用户进入房间在游戏前是否开启了 MIC
     */
    public static boolean isMicOpenedInReady(long uid) {
        String users = getStringUid("StatisticsUserPref", "UserOPenMicInReady", "");
        return CheckUtils.isValidString(users) && users.contains(uid + "");
    }

    public static void saveFirstLoadGameStartTime() {
        saveLongUid("StatisticsUserPref", "FirstLoadGameStartTime", System.currentTimeMillis());
    }

    public static void saveFirstLoadGameStartTimePrivate() {
        saveLongUid("StatisticsUserPref", "FirstLoadGameStartTimePrivate", System.currentTimeMillis());
    }

    public static void saveStatisticsTime(long time) {
        saveLongUid("StatisticsUserPref", "StatisticsTime", time);
    }

    /**
     * 记录该用户进入群聊时开启了 MIC
     */
    public static void recordMicOpenedInChat(long uid) {

        // 保证不会重复存放同一个uid
        String users = getStringUid("StatisticsUserPref", "UserOPenMicInChat", "");
        if (CheckUtils.isValidString(users)) {
            if (!users.contains(uid + "")) {
                // A new uid is prepended with no separator, e.g. 12 added to "345" stores "12345".
                saveStringUid("StatisticsUserPref", "UserOPenMicInChat", uid + users);
            }
        } else {
            saveStringUid("StatisticsUserPref", "UserOPenMicInChat", uid + "");
        }
    }

    /**
     * 记录该用户进入房间进行游戏时开启了 MIC
     */
    public static void recordMicOpenedInGaming(long uid) {

        // 保证不会重复存放同一个uid
        String users = getStringUid("StatisticsUserPref", "UserOPenMicInGaming", "");
        if (CheckUtils.isValidString(users)) {
            if (!users.contains(uid + "")) {
                saveStringUid("StatisticsUserPref", "UserOPenMicInGaming", uid + users);
            }
        } else {
            saveStringUid("StatisticsUserPref", "UserOPenMicInGaming", uid + "");
        }
    }

    /**
     * 记录该用户进入房间在游戏前开启了 MIC
     */
    public static void recordMicOpenedInReady(long uid) {

        // 保证不会重复存放同一个uid
        String users = getStringUid("StatisticsUserPref", "UserOPenMicInReady", "");
        if (CheckUtils.isValidString(users)) {
            if (!users.contains(uid + "")) {
                saveStringUid("StatisticsUserPref", "UserOPenMicInReady", uid + users);
            }
        } else {
            saveStringUid("StatisticsUserPref", "UserOPenMicInReady", uid + "");
        }
    }

    public static void saveUserRegisterTime() {
        saveLongUid("StatisticsUserPref", "userRegisterTime", System.currentTimeMillis());
    }

    /**
     * Overwrites the counter with count; nothing is incremented here.
     */
    public static void saveStatisticsCount(UserDataStatisticsEnum statisticsType, int count) {
        saveIntUid("StatisticsUserPref", statisticsType.name(), count);
    }
}
