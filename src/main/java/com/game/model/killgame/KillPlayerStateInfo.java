/*
 * Serializable per-seat state: position, alive and online flags, and identity. KillGameStateNotice
 * keeps a list of these and searches it by pos.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillPlayerStateInfo implements Serializable {

    public int pos;
    public boolean isAlive;
    public boolean isOnline;
    public KillPlayerIdentity killPlayerIdentity;

    @Override
    public String toString() {
        return "KillPlayerStateInfo{" +
                "pos=" + pos +
                ", isAlive=" + isAlive +
                ", isOnline=" + isOnline +
                ", killPlayerIdentity=" + killPlayerIdentity +
                '}';
    }
}
