/*
 * Serializable notice of a user's upgrade: uid, new grade, title icon and rank, and the user's
 * profile.
 */
package com.game.model.room;

import com.game.model.user.GameUserInfo;

import app.util.CheckUtils;

import java.io.Serializable;

public class GameUpgradeInfo implements Serializable {
    public long uid;
    public int grade;
    public String titleIcon;
    public long titleRank;
    public GameUserInfo gameUserInfo;

    /**
     * Falls back to the literal User when the profile is null or its userName is null or empty, so
     * the result is never null or empty.
     */
    public String getUserName(){
        String name = CheckUtils.isNotNull(gameUserInfo) ? gameUserInfo.userName : null;
        if (CheckUtils.isStringEmpty(name)){
            name = "User";
        }
        return name;
    }

    @Override
    public String toString() {
        return "GameUpgradeInfo{" +
                "uid=" + uid +
                ", grade=" + grade +
                ", titleIcon='" + titleIcon + '\'' +
                ", titleRank=" + titleRank +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
