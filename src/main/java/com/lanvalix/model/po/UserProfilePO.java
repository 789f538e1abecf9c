/*
 * Plain data holder for one user profile row, which UserProfilePODao maps to the USER_PROFILE_PO
 * table. The DAO builds instances through the ten-argument constructor or fills them through the
 * setters, and uid is the key column. Every field except gendar is a boxed or reference type, so
 * it can hold SQL NULL. gendar is a primitive int and reads as 0 when never set.
 */
package com.lanvalix.model.po;

public class UserProfilePO {
    /**
     * Primary key. If the caller leaves it null before an insert, the DAO's updateKeyAfterInsert
     * copies the SQLite row id into it.
     */
    private Long uid;
    private int gendar;
    private String displayName;
    private String avatar;
    private String description;
    private Long createTime;
    private Long birthday;
    private Integer level;
    private String extend;
    private Long userId;

    public String getAvatar() {
        return avatar;
    }

    public Long getBirthday() {
        return birthday;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtend() {
        return extend;
    }

    public int getGendar() {
        return gendar;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getUid() {
        return uid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGendar(int gendar) {
        this.gendar = gendar;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public UserProfilePO() {
    }

    /**
     * Builds an instance that carries only the key; every other field keeps its default (null, or
     * 0 for gendar).
     */
    public UserProfilePO(Long uid) {
        this.uid = uid;
    }

    /**
     * Argument order matches column indexes 0 to 9 in UserProfilePODao.Properties, and readEntity
     * relies on that when it passes cursor values by position.
     */
    public UserProfilePO(Long uid, int gendar, String displayName, String avatar, String description, Long createTime,
            Long birthday, Integer level, String extend, Long userId) {
        this.uid = uid;
        this.gendar = gendar;
        this.displayName = displayName;
        this.avatar = avatar;
        this.description = description;
        this.createTime = createTime;
        this.birthday = birthday;
        this.level = level;
        this.extend = extend;
        this.userId = userId;
    }

}
