/*
 * Static helper that sends debug messages to ConsoleLogger under the fixed tag "TopShowLog".
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class TopShowLog extends TopLogger {
    public static void logDebug(String msg) {
        ConsoleLogger.debug("TopShowLog", msg);
    }
}
