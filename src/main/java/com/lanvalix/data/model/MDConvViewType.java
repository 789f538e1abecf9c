/*
 * Two conversation view kinds with codes 0 and 1. valueOf(int) scans them and returns
 * CONV_VIEW_TYPE_CONV for any other code, such as 5.
 */
package com.lanvalix.data.model;

public enum MDConvViewType {

    CONV_VIEW_TYPE_CONV(0),
    CONV_VIEW_TYPE_SYS(1);

    private final int code;

    MDConvViewType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static MDConvViewType valueOf(int code) {
        for (MDConvViewType nt : MDConvViewType.values()) {
            if (code == nt.code) {
                return nt;
            }
        }

        return CONV_VIEW_TYPE_CONV;
    }
}
