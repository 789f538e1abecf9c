/*
 * Reads and writes a single long under the key "timestamp", returning 0 until one is saved;
 * setTimestamp needs a non-null value to unbox.
 */
package game.pref;

import base.common.preference.PreferenceStore;

public class TimestampPref extends PreferenceStore {

    private static String prefName = "TimestampPref";

    public static long getTimestamp() {
        return PreferenceStore.getLong(prefName, "timestamp", 0);
    }

    public static void setTimestamp(Long timestamp) {
        PreferenceStore.saveLong(prefName, "timestamp", timestamp);
    }

}
