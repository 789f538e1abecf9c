/*
 * Handles the reply to an identity-selection kill-game command: like KillCommonHandler, it decodes
 * the bytes by cmdId into a KillGameCommonRsp, but it posts a Result that also carries the
 * KillPlayerIdentity given at construction.
 */
package com.game.net.sockethandler.killgame;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;

import com.game.model.killgame.KillGameDecoder;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.net.rspmodel.KillGameCommonRsp;

public class KillSelectIdentityHandler extends SendMessageCallback {

    private String tag;
    private int cmdId;
    private KillPlayerIdentity identity;


    public KillSelectIdentityHandler(Object sender, int cmdId, String tag, KillPlayerIdentity identity) {
        super(sender);
        this.cmdId = cmdId;
        this.tag = tag;
        this.identity = identity;
    }

    @Override
    protected void onFailed(final int errorCode) {
        TopLogger.logError("KillCommonHandler errorCode:" + errorCode + ",cmdId:" + cmdId + ",tag:" + tag);
        new Result(target, false, errorCode, cmdId, null, identity).post();
    }

    @Override
    public void onSuccess(byte[] data) {
        TopLogger.logError("KillCommonHandler onSuccess, cmdId:" + cmdId + ",tag:" + tag);
        KillGameCommonRsp killGameCommonRsp = KillGameDecoder.decodeCommonRsp(cmdId, data);
        // The flag and code come from the decoded response, while the failure path posts a null
        // response with the transport error code.
        new Result(target, killGameCommonRsp.isSuccess(), killGameCommonRsp.code, cmdId, killGameCommonRsp, identity).post();
    }

    /**
     * A subclass of KillCommonHandler.Result with pos fixed at 0; the inherited toString prints
     * the parent's label and leaves out the identity.
     */
    public static class Result extends KillCommonHandler.Result {
        public KillPlayerIdentity killPlayerIdentity;
        public Result(Object sender, boolean flag, int errorCode, int cmdId,KillGameCommonRsp gameCommonRsp, KillPlayerIdentity identity) {
            super(sender, flag, errorCode, cmdId,gameCommonRsp,0);
            killGameCommonRsp = gameCommonRsp;
            this.cmdId = cmdId;
            this.killPlayerIdentity = identity;
        }
    }
}
