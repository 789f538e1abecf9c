/*
 * Paints the status bar a solid colour on API 23 and later.
 */
package com.game.sys.statusbar;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 6.0或以上版本的实现: 状态栏图标可变深色, 所以任何颜色 (包括白色) 都直接使用
 */
class StatusBarMarshmallow implements StatusBarStyle {

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void applyColor(Window window, int statusColor) {
        // setStatusBarColor has no effect while the status bar is translucent or the window does
        // not draw system bar backgrounds, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }
}
