/*
 * Extends MDBaseUser with search-list state: whether the entry is a found user or a friend,
 * whether a request is in flight, and the follow relation status, which is kept private behind a
 * getter and a setter.
 */
package com.game.model.user;

import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.model.protobuf.PbGameBuddy;

/**
 * 搜索到的用户信息
 */
public class SearchUser extends MDBaseUser {
    public int type = 0;//type为0是搜索到得用户，1是好友用户
    public boolean isRequest = false;//是不是正在请求中
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;    //与对方的关注关系

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public void setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
    }
}
