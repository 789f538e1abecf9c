/*
 * Maps the numeric content-type codes of game-room, live-text and notification messages to enum
 * constants. Each constant keeps its wire code in value, and PbMessageConverter writes
 * msg.msgType.value as the protobuf content type. valueOf(int) scans values() in declaration order
 * and returns the constant with that code. Any unlisted code falls back to LIVE_UNKNOWN.
 * Declaration order does not follow the codes: 1009 comes before 1008, and 1044 comes after 1103.
 * Use value, never ordinal(), when a code is needed.
 */
package com.game.msg;

import java.io.Serializable;

public enum GameMsgType implements Serializable{
    LIVE_PLAIN_TEXT(212),	//直播间文本消息

    GAME_MIC_ON_OFF(1000), // 房间内开关麦状态改变
    GAME_SEAT_ON_OFF(1001), // 房间内开关座位状态改变
    GAME_BEGIN(1002), // 游戏开始
    GAME_END(1003), // 游戏结束
    GAME_USER_NEW_COMING(1004), //房间有新用户加入
    GAME_USER_LEAVE_ROOM(1005), //房间有用户离开
    GAME_CHANGE_ROOM_NTY(1006), //切换房间通知
    PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC(1007),//私聊房间，房间类型和话题变化通知
    ROOM_GCC_TYPE_CHANGE(1009),//扭蛋机龙珠类型发生变化
    ROOM_GAME_VIEWER_CHANGE(1008),//房间观众数改变
    ROOM_KICK_OUT(1010),//游戏房间踢用户

    VIP_LEVEL_CHANGE(1012), //用户vip等级变更通知
    HEAD_FRAME_CHANGE(1027),
    ROOM_GUARD_SUCCESS(1021),//房间内守护成功
    ROOM_KICK_OUT_SHIELD_GUARD(1020),	//房间个人踢出屏蔽/守护状态改变
    ROOM_GOODS_CONSUME(1019),//游戏房间天使等级状态发生变化

    ROOM_GOODS_LESS_THAN_72_HOURS(1031),//豆光了且时效小于72小时
    ROOM_EID_AL_ADHA(1022),//长效天使被剩余时效变化
    ROOM_BUY_TIME_THIEF_OR_STRENGTHEN(1024),//购买换色卡或者时效卡

    ROOM_GIVE_GIFT(1026),//赠送礼物

    ROOM_EFFECT_GIFT(1037), //特效礼物
    ROOM_FUNNY_GIFT(1038), //搞怪礼物
    ROOM_CONTINUE_GIVE_FUNNY_GIFT_END(1041), //连续搞怪礼物发送结束

    KillerGoodsUpdate(1039), //杀手换色卡或者时效卡

    ROOM_USER_FORBIDDEN_SPEAK(1040), // 房间用户禁言

    ROOM_CHANGE_NAME_STREAMER_COLOR(1042), // 房间主播修改昵称，做特殊处理
    ROOM_CHANGE_NAMEPLATE(1043), //修改铭牌

    PUBLIC_GAME_ROOM_TOPTOP_MSG(1029),	//公开房间toptop消息
    PASS_THROUGH_MSG(1028), //透传消息
    POLICE_OPT_USERINFO_UPDATE(1045), //交警操作，认证或取消认证成功，更新局部头像和昵称

    ForbidPubRoomNty(1046), // 禁言某个用户是状态转换

    Killer_Game(1100), //杀手猫相关消息
    Baloot(1101),
    Monopoly(1102),
    NewLudo(1103), //新Ludo
    ChangeRoomOwner(1044), //切换房主



    TEXT(100001),	//文本消息
    GAME_FRIENDS_APPLY(100002),
    GAME_FRIENDS_AGREE(100003),
    GAME_ROOM_GRADE_UP(100004),
    GAME_ROOM_SHIELDED_ADD(100005),
    GAME_ROOM_SHIELDED_REMOVE(100006),
    GAME_ROOM_BE_BLOCKED(100007),
    ROOM_USER_COMING_BY_CAR(100011), //房间有用户通过攻房车来到自己的房间
    ROOM_SHIELD_OR_GUARD_PROTECT(100012), //屏蔽或守护护盾
    NOTIFY_ADD_OIL_IN_ROOM(100013), //对方给你的房间添加了加油值
    NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO(100018),
    GAME_END_TAKE_A_BREAK(100019),
    TEXT_HAVE_PASSWORD_SENSITIVE(100020),//文本中有密码关键词
    TEXT_HAVE_ACCOUNT_SENSITIVE(100021),//文本中有账号关键词


    PASS_THROUGH_TEXT_MSG(200001),//透传文本消息
    /**
     * LIVE_UNKNOWN has code -1, so valueOf(-1) and valueOf of any unlisted code give the same
     * result.
     */
    LIVE_UNKNOWN(-1);

    /**
     * Wire code of the constant. It is set only in the constructor.
     */
    public int value;
    private GameMsgType(int value) {
        this.value = value;
    }
    /**
     * Overloads the built-in valueOf(String). All codes here are distinct, so at most one constant
     * matches. For example, valueOf(1008) returns ROOM_GAME_VIEWER_CHANGE, while valueOf(1011)
     * matches nothing and returns LIVE_UNKNOWN.
     */
    public static GameMsgType valueOf(int value) {
        for (GameMsgType type : GameMsgType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return LIVE_UNKNOWN;
    }
}
