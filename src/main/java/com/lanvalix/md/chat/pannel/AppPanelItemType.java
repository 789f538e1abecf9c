package com.lanvalix.md.chat.pannel;

/**
 * panel 显示项
 *
 */
public enum AppPanelItemType {
    /**
     * ChattingKeyBoardBar treats UNKNOWN as no panel open; EMPTY gets no special handling there.
     */
    UNKNOWN, // 空状态
    VOICE, // 语音
    CAMERA, // 照相
    PHOTOS, // 照片
    EMOJI, // 表情
    GIF,
    GIFT_GIVE,
    PLUS, // 加
    LOCATE, // 位置
    VIDEO,
    VIP_GIVE, // VIP赠送,
    CARD_T1,
    CARD_T2,
    CARD_T3,
    CARD_T4,
    CARD_TEST_VIP, // VIP体验卡,
    SHARE_FEED_CARD_PUSH, // 分享feed卡推送
    SHARE_FEED_CARD, // 分享feedCard卡
    SAY_HI,//打招呼

    SHARE_USER_CARD,//分享用户卡片
    GET_PUSH,
    GIFT_FAKE,//假礼物
    SEND_TEST,//测试按钮
    WELCOME_MICO,
    MICO_GROUP_MSG,
    PERMISSION, //权限选择界面
    PROFILE_LIEK_EACH,
    LOCATION, // 定位按钮
    FAKE_TAG_RECO_USER,
    DOUBLE_GAME,//双人游戏

    CHATTING_MORE,
    GAME,
    EMPTY // 空状态
}
