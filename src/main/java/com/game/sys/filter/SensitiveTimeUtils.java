/*
 * Keeps one static start mark shared by all callers; markStartTime resets it, and each
 * logElapsedTime call logs the milliseconds since the latest mark under a tag.
 */
package com.game.sys.filter;

import base.common.logger.TopLogger;

public class SensitiveTimeUtils {
    private static long startTime;

    public static void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    public static void logElapsedTime(String tagTime) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - startTime;
        TopLogger.logDebug("SensitiveTimeUtils tagTime:" + tagTime + "====" + elapsedTime);
    }
}
