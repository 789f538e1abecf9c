/*
 * One row of a police review list: user id, name and avatar plus three status codes for mic,
 * avatar and name, each stored as a raw int with meanings 1 to 3 given beside it; toString prints
 * all six fields.
 */
package com.game.model;

import java.io.Serializable;

public class PoliceExamineListItemBean implements Serializable {
    public long uid;
    public String name;
    public String userAvatar;

    public int micStatus;//1、公麦2、禁言 3、房间黑名单
    public int avatarStatus;//1、正常2、用户主动删除 3、警察删除
    public int nameStatus;//1、正常2、用户主动修改 3、警察修改

    @Override
    public String toString() {
        return "PoliceExamineListItemBean{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", micStatus=" + micStatus +
                ", avatarStatus=" + avatarStatus +
                ", nameStatus=" + nameStatus +
                '}';
    }
}
