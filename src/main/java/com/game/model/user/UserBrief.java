/*
 * Minimal user summary of uid, avatar, name and a timestamp, with no behavior of its own.
 */
package com.game.model.user;

/**
 * 用户简介
 */
public class UserBrief {
    public long uid;
    public String userAvatar;
    public long timestamp;    //会话创建的时间
    public String userName;
}
