/*
 * Handles the reply to a game task list request. The body is parsed with GameResponseParser, and a
 * Result event is posted with the parsed GameTaskRsp, or with null when parsing fails or the
 * response has no header.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameTaskListHandler extends SendMessageCallback {

    public static class Result extends BaseResult {

        public GameTaskRsp gameTaskRsp;

        public Result(Object sender, boolean flag, int errorCode, GameTaskRsp gameTaskRsp) {
            super(sender, flag, errorCode);

            this.gameTaskRsp = gameTaskRsp;
        }
    }

    public GameTaskListHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameTaskListHandler onError, errorCode:" + errorCode);
        // A transport failure keeps the callback's error code and carries no task data.
        new Result(target, false, errorCode, null).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        GameTaskRsp gameTaskRsp = GameResponseParser.parseTaskList(responseBody);
        GameLogger.logError("GameTaskListHandler onSuccess, gameTaskRsp:" + gameTaskRsp);
        // A response without a header is treated like a failed parse: flag false, code 0, no
        // payload.
        if (CheckUtils.isNotNull(gameTaskRsp) && CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
            // A decoded reply that reports failure still carries gameTaskRsp, so the subscriber
            // can inspect it.
            new Result(target, gameTaskRsp.isSuccess(), gameTaskRsp.getErrorCode(), gameTaskRsp).post();
        } else {
            new Result(target, false, 0, null).post();
        }
    }
}
