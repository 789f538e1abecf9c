package com.lanvalix.library.pay.mico.utils;

/**
 * Who started a payment's delivery: the user buying now, or the fix of an earlier unconsumed purchase
 * (on its own timer, or asked by the user).
 */
public enum ProductPaySource {
    PAY_BY_USER,
    PAY_FIX_AUTO,
    PAY_FIX_USER
}
