/*
 * Logging helpers for the messenger code. Debug text goes to the console, and errors go to
 * TopLogger, all under the "Messenger" tag.
 */
package base.ipc.service;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

public class MessengerLogger extends ConsoleLogger {


    public static void debug(String message) {
        ConsoleLogger.debug("Messenger",message);
    }

    public static void logError(Throwable throwable) {
        TopLogger.logErrorWithCause("Messenger", throwable);
    }

}
