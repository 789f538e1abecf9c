/*
 * Static helpers for the soft keyboard and for screen sizes in pixels. The hiding methods cast the
 * context to Activity and act only when that activity has a focused view. Any exception, including
 * a failed cast, is logged and swallowed. Opening calls showSoftInput on the view's context, and
 * can also be delayed by posting on the view.
 */
package widget.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

public class KeyboardUtils {
    public static void closeSoftKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A non-Activity context throws ClassCastException here, which is caught and logged.
            if (null != imm && null != ((Activity) context).getCurrentFocus()) {

                // The token comes from whichever view currently holds focus. HIDE_NOT_ALWAYS
                // leaves a keyboard that was forced open.
                imm.hideSoftInputFromWindow(
                        ((Activity) context).getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void closeSoftKeyboardAndNotFocusable(Context context, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A focused view in the activity is still required, even though the token below comes
            // from editText.
            if (null != imm && null != ((Activity) context).getCurrentFocus()) {

                boolean bHide = imm.hideSoftInputFromWindow(
                        editText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // Focusability is removed only when the call reports the keyboard was actually
                // hidden; otherwise editText stays focusable.
                if (bHide) {
                    editText.setFocusable(false);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static int dip2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative values to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeightExStatusBar(Context ctx) {
        int nScreenHeight = ctx.getResources().getDisplayMetrics().heightPixels;//可用显示大小的绝对高度(像素)
        // If the status bar dimension isn't found, -1 is subtracted, so the result is one pixel
        // above heightPixels.
        nScreenHeight -= getStatusBarHeight(ctx);
        return nScreenHeight;
    }

    public static int getStatusBarHeight(Context ctx) {
        int statusBarHeight = -1;
        // Looks up the platform dimension by name; a result of 0 means it wasn't found.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static void openSoftKeyboard(EditText edittext) {
        if (CheckUtils.isNull(edittext)) {
            return;
        }
        try {
            Context ctx = edittext.getContext();
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 make a plain show request; a null manager raises an exception, which is
            // caught and logged.
            imm.showSoftInput(edittext, 0);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void openSoftKeyboardDelay(final EditText et) {
        if (CheckUtils.isNull(et)) {
            return;
        }
        // Opens 450 ms later on the UI thread.
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                openSoftKeyboard(et);
            }
        }, 450);
    }

    public static void closeSoftKeyboard(Context context, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Same as the one-argument version, except the window token comes from the given
            // EditText; the activity must still have a focused view.
            if (null != imm && null != ((Activity) context).getCurrentFocus()) {

                imm.hideSoftInputFromWindow(
                        editText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
