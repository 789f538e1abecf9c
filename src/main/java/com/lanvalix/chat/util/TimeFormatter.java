/*
 * Turns message timestamps into display strings. formatMessageTime decides whether a message needs
 * a time label, judged by its gap to the previous message, and formats it through formatChatTime.
 * formatReadableTime yields relative text such as minutes ago, hours ago, yesterday, days ago or a
 * date, through formatRelativeTime and the appendMinutesAgo and appendHoursAgo helpers, reading
 * localized strings from resources. formatChatTime and formatRelativeTime both set the shared
 * TimeFormatUtils.calendar and then read it. They are synchronized on this class so that step pair
 * is not interleaved between them.
 */
package com.lanvalix.chat.util;

import app.util.ResourceUtils;

import base.common.logger.TopLogger;
import base.common.time.CalendarDate;
import base.common.time.TimeComparator;
import base.common.time.TimeFormatUtils;

import com.lanvalix.db.R;

import java.util.Calendar;

public class TimeFormatter {

    /**
     * Returns null when no label is needed. If the message is within a day of now, the gap to
     * lastTimeStamp must exceed 5 minutes; if older, it must exceed 20 minutes. Example: a message
     * 2 hours old arriving 6 minutes after the previous one gets a label, but one 3 days old
     * arriving 10 minutes after its predecessor does not. lastTimeStamp is unboxed, so it must be
     * non-null.
     */
    public synchronized static String formatMessageTime(long mTimestamp, Long lastTimeStamp){
        String strDate=null;
        long mLastMessageTime = System.currentTimeMillis();
        long dateDiff = mLastMessageTime - mTimestamp;
        // Math.abs means timestamps ahead of the local clock are measured by distance as well.
        if(Math.abs(dateDiff) < 24 * 60 * 60 * 1000 && Math.abs(mTimestamp-lastTimeStamp)>5*60*1000){
          strDate=formatChatTime(mTimestamp);
        }else if(Math.abs(dateDiff) >= 24 * 60 * 60 * 1000 && Math.abs(mTimestamp-lastTimeStamp)>20*60*1000){
            strDate=formatChatTime(mTimestamp);
        }
        return strDate;
    }

    /**
     * Today's year, month and day are read from a fresh Calendar before it is moved to mTimestamp,
     * since setTimeInMillis overwrites them; both dates then share one time zone. Calendar.DATE is
     * the same field as DAY_OF_MONTH.
     */
    public synchronized static boolean isSameDay(long mTimestamp){
        Calendar createCalendar = Calendar.getInstance();
        int createYear = createCalendar.get(Calendar.YEAR);
        int createMonth = createCalendar.get(Calendar.MONTH);
        int createDay = createCalendar.get(Calendar.DAY_OF_MONTH);
        createCalendar.setTimeInMillis(mTimestamp);
        int sendYear = createCalendar.get(Calendar.YEAR);
        int sendMonth = createCalendar.get(Calendar.MONTH);
        int sendDay = createCalendar.get(Calendar.DATE);
        if (createYear == sendYear && createMonth == sendMonth
                && createDay == sendDay) {
            return true;
        }
        return false;
    }

    /**
     * Gives hour:minute when TimeComparator.isSameIndex matches the date with now, otherwise a
     * short date. If setTimeInMillis throws, the error is only logged and the shared calendar
     * keeps whatever time it already held.
     */
    public synchronized static String formatChatTime(long time) {
        try {
            TimeFormatUtils.calendar.setTimeInMillis(time);
        } catch (Throwable e) {
            TopLogger.logDebug("readableChatTime why so long time string:" + time);
            TopLogger.logThrowable(e);
        }

        CalendarDate date = new CalendarDate(TimeFormatUtils.calendar);
        CalendarDate now = new CalendarDate(Calendar.getInstance());

        StringBuilder sb = new StringBuilder();
        if (TimeComparator.isSameIndex(date,now)) {
            sb.append(TimeFormatUtils.formatHourMinute(time));
        } else {
            sb.append(TimeFormatUtils.formatShortDate(time));
        }
        return sb.toString();
    }
    /**
     * Appends to the given builder and returns the same one. A value of 0 or less gives just-now
     * and 1 the singular string; otherwise the plural format is filled with the count, so 3 gives
     * date_hours_ago with 3.
     */
    public static StringBuilder appendHoursAgo(StringBuilder sb, int hoursApart) {
        if (hoursApart <= 0) {
            sb.append(ResourceUtils.getString2(R.string.date_just_now));
        } else if (hoursApart == 1) {
            sb.append(ResourceUtils.getString2(R.string.date_hour_ago));
        } else {
            sb.append(String.format(ResourceUtils.getString2(R.string.date_hours_ago), hoursApart));
        }
        return sb;
    }

    /**
     * Same scheme in minutes: 0 or less gives just-now, 1 gives date_min_ago, and 45 gives
     * date_mins_ago filled with 45.
     */
    public static StringBuilder appendMinutesAgo(StringBuilder sb, int minutesApart) {
        if (minutesApart <= 0) {
            sb.append(ResourceUtils.getString2(R.string.date_just_now));
        } else if (minutesApart == 1) {
            sb.append(ResourceUtils.getString2(R.string.date_min_ago));
        } else {
            sb.append(String.format(ResourceUtils.getString2(R.string.date_mins_ago), minutesApart));
        }
        return sb;
    }

    /**
     * Within the current year, the text depends on how the date relates to now. With isSameIndex
     * it shows minutes or hours, with isNextIndex it shows yesterday, and with neither it shows a
     * date or elapsed-time text. In another year it gives an ISO date or, without the full-date
     * flag, a short date, except that a day-of-year difference of exactly 1 uses elapsed time.
     */
    private synchronized static String formatRelativeTime(long time, boolean showFullDate) {
        try {
            TimeFormatUtils.calendar.setTimeInMillis(time);
        } catch (Throwable e) {
            TopLogger.logDebug("readableTime why so long time string:" + time);
            TopLogger.logThrowable(e);
        }

        long cTime = System.currentTimeMillis();
        CalendarDate date = new CalendarDate(TimeFormatUtils.calendar);
        CalendarDate now = new CalendarDate(Calendar.getInstance());
        StringBuilder sb = new StringBuilder();

        if (date.getYear() == now.getYear()) {

            if (TimeComparator.isSameIndex(date,now)) {
                if (date.getHourOfDay() == now.getHourOfDay()) {
                    // Equal hour fields subtract minute fields, so 10:05 against 10:42 gives 37
                    // minutes ago; a later time within the same hour gives a negative count and
                    // just-now.
                    appendMinutesAgo(sb,(now.getMinuteOfHour()-date.getMinuteOfHour()));
                } else {
                    int hoursApart = now.getHourOfDay() - date.getHourOfDay();
                    // just between the hour and one hour, display the numerical min
                    if (hoursApart == 1) {
                        // Adjacent hour fields do not mean a full hour passed: 10:50 against 11:10
                        // has hoursApart 1 but only 20 real minutes, so the elapsed milliseconds
                        // decide.
                        int minutesApart = (int) ((cTime - time) / 1000 / 60);
                        if (minutesApart > 60) {
                            appendHoursAgo(sb,hoursApart);
                        } else if (minutesApart == 60) {
                            sb.append(ResourceUtils.getString2(R.string.date_hour_ago));
                        } else {
                            appendMinutesAgo(sb,minutesApart);
                        }
                    } else {
                        appendHoursAgo(sb,hoursApart);
                    }
                }
            } else if (TimeComparator.isNextIndex(date,now)) {
                if (showFullDate) {
                    sb.append(ResourceUtils.getString2(R.string.date_yesterday)+" "+TimeFormatUtils.formatHourMinute(time));
                } else {
                    sb.append(ResourceUtils.getString2(R.string.date_yesterday));
                }
            } else {
                if (showFullDate) {
                    sb.append(TimeFormatUtils.formatMonthDayTime(time));
                } else {
                    // Here wall-clock elapsed time picks the unit. Example: 30 hours back gives
                    // hoursApart 30, above 24, so the day-of-year difference is shown.
                    int minutesApart = (int) ((cTime - time) / 1000 / 60);
                    if (minutesApart > 60) {
                        int hoursApart =minutesApart / 60;
                        if (hoursApart > 24) {
                            // A difference of zero or less shows as "just now".
                            int daysApart = now.getDayOfYear() - date.getDayOfYear();
                            if (daysApart <= 0) {
                                sb.append(ResourceUtils.getString2(R.string.date_just_now));
                            } else if (daysApart <= 9) {
                                if (daysApart == 1) {
                                    sb.append(ResourceUtils.getString2(R.string.date_day_ago));
                                } else {
                                    sb.append(String.format(ResourceUtils.getString2(R.string.date_days_ago), daysApart));
                                }
                            } else {
                                sb.append(TimeFormatUtils.formatMonthDay(time));
                            }
                        } else {
                            // Exactly 24 whole hours reads as one day ago, not 24 hours ago.
                            if (hoursApart == 24) {
                                sb.append(ResourceUtils.getString2(R.string.date_day_ago));
                            } else {
                                appendHoursAgo(sb,hoursApart);
                            }
                        }

                    } else {
                        // minutesApart is at most 60 here; 60 shows the one-hour string and
                        // smaller counts go through appendMinutesAgo.
                        if (minutesApart == 60) {
                            sb.append(ResourceUtils.getString2(R.string.date_hour_ago));
                        } else {
                            appendMinutesAgo(sb,minutesApart);
                        }
                    }
                }
            }
        } else {
            if (showFullDate) {
                sb.append(TimeFormatUtils.formatIsoDate(time));
            } else {
                // Only a day-of-year difference of exactly 1 uses elapsed time; any other
                // difference shows the short date.
                int daysApart = now.getDayOfYear()  - date.getDayOfYear();
                if (daysApart == 1) {
                    int minutesApart = (int) ((cTime - time) / 1000 / 60);
                    if (minutesApart > 60) {
                        int hoursApart =minutesApart / 60;
                        if (hoursApart > 24) {
                            // Here the day count comes from elapsed hours, so 50 hours gives 2
                            // days.
                            daysApart = hoursApart / 24;
                            if (daysApart <= 0) {
                                sb.append(ResourceUtils.getString2(R.string.date_just_now));
                            } else if (daysApart <= 9) {
                                if (daysApart == 1) {
                                    sb.append(ResourceUtils.getString2(R.string.date_day_ago));
                                } else {
                                    sb.append(String.format(ResourceUtils.getString2(R.string.date_days_ago), daysApart));
                                }
                            } else {
                                sb.append(TimeFormatUtils.formatShortDate(time));
                            }
                        } else {
                            if (hoursApart == 24) {
                                sb.append(ResourceUtils.getString2(R.string.date_day_ago));
                            } else {
                                appendHoursAgo(sb,hoursApart);
                            }
                        }

                    } else {
                        if (minutesApart == 60) {
                            sb.append(ResourceUtils.getString2(R.string.date_hour_ago));
                        } else {
                            appendMinutesAgo(sb,minutesApart);
                        }
                    }
                } else {
                    sb.append(TimeFormatUtils.formatShortDate(time));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Relative text without the full-date forms: yesterday carries no time, and older dates in the
     * current year show elapsed-time text rather than month, day and time.
     */
    public static String formatReadableTime(long time) {
        return formatRelativeTime(time,false);
    }
}
