/*
 * Oil action codes. valueOf(int) scans values() and returns UNKNOWN, code -1, for -1 and for any
 * unmatched code such as 0 or 4.
 */
package com.game.model.goods;

public enum OilTypeEnum {
    RECEIVE_FREE_OIL(1),//领取免费油气
    RECEIVE_FREE_OIL_SUCCESS(2),//领取免费油气成功
    ADD_OIL(3),//加油
    UNKNOWN(-1);//未知

    public int code;

    OilTypeEnum(int c) {
        this.code = c;
    }

    public static OilTypeEnum valueOf(int c) {
        for (OilTypeEnum e : values()) {
            if (c == e.code)
                return e;
        }
        return UNKNOWN;
    }
}
