/*
 * Remembers, per package name, whether an install tip should still appear: true until
 * markApkTipShown stores false. Goes through PreferenceStore directly, not through the uid-scoped
 * accessors.
 */
package game.pref;

import base.common.preference.PreferenceStore;

public class GameTipApkPref extends PreferenceStore {
    private static String prefName = "GameTipPointApkPref";

    public static boolean shouldShowApkTip(String packageName) {
        return PreferenceStore.getBoolean(prefName, packageName, true);
    }

    public static void markApkTipShown(String packageName) {
        PreferenceStore.saveBoolean(prefName, packageName, false);
    }
}
