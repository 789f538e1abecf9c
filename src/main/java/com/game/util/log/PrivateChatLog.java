/*
 * Static logging helpers under the "PrivateChatLog" mark: error strings and throwables go through
 * TopLogger, debug text through ConsoleLogger, with any caller tag appended after a comma.
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class PrivateChatLog extends TopLogger {
    public static void logError(String errorMsg) {
        // The mark is folded into the message text itself, for example "PrivateChatLog, timeout".
        TopLogger.logError("PrivateChatLog" + ", " + errorMsg);
    }

    public static void logDebug(String msg) {
        ConsoleLogger.debug("PrivateChatLog", msg);
    }

    public static void logThrowable(Throwable throwable) {
        TopLogger.logErrorWithCause("PrivateChatLog", throwable);
    }

    public static void debug(String tag, String info) {
        ConsoleLogger.debug("PrivateChatLog" + ", " + tag, info);
    }
}
