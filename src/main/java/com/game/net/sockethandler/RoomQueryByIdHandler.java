/*
 * Handles the reply to a query for one room by id. Every branch posts a
 * RoomQueryByIdHandler.Result carrying the room id, fromUid and game id given at construction. A
 * transport failure carries its error code. A reply that parses with a response head carries the
 * parsed response together with its own success flag and error code. Any other reply posts a
 * failure with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameRoomQueryByIdRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class RoomQueryByIdHandler extends SendMessageCallback {
    private long roomId;
    private long fromUid;
    /**
     * Left at 0 when the three-argument constructor is used.
     */
    private int gameId;

    public RoomQueryByIdHandler(Object object, long roomId, long fromUid) {
        super(object);
        this.roomId = roomId;
        this.fromUid = fromUid;
    }

    public RoomQueryByIdHandler(Object object, long roomId, long fromUid, int gameId) {
        super(object);
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.gameId = gameId;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("RoomQueryByIdHandler onError, errorCode:" + errorCode + ",roomId:" + roomId);
        new RoomQueryByIdHandler.Result(target,
                false,
                errorCode,
                roomId,
                null,
                fromUid,
                gameId).post();
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        GameRoomQueryByIdRsp gameRoomQueryByIdRsp = GameResponseParser.parseRoomById(bodyBytes);
        // Both the response and its head must be present. Otherwise the parsed object, which may
        // be null, is still passed along with code 0.
        if (CheckUtils.isNotNull(gameRoomQueryByIdRsp) && CheckUtils.isNotNull(gameRoomQueryByIdRsp.rspHeadEntity)) {
            GameLogger.logError("RoomQueryByIdHandler onSuccess, roomId:" + roomId + ",gameRoomQueryByIdRsp:" + gameRoomQueryByIdRsp.toString());
            new RoomQueryByIdHandler.Result(target,
                    gameRoomQueryByIdRsp.isSuccess(),
                    gameRoomQueryByIdRsp.getErrorCode(),
                    roomId,
                    gameRoomQueryByIdRsp,
                    fromUid,
                    gameId).post();
        } else {
            GameLogger.logError("RoomQueryByIdHandler onSuccess, roomId:" + roomId);
            new RoomQueryByIdHandler.Result(target,
                    false,
                    0,
                    roomId,
                    gameRoomQueryByIdRsp,
                    fromUid,
                    gameId).post();
        }
    }

    /**
     * Event carrying the query outcome. gameRoomQueryByIdRsp may be null on failure, so receivers
     * should check flag before reading it.
     */
    public static class Result extends BaseResult {
        public long roomId;
        public int gameId;
        public long fromUid;
        public GameRoomQueryByIdRsp gameRoomQueryByIdRsp;

        public Result(Object tag, boolean flag, int errorCode, long roomId, GameRoomQueryByIdRsp gameRoomQueryByIdRsp, long fromUid, int gameId) {
            super(tag, flag, errorCode);
            this.roomId = roomId;
            this.gameRoomQueryByIdRsp = gameRoomQueryByIdRsp;
            this.fromUid = fromUid;
            this.gameId = gameId;
        }
    }
}
