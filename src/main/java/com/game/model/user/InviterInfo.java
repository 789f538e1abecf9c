/*
 * Wraps an inviter's GameBuddyInfo with three flags: whether the inviter's version is supported,
 * whether they have permission, and whether the invite comes from a private room.
 */
package com.game.model.user;

import java.io.Serializable;

/**
 * 邀请人信息
 */
public class InviterInfo implements Serializable {
    public GameBuddyInfo gameBuddyInfo;    //用户个人信息
    public boolean isVersionSupport;    //版本是否支持
    public boolean isHaveJurisdiction;   //是否有权限
    public boolean isFromPrivateRoom;    //是否来自私密房间

    @Override
    public String toString() {
        return "InviterInfo{" +
                "gameBuddyInfo=" + gameBuddyInfo +
                ", isVersionSupport=" + isVersionSupport +
                ", isHaveJurisdiction=" + isHaveJurisdiction +
                ", isFromPrivateRoom=" + isFromPrivateRoom +
                '}';
    }
}
