/*
 * Shows text toasts from any thread, moving to the main thread through an RxJava observeOn when
 * the caller is on another thread. Every path ends in showInternal, which keeps one static Toast,
 * either updating it in place or replacing it. It then posts cancelToastRunnable on a main-looper
 * Handler so the toast is cancelled after a fixed interval. Each new show first removes the
 * pending cancel, so a later toast gets a full interval rather than what is left of the earlier
 * one.
 */
package com.lanvalix.dialog;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ToastUtil {
    ///////////////////////////////////////////////////////
    // 使用Toast显示提示
    ///////////////////////////////////////////////////////
    private static Toast toast;
    /**
     * Bound to the main Looper. cancelToastRunnable runs there.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cancels whatever toast the static field holds at the moment it runs, which after a
     * replacement is the newest one; failures from cancel are only logged.
     */
    private static Runnable cancelToastRunnable = new Runnable() {
        @Override
        public void run() {
            if (CheckUtils.isNotNull(toast)) {
                try {
                    toast.cancel();
                } catch (Throwable e) {
                    Log.e("ToastUtil", "toastRunnable", e);
                }
            }
        }
    };

    public static void setupRomWorkarounds() {
        try {
            // The manufacturer checks have no effect
            "Xiaomi".equals(Build.MANUFACTURER);
            if ("Meizu".equals(Build.MANUFACTURER)) {
                int sdkInt = Build.VERSION.SDK_INT;
            }
            if ("vivo".equals(Build.MANUFACTURER)) {
                int sdkInt = Build.VERSION.SDK_INT;
            }

            // Calling a static method forces ToastBootstrap's class initialization, whose static
            // block creates a Handler on the calling thread; anything thrown there is caught below
            // and logged.
            ToastBootstrap.initialize();

        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    ///////////////////////////////////////////////////////
    // 根据资源id显示短标题Toast
    ///////////////////////////////////////////////////////
    public static void showResToast(final int stringId) {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                showDirect(ResourceUtils.getString2(stringId), 2000);
            } else {
                // 切换到主线程
                Observable.just(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object arg) {
                                // The string resource is resolved inside the posted action, on the
                                // main thread, not on the caller's thread.
                                showDirect(ResourceUtils.getString2(stringId), 2000);
                            }
                        });
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    ///////////////////////////////////////////////////////
    // 根据字符串显示短标题Toast
    ///////////////////////////////////////////////////////
    public static void show(final String text) {
        showWithDuration(text, 2000);
    }

    public static void showWithDuration(final String text, final int duration) {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                showDirect(text, duration);
            } else {
                // 切换到主线程
                Observable.just(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object arg) {
                                showDirect(text, duration);
                            }
                        });
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    // The requested duration is ignored; the toast always uses the short length
    private static void showDirect(String text, int duration) {
        // Always Toast.LENGTH_SHORT, so the 3000 ms branch in showInternal is never taken from here.
        showInternal(text, Toast.LENGTH_SHORT);
    }

    private static void showInternal(String text, int duration) {
        // Empty text returns before the pending cancel is removed, so a toast that is already
        // showing keeps its original timer.
        if (CheckUtils.isStringEmpty(text)) {
            return;
        }

        if (CheckUtils.isNull(handler)) {
            return;
        }

        // Example: toast A at 0 ms schedules a cancel at 2000 ms; toast B at 1500 ms removes it
        // and schedules its own at 3500 ms, where otherwise B would be cut off after 500 ms.
        handler.removeCallbacks(cancelToastRunnable);
        int interval = 2000;
        if (duration == Toast.LENGTH_LONG) {
            interval = 3000;
        }

        // Below API 23 an existing toast is reused by changing its text; from API 23 on, or when
        // no toast exists yet, a fresh toast is created and the static reference is overwritten.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !CheckUtils.isNull(toast)) {
            toast.setText(text);
        } else {
            toast = Toast.makeText(AppInfoUtils.INSTANCE.getAppContext(), text, duration);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        }

        // The cancel is posted before show, so it stays scheduled even if show throws.
        handler.postDelayed(cancelToastRunnable, interval);
        try {
            toast.show();
        } catch (Throwable t) {
            Log.e("ToastUtil", "useToast", t);
        }
    }
}
