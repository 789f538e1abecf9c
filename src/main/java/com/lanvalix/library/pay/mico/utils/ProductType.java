package com.lanvalix.library.pay.mico.utils;

/**
 * What a purchase buys. Only coin packs are sold through the store.
 */
public enum ProductType {
    COIN
}
