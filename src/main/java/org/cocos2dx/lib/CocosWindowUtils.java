/*
 * Hides the navigation bar of a window or view. The Window overload takes the decor view and
 * delegates to the View overload, which chooses UI flags by API level. Reflection is used on newer
 * levels, and no exception leaves the method.
 */
package org.cocos2dx.lib;

import android.os.Build;
import android.view.View;
import android.view.Window;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

/**
 * Cocos 窗口管理工具类
 */
public class CocosWindowUtils {

    /**
     * 隐藏底部导航栏
     *
     * @param window 目标窗口
     */
    public static void hideVirtualButton(final Window window) {
        // A null window is ignored, and the View overload likewise does nothing for a null view.
        if (CheckUtils.isNull(window)) {
            return;
        }
        View mDecorView = window.getDecorView();
        hideVirtualButton(mDecorView);
    }

    /**
     * 隐藏底部导航栏
     *
     * @param mDecorView 目标视图
     */
    public static void hideVirtualButton(final View mDecorView) {
        try {
            if (CheckUtils.isNotNull(mDecorView)) {
                // API 12 to 18 only hide navigation. API 11 and lower match neither branch and
                // leave the view unchanged.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    // lower api
                    mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //for new api versions.
                    Integer SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
                    // Each flag is looked up by name through Cocos2dxReflectionHelper. Any failure
                    // in these lookups, the OR below or the reflective call is caught by the outer
                    // try and only logged.
                    Integer SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
                    Integer SYSTEM_UI_FLAG_HIDE_NAVIGATION = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
                    Integer SYSTEM_UI_FLAG_FULLSCREEN = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
                    Integer SYSTEM_UI_FLAG_IMMERSIVE = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE");
                    Integer SYSTEM_UI_FLAG_IMMERSIVE_STICKY = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
                    Integer SYSTEM_UI_FLAG_LAYOUT_STABLE = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
                    // Sticky immersive mode with a stable full-screen layout means an edge swipe
                    // shows the bars only briefly. Each Integer is unboxed here, so a null lookup
                    // result would throw.
                    Integer uiOptions = SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE | SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    // Integer.TYPE is int.class, so the lookup matches setSystemUiVisibility(int).
                    Cocos2dxReflectionHelper.invokeInstanceMethod(mDecorView, "setSystemUiVisibility", new Class[]{Integer.TYPE}, uiOptions);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
