package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Group conversations, under the "GroupLog" tag.
 */
public class GroupLog extends ConsoleLogger {

    public static void groupD(String msg) {
        ConsoleLogger.debug("GroupLog", msg);
    }
}
