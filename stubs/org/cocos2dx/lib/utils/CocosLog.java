package org.cocos2dx.lib.utils;

import android.util.Log;

import org.cocos2dx.javascript.CocosBizListener;
import org.cocos2dx.javascript.CocosGameApi;

/**
 * Stand-in for the log helper of the app's Cocos2d-x build (org.cocos2dx.lib.utils.CocosLog): a
 * line goes to the CocosBizListener that CocosGameApi holds, and to logcat when no listener takes
 * it.
 */
public class CocosLog {
    private static final String TAG = "CocosLog";

    public static void d(String message) {
        CocosBizListener listener = CocosGameApi.getCocosBizListener();
        if (listener == null || !listener.cocosLogD(message)) {
            Log.d(TAG, message);
        }
    }

    public static void e(Throwable e) {
        e(String.valueOf(e), e);
    }

    public static void e(String message, Throwable e) {
        CocosBizListener listener = CocosGameApi.getCocosBizListener();
        if (listener == null || !listener.cocosLogE(message, e)) {
            Log.e(TAG, message, e);
        }
    }
}
