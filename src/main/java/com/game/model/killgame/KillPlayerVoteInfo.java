/*
 * Serializable vote tally for one seat: its position, the vote count, and the positions listed in
 * sourcePos.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

public class KillPlayerVoteInfo implements Serializable {

    public int pos;
    public int count;
    public List<Integer> sourcePos;

    @Override
    public String toString() {
        return "KillPlayerVoteInfo{" +
                "pos=" + pos +
                ", count=" + count +
                ", sourcePos=" + sourcePos +
                '}';
    }
}
