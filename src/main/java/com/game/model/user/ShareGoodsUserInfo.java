/*
 * Holds a user targeted by privilege sharing: uid, display name, avatar and head frame, with the
 * required VIP level kept as a string rather than a number.
 */
package com.game.model.user;

import java.io.Serializable;

/**
 * 特权分享用户信息
 */
public class ShareGoodsUserInfo implements Serializable {
    public long uid;       //用户id
    public String vipLevel;  //需求的vip等级
    public String userAvatar;   //头像
    public String name;         //用户昵称
    public String headframe;    //头像框

    @Override
    public String toString() {
        return "ShareGoodsUserInfo{" +
                "uid=" + uid +
                ", vipLevel='" + vipLevel + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", name='" + name + '\'' +
                ", headframe='" + headframe + '\'' +
                '}';
    }
}
