/*
 * Defines each chat message kind with a fixed integer code, grouped in ranges: basic media below
 * 20, cards in the 30s, social and activity kinds up to 133, call states in the 300s, group events
 * in the 400s and friend events in the 600s. value() gives a constant's code, and valueOf(int)
 * turns a code back into a constant, falling back to UNKNOWN. ChatTypeConvertUtils and
 * ChatViewType both switch on the resulting constant.
 */
package com.lanvalix.model.vo.message;

public enum ChatType {
    //基础消息
    PIC_FILE(1),
    VOICE(2),
    VIDEO_FILE(4),
    SYS(10),
    TEXT(12),

    CARD_T1(31),
    CARD_T2(32),
    CARD_T3(33),
    CARD_T4(34),

    FOLLOW_ME(51),      //约TA打招呼
    SHARE_FEED_CARD(52),        //FEED分享卡片
    SHARE_USER_CARD(53),        //用户分享卡片
    SAY_HI(54),
    SHARE_FEED_CARD_TEXT(55),   //FEED分享卡片发送的文本消息
    SHARE_FEED_CARD_PASTER(56), //FEED分享卡片之后发贴纸
    SYS_SAY_HI_TIP(57),         //系统候选招呼消息
    SEND_VIP(60),
    SYS_TEXT_TIP(62),           //系统文本显示
    LOCATION(64),               //地理位置
    TAG_RECOMMEND_USER(65),     //标签推荐
    TAG_RECOMMEND_USER_REPLY(66),//标签推荐
    RECO_LASTEST_CIRCLE(68),    //推荐圈子列表
    RECO_LASTEST_GROUP(69),     //推荐群聊列表
    BIRTHDAY_TIP(70),           //生日提醒息
    BIRTHDAY_TEXT(71),          //生日文本消息
    STRANGER_GIFT_TIPS(72),     //送礼陌生人提示

    RELATION_OP(100),           //好友操作
    DOUBLE_GAME_INVITE(120),    //双人游戏邀请
    REWARD_INFO(122),           //打赏红包
    REWARD_GIFT(123),           //打赏疑似红包等
    GUARD_INFO(124),            //守护信息
    ACTIVITY_REWARD_INFO(125),
    ACTIVITY_REWARD_GIFT(126),
    ACTIVITY_WEALTH_INVITE_FRIEND(127),
    ACTIVITY_WEALTH_JOINED(128),
    ACTIVITY_WEALTH_INVITE_ME(129),
    ACTIVITY_WEALTH_COIN(130),
    ACTIVITY_WEALTH_REMIND(131),
    INVITE_CHECKING(132),
    PASTER_IMG(133),

    VIDEO_CHAT_SINGLE_INVITE(302),               //语音视频来电邀请
    VIDEO_CHAT_SINGLE_INVITE_CANCEL(303),        //主叫端取消拨出
    VIDEO_CHAT_SINGLE_INVITE_RECV(304),          //被叫端接听
    VIDEO_CHAT_SINGLE_INVITE_TIME_OUT(305),      //呼叫超时
    VIDEO_CHAT_SINGLE_INVITE_REFUSE(306),        //被叫端拒绝接听
    VIDEO_CHAT_SINGLE_BUSYING(307),             //挂断通话（主叫被叫均可发起挂断请求）

    //群组
    NEW_GROUP_MEMBER_JOIN_EVENT(402),           //邀请入群(直接入群)
    ACTIVE_QUIT_GROUP_EVENT(403),               //主动退群
    GROUP_INFO_SHARE(405),                      //群信息分享
    PASSIVE_QUIT_GROUP_EVENT(406),              //被动退群
    AUDIT_USER_JOIN_GROUP_EVENT(490),           //用户申请入群
    GROUP_SYS_RECOMMENDS(491),                  //群系统推荐消息
    AUDIT_MEMBER_INVITE_OTHER_EVENT(492),       //邀请入群

    BECOME_FRIEND(600),         //成为好友提示
    BECOME_FRIEND_CLONE(601),   //交友克隆
    BECOME_FRIEND_CLONE_TIP(602),
    SENSITIVE_CONTINUE_CHAT(603),

    WITHDRAW_TIP(701), //撤回消息提示

	Passthrough(10000),
    //未定义
    UNKNOWN(0),;

    /**
     * Code for the constant, set once by the constructor; every listed code is distinct, so the
     * lookup in valueOf(int) has at most one match.
     */
    private int code;

    private ChatType(int code) {
        this.code = code;
    }

    /**
     * 消息类型编号
     *
     * @return 编号
     */
    public int value() {
        return this.code;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with a linear scan over values(). Any code not
     * listed, such as 3 or 11, returns UNKNOWN, and so does 0, because UNKNOWN itself carries code
     * 0; the method never returns null.
     */
    public static ChatType valueOf(int code) {
        for (ChatType e : ChatType.values()) {
            if (code == e.code) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
