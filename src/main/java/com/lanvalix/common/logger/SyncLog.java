package com.lanvalix.common.logger;

import base.common.logger.ConsoleLogger;

/**
 * Background sync of the socket service, under the "SyncLog" tag.
 */
public class SyncLog extends ConsoleLogger {

    public static void ixdevikD(String msg) {
        ConsoleLogger.debug("SyncLog", msg);
    }
}
