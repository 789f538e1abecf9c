/*
 * Static helpers that log debug messages, and errors with a throwable, through ConsoleLogger,
 * always under the tag "BaloLog".
 */
package com.telnono.gamebaloot.msg;

import base.common.logger.ConsoleLogger;

public class BaloLog extends ConsoleLogger {

    public static void logDebug(String msg) {
        ConsoleLogger.d("BaloLog", msg);
    }

    public static void logError(String msg, Throwable t) {
        ConsoleLogger.e("BaloLog", msg, t);
    }
}
