/*
 * Serializable result of the police turn: a seat position and the identity attached to it.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillPoliceTurnEndEntity implements Serializable {

    public int pos;
    public KillPlayerIdentity killPlayerIdentity;

    @Override
    public String toString() {
        return "KillPoliceTurnEndEntity{" +
                "pos=" + pos +
                ", killPlayerIdentity=" + killPlayerIdentity +
                '}';
    }
}
