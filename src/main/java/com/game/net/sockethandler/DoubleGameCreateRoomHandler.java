/*
 * Handles the reply to creating a room for a two-player game with toUin. It parses a
 * GameRoomCreateRsp, takes the head and the room id from the room session, and posts a Result with
 * toUin and the requested gameType. A reply counts as successful only if the head exists, reports
 * success and the room id is nonzero.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.net.rspmodel.BaseGameRsp;
import com.game.util.DoubleGameLogger;
import com.game.util.GameLogger;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

public class DoubleGameCreateRoomHandler extends SendMessageCallback {
    private long toUin;
    private GameType gameType;

    public DoubleGameCreateRoomHandler(Object target, long toUin, GameType gameType) {
        super(target);
        this.toUin = toUin;
        this.gameType = gameType;
    }

    @Override
    protected void onFailed(int errorCode) {
        DoubleGameLogger.logInfo("DoubleGameCreateRoomHandler onError, errorCode:" + errorCode + ",toUin:" + toUin);
        // onFailed reports room id 0L along with the requested toUin and gameType.
        new Result(target, false, errorCode, 0L, toUin, gameType).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        BaseGameRsp baseGameRsp = null;
        // Stays 0 unless the reply carries a room session, and the check below treats 0 as no
        // room.
        long roomId = 0;
        try{
            PbGameRoomMgr.GameRoomCreateRsp rsp = PbGameRoomMgr.GameRoomCreateRsp.parseFrom(result);
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());

            // Guards the nested read, so roomId keeps 0 when either the room element or its
            // session is missing.
            if(CheckUtils.isNotNull(rsp.getRoomElem()) && CheckUtils.isNotNull(rsp.getRoomElem().getRoomSession())){
                roomId = rsp.getRoomElem().getRoomSession().getRoomId();
            }
        }catch(Throwable e){
            GameLogger.GameLog.logThrowable(e);
        }

        DoubleGameLogger.logInfo("DoubleGameCreateRoomHandler onSuccess, baseGameRsp:" + baseGameRsp + ",toUin:" + toUin);

        // Example: a head with success true but roomId 0 takes the else branch and posts success
        // false with code 0. A head reporting failure with code 7 and roomId 42 posts success
        // false with code 7.
        if (CheckUtils.isNotNull(baseGameRsp) && CheckUtils.isNotNull(baseGameRsp.rspHeadEntity) && !CheckUtils.isZeroLong(roomId)) {
            new Result(target, baseGameRsp.rspHeadEntity.isSuccess(), baseGameRsp.rspHeadEntity.code, roomId, toUin, gameType).post();
        }else{
            new Result(target, false, 0, roomId, toUin, gameType).post();
        }

    }

    public static class Result extends BaseResult{
        public long roomId;
        public long toUin;
        public GameType gameType;

        public Result(Object target, boolean success, int errorCode, long roomId, long toUin, GameType gameType) {
            super(target, success, errorCode);
            this.roomId = roomId;
            this.toUin = toUin;
            this.gameType = gameType;
        }
    }
}
