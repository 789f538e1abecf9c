/*
 * Handles the reply that starts a clone for cloneUid. onSuccess parses a GameBuddyCloneStartRsp
 * and posts success exactly when the head code is 0. Any exception while parsing or reading the
 * reply is logged and turned into onFailed(0).
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.net.utils.BaseResult;

public class CloneUserStartHandler extends SendMessageCallback {
    private long cloneUid;

    public CloneUserStartHandler(Object target, long cloneUid) {
        super(target);
        this.cloneUid = cloneUid;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.GameLog.logDebug("CloneUserStartHandler errorCode: " + errorCode);
        new Result(target, false, errorCode, cloneUid).post();
    }


    @Override
    public void onSuccess(byte[] content) {
        try{
            PbGameBuddy.GameBuddyCloneStartRsp gameBuddyCloneStartRsp = PbGameBuddy.GameBuddyCloneStartRsp.parseFrom(content);
            GameLogger.GameLog.logDebug("CloneUserStartHandler success: " + gameBuddyCloneStartRsp.toString());
            // Example: code 0 posts success true, and code 3 posts success false with errorCode 3.
            final int errorCode = gameBuddyCloneStartRsp.getRspHead().getCode();
            new Result(target, errorCode==0,errorCode,cloneUid).post();
        }catch(Throwable e){
            TopLogger.logThrowable(e);
            // Parse errors therefore reach the receiver as failures with code 0, the same way
            // other unreadable replies are reported in these handlers.
            onFailed(0);
        }
    }

    public static class Result extends BaseResult {
        public long cloneUid;

        public Result(Object target, boolean success, int errorCode, long cloneUid) {
            super(target, success, errorCode);
            this.cloneUid = cloneUid;
        }
    }
}
