/*
 * Police privilege kinds with int values; unlike the other code enums here it has only getValue
 * and no lookup from int.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 警察特权类型
 */
public enum PolicePrivilegeTypeEnum implements Serializable{

    ShutUp(1),
    RemoveAvatar(2),
    RemoveName(3),
    Other(-1);

    private final int value;

    private PolicePrivilegeTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
