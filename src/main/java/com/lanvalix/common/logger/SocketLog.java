/*
 * Static shortcuts that write socket logs to ConsoleLogger under one fixed tag, at debug, info or
 * error level.
 */
package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Socket packets and the messages they carry, under the "SocketLog" tag.
 */
public class SocketLog extends ConsoleLogger {

    public static void d(String msg) {
        ConsoleLogger.debug("SocketLog", msg);
    }

    public static void i(String msg) {
        ConsoleLogger.info("SocketLog", msg);
    }

    public static void e(String msg) {
        ConsoleLogger.error("SocketLog", msg, null);
    }

    /**
     * With only a throwable, the tag itself is used as the message.
     */
    public static void e(Throwable throwable) {
        ConsoleLogger.error("SocketLog", "SocketLog", throwable);
    }

    public static void e(String msg, Throwable throwable) {
        ConsoleLogger.error("SocketLog", msg, throwable);
    }
}
