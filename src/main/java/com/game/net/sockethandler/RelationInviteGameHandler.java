/*
 * Reports the outcome of a game-relation invite to the listener as a Result event. onSuccess lets
 * BuddyResponseParser decide success from the raw reply and posts that flag with error code 0.
 * onFailed posts false with the transport error code.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.net.parse.BuddyResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;

/**
 * <p>Description: 游戏关系邀请异步广播</p>
 *
 */
public class RelationInviteGameHandler extends SendMessageCallback {

    public RelationInviteGameHandler(Object listener) {
        super(listener);
    }

    @Override
    protected void onFailed(int errorCode) {
        new Result(target, false, errorCode).post();
    }

    @Override
    public void onSuccess(byte[] buddyBody) {
        boolean isSuccess = BuddyResponseParser.parseInviteRsp(buddyBody);
        GameLog.logDebug("RelationInviteGameHandler onSuccess:" + isSuccess);
        new Result(target, isSuccess, 0).post();
    }


    public static class Result extends BaseResult {
        public Result(Object listener, boolean flag, int errorCode) {
            super(listener, flag, errorCode);
        }
    }
}
