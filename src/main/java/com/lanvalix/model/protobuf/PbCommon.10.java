package com.lanvalix.model.protobuf;
import com.google.protobuf.n_2;

/**
 * Holder for the command codes of the protobuf messages. Only the nested enum is declared here, so
 * all behaviour lives in code that reads these constants.
 */
public final class PbCommon {

    /**
     * The enum body declares no constants, so Cmd.values() is empty and no Cmd instance exists.
     * Each code is a plain static int read as Cmd.kXxx_VALUE, not an enum value.
     */
    public enum Cmd implements n_2.c {
        /**
         * Keep this semicolon: with no constants before it, it is what lets the enum body hold the
         * field declarations that follow.
         */
        ;

        /**
         * Every field is a static final int initialised with a literal, so it is a compile-time
         * constant that Java copies into each class that reads it. Changing a value means
         * recompiling every user, and the values can serve as switch case labels. No two fields
         * here share a value, so a new code must not reuse one, or a switch over them would not
         * compile.
         */
        public static final int kHandshakeReq_VALUE = 257;
        /**
         * A response code is its request code plus one: 257 -> 258, 2051 -> 2052. Most requests
         * are odd, but not all (kLuckyDrawCfgReq is 1050444, its Rsp 1050445), so pair by the +1
         * rule, not by parity.
         */
        public static final int kHandshakeRsp_VALUE = 258;
        public static final int kHeartbeatReport_VALUE = 259;
        public static final int kHeartbeatRsp_VALUE = 260;
        public static final int kMsgStatusNty_VALUE = 1284;
        public static final int kMsgStatusReportRsp_VALUE = 1288;
        public static final int kKickout_VALUE = 262;
        public static final int kLogout_VALUE = 265;

        /**
         * kGrpCmdBegin (2048) and kGrpCmdEnd (2303) bound the group codes. Every group code below,
         * 2051 up to 2276, lies in 2048..2303, so a range test on these two bounds matches them. A
         * new group code must stay inside the bounds to be matched the same way.
         */
        public static final int kGrpCmdBegin_VALUE = 2048;
        public static final int kInitGroupBaseInfoReq_VALUE = 2051;
        public static final int kInitGroupBaseInfoRsp_VALUE = 2052;

        public static final int kGetGroupBaseInfoReq_VALUE = 2055;
        public static final int kGetGroupBaseInfoRsp_VALUE = 2056;
        /**
         * A notify is answered by its ack at notify plus one: 2058 -> 2059, 2064 -> 2065, 2166 ->
         * 2167.
         */
        public static final int kGroupBaseInfoUpdateNotify_VALUE = 2058;
        public static final int kGroupBaseInfoUpdateNotifyAck_VALUE = 2059;

        public static final int kGroupMemberNameCardUpdateNotify_VALUE = 2064;
        public static final int kGroupMemberNameCardUpdateNotifyAck_VALUE = 2065;
        public static final int kGetUserGroupIdListReq_VALUE = 2067;
        public static final int kGetUserGroupIdListRsp_VALUE = 2068;
        public static final int kGetGroupMemberListInfoReq_VALUE = 2069;
        public static final int kGetGroupMemberListInfoRsp_VALUE = 2070;

        public static final int kGetFansGroupReq_VALUE = 2089;
        public static final int kGetFansGroupRsp_VALUE = 2090;
        /**
         * Declaration order carries no meaning. 2085/2086 are listed after 2089/2090, so look
         * codes up by value, not by position.
         */
        public static final int kGetGroupMsgPushFlagReq_VALUE = 2085;
        public static final int kGetGroupMsgPushFlagRsp_VALUE = 2086;

        public static final int kGetUserUnreadGroupMsgNumberReq_VALUE = 2219;
        public static final int kGetUserUnreadGroupMsgNumberRsp_VALUE = 2220;


        public static final int kGroupOwnerInviteJoinReq_VALUE = 2161;
        public static final int kGroupOwnerInviteJoinRsp_VALUE = 2162;
        public static final int kGroupMemberInviteJoinReq_VALUE = 2163;
        public static final int kGroupMemberInviteJoinRsp_VALUE = 2164;
        public static final int kInviteJoinGroupAuditNotify_VALUE = 2166;
        public static final int kInviteJoinGroupAuditNotifyAck_VALUE = 2167;
        public static final int kInviteJoinGroupAuditResultReq_VALUE = 2169;
        public static final int kInviteJoinGroupAuditResultRsp_VALUE = 2170;



        public static final int kKickOutGroupMemberReq_VALUE = 2131;
        public static final int kKickOutGroupMemberRsp_VALUE = 2132;


        //group chat

        public static final int kGroupProfileAggregateReq_VALUE = 2273;
        public static final int kGroupProfileAggregateRsp_VALUE = 2274;
        public static final int kGroupMemberInfoAggregateReq_VALUE = 2275;
        public static final int kGroupMemberInfoAggregateRsp_VALUE = 2276;

        /**
         * Inclusive upper bound of the group range; no group code here goes past 2303.
         */
        public static final int kGrpCmdEnd_VALUE = 2303;

        /**
         * kLiveCmdBegin (1792) and kLiveCmdEnd (2047) bound the live codes. Live codes declared
         * further down, such as 1905..1962, still fall inside 1792..2047 even though they come
         * after kLiveCmdEnd.
         */
        public static final int kLiveCmdBegin_VALUE = 1792;
        public static final int kLiveSendMsgReq_VALUE = 1793;
        public static final int kLiveSendMsgRsp_VALUE = 1794;
        public static final int kLivePushMsgNotify_VALUE = 1796;
        public static final int kLiveSendGiftMsgReq_VALUE = 1799;
        public static final int kLiveSendGiftMsgRsp_VALUE = 1800;
        public static final int kLiveSendGiftMsgNotify_VALUE = 1802;
        public static final int kLiveSendGiftMsgBroacast_VALUE = 1804;
        /**
         * 1955..1958 are out of sequence with their neighbours but still inside the live range.
         */
        public static final int kLiveSwithesQueryReq_VALUE = 1955;
        public static final int kLiveSwithesQueryRsp_VALUE = 1956;
        public static final int kLiveSwithesSetReq_VALUE = 1957;
        public static final int kLiveSwithesSetRsp_VALUE = 1958;
        public static final int kLiveEnterRoomReq_VALUE = 1809;
        public static final int kLiveEnterRoomRsp_VALUE = 1810;
        public static final int kLiveExitRoomReq_VALUE = 1811;
        public static final int kLiveExitRoomRsp_VALUE = 1812;
        public static final int kLiveGetRankReq_VALUE = 1813;
        public static final int kLiveGetRankRsp_VALUE = 1814;
        public static final int kLiveBanReq_VALUE = 1815;
        public static final int kLiveBanRsp_VALUE = 1816;
        public static final int kLiveBanStatusReq_VALUE = 1817;
        public static final int kLiveBanStatusRsp_VALUE = 1818;
        public static final int kLiveRoomLatestMsgReq_VALUE = 1819;
        public static final int kLiveRoomLatestMsgRsp_VALUE = 1820;
        public static final int kLiveUnBanReq_VALUE = 1821;
        public static final int kLiveUnBanRsp_VALUE = 1822;
        public static final int kLiveGiftRankReq_VALUE = 1825;
        public static final int kLiveGiftRankRsp_VALUE = 1826;
        public static final int kLiveCallReq_VALUE = 1827;
        public static final int kLiveCallRsp_VALUE = 1828;
        public static final int kLiveCallNty_VALUE = 1830;
        public static final int kLiveCallResultReq_VALUE = 1831;
        public static final int kLiveCallResultRsp_VALUE = 1832;
        public static final int kLiveCallResultNty_VALUE = 1834;
        public static final int kLiveCallHungupReq_VALUE = 1835;
        public static final int kLiveCallHungupRsp_VALUE = 1836;
        public static final int kLiveCalleeListReq_VALUE = 1837;
        public static final int kLiveCalleeListRsp_VALUE = 1838;
        public static final int kLiveHeartbeatReport_VALUE = 1841;
        public static final int kLiveStatusChangeReq_VALUE = 1843;
        public static final int kLiveStatusChangeRsp_VALUE = 1844;
        public static final int kLiveFlyHeartReq_VALUE = 1845;
        public static final int kLiveFlyHeartRsp_VALUE = 1846;
        public static final int kLiveRoomViewerListReq_VALUE = 1847;
        public static final int kLiveRoomViewerListRsp_VALUE = 1848;
        public static final int kLiveRoomMetaInfoReq_VALUE = 1849;
        public static final int kLiveRoomMetaInfoRsp_VALUE = 1850;
        public static final int kLiveMyDataQueryReq_VALUE = 1851;
        public static final int kLiveMyDataQueryRsp_VALUE = 1852;
        public static final int kLiveFreeGiftConfigReq_VALUE = 1857;
        public static final int kLiveFreeGiftConfigRsp_VALUE = 1858;
        public static final int kLiveFreeGiftReward_VALUE = 1859;
        public static final int kLiveFreeGiftRewardRsp_VALUE = 1860;
        public static final int kLiveFreeGiftSend_VALUE = 1861;
        public static final int kLiveFreeGiftSendRsp_VALUE = 1862;
        public static final int kLiveFreeGift_VALUE = 1864;
        public static final int kLiveFreeGiftPresenterReceived_VALUE = 1865;
        public static final int kLiveFreeGiftPresenterReceivedRsp_VALUE = 1866;
        public static final int kLiveFreeGiftUserLeft_VALUE = 1867;
        public static final int kLiveFreeGiftUserLeftRsp_VALUE = 1868;
        public static final int kLiveGuardConfigReq_VALUE = 1873;
        public static final int kLiveGuardConfigRsp_VALUE = 1874;
        public static final int kLiveGuardHistoryReq_VALUE = 1875;
        public static final int kLiveGuardHistoryRsp_VALUE = 1876;
        public static final int kLiveMyGuardRecordReq_VALUE = 1877;
        public static final int kLiveMyGuardRecordRsp_VALUE = 1878;
        public static final int kLiveDailyTaskRewardReq_VALUE = 1889;
        public static final int kLiveDailyTaskRewardRsp_VALUE = 1890;
        public static final int kLiveDrawPrizeMsgReq_VALUE = 1891;
        public static final int kLiveDrawPrizeMsgRsp_VALUE = 1892;
        public static final int kLiveSendRedEnvelopeReq_VALUE = 1893;
        public static final int kLiveSendRedEnvelopeRsp_VALUE = 1894;
        public static final int kLiveScramblingRedEnvelopeReq_VALUE = 1895;
        public static final int kLiveScramblingRedEnvelopeRsp_VALUE = 1896;
        public static final int kLiveGetRedEnvelopeListReq_VALUE = 1897;
        public static final int kLiveGetRedEnvelopeListRsp_VALUE = 1898;
        public static final int kLiveUserCtrlReq_VALUE = 1899;
        public static final int kLiveUserCtrlRsp_VALUE = 1900;
        public static final int kLiveRankListReq_VALUE = 1945;
        public static final int kLiveRankListRsp_VALUE = 1946;
        /**
         * Inclusive upper bound of the live range, one below kGrpCmdBegin (2048), so the live and
         * group ranges touch without overlapping.
         */
        public static final int kLiveCmdEnd_VALUE = 2047;

        /**
         * 67329..67334 and the 1050409.. codes below carry Live names but lie outside 1792..2047,
         * so a range test on kLiveCmdBegin/kLiveCmdEnd does not match them.
         */
        public static final int kLivePushMsgReq_VALUE = 67329;
        public static final int kLivePushMsgRsp_VALUE = 67330;
        public static final int kLiveHouseScheduleReq_VALUE = 67333;
        public static final int kLiveHouseScheduleRsp_VALUE = 67334;



        public static final int kGoodsListReq_VALUE = 1561;
        public static final int kGoodsListRsp_VALUE = 1562;
        /**
         * 545/546 and 569/570 sit far below every Begin/End range here, so no range test in this
         * file covers them.
         */
        public static final int kGoodsActReq_VALUE = 545;
        public static final int kGoodsActRsp_VALUE = 546;

        /**
         * These game task codes follow the same pairing: 2359297 -> 2359298, 2359301 -> 2359302.
         */
        public static final int  kGameTaskGetReq_VALUE = 2359297;
        public static final int  kGameTaskGetRsp_VALUE = 2359298;
        public static final int  kGameUpdateTaskReadReq_VALUE = 2359301;
        public static final int  kGameUpdateTaskReadRsp_VALUE = 2359302;
        public static final int  kGameTaskCheckReq_VALUE = 2359305;
        public static final int  kGameTaskCheckRsp_VALUE = 2359306;
        public static final int  kGameUserOnlineReportReq_VALUE = 2359307;
        public static final int  kGameUserOnlineReportRsp_VALUE = 2359308;

        /**
         * A lone code with no Rsp partner; 3080192 + 1 is not declared.
         */
        public static final int kMsgPassThroughS2C4Game_VALUE = 3080192;

        //get key
        public static final int kGet3rdApiKey_VALUE = 1329;


        //sensitive text
        public static final int kMsgHaveSensitiveTextReq_VALUE = 1301;
        public static final int kMsgHaveSensitiveTextRsp_VALUE = 1302;

        public static final int kGetCodeReq_VALUE = 569;
        public static final int kGetCodeRsp_VALUE = 570;

        public static final int kLiveBroadcastingInfoReq_VALUE = 1915;
        public static final int kLiveBroadcastingInfoRsp_VALUE = 1916;

        public static final int kLiveSwitchRecommendRoomReq_VALUE = 1917;
        public static final int kLiveSwitchRecommendRoomRsp_VALUE = 1918;

        public static final int kLiveBanRoomNty_VALUE = 1920;

        public static final int kLiveFollowReq_VALUE = 1913;
        public static final int kLiveFollowRsp_VALUE = 1914;

        public static final int kLiveStartInfoReport_VALUE = 1933;
        public static final int kLiveInfoReport_VALUE = 1935;

        public static final int kLiveUserInfoReq_VALUE = 1923;
        public static final int kLiveUserInfoRsp_VALUE = 1924;

        public static final int kLiveCountryListCfgReq_VALUE = 1929;
        public static final int kLiveCountryListCfgRsp_VALUE = 1930;

        public static final int kLiveCountryRoomListReq_VALUE = 1931;
        public static final int kLiveCountryRoomListRsp_VALUE = 1932;


        public static final int kLivePrepareReq_VALUE = 1949;
        public static final int kLivePrepareRsp_VALUE = 1950;

        public static final int kLiveQueryRoomListReq_VALUE = 1909;
        public static final int kLiveQueryRoomListRsp_VALUE = 1910;

        public static final int kLiveStopQueryRoomListReq_VALUE = 1925;
        public static final int kLiveStopQueryRoomListRsp_VALUE = 1926;

        public static final int kLiveCreateReq_VALUE = 1905;
        public static final int kLiveCreateRsp_VALUE = 1906;

        public static final int kLiveEndReq_VALUE = 1907;
        public static final int kLiveEndRsp_VALUE = 1908;

        /**
         * Like 67329..67334, these Live-named codes lie outside 1792..2047.
         */
        public static final int kLiveBroadcastMsgReq_VALUE = 67331;
        public static final int kLiveBroadcastMsgRsp_VALUE = 67332;


        public static final int kLiveLobbyOpBarReq_VALUE = 1961;
        public static final int kLiveLobbyOpBarRsp_VALUE = 1962;

        public static final int kLiveTyfonReq_VALUE = 1953;
        /**
         * kLiveTyfonRsq is the response to kLiveTyfonReq by the +1 rule (1953 -> 1954); the name
         * is kept as declared.
         */
        public static final int kLiveTyfonRsq_VALUE = 1954;

        public static final int kLiveStreamQualityReport_VALUE = 1911;

        public static final int kLiveGuardBidReq_VALUE = 1879;
        public static final int kLiveGuardBidRsp_VALUE = 1880;

        public static final int kLiveRoomAdminSetOpReq_VALUE = 1881;
        public static final int kLiveRoomAdminSetOpRsp_VALUE = 1882;
        public static final int kLiveRoomAdminListReq_VALUE = 1883;
        public static final int kLiveRoomAdminListRsp_VALUE = 1884;
        public static final int kLiveRoomAdminStatusReq_VALUE = 1885;
        public static final int kLiveRoomAdminStatusRsp_VALUE = 1886;

        public static final int kLiveBannerReq_VALUE = 1927;
        public static final int kLiveBannerRsp_VALUE = 1928;

        public static final int kLiveStatusReq_VALUE = 1941;
        public static final int kLiveStatusRsp_VALUE = 1942;

        public static final int kLiveRankTopReq_VALUE = 1943;
        public static final int kLiveRankTopRsp_VALUE = 1944;

        public static final int kLiveBillboardReq_VALUE = 1050409;
        public static final int kLiveBillboardRsp_VALUE = 1050410;

        public static final int kLiveThisTimeGiftRecordReq_VALUE = 1050433;
        public static final int kLiveThisTimeGiftRecordRsp_VALUE = 1050434;

        /**
         * The one Req/Rsp family here whose requests are even: 1050444, 1050446, 1050448, each
         * answered at plus one.
         */
        public static final int kLuckyDrawCfgReq_VALUE = 1050444;
        public static final int kLuckyDrawCfgRsp_VALUE = 1050445;
        public static final int kLuckyDrawReq_VALUE = 1050446;
        public static final int kLuckyDrawRsp_VALUE = 1050447;
        public static final int kLuckyDrawRecordReq_VALUE = 1050448;
        public static final int kLuckyDrawRecordRsp_VALUE = 1050449;

        public static final int kGameSetOffFirecrackerReq_VALUE = 2162733;
        public static final int kGameSetOffFirecrackerRsp_VALUE = 2162734;

        /**
         * The 2097xxx room-query codes and the 2162xxx room codes below follow the same +1
         * pairing: 2097153 -> 2097154, 2162691 -> 2162692.
         */
        public static final int kGameRoomQueryReq_VALUE = 2097153;
        public static final int kGameRoomQueryRsp_VALUE = 2097154;

        public static final int kGameRoomQueryByIDReq_VALUE = 2097157;
        public static final int kGameRoomQueryByIDRsp_VALUE = 2097158;

        public static final int kGameRoomQueryByGameIDReq_VALUE = 2097159;
        public static final int kGameRoomQueryByGameIDRsp_VALUE = 2097160;

        public static final int kGameVoiceRoomQueryReq_VALUE = 2097161;
        public static final int kGameVoiceRoomQueryRsp_VALUE = 2097162;

        public static final int kGameVoiceRoomChooseReq_VALUE = 2097163;
        public static final int kGameVoiceRoomChooseRsp_VALUE = 2097164;

        public static final int kGameRoomPropRoomChooseReq_VALUE = 2097169;
        public static final int kGameRoomPropRoomChooseRsp_VALUE = 2097170;

        public static final int kGameRoomOutReq_VALUE = 2162691;
        public static final int kGameRoomOutRsp_VALUE = 2162692;

        public static final int kGameSeatOnoffReq_VALUE = 2162695;
        public static final int kGameSeatOnoffRsp_VALUE = 2162696;

        public static final int kGameSendMsgReq_VALUE = 2162699;
        public static final int kGameSendMsgRsp_VALUE = 2162700;

        public static final int kGameSetSensitiveTextReq_VALUE = 2162709;
        public static final int kGameSetSensitiveTextRsp_VALUE = 2162710;

        public static final int kGameRoomMsgHaveSensitiveTextReq_VALUE = 2162713;
        public static final int kGameRoomMsgHaveSensitiveTextRsp_VALUE = 2162714;

        public static final int kGameViewerListReq_VALUE = 2162707;
        public static final int kGameViewerListRsp_VALUE = 2162708;

        public static final int kGameRoomStrewGiftReq_VALUE = 2162719;
        public static final int kGameRoomStrewGiftRsp_VALUE = 2162720;

        public static final int kGameRoomStrewGiftEndReq_VALUE = 2162727;
        public static final int kGameRoomStrewGiftEndRsp_VALUE = 2162728;

        public static final int kGameRoomSnatchGiftReq_VALUE = 2162723;
        public static final int kGameRoomSnatchGiftRsp_VALUE = 2162724;

        public static final int kGameRoom_ContiGiftEndReq_VALUE = 2162793;
        public static final int kGameRoom_ContiGiftEndRsp_VALUE = 2162794;

        /**
         * Single codes with no Rsp partner. 2162795 and 2162796 are adjacent but are not a
         * request/response pair.
         */
        public static final int kGameRoom_UpdateNickColor_VALUE = 2162795;

        public static final int kGameRoom_UpdateNameplate_VALUE = 2162796;

        public static final int kGameRoom_GameStart_Req_VALUE = 2162797;//开始游戏
        public static final int kGameRoom_GameStart_Rsp_VALUE = 2162798;//开始游戏

        public static final int kGameRoom_GetQRC_Req_VALUE = 2162799;//获取二维码
        public static final int kGameRoom_GetQRC_Rsp_VALUE = 2162800;//获取二维码

        public static final int kGameRoom_VerifyQRC_Req_VALUE = 2162801;//验证二维码
        public static final int kGameRoom_VerifyQRC_Rsp_VALUE = 2162802;//验证二维码

        /**
         * These two adjacent codes are not a Req/Rsp pair; their comments mark one as reporting
         * users and the other as pushing users down.
         */
        public static final int kGameRoom_ReportUser_Msg_VALUE = 2162803;//上报用户
        public static final int kGameRoom_UserUpdate_Msg_VALUE = 2162804;//下发用户

        public static final int kGameRoom_PoliceUserList_Req_VALUE = 2162805;
        public static final int kGameRoom_PoliceUserList_Rsp_VALUE = 2162806;

        public static final int kGameRoomShieldConsumeReq_VALUE = 2162737;
        public static final int kGameRoomShieldConsumeRsp_VALUE = 2162738;

        public static final int kGameRoomSwitchSeatReq_VALUE = 2162787;//座位交换
        public static final int kGameRoomSwitchSeatRsp_VALUE = 2162788;//座位交换

        /**
         * Unpaired codes mixed in with the pairs: 2162785, 2162791, 2162784, 2162777 and 2162780
         * have no plus-one partner declared.
         */
        public static final int kGameRoomMicLogon_VALUE = 2162785;

        public static final int kGameRoom_ForbiddenSpeakNty_VALUE = 2162791;

        public static final int kGameRoom_CanGuideApplyBuddyReq_VALUE = 2162789;
        public static final int kGameRoom_CanGuideApplyBuddyRsp_VALUE = 2162790;

        public static final int kGameRoomPushStream_VALUE = 2162784;
        public static final int kGameRoomPullStream_VALUE = 2162777;

        public static final int kGameRoomUserConnBroken_VALUE = 2162780;

        public static final int kGameRoomLatestMsgReq_VALUE = 2162701;
        public static final int kGameRoomLatestMsgRsp_VALUE = 2162702;

        public static final int kGameSvrHeartbeatReq_VALUE = 2162769;
        public static final int kGameSvrHeartbeatRsp_VALUE = 2162770;

        /**
         * 2162944 and 2162948 have no partner declared at plus one.
         */
        public static final int kGameRoom_KG_GameEnd_VALUE = 2162944;

        public static final int kGameRoom_GameSvr_PlayerKilled_VALUE = 2162948;

        /**
         * The 2021 suffix is part of the name only. The values continue the room-query series at
         * 2097173 -> 2097174, apart from 2097153..2097154.
         */
        public static final int kGameRoomQueryReq2021_VALUE = 2097173;
        public static final int kGameRoomQueryRsp2021_VALUE = 2097174;
    }
}
