/*
 * Maps codes 103 and 104 to BEEF and LAMB; valueOf(int) returns UNKNOWN, code -1, for any other
 * value.
 */
package com.game.model;

/**
 * 牛羊记录的枚举
 */
public enum  EidAlAdhaEnum {

    BEEF(103),

    LAMB(104),

    UNKNOWN(-1);

    public int code;

    private EidAlAdhaEnum(int c){
        this.code = c;
    }

    public static EidAlAdhaEnum valueOf(int code) {
        for (EidAlAdhaEnum eaae : values()) {
            if (code == eaae.code)
                return eaae;
        }

        return UNKNOWN;
    }
}
