/*
 * Serializable start notice of the police turn: the total time, the positions allowed to vote, and
 * the police positions.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

public class KillPoliceTurnBeginEntity implements Serializable {
    public long allTime;
    public List<Integer> canVotePos;
    public List<Integer> policePos;

    @Override
    public String toString() {
        return "KillPoliceTurnBeginEntity{" +
                "allTime=" + allTime +
                ", canVotePos=" + canVotePos +
                ", policePos=" + policePos +
                '}';
    }
}
