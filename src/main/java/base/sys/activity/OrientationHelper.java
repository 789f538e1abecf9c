package base.sys.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

import base.common.logger.TopLogger;

/**
 * Orientation rules for translucent or floating activities, which Android 8.0 does not allow to
 * fix an orientation.
 */
public class OrientationHelper {

    private static final int[] WINDOW_ATTRS = {android.R.attr.windowIsTranslucent,
            android.R.attr.windowIsFloating};

    private static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(WINDOW_ATTRS);
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
    }

    /** On Android 8.0 a translucent activity's fixed orientation is cleared before it is created. */
    public static void applyOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /** A translucent or floating activity follows the one below it, so it is not forced. */
    public static boolean canRotate(Activity activity) {
        return isTranslucentOrFloating(activity);
    }

    public static boolean keepsOwnOrientation(Activity activity) {
        return isTranslucentOrFloating(activity);
    }
}
