/*
 * Static helper that sends debug messages to ConsoleLogger under the combined tag
 * "GameLog/RoomVoiceLog-zego".
 */
package com.game.util.log;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class RoomVoiceLog extends TopLogger {
    public static void logDebug(String msg) {
        ConsoleLogger.debug("GameLog/RoomVoiceLog" + "-zego", msg);
    }
}
