/*
 * Wraps the reply to a random-avatar clone request in a Result tagged with cloneUid. Parsing is
 * done by GameResponseParser.parseBuddyRandomAvatar. A non-null response supplies both the success
 * flag and the error code, while a null response becomes a failure with code 0 and no response.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.CloneUserRsp;
import com.lanvalix.net.utils.BaseResult;

public class CloneRandomUserHandler extends SendMessageCallback {
    /**
     * Echoed in every Result so the receiver can match the reply to the clone it requested.
     */
    private long cloneUid;

    public CloneRandomUserHandler(Object target, long cloneUid) {
        super(target);
        this.cloneUid = cloneUid;
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logDebug("CloneRandomUserHandler errorCode:" + errorCode);
        new Result(target, false, errorCode, cloneUid, null).post();
    }

    @Override
    public void onSuccess(byte[] content) {
        CloneUserRsp cloneUserRsp = GameResponseParser.parseBuddyRandomAvatar(content);
        TopLogger.logDebug("CloneRandomUserHandler cloneUserRsp:" + cloneUserRsp);
        if(CheckUtils.isNotNull(cloneUserRsp)){
            new Result(target, cloneUserRsp.isSuccess(), cloneUserRsp.getErrorCode(), cloneUid, cloneUserRsp).post();
        }else{
            // cloneUserRsp is null on this branch, so receivers must check it before use.
            new Result(target,false, 0, cloneUid, cloneUserRsp).post();
        }
    }
    public static class Result extends BaseResult{
        public long cloneUid;
        public CloneUserRsp cloneUserRsp;
        public Result(Object target, boolean success, int errorCode, long cloneUid, CloneUserRsp cloneUserRsp) {
            super(target, success, errorCode);
            this.cloneUid = cloneUid;
            this.cloneUserRsp = cloneUserRsp;
        }
    }
}
