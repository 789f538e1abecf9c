/*
 * Tracks foreground and background transitions from activity callbacks through one static flag.
 * onPaused sets the flag when ForegroundChecker reports that the app is no longer in the
 * foreground, and onForeground logs the return and clears it. Outside the process that
 * GcmUtils.isPlaystationProcess identifies, each onForeground call also asks SdkServiceHelper to
 * restart its service if it is disconnected.
 */
package base.sys.utils;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.sys.ForegroundChecker;

import ixdevik.micosocket.sdk.tools.GcmUtils;
import ixdevik.sdkservice.SdkServiceHelper;

public class AppForegroundTracker {
    private static boolean isBackground = false;

    public static void onForeground(Activity activity) {
        if(!GcmUtils.isPlaystationProcess(AppInfoUtils.getAppContext())){
            SdkServiceHelper.restartSdkServiceIfDisconnected();
        }
        if (isBackground) {
            TopLogger.logDebug("切换到前台——isBackground:" + isBackground + ",,check sockets....");
        }
        isBackground = false;
    }


    public static void onBackground() {
        TopLogger.logDebug("切换到后台——isBackground:" + isBackground);
        isBackground = false;
    }

    public static void onPaused(Activity activity) {
        if (!ForegroundChecker.isAppInForeground(activity)) {
            TopLogger.logDebug("切换到后台——isBackground:" + isBackground);
            isBackground = true;
        }
    }
}
