/*
 * Handles the reply to a game room list request and hands the list to the home page cache.
 * isFirstQuery, fixed at construction, picks the parser: parseRoomList for the first query,
 * parseShowableRoomList otherwise. A successful list is passed to HomePageListCache.setCachedList
 * before the Result is posted.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;

import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameRoomListRsp;
import com.game.ui.util.HomePageListCache;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TopLogger;

public class GameRoomListHandler extends SendMessageCallback {
    private boolean isFirstQuery;
    public GameRoomListHandler(Object tag, boolean isFirstQuery) {
        super(tag);
        this.isFirstQuery = isFirstQuery;
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logDebug("GameRoomListHandler onError errorCode:" + errorCode);
        new Result(target, false, errorCode, null).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            GameRoomListRsp gameRoomListRsp;
            // Both parsers return a GameRoomListRsp, so everything after this branch is the same
            // for either kind of query.
            if(isFirstQuery){
                gameRoomListRsp = GameResponseParser.parseRoomList(bytes);
            }else{
                gameRoomListRsp = GameResponseParser.parseShowableRoomList(bytes);
            }

            TopLogger.logDebug("GameRoomListHandler onSuccess gameRoomListRsp:"+gameRoomListRsp);
            if (CheckUtils.isNotNull(gameRoomListRsp)){
                if (gameRoomListRsp.isSuccess()) {
                    HomePageListCache.setCachedList(gameRoomListRsp.gameRoomInfoList);
                }
                // A non-success reply is not cached but is still posted with its own code.
                new Result(target, gameRoomListRsp.isSuccess(), gameRoomListRsp.getErrorCode(), gameRoomListRsp).post();
            } else {
                // A null parse result or an exception posts code -1 with no response. Transport
                // failures instead carry their own errorCode.
                new Result(target, false, -1, null).post();
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            new Result(target, false, -1, null).post();
        }
    }

    public static class Result extends BaseResult {
        public GameRoomListRsp gameRoomListRsp;

        public Result(Object tag, boolean flag, int code, GameRoomListRsp gameRoomListRsp) {
            super(tag, flag, code);
            this.gameRoomListRsp = gameRoomListRsp;
        }
    }
}
