/*
 * Style kinds with codes 0 to 4; each name field repeats the constant's own spelling.
 */
package com.game.model.topshow;

public enum  TopShowStyleEnum {
    turnOff(0, "turnOff"),
    free(1,"free"),
    pay(2, "pay"),
    activity(3, "activity"),
    custum(4,"custum");

    public int code;
    public String name;

    TopShowStyleEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
