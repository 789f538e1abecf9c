/*
 * Static facade over ConsoleLogger that logs under a tag starting with GameLog. debug and
 * logDebug, error and logError, and logException and logThrowable are pairs of aliases, and the
 * two tagged debug variants both forward to debug(tag, msg).
 */
package com.game.util;

import base.common.logger.ConsoleLogger;

/**
 * 游戏日志, 统一用 "GameLog" 标签; 各模块的日志类 (com.game.util.log) 也可经 GameLogger.GameLog 等取得
 */
public class GameLogger {

    private static final String TAG = "GameLog";

    public static void logDebug(String msg) {
        ConsoleLogger.d(TAG, msg);
    }

    public static void debug(String msg) {
        ConsoleLogger.d(TAG, msg);
    }

    /**
     * The caller's tag is appended to the fixed one, e.g. debug("Ludo", "start") logs under
     * "GameLog, Ludo".
     */
    public static void debug(String tag, String msg) {
        ConsoleLogger.d(TAG + ", " + tag, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logDebugWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logInfo(String msg) {
        ConsoleLogger.i(TAG, msg);
    }

    public static void logError(String msg) {
        ConsoleLogger.e(TAG, msg, null);
    }

    public static void error(String msg) {
        logError(msg);
    }

    public static void logError(String msg, Throwable throwable) {
        ConsoleLogger.e(TAG, msg, throwable);
    }

    public static void logThrowable(Throwable throwable) {
        // The message is String.valueOf(throwable): the throwable's toString, meaning its class
        // name and message, or the text "null".
        ConsoleLogger.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        logThrowable(throwable);
    }

    /**
     * These empty subclasses only re-expose the module log classes; all behaviour lives in
     * com.game.util.log.
     */
    public static class GameLog extends com.game.util.log.GameLog {
    }

    public static class GameZegoLog extends com.game.util.log.GameZegoLog {
    }

    public static class GiftLog extends com.game.util.log.GiftLog {
    }

    public static class PrivateChatLog extends com.game.util.log.PrivateChatLog {
    }

    public static class RoomVoiceLog extends com.game.util.log.RoomVoiceLog {
    }

    public static class TopShowLog extends com.game.util.log.TopShowLog {
    }
}
