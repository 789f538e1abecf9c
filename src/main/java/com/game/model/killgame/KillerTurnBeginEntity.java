/*
 * Serializable start notice of the killer turn: the total time, the canVotePos list and the killer
 * positions, all printed by toString.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

public class KillerTurnBeginEntity implements Serializable {

    public long allTime;
    public List<Integer> canVotePos;
    public List<Integer> killerPos;

    @Override
    public String toString() {
        return "KillerTurnBeginEntity{" +
                "allTime=" + allTime +
                ", canVotePos=" + canVotePos +
                ", killerPos=" + killerPos +
                '}';
    }
}
