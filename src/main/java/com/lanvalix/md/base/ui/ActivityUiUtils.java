/*
 * Static helpers that set window flags on an activity (fullscreen, translucent status bar, hidden
 * navigation) and wire toolbar navigation icons to the activity's back handling. isRtl chooses
 * between the mirrored and the normal back icon. Back and close navigation both send clicks
 * through BackClickListener, which holds the activity only weakly. ToolbarHelper extends this
 * class and reuses the protected setNavigation and BackClickListener.
 */
package com.lanvalix.md.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import app.util.CheckUtils;

import base.sys.activity.BaseActivity;

import java.lang.ref.WeakReference;

import lib.basement.R;

public class ActivityUiUtils {
    public static void applyImmersiveFlags(Activity activity) {
        // Any Throwable from the window calls is swallowed, so a failure leaves the window
        // unchanged and never reaches the caller.
        try {

            // API 12 to 18 hide navigation with its system UI flag. API 19 and up hide
            // navigation with the immersive flag. API 11 and below change nothing.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View v = activity.getWindow().getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // for new api versions.
                Window window = activity.getWindow();
                // From API 19 the flags are written into the window's layout attributes instead of
                // the decor view. The setAttributes call is what applies the edited values.
                WindowManager.LayoutParams params = window.getAttributes();
                params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
                window.setAttributes(params);
            }
        } catch (Throwable e) {

        }
    }

    public static void mirrorIfRtl(Context context, View view) {
        if (isRtl(context)) {
            // Rotating 180 degrees around the vertical axis flips the view horizontally. Calling
            // this again leaves the rotation at 180; it does not toggle it back.
            view.setRotationY(180);
        }
    }

    /**
     * Returns false for a null context and below API 17, where layout direction is not read, so
     * callers get left-to-right behaviour in those cases.
     */
    public static boolean isRtl(Context context) {
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Configuration config = context.getResources().getConfiguration();
                return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            }
        }
        return false;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Right-to-left locales get the mirrored back drawable. Both branches send clicks to the
     * activity's onBackKey.
     */
    public static void setBackNavigation(Toolbar toolbar, BaseActivity activity) {
        if (ActivityUiUtils.isRtl(activity)) {
            setNavigation(toolbar, R.drawable.ic_back_black_24dp_ar, new BackClickListener(activity));
        } else {
            setNavigation(toolbar, R.drawable.ic_back_black_24dp, new BackClickListener(activity));
        }
    }

    /**
     * The close icon has no right-to-left variant, but it runs the same back action.
     */
    public static void setCloseNavigation(Toolbar toolbar, BaseActivity activity) {
        setNavigation(toolbar, R.drawable.ic_title_close_gray, new BackClickListener(activity));
    }

    protected static void setNavigation(Toolbar toolbar, int icon, View.OnClickListener listener) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(listener);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Holds the activity through a WeakReference so a toolbar that outlives the activity does not
     * keep it alive. A click after the activity has been collected does nothing.
     */
    protected static class BackClickListener implements View.OnClickListener {
        private WeakReference<BaseActivity> activityRef;

        BackClickListener(BaseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            BaseActivity activity = activityRef.get();
            if (!CheckUtils.isNull(activity)) {
                activity.onBackKey();
            }
        }
    }
}
