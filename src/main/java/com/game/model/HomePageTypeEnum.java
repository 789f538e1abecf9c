/*
 * Destinations for a home page jump, coded 1 to 8; valueOf(int) scans the constants in order and
 * returns UNKNOWN, code -1, for any code outside 1 to 8.
 */
package com.game.model;

public enum  HomePageTypeEnum {

    /**
     * 进入主页跳转分类
     */
    PUBLICROOM(1),//公共房间
    FRIENDROOM(2),//好友房
    ACTIVITY(3),//活动H5
    RECHARGE(4),//充值页
    RECHARGE_LIST(5),//充值列表
    GAME_ROOM(6),//直接进入游戏房间:直接进入酒馆，不行就直接回到用户主页
    GAME_ROOM_ENTER(7),//加入游戏房间
    ACTIVITY_LIST(8),//活动列表
    UNKNOWN(-1);//未知

    public int code;

    private HomePageTypeEnum(int code) {
        this.code = code;
    }

    public static HomePageTypeEnum valueOf(int code) {
        for (HomePageTypeEnum hpte : values()) {
            if (code == hpte.code){
                return hpte;
            }
        }
        return UNKNOWN;
    }
}
