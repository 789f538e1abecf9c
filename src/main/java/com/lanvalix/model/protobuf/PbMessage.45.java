package com.lanvalix.model.protobuf;
import com.google.protobuf.n_2;

// This file is an excerpt of the PbMessage class. It holds the nested enum types that map
// protobuf numbers to constants: live Tyfon positions and request types, picture types,
// message statuses, and a long list of message types with their numeric values.
public final class PbMessage {


    /**
     * Protobuf enum {@code LiveTyfonPosition}
     */
    public enum LiveTyfonPosition
            implements n_2.c {
        /**
         * <code>kTyfonPosition_all = 0;</code>
         */
        kTyfonPosition_all(0),
        /**
         * <code>kTyfonPosition_bigSpeaker = 1;</code>
         */
        kTyfonPosition_bigSpeaker(1),
        /**
         * <code>kTyfonPosition_chatList = 2;</code>
         */
        kTyfonPosition_chatList(2),
        /**
         * The semicolon closes the constant list and is required because members follow. New
         * constants go above it; the trailing comma before it is legal Java.
         */
        ;

        /**
         * <code>kTyfonPosition_all = 0;</code>
         */
        public static final int kTyfonPosition_all_VALUE = 0;
        /**
         * <code>kTyfonPosition_bigSpeaker = 1;</code>
         */
        public static final int kTyfonPosition_bigSpeaker_VALUE = 1;
        /**
         * <code>kTyfonPosition_chatList = 2;</code>
         */
        public static final int kTyfonPosition_chatList_VALUE = 2;


        /**
         * Returns the number fixed at construction, not ordinal(). Here the two happen to agree
         * (0, 1, 2) only because the entries are declared in number order with no gaps. Code that
         * stores or sends the value should still use this method.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LiveTyfonPosition valueOf(int value) {
            // Gives the same result as forNumber, including null for any unlisted number. It adds
            // no checking of its own.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant. For numbers outside 0–2, such as -1 or 3, it
         * returns null and never throws, so callers must check for null. A new entry needs its own
         * case here, or its number will decode to null.
         */
        public static LiveTyfonPosition forNumber(int value) {
            switch (value) {
                case 0:
                    return kTyfonPosition_all;
                case 1:
                    return kTyfonPosition_bigSpeaker;
                case 2:
                    return kTyfonPosition_chatList;
                default:
                    // Any number not listed above ends here. The caller gets null, not a default
                    // constant.
                    return null;
            }
        }

        /**
         * Exposes the shared lookup object. Its answers always come from forNumber, so they follow
         * the same null rule.
         */
        public static n_2.d<LiveTyfonPosition>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Built once per enum class. Because it delegates to forNumber, the two lookup paths
         * cannot return different constants for the same number.
         */
        private static final n_2.d<
                LiveTyfonPosition> internalValueMap =
                new n_2.d<LiveTyfonPosition>() {
                    public LiveTyfonPosition findValueByNumber(int number) {
                        return LiveTyfonPosition.forNumber(number);
                    }
                };

        /**
         * Assigned only in the constructor, so each constant keeps one number for its whole life.
         */
        private final int value;

        private LiveTyfonPosition(int value) {
            this.value = value;
        }

    }

    /**
     * Two request types, 0 and 1. The second constant uses the kTyfonType_ prefix rather than
     * kTyfonReqType_, and its _VALUE field carries the same name, so references must use that
     * spelling.
     */
    public enum LiveTyfonReqType
            implements n_2.c {
        /**
         * <code>kTyfonReqType_condition = 0;</code>
         */
        kTyfonReqType_condition(0),
        /**
         * <code>kTyfonType_idlist = 1;</code>
         */
        kTyfonType_idlist(1),
        ;

        /**
         * <code>kTyfonReqType_condition = 0;</code>
         */
        public static final int kTyfonReqType_condition_VALUE = 0;
        /**
         * <code>kTyfonType_idlist = 1;</code>
         */
        public static final int kTyfonType_idlist_VALUE = 1;


        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LiveTyfonReqType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1 resolve; every other number gives null.
         */
        public static LiveTyfonReqType forNumber(int value) {
            switch (value) {
                case 0:
                    return kTyfonReqType_condition;
                case 1:
                    return kTyfonType_idlist;
                default:
                    return null;
            }
        }

        public static n_2.d<LiveTyfonReqType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final n_2.d<
                LiveTyfonReqType> internalValueMap =
                new n_2.d<LiveTyfonReqType>() {
                    public LiveTyfonReqType findValueByNumber(int number) {
                        return LiveTyfonReqType.forNumber(number);
                    }
                };

        private final int value;

        private LiveTyfonReqType(int value) {
            this.value = value;
        }


    }

    /**
     * Numbers 0 and 1 distinguish a normal picture from a gif.
     */
    public enum PicType
            implements n_2.c {
        /**
         * <code>kPicTypeNormal = 0;</code>
         */
        kPicTypeNormal(0),
        /**
         * <code>kPicTypeGif = 1;</code>
         */
        kPicTypeGif(1),
        ;

        /**
         * <code>kPicTypeNormal = 0;</code>
         */
        public static final int kPicTypeNormal_VALUE = 0;
        /**
         * <code>kPicTypeGif = 1;</code>
         */
        public static final int kPicTypeGif_VALUE = 1;


        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PicType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * A number such as 2 gives null rather than falling back to kPicTypeNormal. The caller
         * decides what an unknown type means.
         */
        public static PicType forNumber(int value) {
            switch (value) {
                case 0:
                    return kPicTypeNormal;
                case 1:
                    return kPicTypeGif;
                default:
                    return null;
            }
        }

        public static n_2.d<PicType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final n_2.d<
                PicType> internalValueMap =
                new n_2.d<PicType>() {
                    public PicType findValueByNumber(int number) {
                        return PicType.forNumber(number);
                    }
                };

        private final int value;

        private PicType(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code MsgStatus}
     */
    public enum MsgStatus
            implements n_2.c {
        /**
         * <code>kMsgStatusSendSuccess = 1;</code>
         */
        kMsgStatusSendSuccess(1),
        /**
         * <code>kMsgStatusSendFailed = 2;</code>
         */
        kMsgStatusSendFailed(2),
        /**
         * <code>kMsgStatusSending = 16;</code>
         */
        kMsgStatusSending(16),
        /**
         * <code>kMsgStatusRecvUnread = 24;</code>
         */
        kMsgStatusRecvUnread(24),
        /**
         * <code>kMsgStatusRecvReaded = 25;</code>
         */
        kMsgStatusRecvReaded(25),
        /**
         * <code>kMsgStatusRecvScanned = 32;</code>
         */
        kMsgStatusRecvScanned(32),
        /**
         * Closes the status constants. A new status needs an entry above this line, a _VALUE field
         * and a case in forNumber, all with the same number.
         */
        ;

        /**
         * <code>kMsgStatusSendSuccess = 1;</code>
         */
        public static final int kMsgStatusSendSuccess_VALUE = 1;
        /**
         * <code>kMsgStatusSendFailed = 2;</code>
         */
        public static final int kMsgStatusSendFailed_VALUE = 2;
        /**
         * <code>kMsgStatusSending = 16;</code>
         */
        public static final int kMsgStatusSending_VALUE = 16;
        /**
         * <code>kMsgStatusRecvUnread = 24;</code>
         */
        public static final int kMsgStatusRecvUnread_VALUE = 24;
        /**
         * <code>kMsgStatusRecvReaded = 25;</code>
         */
        public static final int kMsgStatusRecvReaded_VALUE = 25;
        /**
         * <code>kMsgStatusRecvScanned = 32;</code>
         */
        public static final int kMsgStatusRecvScanned_VALUE = 32;


        /**
         * Numbers and declaration order diverge here. kMsgStatusSending is third, so its ordinal
         * is 2, yet its number is 16. Persist or transmit this value, never ordinal().
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MsgStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * No entry has number 0, so forNumber(0) returns null. That matters because 0 is what an
         * int holds when nothing was set. The listed numbers are sparse (1, 2, 16, 24, 25, 32), so
         * values in the gaps, such as 3, 17 or 26, also give null.
         */
        public static MsgStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return kMsgStatusSendSuccess;
                case 2:
                    return kMsgStatusSendFailed;
                case 16:
                    return kMsgStatusSending;
                case 24:
                    return kMsgStatusRecvUnread;
                case 25:
                    return kMsgStatusRecvReaded;
                case 32:
                    return kMsgStatusRecvScanned;
                default:
                    return null;
            }
        }

        public static n_2.d<MsgStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final n_2.d<
                MsgStatus> internalValueMap =
                new n_2.d<MsgStatus>() {
                    public MsgStatus findValueByNumber(int number) {
                        return MsgStatus.forNumber(number);
                    }
                };

        private final int value;

        private MsgStatus(int value) {
            this.value = value;
        }

    }

    /**
     * Protobuf enum {@code MsgType}
     */
    public enum MsgType
            implements n_2.c {
        /**
         * <pre>
         *未知类型
         * </pre>
         *
         * <code>MsgTypeUnknown = 0;</code>
         */
        MsgTypeUnknown(0),
        /**
         * <pre>
         *文件类
         * </pre>
         *
         * <code>MsgTypePicFile = 1;</code>
         */
        MsgTypePicFile(1),
        /**
         * <code>MsgTypeVoice = 2;</code>
         */
        MsgTypeVoice(2),
        /**
         * <pre>
         *话文档
         * </pre>
         *
         * <code>MsgTypeDocFile = 3;</code>
         */
        MsgTypeDocFile(3),
        /**
         * <pre>
         *频
         * </pre>
         *
         * <code>MsgTypeVideoFile = 4;</code>
         */
        MsgTypeVideoFile(4),
        /**
         * <pre>
         *地位类
         * </pre>
         *
         * <code>MsgTypeLocate = 5;</code>
         */
        MsgTypeLocate(5),
        /**
         * <pre>
         *用户名片
         * </pre>
         *
         * <code>MsgTypeUserCard = 6;</code>
         */
        MsgTypeUserCard(6),
        /**
         * <pre>
         *应用卡片
         * </pre>
         *
         * <code>MsgTypeAppCard = 7;</code>
         */
        MsgTypeAppCard(7),
        /**
         * <code>MsgTypeSys = 10;</code>
         */
        MsgTypeSys(10),
        /**
         * <pre>
         *幅留言
         * </pre>
         *
         * <code>MsgTypePlainText = 12;</code>
         */
        MsgTypePlainText(12),
        /**
         * <code>MsgTypeSticker = 13;</code>
         */
        MsgTypeSticker(13),
        /**
         * <pre>
         *卡片类
         * </pre>
         *
         * <code>MsgTypeCardT1 = 31;</code>
         */
        MsgTypeCardT1(31),
        /**
         * <code>MsgTypeCardT2 = 32;</code>
         */
        MsgTypeCardT2(32),
        /**
         * <code>MsgTypeCardT3 = 33;</code>
         */
        MsgTypeCardT3(33),
        /**
         * <code>MsgTypeCardT4 = 34;</code>
         */
        MsgTypeCardT4(34),
        /**
         * <pre>
         *推荐用户关注
         * </pre>
         *
         * <code>MsgTypeFollowMe = 51;</code>
         */
        MsgTypeFollowMe(51),
        /**
         * <code>MsgTypeShareFeed = 52;</code>
         */
        MsgTypeShareFeed(52),
        /**
         * <code>MsgTypeShareUser = 53;</code>
         */
        MsgTypeShareUser(53),
        /**
         * <code>MsgTypeSayHi = 54;</code>
         */
        MsgTypeSayHi(54),
        /**
         * MsgType numbers are not contiguous, so ordinal and number part ways early. MsgTypeSys is
         * the ninth entry, ordinal 8, but its number is 10. These three take 55–57, and 58 is
         * unused before MsgTypeGift at 59.
         */
        MsgTypeReplyToShareWithText(55),
        MsgTypeReplyToShareWithPaster(56),
        MsgTypeLocalSayHiTips(57),
        /**
         * <code>MsgTypeGift = 59;</code>
         */
        MsgTypeGift(59),
        /**
         * <code>MsgTypeSendVip = 60;</code>
         */
        MsgTypeSendVip(60),
        /**
         * <code>MsgTypeLikeEach = 63;</code>
         */
        MsgTypeLikeEach(63),
        /**
         * <pre>
         *交享地理位置
         * </pre>
         *
         * <code>MsgTypeLocation = 64;</code>
         */
        MsgTypeLocation(64),
        /**
         * <code>MSG_TAG_RECOMMEND_USER = 65;</code>
         */
        MSG_TAG_RECOMMEND_USER(65),
        /**
         * <code>MSG_TAG_RECOMMEND_USER_REPLY = 66;</code>
         */
        MSG_TAG_RECOMMEND_USER_REPLY(66),
        /**
         * <code>MsgTypeSystemSayHiTip = 67;</code>
         */
        MsgTypeSystemSayHiTip(67),
        /**
         * <code>RecoLatestCircleType = 68;</code>
         */
        RecoLatestCircleType(68),
        /**
         * <code>RecoLatestGroupType = 69;</code>
         */
        RecoLatestGroupType(69),
        /**
         * <code>BirthdayTip = 70;</code>
         */
        BirthdayTip(70),
        /**
         * <code>BirthdayText = 71;</code>
         */
        BirthdayText(71),
        /**
         * <code>MsgTypeRelationOp = 100;</code>
         */
        MsgTypeRelationOp(100),
        /**
         * <code>MsgTypeRecommendSticker = 110;</code>
         */
        MsgTypeRecommendSticker(110),
        /**
         * <code>MsgTypeDoubleGame = 120;</code>
         */
        MsgTypeDoubleGame(120),
        /**
         * <code>MsgTypeTextLink = 121;</code>
         */
        MsgTypeTextLink(121),

        /**
         * 123 is unused; MsgTypeGuard follows at 124.
         */
        MsgTypeReceiveInfo(122),

        /**
         * <code>MsgTypeGuard = 124;</code>
         */
        MsgTypeGuard(124),
        MsgTypeReceiveGoodsInfo(125),
        MsgTypeReceiveGoodsGift(126),
        /**
         * 127–131 are unused between MsgTypeReceiveGoodsGift (126) and this entry.
         */
        MsgTypeInviteChecking(132),
        MsgTypePasterImg(133),

        /**
         * <pre>
         **************************************************
         *直播
         * 范围200 - 500之间
         * </pre>
         *
         * <code>MsgTypeLiveBegin = 200;</code>
         */
        MsgTypeLiveBegin(200),
        /**
         * The live entries here all lie between the MsgTypeLiveBegin marker at 200 and the
         * MsgTypeLiveEnd marker at 300. After 203 the numbers jump to 212, leaving 204–211 unused.
         */
        MsgTypeLiveSendGiftTips(201),
        MsgTypeLiveFollowTips(202),
        MsgTypeLiveUserBan(203),
        MsgTypeLivePlainText(212),
        MsgTypeLiveInRoom(213),
        MsgTypeLiveOutRoom(214),
        MsgTypeLiveFollowPresenter(215),
        /**
         * <code>MsgTypeLiveShare = 216;</code>
         */
        MsgTypeLiveShare(216),
        MsgTypeLiveSendGift(217),
        MsgTypeLiveRoomStChange(218),
        MsgTypeLiveNewComingNty(219),
        MsgTypeLiveRangChangeNty(220),
        MsgTypeLiveBanNty(221),
        MsgTypeLiveSticker(222),
        /**
         * <code>MsgTypeLiveLike = 223;</code>
         */
        MsgTypeLiveLike(223),
        MsgTypeLiveFlyHeart(224),
        MsgTypeLiveFansGroupCreated(225),
        MsgTypeLiveFreeGift(226),
        MsgTypeGuardChangeNotify(227),

        MsgTypeLiveRoomAdminNotify(228),
        MsgTypeLiveUnBanNty(229),
        MsgTypeLiveRoomCancelAdminNotify(230),
        MsgTypeLiveHungupCallNotify(231),
        MsgTypeLiveWorldGiftNty(232),
        MsgTypeLiveS2CGameBingoNty(233),
        MsgTypeLiveChangeCallStatus(234),
        MsgTypeLiveBarrage(235),
        MsgTypeLiveTyfonNty(236),
        MsgTypeLiveNewRedEnvelopeNty(237),
        MsgTypeLiveS2CScrambledNtyNty(238),
        MsgTypeLiveNewRedEnvelopeNtyDisplay(239),
        MsgTypeLiveWorldMsgByGame(240),
        MsgTypeLiveWorldMsgByUser(241),
        MsgTypeLiveTryBanNty(242),
        MsgTypeLiveGameRoundOver(243),
        MsgTypeLiveTyfonByRank(244),
        MsgTypeLiveWorldMsgByGoods(245),
        MsgTypeLiveNewSuperRedEnv(246),
        MsgTypeLiveVjRankNty(247),
        MsgTypeLiveBroadcastByShare(248),
        /**
         * 249 is unused between MsgTypeLiveBroadcastByShare (248) and this entry.
         */
        MsgTypeLiveBlocked(250),
        MsgTypeLiveSendGiftToCaller(251),
        MsgTypeLiveHousePrepareEnter(252),
        MsgTypeLiveHouseEnter(253),
        MsgTypeLiveHouseNextShow(254),
        MsgTypeLiveHousePrepareLeave(255),
        MsgTypeLiveTyfonByMonthTop1(256),
        MsgTypeLiveBeginPK(257),
        MsgTypeLiveEndPK(258),
        MsgTypeLivePKReport(259),
        MsgTypeLiveSetBillboard(260),
        MsgTypeGameCoinAgencyTyfon(261),
        MsgTypeCallVJStreamChanged(262),
        /**
         * The name is spelled with "Mst", and no _VALUE field mirrors it. Code that refers to it
         * must use this exact identifier and the number 263.
         */
        MstTypeCallVJMicStatusChanged(263),
        MsgTypeMultiCallLiveFreeGift(264),
        MsgTypeLiveSendPKGift(265),
        MsgTypePKEncoreNty(266),

        MsgTypeLiveSendPKFreeGift(267),
        MsgTypeLiveCallGameRouletteNty(268),
        MsgTypeLiveS2CCallTrickChangeNty(269),
        MsgTypeLivePKInviteAudienceChallenge(270),
        MsgTypeLivePKInviteAudienceResultNty(271),
        MsgTypeLivePKAudienceChangeNty(272),
        MsgTypeLiveKickUinNty(273),

        MsgTypeLiveLuckyDrawCfgChangedNty(274),
        MsgTypeLiveLuckyDrawNty(275),

        MsgTypePKPunishCanceledNty(276),

        MsgTypeSuperWinnerCfgNty(277),
        MsgTypeSuperWinnerStatusReport(278),
        MsgTypeSuperWinnerDiscSpinNty(279),
        MsgTypeCallSetSkinNty(280),
        MsgTypeLiveLuckyDrawTextNty(281),
        MsgTypeLiveSuperWinnerTyfon(282),

        MsgTypeLiveGameCallResultNty(283),
        MsgTypeLiveGameCallStreamChangedNty(284),
        MsgTypeIdolLiveBeginNty(285),


        /**
         * Upper marker of the live block and an ordinary entry in its own right. The highest live
         * entry listed is MsgTypeIdolLiveBeginNty at 285, so 286–299 remain free below this
         * marker.
         */
        MsgTypeLiveEnd(300),

        /**
         * <pre>
         **************************************************
         *聊
         * 范围301 - 400之间, 不要超过 400
         * </pre>
         *
         * <code>MsgTypeVideoChatBeginIndex = 301;</code>
         */
        MsgTypeVideoChatBeginIndex(301),
        /**
         * Video chat entries occupy 302–307, between the markers at 301 and 400. The block comment
         * above sets 400 as the ceiling.
         */
        MsgTypeVideoChatSingleInvite(302),
        /**
         * <code>MsgTypeVideoChatSingleInviteCancel = 303;</code>
         */
        MsgTypeVideoChatSingleInviteCancel(303),
        /**
         * <code>MsgTypeVideoChatSingleInviteRecv = 304;</code>
         */
        MsgTypeVideoChatSingleInviteRecv(304),
        MsgTypeVideoChatSingleInviteTimeout(305),
        /**
         * <code>MsgTypeVideoChatSingleRefuse = 306;</code>
         */
        MsgTypeVideoChatSingleRefuse(306),
        /**
         * <code>MsgTypeVideoChatSingleBusying = 307;</code>
         */
        MsgTypeVideoChatSingleBusying(307),

        /**
         * Marker only, like the other Begin/End entries; 308–399 are still free for video chat
         * types.
         */
        MsgTypeVideoChatEndIndex(400),

        /**
         * <pre>
         **************************************************
         *活动及群助手
         * 范围401 - 500之间
         * </pre>
         *
         * <code>MsgTypeGroupEventBeginIndex = 401;</code>
         */
        MsgTypeGroupEventBeginIndex(401),
        /**
         * <pre>
         *新成员加群事件
         * </pre>
         *
         * <code>MsgTypeNewGroupMemberJoinEvent = 402;</code>
         */
        MsgTypeNewGroupMemberJoinEvent(402),
        /**
         * <pre>
         *主动退群事件
         * </pre>
         *
         * <code>MsgTypeActiveQuitGroupEvent = 403;</code>
         */
        MsgTypeActiveQuitGroupEvent(403),

        /**
         * 404 is unused. Group event entries occupy 402–406 and 490–492, inside the markers at 401
         * and 500.
         */
        MsgTypeGroupShareInfo(405),
        /**
         * <pre>
         * 被动退群事件（只有被踢和被拉黑才会收到）
         * </pre>
         *
         * <code>MsgTypePassiveQuitGroupEvent = 406;</code>
         */
        MsgTypePassiveQuitGroupEvent(406),
        /**
         * <pre>
         * 审核模式下用户加入群请求
         * </pre>
         *
         * <code>MsgTypeAuditUserJoinGroupEvent = 490;</code>
         */
        MsgTypeAuditUserJoinGroupEvent(490),
        /**
         * <pre>
         * 系统推荐群消息
         * </pre>
         *
         * <code>MsgTypeSystemRecommendGroupEvent = 491;</code>
         */
        MsgTypeSystemRecommendGroupEvent(491),
        /**
         * <pre>
         * 审核模式下被邀请人答复加群请求
         * </pre>
         *
         * <code>MsgTypeAuditMemInviteJoinGroupEvent = 492;</code>
         */
        MsgTypeAuditMemInviteJoinGroupEvent(492),
        /**
         * <code>MsgTypeGroupEventEndIndex = 500;</code>
         */
        MsgTypeGroupEventEndIndex(500),
        /**
         * 出题推送(这里主要是为了兼容直播间文字直播）
         */
        MsgTypePushQuestionContent(601),
        /**
         * 公布正确答案（直播间文字直播）
         */
        MsgTypePushRightAnswer(602),
        /**
         * 游戏结束（直播间文字直播）
         */
        MsgTypePushGameOver(603),
        /**
         * 文字直播
         */
        MsgTypePushQuestionLiveOver(604),

        /**
         * 百万答题 live over
         */
        MsgTypeLiveTextLiveMiliion(605),

        /**
         * The 600-range entries (601–606) sit above the group event end marker at 500 and outside
         * every Begin/End pair shown.
         */
        MsgTypeLiveMQConfig(606),

        /**
         * 撤回
         */
        MsgTypeWithdraw(701),
        /**
         * <pre>
         * LcLiveInfo
         * </pre>
         *
         * <code>MsgTypeGameMicOnoffNty = 1000;</code>
         */
        MsgTypeGameMicOnoffNty(1000),
        /**
         * <pre>
         *上下麦广播
         * </pre>
         *
         * <code>MsgTypeGameSeatOnoffNty = 1001;</code>
         */
        MsgTypeGameSeatOnoffNty(1001),
        /**
         * <pre>
         *游戏开始广播
         * </pre>
         *
         * <code>MsgTypeGameBeginNty = 1002;</code>
         */
        MsgTypeGameBeginNty(1002),
        /**
         * <pre>
         *游戏结束广播
         * </pre>
         *
         * <code>MsgTypeGameEndNty = 1003;</code>
         */
        MsgTypeGameEndNty(1003),
        /**
         * <pre>
         * 进入房间广播
         * </pre>
         *
         * <code>MsgTypeGameNewComingNty = 1004;</code>
         */
        MsgTypeGameNewComingNty(1004),
        /**
         * <pre>
         * 离开房间广播
         * </pre>
         *
         * <code>MsgTypeGameLeaveRoomNty = 1005;</code>
         */
        MsgTypeGameLeaveRoomNty(1005),
        /**
         * <pre>
         *换房间广播
         * </pre>
         *
         * <code>MsgTypeGameChangeRoomNty = 1006;</code>
         */
        MsgTypeGameChangeRoomNty(1006),
        /**
         * <pre>
         *游戏名称和称号变化广播
         * </pre>
         *
         * <code>MsgTypeGameAndTitleChangeNty = 1007;</code>
         */
        MsgTypeGameAndTitleChangeNty(1007),
        /**
         * <pre>
         *在线人数变化广播
         * </pre>
         *
         * <code>MsgTypeGameViewerChangeNty = 1008;</code>
         */
        MsgTypeGameViewerChangeNty(1008),
        /**
         * <code>MsgTypeGameGccChange = 1009;</code>
         */
        MsgTypeGameGccChange(1009),
        /**
         * <pre>
         * 房间踢人广播
         * </pre>
         *
         * <code>MsgTypeGameRoomKickOutNty = 1010;</code>
         */
        MsgTypeGameRoomKickOutNty(1010),
        /**
         * Room and game notifications run without gaps from 1000 to 1046. 1047–1099 are unused
         * before MsgTypeKillGame_Nty at 1100.
         */
        MsgTypeGameRoomStrewGiftNty(1011),
        /**
         * <pre>
         *vip等级别变化广播nty, 运营推送消息
         * </pre>
         *
         * <code>MsgTypeUserVipLevelChangeNty = 1012;</code>
         */
        MsgTypeUserVipLevelChangeNty(1012),
        MsgTypeGameRoomSnatchGiftOutNty(1013),
        MsgTypeGameRoomSnatchGiftNty(1014),
        MsgTypeRoomBroadcastGiftNty(1015),
        MsgTypeDeblockFirecrackerNty(1016),
        /**
         * <pre>
         * 满屏解锁烟花通知
         * </pre>
         *
         * <code>MsgTypeDeblockAllFirecrackerNty = 1017;</code>
         */
        MsgTypeDeblockAllFirecrackerNty(1017),
        MsgTypeSetOffFirecrackerNty(1018),
        MsgTypeGameRoomGoodsConsumeNty(1019),
        MsgTypeGameRoomShieldConsumeNty(1020),
        MsgTypeGameRoomGuardMsgNty(1021),
        /**
         * <pre>
         * 打赏广播 roomId = uin, msgValue = CorbanRewardNty
         * </pre>
         *
         * <code>MsgTypeGameRoomCorbanRewardNty = 1022;</code>
         */
        MsgTypeGameRoomCorbanRewardNty(1022),
        /**
         * <pre>
         * 匹配狼人, 开始选狼人
         * </pre>
         *
         * <code>MsgTypeGameBeginChoosePropNty = 1023;</code>
         */
        MsgTypeGameBeginChoosePropNty(1023),
        /**
         * <pre>
         * 增加狼人道具通知nty
         * </pre>
         *
         * <code>MsgTypeGameRoomAddGoodsNty = 1024;</code>
         */
        MsgTypeGameRoomAddGoodsNty(1024),
        /**
         * <pre>
         * 狼人加倍权利
         * </pre>
         *
         * <code>MsgTypeGameRoomPowerDoubleNty = 1025;</code>
         */
        MsgTypeGameRoomPowerDoubleNty(1025),
        /**
         * <pre>
         * 送礼物通知nty
         * </pre>
         *
         * <code>MsgTypeGameRoomGiveGiftNty = 1026;</code>
         */
        MsgTypeGameRoomGiveGiftNty(1026),
        /**
         * <pre>
         *	头像框变化
         * </pre>
         *
         * <code>MsgTypeHeadFrameChangedNty = 1027;</code>
         */
        MsgTypeHeadFrameChangedNty(1027),
        /**
         * <pre>
         *new User告诉房间内容
         * </pre>
         *
         * <code>MsgTypeGameRoomBroadcastNty = 1028;</code>
         */
        MsgTypeGameRoomBroadcastNty(1028),
        /**
         * <pre>
         *房间内礼物更新通知
         * </pre>
         *
         * <code>MsgTypeGameRoomToptopNty = 1029;</code>
         */
        MsgTypeGameRoomToptopNty(1029),
        /**
         * <pre>
         * 道具商店活动开始/结束
         * </pre>
         *
         * <code>MsgTypePropActivityEndNty = 1030;</code>
         */
        MsgTypePropActivityEndNty(1030),
        /**
         * Sits between MsgTypePropActivityEndNty (1030) and the Ramadan entries starting at 1032,
         * keeping the run gap-free.
         */
        MsgTypeItemRenewNty(1031),
        /**
         * <code>MsgTypeRamadanVirusFlutterBeginNty = 1032;</code>
         */
        MsgTypeRamadanVirusFlutterBeginNty(1032),
        /**
         * <code>MsgTypeRamadanVirusFlutterEndNty = 1033;</code>
         */
        MsgTypeRamadanVirusFlutterEndNty(1033),
        MsgTypeRamadanKillVirusNty(1034),
        /**
         * <pre>
         * 斋月大话活动, 放了烟花nty
         * </pre>
         *
         * <code>MsgTypeRamadanUseFirecrackerNty = 1035;</code>
         */
        MsgTypeRamadanUseFirecrackerNty(1035),
        /**
         * <pre>
         *nty (加速感染达到了出现血月的条件, 广播64个国家的infect rate为0)
         * </pre>
         *
         * <code>MsgTypeRamadanAllCountryInfectionRateZero = 1036;</code>
         */
        MsgTypeRamadanAllCountryInfectionRateZero(1036),
        MsgTypePlayEffectNty(1037),
        /**
         * <pre>
         *1038之后为新版本加的礼物墙消息类型
         * 送礼
         * </pre>
         *
         * <code>MsgTypeGiveGiftInRoom = 1038;</code>
         */
        MsgTypeGiveGiftInRoom(1038),
        /**
         * <pre>
         * 进场
         * </pre>
         *
         * <code>MsgTypeBuyGoods4WolfRoom = 1039;</code>
         */
        MsgTypeBuyGoods4WolfRoom(1039),
        /**
         * <pre>
         * 禁言
         * </pre>
         *
         * <code>MsgTypeForbiddenSpeakinRoom = 1040;</code>
         */
        MsgTypeForbiddenSpeakinRoom(1040),
        MsgTypeContiGiftInRoom(1041),
        MsgTypeChangeNickColor(1042),
        MsgTypeChangeNameplate(1043),
        MsgTypeChangeRoomOwner(1044),
        MsgTypeChangeUserInfo(1045),
        /**
         * <pre>
         * 禁止发言
         * </pre>
         *
         * <code>MsgTypeForbiddenPubRoom = 1046;</code>
         */
        MsgTypeForbiddenPubRoom(1046),
        /**
         * <pre>
         * 狼人杀结束, 大结算通知
         * </pre>
         *
         * <code>MsgTypeKillGame_Nty = 1100;</code>
         */
        MsgTypeKillGame_Nty(1100),
        /**
         * <code>MsgTypeBaloot_Nty = 1101;</code>
         */
        MsgTypeBaloot_Nty(1101),
        /**
         * <code>MsgTypeBusiness_Nty = 1102;</code>
         */
        MsgTypeBusiness_Nty(1102),
        /**
         * <code>MsgTypeLudo_Nty = 1103;</code>
         */
        MsgTypeLudo_Nty(1103),
        /**
         * <code>MsgTypeCarrom_Nty = 1104;</code>
         */
        MsgTypeCarrom_Nty(1104),
        /**
         * <pre>
         * 透传type
         * </pre>
         *
         * <code>MsgTypePassthrough = 10000;</code>
         */
        MsgTypePassthrough(10000),
        /**
         * Passthrough takes 10000 and this entry 10001, far above all other numbers. Nothing lies
         * between 1104 and 10000.
         */
        MsgTypeGoodsEquipChangeNty(10001),

        /**
         * The semicolon closes the constant list. The int fields after it are compile-time
         * constants, so they can serve as case labels in a switch on a raw int, which enum
         * constants cannot.
         */
        ;

        /**
         * <pre>
         *话文档
         * </pre>
         *
         * <code>MsgTypeDocFile = 3;</code>
         */
        public static final int MsgTypeDocFile_VALUE = 3;
        /**
         * <pre>
         *应用卡片
         * </pre>
         *
         * <code>MsgTypeAppCard = 7;</code>
         */
        public static final int MsgTypeAppCard_VALUE = 7;
        /**
         * <pre>
         *卡片类
         * </pre>
         *
         * <code>MsgTypeCardT1 = 31;</code>
         */
        public static final int MsgTypeCardT1_VALUE = 31;
        /**
         * <code>MsgTypeCardT2 = 32;</code>
         */
        public static final int MsgTypeCardT2_VALUE = 32;
        /**
         * <code>MsgTypeCardT3 = 33;</code>
         */
        public static final int MsgTypeCardT3_VALUE = 33;
        /**
         * <code>MsgTypeCardT4 = 34;</code>
         */
        public static final int MsgTypeCardT4_VALUE = 34;
        /**
         * <pre>
         *推荐用户关注
         * </pre>
         *
         * <code>MsgTypeFollowMe = 51;</code>
         */
        public static final int MsgTypeFollowMe_VALUE = 51;
        /**
         * <code>MsgTypeGift = 59;</code>
         */
        public static final int MsgTypeGift_VALUE = 59;
        /**
         * <code>MsgTypeLikeEach = 63;</code>
         */
        public static final int MsgTypeLikeEach_VALUE = 63;
        /**
         * <code>MSG_TAG_RECOMMEND_USER = 65;</code>
         */
        public static final int MSG_TAG_RECOMMEND_USER_VALUE = 65;
        /**
         * <code>MSG_TAG_RECOMMEND_USER_REPLY = 66;</code>
         */
        public static final int MSG_TAG_RECOMMEND_USER_REPLY_VALUE = 66;
        /**
         * <code>BirthdayTip = 70;</code>
         */
        public static final int BirthdayTip_VALUE = 70;
        /**
         * <code>BirthdayText = 71;</code>
         */
        public static final int BirthdayText_VALUE = 71;
        /**
         * <code>MsgTypeDoubleGame = 120;</code>
         */
        public static final int MsgTypeDoubleGame_VALUE = 120;
        /**
         * <code>MsgTypeGuard = 124;</code>
         */
        public static final int MsgTypeGuard_VALUE = 124;
        /**
         * <code>MsgTypeInviteChecking = 132;</code>
         * <p>
         * * 邀请确认
         */
        public static final int MsgTypeInviteChecking_VALUE = 132;
        /**
         * <pre>
         **************************************************
         *直播
         * 范围200 - 500之间
         * </pre>
         *
         * <code>MsgTypeLiveBegin = 200;</code>
         */
        public static final int MsgTypeLiveBegin_VALUE = 200;

        /**
         * <code>MsgTypeLiveHungupCallNotify = 231;</code>
         */
        public static final int MsgTypeLiveHungupCallNotify_VALUE = 231;

        /**
         * <code>MsgTypeLiveChangeCallStatus = 234;</code>
         */
        public static final int MsgTypeLiveChangeCallStatus_VALUE = 234;
        /**
         * new barrage type
         */
        public static final int MsgTypeLiveBarrage_VALUE = 235;


        /**
         * Each _VALUE field must equal the number passed to the constant of the same name. Java
         * does not check this, and a mismatch would make int comparisons disagree with the enum
         * entry.
         */
        public static final int MsgTypeLiveBlocked_VALUE = 250;

        public static final int MsgTypeLiveHousePrepareEnter_VALUE = 252;

        public static final int MsgTypeLiveHouseEnter_VALUE = 253;

        /**
         * Field order carries no meaning here. PrepareLeave (255) is declared before NextShow
         * (254), and both still match their entries.
         */
        public static final int MsgTypeLiveHousePrepareLeave_VALUE = 255;
        public static final int MsgTypeLiveHouseNextShow_VALUE = 254;

        /**
         * <code>MsgTypeLiveEnd = 300;</code>
         */
        public static final int MsgTypeLiveEnd_VALUE = 300;
        /**
         * Declared out of numeric order, after MsgTypeLiveEnd_VALUE. Only the values matter: 262
         * and 261 match their entries.
         */
        public static final int MsgTypeCallVJStreamChanged_VALUE = 262;
        public static final int MsgTypeGameCoinAgencyTyfon_VALUE = 261;

        /**
         * <pre>
         **************************************************
         *活动及群助手
         * 范围401 - 500之间
         * </pre>
         *
         * <code>MsgTypeGroupEventBeginIndex = 401;</code>
         */
        public static final int MsgTypeGroupEventBeginIndex_VALUE = 401;
        /**
         * <pre>
         *主动退群事件
         * </pre>
         *
         * <code>MsgTypeActiveQuitGroupEvent = 403;</code>
         */
        public static final int MsgTypeActiveQuitGroupEvent_VALUE = 403;

        public static final int MsgTypeGroupShareInfo_VALUE = 405;

        /**
         * <pre>
         * 审核模式下用户加入群请求
         * </pre>
         *
         * <code>MsgTypeAuditUserJoinGroupEvent = 490;</code>
         */
        public static final int MsgTypeAuditUserJoinGroupEvent_VALUE = 490;
        /**
         * <pre>
         * 审核模式下被邀请人答复加群请求
         * </pre>
         *
         * <code>MsgTypeAuditMemInviteJoinGroupEvent = 492;</code>
         */
        public static final int MsgTypeAuditMemInviteJoinGroupEvent_VALUE = 492;

        /**
         * Mirrors the group event end marker at 500. Real group event entries stop at 492 below
         * it.
         */
        public static final int MsgTypeGroupEventEndIndex_VALUE = 500;
        /**
         * <pre>
         * LcLiveInfo
         * </pre>
         *
         * <code>MsgTypeGameMicOnoffNty = 1000;</code>
         */
        public static final int MsgTypeGameMicOnoffNty_VALUE = 1000;
        /**
         * <pre>
         *上下麦广播
         * </pre>
         *
         * <code>MsgTypeGameSeatOnoffNty = 1001;</code>
         */
        public static final int MsgTypeGameSeatOnoffNty_VALUE = 1001;
        /**
         * <pre>
         *游戏开始广播
         * </pre>
         *
         * <code>MsgTypeGameBeginNty = 1002;</code>
         */
        public static final int MsgTypeGameBeginNty_VALUE = 1002;
        /**
         * <pre>
         *游戏结束广播
         * </pre>
         *
         * <code>MsgTypeGameEndNty = 1003;</code>
         */
        public static final int MsgTypeGameEndNty_VALUE = 1003;
        /**
         * <pre>
         * 进入房间广播
         * </pre>
         *
         * <code>MsgTypeGameNewComingNty = 1004;</code>
         */
        public static final int MsgTypeGameNewComingNty_VALUE = 1004;
        /**
         * <pre>
         * 离开房间广播
         * </pre>
         *
         * <code>MsgTypeGameLeaveRoomNty = 1005;</code>
         */
        public static final int MsgTypeGameLeaveRoomNty_VALUE = 1005;
        /**
         * <pre>
         *换房间广播
         * </pre>
         *
         * <code>MsgTypeGameChangeRoomNty = 1006;</code>
         */
        public static final int MsgTypeGameChangeRoomNty_VALUE = 1006;
        /**
         * <pre>
         *游戏名称和称号变化广播
         * </pre>
         *
         * <code>MsgTypeGameAndTitleChangeNty = 1007;</code>
         */
        public static final int MsgTypeGameAndTitleChangeNty_VALUE = 1007;
        /**
         * <pre>
         *在线人数变化广播
         * </pre>
         *
         * <code>MsgTypeGameViewerChangeNty = 1008;</code>
         */
        public static final int MsgTypeGameViewerChangeNty_VALUE = 1008;
        /**
         * <code>MsgTypeGameGccChange = 1009;</code>
         */
        public static final int MsgTypeGameGccChange_VALUE = 1009;
        /**
         * <pre>
         * 房间踢人广播
         * </pre>
         *
         * <code>MsgTypeGameRoomKickOutNty = 1010;</code>
         */
        public static final int MsgTypeGameRoomKickOutNty_VALUE = 1010;
        /**
         * These mirror game room entries at 1011, 1013, 1014 and 1016. 1012 and 1015 have entries
         * but no int mirror.
         */
        public static final int MsgTypeGameRoomStrewGiftNty_VALUE = 1011;
        public static final int MsgTypeGameRoomSnatchGiftOutNty_VALUE = 1013;
        public static final int MsgTypeGameRoomSnatchGiftNty_VALUE = 1014;
        public static final int MsgTypeDeblockFirecrackerNty_VALUE = 1016;
        /**
         * <pre>
         * 满屏解锁烟花通知
         * </pre>
         *
         * <code>MsgTypeDeblockAllFirecrackerNty = 1017;</code>
         */
        public static final int MsgTypeDeblockAllFirecrackerNty_VALUE = 1017;
        public static final int MsgTypeGameRoomGoodsConsumeNty_VALUE = 1019;
        public static final int MsgTypeGameRoomShieldConsumeNty_VALUE = 1020;
        public static final int MsgTypeGameRoomGuardMsgNty_VALUE = 1021;
        /**
         * <pre>
         * 打赏广播 roomId = uin, msgValue = CorbanRewardNty
         * </pre>
         *
         * <code>MsgTypeGameRoomCorbanRewardNty = 1022;</code>
         */
        public static final int MsgTypeGameRoomCorbanRewardNty_VALUE = 1022;
        /**
         * <pre>
         * 匹配狼人, 开始选狼人
         * </pre>
         *
         * <code>MsgTypeGameBeginChoosePropNty = 1023;</code>
         */
        public static final int MsgTypeGameBeginChoosePropNty_VALUE = 1023;
        /**
         * <pre>
         * 增加狼人道具通知nty
         * </pre>
         *
         * <code>MsgTypeGameRoomAddGoodsNty = 1024;</code>
         */
        public static final int MsgTypeGameRoomAddGoodsNty_VALUE = 1024;
        /**
         * <pre>
         * 狼人加倍权利
         * </pre>
         *
         * <code>MsgTypeGameRoomPowerDoubleNty = 1025;</code>
         */
        public static final int MsgTypeGameRoomPowerDoubleNty_VALUE = 1025;
        /**
         * <pre>
         * 送礼物通知nty
         * </pre>
         *
         * <code>MsgTypeGameRoomGiveGiftNty = 1026;</code>
         */
        public static final int MsgTypeGameRoomGiveGiftNty_VALUE = 1026;
        /**
         * <pre>
         *	头像框变化
         * </pre>
         *
         * <code>MsgTypeHeadFrameChangedNty = 1027;</code>
         */
        public static final int MsgTypeHeadFrameChangedNty_VALUE = 1027;
        /**
         * <pre>
         *new User告诉房间内容
         * </pre>
         *
         * <code>MsgTypeGameRoomBroadcastNty = 1028;</code>
         */
        public static final int MsgTypeGameRoomBroadcastNty_VALUE = 1028;
        /**
         * <pre>
         *房间内礼物更新通知
         * </pre>
         *
         * <code>MsgTypeGameRoomToptopNty = 1029;</code>
         */
        public static final int MsgTypeGameRoomToptopNty_VALUE = 1029;
        /**
         * Matches MsgTypeItemRenewNty(1031).
         */
        public static final int MsgTypeItemRenewNty_VALUE = 1031;
        /**
         * <pre>
         *1038之后为新版本加的礼物墙消息类型
         * 送礼
         * </pre>
         *
         * <code>MsgTypeGiveGiftInRoom = 1038;</code>
         */
        public static final int MsgTypeGiveGiftInRoom_VALUE = 1038;
        /**
         * <pre>
         * 进场
         * </pre>
         *
         * <code>MsgTypeBuyGoods4WolfRoom = 1039;</code>
         */
        public static final int MsgTypeBuyGoods4WolfRoom_VALUE = 1039;
        /**
         * <pre>
         * 禁言
         * </pre>
         *
         * <code>MsgTypeForbiddenSpeakinRoom = 1040;</code>
         */
        public static final int MsgTypeForbiddenSpeakinRoom_VALUE = 1040;
        /**
         * Mirrors for the consecutive entries 1041–1045, which carry no doc comment of their own.
         */
        public static final int MsgTypeContiGiftInRoom_VALUE = 1041;
        public static final int MsgTypeChangeNickColor_VALUE = 1042;
        public static final int MsgTypeChangeNameplate_VALUE = 1043;
        public static final int MsgTypeChangeRoomOwner_VALUE = 1044;
        public static final int MsgTypeChangeUserInfo_VALUE = 1045;
        /**
         * <pre>
         * 禁止发言
         * </pre>
         *
         * <code>MsgTypeForbiddenPubRoom = 1046;</code>
         */
        public static final int MsgTypeForbiddenPubRoom_VALUE = 1046;
        /**
         * <pre>
         * 狼人杀结束, 大结算通知
         * </pre>
         *
         * <code>MsgTypeKillGame_Nty = 1100;</code>
         */
        public static final int MsgTypeKillGame_Nty_VALUE = 1100;
        /**
         * <code>MsgTypeBaloot_Nty = 1101;</code>
         */
        public static final int MsgTypeBaloot_Nty_VALUE = 1101;
        /**
         * <code>MsgTypeBusiness_Nty = 1102;</code>
         */
        public static final int MsgTypeBusiness_Nty_VALUE = 1102;
        /**
         * <code>MsgTypeCarrom_Nty = 1104;</code>
         */
        public static final int MsgTypeCarrom_Nty_VALUE = 1104;
        /**
         * Matches MsgTypeGoodsEquipChangeNty(10001), the highest number in MsgType.
         */
        public static final int MsgTypeGoodsEquipChangeNty_VALUE = 10001;
        /**
         * Live mirrors declared after the game ones. The order is free; each value must still
         * equal its entry (202, 213, 215, 257, 258).
         */
        public static final int MsgTypeLiveFollowTips_VALUE = 202;
        public static final int MsgTypeLiveInRoom_VALUE = 213;
        public static final int MsgTypeLiveFollowPresenter_VALUE = 215;
        public static final int MsgTypeLiveBeginPK_VALUE = 257;
        public static final int MsgTypeLiveEndPK_VALUE = 258;
        /**
         * <code>MsgTypeLiveBanNty = 221;</code>
         */
        public static final int MsgTypeLiveBanNty_VALUE = 221;
        /**
         * <code>MsgTypeLiveFlyHeart = 224;</code>
         */
        public static final int MsgTypeLiveFlyHeart_VALUE = 224;
        /**
         * <code>MsgTypeLiveFansGroupCreated = 225;</code>
         */
        public static final int MsgTypeLiveFansGroupCreated_VALUE = 225;
        /**
         * Matches MsgTypeLiveFreeGift(226).
         */
        public static final int MsgTypeLiveFreeGift_VALUE = 226;
        /**
         * <code>MsgTypeGuardChangeNotify = 227;</code>
         */
        public static final int MsgTypeGuardChangeNotify_VALUE = 227;
        /**
         * Matches the live entries at 243, 248, 268, 273, 280, 283 and 284 respectively.
         */
        public static final int MsgTypeLiveGameRoundOver_VALUE = 243;
        public static final int MsgTypeLiveBroadcastByShare_VALUE = 248;
        public static final int MsgTypeLiveCallGameRouletteNty_VALUE = 268;
        public static final int MsgTypeLiveKickUinNty_VALUE = 273;
        public static final int MsgTypeCallSetSkinNty_VALUE = 280;
        public static final int MsgTypeLiveGameCallResultNty_VALUE = 283;
        public static final int MsgTypeLiveGameCallStreamChangedNty_VALUE = 284;

        /**
         * Matches MsgTypeIdolLiveBeginNty(285), the highest live number below the MsgTypeLiveEnd
         * marker at 300.
         */
        public static final int MsgTypeIdolLiveBeginNty_VALUE = 285;
    }

}
