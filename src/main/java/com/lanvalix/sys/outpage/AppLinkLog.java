/*
 * Sends app-link messages to the debug log under one fixed tag.
 */
package com.lanvalix.sys.outpage;

import base.common.logger.ConsoleLogger;

public class AppLinkLog extends ConsoleLogger {
     public static void logAppLink(String msg) {
        debug("AppLinkLog", msg);
    }
}
