/*
 * Static helpers that mark output with "VipLog": debug text goes to ConsoleLogger, and throwables
 * go to TopLogger's cause logging.
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class VipLog extends TopLogger {
    public static void logDebug(String msg) {
        ConsoleLogger.debug("VipLog", msg);
    }

    public static void logThrowable(Throwable throwable) {
        TopLogger.logErrorWithCause("VipLog", throwable);
    }
}
