/*
 * Flags weak passwords. It returns true when the password is empty, equals the current user id, or
 * is one run whose adjacent characters all rise by one, all fall by one or all repeat. The first
 * two characters fix the direction, and every later pair must keep it. For example "1234", "cba"
 * and "7777" return true, while "1243" and any one-character password return false.
 */
package base.auth.utils;

import app.util.CheckUtils;

import base.sys.utils.MeExtendUtils;

public class SequencePasswordChecker {
    public static boolean isSequentialPassword(String password) {
        if (CheckUtils.isStringEmpty(password)) {
            return true;
        }

        if (CheckUtils.isEqual(password, MeExtendUtils.getUserId())) { // 密码过低
            return true;
        }

        boolean hasRepeat = false;
        boolean hasZ = false;
        boolean hasNZ = false;

        int asciiDiff = 0; //字符升序差值类型，1升序差值为1，0差值==0，2差值==-1

        for (int j = 0; j < password.length(); j++) {

            if (j + 1 >= password.length()) {
                break;
            }
            int index0 = Integer.valueOf(password.charAt(j));
            int index1 = Integer.valueOf(password.charAt(j + 1));

            // The first pair picks the step: +1 is ascending (1), -1 is descending (2) and 0 is
            // repeat (0). Any other gap ends the check as not sequential.
            if (j == 0 && 1 < password.length()) {
                if (password.charAt(0) - password.charAt(1) == 1) {
                    asciiDiff = 2;
                } else {
                    if (password.charAt(1) - password.charAt(0) == 1) {
                        asciiDiff = 1;
                    } else {
                        if ((password.charAt(1) - password.charAt(0)) == 0) {
                            asciiDiff = 0;
                        } else {
                            return false;
                        }
                    }
                }
            }

            if (index1 - index0 == 1 && asciiDiff == 1) {
                hasNZ = true;
            } else if ((index1 - index0) == 0 && asciiDiff == 0) {
                hasRepeat = true;
            } else if (index0 - index1 == 1 && asciiDiff == 2) {
                hasZ = true;
            } else {
                return false;
            }
        }

        return hasRepeat || hasZ || hasNZ;
    }
}
