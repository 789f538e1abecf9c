/*
 * Submits a complaint about a moderation action carried by a game message and posts the outcome
 * together with that message. onComplete sends the request with this instance as the callback.
 * onSuccess takes the reply's boolean "result" field as the success flag. The message is echoed in
 * every Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.model.GameMsgEntity;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

public class ComplainPoliceHandler extends TextResponseHandler {

    private GameMsgEntity gameMsg;

    public ComplainPoliceHandler(Object sender, GameMsgEntity gameMsg) {
        super(sender);
        this.gameMsg = gameMsg;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("ComplainPoliceHandler, json:" + json);
        try {
            // If the boolean "result" field cannot be read and an exception results, the catch
            // posts a failure with errno 0.
            boolean isSuccess = json.getBoolean("result");
            new Result(listener, isSuccess, 0, gameMsg).post();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            new Result(listener, false, 0, gameMsg).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("ComplainPoliceHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode, gameMsg).post();
    }

    @Override
    public void onComplete() {
        // Precondition: gameMsg.content must be a PoliceOptChangeUserInfoNty, otherwise the cast
        // throws before any request is sent; only its optBid goes to the server.
        PoliceOptChangeUserInfoNty optChangeNty = (PoliceOptChangeUserInfoNty) gameMsg.content;
        HttpServiceFactory.getSecondaryService().submitComplaint(optChangeNty.optBid).enqueue(this);
    }

    public static class Result extends BaseResult {

        public GameMsgEntity gameMsgEntity;

        protected Result(Object sender, boolean flag, int errno, GameMsgEntity gameMsgEntity) {
            super(sender, flag, errno);
            this.gameMsgEntity = gameMsgEntity;
        }
    }
}
