/*
 * Weapon categories with integer codes 0 to 2.
 */
package com.game.model.goods;

public enum WeaponType {
    /**
     * 未知
     */
    UNKNOWN(0),

    /**
     * 陷阱盾
     */
    TRAP(1),


    /**
     * 反弹盾
     */
    REBOUND(2);

    private final int code;

    WeaponType(int value) {
        this.code = value;
    }

    public int value() {
        return this.code;
    }

    /**
     * Lookup by code. Unknown codes such as 9 yield UNKNOWN, which WeaponBean.check treats as
     * invalid.
     */
    public static WeaponType valueOf(int value) {
        WeaponType[] vars = values();
        for (WeaponType var : vars) {
            if (value == var.code) {
                return var;
            }
        }

        return UNKNOWN;
    }
}
