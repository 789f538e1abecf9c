/*
 * Static logging helpers that mark output with "GameLog": errors and throwables go through
 * TopLogger, debug text through ConsoleLogger, and any caller tag follows the mark after a comma.
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class GameLog extends TopLogger {
    public static void logError(String errorMsg) {
        // The mark and the message become one string, so "boom" is logged as "GameLog, boom".
        TopLogger.logError("GameLog" + ", " + errorMsg);
    }

    public static void logDebug(String msg) {
        ConsoleLogger.debug("GameLog", msg);
    }

    public static void logThrowable(Throwable throwable) {
        TopLogger.logErrorWithCause("GameLog", throwable);
    }

    public static void debug(String tag, String info) {
        ConsoleLogger.debug("GameLog" + ", " + tag, info);
    }

    public static void logErrorWithCause(String tag, Throwable t) {
        TopLogger.logErrorWithCause("GameLog" + ", " + tag, t);
    }
}
