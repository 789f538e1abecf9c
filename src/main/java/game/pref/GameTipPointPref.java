/*
 * Tracks one-shot tip markers by tip name, with every tip showing by default. The take methods
 * read and clear the flag in one call, so a caller gets true once and false afterwards.
 * enableTipPoint sets the user-scoped flag back to true.
 */
package game.pref;

import com.lanvalix.model.pref.basic.UidPref;
import base.common.preference.PreferenceStore;

/**
 * game tip point User Pref.
 */

public class GameTipPointPref extends UidPref {
    // Preference file name
    private final static String GAME_TIP_POINT_KEY = "GameTipPointPref";

    /**
     * Only looks at the flag; unlike takeTipPoint it leaves the flag as it is.
     */
    public static boolean shouldShowTipPoint(String tip) {
        return getBooleanUid(GAME_TIP_POINT_KEY, tip, true);
    }

    public static boolean takeTipPoint(String tip) {
        boolean shouldShow = getBooleanUid(GAME_TIP_POINT_KEY, tip, true);
        // The flag is written only when it is still true, so repeat calls skip the write.
        if (shouldShow) disableTipPoint(tip);
        return shouldShow;
    }

    // same as takeTipPoint, but not scoped to the current user
    public static boolean takeTipPointLocal(String tip) {
        boolean shouldShow = PreferenceStore.getBoolean(GAME_TIP_POINT_KEY, tip, true);
        if (shouldShow)  PreferenceStore.saveBoolean(GAME_TIP_POINT_KEY, tip, false);
        return shouldShow;
    }

    public static void enableTipPoint(String tip) {
        UidPref.saveBooleanUid(GAME_TIP_POINT_KEY, tip, true);
    }

    public static void disableTipPoint(String tip) {
        UidPref.saveBooleanUid(GAME_TIP_POINT_KEY, tip, false);
    }
}
