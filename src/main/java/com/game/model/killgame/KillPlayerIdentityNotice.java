/*
 * Serializable notice carrying an assigned identity, a showTime that defaults to 5000 unless
 * overwritten, and a totalTime.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillPlayerIdentityNotice implements Serializable {

    public KillPlayerIdentity killPlayerIdentity;
    public long showTime = 5 * 1000;//5秒
    public long totalTime;

    @Override
    public String toString() {
        return "KillPlayerIdentityNotice{" +
                "killPlayerIdentity=" + killPlayerIdentity +
                ", showTime=" + showTime +
                ", totalTime=" + totalTime +
                '}';
    }
}
