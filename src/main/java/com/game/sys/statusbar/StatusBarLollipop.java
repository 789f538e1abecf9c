/*
 * Colors the status bar directly through Window.setStatusBarColor; StatusBarUtils uses it on 5.x
 * devices without EMUI.
 */
package com.game.sys.statusbar;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import app.util.ResourceUtils;

import lib.basement.R;

/**
 * 5.0或以上版本的实现
 */
class StatusBarLollipop implements StatusBarStyle {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void applyColor(Window window, int statusColor) {

        // Translucent mode must be off and system bar background drawing must be on, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // A color of -1 is applied unchanged only from M upward; on older versions it is replaced
        // by the colorE6E8EB resource.
        if (-1 == statusColor) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusColor);
            } else {
                window.setStatusBarColor(ResourceUtils.getColor2(R.color.colorE6E8EB));
            }
        } else {
            window.setStatusBarColor(statusColor);
        }
    }
}
