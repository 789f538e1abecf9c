/*
 * Newbie-guide prompt kinds by code; valueOf(int) returns the matching constant, or UNKNOWN (code
 * -1) when none matches, so callers never get null.
 */
package com.game.model;

public enum GuideAddFriendEnum {

    /**
     * 新手引导
     */
    GREET(1),//进入房间打招呼
    SEND_FLOWER(2),//送花提醒
    SEND_GIFT(3),//送礼物提醒
    THREE_MIN(4),//房间内被在线时间提醒
    UNKNOWN(-1);//未知

    public int code;

    private GuideAddFriendEnum(int code) {
        this.code = code;
    }

    public static GuideAddFriendEnum valueOf(int code) {
        for (GuideAddFriendEnum gafe : values()) {
            if (code == gafe.code){
                return gafe;
            }
        }
        return UNKNOWN;
    }
}
