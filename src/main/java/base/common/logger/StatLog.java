/*
 * Writes statistics text to the console under the "StatLog" tag, only in debug builds.
 */
package base.common.logger;

import base.common.app.AppInfoUtils;

public class StatLog {

    public static void logStat(String txt) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ConsoleLogger.debug("StatLog", txt);
        }
    }
}
