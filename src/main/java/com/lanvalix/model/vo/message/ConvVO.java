/*
 * Holds one conversation's summary in memory and converts it to and from the ConversationPO
 * record. toConversationPO flattens the two enum fields to their value() codes and the settings
 * object to its toString() text. The ConversationPO constructor reverses this with
 * ConvType.valueOf, ChatStatus.valueOf and ConvSettings.parseExt. The getters, setters and
 * constructors all read and write the same nine fields.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.po.ConversationPO;

public class ConvVO {
    private long convId;
    private ConvType convType;
    private String lastMessageId;
    private long lastUpdateTime;
    private String lastUpdateMessage;
    /**
     * Boxed, so it can hold null; toConversationPO hands it to the PO as it is.
     */
    private Integer unreadCount;
    private ChatStatus lastUpdateStatus;
    private ConvSettings convSettings;
    private String ext;

    public long getConvId() {
        return convId;
    }

    public ConvSettings getConvSettings() {
        return convSettings;
    }

    public ConvType getConvType() {
        return convType;
    }

    public String getExt() {
        return ext;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public String getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public ChatStatus getLastUpdateStatus() {
        return lastUpdateStatus;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public void setConvSettings(ConvSettings convSettings) {
        this.convSettings = convSettings;
    }

    public void setConvType(ConvType convType) {
        this.convType = convType;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setLastUpdateMessage(String lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public void setLastUpdateStatus(ChatStatus lastUpdateStatus) {
        this.lastUpdateStatus = lastUpdateStatus;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Requires convType, lastUpdateStatus and convSettings to be non-null, since each is
     * dereferenced; a null in any of them throws NullPointerException before the PO is returned.
     */
    public ConversationPO toConversationPO() {
        ConversationPO conversationPO = new ConversationPO();
        conversationPO.setConvId(convId);
        conversationPO.setType(convType.value());
        conversationPO.setLastUpdateTime(lastUpdateTime);
        conversationPO.setLastMessageId(lastMessageId);
        conversationPO.setLastUpdateMessage(lastUpdateMessage);
        conversationPO.setLastUpdateStatus(lastUpdateStatus.value());
        conversationPO.setUnreadCount(unreadCount);
        conversationPO.setExt(ext);
        // The text stored here is what the ConversationPO constructor later passes to
        // ConvSettings.parseExt, so the two formats must agree for settings to survive a save and
        // reload.
        conversationPO.setConvSetting(convSettings.toString());
        return conversationPO;
    }

    @Override
    public String toString() {
        return "ConvVO{" +
                "convId=" + convId +
                ", convType=" + convType +
                ", lastMessageId='" + lastMessageId + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastUpdateMessage='" + lastUpdateMessage + '\'' +
                ", unreadCount=" + unreadCount +
                ", lastUpdateStatus=" + lastUpdateStatus +
                ", convSettings=" + convSettings +
                ", ext='" + ext + '\'' +
                '}';
    }

    public ConvVO(long convId, ConvType convType, String lastMessageId, long lastUpdateTime, String lastUpdateMessage, Integer unreadCount, ChatStatus lastUpdateStatus, ConvSettings convSettings, String ext) {
        this.convId = convId;
        this.convType = convType;
        this.lastMessageId = lastMessageId;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateMessage = lastUpdateMessage;
        this.unreadCount = unreadCount;
        this.lastUpdateStatus = lastUpdateStatus;
        this.convSettings = convSettings;
        this.ext = ext;
    }

    /**
     * Leaves every field at its default: 0 for the longs and null for the rest, so
     * toConversationPO throws until convType, lastUpdateStatus and convSettings are set.
     */
    public ConvVO() {
    }

    public ConvVO(ConversationPO conversationPO) {
        convId = conversationPO.getConvId();
        // Rebuilds the enum from the stored type with ConvType.valueOf, the counterpart of
        // convType.value() in toConversationPO.
        convType = ConvType.valueOf(conversationPO.getType());
        lastMessageId = conversationPO.getLastMessageId();
        lastUpdateTime = conversationPO.getLastUpdateTime();;
        lastUpdateMessage = conversationPO.getLastUpdateMessage();
        unreadCount = conversationPO.getUnreadCount();;
        lastUpdateStatus = ChatStatus.valueOf(conversationPO.getLastUpdateStatus());
        // A fresh ConvSettings is created and filled from the stored settings text, so
        // convSettings is never null once this constructor returns.
        convSettings = new ConvSettings();convSettings.parseExt(conversationPO.getConvSetting());
        ext = conversationPO.getExt();

    }
}
