/*
 * Static helpers that read this device's metrics. The dp and sp conversions go to ResourceUtils or
 * TypedValue, and screen sizes come from the default display's metrics. The status bar, visible
 * frame and lock state come from the platform's resources, window and keyguard service.
 */
package com.lanvalix.common.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.util.ResourceUtils;

/**
 * Screen sizes and unit conversions of this device.
 */
public class DeviceUtils {

    /**
     * Rounds the float from ResourceUtils to the nearest pixel, so 10.5 becomes 11 and 10.4
     * becomes 10.
     */
    public static int dpToPx(float dp) {
        return Math.round(ResourceUtils.dpToPx(dp));
    }

    public static int spToPx(float sp) {
        return ResourceUtils.spToPx(sp);
    }

    /**
     * Unlike spToPx, this uses the given context's metrics, font scale included, and keeps the
     * fraction.
     */
    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidthPixels(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeightPixels(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * The status bar's height, 0 when the platform has none.
     */
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier answers 0 when the platform defines no such dimen, and the guard then
        // returns 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of the part of the window that is visible (above the soft keyboard).
     */
    public static int getVisibleFrameHeight(Activity activity) {
        Rect rect = new Rect();
        // The frame leaves out what system windows cover, so with the keyboard open it is shorter
        // than the screen height.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    public static boolean isScreenLock(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as not locked.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
