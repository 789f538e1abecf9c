package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Shares to other apps, under the "ShareLog" tag.
 */
public class ShareLog extends ConsoleLogger {

    public static void d(String msg) {
        ConsoleLogger.debug("ShareLog", msg);
    }

    public static void e(Throwable throwable) {
        ConsoleLogger.error("ShareLog", "ShareLog", throwable);
    }
}
