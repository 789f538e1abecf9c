package com.lanvalix.model.protobuf;
import com.google.protobuf.n_2;

/**
 * Final holder class for the nested Cmd enum and its numeric constants, so it cannot be
 * subclassed.
 */
public final class PbCommon {

    /**
     * Protobuf enum {@code Cmd}
     */
    public enum Cmd
            implements n_2.c {

        /**
         * This semicolon ends the enum constant list. Java requires it before any field,
         * constructor or method can be declared in the enum body, so removing it breaks
         * compilation.
         */
        ;

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>kMsgStatusReport = 1287;</code>
         */
        public static final int kMsgStatusReport_VALUE = 1287;
        /**
         * Each _VALUE field is a static final int set to a literal, which makes it a compile-time
         * constant. Java copies such values into the code that reads them. Changing a number
         * therefore only takes effect in other classes after they are recompiled too.
         */
        public static final int kPKCfgChangeNty_VALUE = 1050386;
        /**
         * Declaration order does not follow numeric order here: 1050386 comes before 1050385, and
         * kPKBeginNty 1050391 appears after 1050397 further down. Anything that walks these fields
         * must not assume they are sorted.
         */
        public static final int kSendPKCfg_VALUE = 1050385;
        /**
         * <pre>
         *PK请求
         * </pre>
         *
         * <code>kPKReq = 1050387;</code>
         */
        public static final int kPKReq_VALUE = 1050387;
        /**
         * <pre>
         * PK请求回包
         * </pre>
         *
         * <code>kPKRsp = 1050388;</code>
         */
        public static final int kPKRsp_VALUE = 1050388;
        /**
         * <pre>
         * 刷新当前PK分数报告 业务侧发送
         * </pre>
         *
         * <code>kPKReport = 1050392;</code>
         */
        public static final int kPKReport_VALUE = 1050392;
        /**
         * <pre>
         * PK终止 业务侧发送
         * </pre>
         *
         * <code>kPKEndReq = 1050393;</code>
         */
        public static final int kPKEndReq_VALUE = 1050393;
        /**
         * <pre>
         * PK终止回包
         * </pre>
         *
         * <code>kPKEndRsp = 1050394;</code>
         */
        public static final int kPKEndRsp_VALUE = 1050394;
        /**
         * <pre>
         * PK终止通知 foundation侧发送
         * </pre>
         *
         * <code>kPKEndNty = 1050395;</code>
         */
        public static final int kPKEndNty_VALUE = 1050395;
        /**
         * <pre>
         * PK房间状态通知 foundation侧发送
         * </pre>
         *
         * <code>kPKRoomStChangeNty = 1050396;</code>
         */
        public static final int kPKRoomStChangeNty_VALUE = 1050396;
        /**
         * <pre>
         * foundation->biz 上报消息(见PKReportRequest)
         * </pre>
         *
         * <code>kPKReportNty = 1050397;</code>
         */
        public static final int kPKReportNty_VALUE = 1050397;
        /**
         * <pre>
         * 【拉取】pk开始通知,内容: KPKPropID
         * </pre>
         *
         * <code>kPKBeginNty = 1050391;</code>
         */
        public static final int kPKBeginNty_VALUE = 1050391;
        /**
         * <pre>
         * biz->foundation 配置重载通知
         * </pre>
         *
         * <code>kPKBgCfgReloadNty = 1050398;</code>
         */
        public static final int kPKBgCfgReloadNty_VALUE = 1050398;
        /**
         * <pre>
         * 请求查询正在打call的人列表
         * </pre>
         *
         * <code>kS2CCallersRsp = 1050400;</code>
         */
        public static final int kS2CCallersRsp_VALUE = 1050400;
        /**
         * <pre>
         * 有新人加入打call队列, 推送该新人的信息
         * </pre>
         *
         * <code>kS2CCallerListChangedNty = 1050403;</code>
         */
        public static final int kS2CCallerListChangedNty_VALUE = 1050403;
        /**
         * <pre>
         * 我要打call
         * </pre>
         *
         * <code>kS2CCallVJRsp = 1050402;</code>
         */
        public static final int kS2CCallVJRsp_VALUE = 1050402;
        /**
         * <pre>
         * 谁打赢了
         * </pre>
         *
         * <code>kS2CCallVJResultRsp = 1050405;</code>
         */
        public static final int kS2CCallVJResultRsp_VALUE = 1050405;
        /**
         * <pre>
         * 推送主播开麦, 开摄像头 (有人打到最大值时)
         * </pre>
         *
         * <code>kS2CCallVJResultNty = 1050406;</code>
         */
        public static final int kS2CCallVJResultNty_VALUE = 1050406;
        /**
         * In this call group the replies use 1050400, 1050402, 1050406 and 1050408, while
         * notifications such as 1050403 fill some of the gaps. The numbers are not assigned in
         * strict steps of two.
         */
        public static final int kS2CCallCtlMicCameraRsp_VALUE = 1050408;
        /**
         * <pre>
         * PK流程 同步PK信息 业务侧发送
         * </pre>
         *
         * <code>kSyncPKGift = 1050411;</code>
         */
        public static final int kSyncPKGift_VALUE = 1050411;
        /**
         * Request and reply sit on adjacent numbers, with the reply at request + 1: 1050412 and
         * 1050413.
         */
        public static final int kPKInOperationReq_VALUE = 1050412;
        public static final int kPKInOperationRsp_VALUE = 1050413;
        /**
         * <pre>
         * PK再来一局请求
         * </pre>
         *
         * <code>kPKEncoreReq = 1050414;</code>
         */
        public static final int kPKEncoreReq_VALUE = 1050414;
        /**
         * <pre>
         * PK再来一局响应
         * </pre>
         *
         * <code>kPKEncoreRsp = 1050415;</code>
         */
        public static final int kPKEncoreRsp_VALUE = 1050415;
        /**
         * 1050416 sits between the encore reply 1050415 and the matchup request 1050417. The PK
         * values from 1050411 to 1050426 are dense, with no free number left in that stretch.
         */
        public static final int kPKSynEncoreStatus_VALUE = 1050416;
        /**
         * <pre>
         * PK配对请求
         * </pre>
         *
         * <code>kPKMatchupReq = 1050417;</code>
         */
        public static final int kPKMatchupReq_VALUE = 1050417;
        /**
         * <pre>
         * PK配对请求回包
         * </pre>
         *
         * <code>kPKMatchupRsp = 1050418;</code>
         */
        public static final int kPKMatchupRsp_VALUE = 1050418;
        /**
         * <pre>
         * PK配对推荐
         * </pre>
         *
         * <code>kPKMatchupProposeReq = 1050419;</code>
         */
        public static final int kPKMatchupProposeReq_VALUE = 1050419;
        /**
         * <pre>
         * PK好友列表请求
         * </pre>
         *
         * <code>kPKFriendlistReq = 1050420;</code>
         */
        public static final int kPKFriendlistReq_VALUE = 1050420;
        /**
         * <pre>
         * PK好友列表请求回包
         * </pre>
         *
         * <code>kPKFriendlistRsp = 1050421;</code>
         */
        public static final int kPKFriendlistRsp_VALUE = 1050421;
        /**
         * <pre>
         * PK好友请求
         * </pre>
         *
         * <code>kPKFriendReq = 1050422;</code>
         */
        public static final int kPKFriendReq_VALUE = 1050422;
        /**
         * <pre>
         * PK好友请求回包
         * </pre>
         *
         * <code>kPKFriendRsp = 1050423;</code>
         */
        public static final int kPKFriendRsp_VALUE = 1050423;
        /**
         * <pre>
         * 接收到 PK好友PK挑战
         * </pre>
         *
         * <code>kPKFriendChallengeNty = 1050424;</code>
         */
        public static final int kPKFriendChallengeNty_VALUE = 1050424;
        /**
         * The challenge notification 1050424, this reply 1050425 and the reply-to-reply 1050426
         * use three consecutive numbers.
         */
        public static final int kPKFriendChallengeRsp_VALUE = 1050425;
        /**
         * <pre>
         * PK挑战的结果回包
         * </pre>
         *
         * <code>kPKChallengeRspRsp = 1050426;</code>
         */
        public static final int kPKChallengeRspRsp_VALUE = 1050426;
        /**
         * <pre>
         * 主播打call 抽奖, 回复
         * </pre>
         *
         * <code>kS2CCallGameRouletteRsp = 1050428;</code>
         */
        public static final int kS2CCallGameRouletteRsp_VALUE = 1050428;
        /**
         * <pre>
         * 请求查询打call 使用消耗品的基本信息 -- 响应
         * </pre>
         *
         * <code>kS2CCallTrickPropListRsp = 1050430;</code>
         */
        public static final int kS2CCallTrickPropListRsp_VALUE = 1050430;
        /**
         * <pre>
         * 主播打call 增值服务 回复
         * </pre>
         *
         * <code>kS2CCallTrickRsp = 1050432;</code>
         */
        public static final int kS2CCallTrickRsp_VALUE = 1050432;
        /**
         * <pre>
         * 请求邀请主播和自己PK
         * </pre>
         *
         * <code>kPKInviteAudienceReq = 1050435;</code>
         */
        public static final int kPKInviteAudienceReq_VALUE = 1050435;
        /**
         * <pre>
         * 邀请主播和自己PK 的回复
         * </pre>
         *
         * <code>kPKInviteAudienceRsp = 1050436;</code>
         */
        public static final int kPKInviteAudienceRsp_VALUE = 1050436;
        /**
         * <pre>
         * 观众邀请PK  主播回复结果
         * </pre>
         *
         * <code>kPKInviteAudienceChallengeRsp = 1050437;</code>
         */
        public static final int kPKInviteAudienceChallengeRsp_VALUE = 1050437;
        /**
         * <pre>
         * 观众邀请PK 主播回复结果 的处理结果
         * </pre>
         *
         * <code>kPKInviteAudienceChallengeRspRsp = 1050438;</code>
         */
        public static final int kPKInviteAudienceChallengeRspRsp_VALUE = 1050438;
        /**
         * <pre>
         * 观众邀请的 PK中, 点击离开的请求
         * </pre>
         *
         * <code>kPKAudienceLeaveReq = 1050439;</code>
         */
        public static final int kPKAudienceLeaveReq_VALUE = 1050439;
        /**
         * <pre>
         * 观众邀请的 PK中, 点击离开的请求处理回包
         * </pre>
         *
         * <code>kPKAudienceLeaveRsp = 1050440;</code>
         */
        public static final int kPKAudienceLeaveRsp_VALUE = 1050440;
        /**
         * <pre>
         * 同步PK
         * </pre>
         *
         * <code>kPKSync = 1050441;</code>
         */
        public static final int kPKSync_VALUE = 1050441;
        /**
         * <pre>
         * 邀请PK的惩罚列表请求
         * </pre>
         *
         * <code>kPKPunishmentListReq = 1050442;</code>
         */
        public static final int kPKPunishmentListReq_VALUE = 1050442;
        /**
         * <pre>
         * 邀请PK的惩罚列表请求返回
         * </pre>
         *
         * <code>kPKPunishmentListRsp = 1050443;</code>
         */
        public static final int kPKPunishmentListRsp_VALUE = 1050443;
        /**
         * <pre>
         * 修改超级赢家配置请求
         * </pre>
         *
         * <code>kSuperWinnerCfgReq = 1050450;</code>
         */
        public static final int kSuperWinnerCfgReq_VALUE = 1050450;
        /**
         * <pre>
         * 修改超级赢家配置回复
         * </pre>
         *
         * <code>kSuperWinnerCfgRsp = 1050451;</code>
         */
        public static final int kSuperWinnerCfgRsp_VALUE = 1050451;
        /**
         * <pre>
         * 主播发起超级赢家请求
         * </pre>
         *
         * <code>kSuperWinnerCtrlReq = 1050452;</code>
         */
        public static final int kSuperWinnerCtrlReq_VALUE = 1050452;
        /**
         * <pre>
         * 主播发起超级赢家回复
         * </pre>
         *
         * <code>kSuperWinnerCtrlRsp = 1050453;</code>
         */
        public static final int kSuperWinnerCtrlRsp_VALUE = 1050453;
        /**
         * <pre>
         * 观众加入超级赢家请求
         * </pre>
         *
         * <code>kSuperWinnerPlayerJoinReq = 1050454;</code>
         */
        public static final int kSuperWinnerPlayerJoinReq_VALUE = 1050454;
        /**
         * <pre>
         * 观众加入超级赢家回复
         * </pre>
         *
         * <code>kSuperWinnerPlayerJoinRsp = 1050455;</code>
         */
        public static final int kSuperWinnerPlayerJoinRsp_VALUE = 1050455;
        /**
         * <pre>
         * 恢复PK
         * </pre>
         *
         * <code>kPKRestoreSync = 1050460;</code>
         */
        public static final int kPKRestoreSync_VALUE = 1050460;
        /**
         * <pre>
         * 恢复PK
         * </pre>
         *
         * <code>kPKRestorePKBegin = 1050461;</code>
         */
        public static final int kPKRestorePKBegin_VALUE = 1050461;
        /**
         * <pre>
         * 领取新人奖回复
         * </pre>
         *
         * <code>kS2CAwardGetRsp = 2822;</code>
         */
        public static final int kS2CAwardGetRsp_VALUE = 2822;
        /**
         * <pre>
         * 破产补助领取回复
         * </pre>
         *
         * <code>kS2CBrokeSuccourRsp = 2824;</code>
         */
        public static final int kS2CBrokeSuccourRsp_VALUE = 2824;
        /**
         * <pre>
         * 新人报名每日奖励信息查询回复
         * </pre>
         *
         * <code>kS2CDailyQuataQueryRsp = 2826;</code>
         */
        public static final int kS2CDailyQuataQueryRsp_VALUE = 2826;
        /**
         * <pre>
         * 新人报名奖励信息回复
         * </pre>
         *
         * <code>kS2CAwardCfgRsp = 2828;</code>
         */
        public static final int kS2CAwardCfgRsp_VALUE = 2828;
        /**
         * <pre>
         * 新人报名信息查询回复
         * </pre>
         *
         * <code>kS2CSignUpStatusRsp = 2830;</code>
         */
        public static final int kS2CSignUpStatusRsp_VALUE = 2830;
        /**
         * <pre>
         * 新人报名回复
         * </pre>
         *
         * <code>kS2CSSignUpRsp = 2834;</code>
         */
        public static final int kS2CSSignUpRsp_VALUE = 2834;
        /**
         * kTaskCmdBegin 2816 and kTaskCmdEnd 3071 are 255 apart. That is the same spacing as the
         * pay pair (1536 to 1791), the recommend pair (2304 to 2559) and the other pair (2560 to
         * 2815). The task and sign-up values 2818 to 2834 all fall between 2816 and 3071.
         */
        public static final int kTaskCmdBegin_VALUE = 2816;
        /**
         * The task replies step by two: 2818, 2820, then 2822 through 2834 for the award and
         * sign-up replies. The odd numbers in between are not declared in this list.
         */
        public static final int kS2CTaskListRsp_VALUE = 2818;
        public static final int kS2CTaskProgressRsp_VALUE = 2820;
        /**
         * The recommend, other and task blocks touch end to end: 2559 is followed by 2560, and
         * 2815 by 2816. Every value from 2304 to 3071 therefore lies in exactly one of the three
         * pairs.
         */
        public static final int kTaskCmdEnd_VALUE = 3071;
        /**
         * Order request 1563 and reply 1564 fall inside the pay pair 1536 to 1791, as do all the
         * pay values from 1553 to 1576.
         */
        public static final int kOrderReq_VALUE = 1563;
        /**
         * <pre>
         * 订单响应
         * </pre>
         *
         * <code>kOrderRsp = 1564;</code>
         */
        public static final int kOrderRsp_VALUE = 1564;
        /**
         * <pre>
         * 创建支付请求
         * </pre>
         *
         * <code>kPayDeliverReq = 1573;</code>
         */
        public static final int kPayDeliverReq_VALUE = 1573;
        /**
         * <pre>
         * 创建支付响应
         * </pre>
         *
         * <code>kPayDeliverRsp = 1574;</code>
         */
        public static final int kPayDeliverRsp_VALUE = 1574;
        /**
         * <pre>
         * 获取折扣请求
         * </pre>
         *
         * <code>kPayDiscountReq = 1575;</code>
         */
        public static final int kPayDiscountReq_VALUE = 1575;
        /**
         * <pre>
         * 获取折扣响应
         * </pre>
         *
         * <code>kPayDiscountRsp = 1576;</code>
         */
        public static final int kPayDiscountRsp_VALUE = 1576;
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>kPayTypeReq = 1559;</code>
         */
        public static final int kPayTypeReq_VALUE = 1559;
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>kPayTypeRsp = 1560;</code>
         */
        public static final int kPayTypeRsp_VALUE = 1560;
        /**
         * <pre>
         * 请求支付
         * </pre>
         *
         * <code>kPayResultReq = 1553;</code>
         */
        public static final int kPayResultReq_VALUE = 1553;
        /**
         * <pre>
         * 支付结果
         * </pre>
         *
         * <code>kPayResult = 1554;</code>
         */
        public static final int kPayResult_VALUE = 1554;
        /**
         * <pre>
         * 服务器通知支付结果 -- 扫码支付等通过通知支付结果
         * </pre>
         *
         * <code>kPayResultNotify = 1568;</code>
         */
        public static final int kPayResultNotify_VALUE = 1568;
        /**
         * <pre>
         * 查询支付结果请求
         * </pre>
         *
         * <code>kPayResultQueryReq = 1569;</code>
         */
        public static final int kPayResultQueryReq_VALUE = 1569;
        /**
         * <pre>
         * 查询支付结果响应
         * </pre>
         *
         * <code>kPayResultQueryRsp = 1570;</code>
         */
        public static final int kPayResultQueryRsp_VALUE = 1570;
        /**
         * <pre>
         * 请求支付列表
         * </pre>
         *
         * <code>kPayTypeNewReq = 1571;</code>
         */
        public static final int kPayTypeNewReq_VALUE = 1571;
        /**
         * <pre>
         * 支付列表响应
         * </pre>
         *
         * <code>kPayTypeNewRsp = 1572;</code>
         */
        public static final int kPayTypeNewRsp_VALUE = 1572;
        /**
         * <pre>
         * 支付反馈
         * </pre>
         *
         * <code>kPayFeedBack = 1565;</code>
         */
        public static final int kPayFeedBack_VALUE = 1565;
        /**
         * <pre>
         * db服务通知上报支付结果
         * </pre>
         *
         * <code>kPayReport = 1557;</code>
         */
        public static final int kPayReport_VALUE = 1557;
        /**
         * <pre>
         * 支付相关
         * </pre>
         *
         * <code>kPayCmdBegin = 1536;</code>
         */
        public static final int kPayCmdBegin_VALUE = 1536;
        /**
         * <pre>
         *end
         * </pre>
         *
         * <code>kPayCmdEnd = 1791;</code>
         */
        public static final int kPayCmdEnd_VALUE = 1791;
        /**
         * <pre>
         * 同步单条消息
         * </pre>
         *
         * <code>kNewChatMsg = 1286;</code>
         */
        public static final int kNewChatMsg_VALUE = 1286;
        /**
         * <pre>
         * 发送消息
         * </pre>
         *
         * <code>kSendChatMsgReq = 1281;</code>
         */
        public static final int kSendChatMsgReq_VALUE = 1281;
        /**
         * <pre>
         * 发送消息回复
         * </pre>
         *
         * <code>kSendChatMsgRsp = 1282;</code>
         */
        public static final int kSendChatMsgRsp_VALUE = 1282;
        /**
         * <pre>
         * 消息分发成功同步
         * </pre>
         *
         * <code>kSyncMsgStatus = 1283;</code>
         */
        public static final int kSyncMsgStatus_VALUE = 1283;
        /**
         * <pre>
         * 老消息透传客户端用
         * </pre>
         *
         * <code>kOldMsgPassThroughS2C = 1312;</code>
         */
        public static final int kOldMsgPassThroughS2C_VALUE = 1312;
        /**
         * <pre>
         * 服务器发消息给用户
         * </pre>
         *
         * <code>kSendSysNotifyReq = 1313;</code>
         */
        public static final int kSendSysNotifyReq_VALUE = 1313;
        /**
         * <pre>
         * 服务器发消息给用户回调
         * </pre>
         *
         * <code>kSysNotifyAckRsp = 1318;</code>
         */
        public static final int kSysNotifyAckRsp_VALUE = 1318;
        /**
         * <pre>
         * 服务器消息通知
         * </pre>
         *
         * <code>kSysNotify = 1316;</code>
         */
        public static final int kSysNotify_VALUE = 1316;
        /**
         * <pre>
         * 客户端消息通知回调
         * </pre>
         *
         * <code>kSysNotifyAck = 1317;</code>
         */
        public static final int kSysNotifyAck_VALUE = 1317;
        /**
         * <pre>
         * 服务器消息通知上报
         * </pre>
         *
         * <code>kSysNotifyDispRpt = 1319;</code>
         */
        public static final int kSysNotifyDispRpt_VALUE = 1319;
        /**
         * <pre>
         *查询个人离线消息
         * </pre>
         *
         * <code>kQueryMyOfflineMsgReq = 1297;</code>
         */
        public static final int kQueryMyOfflineMsgReq_VALUE = 1297;
        /**
         * <pre>
         * 回复
         * </pre>
         *
         * <code>kQueryMyOfflineMsgRsp = 1298;</code>
         */
        public static final int kQueryMyOfflineMsgRsp_VALUE = 1298;
        /**
         * <pre>
         *查询会话消息
         * </pre>
         *
         * <code>kQueryConversationMsgReq = 1299;</code>
         */
        public static final int kQueryConversationMsgReq_VALUE = 1299;
        /**
         * <pre>
         *回复
         * </pre>
         *
         * <code>kQueryConversationMsgRsp = 1300;</code>
         */
        public static final int kQueryConversationMsgRsp_VALUE = 1300;
        /**
         * Recall request and reply follow the request, reply = request + 1 pattern: 1331 and 1332.
         */
        public static final int kRecallChatMsgReq_VALUE = 1331;
        /**
         * Not every pair follows that pattern. kSendSysNotifyReq 1313 is answered by
         * kSysNotifyAckRsp 1318, so a reply number cannot be computed from its request.
         */
        public static final int kRecallChatMsgRsp_VALUE = 1332;
        /**
         * <pre>
         * 客户在线状态上报
         * </pre>
         *
         * <code>kOnlineStatusReport = 273;</code>
         */
        public static final int kOnlineStatusReport_VALUE = 273;
        /**
         * <pre>
         * 客户在线状态上报响应
         * </pre>
         *
         * <code>kOnlineStatusReportRsp = 274;</code>
         */
        public static final int kOnlineStatusReportRsp_VALUE = 274;
        /**
         * <pre>
         * 更新握手数据
         * </pre>
         *
         * <code>kUpdateHandshakeInfoReq = 289;</code>
         */
        public static final int kUpdateHandshakeInfoReq_VALUE = 289;
        /**
         * <pre>
         * 响应
         * </pre>
         *
         * <code>kUpdateHandshakeInfoRsp = 290;</code>
         */
        public static final int kUpdateHandshakeInfoRsp_VALUE = 290;
        /**
         * <pre>
         * 推荐
         * </pre>
         *
         * <code>kRecommendCmdBegin = 2304;</code>
         */
        public static final int kRecommendCmdBegin_VALUE = 2304;
        /**
         * <pre>
         * 获取最近上麦且在排麦机会队列在线时间60秒内的用户
         * </pre>
         *
         * <code>kRecentOnlineUserReq = 2305;</code>
         */
        public static final int kRecentOnlineUserReq_VALUE = 2305;
        /**
         * <pre>
         * 响应
         * </pre>
         *
         * <code>kRecentOnlineUserRsp = 2306;</code>
         */
        public static final int kRecentOnlineUserRsp_VALUE = 2306;
        /**
         * <pre>
         * 预留
         * </pre>
         *
         * <code>kRecommendCmdEnd = 2559;</code>
         */
        public static final int kRecommendCmdEnd_VALUE = 2559;
        /**
         * <pre>
         * 请求查询基础信息
         * </pre>
         *
         * <code>kPriceQueryReq = 513;</code>
         */
        public static final int kPriceQueryReq_VALUE = 513;
        /**
         * <pre>
         * 请求查询基础信息回包
         * </pre>
         *
         * <code>kPriceQueryRsp = 514;</code>
         */
        public static final int kPriceQueryRsp_VALUE = 514;
        /**
         * Bet request 773 and reply 774 are adjacent, like the log pair 786 and 787 below.
         */
        public static final int kSimpleBetReq_VALUE = 773;
        public static final int kSimpleBetRsp_VALUE = 774;
        /**
         * <pre>
         * 移动端日志回捞
         * </pre>
         *
         * <code>kUploadLogNotify = 786;</code>
         */
        public static final int kUploadLogNotify_VALUE = 786;
        /**
         * <pre>
         * 移动端日志回捞回复
         * </pre>
         *
         * <code>kUploadLogNotifyRsp = 787;</code>
         */
        public static final int kUploadLogNotifyRsp_VALUE = 787;
        /**
         * <pre>
         *以上协议，均为保留业务已经存在协议
         * </pre>
         *
         * <code>kOtherCmdBegin = 2560;</code>
         */
        public static final int kOtherCmdBegin_VALUE = 2560;
        /**
         * <pre>
         * 以上协议，均为保留业务已经存在协议
         * </pre>
         *
         * <code>kOtherCmdEnd = 2815;</code>
         */
        public static final int kOtherCmdEnd_VALUE = 2815;
        /**
         * 1965 to 1968 are four consecutive values forming two request/reply pairs: view records,
         * then clearing them.
         */
        public static final int kViewRecordsReq_VALUE = 1965;
        /**
         * <pre>
         * 返回房间观看记录
         * </pre>
         *
         * <code>kViewRecordsRsp = 1966;</code>
         */
        public static final int kViewRecordsRsp_VALUE = 1966;
        /**
         * <pre>
         *清空房间观看记录
         * </pre>
         *
         * <code>kViewRecordsClearReq = 1967;</code>
         */
        public static final int kViewRecordsClearReq_VALUE = 1967;
        /**
         * <pre>
         *清空房间观看记录返回
         * </pre>
         *
         * <code>kViewRecordsClearRsp = 1968;</code>
         */
        public static final int kViewRecordsClearRsp_VALUE = 1968;
        /**
         * 1937 to 1940 are likewise two adjacent request/reply pairs: recommended anchors, then
         * the nearby list.
         */
        public static final int kRecommendAnchorListReq_VALUE = 1937;
        /**
         * <pre>
         *大厅推荐主播列表返回
         * </pre>
         *
         * <code>kRecommendAnchorListRsp = 1938;</code>
         */
        public static final int kRecommendAnchorListRsp_VALUE = 1938;
        /**
         * <pre>
         * 附近人-请求
         * </pre>
         *
         * <code>kNearbyListReq = 1939;</code>
         */
        public static final int kNearbyListReq_VALUE = 1939;
        /**
         * <pre>
         * 附近人-响应
         * </pre>
         *
         * <code>kNearbyListRsp = 1940;</code>
         */
        public static final int kNearbyListRsp_VALUE = 1940;
        /**
         * Group send request 2209 and reply 2210 are adjacent. 2211 is not declared here, and the
         * notify pair starts at 2212.
         */
        public static final int kSendGroupMsgReq_VALUE = 2209;
        public static final int kSendGroupMsgRsp_VALUE = 2210;
        /**
         * Notify and acknowledge also use n and n + 1: 2212 and 2213, the same as 2100/2101 and
         * 2144/2145 below.
         */
        public static final int kNewGroupMsgNotify_VALUE = 2212;
        public static final int kNewGroupMsgNotifyAck_VALUE = 2213;
        /**
         * <pre>
         * 同步新消息
         * </pre>
         *
         * <code>kSyncGroupMsgReq = 2215;</code>
         */
        public static final int kSyncGroupMsgReq_VALUE = 2215;
        /**
         * This reply 2216 belongs to kSyncGroupMsgReq 2215 above. It is not paired with the
         * read-sequence request that follows it.
         */
        public static final int kSyncGroupMsgRsp_VALUE = 2216;
        /**
         * Read-sequence request 2217 and reply 2218 close the group message numbers, which run
         * from 2209 to 2218.
         */
        public static final int kUpdateGroupMsgAlreadyReadSeqReq_VALUE = 2217;
        public static final int kUpdateGroupMsgAlreadyReadSeqRsp_VALUE = 2218;
        /**
         * Title query request 528 and reply 529 are adjacent.
         */
        public static final int kQueryTitleReq_VALUE = 528;
        /**
         * <pre>
         * 查询结果
         * </pre>
         *
         * <code>kQueryTitleRsp = 529;</code>
         */
        public static final int kQueryTitleRsp_VALUE = 529;
        /**
         * <pre>
         * 预付费，换取金币 包括点击购买商品
         * </pre>
         *
         * <code>kS2CGoodsTransferRsp = 550;</code>
         */
        public static final int kS2CGoodsTransferRsp_VALUE = 550;
        /**
         * The S2C replies in this group are 550, 552, 554 and 556, stepping by two. The odd values
         * between them are not declared in this list.
         */
        public static final int kS2CCancelAutoRenewalRsp_VALUE = 552;
        /**
         * <pre>
         * 查询GameCoin配置 Rsp
         * </pre>
         *
         * <code>kS2CCameCoinCfgRsp = 554;</code>
         */
        public static final int kS2CCameCoinCfgRsp_VALUE = 554;
        /**
         * <pre>
         * 查询游戏币免费领取返回
         * </pre>
         *
         * <code>kS2CGameCoinFreeGetRsp = 556;</code>
         */
        public static final int kS2CGameCoinFreeGetRsp_VALUE = 556;
        /**
         * <pre>
         * 系统群推荐push
         * </pre>
         *
         * <code>kSystemGroupRecommendPushNotify = 2076;</code>
         */
        public static final int kSystemGroupRecommendPushNotify_VALUE = 2076;
        /**
         * <pre>
         * 系统群推荐push 回调
         * </pre>
         *
         * <code>kSystemGroupRecommendPushNotifyAck = 2077;</code>
         */
        public static final int kSystemGroupRecommendPushNotifyAck_VALUE = 2077;
        /**
         * <pre>
         * 按用户id 群id查询
         * </pre>
         *
         * <code>kSearchGroupInfoReq = 2081;</code>
         */
        public static final int kSearchGroupInfoReq_VALUE = 2081;
        /**
         * <pre>
         * 搜索结果
         * </pre>
         *
         * <code>kSearchGroupInfoRsp = 2082;</code>
         */
        public static final int kSearchGroupInfoRsp_VALUE = 2082;
        /**
         * <pre>
         * 群消息开关设置 请求
         * </pre>
         *
         * <code>kSetGroupMsgPushFlagReq = 2083;</code>
         */
        public static final int kSetGroupMsgPushFlagReq_VALUE = 2083;
        /**
         * <pre>
         * 群消息开关设置 响应
         * </pre>
         *
         * <code>kSetGroupMsgPushFlagRsp = 2084;</code>
         */
        public static final int kSetGroupMsgPushFlagRsp_VALUE = 2084;
        /**
         * <pre>
         * 粉丝团请求
         * </pre>
         *
         * <code>kSetFansGroupReq = 2087;</code>
         */
        public static final int kSetFansGroupReq_VALUE = 2087;
        /**
         * <pre>
         * 响应
         * </pre>
         *
         * <code>kSetFansGroupRsp = 2088;</code>
         */
        public static final int kSetFansGroupRsp_VALUE = 2088;
        /**
         * The group management values from 2053 to 2178 come as request/reply or notify/ack pairs
         * on adjacent numbers. Each pair starts on the lower value.
         */
        public static final int kSetGroupBaseInfoReq_VALUE = 2053;
        public static final int kSetGroupBaseInfoRsp_VALUE = 2054;
        public static final int kSetGroupMemberNameCardReq_VALUE = 2061;
        public static final int kSetGroupMemberNameCardRsp_VALUE = 2062;
        public static final int kQueryUserHavingGroupNumAndLimitReq_VALUE = 2071;
        public static final int kQueryUserHavingGroupNumAndLimitRsp_VALUE = 2072;
        public static final int kReleaseGroupReq_VALUE = 2097;
        public static final int kReleaseGroupRsp_VALUE = 2098;
        /**
         * Notify 2100 skips 2099 after the release reply 2098. Its acknowledgement is 2101.
         */
        public static final int kReleaseGroupNotify_VALUE = 2100;
        public static final int kReleaseGroupNotifyAck_VALUE = 2101;
        public static final int kTransferGroupOwnerRightReq_VALUE = 2103;
        public static final int kTransferGroupOwnerRightRsp_VALUE = 2104;
        public static final int kPassiveQuitGroupNotify_VALUE = 2144;
        public static final int kPassiveQuitGroupNotifyAck_VALUE = 2145;
        public static final int kQuerySpecialGroupJoinLimitReq_VALUE = 2177;
        public static final int kQuerySpecialGroupJoinLimitRsp_VALUE = 2178;
        /**
         * 4081 and 4082 lie above 3071, so they fall outside every Begin/End pair declared in this
         * class.
         */
        public static final int kNewChannelCommonReq_VALUE = 4081;
        public static final int kNewChannelCommonRsp_VALUE = 4082;
        /**
         * 2162721 and 2162722 are far larger than the other values but still fit in a Java int,
         * whose maximum is 2147483647.
         */
        public static final int kUserVipLevelChangeReq_VALUE = 2162721;
        public static final int kUserVipLevelChangeRsp_VALUE = 2162722;
        /**
         * The Vod values 1150977 to 1150988 form six consecutive request/reply pairs. Each reply
         * is its request + 1, from GetUploadSign 1150977/1150978 up to PlayTimeRpt
         * 1150987/1150988.
         */
        public static final int kVodReq_GetUploadSign_VALUE = 1150977;
        public static final int kVodRsp_GetUploadSign_VALUE = 1150978;
        public static final int kVodReq_UploadVodRec_VALUE = 1150979;
        public static final int kVodRsp_UploadVodRec_VALUE = 1150980;
        public static final int kVodReq_PlayUrl_VALUE = 1150981;
        public static final int kVodRsp_PlayUrl_VALUE = 1150982;
        public static final int kVodReq_RcmdList_VALUE = 1150983;
        public static final int kVodRsp_RcmdList_VALUE = 1150984;
        public static final int kVodReq_UserUploadList_VALUE = 1150985;
        public static final int kVodRsp_UserUploadList_VALUE = 1150986;
        public static final int kVodReq_PlayTimeRpt_VALUE = 1150987;
        /**
         * Every number in this list appears only once. Because the number is the key passed to
         * Cmd.forNumber, a new value must not reuse an existing one.
         */
        public static final int kVodRsp_PlayTimeRpt_VALUE = 1150988;


        /**
         * Final, so it is assigned once in the constructor and cannot change afterwards.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private, so only entries in the constant list can call
         * this.
         */
        Cmd(int value) {
            this.value = value;
        }

        /**
         * Static and final, so this instance is created once when Cmd is initialized and then
         * shared by every caller.
         */
        private static final n_2.d<Cmd> internalValueMap =
                new n_2.d<Cmd>() {
                    // Delegates straight to Cmd.forNumber, which keeps lookup by number on a
                    // single code path. Whatever forNumber returns for a number is passed back
                    // unchanged.
                    public Cmd findValueByNumber(int number) {
                        return Cmd.forNumber(number);
                    }
                };


    }

}
