/*
 * Reports whether this app owns the most recent running task by comparing that task's base and top
 * activity packages with the context's package.
 */
package com.game.sys;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import base.common.logger.TopLogger;

import java.util.List;

public class ForegroundChecker {
    public static boolean isAppInForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the newest task is requested. An empty list, or any error thrown here, yields
            // false.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            if (!list.isEmpty()) {
                ComponentName cpn = list.get(0).baseActivity;
                ComponentName cpn1 = list.get(0).topActivity;
                return cpn.getPackageName().equals(context.getPackageName()) || cpn1.getPackageName().equals(context.getPackageName());
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return false;
    }
}
