/*
 * Serializable single vote in the public vote turn: the votePos and vote2Pos positions plus a
 * tally list of KillPlayerVoteInfo.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

public class KillTrialTurnVoteEntity implements Serializable {

    public int votePos;//可以投的用户
    public int vote2Pos;//被投的用户
    public List<KillPlayerVoteInfo> voteInfoList;//票型情况，票数

    @Override
    public String toString() {
        return "KillTrialTurnVoteEntity{" +
                "votePos=" + votePos +
                ", vote2Pos=" + vote2Pos +
                ", voteInfoList=" + voteInfoList +
                '}';
    }
}
