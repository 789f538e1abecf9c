/*
 * Serializable raw vote record: the voted player's number, the voter numbers and an isOut flag.
 * buildVoteResult subtracts 1 from the numbers to get seat indexes, and it derives out from
 * outUser instead of reading isOut.
 */
package com.game.msg.model;

import java.io.Serializable;
import java.util.List;

/**
* @Description: 投票结果
*/
public class KillGameVoteEntity implements Serializable {

    //是否出局
    public boolean isOut;
    //被投票者
    public int beVotedUser;
    //投票情况
    public List<Integer> voteAndNoVoteUserList;

    @Override
    public String toString() {
        return "KillGameVoteEntity{" +
                "isOut=" + isOut +
                ", beVotedUser=" + beVotedUser +
                ", voteAndNoVoteUserList=" + voteAndNoVoteUserList +
                '}';
    }
}
