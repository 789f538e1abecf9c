/*
 * Serializable entry for a waiting user: uid, name, avatar, seat index userNum and an isSelect
 * flag.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 用户等候，准备状态的信息
 */

public class UserHeadInfoBean implements Serializable {

    public long uid;
    public String userName;
    public String userAvatar;
    public int userNum;  //在房间的第几个位置
    public boolean isSelect;

}
