/*
 * Debug-only console logging that adds how many milliseconds passed since the previous timed log,
 * for rough step-by-step timing.
 */
package base.common.logger;

import base.common.app.AppInfoUtils;

/**
 * @ClassName TimeCostLogger
 * @Description 耗时统计日志打印
 */
public class TimeCostLogger extends TopLogger {
    /**
     * Set when the class loads, so the first logDebug measures from class initialization.
     */
    private static long lastTimestamp = System.currentTimeMillis();

    /**
     * Also resets the baseline to now. For example, calls at 1000 ms and then 1250 ms give a
     * suffix of "250ms" on the second call.
     */
    private static String buildElapsedSuffix() {
        long now = System.currentTimeMillis();
        long costTime = now - lastTimestamp;
        lastTimestamp = now;
        return  ",消耗时间:" + costTime + "ms";
    }


    static public void logDebug(String txt) {
        // The suffix is built only inside this check, so calls made outside debug builds neither
        // measure time nor reset the baseline.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ConsoleLogger.debug("TestTimeLog", txt + buildElapsedSuffix());
        }
    }
}
