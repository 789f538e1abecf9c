/*
 * Builds and sends the game-room socket requests: entering and leaving rooms, seats and mics, room
 * queries and room lists, QR codes, blocking, sensitive-text reports, double-game invites and
 * stream reports. Most methods fill a protobuf request, serialize it and pass it with a command
 * number and a result handler to the inherited sendRequest, so each reply is handled by the
 * handler object made in the same call. Room-scoped requests get their room session from
 * buildRoomSession, which combines the caller's room id and uin with the app package id. The
 * heartbeat and the three stream/mic reports instead go straight to ConnectionsManager with no
 * handler, so nothing watches for their reply.
 */
package com.game.net;

import base.common.app.AppInfoUtils;
import base.common.logger.StatLog;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import app.util.CheckUtils;

import com.game.model.GuideAddFriendEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.model.user.GameBuddyInfo;
import com.game.net.sockethandler.ChangePrivateChatRoomTypeAndTitleResultHandler;
import com.game.net.sockethandler.CommonResultHandler;
import com.game.net.sockethandler.CreatePrivateRoomResultHandler;
import com.game.net.sockethandler.DoubleGameAcceptAckHandler;
import com.game.net.sockethandler.DoubleGameAcceptHandler;
import com.game.net.sockethandler.DoubleGameCreateRoomHandler;
import com.game.net.sockethandler.DoubleGameInvalidHandler;
import com.game.net.sockethandler.GameRoomBlockUserHandler;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomChooseHandler;
import com.game.net.sockethandler.GameRoomEnterHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomListHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.GetUserExtraInfoMidHandler;
import com.game.net.sockethandler.PoliceExamineListHandler;
import com.game.net.sockethandler.RoomOutResultHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.VerifyNewMonopolyQRCodeHandler;
import com.game.util.GameRoomSource;
import com.game.util.GameLogger.GameLog;
import com.game.util.GameLogger.PrivateChatLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;

import game.pref.GameUserPref;

import java.util.ArrayList;
import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

public class GameRoomRequests extends SocketSender {

    /**
     * 离开房间
     */
    public static void leaveRoom(Object sender, GameRoomIdentity gameRoomIdentity, boolean needResponse, long clientId) {
        // Shares its command and handler type with leaveRoomWithReason and leaveRoomSimple; only
        // this variant passes the caller's needResponse and clientId through to the handler.
        PbGameRoom.GameRoomInOutReq.Builder reqBuilder = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        sendRequest(2162691, reqBuilder.build().toByteArray(), new RoomOutResultHandler(sender, needResponse, clientId, gameRoomIdentity.roomId));
    }

    /**
     * 获取房间观众，带详细信息
     *
     * @param isPageTurn 分页搜索
     */
    public static void getViewerList(Object sender, GameRoomIdentity gameRoomIdentity, boolean isPageTurn) {
        // isPageTurn is not part of the request; only GameRoomViewerListHandler receives it,
        // together with the identity.
        PbGameRoom.GameViewerListReq.Builder reqBuilder = PbGameRoom.GameViewerListReq.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        sendRequest(2162707, reqBuilder.build().toByteArray(), new GameRoomViewerListHandler(sender, gameRoomIdentity, isPageTurn));
    }

    /**
     * 抢坐游戏房间，上下座位
     * 玩家抢坐 ，离开座位
     */
    public static void setSeatOnOff(Object sender, GameRoomIdentity gameRoomIdentity, int seatNum, boolean isSeatUp, boolean isAskMicUp, boolean isShowToast, boolean isSeatLeaveAsync) {

        // isSeatLeaveAsync is sent as the autoUp flag and isSeatUp as act; isAskMicUp and
        // isShowToast stay on the client and reach only the handler.
        PbGameRoom.GameSeatOnoffReq.Builder builder = PbGameRoom.GameSeatOnoffReq.newBuilder()
                .setSeatNo(seatNum)
                .setRoomSession(buildRoomSession(gameRoomIdentity))
                .setAutoUp(isSeatLeaveAsync)
                .setAct(isSeatUp);

        sendRequest(2162695, builder.build().toByteArray(), new GameRoomSeatOnOffHandler(sender, seatNum, isSeatUp, gameRoomIdentity, isAskMicUp, isShowToast, isSeatLeaveAsync));
    }

    /**
     * 进入游戏房
     *
     * @param gameRoomIdentity 房间的唯一标识符
     * @param isOnlookPrior   是否是默认 围观  ？
     */
    public static void enterRoom(Object sender, GameRoomIdentity gameRoomIdentity, boolean isOnlookPrior,GameRoomSource source, boolean isSwap, boolean isNewUser,long followedUin) {

        PbGameRoom.GameRoomInOutReq.Builder builder = PbGameRoom.GameRoomInOutReq
                .newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity))
                .setSwitchRoom(isSwap)
                .setOnlookPrior(isOnlookPrior);

        // New users are counted in the stat log and marked with guidePlayer 1 in the request.
        if (isNewUser) {
            StatLog.logStat("新用户进房间");
            builder.setGuidePlayer(1);
        }

        // Only the SELECT_GAME_TYPE and GO_PROP_ROOM sources tag the request with the Go entry
        // origin; any other source, null included, leaves the from field unset.
        if (GameRoomSource.SELECT_GAME_TYPE == source || GameRoomSource.GO_PROP_ROOM == source) {
            builder.setFrom(PbGameRoom.GameRoomInFrom.kGameRoomInFrom_Go);
        }

        // The followed user's uin is sent only when CheckUtils.isZeroLong does not report it as
        // zero, so a followedUin of 0 adds nothing to the request.
        if(!CheckUtils.isZeroLong(followedUin)){
            builder.setFollowUin(followedUin);
        }

        // The handler is built with false for its re-enter flag and gets the source;
        // enterRoomSimple uses the same command but passes its own re-enter flag and a null
        // source.
        sendRequest(2162689, builder.build().toByteArray(), new GameRoomInHandler(sender, gameRoomIdentity, false, source));

    }

    /**
     * 心跳
     */
    public static void sendHeartbeat(GameRoomIdentity gameRoomIdentity) {
        PbGameRoom.GameHeartbeatReq gameHeartbeatReq = PbGameRoom.GameHeartbeatReq.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity))
                .build();

        // Unlike the stream reports below, the heartbeat does not check isConnected first; it is
        // sent with flags(1) and has no result handler.
        ConnectionsManager.getInstance()
                .with(2162697)
                .buffer(gameHeartbeatReq.toByteArray())
                .flags(1)
                .start();
    }

    /**
     * 根据id查询房间信息
     */
    public static void queryRoomById(Object sender, long roomId,long clientId) {

        PbGameRoomMgr.GameRoomQueryByIDReq queryByIDReq = PbGameRoomMgr.GameRoomQueryByIDReq.newBuilder()
                .setRoomid(roomId)
                .build();

        sendRequest(2097157, queryByIDReq.toByteArray(), new RoomQueryByIdHandler(sender, roomId,clientId));
    }

    /**
     * Same command and request body as queryRoomById; the only difference is that pageTrackType is
     * handed to the handler.
     */
    public static void queryRoomByIdWithType(final Object sender, final long roomId,long clientFireId, final int pageTrackType) {

        PbGameRoomMgr.GameRoomQueryByIDReq queryByIDReq = PbGameRoomMgr.GameRoomQueryByIDReq.newBuilder()
                .setRoomid(roomId)
                .build();
        sendRequest(2097157, queryByIDReq.toByteArray(), new RoomQueryByIdHandler(sender, roomId,clientFireId, pageTrackType));

    }

    /**
     * 换座位
     */
    public static void changeSeat(Object sender, GameRoomIdentity gameRoomIdentity, int newSeatNum) {
        PbGameRoom.GameRoomSwitchSeatReq.Builder reqBuilder = PbGameRoom.GameRoomSwitchSeatReq.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity))
                .setToSeatno(newSeatNum);

        sendRequest(2162787, reqBuilder.build().toByteArray(), new GameRoomChangeSeatHandler(sender, newSeatNum, gameRoomIdentity));
    }

    public static void beginGame(Object sender, GameRoomIdentity gameRoomIdentity) {
        PbGameRoom.GameRoomBeginGame_Req.Builder reqBuilder = PbGameRoom.GameRoomBeginGame_Req.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        // Starting the game is answered through StartNewMonopolyResultHandler, which gets only the
        // sender and no room data.
        sendRequest(2162797, reqBuilder.build().toByteArray(), new StartNewMonopolyResultHandler(sender));
    }


    /**
     * Every room-scoped request goes through here. The identity must not be null, because its
     * roomId and uin fields are read directly. The pkgId always comes from AppInfoUtils, never
     * from the caller.
     */
    private static PbLiveCommon.RoomIdentity buildRoomSession(GameRoomIdentity gameRoomIdentity) {

        return PbLiveCommon.RoomIdentity.newBuilder()
                .setRoomId(gameRoomIdentity.roomId)
                .setUin(gameRoomIdentity.uin)
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .build();
    }

    /**
     * 验证二维码是否合法
     */
    public static void verifyQrCode(Object sender, final String qrCode) {

        // The session here is built from GameRoomIdentity.buildGameRoomIdentity(0) rather than
        // from a room the caller passes in; the QR string is sent unchanged.
        PbGameRoom.GameRoomVerifyQRC_Req.Builder reqBuilder = PbGameRoom.GameRoomVerifyQRC_Req.newBuilder()
                .setRoomSession(buildRoomSession(GameRoomIdentity.buildGameRoomIdentity(0)))
                .setQrc(qrCode);

        sendRequest(2162801, reqBuilder.build().toByteArray(), new VerifyNewMonopolyQRCodeHandler(sender));
    }

    /**
     * 通知服务端可以引导加好友，同时发送引导的被通知者列表
     */
    public static void sendGuideAddFriend(final Object sender, final GameRoomIdentity currentGameRoomIdentity, final List<Long> guideIdList, final GuideAddFriendEnum guideAddFriendEnum, final GameType pkgId) {
        // The trigger type is taken from the enum's code, and every uid in guideIdList is added to
        // the request in list order; pkgId is not sent and only reaches the handler.
        PbGameRoom.GameRoomCanGuideApplyBuddyReq.Builder builder = PbGameRoom.GameRoomCanGuideApplyBuddyReq.newBuilder()
                .setTriggerType(guideAddFriendEnum.code)
                .setRoomSession(buildRoomSession(currentGameRoomIdentity))
                .addAllToUin(guideIdList);
        PbGameRoom.GameRoomCanGuideApplyBuddyReq req = builder.build();
        TopLogger.logDebug("GameRoomGuideAddFriendHandler request:" + guideIdList);
        sendRequest(2162789, req.toByteArray(), new GameRoomGuideAddFriendHandler(sender, pkgId));
    }

    /**
     * 切换房间的类型和话题
     */
    public static void changeRoomGameAndTitle(Object sender, final long roomId, final int gameType, final String roomTitle, GameRoomIdentity gameRoomIdentity) {

        PrivateChatLog.debug("modify type : roomId: " + roomId + " gameId: " + gameType + " topic: " + roomTitle + " gameRoomIdentity: " + gameRoomIdentity.uin);
        // The room id travels twice: once as the roomid field and once inside the session built
        // from gameRoomIdentity. The nickname and uin are the current user's, read from MeService
        // when the request is built.
        PbGameRoom.GameChangeRoomGameAndTitleReq.Builder reqBuilder = PbGameRoom.GameChangeRoomGameAndTitleReq.newBuilder()
                .setNickname(MeService.getMeUserName())
                .setRoomid(roomId)
                .setGameid(gameType)
                .setRoomTitle(roomTitle)
                .setRoomSession(buildRoomSession(gameRoomIdentity))
                .setUin(MeService.getMeUid());
        sendRequest(2162715, reqBuilder.build().toByteArray(), new ChangePrivateChatRoomTypeAndTitleResultHandler(sender, roomTitle));
    }

    /**
     * 创建游戏私聊房
     */
    public static void createPrivateRoom(Object sender, final PbGameRoomMgr.GamePrivateRoomRightType roomType, final int gameType, final String title) {

        // The enter type and start time are written to GameUserPref before the request goes out,
        // so they are recorded even if the creation later fails.
        GameUserPref.setEnterType("other");
        GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());

        // Here setPkgId receives the package id, as in buildRoomSession, chooseRoom and
        // createDoubleGameRoom.
        int pkgId = AppInfoUtils.INSTANCE.getPackageId();
        PbGameRoomMgr.GamePrivateRoomCreateReq.Builder reqBuilder = PbGameRoomMgr.GamePrivateRoomCreateReq.newBuilder()
                .setRight(roomType)
                .setPkgId(pkgId)
                .setGameid(gameType)
                .setRoomTitle(title);

        // The handler's second argument is always true on this path.
        sendRequest(2097167, reqBuilder.build().toByteArray(), new CreatePrivateRoomResultHandler(sender, true));
    }

    /**
     * 获取房间二维码
     */
    public static void getQrCode(Object sender, GameRoomIdentity gameRoomIdentity, boolean isShowError) {

        PbGameRoom.GameRoomGetQRC_Req.Builder builder = PbGameRoom.GameRoomGetQRC_Req.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        sendRequest(2162799, builder.build().toByteArray(), new GetNewMonopolyGameQRCodeHandler(sender, isShowError));
    }

    public static void fetchBuddyInviteInfo(final Object sender, final List<GameBuddyInfo> gameUserInfoList, final List<Long> uidsList, final boolean ignoreLogin, final List<PbGameBuddy.GameBuddyGameInviteInfo> listIn) {

        // Sends at most 200 uids per request. For example, with 450 uids the first 200 are sent,
        // and the other 250 stay in uidsList, which is handed to GetUserExtraInfoMidHandler.
        int uidsListSize = uidsList.size();
        TopLogger.logDebug("getUserExtraInfoList, size:" + uidsListSize);
        List<Long> list = new ArrayList<Long>();
        if (uidsListSize > 200) {
            // subList(0, 200) takes the first 200 entries in list order; an empty list still sends
            // a request, with no uins.
            list.addAll(uidsList.subList(0, 200));
        } else {
            list.addAll(uidsList);
        }

        // removeAll changes the caller's list in place, so uidsList must be modifiable; an
        // unmodifiable list makes it throw UnsupportedOperationException. Every copy of a sent
        // value is removed, including copies after position 200.
        uidsList.removeAll(list);

        PbGameBuddy.GameBuddyGameInviteBuddyListReq.Builder reqBuilder = PbGameBuddy.GameBuddyGameInviteBuddyListReq.newBuilder()
                .addAllUins(list);
        sendRequest(2293783, reqBuilder.build().toByteArray(), new GetUserExtraInfoMidHandler(sender, gameUserInfoList, ignoreLogin, uidsList, listIn));
    }

    /**
     * 上报接口
     */
    public static void reportMicLogon(GameRoomIdentity livePbHead, int errCode) {

        // A null identity makes this return early instead of failing in buildRoomSession.
        if (CheckUtils.isNull(livePbHead)) {
            return;
        }

        // When the socket is not connected the report is dropped, not queued.
        if (!ConnectionsManager.getInstance().isConnected()) {
            return;
        }

        PbGameRoom.GameRoomMicLogonRpt gameRoomMicLogonRpt = PbGameRoom.GameRoomMicLogonRpt.newBuilder()
                .setRoomSession(buildRoomSession(livePbHead))
                .setErr(errCode)
                .setUid(MeService.getMeUid())
                .build();

        // Sent as fire-and-forget with flags(1) and no handler, so a failed report is never seen.
        ConnectionsManager.getInstance()
                .with(2162785)
                .buffer(gameRoomMicLogonRpt.toByteArray())
                .flags(1)
                .start();

    }

    /**
     * Follows the same pattern as reportMicLogon: it returns on a null identity or when not
     * connected, and otherwise sends a report with the session, the error code and the current
     * uid.
     */
    public static void reportPullStream(final GameRoomIdentity livePbHead, final int errCode) {

        if (CheckUtils.isNull(livePbHead)) {
            return;
        }

        if (!ConnectionsManager.getInstance().isConnected()) {
            return;
        }

        PbGameRoom.GameRoomPullStreamRpt gameRoomPullStreamRpt = PbGameRoom.GameRoomPullStreamRpt.newBuilder()
                .setRoomSession(buildRoomSession(livePbHead))
                .setErr(errCode)
                .setUid(MeService.getMeUid())
                .build();

        ConnectionsManager.getInstance()
                .with(2162777)
                .buffer(gameRoomPullStreamRpt.toByteArray())
                .flags(1)
                .start();
    }

    /**
     * Same guards and send path as reportPullStream; only the message type and command number
     * differ.
     */
    public static void reportPushStream(final GameRoomIdentity livePbHead, final int errCode) {

        if (CheckUtils.isNull(livePbHead)) {
            return;
        }

        if (!ConnectionsManager.getInstance().isConnected()) {
            return;
        }

        PbGameRoom.GameRoomPushStreamRpt gameRoomPushStreamRpt = PbGameRoom.GameRoomPushStreamRpt.newBuilder()
                .setRoomSession(buildRoomSession(livePbHead))
                .setUid(MeService.getMeUid())
                .setErr(errCode)
                .build();

        ConnectionsManager.getInstance()
                .with(2162784)
                .buffer(gameRoomPushStreamRpt.toByteArray())
                .flags(1)
                .start();
    }

    /**
     * 上报敏感词
     */
    public static void reportSensitiveText(Object sender, long otherUid, String containTxt) {
        GameLog.logDebug("reportTriggerSensitive toUin:" + otherUid + ", forbidStr:" + containTxt);
        // The sender is the current user and the receiver is otherUid.
        PbMessage.MsgHaveSensitiveTextReq.Builder reqBuilder = PbMessage.MsgHaveSensitiveTextReq.newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(otherUid)
                .setSensText(containTxt);
        // CommonResultHandler is given 1302 while the request goes out as 1301.
        // sendContinuousGiftEnd and sendSensitiveMsg instead pass the command they send.
        sendRequest(1301, reqBuilder.build().toByteArray(), new CommonResultHandler(sender, 1302));
    }

    public static void getPoliceExamineList(Object sender, GameRoomIdentity gameRoomIdentity) {
        PbGameRoom.GameRoom_JcUserList_Req.Builder builder = PbGameRoom.GameRoom_JcUserList_Req.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        sendRequest(2162805, builder.build().toByteArray(), new PoliceExamineListHandler(sender));
    }

    /**
     * 礼物结束上报
     */
    public static void sendContinuousGiftEnd(final Object sender, final GameRoomIdentity roomIdentity, final long toUid, final int contiCnt) {
        // Only the count of the continuous gift run is logged.
        TestLogger.debug("xq_ndlasmdlas1dd", "giftNum: " + contiCnt);

        PbGameRoom.GameContiGiftEndReq.Builder reqBuilder = PbGameRoom.GameContiGiftEndReq.newBuilder()
                .setContiCnt(contiCnt)
                .setToUin(toUid)
                .setRoomSession(buildRoomSession(roomIdentity));
        sendRequest(2162793, reqBuilder.build().toByteArray(), new CommonResultHandler(sender, 2162793));
    }

    public static void getActiveUserAvatars(Object sender) {

        PbGameRoomMgr.GameRoomActiveUserAvataReq.Builder reqBuilder = PbGameRoomMgr.GameRoomActiveUserAvataReq.newBuilder()
                .setIsRefresh(false);

        // Sends a request with isRefresh set to false, and answers through GameRoomEnterHandler.
        sendRequest(2097175, reqBuilder.build().toByteArray(), new GameRoomEnterHandler(sender));
    }

    /**
     * 拉取房间列表
     */
    public static void getRoomList(Object sender, boolean isRefresh) {
        // The request always carries isRefresh false; the caller's isRefresh only reaches
        // GameRoomListHandler.
        PbGameRoomMgr.GameRoomQueryReq2021.Builder reqBuilder = PbGameRoomMgr.GameRoomQueryReq2021.newBuilder()
                .setIsRefresh(false);
        sendRequest(2097173, reqBuilder.build().toByteArray(), new GameRoomListHandler(sender, isRefresh));
    }

    /**
     * 创建双人组队房间
     */
    public static void createDoubleGameRoom(Object sender, long otherUin, GameType gameType) {
        int versionCode = AppInfoUtils.INSTANCE.getPackageId();
        // The gameid is taken from gameType.value. otherUin and gameType are given to the handler
        // so it has them when the created room is returned.
        PbGameRoomMgr.GameRoomCreateReq.Builder reqBuilder = PbGameRoomMgr.GameRoomCreateReq.newBuilder()
                .setGameid(gameType.value)
                .setPkgId(versionCode);
        sendRequest(2097165, reqBuilder.build().toByteArray(), new DoubleGameCreateRoomHandler(sender, otherUin, gameType));
    }

    /**
     * 被邀请者点击接受: the request carries the same four fields as the inviter's ack; the handler keeps
     * the invitee's seq and the game for its Result.
     */
    public static void acceptDoubleGameInvite(Object sender, long roomId, long fromUid, long toUid, int fromSeq, int toSeq, long gameId) {
        PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.Builder reqBuilder = PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.newBuilder()
                .setRoomid(roomId)
                .setFromUin(fromUid)
                .setToUin(toUid)
                .setFromSeq(fromSeq);
        // Unlike acceptDoubleGame this goes out with a different command and uses
        // DoubleGameAcceptHandler; toSeq and gameId are not in the request.
        sendRequest(2293775, reqBuilder.build().toByteArray(), new DoubleGameAcceptHandler(sender, roomId, fromUid, toUid, fromSeq, toSeq, gameId));
    }

    /**
     * 双人房间收到邀请,点击接受
     */
    public static void acceptDoubleGame(Object sender, long roomId, long fromUid, long toUid, int fromSeq) {
        PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.Builder reqBuilder = PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.newBuilder()
                .setRoomid(roomId)
                .setFromUin(fromUid)
                .setToUin(toUid)
                .setFromSeq(fromSeq);
        // Carries the same four fields as acceptDoubleGameInvite but with its own command, and
        // DoubleGameAcceptAckHandler keeps all four.
        sendRequest(2293777, reqBuilder.build().toByteArray(), new DoubleGameAcceptAckHandler(sender, roomId, fromUid, toUid, fromSeq));
    }

    /**
     * 拒绝邀请
     */
    public static void invalidateDoubleGame(Object sender, long roomId, long fromUid, long toUid, int fromSeq) {
        // The decline request has the same room, from, to and seq fields, so the reply handler can
        // match it to the invite.
        PbGameBuddy.GameBuddyDoubleGameInvalidReq.Builder reqBuilder = PbGameBuddy.GameBuddyDoubleGameInvalidReq.newBuilder()
                .setRoomid(roomId)
                .setFromUin(fromUid)
                .setToUin(toUid)
                .setFromSeq(fromSeq);
        sendRequest(2293773, reqBuilder.build().toByteArray(), new DoubleGameInvalidHandler(sender, roomId, fromUid, toUid, fromSeq));
    }

    public static void chooseRoom(Object sender, GameType gameType, int openMic) {
        // The request is built the same way as in chooseRoomWithOptions; this variant passes false
        // for enter-after-choose and gives no re-choose flag.
        PbGameRoomMgr.GameRoomChooseReq.Builder builder = PbGameRoomMgr.GameRoomChooseReq.newBuilder()
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .setGameid(gameType.value)
                .setCanOpenMic(openMic);
        sendRequest(2097155, builder.build().toByteArray(), new GameRoomChooseHandler(sender, false));
    }

    /**
     * 选房间请求，只发起socket请求
     */
    public static void chooseRoomWithOptions(Object sender, GameType gameType, boolean isEnterAfterChoose, boolean isReChoose, int openMic) {
        PbGameRoomMgr.GameRoomChooseReq.Builder builder = PbGameRoomMgr.GameRoomChooseReq.newBuilder()
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .setGameid(gameType.value)
                .setCanOpenMic(openMic);
        // isEnterAfterChoose and isReChoose are not sent; they only steer GameRoomChooseHandler.
        sendRequest(2097155, builder.build().toByteArray(), new GameRoomChooseHandler(sender, isEnterAfterChoose, isReChoose));
    }

    /**
     * 设置黑名单
     */
    public static void sendBlockUser(Object sender, final long roomId, final long otherUid, final boolean isBlock) {
        GameLog.logDebug("sendGameRoomBlockUserReq roomId:" + roomId + ", targetUid:" + otherUid + ",isBlock:" + isBlock);
        // The block request names the current user as uin and the target as toUin; isBlock chooses
        // between block and unblock.
        PbGameRoom.GameRoomBlockReq.Builder reqBuilder = PbGameRoom.GameRoomBlockReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(otherUid)
                .setBlock(isBlock);

        new GameRoomIdentity();
        // The session is made from roomId alone with buildGameRoomIdentity.
        GameRoomIdentity identity = GameRoomIdentity.buildGameRoomIdentity(roomId);
        reqBuilder.setRoomSession(buildRoomSession(identity));
        sendRequest(2162711, reqBuilder.build().toByteArray(), new GameRoomBlockUserHandler(sender, roomId, otherUid, isBlock));
    }

    public static void enterRoomSimple(Object sender, GameRoomIdentity gameRoomIdentity, boolean isReEnterRoom) {
        PbGameRoom.GameRoomInOutReq.Builder builder = PbGameRoom.GameRoomInOutReq
                .newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        sendRequest(2162689, builder.build().toByteArray(), new GameRoomInHandler(sender, gameRoomIdentity, isReEnterRoom, null));
    }

    /**
     * 玩家上下麦
     */
    public static void sendMicOnOff(Object sender, GameRoomIdentity gameRoomIdentity, boolean isMicUp, int seatNum) {

        // The mic request is sent with the seat number, but the handler is told only the direction
        // and the identity.
        PbGameRoom.GameMicOnoffReq.Builder builder = PbGameRoom.GameMicOnoffReq.newBuilder()
                .setAct(isMicUp)
                .setSeatNo(seatNum)
                .setRoomSession(buildRoomSession(gameRoomIdentity));

        sendRequest(2162693, builder.build().toByteArray(), new GameRoomMicOnOffHandler(sender, isMicUp, gameRoomIdentity));
    }
    public static void sendSensitiveMsg(Object sender, long roomId, String msg) {
        GameLog.logDebug("sendGameRoomMsgSensitive roomId:" + roomId + ", forbidStr:" + msg);
        PbGameRoom.GameRoomMsgHaveSensitiveTextReq.Builder reqBuilder = PbGameRoom.GameRoomMsgHaveSensitiveTextReq.newBuilder();
        // The room session is made from roomId alone, and the current uid and the text are added
        // to it.
        GameRoomIdentity gameRoomIdentity = GameRoomIdentity.buildGameRoomIdentity(roomId);
        reqBuilder.setRoomSession(buildRoomSession(gameRoomIdentity)).setUin(MeService.getMeUid()).setSensText(msg);

        sendRequest(2162713, reqBuilder.build().toByteArray(), new CommonResultHandler(sender, 2162713));
    }
    /**
     * 离开房间
     */
    public static void leaveRoomWithReason(Object sender, GameRoomIdentity identity, int leaveReason) {
        PbGameRoom.GameRoomInOutReq.Builder reqBuilder = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(buildRoomSession(identity));
        // A reason of 0 leaves the leaveReason field unset, so the request is the same as a plain
        // leave.
        if (leaveReason != 0) {
            reqBuilder.setLeaveReason(leaveReason);
        }
        // The handler gets needResponse false and clientId 0, plus the reason.
        sendRequest(2162691, reqBuilder.build().toByteArray(), new RoomOutResultHandler(sender, false, 0, identity.roomId, leaveReason));
    }

    public static void leaveRoomSimple(Object sender, GameRoomIdentity gameRoomIdentity ,boolean isUsexFinish) {
        PbGameRoom.GameRoomInOutReq.Builder reqBuilder = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(buildRoomSession(gameRoomIdentity));
        // isUsexFinish takes the needResponse position of RoomOutResultHandler, and clientId is
        // fixed at 0.
        sendRequest(2162691, reqBuilder.build().toByteArray(), new RoomOutResultHandler(sender, isUsexFinish , 0, gameRoomIdentity.roomId));
    }
}
