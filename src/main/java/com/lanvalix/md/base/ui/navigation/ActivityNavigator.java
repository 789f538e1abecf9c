/*
 * Starts activities through shared entry points that all run inside a try block, so any Throwable
 * is logged rather than reaching the caller. For activity starts, AppServices first gets a chance
 * to open the target itself. Otherwise an explicit intent is built, an optional IntentSetter fills
 * it in, and the request code decides between a plain start and a start for result.
 */
package com.lanvalix.md.base.ui.navigation;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import base.common.logger.TopLogger;

import app.bridge.AppServices;
import app.util.CheckUtils;

/**
 * 页面导航
 *
 */
public class ActivityNavigator {

    public static void start(Activity activity, Class<?> cls) {
        startInternal(activity, cls, null, 0);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode, IntentSetter intentSetter) {
        startInternal(activity, cls, intentSetter, requestCode);
    }

    public static void startWithIntentSetter(Activity activity, Class<?> cls, IntentSetter intentSetter) {
        startInternal(activity, cls, intentSetter, 0);
    }

    /**
     * A request code of 0 means a plain start, so startForResult called with 0 behaves the same as
     * startWithIntentSetter.
     */
    protected static void startInternal(Activity activity, Class<?> cls, IntentSetter intentSetter, int requestCode) {
        try {
            //如果界面打开成功，就不继续执行下去。做一层拦截
            if (AppServices.openTargetActivity(activity, cls, false)) {
                return;
            }

            Intent intent = new Intent(activity, cls);
            if (CheckUtils.isNotNull(intentSetter)) {
                intentSetter.setIntent(intent);
            }

            if (requestCode == 0) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void startFromService(Service service, Class<?> cls, IntentSetter intentSetter) {
        try {
            Intent intent = new Intent(service.getBaseContext(), cls);
            // A Service is not an Activity, so the intent needs FLAG_ACTIVITY_NEW_TASK before it
            // can be started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (CheckUtils.isNotNull(intentSetter)) {
                intentSetter.setIntent(intent);
            }

            service.getApplication().startActivity(intent);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Callback that adds extras or flags to the intent before it is sent.
     */
    public interface IntentSetter {
        void setIntent(Intent intent);
    }
}
