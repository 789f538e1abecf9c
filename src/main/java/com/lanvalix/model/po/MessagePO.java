/*
 * Holds one row of the messages table, mirroring GroupMessagePO field for field, with twenty
 * nullable fields that MessagePODao reads and writes. Wrapper types let each field carry null for
 * a NULL column, so callers must check before unboxing. Because the two entity classes and their
 * DAOs share the same layout, a field added to one is not added to the other unless both are
 * changed.
 */
package com.lanvalix.model.po;

/**
 * A one-to-one chat message as stored in the "messages" table, keyed by the local message id. The enums (type, direction, status, talk type) are stored as their codes.
 */
public class MessagePO implements java.io.Serializable {

    /**
     * Primary key and SQLite rowid of the row. It is null before the first insert, and the DAO
     * fills it from the assigned row id afterwards.
     */
    private Long msgId;
    private Long convId;
    private Long fromId;
    private Integer msgType;
    private Integer direction;
    private Integer status;
    private Integer talkType;
    private String fromNickName;
    private Long timestamp;
    private String content;
    private Integer seq;
    private Long cookie;
    private Integer localId;
    private String extensionData;
    /**
     * lat and lng are bound as doubles into REAL columns and read back with getFloat, so a float
     * such as 0.25f comes back identical.
     */
    private Float lat;
    private Float lng;
    private Integer level;
    private Integer privacy;
    /**
     * deleted and fromIsLiar map to INTEGER columns holding 1 or 0; null stays a separate third
     * state stored as NULL.
     */
    private Boolean deleted;
    private Boolean fromIsLiar;

    /**
     * Leaves every field null; a new entity built this way and inserted gets its msgId from
     * SQLite.
     */
    public MessagePO() {
    }

    /**
     * Parameter order matches the column ordinals MessagePODao.readEntity uses. Reordering
     * parameters of the same type still compiles but silently moves values between fields on load.
     */
    public MessagePO(Long msgId, Long convId, Long fromId, Integer msgType, Integer direction, Integer status, Integer talkType, String fromNickName, Long timestamp, String content, Integer seq, Long cookie, Integer localId, String extensionData, Float lat, Float lng, Integer level, Integer privacy, Boolean deleted, Boolean fromIsLiar) {
        this.msgId = msgId;
        this.convId = convId;
        this.fromId = fromId;
        this.msgType = msgType;
        this.direction = direction;
        this.status = status;
        this.talkType = talkType;
        this.fromNickName = fromNickName;
        this.timestamp = timestamp;
        this.content = content;
        this.seq = seq;
        this.cookie = cookie;
        this.localId = localId;
        this.extensionData = extensionData;
        this.lat = lat;
        this.lng = lng;
        this.level = level;
        this.privacy = privacy;
        this.deleted = deleted;
        this.fromIsLiar = fromIsLiar;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public Long getConvId() {
        return convId;
    }

    public void setConvId(Long convId) {
        this.convId = convId;
    }

    public Long getFromId() {
        return fromId;
    }

    public void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTalkType() {
        return talkType;
    }

    public void setTalkType(Integer talkType) {
        this.talkType = talkType;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public Long getCookie() {
        return cookie;
    }

    public void setCookie(Long cookie) {
        this.cookie = cookie;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public String getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(String extensionData) {
        this.extensionData = extensionData;
    }

    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public Float getLng() {
        return lng;
    }

    public void setLng(Float lng) {
        this.lng = lng;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Integer privacy) {
        this.privacy = privacy;
    }

    /**
     * Can return null for a row stored without a value, so a plain if on the result throws a
     * NullPointerException in that case.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getFromIsLiar() {
        return fromIsLiar;
    }

    /**
     * A null here is written as NULL in FROM_IS_LIAR on the next insert or update, not as false.
     */
    public void setFromIsLiar(Boolean fromIsLiar) {
        this.fromIsLiar = fromIsLiar;
    }

}
