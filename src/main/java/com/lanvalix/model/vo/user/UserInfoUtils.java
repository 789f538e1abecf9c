/*
 * Static helpers for user data: a whole-year age from a birthday in milliseconds, and a check of
 * whether a stored string differs from a new value.
 */
package com.lanvalix.model.vo.user;

import java.util.Calendar;

import static app.util.CheckUtils.isStringEmpty;

public class UserInfoUtils {

    /**
     * Uses the default calendar for both times. A year difference of zero or less gives "0", and
     * above 100 gives "100", with no month check in either case. Otherwise one year is taken off
     * when this year's birthday has not come yet. For example, a difference of 24 with birth month
     * 6 and current month 3 yields "23".
     */
    public static String getAge(long birthday){
        String i_age;
        Calendar birth = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        int byear = birth.get(Calendar.YEAR);
        int now_year = now.get(Calendar.YEAR);
        int age = now_year -byear;
        if(age <=0) {
            i_age = Integer.toString(0);
        } else if(age > 100){
            i_age = Integer.toString(100);
        } else {
            i_age = Integer.toString(age);
            int bmonth = birth.get(Calendar.MONTH)+1;
            int bday = birth.get(Calendar.DAY_OF_MONTH);
            int now_month = now.get(Calendar.MONTH)+1;
            int now_day = now.get(Calendar.DAY_OF_MONTH);
            if(bmonth > now_month) {
                i_age = String.valueOf(Integer.parseInt(i_age) - 1);
            } else if(bmonth == now_month && bday > now_day){
                i_age = String.valueOf(Integer.parseInt(i_age) - 1);
            }
        }
        return i_age;
    }
	/**
	 * True only when rawData is non-empty and differs ignoring case. For example, "en" against
	 * "EN" gives false, and an empty rawData always gives false.
	 */
	public static boolean isUpdateUserData(String rawData, String value) {
        if(!isStringEmpty(rawData) && !rawData.equalsIgnoreCase(value)) {
            return true;
        } else {
            return false;
        }
    }
}
