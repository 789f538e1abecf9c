/*
 * Logs auth messages under the fixed tag "AuthLog" through ConsoleLogger; d is a short alias for
 * logDebug.
 */
package base.auth.utils;

import base.common.logger.ConsoleLogger;

public class AuthLogger extends ConsoleLogger {
    private static final String TAG = "AuthLog";

    public static void logDebug(String message) {
        ConsoleLogger.debug(TAG, message);
    }

    public static void d(String message) {
        logDebug(message);
    }

    public static void logError(String message, Throwable throwable) {
        ConsoleLogger.error(TAG, message, throwable);
    }
}
