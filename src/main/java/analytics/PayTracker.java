/*
 * Sends one PAY_PROC event with count 1. Tag "a" and result "b" give the result parameter
 * "procTag:a,sku:b".
 */
package analytics;

import java.util.HashMap;

import com.lanvalix.analytics.AnalyticsReporter;

import com.lanvalix.chat.util.EventReporter;

public class PayTracker extends EventReporter {

    public static void trackPayProcess(String tag, String result) {
        HashMap map = AnalyticsReporter.getBasicInfo();
        map.put("result", "procTag:" + tag + ",sku:" + result);
        reportEventWithCount("PAY_PROC", map, 1);
    }
}
