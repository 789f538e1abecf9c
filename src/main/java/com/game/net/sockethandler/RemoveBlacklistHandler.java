/*
 * Handles the reply to removing a user from the blacklist. onSuccess parses
 * GameBuddyBlackListOptRsp, takes the success flag and code from its head along with the new buddy
 * status, and posts a Result for the uid. If parsing throws before the head is converted, the head
 * stays null and a failed Result with code 0 is posted.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.util.log.GameLog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

/**
 * <p>Description: 黑名单移除处理</p>
 *
 */
public class RemoveBlacklistHandler extends SendMessageCallback {
    /**
     * Target uid, repeated in every Result so the receiver knows which entry was affected.
     */
    private long uid;

    public RemoveBlacklistHandler(Object listener, long uid) {
        super(listener);
        this.uid = uid;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("RemoveBlacklistHandler onError, errorCode:" + errorCode);
        // The Result carries the received errorCode and a null
        // status.
        new Result(target, false, errorCode, uid, null).post();
    }

    @Override
    public void onSuccess(byte[] buddyBody) {
        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = null;
        RspHeadEntity rspHead = null;
        try {
            PbGameBuddy.GameBuddyBlackListOptRsp rsp = PbGameBuddy.GameBuddyBlackListOptRsp.parseFrom(buddyBody);
            rspHead = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            gameBuddyRelationStatus = rsp.getBuddyStatus();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        GameLog.logError("RemoveBlacklistHandler onSuccess");

        if (CheckUtils.isNotNull(rspHead)) {
            // When a head exists, the parsed status is posted even if the head reports failure,
            // with the server's code as the error code.
            new Result(target, rspHead.isSuccess(), rspHead.code, uid, gameBuddyRelationStatus).post();
        } else {
            new Result(target, false, 0, uid, null).post();
        }
    }

    public static class Result extends BaseResult {
        public long uid;
        public GameBuddyRelationStatus gameBuddyRelationStatus;

        public Result(Object listener, boolean flag, int errorCode, long uid, GameBuddyRelationStatus gameBuddyRelationStatus) {
            super(listener, flag, errorCode);
            this.uid = uid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
        }
    }
}
