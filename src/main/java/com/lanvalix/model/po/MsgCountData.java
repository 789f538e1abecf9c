/*
 * Holds one row of per-user message counts: the other user's uid, which is the key, two counters
 * and a time. MsgCountDataDao fills it through the four-value constructor or the setters. Every
 * field is a boxed Long, so a NULL column stays null.
 */
package com.lanvalix.model.po;

/**
 * How many messages this user sent to and received from another user (uid).
 */
public class MsgCountData implements java.io.Serializable {

    private Long uid;
    private Long msgSend;
    private Long msgRecv;
    private Long createTime;

    public MsgCountData() {
    }

    /**
     * Leaves both counters and the time null, not zero.
     */
    public MsgCountData(Long uid) {
        this.uid = uid;
    }

    public MsgCountData(Long uid, Long msgSend, Long msgRecv, Long createTime) {
        this.uid = uid;
        this.msgSend = msgSend;
        this.msgRecv = msgRecv;
        this.createTime = createTime;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getMsgSend() {
        return msgSend;
    }

    public void setMsgSend(Long msgSend) {
        this.msgSend = msgSend;
    }

    public Long getMsgRecv() {
        return msgRecv;
    }

    public void setMsgRecv(Long msgRecv) {
        this.msgRecv = msgRecv;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

}
