/*
 * Serializable payload for a speaking turn, carrying three public ints: nextCommentPos, totalTime
 * and deadWord, all printed by toString.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillCommentTurnEntity implements Serializable {

    public int nextCommentPos;
    public int totalTime;
    public int deadWord;

    @Override
    public String toString() {
        return "KillCommentTurnEntity{" +
                "nextCommentPos=" + nextCommentPos +
                ", totalTime=" + totalTime +
                ", deadWord=" + deadWord +
                '}';
    }
}
