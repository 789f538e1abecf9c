/*
 * Two-state subscription flag with integer codes 0 and 1.
 */
package com.game.model.goods;

public enum SubscriptionStatus {
    /**
     * 无效
     */
    INVALID(0),

    /**
     * 有效
     */
    VALID(1);
    ;
    private final int code;

    SubscriptionStatus(int value) {
        this.code = value;
    }

    public int value() {
        return this.code;
    }

    /**
     * Reverse lookup by code. Any unmatched code, such as 5, yields INVALID rather than null or an
     * exception.
     */
    public static SubscriptionStatus valueOf(int value) {
        SubscriptionStatus[] vars = values();
        for (SubscriptionStatus var : vars) {
            if (value == var.code) {
                return var;
            }
        }

        return INVALID;
    }
}
