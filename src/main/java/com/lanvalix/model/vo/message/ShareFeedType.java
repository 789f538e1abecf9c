package com.lanvalix.model.vo.message;

/**
 * Kind of a shared feed card, stored as its code in the message's extension data. No sender in the app
 * names a kind, so every stored code reads back as UNKNOWN.
 */
public enum ShareFeedType {

    UNKNOWN(0);

    private final int code;

    ShareFeedType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static ShareFeedType valueOf(int code) {
        for (ShareFeedType t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
