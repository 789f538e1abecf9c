/*
 * Serializable start notice of the public vote turn, giving its total time and the positions
 * allowed to vote.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

public class KillTrialTurnBeginEntity implements Serializable {

    public int totalTime;
    public List<Integer> canVotePos;

    @Override
    public String toString() {
        return "KillTrialTurnBeginEntity{" +
                ", canVotePos=" + canVotePos +
                ", totalTime=" + totalTime +
                '}';
    }
}
