/*
 * Holds one phone contact as the game sees it: the number in plain and region-prefixed form, the
 * address-book name, registered account data, a relation code, and invite flags. getSortName
 * chooses the display key for ordering.
 */
package com.game.model.user;

import java.io.Serializable;

/**
 * @ClassName: GameContactInfo
 * @Description: 游戏联系人信息
 */
public class GameContactInfo implements Serializable {

    public long uid;  //用户id
    public String phone; //用户电话号码
    public String nick; //用户名称
    public String avatar; //头像
    public int relation;  //关系
    public boolean isRegistered;  //是不是注册过
    public long localFlag;
    public boolean inviteable;  //是否可以邀请入房间
    public boolean invited;  //是否已经邀请
    public String code;    //地区加前缀的电话号码
    public String name;    //联系人name
    public boolean isLimitInvite = false;    //是否限制邀请，默认不限制


    /**
     * Registered contacts sort by their account nickname and others by their address-book name.
     * For example, an unregistered contact with name "B" and nick "A" sorts as "B".
     */
    public String getSortName() {
        return isRegistered ? nick : name;
    }

    @Override
    public String toString() {
        return "GameContactInfo{" +
                "uid=" + uid +
                ", phone='" + phone + '\'' +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", relation=" + relation +
                ", isRegistered=" + isRegistered +
                ", localFlag=" + localFlag +
                ", inviteable=" + inviteable +
                ", invited=" + invited +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", isLimitInvite=" + isLimitInvite +
                '}';
    }

}
