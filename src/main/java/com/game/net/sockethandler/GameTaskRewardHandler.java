/*
 * Handles the reply to a task reward claim. The GameTask passed to the constructor is copied into
 * every Result, success or failure, so the subscriber knows which task the claim was for. The body
 * is parsed with GameResponseParser.parseAwardTasks, and the header's success flag and code decide
 * the event's outcome.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.model.task.GameTask;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameTaskRewardHandler extends SendMessageCallback {

    public static class Result extends BaseResult {

        public GameTaskRsp gameTaskRsp;
        public GameTask gameTask;

        public Result(Object sender, boolean flag, int errorCode, GameTaskRsp gameTaskRsp, GameTask gameTask) {
            super(sender, flag, errorCode);

            this.gameTaskRsp = gameTaskRsp;
            this.gameTask = gameTask;
        }
    }

    private GameTask gameTask;

    public GameTaskRewardHandler(Object sender, GameTask gameTask) {
        super(sender);
        this.gameTask = gameTask;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameTaskRewardHandler onError, errorCode:" + errorCode);
        // The task is kept even on a transport failure so the subscriber can tell which claim
        // failed.
        new Result(target, false, errorCode, null, gameTask).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        GameTaskRsp gameTaskRsp = GameResponseParser.parseAwardTasks(responseBody);
        GameLogger.logError("GameTaskRewardHandler onSuccess, gameTaskRsp:" + gameTaskRsp);
        if (CheckUtils.isNotNull(gameTaskRsp) && CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
            // A decoded reply whose header reports failure still carries gameTaskRsp alongside
            // flag false and the header code.
            new Result(target, gameTaskRsp.rspHeadEntity.isSuccess(), gameTaskRsp.rspHeadEntity.code, gameTaskRsp, gameTask).post();
        } else {
            // On a parse failure or a missing header, gameTaskRsp is null but gameTask is kept.
            new Result(target, false, 0, null, gameTask).post();
        }
    }
}
