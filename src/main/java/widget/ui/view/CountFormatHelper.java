/*
 * Turns counts into short display strings: k or m suffixes with one decimal rounded up, a K form
 * that cuts to one decimal, and a capped badge count.
 */
package widget.ui.view;

import java.math.BigDecimal;

public class CountFormatHelper {

    public static String getTransformationStr(long number) {
        StringBuilder builder = new StringBuilder();
        if (number >= 1000L && number < 1000000L) {
            if (number % 1000L == 0L) {
                builder.append(number / 1000L);
                builder.append("k");
            } else {
                // Scale 3 divides by 1000, then one decimal is kept by rounding away from zero, so
                // 1234 becomes 1.3k and 1001 becomes 1.1k.
                builder.append(BigDecimal.valueOf(number, 3).setScale(1, BigDecimal.ROUND_UP).doubleValue());
                builder.append("k");
            }
        } else if (number >= 1000000L) {
                if (number % 1000000L == 0L) {
                    builder.append(number / 1000000L);
                    builder.append("m");
                } else {
                    builder.append(BigDecimal.valueOf(number, 6).setScale(1, BigDecimal.ROUND_UP).doubleValue());
                    builder.append("m");
                }
        } else {
            // Values under 1000, negatives included, are printed unchanged.
            builder.append(number);
        }
        return builder.toString();
    }
    public static String getContactCount(long number) {
        return number > 0 ? "(" + getMeContactCount(number) + ")" : "";
    }

    public static String getMeContactCount(long number) {
        final String str;
        if (number > 999) {
            long thousand = number / 1000;
            long hundreds = number % 1000;
            if (hundreds == 0) {
                str = thousand + "K";
                return str;
            } else {
                // The decimal is cut, not rounded: 1250 gives 1.2K and 1050 gives 1.0K.
                str = thousand + "." + hundreds / 100 + "K";
                return str;
            }
        } else {
            return number > 0 ? String.valueOf(number) : "0";
        }
    }

    public static String getFormatCount(long count, String defaultStr) {
        if (count > 0) {
            // Counts above 99 show as an ellipsis, and zero or negative counts fall back to
            // defaultStr.
            return count > 99 ? "..." : String.valueOf(count);
        } else {
            return defaultStr;
        }
    }
}
