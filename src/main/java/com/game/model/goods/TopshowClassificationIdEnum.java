/*
 * Maps the topshow classification ids 401 and 302 to constants, and uses -1 for UNKNOWN.
 */
package com.game.model.goods;

public enum TopshowClassificationIdEnum {
    JACKET(401),
    HEADWEAR(302),
    UNKNOWN(-1);
    public int code;

    TopshowClassificationIdEnum(int code) {
        this.code = code;
    }

    /**
     * Linear search over the constants: 401 gives JACKET, and any unlisted id gives UNKNOWN.
     */
    public static TopshowClassificationIdEnum valueOf(int value) {
        TopshowClassificationIdEnum[] vars = values();
        for (TopshowClassificationIdEnum var : vars) {
            if (value == var.code) {
                return var;
            }
        }

        return UNKNOWN;
    }
}
