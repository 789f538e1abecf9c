/*
 * Friend relationship states keyed by code; valueOf(int) returns the matching constant or UNKNOWN,
 * code -1, so an unmatched code never yields null.
 */
package com.game.model;

public enum FriendRequestEnum {

    ISFRIEND(1),//是好友
    ISREQUEST(2),//已请求
    ISOVERDUE(3),//请求已过期
    ISBUDDYNUMLIMIT(4),//好友数量达到上限
    UNKNOWN(-1);//未知

    public int code;

    private FriendRequestEnum(int code) {
        this.code = code;
    }

    public static FriendRequestEnum valueOf(int code) {
        for (FriendRequestEnum fre : values()) {
            if (code == fre.code){
                return fre;
            }
        }
        return UNKNOWN;
    }
}
