/*
 * Maps the servers' account state codes to the two constants.
 */
package com.lanvalix.model.vo.user;

/**
 * Account state of a user, as the servers number it.
 */
public enum UserStatus {

    NORMAL(0),
    BANNED(1);

    private final int code;

    UserStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Any code with no constant reads as NORMAL, so an unknown state counts as not banned.
     */
    public static UserStatus valueOf(int code) {
        for (UserStatus s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        return NORMAL;
    }

    /**
     * Only the exact BANNED code gives true.
     */
    public static boolean isBan(int code) {
        return BANNED.code == code;
    }
}
