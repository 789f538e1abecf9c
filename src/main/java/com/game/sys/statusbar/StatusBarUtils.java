/*
 * A static initializer picks one StatusBarStyle for the device, and applyStatusBar routes every
 * request through it before passing the icon contrast flag to StatusBarIconColor. Callers that
 * give only a color get that flag from getColorBrightness.
 */
package com.game.sys.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class StatusBarUtils {
    static StatusBarStyle impl;

    static {
        // The choice is made once, at class load. isEmui runs only on 5.x, because the M branch
        // matches first and && short-circuits. EMUI devices on 5.x fall through to the translucent
        // implementation, and anything below 4.4 gets a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new StatusBarMarshmallow();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isEmui()) {
            impl = new StatusBarLollipop();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new TranslucentStatusBar();
        } else {
            //4.4以下不处理
            impl = new StatusBarStyle() {
                @Override
                public void applyColor(Window window, int color) {

                }
            };
        }
    }

    private static boolean isEmui() {
        boolean isEmui = false;

        // Reads build.prop under the system root and reports EMUI when its API level key is
        // present. A missing file gives false, and a failed read leaves the properties empty or
        // partial.
        File file = new File(Environment.getRootDirectory(), "build.prop");

        if (file.exists()) {
            Properties properties = new Properties();

            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
                properties.load(fis);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return properties.containsKey("ro.build.hw_emui_api_level");
        }

        return isEmui;
    }

    /**
     * 设置内容视图第一个子View的fitsSystemWindows
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void setContentFitsSystemWindows(Window window, boolean value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewGroup content = window.findViewById(android.R.id.content);
            // Child 0 of the content frame is the view set by setContentView; before that call
            // there is no child, so nothing changes.
            View child = content.getChildAt(0);
            if (child != null) {
                child.setFitsSystemWindows(value);
            }
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 状态栏颜色值
     */
    public static void setStatusBarColor(Activity context, int color) {

        // A brightness above 225 requests dark icons: gray 230 qualifies, while pure yellow scores
        // exactly 225 and does not.
        StatusBarUtils.setActivityStatusBar(context, color, getColorBrightness(color) > 225);
    }

    /**
     * 设置状态栏
     */
    public static void setActivityStatusBar(Activity activity, int statusColor, boolean convertDefaultTv) {
        applyStatusBar(activity.getWindow(), statusColor, convertDefaultTv);
    }

    /**
     * 设置状态栏
     */
    public static void applyStatusBar(Window window, int statusColor, boolean convertDefaultTv) {
        //全屏时不改变状态栏颜色
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) > 0) {
            // Both a full-screen window and the config switch skip the color step and the icon
            // step entirely.
            return;
        }

        //禁用修改状态栏
        if (StatusBarConfig.disabled) {
            return;
        }

        impl.applyColor(window, statusColor);
        StatusBarIconColor.setDarkIcons(window, convertDefaultTv);
    }

    public static int getColorBrightness(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The weights sum to 128, so the shift keeps the result in 0..255 as an approximate luma:
        // white gives 255*128>>7 = 255, and black gives 0.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }

}
