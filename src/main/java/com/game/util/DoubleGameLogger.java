/*
 * Thin wrappers that send two-player battle log lines to TestLogger under the DoubleGameLog tag.
 */
package com.game.util;

import base.common.logger.TestLogger;

/**
 * 双人对战日志工具类
 */

public class DoubleGameLogger {
    public static void logDebug(String log) {
        TestLogger.debug("DoubleGameLog", log);
    }

    public static void logDebugWithTag(String tag, String log) {
        TestLogger.debug("DoubleGameLog, " + tag, log);
    }

    public static void logInfo(String log) {
        // Despite its name, this writes through the error-level call, with the tag folded into the
        // message.
        TestLogger.logError("DoubleGameLog, " + log);
    }

    public static void logException(Throwable e) {
        TestLogger.logErrorWithCause("DoubleGameLog", e);
    }
}
