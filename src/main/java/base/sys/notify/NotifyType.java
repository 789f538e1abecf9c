/*
 * Notification layout types with numeric codes. DEFAULT is code 0.
 */
package base.sys.notify;

/**
 * Notification type
 */

public enum NotifyType {
    CUSTOMIZE_4(4),
    CUSTOMIZE_3(3),
    CUSTOMIZE_2(2),
    CUSTOMIZE_1(1),
    DEFAULT(0);

    private final int code;

    NotifyType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Scans all constants for a matching code. Any unmatched value yields DEFAULT.
     */
    public static NotifyType valueOf(int value) {
        for (NotifyType type : NotifyType.values()) {
            if (value == type.value())
                return type;
        }
        return DEFAULT;
    }

}
