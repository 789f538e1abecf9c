/*
 * Equipment kinds with int codes. value() returns the code and valueOf(int) scans values(), giving
 * UNKNOWN for 0 and for any other unlisted code such as 3.
 */
package com.game.model.goods;

public enum GuardOrShield {

    UNKNOWN(0),// 未知装备类型
    SHIELD(1),// 护盾
    GUARD(2);// 守护

    private final int code;

    GuardOrShield(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static GuardOrShield valueOf(int code) {
        for (GuardOrShield e : values()) {
            if (code == e.code) {
                return e;
            }
        }
        return UNKNOWN;
    }

}
