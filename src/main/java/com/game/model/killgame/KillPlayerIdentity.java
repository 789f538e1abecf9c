/*
 * Player roles in the kill game, with integer codes 0 to 3.
 */
package com.game.model.killgame;

public enum KillPlayerIdentity {

    Killer(1),//杀手
    Police(2),//警察
    People(3),//平民
    None(0);

    public int value;

    KillPlayerIdentity(int value) {
        this.value = value;
    }

    /**
     * Lookup by code: 1 gives Killer, and unlisted codes give None.
     */
    public static KillPlayerIdentity valueOf(int value) {
        KillPlayerIdentity[] vars = values();
        for (KillPlayerIdentity var : vars) {
            if (value == var.value) {
                return var;
            }
        }
        return None;
    }
}
