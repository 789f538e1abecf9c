package com.lanvalix.model.po;

/**
 * The friend relation with another user (uid), as the wire protocol numbers it, and when it last changed.
 */
public class RelationPO implements java.io.Serializable {

    private Long uid;
    private Integer type;
    private Long lastUpdate;

    public RelationPO() {
    }

    public RelationPO(Long uid, Integer type, Long lastUpdate) {
        this.uid = uid;
        this.type = type;
        this.lastUpdate = lastUpdate;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

}
