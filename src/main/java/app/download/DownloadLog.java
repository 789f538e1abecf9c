/*
 * Routes download-module debug and error messages to ConsoleLogger under the fixed tag
 * DownloadLog.
 */
package app.download;

import base.common.logger.ConsoleLogger;

public class DownloadLog extends ConsoleLogger {
    public static void log(String contentFormat) {
        ConsoleLogger.debug("DownloadLog", contentFormat);
    }

    public static void logError(String contentFormat, Throwable e) {
        ConsoleLogger.error("DownloadLog", contentFormat, e);
    }
}
