/*
 * Handles the reply to a room-enter request, parsed by GameResponseParser.parseRoomEnter. On
 * success the reply's homePageListInfo is cached in HomePageListCache under its position before
 * the Result is posted, so subscribers reading the cache see the new entry. Failed and non-success
 * replies still post a Result.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;

import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameRoomEnterRsp;
import com.game.ui.util.HomePageListCache;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TopLogger;

public class GameRoomEnterHandler extends SendMessageCallback {
    public GameRoomEnterHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logDebug("GameRoomEnterHandler onError errorCode:" + errorCode);
        new Result(target, false, errorCode, null).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            GameRoomEnterRsp gameRoomEnterRsp = GameResponseParser.parseRoomEnter(bytes);
            TopLogger.logDebug("GameRoomEnterHandler onSuccess gameRoomEnterRsp:"+gameRoomEnterRsp);
            if (CheckUtils.isNotNull(gameRoomEnterRsp)){
                if (gameRoomEnterRsp.isSuccess()) {
                    HomePageListCache.setCachedInfo(gameRoomEnterRsp.position, gameRoomEnterRsp.homePageListInfo);
                }
                // A non-success reply still carries the parsed response, with its own error code.
                new Result(target, gameRoomEnterRsp.isSuccess(), gameRoomEnterRsp.getErrorCode(), gameRoomEnterRsp).post();
            } else {
                // A null parse result and a thrown exception both post code -1 with no response.
                // Transport failures differ: they carry the transport code.
                new Result(target, false, -1, null).post();
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            new Result(target, false, -1, null).post();
        }
    }

    public static class Result extends BaseResult {
        public GameRoomEnterRsp GameRoomEnterRsp;

        public Result(Object tag, boolean flag, int code, GameRoomEnterRsp gameRoomEnterRsp) {
            super(tag, flag, code);
            GameRoomEnterRsp = gameRoomEnterRsp;
        }
    }
}
