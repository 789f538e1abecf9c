package base.common.time;

import java.util.Calendar;

/**
 * A snapshot of one calendar moment, read field by field by TimeComparator and the time formatters.
 * The index is the day within its year, compared for "same day" and "next day".
 */
public class CalendarDate {

    private final int year;
    private final int month;
    private final int dayOfMonth;
    private final int dayOfYear;
    private final int hourOfDay;
    private final int minuteOfHour;

    public CalendarDate(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        this.dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        this.hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        this.minuteOfHour = calendar.get(Calendar.MINUTE);
    }

    /** The day within its year (1 to 366). */
    public int getIndex() {
        return dayOfYear;
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public int getYear() {
        return year;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public int getMinuteOfHour() {
        return minuteOfHour;
    }
}
