/*
 * Static shortcuts that send database log lines to ConsoleLogger under one fixed tag, at debug or
 * error level.
 */
package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * The local database, under the "StoreLog" tag.
 */
public class StoreLog extends ConsoleLogger {

    public static void d(String msg) {
        ConsoleLogger.debug("StoreLog", msg);
    }

    public static void e(String msg, Throwable throwable) {
        ConsoleLogger.error("StoreLog", msg, throwable);
    }
}
