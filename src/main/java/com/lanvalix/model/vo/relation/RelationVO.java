/*
 * Carries a user's game-buddy relation status and last update time, and converts to and from
 * RelationPO by storing the status as its protobuf number in the PO's type field.
 */
package com.lanvalix.model.vo.relation;

import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

/**
 * 用户的游戏伙伴状态
 */
public class RelationVO {
    private long uid;
    private GameBuddyRelationStatus gameBuddyRelationStatus;
    private long lastUpdate;

    public GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public long getUid() {
        return uid;
    }

    public void setGameBuddyRelationStatus(GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public RelationVO(long uid, GameBuddyRelationStatus gameBuddyRelationStatus, long lastUpdate) {
        this.uid = uid;
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
        this.lastUpdate = lastUpdate;
    }

    /**
     * gameBuddyRelationStatus must be set, since getNumber() is called on it; the no-argument
     * constructor leaves it null.
     */
    public RelationPO toRelationPO() {
        RelationPO relationPO = new RelationPO();
        relationPO.setUid(uid);
        relationPO.setType(gameBuddyRelationStatus.getNumber());
        relationPO.setLastUpdate(lastUpdate);
        return relationPO;
    }

    public RelationVO() {
    }

    public RelationVO(RelationPO relationPO) {
        uid = relationPO.getUid();
        // Protobuf enum valueOf(int) yields null for a number with no match, so an unknown stored
        // type leaves the status null.
        gameBuddyRelationStatus = GameBuddyRelationStatus.valueOf(relationPO.getType());
        lastUpdate = relationPO.getLastUpdate();
    }
}
