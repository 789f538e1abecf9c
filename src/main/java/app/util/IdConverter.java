package app.util;

import app.json.SafeParser;

/**
 * Lenient conversions of ids and numbers held as text, and small string checks.
 */
public class IdConverter {

    private static final SafeParser PARSER = new SafeParser();

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmptyCode(String code) {
        return CheckUtils.isStringEmpty(code);
    }

    /** True when no usable path is given (null, empty or blank). */
    public static boolean isValidPath(String path) {
        return CheckUtils.isStringEmpty(path);
    }

    public static String convert(String id) {
        return CheckUtils.trimToEmpty(id);
    }

    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? defaultValue : PARSER.parseInt(value.toString().trim(), defaultValue);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? 0L : PARSER.parseLong(value.toString().trim(), 0L);
    }

    public static int parseInt(String value) {
        return toInt(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static long parseLong(String value) {
        return toLong(value);
    }

    public static int parseId(String value) {
        return toInt(value, 0);
    }

    /**
     * Replaces the characters from start to end, both included, with the replacement. An end past
     * the text is cut to its length.
     */
    public static String replaceRange(String text, int start, int end, String replacement) {
        StringBuilder sb = new StringBuilder(text);
        sb.replace(start, Math.min(end + 1, text.length()), replacement);
        return sb.toString();
    }
}
