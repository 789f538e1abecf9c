/*
 * Notification payload for a friend count reaching zero, pairing a FriendRequestEnum state with an
 * int gendar value; the sole constructor sets both, and both stay public and mutable.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 好友到达0，增加字段FriendCountZeroNotify
 */
public class FriendCountZeroNotify implements Serializable {
    public FriendCountZeroNotify(FriendRequestEnum friendRequestEnum, int gendarValue) {
        this.friendRequestEnum = friendRequestEnum;
        this.gendarValue = gendarValue;
    }

    public FriendRequestEnum friendRequestEnum;
    public int gendarValue;

    @Override
    public String toString() {
        return "FriendCountZeroNotify{" +
                "friendRequestEnum=" + friendRequestEnum +
                ", gendarValue=" + gendarValue +
                '}';
    }
}
