package com.lanvalix.model.vo.pay;

/**
 * How a product is bought: once and consumed (a coin pack), or as a subscription.
 */
public enum PurchaseType {
    UNMANAGERED,
    SUBSCRIPTION
}
