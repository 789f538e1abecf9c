/*
 * Card kinds with fixed numeric codes 1 to 3, read through value().
 */
package com.game.model.topshow;

public enum  TopShowCardType {

    FREE(1),
    TICKET(2),
    COIN(3),
    ;

    private final int code;

    TopShowCardType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }
}
