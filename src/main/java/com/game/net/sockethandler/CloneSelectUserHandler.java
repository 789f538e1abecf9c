/*
 * Wraps the reply to a request that clones a chosen user's avatar, tagging the Result with both
 * cloneUid and selectUid. GameResponseParser.parseSelectBuddyAvatar does the parsing. When its
 * response is non-null it decides the success flag and error code, and a null response posts a
 * failure with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.CloneUserRsp;
import com.lanvalix.net.utils.BaseResult;

public class CloneSelectUserHandler extends SendMessageCallback {
    /**
     * Both ids come from the request and are echoed unchanged in every Result, on success or
     * failure.
     */
    private long cloneUid;
    private long selectUid;

    public CloneSelectUserHandler(Object target, long cloneUid, long selectUid) {
        super(target);
        this.cloneUid = cloneUid;
        this.selectUid = selectUid;
    }

    @Override
    protected void onFailed(int errorCode) {
        new Result(target, false, errorCode, cloneUid, selectUid, null).post();
    }


    @Override
    public void onSuccess(byte[] content) {
        CloneUserRsp cloneUserRsp = GameResponseParser.parseSelectBuddyAvatar(content);
        TopLogger.logDebug("CloneSelectUserHandler cloneUserRsp:" + cloneUserRsp);
        if(CheckUtils.isNotNull(cloneUserRsp)){
            new Result(target, cloneUserRsp.isSuccess(), cloneUserRsp.getErrorCode(), cloneUid, selectUid, cloneUserRsp).post();
        }else{
            // cloneUserRsp is null here, so receivers must check it before reading from it.
            new Result(target,false,0, cloneUid, selectUid, cloneUserRsp).post();
        }
    }

    public static class Result extends BaseResult{
        public long cloneUid;
        public long selectUid;
        public CloneUserRsp cloneUserRsp;
        public Result(Object target, boolean success, int errorCode, long cloneUid, long selectUid, CloneUserRsp cloneUserRsp) {
            super(target, success, errorCode);
            this.cloneUid = cloneUid;
            this.selectUid = selectUid;
            this.cloneUserRsp = cloneUserRsp;
        }
    }
}
