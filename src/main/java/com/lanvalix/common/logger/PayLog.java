package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Pay and billing steps, under the "PayLog" tag.
 */
public class PayLog extends ConsoleLogger {

    public static void d(String msg) {
        ConsoleLogger.debug("PayLog", msg);
    }

    public static void e(String msg, Throwable throwable) {
        ConsoleLogger.error("PayLog", msg, throwable);
    }
}
