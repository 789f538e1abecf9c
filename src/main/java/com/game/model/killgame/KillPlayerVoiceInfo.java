/*
 * Serializable pair of a seat position and whether that seat's voice is open.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillPlayerVoiceInfo implements Serializable {

    public int pos;
    public boolean isOpen;

    @Override
    public String toString() {
        return "KillPlayerVoiceInfo{" +
                "pos=" + pos +
                ", isOpen=" + isOpen +
                '}';
    }
}
