/*
 * Serializable state broadcast for the kill game. It carries the current stage and its remaining
 * time, each player's state, the positions that may speak, vote or be voted on, and the vote tally
 * map. getKillPlayerIdentity searches the player states by seat position.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class KillGameStateNotice implements Serializable {

    public KillGameTableState tableState;//游戏的阶段
    public long countDownTime;//本环节的剩余时间

    public List<KillPlayerStateInfo> killPlayerStateInfo;
    public HashSet<Integer> voicePos;//当前可以说话的玩家列表
    public List<Integer> canBeVotedPos;//当前可以被投票的玩家
    public List<Integer> votePos;//当前可以投票的
    public HashMap<Integer, KillPlayerVoteInfo> voteInfoList;//票型情况，票数

    /**
     * Returns the identity of the first entry whose pos equals showPos, or None when no entry
     * matches. killPlayerStateInfo must be non-null.
     */
    public KillPlayerIdentity getKillPlayerIdentity(int showPos) {
        for (KillPlayerStateInfo killStateInfo : killPlayerStateInfo) {
            if (killStateInfo.pos == showPos) {
                return killStateInfo.killPlayerIdentity;
            }
        }

        return KillPlayerIdentity.None;
    }

    @Override
    public String toString() {
        return "KillGameStateNotice{" +
                "tableState=" + tableState +
                ", killPlayerStateInfo=" + killPlayerStateInfo +
                ", voicePos=" + voicePos +
                ", canBeVotedPos=" + canBeVotedPos +
                ", votePos=" + votePos +
                ", voteInfoList=" + voteInfoList +
                ", countDownTime=" + countDownTime +
                '}';
    }
}
