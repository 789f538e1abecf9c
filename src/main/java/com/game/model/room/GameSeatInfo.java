/*
 * Serializable state of one seat in a game room. It holds the seat number, the seated user's
 * status, profile and buddy relation, the microphone flag and stream id, and surrender, exit and
 * kill-game identity data. All fields are public and filled by callers.
 */
package com.game.model.room;

import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.user.GameUserInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public class GameSeatInfo implements Serializable {

    public int seatNum;
    public GameUserStatus gameUserStatus;
    public GameUserInfo gameUserInfo;
    public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
    /**
     * isMic and streamId describe the seat's voice; nothing in this class keeps the two in step.
     */
    public boolean isMic;
    public String streamId;
    public boolean isSurrender;//是否投降
    public boolean isHasOut;//是否退出
    public KillPlayerIdentity playerIdentity;//杀人游戏中的身份

    @Override
    public String toString() {
        return "GameSeatInfo{" +
                "seatNum=" + seatNum +
                ", gameUserStatus=" + gameUserStatus +
                ", gameUserInfo=" + gameUserInfo +
                ", isMic=" + isMic +
                ", streamId='" + streamId + '\'' +
                ", isHasOut=" + isHasOut +
                ", playerIdentity=" + playerIdentity +
                '}';
    }
}
