/*
 * Builds a GameRoomInfo from the reply to creating a private room and posts it with the room id
 * and the isRetry flag. All parsing and field copying happen in one try block. Any exception there
 * is reported through onFailed with code 0, room id 0 and no room info.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.model.room.GameRoomInfo;
import com.game.net.parse.GameResponseParser;
import com.game.ui.util.GameRoomBgUtil;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CreatePrivateRoomResultHandler extends SendMessageCallback {
    /**
     * Set by the caller and echoed in every Result, on success or failure.
     */
    private boolean isRetry;

    public CreatePrivateRoomResultHandler(Object target, boolean isRetry) {
        super(target);
        this.isRetry = isRetry;
    }

    @Override
    protected void onFailed(int errorCode) {
        new Result(target, false, errorCode, 0L, null, isRetry).post();
    }

    @Override
    public void onSuccess(byte[] content) {
        try{
            PbGameRoomMgr.GamePrivateRoomCreateRsp createRoomRsp = PbGameRoomMgr.GamePrivateRoomCreateRsp.parseFrom(content);
            // Success and code come only from this head, while the room info below is built even
            // when the head reports failure.
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(createRoomRsp.getRspHead());
            GameRoomInfo roomInfo = new GameRoomInfo();
            // GameResponseParser parses the room identity from the serialized room session bytes.
            roomInfo.gameRoomIdentity = GameResponseParser.parseRoomIdentity(createRoomRsp.getRoomElem().getRoomSession().toByteArray());
            roomInfo.gameType = GameType.valueOf(createRoomRsp.getRoomElem().getGameType());
            roomInfo.roomName = createRoomRsp.getRoomElem().getTitle();
            roomInfo.gameCover = createRoomRsp.getRoomElem().getCoverFid();
            roomInfo.maxUserCount = createRoomRsp.getRoomElem().getMaxPlayer();
            roomInfo.currentUserCount = createRoomRsp.getRoomElem().getPlayer();
            List<String> userAvatarList = new ArrayList<>();
            // Copied into a new ArrayList, so roomInfo holds its own list rather than the
            // protobuf's.
            userAvatarList.addAll(createRoomRsp.getRoomElem().getAvatarElemList());
            roomInfo.userAvatarList = userAvatarList;
            // The background resource comes from GameRoomBgUtil with a fixed argument rather than
            // from the reply.
            roomInfo.bgDrawable = GameRoomBgUtil.getRoomBgRes(0);
            // The room id is read again directly from the room session instead of from
            // gameRoomIdentity.
            new Result(target, rspHeadEntity.isSuccess(),rspHeadEntity.code, createRoomRsp.getRoomElem().getRoomSession().getRoomId(), roomInfo, isRetry).post();
        }catch(Throwable e){
            onFailed(0);
        }
    }

    public static class Result extends BaseResult {
        public long roomId;
        public GameRoomInfo gameRoomInfo;
        public boolean isRetry;

        public Result(Object target, boolean isSuccess, int errorCode, long roomId, GameRoomInfo gameRoomInfo, boolean isRetry) {
            super(target, isSuccess, errorCode);
            this.roomId = roomId;
            this.gameRoomInfo = gameRoomInfo;
            this.isRetry = isRetry;
        }
    }
}
