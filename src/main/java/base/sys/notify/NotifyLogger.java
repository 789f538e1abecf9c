/*
 * Writes notification debug lines under the fixed tag NotifyLog.
 */
package base.sys.notify;

import base.common.logger.ConsoleLogger;

public class NotifyLogger extends ConsoleLogger {

    public static void log(String content) {
        debug("NotifyLog", content);
    }
}
