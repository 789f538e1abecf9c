package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Events posted on the app's event bus, under the "EventLog" tag.
 */
public class EventLog extends ConsoleLogger {

    public static void eventD(String msg) {
        ConsoleLogger.debug("EventLog", msg);
    }
}
