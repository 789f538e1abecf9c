/*
 * Numeric result kinds compared by code through value(); valueOf(int) turns a code back into a
 * constant and falls back to UNKNOWN, so valueOf(7) gives UNKNOWN.
 */
package com.game.model.topshow;

public enum TopShowCardResultType {

    UNKNOWN(0),
    TOP_SHOW(1),
    TOP_SHOW_FRAGMENT(2),
    ;

    private final int code;

    TopShowCardResultType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static TopShowCardResultType valueOf(int value) {

        for (TopShowCardResultType type : TopShowCardResultType.values()) {
            if (value == type.code) {
                return type;
            }
        }

        return TopShowCardResultType.UNKNOWN;
    }

}
