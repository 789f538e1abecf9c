/*
 * Emulates a colored status bar on 4.4 and on EMUI 5.x. It makes the real bar translucent and lays
 * a plain view the height of the bar across the top of the decor view. The view is found by its
 * tag, so repeated calls recolor the same view instead of stacking new ones. The content is then
 * set to fit system windows so that it sits below that view.
 */
package com.game.sys.statusbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.util.ResourceUtils;

import lib.basement.R;

/**
 * 4.4版本（及5.x EMUI）的实现
 */
class TranslucentStatusBar implements StatusBarStyle {

    //获取状态栏高度，找不到时返回0
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A zero height still adds the view, but the view takes up no space.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void applyColor(Window window, int statusColor) {

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View fakeView = decorView.findViewWithTag("ghStatusBarView");
        if (fakeView == null) {
            fakeView = new View(window.getContext());
            fakeView.setTag("ghStatusBarView");
            int width = FrameLayout.LayoutParams.MATCH_PARENT;
            int height = TranslucentStatusBar.getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.TOP;
            fakeView.setLayoutParams(layoutParams);
            decorView.addView(fakeView);
        }

        // Here -1 maps to the colorE6E8EB resource on every version, unlike the M check in the
        // Lollipop implementation.
        if (-1 == statusColor) {
            fakeView.setBackgroundColor(ResourceUtils.getColor2(R.color.colorE6E8EB));
        } else {
            fakeView.setBackgroundColor(statusColor);
        }

        //让内容不被状态栏遮挡
        StatusBarUtils.setContentFitsSystemWindows(window, true);
    }
}
