/*
 * Handles the reply to a seat-change request in a game room, posting a Result that carries the
 * requested seatNum and room identity back to subscribers. The outcome comes from the header of
 * the protobuf GameRoomSwitchSeatRsp. A parse failure or any other exception posts flag false with
 * code 0, and a transport failure posts the transport errorCode.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;

import com.game.model.room.GameRoomIdentity;
import com.game.util.log.GameLog;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomChangeSeatHandler extends SendMessageCallback {

    private int seatNum;
    private GameRoomIdentity gameRoomIdentity;

    public GameRoomChangeSeatHandler(Object tag, int seatNum, GameRoomIdentity gameRoomIdentity) {
        super(tag);
        this.seatNum = seatNum;
        this.gameRoomIdentity = gameRoomIdentity;
    }

    @Override
    protected void onFailed(int errorCode) {
        // gameRoomIdentity.toString() is called here outside any try, so the identity passed to
        // the constructor must not be null or this callback throws before posting.
        GameLog.logError("GameRoomChangeSeatHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString());
        new GameRoomChangeSeatHandler.Result(target, false, errorCode, seatNum, gameRoomIdentity).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            PbGameRoom.GameRoomSwitchSeatRsp pbRsp = PbGameRoom.GameRoomSwitchSeatRsp.parseFrom(bytes);
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbRsp.getRspHead());
            GameLog.logError("GameRoomChangeSeatHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ",rspHeadEntity:" + rspHeadEntity);
            // seatNum is the seat that was requested, echoed whether or not the server accepted
            // it.
            new GameRoomChangeSeatHandler.Result(target, rspHeadEntity.isSuccess(), rspHeadEntity.code, seatNum, gameRoomIdentity).post();
        } catch (Throwable e){
            GameLog.logThrowable(e);
            new GameRoomChangeSeatHandler.Result(target, false, 0, seatNum, gameRoomIdentity).post();
        }
    }

    public static class Result extends BaseResult {
        public int seatNum;
        public GameRoomIdentity gameRoomIdentity;

        public Result(Object tag, boolean flag, int code, int seatNum, GameRoomIdentity gameRoomIdentity) {
            super(tag, flag, code);
            this.seatNum = seatNum;
            this.gameRoomIdentity = gameRoomIdentity;
        }
    }
}
