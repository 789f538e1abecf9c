package com.lanvalix.model.protobuf;
import com.google.protobuf.n_2;

/**
 * This class only holds the Cmd enum; it has no fields or methods of its own.
 */
public final class PbCommon {

    /**
     * Each constant carries the command number that getValue returns. That number, not the
     * ordinal, identifies a command, so constants can be moved or regrouped without changing any
     * code, but editing a number changes which command a name refers to. Declaration order is not
     * numeric order (0x312 is declared before 0x301, and 0x210060 before 0x21005c), so values()
     * does not return codes in ascending order.
     */
    public enum Cmd implements n_2.c {
        /**
         * In this low block a request mostly takes an odd code and its response the next even one,
         * e.g. kHandshakeReq 0x101 = 257 and kHandshakeRsp 0x102 = 258. Pushes such as kKickout
         * 0x106 and kLogout 0x109 have no paired constant.
         */
        kHandshakeReq(0x101),
        kHandshakeRsp(0x102),
        kHeartbeatReport(0x103),
        kHeartbeatRsp(0x104),
        kKickout(0x106),
        kLogout(0x109),
        kOnlineStatusReport(0x111),
        kOnlineStatusReportRsp(0x112),
        kUpdateHandshakeInfoReq(0x121),
        kUpdateHandshakeInfoRsp(0x122),
        kPriceQueryReq(0x201),
        kPriceQueryRsp(0x202),
        kBuyReq(0x203),
        kBuyRsp(0x204),
        kQueryTitleReq(0x210),
        kQueryTitleRsp(0x211),
        kGoodsActReq(0x221),
        kGoodsActRsp(0x222),
        kBackPackReq(0x223),
        kBackPackRsp(0x224),
        kC2SGoodsTransferReq(0x225),
        kS2CGoodsTransferRsp(0x226),
        kC2SCancelAutoRenewalReq(0x227),
        kS2CCancelAutoRenewalRsp(0x228),
        kC2SGameCoinCfgReq(0x229),
        kS2CCameCoinCfgRsp(0x22a),
        kC2SGameCoinFreeGetReq(0x22b),
        kS2CGameCoinFreeGetRsp(0x22c),
        kCoinsFunctionSwitchReq(0x237),
        kCoinsFunctionSwitchRsp(0x238),
        kGetCodeReq(0x239),
        kGetCodeRsp(0x23a),
        kBindingCodeReq(0x23b),
        kBindingCodeRsp(0x23c),
        /**
         * This pair sits at 0x312/0x313 and is declared ahead of the 0x301 block. It reverses the
         * usual parity: the notify is even and its response odd.
         */
        kUploadLogNotify(0x312),
        kUploadLogNotifyRsp(0x313),
        kCreateGameRoomReq(0x301),
        kCreateGameRoomRsp(0x302),
        kEnterGameReq(0x303),
        kEnterGameRsp(0x304),
        kSimpleBetReq(0x305),
        kSimpleBetRsp(0x306),
        kGameChannel2SvrReq(0x307),
        kGameChannel2SvrRsp(0x308),
        kGameChannelNotifyApp(0x30a),
        kSendChatMsgReq(0x501),
        kSendChatMsgRsp(0x502),
        kSyncMsgStatus(0x503),
        kMsgStatusNty(0x504),
        kNewChatMsg(0x506),
        kMsgStatusReport(0x507),
        kMsgStatusReportRsp(0x508),
        kQueryMyOfflineMsgReq(0x511),
        kQueryMyOfflineMsgRsp(0x512),
        kQueryConversationMsgReq(0x513),
        kQueryConversationMsgRsp(0x514),
        kMsgHaveSensitiveTextReq(0x515),
        kMsgHaveSensitiveTextRsp(0x516),
        kOldMsgPassThroughS2C(0x520),
        kSendSysNotifyReq(0x521),
        kSysNotify(0x524),
        kSysNotifyAck(0x525),
        kSysNotifyAckRsp(0x526),
        kSysNotifyDispRpt(0x527),
        // 第三方API
        kGet3rdApiKey(0x531),
        kRecallChatMsgReq(0x533),
        kRecallChatMsgRsp(0x534),

        /**
         * Begin/End markers are ordinary constants, and getValue returns their numbers like any
         * command. The pay range is 0x600..0x6ff (1536..1791, 256 codes). A test of the form begin
         * <= v <= end also matches the two markers themselves.
         */
        kPayCmdBegin(0x600),
        kPayResultReq(0x611),
        kPayResult(0x612),
        kPayReport(0x615),
        kPayTypeReq(0x617),
        kPayTypeRsp(0x618),
        kGoodsListReq(0x619),
        kGoodsListRsp(0x61a),
        kOrderReq(0x61b),
        kOrderRsp(0x61c),
        kPayFeedBack(0x61d),
        kPayResultNotify(0x620),
        kPayResultQueryReq(0x621),
        kPayResultQueryRsp(0x622),
        kPayTypeNewReq(0x623),
        kPayTypeNewRsp(0x624),
        kPayDeliverReq(0x625),
        kPayDeliverRsp(0x626),
        kPayDiscountReq(0x627),
        kPayDiscountRsp(0x628),
        kPayCmdEnd(0x6ff),
        
        /**
         * The live range is 0x700..0x7ff. The 0x107xx and 0x1007xx live and PK commands further
         * down lie outside it, so a range test against kLiveCmdBegin/kLiveCmdEnd does not match
         * them.
         */
        kLiveCmdBegin(0x700),
        kLiveSendMsgReq(0x701),
        kLiveSendMsgRsp(0x702),
        kLivePushMsgNotify(0x704),
        kLiveSendGiftMsgReq(0x707),
        kLiveSendGiftMsgRsp(0x708),
        kLiveSendGiftMsgNotify(0x70a),
        kLiveSendGiftMsgBroacast(0x70c),   // 全平台礼物广播
        kLiveEnterRoomReq(0x711),
        kLiveEnterRoomRsp(0x712),
        kLiveExitRoomReq(0x713),
        kLiveExitRoomRsp(0x714),
        kLiveGetRankReq(0x715),
        kLiveGetRankRsp(0x716),
        kLiveBanReq(0x717),
        kLiveBanRsp(0x718),
        kLiveBanStatusReq(0x719),
        kLiveBanStatusRsp(0x71a),
        kLiveRoomLatestMsgReq(0x71b),
        kLiveRoomLatestMsgRsp(0x71c),
        kLiveUnBanReq(0x71d),
        kLiveUnBanRsp(0x71e),
        kLiveGiftRankReq(0x721),
        kLiveGiftRankRsp(0x722),
        kLiveCallReq(0x723),
        kLiveCallRsp(0x724),
        kLiveCallNty(0x726),
        kLiveCallResultReq(0x727),
        kLiveCallResultRsp(0x728),
        kLiveCallResultNty(0x72a),
        kLiveCallHungupReq(0x72b),
        kLiveCallHungupRsp(0x72c),
        kLiveCalleeListReq(0x72d),
        kLiveCalleeListRsp(0x72e),
        kLiveHeartbeatReport(0x731),
        kLiveStatusChangeReq(0x733),
        kLiveStatusChangeRsp(0x734),
        kLiveFlyHeartReq(0x735),
        kLiveFlyHeartRsp(0x736),
        kLiveRoomViewerListReq(0x737),
        kLiveRoomViewerListRsp(0x738),
        kLiveRoomMetaInfoReq(0x739),
        kLiveRoomMetaInfoRsp(0x73a),//金鸡活动，彩蛋数据
        kLiveMyDataQueryReq(0x73b),
        kLiveMyDataQueryRsp(0x73c),
        
        kLiveFreeGiftConfigReq(0x741),           // 免费礼物美拍配置查询
        kLiveFreeGiftConfigRsp(0x742),    
        kLiveFreeGiftReward(0x743),           	// 免费礼物背包获取礼物
        kLiveFreeGiftRewardRsp(0x744),
        kLiveFreeGiftSend(0x745),           	// 送出免费礼物
        kLiveFreeGiftSendRsp(0x746),
        kLiveFreeGift(0x748),           		// 免费礼物推送
        kLiveFreeGiftPresenterReceived(0x749),  // 主播收礼推送
        kLiveFreeGiftPresenterReceivedRsp(0x74a),    
        kLiveFreeGiftUserLeft(0x74b),          // 赠送方断开链接，需要广播礼物退回消息 
        kLiveFreeGiftUserLeftRsp(0x74c),    

        kLiveGuardConfigReq(0x751),          // 礼物守护配置
        kLiveGuardConfigRsp(0x752),    
        kLiveGuardHistoryReq(0x753),         // 上一届守护信息
        kLiveGuardHistoryRsp(0x754),    
        kLiveMyGuardRecordReq(0x755),
        kLiveMyGuardRecordRsp(0x756),
        kLiveGuardBidReq(0x757),
        kLiveGuardBidRsp(0x758),
        kLiveRoomAdminSetOpReq(0x759),  // 管理员控制
        kLiveRoomAdminSetOpRsp(0x75a),   
        kLiveRoomAdminListReq(0x75b),   // 管理员控制
        kLiveRoomAdminListRsp(0x75c),
        kLiveRoomAdminStatusReq(0x75d),
        kLiveRoomAdminStatusRsp(0x75e),
        kLiveDailyTaskRewardReq(0x761),
        kLiveDailyTaskRewardRsp(0x762),
        kLiveDrawPrizeMsgReq(0x763),
        kLiveDrawPrizeMsgRsp(0x764),
        kLiveSendRedEnvelopeReq(0x765),
        kLiveSendRedEnvelopeRsp(0x766),
        kLiveScramblingRedEnvelopeReq(0x767),
        kLiveScramblingRedEnvelopeRsp(0x768),
        kLiveGetRedEnvelopeListReq(0x769),
        kLiveGetRedEnvelopeListRsp(0x76a),
        kLiveUserCtrlReq(0x76b),             // 禁言管理员返回
        kLiveUserCtrlRsp(0x76c),

        kLiveCreateReq(0x771),
        kLiveCreateRsp(0x772),
        kLiveEndReq(0x773),
        kLiveEndRsp(0x774),
        kLiveQueryRoomListReq(0x775),
        kLiveQueryRoomListRsp(0x776),
        kLiveStreamQualityReport(0x777),
        kLiveFollowReq(0x779),
        kLiveFollowRsp(0x77a),
        kLiveBroadcastingInfoReq(0x77b),
        kLiveBroadcastingInfoRsp(0x77c),
        kLiveSwitchRecommendRoomReq(0x77d),
        kLiveSwitchRecommendRoomRsp(0x77e),
        kLiveBanRoomNty(0x780),
        kLiveUserInfoReq(0x783),      //查询用户信息
        kLiveUserInfoRsp(0x784),
        kLiveStopQueryRoomListReq(0x785),
        kLiveStopQueryRoomListRsp(0x786),
        kLiveBannerReq(0x787),
        kLiveBannerRsp(0x788),    //查询直播广场轮播图
        kLiveCountryListCfgReq(0x789),
        kLiveCountryListCfgRsp(0x78a),
        kLiveCountryRoomListReq(0x78b),
        kLiveCountryRoomListRsp(0x78c),
        kLiveStartInfoReport(0x78d),
        kLiveInfoReport(0x78f),
        kRecommendAnchorListReq(0x791),
        kRecommendAnchorListRsp(0x792), //直播推荐列表(主播列表 不是房间列表)
        kNearbyListReq(0x793),
        kNearbyListRsp(0x794),          //附近列表
        kLiveStatusReq(0x795),       //查询主播状态
        kLiveStatusRsp(0x796),
        kLiveRankTopReq(0x797),    //直播榜单前三
        kLiveRankTopRsp(0x798),
        kLiveRankListReq(0x799),   //直播榜单
        kLiveRankListRsp(0x79a),
        kFollowOnlinePresenterReq(0x79b),  //开播关注标记
        kFollowOnlinePresentersRsp(0x79c),
        
        kLivePrepareReq(0x79d),
        kLivePrepareRsp(0x79e),
        kLiveTyfonReq(0x7a1),          // 台风
        kLiveTyfonRsq(0x7a2),
        kLiveSwithesQueryReq(0x7a3),
        kLiveSwithesQueryRsp(0x7a4),
        kLiveSwithesSetReq(0x7a5),
        kLiveSwithesSetRsp(0x7a6),
        kGameCoinRecordListReq(0x7a7),
        kGameCoinRecordListRsp(0x7a8),
        kLiveLobbyOpBarReq(0x7a9),
        kLiveLobbyOpBarRsp(0x7aa),

        kGameEntranceReq(0x7ab),
        kGameEntranceRsp(0x7ac),//拉取游戏入口

        kViewRecordsReq(0x7ad),//观看直播记录列表
        kViewRecordsRsp(0x7ae),
        kViewRecordsClearReq(0x7af),
        kViewRecordsClearRsp(0x7b0),

        kLiveCmdEnd(0x07ff),

        /**
         * The group range is 0x800..0x8ff. Notifications here sit on an even code with their Ack
         * on the next odd one, e.g. kGroupBaseInfoUpdateNotify 0x80a and its Ack 0x80b.
         */
        kGrpCmdBegin(0x800),
        kApplyGroupIdReq(0x801),
        kApplyGroupIdRsp(0x802),
        kInitGroupBaseInfoReq(0x803),
        kInitGroupBaseInfoRsp(0x804),
        kSetGroupBaseInfoReq(0x805),
        kSetGroupBaseInfoRsp(0x806),
        kGetGroupBaseInfoReq(0x807),
        kGetGroupBaseInfoRsp(0x808),
        kGroupBaseInfoUpdateNotify(0x80a),
        kGroupBaseInfoUpdateNotifyAck(0x80b),
        kSetGroupMemberNameCardReq(0x80d),
        kSetGroupMemberNameCardRsp(0x80e),
        kGroupMemberNameCardUpdateNotify(0x810),
        kGroupMemberNameCardUpdateNotifyAck(0x811),
        kGetUserGroupIdListReq(0x813),  // 获取自己加入的群列表(包含创建和收藏的)
        kGetUserGroupIdListRsp(0x814),
        kGetGroupMemberListInfoReq(0x815),
        kGetGroupMemberListInfoRsp(0x816),
        kQueryUserHavingGroupNumAndLimitReq(0x817),
        kQueryUserHavingGroupNumAndLimitRsp(0x818),
        kBatchQueryUserGroupInfosReq(0x819),
        kBatchQueryUserGroupInfosRsp(0x81a),
        kSystemGroupRecommendPushNotify(0x81c),
        kSystemGroupRecommendPushNotifyAck(0x81d),
        kSearchGroupInfoReq(0x821),
        kSearchGroupInfoRsp(0x822),
        kSetGroupMsgPushFlagReq(0x823),
        kSetGroupMsgPushFlagRsp(0x824),
        kGetGroupMsgPushFlagReq(0x825),
        kGetGroupMsgPushFlagRsp(0x826),
        kSetFansGroupReq(0x827),
        kSetFansGroupRsp(0x828),

        kGetFansGroupReq(0x829),
        kGetFansGroupRsp(0x82a),

        kReleaseGroupReq(0x831),
        kReleaseGroupRsp(0x832),
        kReleaseGroupNotify(0x834),
        kReleaseGroupNotifyAck(0x835),
        kTransferGroupOwnerRightReq(0x837),// 群主让渡主导权, 只有普通组, 迷聊组, 家族组支持
        kTransferGroupOwnerRightRsp(0x838),

        kActiveJoinGroupReq(0x841),
        kActiveJoinGroupRsp(0x842),
        kActiveJoinGroupAuditNotify(0x844),
        kActiveJoinGroupAuditNotifyAck(0x845),
        kActiveJoinGroupAuditResultReq(0x847),
        kActiveJoinGroupAuditResultRsp(0x848),
        kActiveJoinGroupAuditResutNotify(0x84a),
        kActiveJoinGroupAuditResutNotifyAck(0x84b),
        kKickOutGroupMemberReq(0x853),
        kKickOutGroupMemberRsp(0x854),
        kBeKickedOutGroupNotify(0x856),
        kBeKickedOutGroupNotifyAck(0x857),
        kActiveQuitGroupReq(0x859),
        kActiveQuitGroupRsp(0x85a),
        kActiveQuitGroupNotify(0x85c),
        kActiveQuitGroupNotifyAck(0x85d),
        kPassiveQuitGroupNotify(0x860),
        kPassiveQuitGroupNotifyAck(0x861),

        kCreateGroupInviteReq(0x863),
        kCreateGroupInviteRsp(0x864),
        kCreateGroupInviteNotify(0x866),
        kCreateGroupInviteNotifyAck(0x867),
        kBatchGroupInfoShareReq(0x869),
        kBatchGroupInfoShareRsp(0x86a),
        kBatchGroupInfoShareNotify(0x86c),
        kBatchGroupInfoShareNotifyAck(0x86d),
        kGroupOwnerInviteJoinReq(0x871),
        kGroupOwnerInviteJoinRsp(0x872),
        kGroupMemberInviteJoinReq(0x873),
        kGroupMemberInviteJoinRsp(0x874),
        kInviteJoinGroupAuditNotify(0x876),
        kInviteJoinGroupAuditNotifyAck(0x877),
        kInviteJoinGroupAuditResultReq(0x879),
        kInviteJoinGroupAuditResultRsp(0x87a),
        kQuerySpecialGroupJoinLimitReq(0x881),
        kQuerySpecialGroupJoinLimitRsp(0x882),
        kSendGroupMsgReq(0x8a1),
        kSendGroupMsgRsp(0x8a2),
        kNewGroupMsgNotify(0x8a4),
        kNewGroupMsgNotifyAck(0x8a5),
        kSyncGroupMsgReq(0x8a7),
        kSyncGroupMsgRsp(0x8a8),
        kUpdateGroupMsgAlreadyReadSeqReq(0x8a9),
        kUpdateGroupMsgAlreadyReadSeqRsp(0x8aa),
        kGetUserUnreadGroupMsgNumberReq(0x8ab),// 获取新旧群未读消息数目
        kGetUserUnreadGroupMsgNumberRsp(0x8ac),

        kAppGroupStatisticReport(0x8d1),  //群客户端统计抛给后台旧接口
        kGroupProfileAggregateReq(0x8e1), //群数据聚合请求（群内保存）
        kGroupProfileAggregateRsp(0x8e2),

        kGroupMemberInfoAggregateReq(0x8e3), //群成员数据聚合请求（成员资料、备注、名片）
        kGroupMemberInfoAggregateRsp(0x8e4),
        kGrpCmdEnd(0x08ff),


        kRecommendCmdBegin(0x900),
        kRecentOnlineUserReq(0x901),
        kRecentOnlineUserRsp(0x902),
        kRecommendCmdEnd(0x9ff),
        
        /**
         * Nothing is declared between these two markers.
         */
        kOtherCmdBegin(0xa00),
        kOtherCmdEnd(0xaff),
        
        /**
         * Requests in this range mostly take an odd code and responses the next even one. The
         * sign-up pair skips ahead to 0xb11/0xb12, leaving 0xb0f and 0xb10 unused here.
         */
        kTaskCmdBegin(0xb00),
        kC2STaskListReq(0xb01),             // 列表
        kS2CTaskListRsp(0xb02),
        kC2STaskProgressReq(0xb03),         // 进度
        kS2CTaskProgressRsp(0xb04),
        kC2SAwardGetReq(0xb05),             // 领取奖励
        kS2CAwardGetRsp(0xb06),
        kC2SBrokeSuccourReq(0xb07),         // 领取救济
        kS2CBrokeSuccourRsp(0xb08),
        kC2SDailyQuataQueryReq(0xb09),      // 查询额度
        kS2CDailyQuataQueryRsp(0xb0a),
        kC2SAwardCfgReq(0xb0b),             // 配置 是否每日签到一次
        kS2CAwardCfgRsp(0xb0c),
        kC2SSignUpStatusReq(0xb0d),         // 签到状态
        kS2CSignUpStatusRsp(0xb0e),
        kC2SSignUpReq(0xb11),               // 签到
        kS2CSSignUpRsp(0xb12),
        kTaskCmdEnd(0xbff),
        
        /**
         * 0xff1 and 0xff2 fall outside every Begin/End range declared in this enum.
         */
        kNewChannelCommonReq(0xff1),
        kNewChannelCommonRsp(0xff2),

        /**
         * These use the 0x107xx block, which is distinct from 0x7xx: 0x10701 = 67329, while
         * kLiveSendMsgReq 0x701 = 1793. The two do not collide, and these codes are outside the
         * live marker range.
         */
        kLivePushMsgReq(0x10701),
        kLivePushMsgRsp(0x10702),
        kLiveBroadcastMsgReq(0x10703),
        kLiveBroadcastMsgRsp(0x10704),
        kLiveHouseScheduleReq(0x10705),
        kLiveHouseScheduleRsp(0x10706),//直播间幕后拼图

        /**
         * PK and call commands occupy 0x1007xx, and odd/even pairing does not hold here.
         * kSendPKCfg 0x100711 has no response, and kPKInOperationReq takes even 0x10072c with its
         * Rsp at odd 0x10072d. A command's direction cannot be read from its parity.
         */
        kSendPKCfg(0x100711),
        kPKCfgChangeNty(0x100712),//pk配置广播
        kPKReq(0x100713),
        kPKRsp(0x100714),
        kChallengeNty(0x100715),      //挑战推送
        kChallengeRsp(0x100716),     // 挑战结果
        kPKBeginNty(0x100717),        //pk开始推送
        kPKReport(0x100718),
        kPKEndReq(0x100719),
        kPKEndRsp(0x10071a),
        kPKEndNty(0x10071b),
        kPKRoomStChangeNty(0x10071c),
        kPKReportNty(0x10071d),
        kPKBgCfgReloadNty(0x10071e),//pk背景等配置表更新

        kC2SCallersReq(0x10071f),
        kS2CCallersRsp(0x100720),
        kC2SCallVJReq(0x100721),
        kS2CCallVJRsp(0x100722),
        kS2CCallerListChangedNty(0x100723),
        kC2SCallVJResultReq(0x100724),
        kS2CCallVJResultRsp(0x100725),
        kS2CCallVJResultNty(0x100726),
        // 连麦拉起其他人麦克风摄像头
        kC2SCallCtlMicCameraReq(0x100727),
        kS2CCallCtlMicCameraRsp(0x100728),

        kLiveBillboardReq(0x100729),
        kLiveBillboardRsp(0x10072a),

        kSyncPKGift(0x10072b), // 连麦PK同步礼物等信息
        kPKInOperationReq(0x10072c),
        kPKInOperationRsp(0x10072d),//主播摄像头/语音控制
        kPKEncoreReq(0x10072e),
        kPKEncoreRsp(0x10072f),
        kPKSynEncoreStatus(0x100730),//同步加时状态

        // 连麦PK新手引导请求匹配协议
        kPKMatchupReq(0x100731),
        kPKMatchupRsp(0x100732),
        /**
         * kPKMatchupProposeReq 0x100733 has no response constant. The next code, 0x100734, starts
         * the friend-list pair on an even number.
         */
        kPKMatchupProposeReq(0x100733),// 主动开始，广播(系统邀请特定主播匹配)
        kPKFriendlistReq(0x100734),
        kPKFriendlistRsp(0x100735),
        kPKFriendReq(0x100736),
        kPKFriendRsp(0x100737),
        kPKFriendChallengeNty(0x100738),
        kPKFriendChallengeRsp(0x100739),
        kPKChallengeRspRsp(0x10073a),

        // 与客户端连麦相关协议
        // 轮盘
        kC2SCallGameRouletteReq(0x10073b),          //>连麦游戏转盘协议
        kS2CCallGameRouletteRsp(0x10073c),
        // 道具列表
        kC2SCallTrickPropListReq(0x10073d),         //>连麦互动道具列表协议
        kS2CCallTrickPropListRsp(0x10073e),
        // 道具使用
        kC2SCallTrickReq(0x10073f),                 //>连麦互动道具使用请求协议
        kS2CCallTrickRsp(0x100740),

        kLiveThisTimeGiftRecordReq(0x100741),       //>本场礼物记录协议
        kLiveThisTimeGiftRecordRsp(0x100742),

        // 观众连麦PK
        kPKInviteAudienceReq(0x100743),
        kPKInviteAudienceRsp(0x100744),
        kPKInviteAudienceChallengeRsp(0x100745),
        kPKInviteAudienceChallengeRspRsp(0x100746),
        kPKAudienceLeaveReq(0x100747),
        kPKAudienceLeaveRsp(0x100748),
        kPKSync(0x100749),//双方主动同步协议

        kPKPunishmentListReq(0x10074a),//拉取pk惩罚走马灯
        kPKPunishmentListRsp(0x10074b),

        kLuckyDrawCfgReq(0x10074c),
        kLuckyDrawCfgRsp(0x10074d),
        kLuckyDrawReq(0x10074e),
        kLuckyDrawRsp(0x10074f),
        kLuckyDrawRecordReq(0x100750),
        kLuckyDrawRecordRsp(0x100751),

        kSuperWinnerCfgReq(0x100752),
        kSuperWinnerCfgRsp(0x100753),
        kSuperWinnerCtrlReq(0x100754),
        kSuperWinnerCtrlRsp(0x100755),
        kSuperWinnerPlayerJoinReq(0x100756),
        kSuperWinnerPlayerJoinRsp(0x100757),

        kCallSkinListReq(0x100758),//主播皮肤列表
        kCallSkinListRsp(0x100759),

        kCallSkinSetReq(0x10075a),//主播皮肤设置
        kCallSkinSetRsp(0x10075b),
        kPKRestoreSync(0x10075c),
        kPKRestorePKBegin(0x10075d),


        // VOD
        kVodReq_GetUploadSign(0x119001),
        kVodRsp_GetUploadSign(0x119002),
        kVodReq_UploadVodRec(0x119003),
        kVodRsp_UploadVodRec(0x119004),
        kVodReq_PlayUrl(0x119005),
        kVodRsp_PlayUrl(0x119006),
        kVodReq_RcmdList(0x119007),
        kVodRsp_RcmdList(0x119008),
        kVodReq_UserUploadList(0x119009),
        kVodRsp_UserUploadList(0x11900a),
        kVodReq_PlayTimeRpt(0x11900b),
        kVodRsp_PlayTimeRpt(0x11900c),


        /**
         * Game room lookup commands use 0x2000xx, with the request odd and the response one
         * higher.
         */
        kGameRoomQueryReq(0x200001),
        kGameRoomQueryRsp(0x200002),
        kGameRoomChooseReq(0x200003),
        kGameRoomChooseRsp(0x200004),

        kGameRoomQueryByIDReq(0x200005),
        kGameRoomQueryByIDRsp(0x200006),

        kGameRoomQueryByGameIDReq(0x200007),
        kGameRoomQueryByGameIDRsp(0x200008),

        kGameVoiceRoomQueryReq(0x200009),
        kGameVoiceRoomQueryRsp(0x20000a),
        kGameVoiceRoomChooseReq(0x20000b),
        kGameVoiceRoomChooseRsp(0x20000c),

        kGameRoomCreateReq(0x20000d),
        kGameRoomCreateRsp(0x20000e),
        kGamePrivateRoomCreateReq(0x20000f),
        kGamePrivateRoomCreateRsp(0x200010),

        kGameRoomPropRoomChooseReq(0x200011),
        kGameRoomPropRoomChooseRsp(0x200012),

        kGameGuideRoomCreateReq(0x200013),
        kGameGuideRoomCreateRsp(0x200014),

        kGameRoomQueryReq2021(0x200015),//游戏房间
        kGameRoomQueryRsp2021(0x200016),
        kGameRoomActiveUserAvataReq(0x200017), //用户头像，包含机器人
        kGameRoomActiveUserAvataRsp(0x200018),

        /**
         * In-room commands use 0x2100xx. Later entries in this block are declared out of numeric
         * order, so scan the whole block before choosing a new code.
         */
        kGameRoomInReq(0x210001),
        kGameRoomInRsp(0x210002),
        kGameRoomOutReq(0x210003),
        kGameRoomOutRsp(0x210004),
        kGameMicOnoffReq(0x210005),
        kGameMicOnoffRsp(0x210006),
        kGameSeatOnoffReq(0x210007),
        kGameSeatOnoffRsp(0x210008),
        kGameHeartbeatReq(0x210009),
        kGameHeartbeatRsp(0x21000a),
        kGameSendMsgReq(0x21000b),
        kGameSendMsgRsp(0x21000c),
        kGameRoomLatestMsgReq(0x21000d),
        kGameRoomLatestMsgRsp(0x21000e),

        /**
         * kGameEndReq 0x210011 follows 0x21000e, which leaves 0x21000f and 0x210010 unused by any
         * constant here.
         */
        kGameEndReq(0x210011),

        kGameEndRsp(0x210012),
        kGameViewerListReq(0x210013),
        kGameViewerListRsp(0x210014),
        kGameSetSensitiveTextReq(0x210015),
        kGameSetSensitiveTextRsp(0x210016),

        kGameRoomBlockReq(0x210017),
        kGameRoomBlockRsp(0x210018),
        kGameRoomMsgHaveSensitiveTextReq(0x210019),
        kGameRoomMsgHaveSensitiveTextRsp(0x21001a),

        kGameChangeRoomGameAndTitleReq(0x21001b),
        kGameChangeRoomGameAndTitleRsp(0x21001c),
        kGameRoomKickOutReq(0x21001d),
        kGameRoomKickOutRsp(0x21001e),
        kGameRoomStrewGiftReq(0x21001f),
        kGameRoomStrewGiftRsp(0x210020),

        kUserVipLevelChangeReq(0x210021),
        kUserVipLevelChangeRsp(0x210022),
        kGameRoomSnatchGiftReq(0x210023),
        kGameRoomSnatchGiftRsp(0x210024),
        kGameRoomBroadcastGiftReq(0x210025),        //线下活动1
        kGameRoomBroadcastGiftRsp(0x210026),
        kGameRoomStrewGiftEndReq(0x210027),
        kGameRoomStrewGiftEndRsp(0x210028),
        kGameDeblockFirecrackerReq(0x210029),//解锁爆竹1软
        kGameDeblockFirecrackerRsp(0x21002a),//解锁爆竹1软
        kGameDeblockAllFirecrackerReq(0x21002b),//解锁所有爆竹
        kGameDeblockAllFirecrackerRsp(0x21002c),//解锁所有爆竹
        kGameSetOffFirecrackerReq(0x21002d),//点燃爆竹
        kGameSetOffFirecrackerRsp(0x21002e),//点燃爆竹
        kGameRoomGoodsConsumeReq(0x21002f),//消耗道具
        kGameRoomGoodsConsumeRsp(0x210030),//消耗道具
        kGameRoomShieldConsumeReq(0x210031),//消耗盾
        kGameRoomShieldConsumeRsp(0x210032),//消耗盾

        kGameRoomGuardMsgReq(0x210033),//守护消息
        kGameRoomGuardMsgRsp(0x210034),//守护消息
        
        kGameRoomBeginChoosePropReq(0x210035),//点击抽奖
        kGameRoomBeginChoosePropRsp(0x210036),
        kGameRoomAddGoodsReq(0x210037),//道具添加
        kGameRoomAddGoodsRsp(0x210038),
        kGameAngryGetGoodsReq(0x210039),//愤怒值获取道具
        kGameAngryGetGoodsRsp(0x21003a),//愤怒值获取道具
        kGameRoomGiveGiftReq(0x21003b),//房间送礼
        kGameRoomGiveGiftRsp(0x21003c),
        
        kGameHeadFrameChangedReq(0x21003d),//头像发生变动
        kGameHeadFrameChangedRsp(0x21003e),//头像发生变动
        
        kGameGuideRobotBuyGoodsReq(0x21003f),//玩家购买免费花卉
        kGameGuideRobotBuyGoodsRsp(0x210040),//玩家购买免费花卉
        kGameGuideAwardCoinsReq(0x210041),//引导关赠与奖励
        kGameGuideAwardCoinsRsp(0x210042),//引导关赠与奖励
        kGameRoomBroadcastReq(0x210043),//房间广播请求
        kGameRoomBroadcastRsp(0x210044),//房间广播回复
        kGameAddTaskProcessReq(0x210045),
        kGameAddTaskProcessRsp(0x210046),
        kGamePropBuyTicketReq(0x210047),//房间抽奖券礼物添加
        kGamePropBuyTicketRsp(0x210048),
        kGameReturnTicketReq(0x210049),
        kGameReturnTicketRsp(0x210050),
        kGameSvrHeartbeatReq(0x210051),// 游戏服向房间服的心跳
        kGameSvrHeartbeatRsp(0x210052),
        kGameRamadanActivityKillVirusReq(0x210053),// 屠龙之役扫除病毒
        kGameRamadanActivityKillVirusRsp(0x210054),
        kGameRamadanActivityFlutterVirusEndReq(0x210055),// 屠龙之役飘电袋子开启
        kGameRamadanActivityFlutterVirusEndRsp(0x210056),
        kGameRamadanActivityUseFirecrackerReq(0x210057),// 齐放炮仗
        kGameRamadanActivityUseFirecrackerRsp(0x210058),
        kGameRoomPullStream(0x210059),// 拉流通知
        kGameRoomGiveGift2020Req(0x21005a),// 通知
        kGameRoomGiveGift2020Rsp(0x21005b),// 通知
        
        
        /**
         * This is declared after 0x21005b but is numerically above the next two constants,
         * 0x21005c and 0x21005e. 0x21005d, 0x21005f and 0x210062 are not used in this enum.
         */
        kGameRoomPushStream(0x210060), // 推流/结束推流通知
        kGameRoomMicLogon(0x210061), // 麦位登录
        kGameRoomUserConnBroken(0x21005c), 
        
        kGameRoomBuyWolfGoods(0x21005e), //背包购买消费，狼人杀坐标

    	kGameRoomSwitchSeatReq(0x210063), //换座
    	kGameRoomSwitchSeatRsp(0x210064),
    	
        kGameRoom_CanGuideApplyBuddyReq(0x210065), //是否能引导用户申请好友
        kGameRoom_CanGuideApplyBuddyRsp(0x210066), 
        
        kGameRoom_ForbiddenSpeakNty(0x210067), //禁言广播(包含解禁)
        
        kGameRoom_ContiGiftEndReq(0x210069), 
        kGameRoom_ContiGiftEndRsp(0x21006a), 
        
        kGameRoom_UpdateNickColor(0x21006b), 
        kGameRoom_UpdateNameplate(0x21006c), 
        
        kGameRoom_GameStart_Req(0x21006d), // 请求开局匹配
        kGameRoom_GameStart_Rsp(0x21006e),
        
        kGameRoom_GetQRC_Req(0x21006f), // 请求二维码
        kGameRoom_GetQRC_Rsp(0x210070),
        
        kGameRoom_VerifyQRC_Req(0x210071), // 校验二维码
        kGameRoom_VerifyQRC_Rsp(0x210072),
        
        kGameRoom_ReportUser_Msg(0x210073  ), // 举报用户
        kGameRoom_UserUpdate_Msg(0x210074  ), // 信息更新
        kGameRoom_PoliceUserList_Req(0x210075), // 获取警长列表
        kGameRoom_PoliceUserList_Rsp(0x210076),
        
        /**
         * Values jump from 0x210076 to 0x210100. These notices sit on the even codes 0x210100,
         * 0x210102 and 0x210104, and none has a response constant.
         */
        kGameRoom_KG_GameEnd(0x210100),// 狼人杀-游戏结束
        
        kGameBackEnd_KG_WolfSvrRestart(0x210102), //后台狼人杀服重启通知
        
        kGameRoom_GameSvr_PlayerKilled(0x210104),// 游戏服-猎人出局
        
        // ================  后台协议表 ======Start----------------------
        kGameRobotInOutReq(0x220001),               // 真人进出状态
        kGameRobotInOutRsp(0x220002),

        kGameBuddyRelationOptReq(0x230001),         // 好友关系操作
        kGameBuddyRelationOptRsp(0x230002),
        kGameBuddyGetBuddyRelationReq(0x230003),    // 查询与某人的好友关系
        kGameBuddyGetBuddyRelationRsp(0x230004),
        kGameBuddyGetBuddyReq(0x230005),            // 拉取两个玩家的好友信息(escape相关信息)
        kGameBuddyGetBuddyRsp(0x230006),
        kGameBuddyGetApplyInfoReq(0x230007),        // 申请详细信息
        kGameBuddyGetApplyInfoRsp(0x230008),
        kGameBuddyGameInviteReq(0x230009),          // 好友对局邀请
        kGameBuddyGameInviteRsp(0x23000a),
        kGameBuddyGetBuddyGameStatusReq(0x23000b),  // 拉取好友对局状态
        kGameBuddyGetBuddyGameStatusRsp(0x23000c),

        kGameBuddyDoubleGameInvalidReq(0x23000d),   // 双人游戏邀请失效
        kGameBuddyDoubleGameInvalidRsp(0x23000e),
        kGameBuddyDoubleGameAcceptReq(0x23000f),    // 双人游戏邀请接受
        kGameBuddyDoubleGameAcceptRsp(0x230010),
        kGameBuddyDoubleGameAcceptAckReq(0x230011),    // 双人游戏邀请接受
        kGameBuddyDoubleGameAcceptAckRsp(0x230012),
        kGameBuddyGetBuddyListReq(0x230013),   // 获取好友列表
        kGameBuddyGetBuddyListRsp(0x230014),
        kGameBuddyGetApplyListInfoReq(0x230015),        // 申请详细信息
        kGameBuddyGetApplyListInfoRsp(0x230016),
        kGameBuddyGameInviteBuddyListReq(0x230017),          // 发起好友多人对局邀请
        kGameBuddyGameInviteBuddyListRsp(0x230018),
        kGameBuddyGetLossBuddyListReq(0x230019),   // 获取loss好友列表
        kGameBuddyGetLossBuddyListRsp(0x23001a),
        kGameBuddyRecoveryBuddyReq(0x23001b),   // 恢复loss好友
        kGameBuddyRecoveryBuddyRsp(0x23001c),
        
        kGameBuddyGetBuddyNumReq(0x23001d),   // 获取好友数量等信息
        kGameBuddyGetBuddyNumRsp(0x23001e),
        
        kGameBuddyGetBuddyRandomAvatarReq(0x23001f),   // 根据渠道获取好友头像(可能是机器人，可能是真人)
        kGameBuddyGetBuddyRandomAvatarRsp(0x230020),
        
        kGameBuddySelectBuddyAvatarReq(0x230021),   // 冻结好友头像
        kGameBuddySelectBuddyAvatarRsp(0x230022),
        
        kGameBuddyCloneStartReq(0x230023),   // 获取克隆卡
        kGameBuddyCloneStartRsp(0x230024),
        
        kGameBuddyGiveGoodsReq(0x230025),   // 好友赠送道具
        kGameBuddyGiveGoodsRsp(0x230026),

        kGameBuddyAddBlackListReq(0x230027),   // 拉黑
        kGameBuddyAddBlackListRsp(0x230028),

        kGameBuddyDelBlackListReq(0x230029),   // 解除拉黑
        kGameBuddyDelBlackListRsp(0x23002a),

        kGameBuddyGetBlackListReq(0x23002b),   // 获取黑名单
        kGameBuddyGetBlackListRsp(0x23002c),

        /**
         * kGameBuddyRpt 0x23002d has no response, and it shifts the pairing after it:
         * kGameBuddyAddOfficalReq takes even 0x23002e and its Rsp odd 0x23002f.
         */
        kGameBuddyRpt(0x23002d),
        
        kGameBuddyAddOfficalReq(0x23002e),   // 加官推
        kGameBuddyAddOfficalRsp(0x23002f),

        kGameTaskGetReq(0x240001),                 // 获取任务
        kGameTaskGetRsp(0x240002),
        kGameAwardGetReq(0x240003),                   // 领取奖励
        kGameAwardGetRsp(0x240004),
        kGameUpdateTaskReadReq(0x240005),           // 更新未读游戏任务
        kGameUpdateTaskReadRsp(0x240006),
        kGameClearTaskReq(0x240007),           // 清除任务
        kGameClearTaskRsp(0x240008),
        kGameTaskCheckReq(0x240009),           // 任务校验
        kGameTaskCheckRsp(0x24000a),
        kGameUserOnlineReportReq(0x24000b), // 在线信息
        kGameUserOnlineReportRsp(0x24000c),

        kGameCfgSetBuddyInfoReq(0x250001),          // 命令配置
        kGameCfgSetBuddyInfoRsp(0x250002),              
        kGameCfgGetBuddyInfoReq(0x250003),
        kGameCfgGetBuddyInfoRsp(0x250004),
        kGameCfgSetNotifyCfgReq(0x250005),
        kGameCfgSetNotifyCfgRsp(0x250006), 
        kGameCfgGetNotifyCfgReq(0x250007),
        kGameCfgGetNotifyCfgRsp(0x250008),
        kGameCfgGetBuddyInfoListReq(0x250009),
        kGameCfgGetBuddyInfoListRsp(0x25000a),


        // =====狼人杀后台协议===========
        kGameBackEnd_KG_EnterMatch(0x310101),
        kGameBackEnd_KG_PoliceVotePos(0x310103),        // 警长投票位置
        kGameBackEnd_KG_KillerVotePos(0x310105),        // 杀手杀人
        kGameBackEnd_KG_TrialVotePos(0x310107),         // 放逐投票位置
        kGameBackEnd_KG_VoiceEnd(0x310109),             // 讲话结束
        kGameBackEnd_KG_GameStart(0x31010b),            // 匹配完成，游戏开始
        kGameBackEnd_KG_PlayerOut(0x31010d),            // 玩家出局
        kGameBackEnd_KG_PlayerOffline(0x31010f),        // 玩家掉线
        kGameBackEnd_KG_ForceGameEnd(0x310111),         // 强制游戏结束



        // ====九九游戏后台协议======
        kGameBackEnd_BALOOT_GameTypeChoice(0x311001),  //玩家选择了游戏类型
        kGameBackEnd_BALOOT_PlayerOutCard(0x311003),  //玩家出牌请求
        kGameBackEnd_BALOOT_PlayerShowCard(0x311005),  //玩家公示
        kGameBackEnd_BALOOT_EnterMatch(0x311007),  //玩家请求匹配
        kGameBackEnd_BALOOT_GameStart(0x311021),    //游戏开始通知
        kGameBackEnd_BALOOT_PlayerOut(0x311023),      // 玩家出局


        // ====ludo游戏后台协议======
        kGameBackEnd_Ludo_EnterMatch(0x312001),
        kGameBackEnd_Ludo_PlayerHurl(0x312002),         // 掷骰子通知后台
        kGameBackEnd_Ludo_PlayerUndo(0x312003),         // 悔棋
        kGameBackEnd_Ludo_PlayerMove(0x312004),         // 走棋请求
        kGameBackEnd_Ludo_CreateGame(0x312005),         // 这个后台没啥用，只是初始化而已
        kGameBackEnd_Ludo_SetHurlNumber(0x312006),      // 设置事件Id

        kGameBackEnd_Ludo_PlayerOut(0x312023),      // 玩家出局


        // ====Monopoly游戏后台协议======
        // ------------------------------------------
        kGameBackEnd_Monopoly_EnterMatch(0x313001),         // 玩家进入游戏
        /**
         * Monopoly (0x3130xx) and RaceCar (0x3140xx) reuse the same low digits for matching steps:
         * Roll at xx003, TurnEnd at xx00b and PlayerOut at xx013. The prefix alone tells them
         * apart.
         */
        kGameBackEnd_Monopoly_Roll(0x313003),               // 玩家通知后台，掷了个范围1~6的骰子
        kGameBackEnd_Monopoly_Buy_House(0x313005),          // 玩家买了房，通知后台
        kGameBackEnd_Monopoly_Upgrade_House(0x313007),      // 玩家升级房子
        kGameBackEnd_Monopoly_Pay_Jail(0x313009),           // 付钱出牢狱
        kGameBackEnd_Monopoly_TurnEnd(0x31300b),            // 通知后台，当前这轮信息已经弹完，轮到下一个人了。
        kGameBackEnd_Monopoly_GameStart(0x313011),
        kGameBackEnd_Monopoly_PlayerOut(0x313013),      // 玩家逃跑

        // ====RaceCar游戏后台协议======
        kGameBackEnd_RaceCar_EnterMatch(0x314001),          // 玩家进入游戏
        kGameBackEnd_RaceCar_Roll(0x314003),                // 玩家通知后台，掷了个范围1~6的骰子
        kGameBackEnd_RaceCar_Buy_House(0x314005),           // 玩家买了房，通知后台，点卡和点券都可以买房
        kGameBackEnd_RaceCar_Upgrade_House(0x314007),       // 玩家升级房子
        kGameBackEnd_RaceCar_Pay_Jail(0x314009),            // 付钱出牢狱
        kGameBackEnd_RaceCar_TurnEnd(0x31400b),             // 通知后台，当前这轮信息已经弹完，轮到下一个人了。
        kGameBackEnd_RaceCar_GameStart(0x314011),
        kGameBackEnd_RaceCar_PlayerOut(0x314013),           // 玩家逃跑

        // ====Carrom游戏后台协议======
        // ------------------------------------------
        kGameBackEnd_Carrom_EnterMatch(0x315001),           // 玩家进入游戏
        kGameBackEnd_Carrom_MoveMotherBall(0x315003),       // 玩家通知后台，移动白球
        kGameBackEnd_Carrom_HitMotherBall(0x315005),        // 玩家打白球
        kGameBackEnd_Carrom_GameStart(0x315011),
        kGameBackEnd_Carrom_PlayerOut(0x315013),      // 玩家逃跑




        /**
         * 0x2f0000 = 3080192. It is declared last but is numerically below every 0x31xxxx back-end
         * code above it.
         */
        kMsgPassThroughS2C4Game(0x2f0000), // ---(公共协议)

        /**
         * This semicolon ends the constant list. New constants go above it, each with a code not
         * already used in this enum.
         */
        ;

        /**
         * This is set once by the constructor and is independent of ordinal().
         */
        private final int value;
        /**
         * Enum constructors are implicitly private, so only the constants above create Cmd
         * instances.
         */
        Cmd(int value) { this.value = value; }

        /**
         * This returns the number given to the constant, and markers such as kPayCmdBegin return
         * theirs as well.
         */
        @Override
        public int getValue() { return value; }
    }
}
