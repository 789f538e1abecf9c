/*
 * Handles the reply to a request to join a game room, parsed by GameResponseParser.parseInRoom
 * into an InGameRoomRsp. On success, three steps run before the Result is posted: the joined room
 * is recorded as current in GameUserPref, the game status is passed to GameRoomService, and seated
 * users are reported through GameRoomReporter unless this is a reconnect. The room identity,
 * reconnect flag and source given at construction are echoed in every Result.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;

import com.game.model.room.GameRoomIdentity;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.util.GameRoomSource;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;

import game.pref.GameUserPref;

public class GameRoomInHandler extends SendMessageCallback {

    private GameRoomIdentity gameRoomIdentity;
    private boolean isReConnectRoom;
    private GameRoomSource gameRoomSource;

    public GameRoomInHandler(Object tag, GameRoomIdentity gameRoomIdentity, boolean isReConnectRoom, GameRoomSource gameRoomSource) {
        super(tag);
        this.gameRoomIdentity = gameRoomIdentity;
        this.isReConnectRoom = isReConnectRoom;
        this.gameRoomSource = gameRoomSource;
    }

    @Override
    protected void onFailed(int errorCode) {
        // gameRoomIdentity is dereferenced here and in onSuccess outside any try, so it must not
        // be null.
        GameLog.logError("GameRoomInHandler onError, gameRoomIdentity:" + gameRoomIdentity.toString() + ", errorCode:" + errorCode);
        new Result(target, false, errorCode, gameRoomIdentity, null,isReConnectRoom,gameRoomSource).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        InGameRoomRsp inGameRoomRsp = GameResponseParser.parseInRoom(bytes);

        // The null check keeps the log line from failing on an unparseable reply.
        GameLog.logError("GameRoomInHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ", inGameRoomRsp:" + (CheckUtils.isNotNull(inGameRoomRsp) ? inGameRoomRsp.toString() : "null"));
        if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(inGameRoomRsp.rspHeadEntity)) {
            if (inGameRoomRsp.isSuccess()) {
                // These side effects run only when the server accepts the join. A rejected reply
                // changes no shared state but still posts its code.
                GameUserPref.setCurrentGameRoomId(gameRoomIdentity.roomId);
                GameRoomService.getInstance().setGameStatus(inGameRoomRsp.gameStatus);
                // A reconnect skips the seat report, so seated users are reported only on a fresh
                // entry.
                if (!isReConnectRoom)
                    GameRoomReporter.reportSeatUsers(inGameRoomRsp.gameSeatInfoList);
            }
            new Result(target, inGameRoomRsp.isSuccess(), inGameRoomRsp.getErrorCode(), gameRoomIdentity, inGameRoomRsp, isReConnectRoom,gameRoomSource).post();
        } else {
            // A null reply or a missing header posts flag false with code 0; the response,
            // possibly null, is still passed.
            new Result(target, false, 0, gameRoomIdentity, inGameRoomRsp, isReConnectRoom,gameRoomSource).post();
        }
    }

    public static class Result extends BaseResult {
        public InGameRoomRsp inGameRoomRsp;
        public GameRoomIdentity gameRoomIdentity;
        public boolean isReConnectRoom;
        public GameRoomSource gameRoomSource;

        public Result(Object tag, boolean flag, int code, GameRoomIdentity gameRoomIdentity, InGameRoomRsp inGameRoomRsp, boolean isReConnectRoom, GameRoomSource gameRoomSource) {
            super(tag, flag, code);
            this.inGameRoomRsp = inGameRoomRsp;
            this.gameRoomIdentity = gameRoomIdentity;
            this.isReConnectRoom = isReConnectRoom;
            this.gameRoomSource = gameRoomSource;
        }
    }
}
