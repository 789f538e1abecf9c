/*
 * Billing units keyed by lowercase strings. which(String) compares case-insensitively, so YEAR and
 * Year both map to YEAR, and null or unmatched text gives UNKNOWN.
 */
package com.game.model.goods;

public enum GoodsUnitType {
    Mouth("month"),
    YEAR("year"),
    UNKNOWN("unknown");


    private final String unit;

    GoodsUnitType(String unit) {
        this.unit = unit;
    }

    public static GoodsUnitType which(String type) {
        for (GoodsUnitType decoType : GoodsUnitType.values()) {
            if (decoType.unit.equalsIgnoreCase(type)) {
                return decoType;
            }
        }
        return GoodsUnitType.UNKNOWN;
    }
}
