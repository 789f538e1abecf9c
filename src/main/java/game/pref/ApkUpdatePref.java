/*
 * Stores the latest and forced version codes and the feature text from an update check in the
 * "ApkPref" store, and compares them with the running version code. A stored zero, which is the
 * default before any save, never triggers an update. The store also keeps the time of the last
 * app-space upload.
 */
package game.pref;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.sys.ApkUpdateInfo;

import base.common.preference.PreferenceStore;

import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isZeroLong;

public class ApkUpdatePref extends PreferenceStore {

    private static String prefName = "ApkPref";

    public static boolean isNeedForceUpdate() {
        long versionCode = AppInfoUtils.INSTANCE.getVersionCode();
        long forceUpdateVC = getLong(prefName, "forceUpdateVC", 0);
        // Example: running 120 with a stored force code of 130 gives true; 120 against 120, or a
        // force code of 0, gives false.
        boolean flag = !isZeroLong(forceUpdateVC) && !isZeroLong(versionCode) && forceUpdateVC > versionCode;
        TopLogger.logDebug("apk update isNeedForceUpdate:" + flag + ", versionCode:" + versionCode + ", forceUpdateCode:" + forceUpdateVC);
        return flag;
    }

    public static boolean isNeedUpdate() {
        long versionCode = AppInfoUtils.INSTANCE.getVersionCode();
        long latestVC = getLong(prefName, "latestVC", 0);
        long forceUpdateVC = getLong(prefName, "forceUpdateVC", 0);
        // Either code alone can require an update. Running 120 with latest 125 and force 0 gives
        // true, and so does latest 0 with force 130.
        boolean flag = !isZeroLong(versionCode) && ((!isZeroLong(latestVC) && latestVC > versionCode) || (!isZeroLong(forceUpdateVC) && forceUpdateVC > versionCode));

        TopLogger.logDebug("apk update isNeedUpdate:" + flag + ", versionCode:" + versionCode + ", optionVersionCode:" + latestVC + ", forceUpdateCode:" + forceUpdateVC);
        return flag;
    }

    public static ApkUpdateInfo getUpdateInfo() {
        ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo();
        apkUpdateInfo.setOptionVersionCode(getLong(prefName, "latestVC", 0));
        apkUpdateInfo.setForceVersionCode(getLong(prefName, "forceUpdateVC", 0));
        apkUpdateInfo.setFeature(getString(prefName, "description", ""));
        return apkUpdateInfo;
    }

    public static void saveUpdateInfo(ApkUpdateInfo apkUpdateInfo) {
        // A null info is ignored, and the stored values stay as they were.
        if (isNotNull(apkUpdateInfo)) {
            saveLong(prefName, "latestVC", apkUpdateInfo.getOptionVersionCode());
            saveLong(prefName, "forceUpdateVC", apkUpdateInfo.getForceVersionCode());
            saveString(prefName, "description", apkUpdateInfo.getFeature());
        }
    }

    public static void saveAppSpaceUploadTimestamp() {
        // Stores wall-clock milliseconds; getAppSpaceUploadTimestamp returns 0 until this has run
        // once.
        PreferenceStore.saveLong(prefName, "appSpaceUploadTimestamp", System.currentTimeMillis());
    }

    public static long getAppSpaceUploadTimestamp() {
        return PreferenceStore.getLong(prefName, "appSpaceUploadTimestamp", 0);
    }
}
