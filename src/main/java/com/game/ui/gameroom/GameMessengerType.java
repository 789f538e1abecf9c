/*
 * Maps each game room message kind to a fixed integer code, so a constant can be sent as a number
 * and a received number can be turned back into a constant. value() gives the code of a constant,
 * and valueOf(int) goes the other way by scanning the constants. isPrefMsg tests whether a
 * constant's code lies in the 2000–3000 band. Numbers with no declared constant, including those
 * in the gaps of the numbering, decode to Unknown.
 */
package com.game.ui.gameroom;

public enum GameMessengerType {
    /**
     * Codes start at 11, and skipped numbers such as 16, 25 to 29 or 32 have no constant, so
     * valueOf returns Unknown for them.
     */
    ONCREATE_CODE(11),
    sendMsg(12),
    sendGameSeatOnOffReq(13),
    sendGameRoomMicOnOffReq(14),
    HEART(15),
    sendGameRoomLastMsgReq(17),
    sendGameRoomInReq(18),
    sendGameViewersReq(19),
    sendFriendsListRequest(20),
    sendFriendsGameInviteRequest(21),
    sendUserInfoRequest(22),
    sendUserRelationRequest(23),
    sendUserRelationModifyRequest(24),
    onGameRoomSeatOnOffResult(30),
    onGameRoomMicOnOffResult(31),
    onGameRoomInResult(33),
    onReceiveMsgBroadcast(34),
    onGameViewersResult(35),
    onFriendsListResult(36),
    onUserInfoResult(37),
    onUserRelationResult(38),
    onUserRelationModifyResult(39),
    liveSendMsgSucc(41),

    receivedLiveMsg(42),
    liveZegoPlayStreamInfos(43),
    liveZegoStreamAdd(44),
    liveZegoStreamDelete(45),
    liveSendMsgError(46),
    socketConnectStatusChange(47),
    loadPageBackEvent(48),
    ignoreVoiceTip(49),
    gameChangeRoomFinish(50),
    GameRoomActivityOnResume(51),
    GameRoomActivityOnPause(52),
    GameRoomActivityOnStop(53),

    onMsgCheckSensitiveResult(60),
    onRemoveFriendApplyCount(61),
    onDoubleGameCloseRoom(62),
    onBlockUserReq(63),
    gameRoomIsReportTip(64),
    gameRoomVideoTag(65),
    sendgameRoomUserSocialStatusRequest(66),
    sendgameRoomUserSocialStatusResult(67),
    /**
     * Many names come in pairs whose codes differ by one, request first and result second, as here
     * with 68 and 69; a new constant must not reuse a code, because valueOf stops at the first
     * match in declaration order.
     */
    sendKickOutPeopleRequest(68),
    sendKickOutPeopleResult(69),
    sendPayProductListRequest(70),
    sendPayProductResult(71),
    sendPayStart(72),
    UploadLog(73),
    sendPayOrderCreateResult(74),
    sendPayRechargeRequest(75),
    sendPayRechargeResult(76),
    sendUserCoinRequest(77),
    sendUserCoinChange(78),
    sendPaySuccessRequest(80),
    sendPaySuccessResult(81),
    sendShowDialogRequest(82),
    sendLog(102),
    gameRoomEquipmentShieldRequest(104),
    gameRoomEquipmentShieldResult(105),
    gameRoomBuyAndGiveRequest(106),
    gameRoomBuyAndGiveResult(107),
    gameRoomGuardListRequest(108),
    gameRoomGuardListResult(109),
    gameRoomBeingKickOutByRebound(110),
    userUpdateProfileRequest(111),
    userUpdateProfileResult(112),
    buyTimeThiefOrStrengthenInGameRoomRequest(113),
    buyTimeThiefOrStrengthenInGameRoomResult(114),
    requestBlackStreetMsgInGameRoomRequest(115),
    requestBlackStreetMsgInGameRoomResult(116),
    oilListMsgRequest(129),
    oilListMsgResult(130),
    garageTipsHasShowResult(133),


    gameRoomFlowerGuideRequest(134),
    gameRoomFlowerGuideResult(135),
    gameRoomReportShowFlowerGuideRequest(136),
    roomFirstIntoRoomAfterLevel3(137),

    requestShieldInGameRoomRequest(146),
    requestShieldInGameRoomResult(147),

    gameRoomRequestFlowerRequest(148),
    gameRoomRequestFlowerResult(149),
    gameRoomGiveFlowerRequest(150),
    gameRoomGiveFlowerResult(151),

    rechargeListRequest(152),
    rechargeListResult(153),
    setHeadframeRequest(154),
    setHeadframeResult(155),
    rechargeVipRequest(156),
    rechargeVipResult(157),

    sendWelcomeMsg(158),
    sendRoomDialogOutStat(159),

    gameChangeRoomFinishAfterReceiveChangeRoomNotice(160),

    gameRoomAcceptFriendRequestRequest(161),
    gameRoomAcceptFriendRequestResult(162),
    sendFriendRequest(163),

    gameRoomTopshowRewardRequest(164),
    gameRoomTopshowRewardResult(165),
    gameRoomtopshowGiftResultRequest(166),
    gameRoomtopshowGiftResultResult(167),
    sendUserRelationInListRequest(168),
    GameInitSuccessReq(171),

    /**
     * Unlike most pairs, the result takes the lower code here: addOilInRoom1Result is 188 and
     * addOilInRoom1Request is 189.
     */
    addOilInRoom1Result(188),
    addOilInRoom1Request(189),
    downloadStickerRequest(190),
    downloadStickerResult(191),

    gameRoomWithdrawSingleMsgRequest(193),
    gameRoomWithdrawSingleMsgResult(194),
    updateUserGameStatus(195),
    gameRoomQueryOfficialMsg(196),
    gameRoomReturnOfficialMsg(197),
    guideMsgCheck(198),
    twoYearsActivity(199),
    GameRoomStatTwoYearClick(200),
    EffectDownloadResult(201),
    twoYearsActivityAnimation(202),
    GameSocketException(203),
    GameSocketPing(204),
    LocalUserRelation(205),
    MicMonitorLogin(206),
    MicMonitorPull(207),
    MicMonitorPush(208),
    roomKickPeopleResult(209),
    roomGiftListRequest(210),
    gameRoomGiveGiftRequest(211),
    gameRoomGiveGiftResult(212),
    gameRoomGiftInfoRequest(213),
    gameRoomGiftInfoResult(214),
    GiftEffectDownloadResult(215),
    GiftEffectDownloadingEvent(216),
    GameGetGiftListCacheRequest(217),
    GameGetGiftListCacheResult(218),
    GameReportChargePositionFromDialog(219),
    queryUserRealProfileRequest(220),
    queryUserRealProfileResult(221),
    queryUserInfoInRoomRequest(222),
    queryUserInfoInRoomResult(223),
    updateFreeGift(224),
    getFreeGiftRequest(225),
    getFreeGiftResult(226),

    ReportShowGiftGuide(227),
    updateUserNameplate(228),
    killGameRequest(229),
    killGameResult(230),
    killGameBuyProductRequest(231),
    killGameBuyProductResult(232),
    killGameProductListRequest(233),
    killGameProductListResult(234),
    killGameLiveMessageRequest(235),
    killGameLiveMessageResult(236),
    hasCheckSensitivePassword(237),
    blockAndReportRequest(238),
    blockAndReportResult(239),
    killGameGiveGiftStatusRequest(240),
    killGameGiveGiftStatusResult(241),
    gameRoomShieldListRequest(242),
    gameRoomShieldListResult(243),
    gameRoomBuyShieldRequest(244),
    gameRoomBuyShieldResult(245),
    reportDataInGameRoom(246),
    removeBlacklistRequest(247),
    removeBlacklistResult(248),
    reportGuideAddFriendDataRequest(249),

    giveGiftComboEndRequest(250),
    updateUserNameplateRequest(251),
    updateUserNameplateResult(252),
    sendGameChangeSeatReq(253),
    sendGameChangeSeatResult(254),
    sendNativeGameReq(255),
    sendNativeGameResult(256),
    monopolyRequestGameStartRequest(257),
    monopolyRequestGameStartResult(258),
    monopolyRequestQRCodeRequest(259),
    monopolyRequestQRCodeResult(260),
    userIsNotCommunityPolice(261),
    updateUserNameOrAvatar(262),


    sendTextMsg(301),
    onChattingEvent(302),

    loadConvList(303),
    loadConvListResult(304),
    gameRoomSingleChatOnResume(305),
    gameRoomSingleChatOnPause(306),
    gameRoomSingleChatLoadMsg(307),
    gameRoomSingleChatLoadMsgResult(308),
    gameRoomSingleChatLoadHistoryMsg(309),
    gameRoomSingleChatLoadHistoryMsgResult(310),
    gameRoomSingleChatMsgRefresh(311),
    gameRoomSingleChatMsgRefreshResult(312),
    gameRoomSingleChatMsgResend(313),
    gameRoomSingleUnReadMsgCountUpdate(314),
    SensitiveInfoChange(315),
    gameRoomStat(316),
    gameRoomSingleChatMsgCheckHasSensitiveOpt(317),
    gameRoomSingChatCheckMsgHasSensitive(318),
    gameRoomSingChatCheckMsgHasSensitiveOpt(319),
    gameRoomSingleChatUpdateUser(320),
    gameRoomCreateSingleChatRoom(321),
    inviteChecking(322),
    gameRoomSingChatCheckMsgHasSensitivePassword(323),
    gameRoomSingChatCheckMsgHasSensitivePasswordOpt(324),
    needForceUpdate(325),
    guideAddFriendRequest(326),
    guideAddFriendResult(327),
    PoliceComplain(328),
    /**
     * Codes from 2000 upward fall in the range isPrefMsg accepts, so any constant later given a
     * code between 2000 and 3000 passes that test whatever its name.
     */
    gameRoomPref(2000),
    gameRoomFlowerAndGift1(2001),
    gameRoomFlowerAndGift2(2002),
    giftGuide(2003),

    /**
     * Unknown carries 0 and is also what valueOf returns for an unmatched code, so decoding 0 and
     * decoding an unlisted number give the same constant.
     */
    Unknown(0);

    /**
     * Fixed per constant at construction; it is the number valueOf compares against and value()
     * returns.
     */
    private final int code;

    private GameMessengerType(final int code) {
        this.code = code;
    }

    /**
     * Both bounds are inclusive; with the constants declared here only codes 2000 to 2003 pass, so
     * gameRoomPref gives true and PoliceComplain (328) gives false; a null argument throws
     * NullPointerException at the first value() call.
     */
    public static boolean isPrefMsg(GameMessengerType type) {
        if (type.value() >= 2000 && type.value() <= 3000) {
            return true;
        }
        return false;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String), which looks constants up by name; this version looks
     * them up by numeric code, e.g. 69 yields sendKickOutPeopleResult and 79 yields Unknown.
     */
    public static GameMessengerType valueOf(int code) {
        // values() returns a fresh array on each call, and the loop walks it in declaration order,
        // so every lookup scans the constants until the first match.
        GameMessengerType[] GameMessengerTypes = values();
        for (GameMessengerType cmd : GameMessengerTypes) {
            if (code == cmd.code) {
                return cmd;
            }
        }
        return Unknown;
    }
}
