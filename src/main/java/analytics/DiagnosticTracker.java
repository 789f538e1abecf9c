/*
 * Reports diagnostic events. Each one starts from the basic-info map of
 * AnalyticsReporter.getBasicInfo, gets its own keys added, and is sent with reportEventWithParams.
 * trackException logs the throwable, turns it into a string with AnalyticsReporter.exception, and
 * forwards a shortened copy through trackExceptionReport.
 */
package analytics;

import android.text.TextUtils;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.analytics.AnalyticsReporter;

import com.lanvalix.chat.util.EventReporter;

import java.util.HashMap;

public class DiagnosticTracker extends EventReporter {


    public static void trackTechSpec(String result1, String result2) {
        HashMap map = AnalyticsReporter.getBasicInfo();
        // An empty value becomes "N/A", so both arch keys are put in every event.
        if (TextUtils.isEmpty(result1)) {
            result1 = "N/A";
        }
        if (TextUtils.isEmpty(result2)) {
            result2 = "N/A";
        }
        map.put("arch", result1);
        map.put("arch2", result2);
        reportEventWithParams("TECH_SPEC_DETECT", map);
    }

    public static void trackExceptionReport(String result) {
        HashMap map = AnalyticsReporter.getBasicInfo();
        map.put("result", result);
        reportEventWithParams("ON_EXC_REPORT", map);
    }

    public static void trackException(Throwable e) {
        if (CheckUtils.isNull(e)) return;
        TopLogger.logThrowable(e);
        // A failure while formatting or reporting is logged here instead of reaching the caller.
        try {
            String s = AnalyticsReporter.exception(e);
            if (!CheckUtils.isStringEmpty(s)) {
                // report at most the first 80 characters
                int length = (s.length() < 80) ? s.length() : 80;
                // A 120-character string gives a length of 80. A 30-character string is sent
                // whole.
                trackExceptionReport(new String(s.substring(0, length)));
            }
        } catch (Throwable tr) {
            TopLogger.logThrowable(tr);
        }
    }


}
