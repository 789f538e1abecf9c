/*
 * Stored form of a conversation: one row of the CONVERSATION_PO table. Every field is a boxed type
 * or String, so each can be null. ConversationPODao leaves a null field unbound, so its column is
 * stored as NULL and reads back as null. The full constructor takes the values in column order,
 * which is how ConversationPODao.readEntity builds an instance from a cursor.
 */
package com.lanvalix.model.po;

/**
 * A conversation as stored: its kind, last message and unread count, and its settings as text.
 */
public class ConversationPO implements java.io.Serializable {

    /**
     * Primary key; it can be null before the first insert, after which
     * ConversationPODao.updateKeyAfterInsert sets it to the row id SQLite assigned.
     */
    private Long convId;
    private Integer type;
    private String lastMessageId;
    private Long lastUpdateTime;
    private String lastUpdateMessage;
    private Integer lastUpdateStatus;
    private Integer unreadCount;
    private String convSetting;
    private String ext;

    public ConversationPO() {
    }

    /**
     * Arguments follow columns 0 to 8 of CONVERSATION_PO; swapping two of the same type, such as
     * lastMessageId and lastUpdateMessage, would compile and silently mix the columns.
     */
    public ConversationPO(Long convId, Integer type, String lastMessageId, Long lastUpdateTime, String lastUpdateMessage, Integer lastUpdateStatus, Integer unreadCount, String convSetting, String ext) {
        this.convId = convId;
        this.type = type;
        this.lastMessageId = lastMessageId;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateMessage = lastUpdateMessage;
        this.lastUpdateStatus = lastUpdateStatus;
        this.unreadCount = unreadCount;
        this.convSetting = convSetting;
        this.ext = ext;
    }

    public Long getConvId() {
        return convId;
    }

    public void setConvId(Long convId) {
        this.convId = convId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public void setLastUpdateMessage(String lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public Integer getLastUpdateStatus() {
        return lastUpdateStatus;
    }

    public void setLastUpdateStatus(Integer lastUpdateStatus) {
        this.lastUpdateStatus = lastUpdateStatus;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getConvSetting() {
        return convSetting;
    }

    public void setConvSetting(String convSetting) {
        this.convSetting = convSetting;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

}
