package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * HTTP requests and their answers, under the "HttpLog" tag.
 */
public class HttpLog extends ConsoleLogger {

    public static void httpD(String msg) {
        ConsoleLogger.debug("HttpLog", msg);
    }

    public static void httpE(Throwable throwable) {
        ConsoleLogger.error("HttpLog", "HttpLog", throwable);
    }
}
