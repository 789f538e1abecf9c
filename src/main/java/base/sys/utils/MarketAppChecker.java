/*
 * Checks whether an app market is installed by asking PackageManager for its application info: a
 * found package returns true and NameNotFoundException returns false. One method checks the Play
 * Store package and the other a second market package; no other exception is caught.
 */
package base.sys.utils;

import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;

public class MarketAppChecker {

    public static boolean isGooglePlayInstalled() {
        try {
            AppInfoUtils.getAppContext().getPackageManager().getApplicationInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isHuaweiAppMarketInstalled() {
        try {
            AppInfoUtils.getAppContext().getPackageManager().getApplicationInfo("com.huawei.appmarket", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
