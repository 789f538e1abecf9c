/*
 * Loading operation kinds keyed by integer code, where 0x01 means static and 0x00 means unknown.
 */
package com.lanvalix.model.vo.info;

public enum LoadingOpType {

    LOAD_TYPE_STATIC(0x01),
    UNKNOWN(0x00);

    private final int code;

    private LoadingOpType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * This int overload is separate from the built-in valueOf(String). Code 1 gives
     * LOAD_TYPE_STATIC, and every other code, such as 2, gives UNKNOWN.
     */
    public static LoadingOpType valueOf(int value) {
        for (LoadingOpType opcode : LoadingOpType.values()) {
            if (value == opcode.code) {
                return opcode;
            }
        }
        return UNKNOWN;
    }

}
