/*
 * Turns the reply to a lost-buddy list request into a Result for the target, with parsing done by
 * GameResponseParser.parseLossBuddyList. Success needs a non-null parsed response whose own
 * isSuccess is true. Otherwise the Result is a failure with code 0 that still carries whatever was
 * parsed, which may be null.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.BackTimeUserRsp;
import com.lanvalix.net.utils.BaseResult;

public class BackFriendsLossListHandler extends SendMessageCallback {

    public BackFriendsLossListHandler(Object target) {
        super(target);
    }

    @Override
    protected void onFailed(int errorCode) {
        // Transport failures carry the received code and no response.
        new Result(target, false, errorCode, null).post();
    }


    @Override
    public void onSuccess(byte[] content) {
        BackTimeUserRsp backTimeUserRsp = GameResponseParser.parseLossBuddyList(content);
        TopLogger.logDebug("BackFriendsLossListHandler backTimeUserRsp:" + backTimeUserRsp);
        if(CheckUtils.isNotNull(backTimeUserRsp) && backTimeUserRsp.isSuccess()){
            new Result(target, true, 0, backTimeUserRsp).post();
        }else{
            // The response's own error code is not copied here, so receivers must read it from
            // backTimeUserRsp when that is non-null.
            new Result(target, false, 0, backTimeUserRsp).post();
        }
    }

    public static class Result extends BaseResult {
        public BackTimeUserRsp backTimeUserRsp;

        public Result(Object target, boolean success, int errorCode, BackTimeUserRsp backTimeUserRsp) {
            super(target, success, errorCode);
            this.backTimeUserRsp = backTimeUserRsp;
        }
    }
}
