/*
 * Handles the reply to a room QR-code verification and posts a Result. Success needs a response
 * head code of 0 and a verify result of 0. In that case the Result carries the room id, the owner
 * uid and a GameRoomInfo built from the protobuf room. A non-zero head code takes precedence over
 * the verify result. Failures carry 0 for the ids and null room info, and a parse error reports
 * code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TestLogger;
import com.game.model.room.GameRoomInfo;
import com.game.net.parse.GameResponseParser;
import com.game.ui.util.GameRoomBgUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class VerifyNewMonopolyQRCodeHandler extends SendMessageCallback {
    public VerifyNewMonopolyQRCodeHandler(Object object) {
        super(object);
    }

    @Override
    protected void onFailed(int errorCode) {
        // Transport failures use the same empty room id, uid and room info as the other failures.
        EventBusManager.postEvent(new Result(target, false, errorCode, 0, null, 0));
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        try {
            PbGameRoom.GameRoomVerifyQRC_Rsp rsp = PbGameRoom.GameRoomVerifyQRC_Rsp.parseFrom(bodyBytes);
            if (rsp.getRspHead().getCode() == 0) {
                int verifyResult = rsp.getVrfyRes();
                if (verifyResult == 0) {
                    long roomId = rsp.getRoomid();
                    long ownerUid = rsp.getOwnerUid();
                    PbGameRoomMgr.GameRoomInfo gameRoomInfo = rsp.getRoom();

                    GameRoomInfo roomInfo = new GameRoomInfo();
                    // The room session is serialized back to bytes and parsed again to get the
                    // room identity.
                    roomInfo.gameRoomIdentity = GameResponseParser.parseRoomIdentity(gameRoomInfo.getRoomSession().toByteArray());
                    roomInfo.gameType = GameType.valueOf(gameRoomInfo.getGameType());
                    roomInfo.roomName = gameRoomInfo.getTitle();
                    roomInfo.gameCover = gameRoomInfo.getCoverFid();
                    roomInfo.maxUserCount = gameRoomInfo.getMaxPlayer();
                    roomInfo.currentUserCount = gameRoomInfo.getPlayer();

                    // Copied into a new ArrayList so the room info holds a mutable list instead of
                    // the protobuf's unmodifiable one.
                    List<String> avatarList = new ArrayList<>();
                    avatarList.addAll(gameRoomInfo.getAvatarElemList());
                    roomInfo.userAvatarList = avatarList;
                    // 获取背景图资源
                    roomInfo.bgDrawable = GameRoomBgUtil.getRoomBgRes(0);

                    new Result(target, true, verifyResult, roomId, roomInfo, ownerUid).post();
                } else {
                    new Result(target, false, verifyResult, 0, null, 0).post();
                }

            } else {
                new Result(target, false, rsp.getRspHead().getCode(), 0, null, 0).post();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            EventBusManager.postEvent(new Result(target, false, 0, 0, null, 0));
        }
    }

    /**
     * Declared as an inner, non-static class, so each Result holds a reference to the handler that
     * created it.
     */
    public class Result extends BaseResult {
        public long roomId;
        public long uid;
        public GameRoomInfo gameRoomInfo;

        /**
         * uid holds the owner uid on success and 0 otherwise; the constructor also logs the flag
         * and code of every outcome.
         */
        protected Result(Object tag, boolean flag, int errorCode, long roomId, GameRoomInfo gameRoomInfo, long uid) {
            super(tag, flag, errorCode);
            this.roomId = roomId;
            this.uid = uid;
            this.gameRoomInfo = gameRoomInfo;
            TestLogger.debug("xq_dbsakdnaksda", "VerifyNewMonopolyQRCodeHandler flag: " + flag + " ,errorCode: " + errorCode);
        }
    }
}
