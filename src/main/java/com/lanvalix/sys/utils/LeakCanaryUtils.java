/*
 * Loads LeakCanary by reflection, so the app runs without the library on the classpath. Both
 * methods act only in debug builds for users in the uid whitelist; install keeps the returned
 * watcher and watchLeak passes objects to it.
 */
package com.lanvalix.sys.utils;

import android.app.Application;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import com.lanvalix.constants.UidWhitelist;

import java.lang.reflect.Method;

public class LeakCanaryUtils {

    private static Object leakWatcher ;

    public static void installLeakCanary(Application application) {
        if (!AppInfoUtils.INSTANCE.isDebug() || !UidWhitelist.isBaseUidUser()) {
            return;
        }
        try {
            Class<?> leakCanaryClass = Class.forName("com.squareup.leakcanary.LeakCanary");
            final Method installMethod = leakCanaryClass.getDeclaredMethod("install", Application.class);
            // install is static, so invoke ignores the receiver argument; any failure, such as a
            // missing class, is logged and leakWatcher stays null.
            leakWatcher = installMethod.invoke(installMethod, application);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void watchLeak(Object object) {
        if (!AppInfoUtils.INSTANCE.isDebug() || !UidWhitelist.isBaseUidUser()) {
            return;
        }
        try {
            // Does nothing until installLeakCanary has stored a watcher.
            if (!CheckUtils.isNull(leakWatcher)) {
                Class<?> leakCanaryClass = Class.forName("com.squareup.leakcanary.RefWatcher");
                final Method watchMethod = leakCanaryClass.getMethod("watch", Object.class);
                watchMethod.invoke(leakWatcher, object);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
