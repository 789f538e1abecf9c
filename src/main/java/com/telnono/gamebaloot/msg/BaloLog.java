package com.telnono.gamebaloot.msg;

import base.common.logger.ConsoleLogger;

public class BaloLog extends ConsoleLogger {

    /**
     * Every message goes to ConsoleLogger under the one fixed tag "BaloLog".
     */
    public static void d(String msg) {
        ConsoleLogger.d("BaloLog", msg);
    }

    public static void e(String msg, Throwable t) {
        ConsoleLogger.e("BaloLog", msg, t);
    }
}
