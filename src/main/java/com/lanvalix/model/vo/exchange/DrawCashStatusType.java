/*
 * Lists the withdrawal states with their integer codes 1 to 5. The int valueOf maps a code from a
 * record back to its constant.
 */
package com.lanvalix.model.vo.exchange;

public enum DrawCashStatusType {

    record(1), // 记录
    transferring(2),  // 转账中
    finish(3), // 转账完成
    invalid(4), // 无效
    transfer_failed(5); // 转账失败。


    private final int code;

    private DrawCashStatusType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Scans every constant by code. Any value outside 1 to 5, such as 0 or 9, falls through to
     * transfer_failed.
     */
    public static DrawCashStatusType valueOf(int value) {
        for (DrawCashStatusType type : DrawCashStatusType.values()) {
            if (value == type.code) {
                return type;
            }
        }
        return transfer_failed;
    }
}
