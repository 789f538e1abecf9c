/*
 * Turns server level codes into named levels; value holds the same text as the constant's name.
 */
package com.game.model.topshow;

/**
 * 装扮卡等级, code 为服务器下发的数值, 越大越稀有
 */
public enum TopShowLevelEnum {
    UNKNOWN(0, "UNKNOWN"),
    N(1, "N"),
    R(2, "R"),
    SR(3, "SR"),
    SSR(4, "SSR"),
    SSSR(5, "SSSR"),
    ;

    public final int code;
    public final String value;

    TopShowLevelEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Never returns null: an unmatched code gives UNKNOWN.
     */
    public static TopShowLevelEnum valueOf(int code) {
        // Overloads the built-in valueOf(String) with a linear scan: code 3 gives SR, and 0, 9 or
        // -1 all give UNKNOWN.
        for (TopShowLevelEnum level : TopShowLevelEnum.values()) {
            if (code == level.code) {
                return level;
            }
        }
        return UNKNOWN;
    }
}
