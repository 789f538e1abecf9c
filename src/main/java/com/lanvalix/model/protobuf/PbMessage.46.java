package com.lanvalix.model.protobuf;
import com.google.protobuf.n_2;

public final class PbMessage {

    /**
     * Protobuf enum {@code MsgType}
     */
    public enum MsgType
            implements n_2.c {
        ;

        /**
         * <code>MsgTypeUnknown = 0;</code>
         */
        public static final int MsgTypeUnknown_VALUE = 0;
        /**
         * <code>MsgTypePicFile = 1;</code>
         */
        public static final int MsgTypePicFile_VALUE = 1;
        /**
         * <pre> 音频消息 </pre>
         *
         * <code>MsgTypeVoice = 2;</code>
         */
        public static final int MsgTypeVoice_VALUE = 2;
        /**
         * <code>MsgTypeVideoFile = 4;</code>
         */
        public static final int MsgTypeVideoFile_VALUE = 4;
        /**
         * <pre> 位置类型定位消息 </pre>
         *
         * <code>MsgTypeLocate = 5;</code>
         */
        public static final int MsgTypeLocate_VALUE = 5;
        /**
         * <pre> 人名片 </pre>
         *
         * <code>MsgTypeUserCard = 6;</code>
         */
        public static final int MsgTypeUserCard_VALUE = 6;
        /**
         * <pre>
         * 系统消息
         * </pre>
         *
         * <code>MsgTypeSys = 10;</code>
         */
        public static final int MsgTypeSys_VALUE = 10;
        /**
         * <pre> 房间聊天文字 </pre>
         *
         * <code>MsgTypePlainText = 12;</code>
         */
        public static final int MsgTypePlainText_VALUE = 12;
        /**
         * <pre> 贴纸消息 </pre>
         *
         * <code>MsgTypeSticker = 13;</code>
         */
        public static final int MsgTypeSticker_VALUE = 13;
        /**
         * <code>MsgTypePasterImg = 133;</code>
         */
        public static final int MsgTypePasterImg_VALUE = 133;
        /**
         * <code>MsgTypeShareFeed = 52;</code>
         */
        public static final int MsgTypeShareFeed_VALUE = 52;
        /**
         * <code>MsgTypeShareUser = 53;</code>
         */
        public static final int MsgTypeShareUser_VALUE = 53;
        /**
         * <pre> 陌生人打招呼用 </pre>
         *
         * <code>MsgTypeSayHi = 54;</code>
         */
        public static final int MsgTypeSayHi_VALUE = 54;
        /**
         * <code>MsgTypeReplyToShareWithText = 55;</code>
         */
        public static final int MsgTypeReplyToShareWithText_VALUE = 55;
        /**
         * <code>MsgTypeReplyToShareWithPaster = 56;</code>
         */
        public static final int MsgTypeReplyToShareWithPaster_VALUE = 56;
        /**
         * <pre> 第一次发送时本地显示的提示文案 </pre>
         *
         * <code>MsgTypeLocalSayHiTips = 57;</code>
         */
        public static final int MsgTypeLocalSayHiTips_VALUE = 57;
        /**
         * <code>MsgTypeSendVip = 60;</code>
         */
        public static final int MsgTypeSendVip_VALUE = 60;
        /**
         * <code>MsgTypeLocation = 64;</code>
         */
        public static final int MsgTypeLocation_VALUE = 64;
        /**
         * <pre> 系统自动打招呼语 </pre>
         *
         * <code>MsgTypeSystemSayHiTip = 67;</code>
         */
        public static final int MsgTypeSystemSayHiTip_VALUE = 67;
        /**
         * <code>RecoLatestCircleType = 68;</code>
         */
        public static final int RecoLatestCircleType_VALUE = 68;
        /**
         * <code>RecoLatestGroupType = 69;</code>
         */
        public static final int RecoLatestGroupType_VALUE = 69;
        /**
         * <pre>
         * 关系类操作消息
         * </pre>
         *
         * <code>MsgTypeRelationOp = 100;</code>
         */
        public static final int MsgTypeRelationOp_VALUE = 100;
        /**
         * <code>MsgTypeRecommendSticker = 110;</code>
         */
        public static final int MsgTypeRecommendSticker_VALUE = 110;
        /**
         * <pre>
         *  text link
         * </pre>
         *
         * <code>MsgTypeTextLink = 121;</code>
         */
        public static final int MsgTypeTextLink_VALUE = 121;
        /**
         * <pre>
         *  收礼信息
         * </pre>
         *
         * <code>MsgTypeReceiveInfo = 122;</code>
         */
        public static final int MsgTypeReceiveInfo_VALUE = 122;
        /**
         * <pre>
         *  收货主体
         * </pre>
         *
         * <code>MsgTypeReceiveGoodsInfo = 125;</code>
         */
        public static final int MsgTypeReceiveGoodsInfo_VALUE = 125;
        /**
         * <code>MsgTypeReceiveGoodsGift = 126;</code>
         */
        public static final int MsgTypeReceiveGoodsGift_VALUE = 126;
        /**
         * <pre>
         * 发礼物提示消息
         * </pre>
         *
         * <code>MsgTypeLiveSendGiftTips = 201;</code>
         */
        public static final int MsgTypeLiveSendGiftTips_VALUE = 201;
        /**
         * <pre>
         * 用户禁言消息
         * </pre>
         *
         * <code>MsgTypeLiveUserBan = 203;</code>
         */
        public static final int MsgTypeLiveUserBan_VALUE = 203;
        /**
         * <pre>
         * 滚屏消息 - 文本消息
         * </pre>
         *
         * <code>MsgTypeLivePlainText = 212;</code>
         */
        public static final int MsgTypeLivePlainText_VALUE = 212;
        /**
         * <pre>
         * 退出房间消息
         * </pre>
         *
         * <code>MsgTypeLiveOutRoom = 214;</code>
         */
        public static final int MsgTypeLiveOutRoom_VALUE = 214;
        /**
         * <pre>
         * 分享直播间
         * </pre>
         *
         * <code>MsgTypeLiveShare = 216;</code>
         */
        public static final int MsgTypeLiveShare_VALUE = 216;
        /**
         * <pre>
         * 发送礼物
         * </pre>
         *
         * <code>MsgTypeLiveSendGift = 217;</code>
         */
        public static final int MsgTypeLiveSendGift_VALUE = 217;
        /**
         * <pre>
         * 直播间状态改变
         * </pre>
         *
         * <code>MsgTypeLiveRoomStChange = 218;</code>
         */
        public static final int MsgTypeLiveRoomStChange_VALUE = 218;
        /**
         * <pre>
         * 用户进房新消息
         * </pre>
         *
         * <code>MsgTypeLiveNewComingNty = 219;</code>
         */
        public static final int MsgTypeLiveNewComingNty_VALUE = 219;
        /**
         * <pre>
         * 用户等级变化新消息
         * </pre>
         *
         * <code>MsgTypeLiveRangChangeNty = 220;</code>
         */
        public static final int MsgTypeLiveRangChangeNty_VALUE = 220;
        /**
         * <code>MsgTypeLiveMQConfig = 606;</code>
         */
        public static final int MsgTypeLiveMQConfig_VALUE = 606;
        /**
         * <code>MsgTypeLiveTextLiveMiliion = 605;</code>
         */
        public static final int MsgTypeLiveTextLiveMiliion_VALUE = 605;
        /**
         * <pre>
         * 贴纸
         * </pre>
         *
         * <code>MsgTypeLiveSticker = 222;</code>
         */
        public static final int MsgTypeLiveSticker_VALUE = 222;
        /**
         * <code>MsgTypeLiveLike = 223;</code>
         */
        public static final int MsgTypeLiveLike_VALUE = 223;
        /**
         * <pre>
         * 真房间管理员操作通知
         * </pre>
         *
         * <code>MsgTypeLiveRoomAdminNotify = 228;</code>
         */
        public static final int MsgTypeLiveRoomAdminNotify_VALUE = 228;
        /**
         * <pre>
         * UnBanNty
         * </pre>
         *
         * <code>MsgTypeLiveUnBanNty = 229;</code>
         */
        public static final int MsgTypeLiveUnBanNty_VALUE = 229;
        /**
         * <pre>
         * 真房间取消管理员操作通知
         * </pre>
         *
         * <code>MsgTypeLiveRoomCancelAdminNotify = 230;</code>
         */
        public static final int MsgTypeLiveRoomCancelAdminNotify_VALUE = 230;
        /**
         * <pre>
         * 游戏集齐奖励
         * </pre>
         *
         * <code>MsgTypeLiveS2CGameBingoNty = 233;</code>
         */
        public static final int MsgTypeLiveS2CGameBingoNty_VALUE = 233;
        /**
         * <pre>
         * 世界礼物
         * </pre>
         *
         * <code>MsgTypeLiveWorldGiftNty = 232;</code>
         */
        public static final int MsgTypeLiveWorldGiftNty_VALUE = 232;
        /**
         * <pre>
         * 红包
         * </pre>
         *
         * <code>MsgTypeLiveNewRedEnvelopeNty = 237;</code>
         */
        public static final int MsgTypeLiveNewRedEnvelopeNty_VALUE = 237;
        /**
         * <code>MsgTypeLiveS2CScrambledNtyNty = 238;</code>
         */
        public static final int MsgTypeLiveS2CScrambledNtyNty_VALUE = 238;
        /**
         * <pre>
         * 公屏红包展示消息
         * </pre>
         *
         * <code>MsgTypeLiveNewRedEnvelopeNtyDisplay = 239;</code>
         */
        public static final int MsgTypeLiveNewRedEnvelopeNtyDisplay_VALUE = 239;
        /**
         * <pre>
         * 世界消息 by game
         * </pre>
         *
         * <code>MsgTypeLiveWorldMsgByGame = 240;</code>
         */
        public static final int MsgTypeLiveWorldMsgByGame_VALUE = 240;
        /**
         * <pre>
         * world msg nty by user
         * </pre>
         *
         * <code>MsgTypeLiveWorldMsgByUser = 241;</code>
         */
        public static final int MsgTypeLiveWorldMsgByUser_VALUE = 241;
        /**
         * <pre>
         * TryBanNty
         * </pre>
         *
         * <code>MsgTypeLiveTryBanNty = 242;</code>
         */
        public static final int MsgTypeLiveTryBanNty_VALUE = 242;
        /**
         * <pre>
         * world msg nty by goods
         * </pre>
         *
         * <code>MsgTypeLiveWorldMsgByGoods = 245;</code>
         */
        public static final int MsgTypeLiveWorldMsgByGoods_VALUE = 245;
        /**
         * <pre>
         * super red env nty
         * </pre>
         *
         * <code>MsgTypeLiveNewSuperRedEnv = 246;</code>
         */
        public static final int MsgTypeLiveNewSuperRedEnv_VALUE = 246;
        /**
         * <pre>
         * VJ Rank
         * </pre>
         *
         * <code>MsgTypeLiveVjRankNty = 247;</code>
         */
        public static final int MsgTypeLiveVjRankNty_VALUE = 247;
        /**
         * <pre>
         * 通天塔通知
         * </pre>
         *
         * <code>MsgTypeLiveTyfonByRank = 244;</code>
         */
        public static final int MsgTypeLiveTyfonByRank_VALUE = 244;
        /**
         * <pre>
         * 通天塔公屏提示
         * </pre>
         *
         * <code>MsgTypeLiveTyfonNty = 236;</code>
         */
        public static final int MsgTypeLiveTyfonNty_VALUE = 236;
        /**
         * <pre>
         * call call trick change nty
         * </pre>
         *
         * <code>MsgTypeLiveS2CCallTrickChangeNty = 269;</code>
         */
        public static final int MsgTypeLiveS2CCallTrickChangeNty_VALUE = 269;
        /**
         * <code>MsgTypeLivePKAudienceChangeNty = 272;</code>
         */
        public static final int MsgTypeLivePKAudienceChangeNty_VALUE = 272;
        /**
         * <pre>
         * pk结束惩罚取消
         * </pre>
         *
         * <code>MsgTypePKPunishCanceledNty = 276;</code>
         */
        public static final int MsgTypePKPunishCanceledNty_VALUE = 276;
        /**
         * <code>MsgTypeSuperWinnerCfgNty = 277;</code>
         */
        public static final int MsgTypeSuperWinnerCfgNty_VALUE = 277;
        /**
         * <code>MsgTypeSuperWinnerDiscSpinNty = 279;</code>
         */
        public static final int MsgTypeSuperWinnerDiscSpinNty_VALUE = 279;
        /**
         * <pre>
         * 个人增加免费PK礼物
         * </pre>
         *
         * <code>MsgTypeLiveSendPKFreeGift = 267;</code>
         */
        public static final int MsgTypeLiveSendPKFreeGift_VALUE = 267;
        /**
         * <code>MsgTypeLiveSendPKGift = 265;</code>
         */
        public static final int MsgTypeLiveSendPKGift_VALUE = 265;
        /**
         * <pre>
         * PK结束互赠消息
         * </pre>
         *
         * <code>MsgTypePKEncoreNty = 266;</code>
         */
        public static final int MsgTypePKEncoreNty_VALUE = 266;
        /**
         * <code>MsgTypeMultiCallLiveFreeGift = 264;</code>
         */
        public static final int MsgTypeMultiCallLiveFreeGift_VALUE = 264;
        /**
         * <code>MsgTypeLiveSendGiftToCaller = 251;</code>
         */
        public static final int MsgTypeLiveSendGiftToCaller_VALUE = 251;
        /**
         * <code>MstTypeCallVJMicStatusChanged = 263;</code>
         */
        public static final int MstTypeCallVJMicStatusChanged_VALUE = 263;
        /**
         * <code>MsgTypeLiveSetBillboard = 260;</code>
         */
        public static final int MsgTypeLiveSetBillboard_VALUE = 260;
        /**
         * <pre>
         * pk违规举报
         * </pre>
         *
         * <code>MsgTypeLivePKReport = 259;</code>
         */
        public static final int MsgTypeLivePKReport_VALUE = 259;
        /**
         * <pre>
         * Pk房中 邀请观众连麦PK 通知对面房间玩家
         * </pre>
         *
         * <code>MsgTypeLivePKInviteAudienceChallenge = 270;</code>
         */
        public static final int MsgTypeLivePKInviteAudienceChallenge_VALUE = 270;
        /**
         * <pre>
         * Pk房中 邀请观众连麦 接受/拒绝的回复给对方房
         * </pre>
         *
         * <code>MsgTypeLivePKInviteAudienceResultNty = 271;</code>
         */
        public static final int MsgTypeLivePKInviteAudienceResultNty_VALUE = 271;
        /**
         * <code>MsgTypeLiveLuckyDrawCfgChangedNty = 274;</code>
         */
        public static final int MsgTypeLiveLuckyDrawCfgChangedNty_VALUE = 274;
        /**
         * <pre>
         * 抽奖系统通知
         * </pre>
         *
         * <code>MsgTypeLiveLuckyDrawNty = 275;</code>
         */
        public static final int MsgTypeLiveLuckyDrawNty_VALUE = 275;
        /**
         * <pre>
         * 抽奖系统文案滚动通知
         * </pre>
         *
         * <code>MsgTypeLiveLuckyDrawTextNty = 281;</code>
         */
        public static final int MsgTypeLiveLuckyDrawTextNty_VALUE = 281;
        /**
         * <code>MsgTypeLiveSuperWinnerTyfon = 282;</code>
         */
        public static final int MsgTypeLiveSuperWinnerTyfon_VALUE = 282;
        /**
         * <code>MsgTypeSuperWinnerStatusReport = 278;</code>
         */
        public static final int MsgTypeSuperWinnerStatusReport_VALUE = 278;
        /**
         * <pre>
         * 月榜通天塔恭祝Top1
         * </pre>
         *
         * <code>MsgTypeLiveTyfonByMonthTop1 = 256;</code>
         */
        public static final int MsgTypeLiveTyfonByMonthTop1_VALUE = 256;
        /**
         * <code>MsgTypeSystemRecommendGroupEvent = 491;</code>
         */
        public static final int MsgTypeSystemRecommendGroupEvent_VALUE = 491;
        /**
         * <code>MsgTypeNewGroupMemberJoinEvent = 402;</code>
         */
        public static final int MsgTypeNewGroupMemberJoinEvent_VALUE = 402;
        /**
         * <pre>
         * 被动退群
         * </pre>
         *
         * <code>MsgTypePassiveQuitGroupEvent = 406;</code>
         */
        public static final int MsgTypePassiveQuitGroupEvent_VALUE = 406;
        /**
         * <pre>
         * 视频邀请消息 begin
         * </pre>
         *
         * <code>MsgTypeVideoChatBeginIndex = 301;</code>
         */
        public static final int MsgTypeVideoChatBeginIndex_VALUE = 301;
        /**
         * <pre>
         * 邀请方发送邀请、呼叫
         * </pre>
         *
         * <code>MsgTypeVideoChatSingleInvite = 302;</code>
         */
        public static final int MsgTypeVideoChatSingleInvite_VALUE = 302;
        /**
         * <pre>
         * 邀请方点击取消按钮，发送该类型消息
         * </pre>
         *
         * <code>MsgTypeVideoChatSingleInviteCancel = 303;</code>
         */
        public static final int MsgTypeVideoChatSingleInviteCancel_VALUE = 303;
        /**
         * <pre>
         * 邀请方发送邀请，被邀请方收到该类型消息
         * </pre>
         *
         * <code>MsgTypeVideoChatSingleInviteRecv = 304;</code>
         */
        public static final int MsgTypeVideoChatSingleInviteRecv_VALUE = 304;
        /**
         * <pre>
         * 被邀请方长时间未接听，发送该消息
         * </pre>
         *
         * <code>MsgTypeVideoChatSingleInviteTimeout = 305;</code>
         */
        public static final int MsgTypeVideoChatSingleInviteTimeout_VALUE = 305;
        /**
         * <pre>
         * 被邀请方点击拒绝按钮，发送该类型消息
         * </pre>
         *
         * <code>MsgTypeVideoChatSingleRefuse = 306;</code>
         */
        public static final int MsgTypeVideoChatSingleRefuse_VALUE = 306;
        /**
         * <pre>
         * 忙线中
         * </pre>
         *
         * <code>MsgTypeVideoChatSingleBusying = 307;</code>
         */
        public static final int MsgTypeVideoChatSingleBusying_VALUE = 307;
        /**
         * <pre>
         * 视频邀请消息 end
         * </pre>
         *
         * <code>MsgTypeVideoChatEndIndex = 400;</code>
         */
        public static final int MsgTypeVideoChatEndIndex_VALUE = 400;
        /**
         * <code>MsgTypeUserVipLevelChangeNty = 1012;</code>
         */
        public static final int MsgTypeUserVipLevelChangeNty_VALUE = 1012;
        /**
         * <code>MsgTypeRoomBroadcastGiftNty = 1015;</code>
         */
        public static final int MsgTypeRoomBroadcastGiftNty_VALUE = 1015;
        /**
         * <code>MsgTypeSetOffFirecrackerNty = 1018;</code>
         */
        public static final int MsgTypeSetOffFirecrackerNty_VALUE = 1018;
        /**
         * <pre>
         * 道具环节结束
         * </pre>
         *
         * <code>
         * MsgTypePropActivityEndNty = 1030;
         * </code>
         */
        public static final int MsgTypePropActivityEndNty_VALUE = 1030;
        /**
         * <code>MsgTypeRamadanVirusFlutterBeginNty = 1032;</code>
         */
        public static final int MsgTypeRamadanVirusFlutterBeginNty_VALUE = 1032;
        /**
         * <code>MsgTypeRamadanVirusFlutterEndNty = 1033;</code>
         */
        public static final int MsgTypeRamadanVirusFlutterEndNty_VALUE = 1033;
        /**
         * <code>MsgTypeRamadanKillVirusNty = 1034;</code>
         */
        public static final int MsgTypeRamadanKillVirusNty_VALUE = 1034;
        /**
         * <code>MsgTypeRamadanUseFirecrackerNty = 1035;</code>
         */
        public static final int MsgTypeRamadanUseFirecrackerNty_VALUE = 1035;
        /**
         * <code>MsgTypeRamadanAllCountryInfectionRateZero = 1036;</code>
         */
        public static final int MsgTypeRamadanAllCountryInfectionRateZero_VALUE = 1036;
        /**
         * <code>MsgTypePlayEffectNty = 1037;</code>
         */
        public static final int MsgTypePlayEffectNty_VALUE = 1037;
        /**
         * <pre>
         * LUDO Nty
         * </pre>
         *
         * <code>MsgTypeLudo_Nty = 1103;</code>
         */
        public static final int MsgTypeLudo_Nty_VALUE = 1103;
        /**
         * <pre>
         * 撤回消息
         * </pre>
         *
         * <code>MsgTypeWithdraw = 701;</code>
         */
        public static final int MsgTypeWithdraw_VALUE = 701;
        /**
         * <code>MsgTypePushQuestionContent = 601;</code>
         */
        public static final int MsgTypePushQuestionContent_VALUE = 601;
        /**
         * <code>MsgTypePushRightAnswer = 602;</code>
         */
        public static final int MsgTypePushRightAnswer_VALUE = 602;
        /**
         * <code>MsgTypePushGameOver = 603;</code>
         */
        public static final int MsgTypePushGameOver_VALUE = 603;
        /**
         * <code>MsgTypePushQuestionLiveOver = 604;</code>
         */
        public static final int MsgTypePushQuestionLiveOver_VALUE = 604;
        /**
         * <pre>
         * 透传消息
         * </pre>
         *
         * <code>MsgTypePassthrough = 10000;</code>
         */
        public static final int MsgTypePassthrough_VALUE = 10000;

        /**
         * Maps a wire number back to a MsgType. The anonymous class holds no state, so one static
         * instance serves every lookup.
         */
        private static final n_2.d<
                MsgType> internalValueMap =
                new n_2.d<MsgType>() {
                    public MsgType findValueByNumber(int number) {
                        // Hands the lookup to forNumber, which keeps a single place that resolves
                        // numbers to constants.
                        return MsgType.forNumber(number);
                    }
                };

        /**
         * The protobuf number of this constant. It is final, so it is set once in the constructor
         * and never changes afterwards.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private and run only from the constant declarations, so
         * the number cannot be supplied from outside this type.
         */
        MsgType(int value) {
            this.value = value;
        }
    }

}
