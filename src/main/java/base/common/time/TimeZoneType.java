/*
 * Maps whole-hour UTC offsets from -11 to +13 to constants, with Unknown as the catch-all. The
 * device zone's raw offset is converted to hours and then matched by a linear search in
 * valueOf(int).
 */
package base.common.time;

import base.common.logger.TopLogger;

import java.util.TimeZone;

/**
 * @ClassName TimeZoneType
 * @Description 时区
 */
public enum TimeZoneType {
    WEST_GMT_11(-11),
    WEST_GMT_10(-10),
    WEST_GMT_9(-9),
    WEST_GMT_8(-8),
    WEST_GMT_7(-7),
    WEST_GMT_6(-6),
    WEST_GMT_5(-5),
    WEST_GMT_4(-4),
    WEST_GMT_3(-3),
    WEST_GMT_2(-2),
    WEST_GMT_1(-1),
    MIDDLE_GMT_0(0),
    EAST_GMT_1(1),
    EAST_GMT_2(2),
    EAST_GMT_3(3),
    EAST_GMT_4(4),
    EAST_GMT_5(5),
    EAST_GMT_6(6),
    EAST_GMT_7(7),
    EAST_GMT_8(8),
    EAST_GMT_9(9),
    EAST_GMT_10(10),
    EAST_GMT_11(11),
    EAST_GMT_12(12),
    EAST_GMT_13(13),

    /**
     * Integer.MAX_VALUE cannot be a real hour offset, so no computed offset ever matches Unknown
     * directly.
     */
    Unknown(Integer.MAX_VALUE);

    int code;

    private TimeZoneType(int code) {
        this.code = code;
    }

    public static TimeZoneType getDeviceTimeZone() {
        return TimeZoneType.valueOf(getDeviceTimeZoneCode());
    }

    /**
     * Uses the raw offset, so daylight saving is ignored. Integer division truncates toward zero:
     * +5:30 becomes 5 and -3:30 becomes -3. If reading the offset fails, the error is logged and 0
     * is returned.
     */
    public static int getDeviceTimeZoneCode() {
        try {
            return TimeZone.getDefault().getRawOffset() / 1000 / 60 / 60;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return 0;
    }

    /**
     * get the code value
     */
    public int value() {
        return code;
    }

    /**
     * from int to enum
     */
    public static TimeZoneType valueOf(int code) {
        // Returns the first constant with an equal code. Offsets outside -11..13, such as 14, fall
        // through to Unknown.
        for (TimeZoneType scale : TimeZoneType.values()) {
            if (code == scale.code) {
                return scale;
            }
        }
        return Unknown;
    }
}
