/*
 * Tries a plain start first and moves to a foreground start only when that throws
 * IllegalStateException on API 26 or later. Every other failure, including a failed retry, is
 * logged and swallowed, so callers never see an exception.
 */
package app.common.service.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import base.common.logger.TopLogger;

/**
 * Starts a service, falling back to a foreground start where background starts are refused.
 */
public class ServiceStarter {

    public static void startService(Context context, Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.startForegroundService(intent);
                } catch (Throwable t) {
                    TopLogger.logThrowable(t);
                }
            } else {
                // Before API 26 there is no foreground start to fall back to.
                TopLogger.logThrowable(e);
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }
}
