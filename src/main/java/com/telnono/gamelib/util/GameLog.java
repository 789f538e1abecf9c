/*
 * Logging helpers that pass messages to the inherited d and e methods under the tag "GameLibLog".
 */
package com.telnono.gamelib.util;

import base.common.logger.ConsoleLogger;

/**
 * 游戏库日志输出
 */
public class GameLog extends ConsoleLogger {
    public static void debug(String msg) {
        d("GameLibLog", msg);
    }

    public static void error(String msg, Throwable t) {
        e("GameLibLog", msg, t);
    }
}
