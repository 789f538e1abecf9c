/*
 * Serializable vote event in the police turn: the pos and targetPos seats, plus the tally map of
 * KillPlayerVoteInfo keyed by an Integer.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashMap;

public class KillPoliceTurnVoteEntity implements Serializable {

    public int pos;
    public int targetPos;//目标

    public HashMap<Integer, KillPlayerVoteInfo> voteInfoList;//票型情况，票数

    @Override
    public String toString() {
        return "KillPoliceTurnVoteEntity{" +
                "pos=" + pos +
                ", targetPos=" + targetPos +
                ", voteInfoList=" + voteInfoList +
                '}';
    }
}
