/*
 * Maps the codes 1, 2 and 0 to Female, Male and UNKNOWN. valueOf(int) overloads the built-in
 * valueOf(String), scans the constants and falls back to UNKNOWN for any other code, so it never
 * returns null.
 */
package com.lanvalix.model.vo.user;

public enum Gendar {

    Female(1), Male(2), UNKNOWN(0);


    private final int code;

    private Gendar(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static Gendar valueOf(int value) {
        for (Gendar relation : values()) {
            if (value == relation.value()) {
                return relation;
            }
        }
        return UNKNOWN;
    }
}
