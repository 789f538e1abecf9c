/*
 * Turns millisecond timestamps into display strings using shared, preconfigured SimpleDateFormat
 * instances, and turns durations into clock-style text. Every timestamp formatter is static
 * synchronized, so all of them lock on the class and share one lock. This is needed because
 * SimpleDateFormat keeps mutable state and these instances are shared. Formats without an explicit
 * zone use the default time zone in effect when the class loaded. The two GMT+3 formatters set
 * their zone on every call. The duration methods touch no shared state and are not synchronized.
 */
package base.common.time;

import app.util.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @description 时间格式化
 */

public class TimeFormatter {

    public static Calendar calendar = Calendar.getInstance();
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm",
            Locale.ENGLISH);
    private static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy-MM-dd",
            Locale.ENGLISH);
    private static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.ENGLISH);
    private static SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
    private static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    private static SimpleDateFormat slashDateGmtFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    private static SimpleDateFormat usDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

    static {
        // formats that are built but never used
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        new SimpleDateFormat("HH:mm MM/dd", Locale.ENGLISH);
        new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    }

    public static synchronized String formatHourMinute(long timestamp) {
        return String.valueOf(hourMinuteFormat.format(new Date(timestamp)));
    }

    public static synchronized String formatMonthDay(long timestamp) {
        return String.valueOf(monthDayFormat.format(new Date(timestamp)));
    }

    public static synchronized String formatMonthDayTime(long timestamp) {
        return String.valueOf(monthDayTimeFormat.format(new Date(timestamp)));
    }

    /**
     * Always formats in GMT+3, whatever the device zone. The zone is set again on each call, and
     * that is done under the class lock.
     */
    public static synchronized String formatUsDate(long timestamp) {
        TimeZone tz = TimeZone.getTimeZone("GMT+3");
        usDateFormat.setTimeZone(tz);
        return String.valueOf(usDateFormat.format(new Date(timestamp)));
    }

    public static synchronized String formatSlashDate(long timestamp) {
        return String.valueOf(slashDateFormat.format(new Date(timestamp)));
    }

    public static synchronized String formatSlashDateTime(long timestamp){
        return String.valueOf(slashDateTimeFormat.format(new Date(timestamp)));
    }
    /**
     * Same "yyyy/MM/dd" pattern as formatSlashDate, but with a separate instance fixed to GMT+3.
     * This means setting the zone here never changes the output of formatSlashDate.
     */
    public static synchronized String formatSlashDateGmt(long timestamp) {
        TimeZone tz = TimeZone.getTimeZone("GMT+3");
        slashDateGmtFormat.setTimeZone(tz);
        return String.valueOf(slashDateGmtFormat.format(new Date(timestamp)));
    }

    /**
     * Builds "MM:SS", or "HH:MM:SS" when there is at least one whole hour, with leading zeros made
     * digit by digit. For example, 3725000 ms gives 3725 s, which is 62 min and 1 h, so the result
     * is "01:02:05". An input of 500 ms gives "00:00". Hours are not capped, so 123 hours prints
     * as "123".
     */
    public static String formatDuration(int duration) {
        if (!CheckUtils.isZeroInt(duration)) {
            int durationS = duration / 1000;
            int durationM = durationS / 60;
            int durationH = durationM / 60;
            int minute = durationM % 60;
            int second = durationS % 60;
            StringBuilder builder = new StringBuilder();
            if (!CheckUtils.isZeroInt(durationH)) {
                int s1 = durationH / 10;
                int s2 = durationH % 10;
                builder.append(s1).append(s2).append(":");
            }
            int mS1 = minute / 10;
            int mS2 = minute % 10;
            builder.append(mS1).append(mS2).append(":");

            int sS1 = second / 10;
            int sS2 = second % 10;
            builder.append(sS1).append(sS2);
            return builder.toString();
        } else {
            return "00:00";
        }
    }

    /**
     * Uses the same arithmetic as the int version, but accepts longer durations without int
     * overflow. A zero input returns null, so callers must check the result.
     */
    public static String formatDuration(long duration) {
        if (!CheckUtils.isZeroLong(duration)) {
            long durationS = duration / 1000;
            long durationM = durationS / 60;
            long durationH = durationM / 60;
            long minute = durationM % 60;
            long second = durationS % 60;
            StringBuilder builder = new StringBuilder();
            if (!CheckUtils.isZeroLong(durationH)) {
                long s1 = durationH / 10;
                long s2 = durationH % 10;
                builder.append(s1).append(s2).append(":");
            }
            long mS1 = minute / 10;
            long mS2 = minute % 10;
            builder.append(mS1).append(mS2).append(":");

            long sS1 = second / 10;
            long sS2 = second % 10;
            builder.append(sS1).append(sS2);
            return builder.toString();
        } else {
            return null;
        }
    }

    public synchronized static String formatShortDate(long timestamp) {
        return String.valueOf(shortDateFormat.format(new Date(timestamp)));
    }

    public static synchronized String formatIsoDate(long timestamp) {
        return String.valueOf(isoDateFormat.format(new Date(timestamp)));
    }
}
