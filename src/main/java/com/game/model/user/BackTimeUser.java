/*
 * Plain holder for one recallable returning user: avatar, name, the loss type and send status
 * enums from the buddy protobuf, and two ids. Per the field notes, uid serves the shared friend
 * and recall interface, while userId keys offline friends.
 */
package com.game.model.user;

import com.lanvalix.model.protobuf.PbGameBuddy;

/**
 * 回流可召回用户
 **/

public class BackTimeUser {
    public String userAvatar;
    public String userName;
    public PbGameBuddy.GameBuddyLossStatus gameBuddyLossStatus;     //UNSEND，SENDED（A发送过召回了）
    public PbGameBuddy.GameBuddyLossType gameBuddyLossType;         //A是被b的 召回的对象
    public long uid;   //   好友跟召回入口通一个接口区分
    public int userId; // B是线下好友 用这个作为主键

    @Override
    public String toString() {
        return "BackTimeUser{" +
                "uid=" + uid +
                ", userId=" + userId +
                ", userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", gameBuddyLossType=" + gameBuddyLossType +
                ", gameBuddyLossStatus=" + gameBuddyLossStatus +
                '}';
    }
}
