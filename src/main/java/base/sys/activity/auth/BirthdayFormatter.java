/*
 * Turns an auth user's birthday, held as epoch milliseconds, into text with the given date format.
 * It returns an empty string when the value is zero, and also when formatting throws, after
 * logging the error.
 */
package base.sys.activity.auth;

import base.auth.model.AuthUser;
import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayFormatter {

    public static String formatBirthday(AuthUser user, SimpleDateFormat dateFormat) {
        String birthday = "";
        long userBirthdayAt = user.getUserBirthday();
        if (!CheckUtils.isZeroLong(userBirthdayAt)) {
            try {
                Date date = new Date(userBirthdayAt);
                birthday = dateFormat.format(date);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return birthday;
    }

}
