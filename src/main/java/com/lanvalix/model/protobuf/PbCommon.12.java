package com.lanvalix.model.protobuf;

import com.google.protobuf.n_2;

/**
 * Holder class. It is final, so it cannot be subclassed.
 */
public final class PbCommon {

    /**
     * A command is identified by its int number, not by its name or ordinal. forNumber and
     * getNumber both work by number, so changing a number changes what is matched on the wire.
     */
    public enum Cmd implements n_2.c {

        ;
        /**
         * Fixed per constant. getNumber hands it out unchanged.
         */
        private final int value;

        /**
         * A single shared lookup object, created when Cmd is initialised. It only forwards to
         * forNumber and keeps no state, so it returns null for unknown numbers exactly as
         * forNumber does.
         */
        private static final n_2.d<Cmd> internalValueMap =
                new n_2.d<Cmd>() {
                    // Keep this a plain delegation. Any number forNumber accepts must be accepted
                    // here too, or the two lookup paths would disagree.
                    public Cmd findValueByNumber(int number) {
                        return Cmd.forNumber(number);
                    }
                };

        // Returns the command with the given wire number, or null if the number is unknown.
        public static Cmd forNumber(int value) {
            // Case labels are not in numeric order: 1286 comes before 1281, 2162782 comes before
            // 2162739, and 2162944 to 2162948 sit among the 3211xxx values. Where a case sits has
            // no effect on lookup. Before adding a number, search the whole switch, because a
            // nearby block does not show which numbers are taken. Java rejects a duplicate case
            // label at compile time, so a clash shows up as a build error rather than as one name
            // silently winning.
            switch (value) {
                // Requests and responses are mostly consecutive pairs, such as 257/258 and
                // 1281/1282, and notifications sit next to their acks, such as 2058/2059.
                // kGameReturnTicketRsp shows that this pattern is not guaranteed.
                case 257: return kHandshakeReq;
                case 258: return kHandshakeRsp;
                case 259: return kHeartbeatReport;
                case 260: return kHeartbeatRsp;
                case 273: return kOnlineStatusReport;
                case 274: return kOnlineStatusReportRsp;
                case 262: return kKickout;
                case 265: return kLogout;
                case 289: return kUpdateHandshakeInfoReq;
                case 290: return kUpdateHandshakeInfoRsp;
                case 528: return kQueryTitleReq;
                case 529: return kQueryTitleRsp;
                case 786: return kUploadLogNotify;
                case 787: return kUploadLogNotifyRsp;
                case 513: return kPriceQueryReq;
                case 514: return kPriceQueryRsp;
                case 515: return kBuyReq;
                case 516: return kBuyRsp;
                case 545: return kGoodsActReq;
                case 546: return kGoodsActRsp;
                case 547: return kBackPackReq;
                case 548: return kBackPackRsp;
                case 549: return kC2SGoodsTransferReq;
                case 550: return kS2CGoodsTransferRsp;
                case 551: return kC2SCancelAutoRenewalReq;
                case 552: return kS2CCancelAutoRenewalRsp;
                case 553: return kC2SGameCoinCfgReq;
                case 554: return kS2CCameCoinCfgRsp;
                case 555: return kC2SGameCoinFreeGetReq;
                case 556: return kS2CGameCoinFreeGetRsp;
                case 567: return kCoinsFunctionSwitchReq;
                case 568: return kCoinsFunctionSwitchRsp;
                case 569: return kGetCodeReq;
                case 570: return kGetCodeRsp;
                case 571: return kBindingCodeReq;
                case 572: return kBindingCodeRsp;
                case 769: return kCreateGameRoomReq;
                case 770: return kCreateGameRoomRsp;
                case 771: return kEnterGameReq;
                case 772: return kEnterGameRsp;
                case 773: return kSimpleBetReq;
                case 774: return kSimpleBetRsp;
                case 775: return kGameChannel2SvrReq;
                case 776: return kGameChannel2SvrRsp;
                case 778: return kGameChannelNotifyApp;
                // 1286 is listed ahead of 1281 to 1284, and there is no case for 1285.
                case 1286: return kNewChatMsg;
                case 1281: return kSendChatMsgReq;
                case 1282: return kSendChatMsgRsp;
                case 1283: return kSyncMsgStatus;
                case 1284: return kMsgStatusNty;
                case 1287: return kMsgStatusReport;
                case 1288: return kMsgStatusReportRsp;
                case 1297: return kQueryMyOfflineMsgReq;
                case 1298: return kQueryMyOfflineMsgRsp;
                case 1299: return kQueryConversationMsgReq;
                case 1300: return kQueryConversationMsgRsp;
                case 1301: return kMsgHaveSensitiveTextReq;
                case 1302: return kMsgHaveSensitiveTextRsp;
                case 1312: return kOldMsgPassThroughS2C;
                case 1313: return kSendSysNotifyReq;
                case 1316: return kSysNotify;
                case 1317: return kSysNotifyAck;
                case 1318: return kSysNotifyAckRsp;
                case 1319: return kSysNotifyDispRpt;
                // 1329 has no partner at 1330 in this switch. The next pair starts at 1331.
                case 1329: return kGet3rdApiKey;
                case 1331: return kRecallChatMsgReq;
                case 1332: return kRecallChatMsgRsp;
                // kPayCmdBegin 1536 and kPayCmdEnd 1791 are returned as constants in their own
                // right. They bracket 256 numbers, 1536 to 1791 (0x600 to 0x6FF), and the pay
                // commands from 1553 to 1576 lie between them. The live, group, recommend, other
                // and task pairs below use the same 256-wide layout, each starting one above the
                // previous end: 1792..2047, 2048..2303, 2304..2559, 2560..2815 and 2816..3071.
                case 1536: return kPayCmdBegin;
                case 1553: return kPayResultReq;
                case 1554: return kPayResult;
                case 1557: return kPayReport;
                case 1559: return kPayTypeReq;
                case 1560: return kPayTypeRsp;
                case 1561: return kGoodsListReq;
                case 1562: return kGoodsListRsp;
                case 1563: return kOrderReq;
                case 1564: return kOrderRsp;
                case 1565: return kPayFeedBack;
                case 1568: return kPayResultNotify;
                case 1569: return kPayResultQueryReq;
                case 1570: return kPayResultQueryRsp;
                case 1571: return kPayTypeNewReq;
                case 1572: return kPayTypeNewRsp;
                case 1573: return kPayDeliverReq;
                case 1574: return kPayDeliverRsp;
                case 1575: return kPayDiscountReq;
                case 1576: return kPayDiscountRsp;
                case 1791: return kPayCmdEnd;
                case 1792: return kLiveCmdBegin;
                case 1793: return kLiveSendMsgReq;
                case 1794: return kLiveSendMsgRsp;
                case 1796: return kLivePushMsgNotify;
                case 1799: return kLiveSendGiftMsgReq;
                case 1800: return kLiveSendGiftMsgRsp;
                case 1802: return kLiveSendGiftMsgNotify;
                case 1804: return kLiveSendGiftMsgBroacast;
                case 1809: return kLiveEnterRoomReq;
                case 1810: return kLiveEnterRoomRsp;
                case 1811: return kLiveExitRoomReq;
                case 1812: return kLiveExitRoomRsp;
                case 1813: return kLiveGetRankReq;
                case 1814: return kLiveGetRankRsp;
                case 1815: return kLiveBanReq;
                case 1816: return kLiveBanRsp;
                case 1817: return kLiveBanStatusReq;
                case 1818: return kLiveBanStatusRsp;
                case 1819: return kLiveRoomLatestMsgReq;
                case 1820: return kLiveRoomLatestMsgRsp;
                case 1821: return kLiveUnBanReq;
                case 1822: return kLiveUnBanRsp;
                case 1825: return kLiveGiftRankReq;
                case 1826: return kLiveGiftRankRsp;
                case 1827: return kLiveCallReq;
                case 1828: return kLiveCallRsp;
                case 1830: return kLiveCallNty;
                case 1831: return kLiveCallResultReq;
                case 1832: return kLiveCallResultRsp;
                case 1834: return kLiveCallResultNty;
                case 1835: return kLiveCallHungupReq;
                case 1836: return kLiveCallHungupRsp;
                case 1837: return kLiveCalleeListReq;
                case 1838: return kLiveCalleeListRsp;
                case 1841: return kLiveHeartbeatReport;
                case 1843: return kLiveStatusChangeReq;
                case 1844: return kLiveStatusChangeRsp;
                case 1845: return kLiveFlyHeartReq;
                case 1846: return kLiveFlyHeartRsp;
                case 1847: return kLiveRoomViewerListReq;
                case 1848: return kLiveRoomViewerListRsp;
                case 1849: return kLiveRoomMetaInfoReq;
                case 1850: return kLiveRoomMetaInfoRsp;
                case 1851: return kLiveMyDataQueryReq;
                case 1852: return kLiveMyDataQueryRsp;
                case 1857: return kLiveFreeGiftConfigReq;
                case 1858: return kLiveFreeGiftConfigRsp;
                case 1859: return kLiveFreeGiftReward;
                case 1860: return kLiveFreeGiftRewardRsp;
                case 1861: return kLiveFreeGiftSend;
                case 1862: return kLiveFreeGiftSendRsp;
                case 1864: return kLiveFreeGift;
                case 1865: return kLiveFreeGiftPresenterReceived;
                case 1866: return kLiveFreeGiftPresenterReceivedRsp;
                case 1867: return kLiveFreeGiftUserLeft;
                case 1868: return kLiveFreeGiftUserLeftRsp;
                case 1873: return kLiveGuardConfigReq;
                case 1874: return kLiveGuardConfigRsp;
                case 1875: return kLiveGuardHistoryReq;
                case 1876: return kLiveGuardHistoryRsp;
                case 1877: return kLiveMyGuardRecordReq;
                case 1878: return kLiveMyGuardRecordRsp;
                case 1879: return kLiveGuardBidReq;
                case 1880: return kLiveGuardBidRsp;
                case 1881: return kLiveRoomAdminSetOpReq;
                case 1882: return kLiveRoomAdminSetOpRsp;
                case 1883: return kLiveRoomAdminListReq;
                case 1884: return kLiveRoomAdminListRsp;
                case 1885: return kLiveRoomAdminStatusReq;
                case 1886: return kLiveRoomAdminStatusRsp;
                case 1889: return kLiveDailyTaskRewardReq;
                case 1890: return kLiveDailyTaskRewardRsp;
                case 1891: return kLiveDrawPrizeMsgReq;
                case 1892: return kLiveDrawPrizeMsgRsp;
                case 1893: return kLiveSendRedEnvelopeReq;
                case 1894: return kLiveSendRedEnvelopeRsp;
                case 1895: return kLiveScramblingRedEnvelopeReq;
                case 1896: return kLiveScramblingRedEnvelopeRsp;
                case 1897: return kLiveGetRedEnvelopeListReq;
                case 1898: return kLiveGetRedEnvelopeListRsp;
                case 1899: return kLiveUserCtrlReq;
                case 1900: return kLiveUserCtrlRsp;
                case 1905: return kLiveCreateReq;
                case 1906: return kLiveCreateRsp;
                case 1907: return kLiveEndReq;
                case 1908: return kLiveEndRsp;
                case 1909: return kLiveQueryRoomListReq;
                case 1910: return kLiveQueryRoomListRsp;
                case 1911: return kLiveStreamQualityReport;
                case 1913: return kLiveFollowReq;
                case 1914: return kLiveFollowRsp;
                case 1915: return kLiveBroadcastingInfoReq;
                case 1916: return kLiveBroadcastingInfoRsp;
                case 1917: return kLiveSwitchRecommendRoomReq;
                case 1918: return kLiveSwitchRecommendRoomRsp;
                case 1920: return kLiveBanRoomNty;
                case 1923: return kLiveUserInfoReq;
                case 1924: return kLiveUserInfoRsp;
                case 1925: return kLiveStopQueryRoomListReq;
                case 1926: return kLiveStopQueryRoomListRsp;
                case 1927: return kLiveBannerReq;
                case 1928: return kLiveBannerRsp;
                case 1929: return kLiveCountryListCfgReq;
                case 1930: return kLiveCountryListCfgRsp;
                case 1931: return kLiveCountryRoomListReq;
                case 1932: return kLiveCountryRoomListRsp;
                case 1933: return kLiveStartInfoReport;
                case 1935: return kLiveInfoReport;
                case 1937: return kRecommendAnchorListReq;
                case 1938: return kRecommendAnchorListRsp;
                case 1939: return kNearbyListReq;
                case 1940: return kNearbyListRsp;
                case 1941: return kLiveStatusReq;
                case 1942: return kLiveStatusRsp;
                case 1943: return kLiveRankTopReq;
                case 1944: return kLiveRankTopRsp;
                case 1945: return kLiveRankListReq;
                case 1946: return kLiveRankListRsp;
                case 1947: return kFollowOnlinePresenterReq;
                case 1948: return kFollowOnlinePresentersRsp;
                case 1949: return kLivePrepareReq;
                case 1950: return kLivePrepareRsp;
                case 1953: return kLiveTyfonReq;
                case 1954: return kLiveTyfonRsq;
                case 1955: return kLiveSwithesQueryReq;
                case 1956: return kLiveSwithesQueryRsp;
                case 1957: return kLiveSwithesSetReq;
                case 1958: return kLiveSwithesSetRsp;
                case 1959: return kGameCoinRecordListReq;
                case 1960: return kGameCoinRecordListRsp;
                case 1961: return kLiveLobbyOpBarReq;
                case 1962: return kLiveLobbyOpBarRsp;
                case 1963: return kGameEntranceReq;
                case 1964: return kGameEntranceRsp;
                case 1965: return kViewRecordsReq;
                case 1966: return kViewRecordsRsp;
                case 1967: return kViewRecordsClearReq;
                case 1968: return kViewRecordsClearRsp;
                case 2047: return kLiveCmdEnd;
                case 2048: return kGrpCmdBegin;
                case 2049: return kApplyGroupIdReq;
                case 2050: return kApplyGroupIdRsp;
                case 2051: return kInitGroupBaseInfoReq;
                case 2052: return kInitGroupBaseInfoRsp;
                case 2053: return kSetGroupBaseInfoReq;
                case 2054: return kSetGroupBaseInfoRsp;
                case 2055: return kGetGroupBaseInfoReq;
                case 2056: return kGetGroupBaseInfoRsp;
                case 2058: return kGroupBaseInfoUpdateNotify;
                case 2059: return kGroupBaseInfoUpdateNotifyAck;
                case 2061: return kSetGroupMemberNameCardReq;
                case 2062: return kSetGroupMemberNameCardRsp;
                case 2064: return kGroupMemberNameCardUpdateNotify;
                case 2065: return kGroupMemberNameCardUpdateNotifyAck;
                case 2067: return kGetUserGroupIdListReq;
                case 2068: return kGetUserGroupIdListRsp;
                case 2069: return kGetGroupMemberListInfoReq;
                case 2070: return kGetGroupMemberListInfoRsp;
                case 2071: return kQueryUserHavingGroupNumAndLimitReq;
                case 2072: return kQueryUserHavingGroupNumAndLimitRsp;
                case 2073: return kBatchQueryUserGroupInfosReq;
                case 2074: return kBatchQueryUserGroupInfosRsp;
                case 2076: return kSystemGroupRecommendPushNotify;
                case 2077: return kSystemGroupRecommendPushNotifyAck;
                case 2081: return kSearchGroupInfoReq;
                case 2082: return kSearchGroupInfoRsp;
                case 2083: return kSetGroupMsgPushFlagReq;
                case 2084: return kSetGroupMsgPushFlagRsp;
                case 2085: return kGetGroupMsgPushFlagReq;
                case 2086: return kGetGroupMsgPushFlagRsp;
                case 2087: return kSetFansGroupReq;
                case 2088: return kSetFansGroupRsp;
                case 2089: return kGetFansGroupReq;
                case 2090: return kGetFansGroupRsp;
                case 2097: return kReleaseGroupReq;
                case 2098: return kReleaseGroupRsp;
                case 2100: return kReleaseGroupNotify;
                case 2101: return kReleaseGroupNotifyAck;
                case 2103: return kTransferGroupOwnerRightReq;
                case 2104: return kTransferGroupOwnerRightRsp;
                case 2113: return kActiveJoinGroupReq;
                case 2114: return kActiveJoinGroupRsp;
                case 2116: return kActiveJoinGroupAuditNotify;
                case 2117: return kActiveJoinGroupAuditNotifyAck;
                case 2119: return kActiveJoinGroupAuditResultReq;
                case 2120: return kActiveJoinGroupAuditResultRsp;
                case 2122: return kActiveJoinGroupAuditResutNotify;
                case 2123: return kActiveJoinGroupAuditResutNotifyAck;
                case 2131: return kKickOutGroupMemberReq;
                case 2132: return kKickOutGroupMemberRsp;
                case 2134: return kBeKickedOutGroupNotify;
                case 2135: return kBeKickedOutGroupNotifyAck;
                case 2137: return kActiveQuitGroupReq;
                case 2138: return kActiveQuitGroupRsp;
                case 2140: return kActiveQuitGroupNotify;
                case 2141: return kActiveQuitGroupNotifyAck;
                case 2144: return kPassiveQuitGroupNotify;
                case 2145: return kPassiveQuitGroupNotifyAck;
                case 2147: return kCreateGroupInviteReq;
                case 2148: return kCreateGroupInviteRsp;
                case 2150: return kCreateGroupInviteNotify;
                case 2151: return kCreateGroupInviteNotifyAck;
                case 2153: return kBatchGroupInfoShareReq;
                case 2154: return kBatchGroupInfoShareRsp;
                case 2156: return kBatchGroupInfoShareNotify;
                case 2157: return kBatchGroupInfoShareNotifyAck;
                case 2161: return kGroupOwnerInviteJoinReq;
                case 2162: return kGroupOwnerInviteJoinRsp;
                case 2163: return kGroupMemberInviteJoinReq;
                case 2164: return kGroupMemberInviteJoinRsp;
                case 2166: return kInviteJoinGroupAuditNotify;
                case 2167: return kInviteJoinGroupAuditNotifyAck;
                case 2169: return kInviteJoinGroupAuditResultReq;
                case 2170: return kInviteJoinGroupAuditResultRsp;
                case 2177: return kQuerySpecialGroupJoinLimitReq;
                case 2178: return kQuerySpecialGroupJoinLimitRsp;
                case 2209: return kSendGroupMsgReq;
                case 2210: return kSendGroupMsgRsp;
                case 2212: return kNewGroupMsgNotify;
                case 2213: return kNewGroupMsgNotifyAck;
                case 2215: return kSyncGroupMsgReq;
                case 2216: return kSyncGroupMsgRsp;
                case 2217: return kUpdateGroupMsgAlreadyReadSeqReq;
                case 2218: return kUpdateGroupMsgAlreadyReadSeqRsp;
                case 2219: return kGetUserUnreadGroupMsgNumberReq;
                case 2220: return kGetUserUnreadGroupMsgNumberRsp;
                case 2257: return kAppGroupStatisticReport;
                case 2273: return kGroupProfileAggregateReq;
                case 2274: return kGroupProfileAggregateRsp;
                case 2275: return kGroupMemberInfoAggregateReq;
                case 2276: return kGroupMemberInfoAggregateRsp;
                case 2303: return kGrpCmdEnd;
                case 2304: return kRecommendCmdBegin;
                case 2305: return kRecentOnlineUserReq;
                case 2306: return kRecentOnlineUserRsp;
                case 2559: return kRecommendCmdEnd;
                // No command falls between kOtherCmdBegin and kOtherCmdEnd in this switch, so
                // every number from 2561 to 2814 returns null.
                case 2560: return kOtherCmdBegin;
                case 2815: return kOtherCmdEnd;
                case 2816: return kTaskCmdBegin;
                case 2817: return kC2STaskListReq;
                case 2818: return kS2CTaskListRsp;
                case 2819: return kC2STaskProgressReq;
                case 2820: return kS2CTaskProgressRsp;
                case 2821: return kC2SAwardGetReq;
                case 2822: return kS2CAwardGetRsp;
                case 2823: return kC2SBrokeSuccourReq;
                case 2824: return kS2CBrokeSuccourRsp;
                case 2825: return kC2SDailyQuataQueryReq;
                case 2826: return kS2CDailyQuataQueryRsp;
                case 2827: return kC2SAwardCfgReq;
                case 2828: return kS2CAwardCfgRsp;
                case 2829: return kC2SSignUpStatusReq;
                case 2830: return kS2CSignUpStatusRsp;
                case 2833: return kC2SSignUpReq;
                case 2834: return kS2CSSignUpRsp;
                case 3071: return kTaskCmdEnd;
                // 4081 and 4082 lie above kTaskCmdEnd 3071, outside every Begin/End pair.
                case 4081: return kNewChannelCommonReq;
                case 4082: return kNewChannelCommonRsp;
                // These kLive names use 67329 to 67334, far above kLiveCmdEnd 2047. A range test
                // against kLiveCmdBegin..kLiveCmdEnd does not include them.
                case 67329: return kLivePushMsgReq;
                case 67330: return kLivePushMsgRsp;
                case 67331: return kLiveBroadcastMsgReq;
                case 67332: return kLiveBroadcastMsgRsp;
                case 67333: return kLiveHouseScheduleReq;
                case 67334: return kLiveHouseScheduleRsp;
                // 3080192 is a lone value with no neighbours in the switch.
                case 3080192: return kMsgPassThroughS2C4Game;
                // The PK block runs without gaps from 1050385 to 1050461. As far as this switch
                // goes, 1050462 is the first unused number after it.
                case 1050385: return kSendPKCfg;
                case 1050386: return kPKCfgChangeNty;
                case 1050387: return kPKReq;
                case 1050388: return kPKRsp;
                case 1050389: return kChallengeNty;
                case 1050390: return kChallengeRsp;
                case 1050391: return kPKBeginNty;
                case 1050392: return kPKReport;
                case 1050393: return kPKEndReq;
                case 1050394: return kPKEndRsp;
                case 1050395: return kPKEndNty;
                case 1050396: return kPKRoomStChangeNty;
                case 1050397: return kPKReportNty;
                case 1050398: return kPKBgCfgReloadNty;
                case 1050399: return kC2SCallersReq;
                case 1050400: return kS2CCallersRsp;
                case 1050401: return kC2SCallVJReq;
                case 1050402: return kS2CCallVJRsp;
                case 1050403: return kS2CCallerListChangedNty;
                case 1050404: return kC2SCallVJResultReq;
                case 1050405: return kS2CCallVJResultRsp;
                case 1050406: return kS2CCallVJResultNty;
                case 1050407: return kC2SCallCtlMicCameraReq;
                case 1050408: return kS2CCallCtlMicCameraRsp;
                case 1050409: return kLiveBillboardReq;
                case 1050410: return kLiveBillboardRsp;
                case 1050411: return kSyncPKGift;
                case 1050412: return kPKInOperationReq;
                case 1050413: return kPKInOperationRsp;
                case 1050414: return kPKEncoreReq;
                case 1050415: return kPKEncoreRsp;
                case 1050416: return kPKSynEncoreStatus;
                case 1050417: return kPKMatchupReq;
                case 1050418: return kPKMatchupRsp;
                case 1050419: return kPKMatchupProposeReq;
                case 1050420: return kPKFriendlistReq;
                case 1050421: return kPKFriendlistRsp;
                case 1050422: return kPKFriendReq;
                case 1050423: return kPKFriendRsp;
                case 1050424: return kPKFriendChallengeNty;
                case 1050425: return kPKFriendChallengeRsp;
                case 1050426: return kPKChallengeRspRsp;
                case 1050427: return kC2SCallGameRouletteReq;
                case 1050428: return kS2CCallGameRouletteRsp;
                case 1050429: return kC2SCallTrickPropListReq;
                case 1050430: return kS2CCallTrickPropListRsp;
                case 1050431: return kC2SCallTrickReq;
                case 1050432: return kS2CCallTrickRsp;
                case 1050433: return kLiveThisTimeGiftRecordReq;
                case 1050434: return kLiveThisTimeGiftRecordRsp;
                case 1050435: return kPKInviteAudienceReq;
                case 1050436: return kPKInviteAudienceRsp;
                case 1050437: return kPKInviteAudienceChallengeRsp;
                case 1050438: return kPKInviteAudienceChallengeRspRsp;
                case 1050439: return kPKAudienceLeaveReq;
                case 1050440: return kPKAudienceLeaveRsp;
                case 1050441: return kPKSync;
                case 1050442: return kPKPunishmentListReq;
                case 1050443: return kPKPunishmentListRsp;
                case 1050444: return kLuckyDrawCfgReq;
                case 1050445: return kLuckyDrawCfgRsp;
                case 1050446: return kLuckyDrawReq;
                case 1050447: return kLuckyDrawRsp;
                case 1050448: return kLuckyDrawRecordReq;
                case 1050449: return kLuckyDrawRecordRsp;
                case 1050450: return kSuperWinnerCfgReq;
                case 1050451: return kSuperWinnerCfgRsp;
                case 1050452: return kSuperWinnerCtrlReq;
                case 1050453: return kSuperWinnerCtrlRsp;
                case 1050454: return kSuperWinnerPlayerJoinReq;
                case 1050455: return kSuperWinnerPlayerJoinRsp;
                case 1050456: return kCallSkinListReq;
                case 1050457: return kCallSkinListRsp;
                case 1050458: return kCallSkinSetReq;
                case 1050459: return kCallSkinSetRsp;
                case 1050460: return kPKRestoreSync;
                case 1050461: return kPKRestorePKBegin;
                // Vod commands run from 1150977 to 1150988, with odd requests and even responses.
                case 1150977: return kVodReq_GetUploadSign;
                case 1150978: return kVodRsp_GetUploadSign;
                case 1150979: return kVodReq_UploadVodRec;
                case 1150980: return kVodRsp_UploadVodRec;
                case 1150981: return kVodReq_PlayUrl;
                case 1150982: return kVodRsp_PlayUrl;
                case 1150983: return kVodReq_RcmdList;
                case 1150984: return kVodRsp_RcmdList;
                case 1150985: return kVodReq_UserUploadList;
                case 1150986: return kVodRsp_UserUploadList;
                case 1150987: return kVodReq_PlayTimeRpt;
                case 1150988: return kVodRsp_PlayTimeRpt;
                // Game room queries run from 2097153 to 2097176 in odd request, even response
                // pairs.
                case 2097153: return kGameRoomQueryReq;
                case 2097154: return kGameRoomQueryRsp;
                case 2097155: return kGameRoomChooseReq;
                case 2097156: return kGameRoomChooseRsp;
                case 2097157: return kGameRoomQueryByIDReq;
                case 2097158: return kGameRoomQueryByIDRsp;
                case 2097159: return kGameRoomQueryByGameIDReq;
                case 2097160: return kGameRoomQueryByGameIDRsp;
                case 2097161: return kGameVoiceRoomQueryReq;
                case 2097162: return kGameVoiceRoomQueryRsp;
                case 2097163: return kGameVoiceRoomChooseReq;
                case 2097164: return kGameVoiceRoomChooseRsp;
                case 2097165: return kGameRoomCreateReq;
                case 2097166: return kGameRoomCreateRsp;
                case 2097167: return kGamePrivateRoomCreateReq;
                case 2097168: return kGamePrivateRoomCreateRsp;
                case 2097169: return kGameRoomPropRoomChooseReq;
                case 2097170: return kGameRoomPropRoomChooseRsp;
                case 2097171: return kGameGuideRoomCreateReq;
                case 2097172: return kGameGuideRoomCreateRsp;
                case 2097173: return kGameRoomQueryReq2021;
                case 2097174: return kGameRoomQueryRsp2021;
                case 2097175: return kGameRoomActiveUserAvataReq;
                case 2097176: return kGameRoomActiveUserAvataRsp;
                // Requests are odd and responses even through most of this run, but there are
                // holes. 2162703 and 2162704 are skipped, as are 2162762 to 2162767 and 2162781,
                // 2162783, 2162786 and 2162792. Each of these returns null.
                case 2162689: return kGameRoomInReq;
                case 2162690: return kGameRoomInRsp;
                case 2162691: return kGameRoomOutReq;
                case 2162692: return kGameRoomOutRsp;
                case 2162693: return kGameMicOnoffReq;
                case 2162694: return kGameMicOnoffRsp;
                case 2162695: return kGameSeatOnoffReq;
                case 2162696: return kGameSeatOnoffRsp;
                case 2162697: return kGameHeartbeatReq;
                case 2162698: return kGameHeartbeatRsp;
                case 2162699: return kGameSendMsgReq;
                case 2162700: return kGameSendMsgRsp;
                case 2162701: return kGameRoomLatestMsgReq;
                case 2162702: return kGameRoomLatestMsgRsp;
                case 2162705: return kGameEndReq;
                case 2162706: return kGameEndRsp;
                case 2162707: return kGameViewerListReq;
                case 2162708: return kGameViewerListRsp;
                case 2162709: return kGameSetSensitiveTextReq;
                case 2162710: return kGameSetSensitiveTextRsp;
                case 2162711: return kGameRoomBlockReq;
                case 2162712: return kGameRoomBlockRsp;
                case 2162713: return kGameRoomMsgHaveSensitiveTextReq;
                case 2162714: return kGameRoomMsgHaveSensitiveTextRsp;
                case 2162715: return kGameChangeRoomGameAndTitleReq;
                case 2162716: return kGameChangeRoomGameAndTitleRsp;
                case 2162717: return kGameRoomKickOutReq;
                case 2162718: return kGameRoomKickOutRsp;
                case 2162719: return kGameRoomStrewGiftReq;
                case 2162720: return kGameRoomStrewGiftRsp;
                case 2162721: return kUserVipLevelChangeReq;
                case 2162722: return kUserVipLevelChangeRsp;
                case 2162723: return kGameRoomSnatchGiftReq;
                case 2162724: return kGameRoomSnatchGiftRsp;
                case 2162725: return kGameRoomBroadcastGiftReq;
                case 2162726: return kGameRoomBroadcastGiftRsp;
                case 2162727: return kGameRoomStrewGiftEndReq;
                case 2162728: return kGameRoomStrewGiftEndRsp;
                case 2162729: return kGameDeblockFirecrackerReq;
                case 2162730: return kGameDeblockFirecrackerRsp;
                case 2162731: return kGameDeblockAllFirecrackerReq;
                case 2162732: return kGameDeblockAllFirecrackerRsp;
                case 2162733: return kGameSetOffFirecrackerReq;
                case 2162734: return kGameSetOffFirecrackerRsp;
                case 2162735: return kGameRoomGoodsConsumeReq;
                case 2162736: return kGameRoomGoodsConsumeRsp;
                case 2162737: return kGameRoomShieldConsumeReq;
                case 2162738: return kGameRoomShieldConsumeRsp;
                case 2162782: return kGameRoomBuyWolfGoods;
                case 2162739: return kGameRoomGuardMsgReq;
                case 2162740: return kGameRoomGuardMsgRsp;
                case 2162741: return kGameRoomBeginChoosePropReq;
                case 2162742: return kGameRoomBeginChoosePropRsp;
                case 2162743: return kGameRoomAddGoodsReq;
                case 2162744: return kGameRoomAddGoodsRsp;
                case 2162745: return kGameAngryGetGoodsReq;
                case 2162746: return kGameAngryGetGoodsRsp;
                case 2162747: return kGameRoomGiveGiftReq;
                case 2162748: return kGameRoomGiveGiftRsp;
                case 2162749: return kGameHeadFrameChangedReq;
                case 2162750: return kGameHeadFrameChangedRsp;
                case 2162751: return kGameGuideRobotBuyGoodsReq;
                case 2162752: return kGameGuideRobotBuyGoodsRsp;
                case 2162753: return kGameGuideAwardCoinsReq;
                case 2162754: return kGameGuideAwardCoinsRsp;
                case 2162755: return kGameRoomBroadcastReq;
                case 2162756: return kGameRoomBroadcastRsp;
                case 2162757: return kGameAddTaskProcessReq;
                case 2162758: return kGameAddTaskProcessRsp;
                case 2162759: return kGamePropBuyTicketReq;
                case 2162760: return kGamePropBuyTicketRsp;
                case 2162761: return kGameReturnTicketReq;
                // A response number is not always one above its request. This response is 2162768,
                // seven above its request 2162761, so it cannot be derived as request plus one.
                case 2162768: return kGameReturnTicketRsp;
                // 2162777 appears between 2162768 and 2162769 in the listing. Only the label value
                // matters to the switch.
                case 2162777: return kGameRoomPullStream;
                case 2162769: return kGameSvrHeartbeatReq;
                case 2162770: return kGameSvrHeartbeatRsp;
                case 2162771: return kGameRamadanActivityKillVirusReq;
                case 2162772: return kGameRamadanActivityKillVirusRsp;
                case 2162773: return kGameRamadanActivityFlutterVirusEndReq;
                case 2162774: return kGameRamadanActivityFlutterVirusEndRsp;
                case 2162775: return kGameRamadanActivityUseFirecrackerReq;
                case 2162776: return kGameRamadanActivityUseFirecrackerRsp;
                case 2162778: return kGameRoomGiveGift2020Req;
                case 2162779: return kGameRoomGiveGift2020Rsp;
                case 2162780: return kGameRoomUserConnBroken;
                case 2162784: return kGameRoomPushStream;
                case 2228225: return kGameRobotInOutReq;
                case 2228226: return kGameRobotInOutRsp;
                case 2293761: return kGameBuddyRelationOptReq;
                case 2293762: return kGameBuddyRelationOptRsp;
                case 2293763: return kGameBuddyGetBuddyRelationReq;
                case 2293764: return kGameBuddyGetBuddyRelationRsp;
                case 2293765: return kGameBuddyGetBuddyReq;
                case 2293766: return kGameBuddyGetBuddyRsp;
                case 2293767: return kGameBuddyGetApplyInfoReq;
                case 2293768: return kGameBuddyGetApplyInfoRsp;
                case 2293769: return kGameBuddyGameInviteReq;
                case 2293770: return kGameBuddyGameInviteRsp;
                case 2293771: return kGameBuddyGetBuddyGameStatusReq;
                case 2293772: return kGameBuddyGetBuddyGameStatusRsp;
                case 2293773: return kGameBuddyDoubleGameInvalidReq;
                case 2293774: return kGameBuddyDoubleGameInvalidRsp;
                case 2293775: return kGameBuddyDoubleGameAcceptReq;
                case 2293776: return kGameBuddyDoubleGameAcceptRsp;
                case 2293777: return kGameBuddyDoubleGameAcceptAckReq;
                case 2293778: return kGameBuddyDoubleGameAcceptAckRsp;
                case 2293779: return kGameBuddyGetBuddyListReq;
                case 2293780: return kGameBuddyGetBuddyListRsp;
                case 2293781: return kGameBuddyGetApplyListInfoReq;
                case 2293782: return kGameBuddyGetApplyListInfoRsp;
                case 2293783: return kGameBuddyGameInviteBuddyListReq;
                case 2293784: return kGameBuddyGameInviteBuddyListRsp;
                case 2293785: return kGameBuddyGetLossBuddyListReq;
                case 2293786: return kGameBuddyGetLossBuddyListRsp;
                case 2293787: return kGameBuddyRecoveryBuddyReq;
                case 2293788: return kGameBuddyRecoveryBuddyRsp;
                case 2293789: return kGameBuddyGetBuddyNumReq;
                case 2293790: return kGameBuddyGetBuddyNumRsp;
                case 2293791: return kGameBuddyGetBuddyRandomAvatarReq;
                case 2293792: return kGameBuddyGetBuddyRandomAvatarRsp;
                case 2293793: return kGameBuddySelectBuddyAvatarReq;
                case 2293794: return kGameBuddySelectBuddyAvatarRsp;
                case 2293795: return kGameBuddyCloneStartReq;
                case 2293796: return kGameBuddyCloneStartRsp;
                case 2293797: return kGameBuddyGiveGoodsReq;
                case 2293798: return kGameBuddyGiveGoodsRsp;
                case 2293799: return kGameBuddyAddBlackListReq;
                case 2293800: return kGameBuddyAddBlackListRsp;
                case 2293801: return kGameBuddyDelBlackListReq;
                case 2293802: return kGameBuddyDelBlackListRsp;
                case 2293803: return kGameBuddyGetBlackListReq;
                case 2293804: return kGameBuddyGetBlackListRsp;
                case 2293805: return kGameBuddyRpt;
                case 2293806: return kGameBuddyAddOfficalReq;
                case 2293807: return kGameBuddyAddOfficalRsp;
                case 2359297: return kGameTaskGetReq;
                case 2359298: return kGameTaskGetRsp;
                case 2359299: return kGameAwardGetReq;
                case 2359300: return kGameAwardGetRsp;
                case 2359301: return kGameUpdateTaskReadReq;
                case 2359302: return kGameUpdateTaskReadRsp;
                case 2359303: return kGameClearTaskReq;
                case 2359304: return kGameClearTaskRsp;
                case 2359305: return kGameTaskCheckReq;
                case 2359306: return kGameTaskCheckRsp;
                case 2359307: return kGameUserOnlineReportReq;
                case 2359308: return kGameUserOnlineReportRsp;
                case 2424833: return kGameCfgSetBuddyInfoReq;
                case 2424834: return kGameCfgSetBuddyInfoRsp;
                case 2424835: return kGameCfgGetBuddyInfoReq;
                case 2424836: return kGameCfgGetBuddyInfoRsp;
                case 2424837: return kGameCfgSetNotifyCfgReq;
                case 2424838: return kGameCfgSetNotifyCfgRsp;
                case 2424839: return kGameCfgGetNotifyCfgReq;
                case 2424840: return kGameCfgGetNotifyCfgRsp;
                case 2424841: return kGameCfgGetBuddyInfoListReq;
                case 2424842: return kGameCfgGetBuddyInfoListRsp;
                // The KG values step by 2, from 3211521 through 3211537. The even numbers between
                // them, such as 3211522, have no case and return null.
                case 3211521: return kGameBackEnd_KG_EnterMatch;
                case 3211523: return kGameBackEnd_KG_PoliceVotePos;
                case 3211525: return kGameBackEnd_KG_KillerVotePos;
                case 3211527: return kGameBackEnd_KG_TrialVotePos;
                case 3211529: return kGameBackEnd_KG_VoiceEnd;
                case 3211531: return kGameBackEnd_KG_GameStart;
                case 3211533: return kGameBackEnd_KG_PlayerOut;
                case 3211535: return kGameBackEnd_KG_PlayerOffline;
                case 3211537: return kGameBackEnd_KG_ForceGameEnd;
                // 2162944, 2162946, 2162948 and 2162791 belong numerically to the 2162xxx run but
                // are listed here. When picking a free 2162xxx number, check this spot as well as
                // the main run.
                case 2162946: return kGameBackEnd_KG_WolfSvrRestart;
                case 2162948: return kGameRoom_GameSvr_PlayerKilled;
                case 2162944: return kGameRoom_KG_GameEnd;
                case 2162791: return kGameRoom_ForbiddenSpeakNty;
                // The BALOOT values are 3215361 plus 0, 2, 4, 6, 32 and 34. Numbers in the gaps
                // return null.
                case 3215361: return kGameBackEnd_BALOOT_GameTypeChoice;
                case 3215363: return kGameBackEnd_BALOOT_PlayerOutCard;
                case 3215365: return kGameBackEnd_BALOOT_PlayerShowCard;
                case 3215367: return kGameBackEnd_BALOOT_EnterMatch;
                case 3215393: return kGameBackEnd_BALOOT_GameStart;
                case 3215395: return kGameBackEnd_BALOOT_PlayerOut;
                case 2162785:
                    return kGameRoomMicLogon;
                // Unlike the neighbouring game blocks, which step by 2, the Ludo values 3219457 to
                // 3219462 are consecutive. They then jump to 3219491, 34 above the first.
                case 3219457:
                    return kGameBackEnd_Ludo_EnterMatch;
                case 3219458:
                    return kGameBackEnd_Ludo_PlayerHurl;
                case 3219459:
                    return kGameBackEnd_Ludo_PlayerUndo;
                case 3219460:
                    return kGameBackEnd_Ludo_PlayerMove;
                case 3219461:
                    return kGameBackEnd_Ludo_CreateGame;
                case 3219462:
                    return kGameBackEnd_Ludo_SetHurlNumber;
                case 3219491:
                    return kGameBackEnd_Ludo_PlayerOut;
                case 2162787: return kGameRoomSwitchSeatReq;
                case 2162788: return kGameRoomSwitchSeatRsp;
                case 2162789: return kGameRoom_CanGuideApplyBuddyReq;
                case 2162790: return kGameRoom_CanGuideApplyBuddyRsp;
                // The Monopoly values are 3223553 plus 0, 2, 4, 6, 8, 10, 16 and 18. The RaceCar
                // values use the same offsets from 3227649, which is 4096 higher, and the Carrom
                // values start a further 4096 up at 3231745.
                case 3223553: return kGameBackEnd_Monopoly_EnterMatch;
                case 3223555: return kGameBackEnd_Monopoly_Roll;
                case 3223557: return kGameBackEnd_Monopoly_Buy_House;
                case 3223559: return kGameBackEnd_Monopoly_Upgrade_House;
                case 3223561: return kGameBackEnd_Monopoly_Pay_Jail;
                case 3223563: return kGameBackEnd_Monopoly_TurnEnd;
                case 3223569: return kGameBackEnd_Monopoly_GameStart;
                case 3223571: return kGameBackEnd_Monopoly_PlayerOut;
                case 2162793: return kGameRoom_ContiGiftEndReq;
                case 2162794: return kGameRoom_ContiGiftEndRsp;

                case 2162795: return kGameRoom_UpdateNickColor;
                case 2162796: return kGameRoom_UpdateNameplate;
                case 2162797: return kGameRoom_GameStart_Req;
                case 2162798: return kGameRoom_GameStart_Rsp;
                case 2162799: return kGameRoom_GetQRC_Req;
                case 2162800: return kGameRoom_GetQRC_Rsp;
                case 2162801: return kGameRoom_VerifyQRC_Req;
                case 2162802: return kGameRoom_VerifyQRC_Rsp;
                case 2162803: return kGameRoom_ReportUser_Msg;
                case 2162804: return kGameRoom_UserUpdate_Msg;
                case 2162805: return kGameRoom_PoliceUserList_Req;
                case 2162806: return kGameRoom_PoliceUserList_Rsp;
                case 3227649:
                    return kGameBackEnd_RaceCar_EnterMatch;
                case 3227651:
                    return kGameBackEnd_RaceCar_Roll;
                case 3227653:
                    return kGameBackEnd_RaceCar_Buy_House;
                case 3227655:
                    return kGameBackEnd_RaceCar_Upgrade_House;
                case 3227657:
                    return kGameBackEnd_RaceCar_Pay_Jail;
                case 3227659:
                    return kGameBackEnd_RaceCar_TurnEnd;
                case 3227665:
                    return kGameBackEnd_RaceCar_GameStart;
                case 3227667:
                    return kGameBackEnd_RaceCar_PlayerOut;
                case 3231745:
                    return kGameBackEnd_Carrom_EnterMatch;
                case 3231747:
                    return kGameBackEnd_Carrom_MoveMotherBall;
                case 3231749:
                    return kGameBackEnd_Carrom_HitMotherBall;
                case 3231761:
                    return kGameBackEnd_Carrom_GameStart;
                case 3231763:
                    return kGameBackEnd_Carrom_PlayerOut;
                // Zero, negative numbers and every gap between listed values end up here, for
                // example 261 (between 260 and 262) and 1285. The result is null rather than an
                // exception, so every caller must check it before using the constant.
                default: return null;
            }
        }

        /**
         * Returns the same instance on every call. Nothing here builds a new map.
         */
        public static n_2.d<Cmd>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * This is the number stored for this constant. forNumber gives the constant back only for
         * numbers that have a case in the switch.
         */
        public final int getNumber() { return value; }

        /**
         * Only forwards to forNumber, so an unknown number gives null. The implicit
         * valueOf(String) that every Java enum has works differently: it throws
         * IllegalArgumentException for an unknown name.
         */
        @Deprecated
        public static Cmd valueOf(int value) {
            return forNumber(value);
        }

    }

}
