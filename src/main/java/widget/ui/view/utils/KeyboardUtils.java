/*
 * Converts between dp and pixels, estimates the soft keyboard height, and shows or hides the input
 * method for a view. Delayed showing posts a runnable that holds the view only weakly and then
 * calls the immediate show path. Each show and hide call catches any Throwable and logs it, so
 * callers never see a failure.
 */
package widget.ui.view.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.common.logger.TopLogger;

import com.lanvalix.common.util.DeviceUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.lang.ref.WeakReference;

public class KeyboardUtils {

    /**
     * Expressed in dp. It is converted to pixels only when the measured keyboard height comes out
     * as zero.
     */
    public static final int DEFAULT_SOFT_KEYBOARD_HEIGHT = 266;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getDipDimension(Context context, float value) {
        Resources resources = ResourceUtils.getResources2();
        // The density comes from the resources returned by ResourceUtils, and the cast truncates
        // rather than rounds as dip2px does.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }

    /**
     * get keyboard height
     *
     * @param paramActivity current Activity
     * @return keyboard height.If it is zero,return a recommend value
     */
    public static int getKeyboardHeight(Activity paramActivity) {
        int height = 0;
        if (CheckUtils.isNotNull(paramActivity)) {
            // The keyboard height is taken as the screen height minus the status bar minus the
            // visible window frame, which is the space the keyboard covers.
            height = DeviceUtils.getScreenHeightPixels(paramActivity) - DeviceUtils.getStatusBarHeight(paramActivity) - DeviceUtils.getVisibleFrameHeight(paramActivity);
        }
        // A zero result comes from a null activity or from no keyboard being visible. In that
        // case, 266 dp converted to pixels is returned as the estimate.
        if (height == 0) {
            return getDipDimension(paramActivity, DEFAULT_SOFT_KEYBOARD_HEIGHT);
        }
        return height;
    }

    public static void hideKeyBoard(Context paramContext, View paramView) {
        try {
            InputMethodManager imm = (InputMethodManager) paramContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With a view given, its window token is used. Otherwise the activity's currently
            // focused view is used, and nothing happens if the context is not an Activity or no
            // view has focus.
            if (CheckUtils.isNotNull(paramView)) {
                imm.hideSoftInputFromWindow(paramView.getWindowToken(),0);
            } else if (imm != null) {
                if(paramContext instanceof Activity && ((Activity)paramContext).getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(((Activity)paramContext).getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void showKeyBoard(View editText) {
        try {
            if (CheckUtils.isNotNull(editText)) {
                Context context = editText.getContext();
                InputMethodManager localInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus is requested first because the input method attaches to the focused view.
                editText.requestFocus();
                localInputMethodManager.showSoftInput(editText, 2);
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    public static void showKeyBoardOnStart(View editText) {
        try {
            if (CheckUtils.isNotNull(editText)) {
                KeyboardRunnable run = new KeyboardRunnable(editText);
                // Posting on the view's own queue runs the request on the UI thread 450 ms later.
                // The weak reference keeps a pending post from holding the view alive.
                editText.postDelayed(run, 450L);
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    public static void showKeyBoardOnStart(View editText, long paramLong) {
        try {
            if (CheckUtils.isNotNull(editText)) {
                KeyboardRunnable localKeyboardRunnable = new KeyboardRunnable(editText);
                // Same as the single-argument overload, but the caller picks the delay in
                // milliseconds.
                editText.postDelayed(localKeyboardRunnable, paramLong);
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    private static class KeyboardRunnable implements Runnable {

        private WeakReference<View> viewWeakReference;

        public KeyboardRunnable(View editText) {
            this.viewWeakReference= new WeakReference<View>(editText);
        }

        public void run() {
            View view=viewWeakReference.get();
            // If the view has been garbage-collected by the time the delay ends, the request is
            // silently dropped.
            if(!CheckUtils.isNull(view)) {
                KeyboardUtils.showKeyBoard(view);
            }
        }
    }
}
