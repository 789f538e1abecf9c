/*
 * Sends web-layer debug and error logs through ConsoleLogger under the single tag WebViewLog.
 */
package base.sys.web;

import base.common.logger.ConsoleLogger;

public class WebViewLog extends ConsoleLogger {
    public static void logDebug(String content){
        debug("WebViewLog", content);
    }

    public static void logError(Throwable throwable){
        error("WebViewLog", "WebViewLog", throwable);
    }
}
