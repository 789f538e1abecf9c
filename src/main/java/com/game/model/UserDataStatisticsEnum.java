/*
 * Assigns a fixed int code, held in value, to every tracked user-behaviour statistics event,
 * grouped by screen: matched game room, private room, chat room, top-show, coin balance, VIP and
 * the shop streets. valueOf(int) turns a code back into its constant through an explicit switch.
 * Any code the switch does not list, -1 included, becomes Other. Adding an event takes two edits:
 * a constant with an unused code, and a matching case in valueOf. Without the case, the new code
 * decodes as Other.
 */
package com.game.model;

/**
 * 游戏数据统计事件
 */
public enum UserDataStatisticsEnum {

    //匹配房间启动游戏
    FirstCLickPlayWithAnyone(1),
    /**
     * Codes run from 1 to 88 without gaps, but declaration order does not follow them. For codes
     * 18 to 32, ordinal() differs from value minus one; for example, code 32 has ordinal 17 and
     * code 18 has ordinal 18. Code must always use value, never ordinal().
     */
    FirstSelectGame(2),   //单局:
    FirstLoadGameTime(3),
    FirstGameReadyTime(4),
    ShowUserInfoDialogInReady(5),
    ShowAddFriendDialogInReady(6),
    HavePeopleOPenMicInReady(7),
    LivePlainTextInReady(8),
    LivePlainTextContainSensitiveInReady(9),
    SendFriendRequestInReady(10),
    GetFriendRequestInReady(11),
    IsClickPlayWithFriendInReady(12),
    IsOutRoomInReady(13),  //游戏开始检测用户开关麦克风和用户的点击行为

    /**
     * The in-game group covers codes 14 to 23 plus 32.
     */
    IsOutRoomInGaming(14),
    FirstGameTime(15),
    HavePeopleOPenMicInGaming(16),
    LivePlainTextInGaming(17),
    /**
     * Code 32 is declared here with the in-game events, although numerically it lies between the
     * private-room codes 31 and 33.
     */
    LivePlainTextContainSensitiveInGaming(32),
    SendFriendRequestInGaming(18),
    GetFriendRequestInGaming(19),
    GameRoomClickShare(20),
    HaveClickSharePlatform(21),
    /**
     * Flower and gift actions have separate codes for each room type, for example 22 here, 38 for
     * the private room and 53 in chat. The same action therefore needs a different constant
     * depending on where it happens.
     */
    HaveUserGiveFlower(22),
    HaveUserGiveGift(23),

    //私聊房间
    FirstCLickPlayWithFriend(24),//房间:
    FirstSelectPrivateGame(25),
    FirstSelectPrivateChat(26),
    FirstSelectGameTypePrivate(27),
    FirstLoadGameTimePrivate(28),
    HaveClickSharePlatformPrivate(29),//检测用户开关麦克风和用户的点击行为
    HaveUserInRoomPrivate(30),
    LivePlainTextPrivate(31),
    /**
     * Code 32 is skipped here because LivePlainTextContainSensitiveInGaming holds it, so the
     * private group continues at 33.
     */
    IsFirstStartGamePrivate(33),
    WaitTimePrivate(34),
    FirstUseGameRoomTimePrivate(35),
    SendFriendRequestInReadyPrivate(36),
    GetFriendRequestInReadyPrivate(37),
    HaveUserGiveFlowerPrivate(38),
    HaveUserGiveGiftPrivate(39),

    //chat
    FirstSelectTopic(40),//房间:
    FirstLoadChatTime(41),
    FirstClickInviteBtnChat(42),
    ClickSharePlatformChat(43),
    HaveUserInRoomChat(44),
    MyselfOpenMicChat(45),
    MyselfCloseMicChat(46),
    OtherUserOpenMicChat(47),
    HavePeopleOPenMicChat(48),
    LivePlainTextChat(49),
    FirstUseChatRoomTime(50),
    SendFriendRequestInChat(51),
    GetFriendRequestInChat(52),
    GiveFlowerInChat(53),
    GiveGiftInChat(54),
    GotFlowerNumInRoom(55),
    GotGiftNumInRoom(56),
    FirstGiftType(57),  //花或者礼物给了一个
    SendSingleChat(58),  //发送单聊消息

    //topshow
    FirstInMyHome(59),//首页
    FirstInTopShow(60),
    FirstSelectTopShowGroup(61),
    FirstSelectTopShowSex(62),
    FirstInTopShowShop(63),
    FirstTopShowLottery(64),  //抽奖
    InTopShowTime(65),

    //钻石余额 coins
    FirstClickCoinLeft(66),   //启动
    FirstClickCoinMain(67),   //钻石界面-钻石数
    FirstInMyCoins(68),
    FirstClickProductInMyCoins(69),   //我的钻石

    //vip
    FirstInVip(70),    //钻石界面
    FirstClickArrowInVip(71),
    FirstShowPayDialog(72),   //显示支付弹窗
    FirstClickGoShopping(73),  //消息岛 进入黑市

    //black street
    FirstClickTailorShop(74),
    FirstClickWeaponShop(75),
    FirstLoadWeaponListSuccess(76),

    //black street-vip 黑市街-Vip商店护盾-陷阱护盾
    FirstClickTrapShield(77),//点击陷阱护盾
    FirstClickReboundShield(78),//点击反弹护盾
    FirstBuyTrapShield(79),//是否购买陷阱护盾
    FirstBuyReboundShield(80),//是否购买反弹护盾

    //time street
    FirstInBlackStreet(81),//消息岛-进入时光街
    FirstClickTimeThief(82),//点击时光盗贼
    FirstClickStrengthen(83),//点击时光Bling
    FirstClickStealth(84),//点击时光隐身
    FirstClickBackInTime(85),//点击时光回溯
    FirstOpenCommunityGuidelines(86),//消息岛-时光街-查理-社群指引
    FirstOpenHelp(87),//消息岛-时光街-查理-帮助
    /**
     * Code 88 is the highest in use, so the next free code is 89, and it needs a case 89 in
     * valueOf.
     */
    FirstOpenActivityLink(88),//消息岛-时光街-查理-活动

    //加通知事件，加枚举
    Other(-1)
    ;


    /**
     * The constructor sets this field once per constant. valueOf compares against literal case
     * numbers, not this field, so the constants and the switch have to be kept in step by hand.
     */
    public int value = 0;

    private UserDataStatisticsEnum(int value) {
        this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String). An int argument resolves by code, so valueOf(45)
     * returns MyselfOpenMicChat, while the String form still resolves by constant name.
     */
    public static UserDataStatisticsEnum valueOf(int value) {
        // The lookup is a switch rather than a loop over values(), so it does not depend on
        // declaration order, but every constant needs its own case here.
        switch (value) {
            case 1:
                return FirstCLickPlayWithAnyone;
            case 2:
                return FirstSelectGame;
            case 3:
                return FirstLoadGameTime;
            case 4:
                return FirstGameReadyTime;
            case 5:
                return ShowUserInfoDialogInReady;
            case 6:
                return ShowAddFriendDialogInReady;
            case 7:
                return HavePeopleOPenMicInReady;
            case 8:
                return LivePlainTextInReady;
            case 9:
                return LivePlainTextContainSensitiveInReady;
            case 10:
                return SendFriendRequestInReady;
            case 11:
                return GetFriendRequestInReady;
            case 12:
                return IsClickPlayWithFriendInReady;
            case 13:
                return IsOutRoomInReady;
            case 14:
                return IsOutRoomInGaming;
            case 15:
                return FirstGameTime;
            case 16:
                return HavePeopleOPenMicInGaming;
            case 17:
                return LivePlainTextInGaming;
            case 18:
                return SendFriendRequestInGaming;
            case 19:
                return GetFriendRequestInGaming;
            case 20:
                return GameRoomClickShare;
            case 21:
                return HaveClickSharePlatform;
            case 22:
                return HaveUserGiveFlower;
            case 23:
                return HaveUserGiveGift;
            case 24:
                return FirstCLickPlayWithFriend;
            case 25:
                return FirstSelectPrivateGame;
            case 26:
                return FirstSelectPrivateChat;
            case 27:
                return FirstSelectGameTypePrivate;
            case 28:
                return FirstLoadGameTimePrivate;
            case 29:
                return HaveClickSharePlatformPrivate;
            case 30:
                return HaveUserInRoomPrivate;
            case 31:
                return LivePlainTextPrivate;
            // Case 32 sits in numeric order here, even though its constant is declared among the
            // in-game events.
            case 32:
                return LivePlainTextContainSensitiveInGaming;
            case 33:
                return IsFirstStartGamePrivate;
            case 34:
                return WaitTimePrivate;
            case 35:
                return FirstUseGameRoomTimePrivate;
            case 36:
                return SendFriendRequestInReadyPrivate;
            case 37:
                return GetFriendRequestInReadyPrivate;
            case 38:
                return HaveUserGiveFlowerPrivate;
            case 39:
                return HaveUserGiveGiftPrivate;
            case 40:
                return FirstSelectTopic;
            case 41:
                return FirstLoadChatTime;
            case 42:
                return FirstClickInviteBtnChat;
            case 43:
                return ClickSharePlatformChat;
            case 44:
                return HaveUserInRoomChat;
            case 45:
                return MyselfOpenMicChat;
            case 46:
                return MyselfCloseMicChat;
            case 47:
                return OtherUserOpenMicChat;
            case 48:
                return HavePeopleOPenMicChat;
            case 49:
                return LivePlainTextChat;
            case 50:
                return FirstUseChatRoomTime;
            case 51:
                return SendFriendRequestInChat;
            case 52:
                return GetFriendRequestInChat;
            case 53:
                return GiveFlowerInChat;
            case 54:
                return GiveGiftInChat;
            case 55:
                return GotFlowerNumInRoom;
            case 56:
                return GotGiftNumInRoom;
            case 57:
                return FirstGiftType;
            case 58:
                return SendSingleChat;
            case 59:
                return FirstInMyHome;
            case 60:
                return FirstInTopShow;
            case 61:
                return FirstSelectTopShowGroup;
            case 62:
                return FirstSelectTopShowSex;
            case 63:
                return FirstInTopShowShop;
            case 64:
                return FirstTopShowLottery;
            case 65:
                return InTopShowTime;
            case 66:
                return FirstClickCoinLeft;
            case 67:
                return FirstClickCoinMain;
            case 68:
                return FirstInMyCoins;
            case 69:
                return FirstClickProductInMyCoins;
            case 70:
                return FirstInVip;
            case 71:
                return FirstClickArrowInVip;
            case 72:
                return FirstShowPayDialog;
            case 73:
                return FirstClickGoShopping;
            case 74:
                return FirstClickTailorShop;
            case 75:
                return FirstClickWeaponShop;
            case 76:
                return FirstLoadWeaponListSuccess;
            case 77:
                return FirstClickTrapShield;
            case 78:
                return FirstClickReboundShield;
            case 79:
                return FirstBuyTrapShield;
            case 80:
                return FirstBuyReboundShield;
            case 81:
                return FirstInBlackStreet;
            case 82:
                return FirstClickTimeThief;
            case 83:
                return FirstClickStrengthen;
            case 84:
                return FirstClickStealth;
            case 85:
                return FirstClickBackInTime;
            case 86:
                return FirstOpenCommunityGuidelines;
            case 87:
                return FirstOpenHelp;
            case 88:
                return FirstOpenActivityLink;
        }
        // Reached for -1 (Other's own code), 0, other negatives and anything above 88, so Other
        // doubles as the result for an unknown code.
        return Other;
    }
};
