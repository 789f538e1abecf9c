/*
 * Response holding a friend number limit and a buddy relation status from the PbGameBuddy protobuf
 * enum, printed together with the header by toString.
 */
package com.game.net.rspmodel;

import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public class RelationModifyRsp extends BaseGameRsp implements Serializable {
    public int friendNumLimit;
    public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;

    @Override
    public String toString() {
        return "RelationModifyRsp{" +
                "friendNumLimit=" + friendNumLimit +
                ", gameBuddyRelationStatus=" + gameBuddyRelationStatus +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
