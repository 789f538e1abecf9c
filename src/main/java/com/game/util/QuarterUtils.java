/*
 * Maps a millisecond timestamp to a year-and-quarter code computed in a fixed GMT+3 zone.
 */
package com.game.util;

import java.util.Calendar;
import java.util.TimeZone;

public class QuarterUtils {
    /**
     * @param time ms
     * @return 季度编号：年份 * 100 + 季度(1-4)，例如 202001
     */
    public static int getQuarterCode(long time) {

        Calendar calendar = Calendar.getInstance();
        // Because the zone is fixed, 22:00 UTC on 31 March already falls in April here and yields
        // quarter 2, e.g. 202102 for 2021.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        calendar.setTimeInMillis(time);

        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        if (currentMonth >= 1 && currentMonth <= 3)
            return currentYear * 100 + 1;
        else if (currentMonth >= 4 && currentMonth <= 6)
            return currentYear * 100 + 2;
        else if (currentMonth >= 7 && currentMonth <= 9)
            return currentYear * 100 + 3;
        else if (currentMonth >= 10 && currentMonth <= 12)
            return currentYear * 100 + 4;
        return -1;
    }

}
