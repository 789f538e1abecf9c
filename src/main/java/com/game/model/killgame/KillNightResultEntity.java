/*
 * Serializable result of a night: the dead seat and its identity, whether a last-words phase
 * follows, and the length of the phase.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillNightResultEntity implements Serializable {

    public int deadPos;//不为0就是死了的
    public KillPlayerIdentity deadPlayerType;
    public boolean isHasLast = false;//是否有遗言
    public int allTime;//整个阶段


    @Override
    public String toString() {
        return "KillNightResultEntity{" +
                "deadPos=" + deadPos +
                ", deadPlayerType=" + deadPlayerType +
                ", isHasLast=" + isHasLast +
                ", allTime=" + allTime +
                '}';
    }
}
