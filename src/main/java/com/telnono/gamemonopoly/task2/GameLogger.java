/*
 * Forwards messages to the inherited d and e methods, always with the same fixed tag string.
 */
package com.telnono.gamemonopoly.task2;

import base.common.logger.ConsoleLogger;

public class GameLogger extends ConsoleLogger {

    public static void logDebug(String content) {
        d("[GAME LOG]MonoLog", content);
    }

    public static void logError(String content, Throwable ex) {
        e("[GAME LOG]MonoLog", content,ex);
    }

}
