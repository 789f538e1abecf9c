/*
 * Records a timestamp per key, scoped to the current user through UidPref, so callers can throttle
 * an action: saveGameTime stamps the current time and isIntervalElapsed checks it against a gap in
 * milliseconds.
 */
package game.pref;

import com.lanvalix.model.pref.basic.UidPref;
import base.common.preference.PreferenceStore;

/**
 * game module
 * Game interval Pref.
 */
public class GameTimePref extends UidPref {

    // Preference file name
    private final static String GAME_TIME_KEY = "GameTimePref";

    public static void clearGameTimes() {
        PreferenceStore.clear(GAME_TIME_KEY);
    }

    public static boolean isIntervalElapsed(String key, long gap) {
        // A key that was never saved reads as 0, so the elapsed time equals the whole epoch time
        // and the check passes for any ordinary gap.
        long lastTime = UidPref.getLongUid(GAME_TIME_KEY, key, 0L);
        return System.currentTimeMillis() - lastTime >= gap;
    }

    public static void saveGameTime(String key) {
        UidPref.saveLongUid(GAME_TIME_KEY, key, System.currentTimeMillis());
    }
}
