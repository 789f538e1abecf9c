/*
 * Handles the reply to a room-choose request. GameResponseParser.parseRoomChoose turns it into a
 * GameRoomChooseRsp, whose GameRoomInfo is handed on in a Result. The isFromH5 and isRetry flags
 * given at construction are echoed in every Result, so subscribers can tell which request path
 * produced it.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;

import com.game.model.room.GameRoomInfo;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameRoomChooseRsp;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomChooseHandler extends SendMessageCallback {

    public boolean isFromH5;
    private boolean isRetry;

    public GameRoomChooseHandler(Object tag, boolean isFromH5, boolean isRetry) {
        super(tag);
        this.isFromH5 = isFromH5;
        this.isRetry = isRetry;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("GameRoomChooseHandler, onError, errorCode:" + errorCode);
        new Result(target, false, errorCode, null, isFromH5, isRetry).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        GameRoomChooseRsp gameRoomChooseRsp = GameResponseParser.parseRoomChoose(bytes);
        if (CheckUtils.isNotNull(gameRoomChooseRsp) && CheckUtils.isNotNull(gameRoomChooseRsp.rspHeadEntity)) {
            GameLog.logError("GameRoomChooseHandler, onSuccess, gameRoomInfo:" + gameRoomChooseRsp.toString());
            // Any parsed reply with a header is posted, success or not. Flag and code come from
            // the header, and gameRoomInfo is passed even when flag is false.
            new Result(target, gameRoomChooseRsp.rspHeadEntity.isSuccess(), gameRoomChooseRsp.rspHeadEntity.code, gameRoomChooseRsp.gameRoomInfo, isFromH5, isRetry).post();
        } else {
            GameLog.logError("GameRoomChooseHandler, onSuccess 解析失败");
            // A null reply or a missing header posts flag false, code 0 and no room info.
            new Result(target, false, 0, null, isFromH5, isRetry).post();
        }
    }

    /**
     * This constructor leaves isRetry at its default, false.
     */
    public GameRoomChooseHandler(Object tag, boolean isFromH5) {
        super(tag);
        this.isFromH5 = isFromH5;
    }

    public static class Result extends BaseResult {
        public GameRoomInfo gameRoomInfo;
        public boolean isFromH5;
        public boolean isRetry;

        public Result(Object tag, boolean flag, int code, GameRoomInfo gameRoomInfo, boolean isFromH5, boolean isRetry) {
            super(tag, flag, code);
            this.gameRoomInfo = gameRoomInfo;
            this.isFromH5 = isFromH5;
            this.isRetry = isRetry;
        }
    }
}
