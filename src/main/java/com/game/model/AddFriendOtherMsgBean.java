/*
 * Holds extra data for a friend request: a goods id and image string plus the request state as a
 * FriendRequestEnum.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 增加好友扩展字段
 */
public class AddFriendOtherMsgBean implements Serializable {

    public long goodsId;
    public String goodsImg;

    public FriendRequestEnum friendRequestEnum;
}
