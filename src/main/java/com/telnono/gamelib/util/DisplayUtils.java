/*
 * Converts dp to pixels, reads the screen width, and reports whether the context's layout runs
 * right-to-left.
 */
package com.telnono.gamelib.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 1.5 dp at density 3.0 gives 4.5 + 0.5 = 5, and -1.5 dp gives
        // -4.5 - 0.5 = -5 after truncation.
        return (int) (dpValue * scale + 0.5f * (dpValue >= 0 ? 1 : -1));
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window service the error is logged and the unfilled DisplayMetrics is
        // returned, so callers still get an object.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            GameLog.error("DisplayUtils", new Throwable("get WindowManager is null"));
        }
        return dm;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static boolean isRtlLayout(Context context) {
        // Layout direction exists only from API 17; older devices and a null context report
        // left-to-right.
        if (null != context && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return false;
    }
}
