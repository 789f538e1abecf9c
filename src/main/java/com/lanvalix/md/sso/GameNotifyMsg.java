/*
 * Holds a notification message about one user (uid, name, optional avatar) with its GameNotifyType
 * and an untyped payload in extendInfo. roomId and isBlock are set by no constructor, so they stay
 * 0 and false unless callers assign the fields directly.
 */
package com.lanvalix.md.sso;

import java.io.Serializable;

public class GameNotifyMsg implements Serializable {
    public long uid;
    public String name;
    public String avatar;
    public GameNotifyType gameNotifyType; //通知类型
    public long roomId;
    public Object extendInfo;
    public boolean isBlock;

    public GameNotifyMsg(long uid, String name, String avatar, GameNotifyType gameNotifyType, Object extendInfo) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.gameNotifyType = gameNotifyType;
        this.extendInfo = extendInfo;
    }

    /**
     * Same as the other constructor, but avatar stays null.
     */
    public GameNotifyMsg(long uid, String name, GameNotifyType gameNotifyType, Object extendInfo) {
        this.uid = uid;
        this.name = name;
        this.gameNotifyType = gameNotifyType;
        this.extendInfo = extendInfo;
    }

    /**
     * Leaves avatar out of the text.
     */
    @Override
    public String toString() {
        return "GameNotifyMsg{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", gameNotifyType=" + gameNotifyType +
                ", roomId=" + roomId +
                ", isBlock=" + isBlock +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
