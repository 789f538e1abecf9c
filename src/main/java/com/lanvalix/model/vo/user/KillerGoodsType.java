/*
 * Codes 0 to 4 for the goods types named in the comments. valueOf takes a long, widens each int
 * code to compare, and falls back to UNKNOWN when nothing matches; for example, valueOf(7L) gives
 * UNKNOWN.
 */
package com.lanvalix.model.vo.user;

public enum KillerGoodsType {
    UNKNOWN(0),
    kHeadFrame  (1), //头像框
    kTopShow  (2),   //顶部秀
    kIdCardSkin  (3),//身份证
    kMicSkin     (4); //麦皮

    private final int code;

    private KillerGoodsType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static KillerGoodsType valueOf(long value) {
        for (KillerGoodsType relation : values()) {
            if (value == relation.value()) {
                return relation;
            }
        }

        return UNKNOWN;
    }
}
