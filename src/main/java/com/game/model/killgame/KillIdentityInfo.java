/*
 * Serializable option entry for identity selection: an identity, a type, a count and two timing
 * values in milliseconds.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillIdentityInfo implements Serializable {
    public KillPlayerIdentity killPlayerIdentity;//身份
    public int type;//位置
    public int count;

    /**
     * These defaults hold unless a caller or deserializer overwrites them.
     */
    public int selectTime = 5 * 1000;//5秒
    public int selectTotalTime = 10 * 1000;//10秒

    @Override
    public String toString() {
        return "KillIdentityInfo{" +
                "killPlayerIdentity=" + killPlayerIdentity +
                ", type=" + type +
                ", count=" + count +
                ", selectTime=" + selectTime +
                ", selectTotalTime=" + selectTotalTime +
                '}';
    }
}
