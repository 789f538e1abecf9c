/*
 * Static helper that sends debug messages to ConsoleLogger under the fixed tag "GiftLog".
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class GiftLog extends TopLogger {
    public static void logDebug(String msg) {
        ConsoleLogger.debug("GiftLog", msg);
    }
}
