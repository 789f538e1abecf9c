package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Single sign-on: another device logged in, the account forbidden, under the "SsoLog" tag.
 */
public class SsoLog extends ConsoleLogger {

    public static void eventD(String msg) {
        ConsoleLogger.debug("SsoLog", msg);
    }
}
