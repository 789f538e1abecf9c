/*
 * Handles the reply to a request to take or leave a game room seat and posts a Result event. The
 * constructor stores the request parameters: seat number, sit or stand, room identity and three
 * flags. Most of them are copied into every Result so subscribers can act on the original request,
 * while isAutoSeatUp is only written to the log. onSuccess decodes the protobuf reply, converts
 * its head with Pb2Javabean and reads the fbdSpeak field. Any throwable in that work is logged and
 * posted as a failure with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.model.room.GameRoomIdentity;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomSeatOnOffHandler extends SendMessageCallback {
    private int seatNum;
    private boolean isSeat;
    private GameRoomIdentity gameRoomIdentity;
    /**
     * Forwarded unchanged in every Result for the subscriber to read.
     */
    private boolean isTipNetError;
    /**
     * Only logged by both callbacks; it never reaches the Result.
     */
    private boolean isAutoSeatUp;
    private boolean isAutoMicUp;

    public static class Result extends BaseResult {

        public boolean isSeat;
        public int seatNum;
        public GameRoomIdentity gameRoomIdentity;

        public boolean isAutoMicUp;
        public boolean isPropTicketForbidSit;
        public boolean isTipNetError;
        public boolean isFbdSpeak;

        public Result(Object sender, boolean flag, int errorCode, boolean isSeat, int seatNum, GameRoomIdentity gameRoomIdentity, boolean isAutoMicUp, boolean isTipNetError, boolean isFbdSpeak) {
            super(sender, flag, errorCode);
            this.isSeat = isSeat;
            this.seatNum = seatNum;
            this.gameRoomIdentity = gameRoomIdentity;
            this.isAutoMicUp = isAutoMicUp;
            // Derived rather than passed in: true only when errorCode is exactly 4107. It is set
            // the same way whether the code came from the transport failure or from the reply
            // header.
            this.isPropTicketForbidSit = errorCode == 4107;
            this.isTipNetError = isTipNetError;
            this.isFbdSpeak = isFbdSpeak;
        }
    }

    public GameRoomSeatOnOffHandler(Object sender, int seatNum, boolean isSeat, GameRoomIdentity identity, boolean isAutoMicUp, boolean isTipNetError, boolean isAutoSeatUp) {
        super(sender);
        this.seatNum = seatNum;
        this.isSeat = isSeat;
        this.gameRoomIdentity = identity;
        this.isAutoMicUp = isAutoMicUp;
        this.isTipNetError = isTipNetError;
        this.isAutoSeatUp = isAutoSeatUp;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameRoomSeatOnOffHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString() + ",isAutoSeatUp:" + isAutoSeatUp);
        // No reply was decoded, so fbdSpeak defaults to false.
        new Result(target, false, errorCode, isSeat, seatNum, gameRoomIdentity, isAutoMicUp, isTipNetError, false).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        // Catching Throwable covers protobuf parse errors as well as runtime errors in conversion
        // or logging, so a malformed body still produces a Result.
        try {
            PbGameRoom.GameSeatOnoffRsp seatOnoffRsp = PbGameRoom.GameSeatOnoffRsp.parseFrom(responseBody);
            boolean fbdSpeak = seatOnoffRsp.getFbdSpeak();
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(seatOnoffRsp.getRspHead());
            GameLogger.logError("GameRoomSeatOnOffHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ",rspHeadEntity:" + rspHeadEntity + ",isAutoSeatUp:" + isAutoSeatUp);
            // flag and errorCode come from the reply header. A reply that decodes but reports an
            // error still arrives as a failed Result carrying that header code, together with the
            // decoded fbdSpeak value.
            new Result(target, rspHeadEntity.isSuccess(), rspHeadEntity.code, isSeat, seatNum, gameRoomIdentity, isAutoMicUp, isTipNetError, fbdSpeak).post();
        } catch (Throwable throwable) {
            GameLogger.logThrowable(throwable);
            new Result(target, false, 0, isSeat, seatNum, gameRoomIdentity, isAutoMicUp, isTipNetError, false).post();
        }
    }
}
