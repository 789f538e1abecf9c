/*
 * Generic callback for commands that need no reply data, identified only by cmd. Both paths log. A
 * Result carrying cmd is posted through EventBusManager only when needResult is true.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.util.GameLogger;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.net.utils.BaseResult;

public class CommonResultHandler extends SendMessageCallback {
    private int cmd;
    /**
     * Checked by both callbacks before any Result is posted.
     */
    private boolean needResult;

    public CommonResultHandler(Object target, int cmd) {
        super(target);
        this.cmd = cmd;
    }

    @Override
    protected void onFailed(int errorCode) {
        // 2162691: command for leaving a game room
        if (2162691 == cmd) {
            GameLogger.GameLog.logError("onError, 退出房间失败,errorCode:" + errorCode + ",isNeedResult:" + needResult);
        } else {
            GameLogger.GameLog.logError("onError,cmd:" + cmd + "errorCode:" + errorCode);
        }
        if (needResult) {
            EventBusManager.postEvent(new Result(target, false, errorCode, cmd));
        }
    }

    @Override
    public void onSuccess(byte[] result) {
        // Success is also logged at error level, and the reply bytes are ignored.
        GameLogger.GameLog.logError("onSuccess, cmd:" + cmd);
        if (needResult) {
            EventBusManager.postEvent(new Result(target, true, 0, cmd));
        }
    }

    /**
     * Declared as an inner, non-static class, so each Result is created from its handler instance;
     * receivers tell commands apart by cmd.
     */
    public class Result extends BaseResult {
        public int cmd;

        protected Result(Object target, boolean isSuccess, int errorCode, int cmd) {
            super(target, isSuccess, errorCode);
            this.cmd = cmd;
        }
    }
}
