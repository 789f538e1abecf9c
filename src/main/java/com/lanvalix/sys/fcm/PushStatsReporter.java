/*
 * Builds push-delivery analytics events. Each method adds its fields to the map from
 * AnalyticsReporter.getBasicInfo and sends it through EventReporter under a fixed event name.
 */
package com.lanvalix.sys.fcm;

import base.common.logger.TopLogger;

import com.lanvalix.analytics.AnalyticsReporter;
import com.lanvalix.chat.util.EventReporter;

import java.util.HashMap;

public class PushStatsReporter extends EventReporter {
    public static void reportPushAliveTime(int durtion){
        // The index is first turned into a bucket label; for example, 3 becomes "2.0-6.0h" and 9
        // becomes "unknow".
        String typeStats = durationLabel(durtion);
        TopLogger.logError("onPushTimeReceive : "+typeStats);
        HashMap<String, String> infoMap = AnalyticsReporter.getBasicInfo();
        infoMap.put("DURTION_TYPE", typeStats);
        EventReporter.reportEventWithParams("PUSH_ALIVE_TIME", infoMap);
    }
    
    public static void reportFcmPushTopic(boolean isNetWorkConnect, boolean isAppAlive, long heartDtr ){
	    HashMap<String, String> infoMap = AnalyticsReporter.getBasicInfo();
	    // Booleans are sent as "1" or "0" and the heartbeat duration as a decimal string; from
	    // dispatchMessage, 0 means disconnected or no positive duration.
	    infoMap.put("app_recreate", isAppAlive ? "1" : "0");
	    infoMap.put("network_status", (isNetWorkConnect ? "1" : "0"));
	    infoMap.put("heart_durtion", "" + heartDtr);
	    EventReporter.reportEventWithParams("FCM_PUSH_TOPIC", infoMap);
    }
	
    private static String durationLabel(int index){
        // Only indices 0 to 6 have labels; negative values and anything above 6 return "unknow".
        switch (index){
            case 0 :
                return "<0.5h";
            case 1 :
                return "0.5-1.0h";
            case 2 :
                return "1.0-2.0h";
            case 3 :
                return "2.0-6.0h";
            case 4 :
                return "6.0-12.0h";
            case 5 :
                return "12.0h-1.0d";
            case 6 :
                return ">1.0d";
        }
        return "unknow";
    }
}
