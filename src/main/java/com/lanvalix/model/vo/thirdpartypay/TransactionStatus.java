/*
 * Maps transaction status codes to constants; valueOf(int) scans them and returns UNKNOWN for an
 * unmatched code, and also for -1, which is UNKNOWN's own value.
 */
package com.lanvalix.model.vo.thirdpartypay;

/**
 * Third Party Online Transaction Status OSS/Web通用
 */
public enum TransactionStatus {

    AllSuccess(0),
    Ordered(1),
    PaySuccess(2),
    PayFailed(3),
    PayCanceled(4),
    UNKNOWN(-1)
    ;

    public int value;

    private TransactionStatus(int _value) {
        this.value = _value;
    }

    public static TransactionStatus valueOf(int _value) {
        for (TransactionStatus status : TransactionStatus.values()) {
            if (_value == status.value) {
                return status;
            }
        }

        return UNKNOWN;
    }
}
