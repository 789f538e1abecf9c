/*
 * Sets or clears only the light-status-bar bit on the window's decor view; below API 23 it returns
 * without touching the window.
 */
package com.game.sys.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏图标深浅: 浅色状态栏上用深色图标 (6.0起支持)
 */
class StatusBarIconColor {

    static void setDarkIcons(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        // Reading the current flags and changing one bit keeps every other system UI flag as it
        // was.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
