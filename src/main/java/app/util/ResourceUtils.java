/*
 * Resource and display helpers that resolve everything through the application context from
 * AppInfoUtils, so values follow that context's configuration. Density, screen width and screen
 * height are cached in static fields on first use and are not refreshed later. pxToDp, spToPx and
 * getRealScreenHeight read the display on every call. The methods at the end are aliases of the
 * ones above.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import base.common.app.AppInfoUtils;
import base.common.logger.Logger;

import java.util.Locale;

/**
  获取资源文件.
 */
public class ResourceUtils
{
    /**
     * Zero means not yet read; getDensity fills this from display metrics on the first call.
     */
    private static float density;
    /**
     * Like density, zero means not yet read, and the getters below fill these on first use.
     */
    private static int screenHeight;
    private static int screenWidth;

    /**
     dp转px.
     */
    public static float dpToPx(float dp)
    {
        // Example: at density 2.75, 10 dp gives 27.5 px, which dpToPxRounded rounds to 28.
        return getDensity() * dp;
    }

    public static int dpToPxRounded(float dp)
    {
        return Math.round(getDensity() * dp);
    }

    /**
     * Uses Resources.getColor without a theme; an unknown id throws to the caller.
     */
    public static int getColor2(int id)
    {
        return getResources2().getColor(id);
    }

    public static ColorStateList getColorStateList2(int id)
    {
        return getResources2().getColorStateList(id);
    }

    public static float getDensity()
    {
        // A never-set field reads as zero, so the value is read once and then kept, even if the
        // display configuration later changes.
        if (density <= 0)
        {
            DisplayMetrics metrics = getResources2().getDisplayMetrics();
            density = metrics.density;
        }

        return density;
    }

    public static float getDimension2(int id)
    {
        return getResources2().getDimension(id);
    }

    public static Drawable getDrawable2(int id)
    {
        return getResources2().getDrawable(id);
    }

    public static Resources getResources2()
    {
        return AppInfoUtils.getAppContext().getResources();
    }

    /**
     获取屏幕高度
     */
    public static int getScreenHeight()
    {
        if (screenHeight <= 0)
        {
            // heightPixels can leave out system decorations; getRealScreenHeight reads the full
            // display size instead.
            screenHeight = getResources2().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    /**
      获取屏幕的真实高度,Android4.2及以上获取完整屏幕高度（包括虚拟按键）,其他版本获取屏幕高度（不包括虚拟按键）
     */
    public static int getRealScreenHeight()
    {
        int realScreenHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            //新版本的可以使用下面的方法获取整屏高度
            WindowManager windowManager = (WindowManager) AppInfoUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            // If the window service is unavailable, the Point stays at 0,0 and the method returns
            // 0 rather than falling back to getScreenHeight.
            if (windowManager != null)
            {
                windowManager.getDefaultDisplay().getRealSize(point);
            }
            realScreenHeight = point.y;
        }
        else
        {
            realScreenHeight = getScreenHeight();
        }
        return realScreenHeight;
    }

    public static int getScreenWidth()
    {
        if (screenWidth <= 0)
        {
            screenWidth = getResources2().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public static String[] getStringArray2(int id)
    {
        return getResources2().getStringArray(id);
    }

    /**
     px转dp.
     */
    public static int pxToDp(int px)
    {
        // Adding 0.5 before the int cast rounds positive results to the nearest integer. Example:
        // 44 px at density 3.0 gives 14.67 + 0.5, which becomes 15.
        float scale = getResources2().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static String getString2(int id)
    {
        // -1 is treated as "no resource" and gives an empty string; any other invalid id throws
        // from getString.
        if (id == -1)
        {
            return "";
        }
        return AppInfoUtils.getAppContext().getString(id);
    }

    public static String getStringFormatted(int id, Object... args)
    {
        try
        {
            // Any failure, such as an unknown id or format arguments that do not match, is logged
            // and gives an empty string.
            return getResources2().getString(id, args);
        }
        catch (Throwable t)
        {
            Logger.logThrowable(t);
            return "";
        }
    }

    public static String formatString(Locale locale, int id, Object... args)
    {
        try
        {
            // Unlike getStringFormatted, this formats with the given locale, which controls digits
            // and separators; an id of -1 gives an empty format and so an empty result.
            String stringFormat = getString2(id);
            return String.format(locale, stringFormat, args);
        }
        catch (Throwable t)
        {
            Logger.logThrowable(t);
            return "";
        }
    }

    public static int spToPx(float sp)
    {
        // The sp conversion follows the user's font scale, and the int cast truncates, so 14.9 px
        // becomes 14.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources2().getDisplayMetrics());
    }

    public static String getString(int id)
    {
        return getString2(id);
    }

    public static String getString(int id, Object... args)
    {
        return getStringFormatted(id, args);
    }

    public static String getResString(int id)
    {
        return getString2(id);
    }

    public static String string(int id)
    {
        return getString2(id);
    }

    public static String getFormattedString(int id, Object... args)
    {
        return getStringFormatted(id, args);
    }

    public static int getColor(int id)
    {
        return getColor2(id);
    }

    public static Drawable getDrawable(int id)
    {
        return getDrawable2(id);
    }

    public static float getDimension(int id)
    {
        return getDimension2(id);
    }

    public static Resources getResources()
    {
        return getResources2();
    }
}
