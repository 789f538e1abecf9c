/*
 * Cancels notifications posted by this app through the system NotificationManager: either all of
 * them, or one identified by its tag and id pair.
 */
package base.sys.notify;

import android.app.NotificationManager;
import android.content.Context;

import base.common.app.AppInfoUtils;

/**
 * Both methods look up the service from the application context on each call.
 */
public class NotificationUtils {
    /**
     * 关闭本app显示的所有 Notification(包括 Notification Bar 与 Status Bar 上的)
     */
    public static void cancelAll() {
        ((NotificationManager) AppInfoUtils.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

    }

    /**
     * 关闭本app显示的指定Notification(通知栏上的)
     */
    public static void cancelNotification(int id, String tag) {
        ((NotificationManager) AppInfoUtils.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).cancel(tag, id);
    }
}
