package com.lanvalix.model.protobuf;

import com.google.protobuf.n_2;

public final class PbCommon {
    /**
     * Holds only static int fields and declares no enum constants, so values() returns an empty
     * array and these numbers cannot be looked up through the enum itself. Each field is a
     * compile-time constant, which Java copies into the classes that read it; after changing a
     * number, recompile those classes too or they keep the old value.
     */
    public enum Cmd
            implements n_2.c {
        /**
         * This lone semicolon is the empty constant list, and the fields below cannot be declared
         * without it.
         */
        ;
        /**
         * The KG block uses odd numbers from 3211521 to 3211537, stepping by 2. The KG restart
         * value, 2162946, sits outside this range, next to the kGameRoom values.
         */
        public static final int kGameBackEnd_KG_EnterMatch_VALUE = 3211521;
        public static final int kGameBackEnd_KG_PoliceVotePos_VALUE = 3211523;
        public static final int kGameBackEnd_KG_KillerVotePos_VALUE = 3211525;
        public static final int kGameBackEnd_KG_TrialVotePos_VALUE = 3211527;
        public static final int kGameBackEnd_KG_VoiceEnd_VALUE = 3211529;
        public static final int kGameBackEnd_KG_GameStart_VALUE = 3211531;
        public static final int kGameBackEnd_KG_PlayerOut_VALUE = 3211533;
        public static final int kGameBackEnd_KG_PlayerOffline_VALUE = 3211535;
        public static final int kGameBackEnd_KG_ForceGameEnd_VALUE = 3211537;
        //kg重启
        public static final int kGameBackEnd_KG_WolfSvrRestart_VALUE = 2162946;

        /**
         * Listed out of numeric order: PlayerOut is 3215395 and GameStart is 3215393. Source order
         * has no effect, so match names by value, not by position.
         */
        public static final int kGameBackEnd_BALOOT_GameTypeChoice_VALUE = 3215361;
        public static final int kGameBackEnd_BALOOT_PlayerOutCard_VALUE = 3215363;
        public static final int kGameBackEnd_BALOOT_PlayerShowCard_VALUE = 3215365;
        public static final int kGameBackEnd_BALOOT_EnterMatch_VALUE = 3215367;
        public static final int kGameBackEnd_BALOOT_PlayerOut_VALUE = 3215395;
        public static final int kGameBackEnd_BALOOT_GameStart_VALUE = 3215393;

        /**
         * Offsets from EnterMatch (3223553): Roll +2, Buy_House +4, Upgrade_House +6, Pay_Jail +8,
         * TurnEnd +10, GameStart +16, PlayerOut +18. Pay_Jail is listed before Buy_House but has
         * the larger number.
         */
        public static final int kGameBackEnd_Monopoly_EnterMatch_VALUE = 3223553;
        public static final int kGameBackEnd_Monopoly_Roll_VALUE = 3223555;
        public static final int kGameBackEnd_Monopoly_Pay_Jail_VALUE = 3223561;
        public static final int kGameBackEnd_Monopoly_Buy_House_VALUE = 3223557;
        public static final int kGameBackEnd_Monopoly_Upgrade_House_VALUE = 3223559;
        public static final int kGameBackEnd_Monopoly_TurnEnd_VALUE = 3223563;
        public static final int kGameBackEnd_Monopoly_GameStart_VALUE = 3223569;
        public static final int kGameBackEnd_Monopoly_PlayerOut_VALUE = 3223571;

        /**
         * RaceCar repeats the Monopoly offsets exactly, 4096 higher. For example, Roll is 3223555
         * + 4096 = 3227651. An edit to one block's layout does not carry over to the other.
         */
        public static final int kGameBackEnd_RaceCar_EnterMatch_VALUE = 3227649;
        public static final int kGameBackEnd_RaceCar_Roll_VALUE = 3227651;
        public static final int kGameBackEnd_RaceCar_Pay_Jail_VALUE = 3227657;
        public static final int kGameBackEnd_RaceCar_Buy_House_VALUE = 3227653;
        public static final int kGameBackEnd_RaceCar_Upgrade_House_VALUE = 3227655;
        public static final int kGameBackEnd_RaceCar_TurnEnd_VALUE = 3227659;
        public static final int kGameBackEnd_RaceCar_GameStart_VALUE = 3227665;
        public static final int kGameBackEnd_RaceCar_PlayerOut_VALUE = 3227667;

        /**
         * Carrom skips from HitMotherBall (3231749) to GameStart (3231761), leaving the numbers in
         * between unused here.
         */
        public static final int kGameBackEnd_Carrom_EnterMatch_VALUE = 3231745;
        public static final int kGameBackEnd_Carrom_MoveMotherBall_VALUE = 3231747;
        public static final int kGameBackEnd_Carrom_HitMotherBall_VALUE = 3231749;
        public static final int kGameBackEnd_Carrom_GameStart_VALUE = 3231761;
        public static final int kGameBackEnd_Carrom_PlayerOut_VALUE = 3231763;

        /**
         * Unlike the other game blocks, Ludo steps by 1 from 3219457 to 3219462. PlayerOut then
         * jumps to 3219491, 34 above EnterMatch.
         */
        public static final int kGameBackEnd_Ludo_EnterMatch_VALUE = 3219457;
        public static final int kGameBackEnd_Ludo_PlayerHurl_VALUE = 3219458;
        public static final int kGameBackEnd_Ludo_PlayerUndo_VALUE = 3219459;
        public static final int kGameBackEnd_Ludo_PlayerMove_VALUE = 3219460;
        public static final int kGameBackEnd_Ludo_CreateGame_VALUE = 3219461;
        public static final int kGameBackEnd_Ludo_SetHurlNumber_VALUE = 3219462;
        public static final int kGameBackEnd_Ludo_PlayerOut_VALUE = 3219491;

        /**
         * From here on, each response is its request plus one, for example 547 and 548 for
         * back-pack. Each notify ack is its notify plus one, for example 2116 and 2117. Names are
         * sorted roughly alphabetically, so an Ack can appear before its Notify. No two values in
         * this enum are equal; keep it that way so each number maps back to one name.
         */
        public static final int kActiveJoinGroupAuditNotifyAck_VALUE = 2117;
        public static final int kActiveJoinGroupAuditNotify_VALUE = 2116;
        public static final int kActiveJoinGroupAuditResultReq_VALUE = 2119;
        public static final int kActiveJoinGroupAuditResultRsp_VALUE = 2120;
        public static final int kActiveJoinGroupAuditResutNotifyAck_VALUE = 2123;
        public static final int kActiveJoinGroupAuditResutNotify_VALUE = 2122;
        public static final int kActiveJoinGroupReq_VALUE = 2113;
        public static final int kActiveJoinGroupRsp_VALUE = 2114;
        public static final int kActiveQuitGroupNotifyAck_VALUE = 2141;
        public static final int kActiveQuitGroupNotify_VALUE = 2140;
        public static final int kActiveQuitGroupReq_VALUE = 2137;
        public static final int kActiveQuitGroupRsp_VALUE = 2138;
        public static final int kAppGroupStatisticReport_VALUE = 2257;
        public static final int kApplyGroupIdReq_VALUE = 2049;
        public static final int kApplyGroupIdRsp_VALUE = 2050;
        public static final int kBackPackReq_VALUE = 547;
        public static final int kBackPackRsp_VALUE = 548;
        public static final int kBatchGroupInfoShareNotifyAck_VALUE = 2157;
        public static final int kBatchGroupInfoShareNotify_VALUE = 2156;
        public static final int kBatchGroupInfoShareReq_VALUE = 2153;
        public static final int kBatchGroupInfoShareRsp_VALUE = 2154;
        public static final int kBatchQueryUserGroupInfosReq_VALUE = 2073;
        public static final int kBatchQueryUserGroupInfosRsp_VALUE = 2074;
        public static final int kBeKickedOutGroupNotifyAck_VALUE = 2135;
        public static final int kBeKickedOutGroupNotify_VALUE = 2134;
        public static final int kBindingCodeReq_VALUE = 571;
        public static final int kBindingCodeRsp_VALUE = 572;
        public static final int kBuyReq_VALUE = 515;
        public static final int kBuyRsp_VALUE = 516;
        public static final int kC2SAwardCfgReq_VALUE = 2827;
        public static final int kC2SAwardGetReq_VALUE = 2821;
        public static final int kC2SBrokeSuccourReq_VALUE = 2823;
        /**
         * The kC2S names have only a Req listed, and no Rsp values appear for them here. The
         * CallVJ pair is 1050401 and 1050404, not adjacent.
         */
        public static final int kC2SCallCtlMicCameraReq_VALUE = 1050407;
        public static final int kC2SCallGameRouletteReq_VALUE = 1050427;
        public static final int kC2SCallTrickPropListReq_VALUE = 1050429;
        public static final int kC2SCallTrickReq_VALUE = 1050431;
        public static final int kC2SCallVJReq_VALUE = 1050401;
        public static final int kC2SCallVJResultReq_VALUE = 1050404;
        public static final int kC2SCallersReq_VALUE = 1050399;
        public static final int kC2SCancelAutoRenewalReq_VALUE = 551;
        public static final int kC2SDailyQuataQueryReq_VALUE = 2825;
        public static final int kC2SGameCoinCfgReq_VALUE = 553;
        public static final int kC2SGameCoinFreeGetReq_VALUE = 555;
        public static final int kC2SGoodsTransferReq_VALUE = 549;
        public static final int kC2SSignUpReq_VALUE = 2833;
        public static final int kC2SSignUpStatusReq_VALUE = 2829;
        public static final int kC2STaskListReq_VALUE = 2817;
        public static final int kC2STaskProgressReq_VALUE = 2819;
        public static final int kCallSkinListReq_VALUE = 1050456;
        public static final int kCallSkinListRsp_VALUE = 1050457;
        public static final int kCallSkinSetReq_VALUE = 1050458;
        public static final int kCallSkinSetRsp_VALUE = 1050459;
        /**
         * This pair is a notify followed by a response, not a request: the Rsp is the Nty value
         * plus one.
         */
        public static final int kChallengeNty_VALUE = 1050389;
        public static final int kChallengeRsp_VALUE = 1050390;
        public static final int kCoinsFunctionSwitchReq_VALUE = 567;
        public static final int kCoinsFunctionSwitchRsp_VALUE = 568;
        public static final int kCreateGameRoomReq_VALUE = 769;
        public static final int kCreateGameRoomRsp_VALUE = 770;
        public static final int kCreateGroupInviteNotifyAck_VALUE = 2151;
        public static final int kCreateGroupInviteNotify_VALUE = 2150;
        public static final int kCreateGroupInviteReq_VALUE = 2147;
        public static final int kCreateGroupInviteRsp_VALUE = 2148;
        public static final int kEnterGameReq_VALUE = 771;
        public static final int kEnterGameRsp_VALUE = 772;
        public static final int kFollowOnlinePresenterReq_VALUE = 1947;
        public static final int kFollowOnlinePresentersRsp_VALUE = 1948;
        public static final int kGameAddTaskProcessReq_VALUE = 2162757;
        public static final int kGameAddTaskProcessRsp_VALUE = 2162758;
        public static final int kGameAngryGetGoodsReq_VALUE = 2162745;
        public static final int kGameAngryGetGoodsRsp_VALUE = 2162746;
        public static final int kGameAwardGetReq_VALUE = 2359299;
        public static final int kGameAwardGetRsp_VALUE = 2359300;
        public static final int kGameClearTaskReq_VALUE = 2359303;
        public static final int kGameClearTaskRsp_VALUE = 2359304;
        public static final int kGameDeblockAllFirecrackerReq_VALUE = 2162731;
        public static final int kGameDeblockAllFirecrackerRsp_VALUE = 2162732;
        public static final int kGameDeblockFirecrackerReq_VALUE = 2162729;
        public static final int kGameDeblockFirecrackerRsp_VALUE = 2162730;
        public static final int kGameEndReq_VALUE = 2162705;
        public static final int kGameEndRsp_VALUE = 2162706;
        public static final int kGameGuideAwardCoinsReq_VALUE = 2162753;
        public static final int kGameGuideAwardCoinsRsp_VALUE = 2162754;
        public static final int kGameGuideRobotBuyGoodsReq_VALUE = 2162751;
        public static final int kGameGuideRobotBuyGoodsRsp_VALUE = 2162752;
        public static final int kGameHeadFrameChangedReq_VALUE = 2162749;
        public static final int kGameHeadFrameChangedRsp_VALUE = 2162750;
        public static final int kGameHeartbeatReq_VALUE = 2162697;
        public static final int kGameHeartbeatRsp_VALUE = 2162698;
        public static final int kGameMicOnoffReq_VALUE = 2162693;
        public static final int kGameMicOnoffRsp_VALUE = 2162694;
        public static final int kGameRamadanActivityFlutterVirusEndReq_VALUE = 2162773;
        public static final int kGameRamadanActivityFlutterVirusEndRsp_VALUE = 2162774;
        public static final int kGameRamadanActivityKillVirusReq_VALUE = 2162771;
        public static final int kGameRamadanActivityKillVirusRsp_VALUE = 2162772;
        public static final int kGameRamadanActivityUseFirecrackerReq_VALUE = 2162775;
        public static final int kGameRamadanActivityUseFirecrackerRsp_VALUE = 2162776;
        public static final int kGameRoomAddGoodsReq_VALUE = 2162743;
        public static final int kGameRoomAddGoodsRsp_VALUE = 2162744;
        public static final int kGameRoomBeginChoosePropReq_VALUE = 2162741;
        public static final int kGameRoomBeginChoosePropRsp_VALUE = 2162742;
        public static final int kGameRoomBlockReq_VALUE = 2162711;
        public static final int kGameRoomBlockRsp_VALUE = 2162712;
        public static final int kGameRoomBroadcastGiftReq_VALUE = 2162725;
        public static final int kGameRoomBroadcastGiftRsp_VALUE = 2162726;
        public static final int kGameRoomBroadcastReq_VALUE = 2162755;
        public static final int kGameRoomBroadcastRsp_VALUE = 2162756;
        /**
         * The 2020 gift pair starts on an even number (2162778). Code that treats odd as request
         * and even as response would get these two backwards.
         */
        public static final int kGameRoomGiveGift2020Req_VALUE = 2162778;
        public static final int kGameRoomGiveGift2020Rsp_VALUE = 2162779;
        public static final int kGameRoomGiveGiftReq_VALUE = 2162747;
        public static final int kGameRoomGiveGiftRsp_VALUE = 2162748;
        public static final int kGameRoomGoodsConsumeReq_VALUE = 2162735;
        public static final int kGameRoomGoodsConsumeRsp_VALUE = 2162736;
        public static final int kGameRoomGuardMsgReq_VALUE = 2162739;
        public static final int kGameRoomGuardMsgRsp_VALUE = 2162740;
        public static final int kGameRoomInReq_VALUE = 2162689;
        public static final int kGameRoomInRsp_VALUE = 2162690;
        public static final int kGameRoomKickOutReq_VALUE = 2162717;
        public static final int kGameRoomKickOutRsp_VALUE = 2162718;
        public static final int kGameReturnTicketReq_VALUE = 2162761;
        public static final int kGameReturnTicketRsp_VALUE = 2162768;
        public static final int kGamePropBuyTicketReq_VALUE = 2162759;
        public static final int kGamePropBuyTicketRsp_VALUE = 2162760;
        public static final int kGameChangeRoomGameAndTitleReq_VALUE = 2162715;
        public static final int kGameChangeRoomGameAndTitleRsp_VALUE = 2162716;
        /**
         * Stands alone, with no Req or Rsp partner listed.
         */
        public static final int kGameRoomBuyWolfGoods_VALUE = 2162782;
        public static final int kGameChannel2SvrReq_VALUE = 775;
        public static final int kGameChannel2SvrRsp_VALUE = 776;
        /**
         * A notify with no partner. 777, between 776 and 778, is not used in this enum.
         */
        public static final int kGameChannelNotifyApp_VALUE = 778;
        public static final int kGameCoinRecordListReq_VALUE = 1959;
        public static final int kGameCoinRecordListRsp_VALUE = 1960;
        public static final int kGameEntranceReq_VALUE = 1963;
        public static final int kGameEntranceRsp_VALUE = 1964;
        public static final int kGameRoomActiveUserAvataReq_VALUE = 2097175;
        public static final int kGameRoomActiveUserAvataRsp_VALUE = 2097176;
        public static final int kGameRoomChooseReq_VALUE = 2097155;
        public static final int kGameRoomChooseRsp_VALUE = 2097156;
        public static final int kGameRoomCreateReq_VALUE = 2097165;
        public static final int kGameRoomCreateRsp_VALUE = 2097166;
        public static final int kGameGuideRoomCreateReq_VALUE = 2097171;
        public static final int kGameGuideRoomCreateRsp_VALUE = 2097172;
        public static final int kGamePrivateRoomCreateReq_VALUE = 2097167;
        public static final int kGamePrivateRoomCreateRsp_VALUE = 2097168;
        public static final int kGameRobotInOutReq_VALUE = 2228225;
        public static final int kGameRobotInOutRsp_VALUE = 2228226;

        /**
         * The buddy block is contiguous from 2293761 to 2293807. Each request is odd and its
         * response is the next even number, up to the blacklist pair.
         */
        public static final int kGameBuddyRelationOptReq_VALUE = 2293761;
        public static final int kGameBuddyRelationOptRsp_VALUE = 2293762;
        public static final int kGameBuddyGetBuddyRelationReq_VALUE = 2293763;
        public static final int kGameBuddyGetBuddyRelationRsp_VALUE = 2293764;
        public static final int kGameBuddyGetBuddyReq_VALUE = 2293765;
        public static final int kGameBuddyGetBuddyRsp_VALUE = 2293766;
        public static final int kGameBuddyGetApplyInfoReq_VALUE = 2293767;
        public static final int kGameBuddyGetApplyInfoRsp_VALUE = 2293768;
        public static final int kGameBuddyGameInviteReq_VALUE = 2293769;
        public static final int kGameBuddyGameInviteRsp_VALUE = 2293770;
        public static final int kGameBuddyGetBuddyGameStatusReq_VALUE = 2293771;
        public static final int kGameBuddyGetBuddyGameStatusRsp_VALUE = 2293772;
        public static final int kGameBuddyDoubleGameInvalidReq_VALUE = 2293773;
        public static final int kGameBuddyDoubleGameInvalidRsp_VALUE = 2293774;
        public static final int kGameBuddyDoubleGameAcceptReq_VALUE = 2293775;
        public static final int kGameBuddyDoubleGameAcceptRsp_VALUE = 2293776;
        public static final int kGameBuddyDoubleGameAcceptAckReq_VALUE = 2293777;
        public static final int kGameBuddyDoubleGameAcceptAckRsp_VALUE = 2293778;
        public static final int kGameBuddyGetBuddyListReq_VALUE = 2293779;
        public static final int kGameBuddyGetBuddyListRsp_VALUE = 2293780;
        public static final int kGameBuddyGetApplyListInfoReq_VALUE = 2293781;
        public static final int kGameBuddyGetApplyListInfoRsp_VALUE = 2293782;
        public static final int kGameBuddyGameInviteBuddyListReq_VALUE = 2293783;
        public static final int kGameBuddyGameInviteBuddyListRsp_VALUE = 2293784;
        public static final int kGameBuddyGetLossBuddyListReq_VALUE = 2293785;
        public static final int kGameBuddyGetLossBuddyListRsp_VALUE = 2293786;
        public static final int kGameBuddyRecoveryBuddyReq_VALUE = 2293787;
        public static final int kGameBuddyRecoveryBuddyRsp_VALUE = 2293788;
        public static final int kGameBuddyGetBuddyNumReq_VALUE = 2293789;
        public static final int kGameBuddyGetBuddyNumRsp_VALUE = 2293790;
        public static final int kGameBuddyGetBuddyRandomAvatarReq_VALUE = 2293791;
        public static final int kGameBuddyGetBuddyRandomAvatarRsp_VALUE = 2293792;
        public static final int kGameBuddySelectBuddyAvatarReq_VALUE = 2293793;
        public static final int kGameBuddySelectBuddyAvatarRsp_VALUE = 2293794;
        public static final int kGameBuddyCloneStartReq_VALUE = 2293795;
        public static final int kGameBuddyCloneStartRsp_VALUE = 2293796;
        public static final int kGameBuddyGiveGoodsReq_VALUE = 2293797;
        public static final int kGameBuddyGiveGoodsRsp_VALUE = 2293798;
        public static final int kGameBuddyAddBlackListReq_VALUE = 2293799;
        public static final int kGameBuddyAddBlackListRsp_VALUE = 2293800;
        public static final int kGameBuddyDelBlackListReq_VALUE = 2293801;
        public static final int kGameBuddyDelBlackListRsp_VALUE = 2293802;
        public static final int kGameBuddyGetBlackListReq_VALUE = 2293803;
        public static final int kGameBuddyGetBlackListRsp_VALUE = 2293804;
        /**
         * The single report value 2293805 shifts the parity. The official-account pair that
         * follows starts on an even request (2293806) with an odd response (2293807).
         */
        public static final int kGameBuddyRpt_VALUE = 2293805;
        public static final int kGameBuddyAddOfficalReq_VALUE = 2293806;
        public static final int kGameBuddyAddOfficalRsp_VALUE = 2293807;


        /**
         * Contiguous from 2424833 to 2424842, with odd requests and the response one higher in
         * each pair.
         */
        public static final int kGameCfgSetBuddyInfoReq_VALUE = 2424833;
        public static final int kGameCfgSetBuddyInfoRsp_VALUE = 2424834;
        public static final int kGameCfgGetBuddyInfoReq_VALUE = 2424835;
        public static final int kGameCfgGetBuddyInfoRsp_VALUE = 2424836;
        public static final int kGameCfgSetNotifyCfgReq_VALUE = 2424837;
        public static final int kGameCfgSetNotifyCfgRsp_VALUE = 2424838;
        public static final int kGameCfgGetNotifyCfgReq_VALUE = 2424839;
        public static final int kGameCfgGetNotifyCfgRsp_VALUE = 2424840;
        public static final int kGameCfgGetBuddyInfoListReq_VALUE = 2424841;
        public static final int kGameCfgGetBuddyInfoListRsp_VALUE = 2424842;

    }

}
