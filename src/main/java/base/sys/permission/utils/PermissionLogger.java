/*
 * Sends permission-flow debug and error logs to the console logger under one tag.
 */
package base.sys.permission.utils;

import base.common.logger.ConsoleLogger;

public class PermissionLogger extends ConsoleLogger {

    public static void logDebug(String desc) {
        debug("PermissionLog", desc);
    }

    public static void logError(Throwable e) {
        error("PermissionLog", "PermissionLog", e);
    }

}
