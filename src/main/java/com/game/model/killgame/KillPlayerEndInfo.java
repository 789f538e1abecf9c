/*
 * Per-player end-of-game record: seat position, identity, whether the player won and whether they
 * are out. KillPlayerEndEntity.buildResult reads it.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillPlayerEndInfo implements Serializable {

    public int pos;
    public KillPlayerIdentity playerIdentity;
    public boolean isWin;//是否赢了
    public boolean isOut;

    @Override
    public String toString() {
        return "KillPlayerEndInfo{" +
                "pos=" + pos +
                ", playerIdentity=" + playerIdentity +
                ", isWin=" + isWin +
                '}';
    }
}
