/*
 * Maps each notification type to a fixed integer code and back again. value() gives the code, and
 * valueOf(int) scans the constants for it, falling back to NOT_SUPPORT. The codes are not
 * contiguous: 26 to 29 and 1002 are unused, NOTIFY_COMMON is 0 and NOT_SUPPORT is -1.
 */
package com.lanvalix.md.sso;

import java.io.Serializable;

public enum GameNotifyType implements Serializable{
    NOTIFY_FRIEND_APPLY(1),
    NOTIFY_FRIEND_AGREE(2),
    NOTIFY_FRIEND_INVITE_ROOM(3),
    NOTIFY_FRIEND_GAMING_INVITE(4),
    NOTIFY_LINK(5),
    NOTIFY_REWARD(6),
    NOTIFY_NEW_TASK_FINISH(7),
    NOTIFY_ACTIVITY_REWARD(8),
    NOTIFY_FRIEND_BE_DELETE(9),
    NOTIFY_CHAT_NOT_CHECK_SENSITIVE(10),
    NOTIFY_FRIEND_DOUBLE_GAME(11),
    NOTIFY_GAME_ROOM_BLOCK_MSG(12),
    /**用户歪瓜裂枣信息警告/封禁*/
    NOTIFY_USER_UGLY_FORBID(13),
    /**用户金币变化**/
    NOTIFY_USER_COIN_CHANGE(14),
    /**用户自动成为好友**/
    NOTIFY_USER_FRIEND_ADD_AUTO(15),
    /**奖励礼物**/
    NOTIFY_REWARD_GIFT(16),
    NOTIFY_TOP_SHOW_SYNTHESIS(17),//金粉合成
    NOTIFY_TOP_SHOW_NEW(18),//新金粉

    NOTIFY_SEND_MSG_TO_FRIENDS(19),//发送消息给好友

    NOTIFY_WEAPON_MSG(20),

    NOTIFY_TOP_SHOW_TICKET(21),

    /**克隆好友请求进度*/
    NOTIFY_CLONE_FRIEND_PROCESS(22),
    /**克隆好友*/
    NOTIFY_CLONE_FRIEND(23),
    NOTIFY_WEALTH_COIN(24),
    /**邀请进房*/
    NOTIFY_WEALTH_INVITE_ENTER(25),
    NOTIFY_SHIELD_PROTECT_IN_ROOM(30),
    /**用户VIP等级保级*/
    NOTIFY_KEEP_VIP_LEVEL(31),
    NOTIFY_ADD_OIL_IN_ROOM(32),
    /**上传zego日志*/
    NOTIFY_UPLOAD_ZEGO_LOG(33),
    /**上传包内日志*/
    NOTIFY_UPLOAD_LOG(34),
    REPORT_COMPETITOR_INFO(35),

    GET_TICKET(36),

    NOTIFY_DOUBLE_GAME_INVITE_MSG(1000),

    NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO(1001),

    APP_TOMORROW_NOTIFY(1003),

    /*******************公共消息类型***********************/
    NOTIFY_COMMON(0),
    /*******************没解析成功的类型******************************/
    NOT_SUPPORT(-1),
    ;



    /**
     * Distinct for every constant listed, so valueOf(int) maps each code back to exactly one
     * constant.
     */
    private final int code;

    GameNotifyType(int code){
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the enum's built-in valueOf(String) and scans values() in declaration order. For
     * example, valueOf(33) gives NOTIFY_UPLOAD_ZEGO_LOG, valueOf(29) gives NOT_SUPPORT as the
     * fallback, and valueOf(-1) gives NOT_SUPPORT by a direct match.
     */
    public static GameNotifyType valueOf(int value) {
        for (GameNotifyType resultCode : GameNotifyType.values()) {
            if (value == resultCode.code) {
                return resultCode;
            }
        }
        return NOT_SUPPORT;
    }
}
