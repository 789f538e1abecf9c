/*
 * Liked-user entry around a UserInfo held by MDBaseUser. It adds a new flag, a liked time kept as
 * display text, a relation type and a talked flag, and its equality depends only on the user id.
 */
package com.lanvalix.data.model;

import app.util.CheckUtils;

import com.lanvalix.chat.util.TimeFormatter;
import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * 喜欢的实体
 */

public class LikedUserInfo extends MDBaseUser {


    private boolean isNew;
    private String likedTime;
    private LikedRelationType relationType;
    private boolean hasTalkedOnline;

    public LikedUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    /**
     * Both sides go through getUserInfo, so the cache-updated profiles are compared. A null
     * argument, another class, or a missing profile on either side gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof LikedUserInfo) {
            UserInfo lastProfile = ((LikedUserInfo) o).getUserInfo();
            UserInfo nowProfile = getUserInfo();
            boolean result = lastProfile != null && nowProfile != null;
            if (result) {
                return lastProfile.getUid() == nowProfile.getUid();
            }
        }
        return false;
    }

    // Get
    public LikedRelationType getLikedRelationType() {
        return relationType;
    }

    public String getLikedTime() {
        return likedTime;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isHasTalkedOnline() {
        return hasTalkedOnline;
    }

    // Set
    public void setHasTalkedOnline(long lastMsgTime) {
        // Takes a last-message time, not a flag: any non-zero time such as 1 sets true, and zero
        // sets false.
        this.hasTalkedOnline = !CheckUtils.isZeroLong(lastMsgTime);
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setRelationType(LikedRelationType relationType) {
        this.relationType = relationType;
    }

    public void setTimeLine(long timeLine) {
        // Only the formatted text is kept, so getLikedTime returns display text and the raw time
        // is not stored.
        this.likedTime = TimeFormatter.formatReadableTime(timeLine);
    }
}
