/*
 * Serializable end-of-game row for the kill game, pairing a player's end info and profile with
 * whether that player is out.
 */
package com.game.model.room;

import com.game.model.killgame.KillPlayerEndInfo;
import com.game.model.user.GameUserInfo;

import java.io.Serializable;

public class KillGameResultBean implements Serializable {

    public KillPlayerEndInfo killPlayerEndInfo;
    public GameUserInfo gameUserInfo;
    public boolean isOut;

    @Override
    public String toString() {
        return "KillGameResultBean{" +
                "killPlayerEndInfo=" + killPlayerEndInfo +
                ", gameUserInfo=" + gameUserInfo +
                ", isOut=" + isOut +
                '}';
    }
}
