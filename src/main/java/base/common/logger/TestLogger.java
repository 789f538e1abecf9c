/*
 * Test-only log helpers that do nothing unless AppInfoUtils reports a debug build. In a debug
 * build they forward to TopLogger or ConsoleLogger with a "TestLog" prefix or tag.
 */
package base.common.logger;

import base.common.app.AppInfoUtils;

/**
 * @description 测试用打印
 */
public class TestLogger extends TopLogger {

    public static void logError(String txt) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLogger.logError("TestLog, " + txt);
        }
    }

    public static void logDebug(String txt) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ConsoleLogger.debug("TestLog", txt);
        }
    }

    public static void logErrorWithCause(String txt, Throwable throwable) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLogger.logErrorWithCause("TestLog, " + txt, throwable);
        }
    }

    /**
     * The caller's class name is appended to the tag, so the tag reads "TestLog, " plus that name.
     */
    public static void debug(String className, String txt) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ConsoleLogger.debug("TestLog, " + className, txt);
        }
    }
}
