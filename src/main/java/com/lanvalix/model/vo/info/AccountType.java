package com.lanvalix.model.vo.info;

/**
 * Kind of the logged-in account, stored as its code. No kind is named by the app, so every stored
 * code reads back as UNKNOWN.
 */
public enum AccountType {

    UNKNOWN(0);

    private final int code;

    AccountType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public static AccountType valueOf(int code) {
        for (AccountType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
