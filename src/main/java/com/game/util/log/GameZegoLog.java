/*
 * Static logging helpers that mark debug text and throwables with "GameLog_Zego"; a caller tag is
 * appended after a comma, so tag "init" becomes "GameLog_Zego, init".
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class GameZegoLog extends TopLogger {
    public static void logDebug(String msg) {
        ConsoleLogger.debug("GameLog_Zego", msg);
    }

    public static void logErrorWithCause(String tag, Throwable t) {
        TopLogger.logErrorWithCause("GameLog_Zego" + ", " + tag, t);
    }

    public static void debug(String tag, String info) {
        ConsoleLogger.debug("GameLog_Zego" + ", " + tag, info);
    }
}
