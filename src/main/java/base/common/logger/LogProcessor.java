/*
 * Forwards info text to one registered LogListener, held through a weak reference so registration
 * does not keep the listener alive. setLogger stores it, logInfo looks it up through getLogger,
 * and clear drops it.
 */
package base.common.logger;

import android.util.Log;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

public class LogProcessor {

    private static WeakReference<LogListener> loggerRef = null;

    public static void clear() {
        loggerRef = null;
    }

    /**
     * Returns true only when a listener was still reachable and received the text. It returns
     * false if none was set, clear ran, or the listener was collected.
     */
    public static boolean logInfo(String log) {
        LogListener listener = getLogger();
        if (CheckUtils.isNotNull(listener)) {
            Log.i("dLogProcess", "info print");
            listener.onLog(log);

            return true;
        } else {
            return false;
        }
    }

    public static LogListener getLogger() {
        if (CheckUtils.isNotNull(loggerRef))
            return loggerRef.get();
        else
            return null;
    }

    public static void setLogger(LogListener logger) {
        // A null argument is ignored, so the previous listener stays registered. Use clear to
        // remove it.
        if (CheckUtils.isNotNull(logger))
            loggerRef = new WeakReference<LogListener>(logger);
    }

}
