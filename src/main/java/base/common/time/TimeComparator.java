/*
 * Compares two CalendarDate values one field at a time. No method checks any other field, so
 * isSameMonth is true for the same month number in different years.
 */
package base.common.time;

public class TimeComparator {

    public static boolean isSameIndex(CalendarDate selectedDate1, CalendarDate selectedDate2) {
        return selectedDate1.getIndex() == selectedDate2.getIndex();
    }

    public static boolean isSameMonth(CalendarDate selectedDate1, CalendarDate selectedDate2) {
        return selectedDate1.getMonth() == selectedDate2.getMonth();
    }

    public static boolean isSameDayOfMonth(CalendarDate selectedDate1, CalendarDate selectedDate2) {
        return selectedDate1.getDayOfMonth() == selectedDate2.getDayOfMonth();
    }

    /**
     * Order matters: the result is true only when the second date's index is exactly one greater.
     * Indexes 5 then 6 give true, but 6 then 5 give false.
     */
    public static boolean isNextIndex(CalendarDate selectedDate1,
            CalendarDate toCompareSelectedDate) {
        return toCompareSelectedDate.getIndex() - selectedDate1.getIndex() == 1;
    }
}
