package com.lanvalix.model.vo.pay;

/**
 * How a product is bought: once and consumed (a coin pack), or as a subscription.
 */
public enum PurchaseType {
    UNMANAGERED(1),
    SUBSCRIPTION(2);

    private final int code;

    PurchaseType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
