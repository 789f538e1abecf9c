/*
 * Toolbar helpers built on ActivityUiUtils. One sets a back button that uses the mirrored drawable
 * in right-to-left locales. Two title setters, one for Toolbar and one for CommonToolbar, resolve
 * a string resource.
 */
package com.lanvalix.md.base.ui;

import androidx.appcompat.widget.Toolbar;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class ToolbarHelper extends ActivityUiUtils {
    /**
     * Clicks go through the inherited BackClickListener, so they reach onBackKey only while the
     * activity is still reachable.
     */
    public static void setBackButton(Toolbar toolbar, BaseActivity activity) {
        if (isRtl(activity)) {
            setNavigation(toolbar, R.drawable.btn_back_g_ar, new BackClickListener(activity));
        } else {
            setNavigation(toolbar, R.drawable.btn_back_g, new BackClickListener(activity));
        }
    }

    public static void setToolbarTitle(Toolbar toolbar, int resId) {
        // A null toolbar is ignored, so callers can pass the result of an optional lookup
        // directly.
        if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(ResourceUtils.getString2(resId));
        }
    }

    public static void setToolbarTitle(CommonToolbar toolbar, int resId) {
        if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(ResourceUtils.getString2(resId));
        }
    }
}
