/*
 * Handles the reply to a begin-game request and turns it into a Result. Its flag is true only when
 * both the response head code and the game error code are 0. A non-zero head code is reported in
 * place of the game code, and a parse failure reports code 0. The Result constructor logs every
 * outcome.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TestLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.net.utils.BaseResult;

public class StartNewMonopolyResultHandler extends SendMessageCallback {
    public StartNewMonopolyResultHandler(Object object) {
        super(object);
    }

    @Override
    protected void onFailed(int errorCode) {
        EventBusManager.postEvent(new Result(target, false, errorCode));
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        try {
            PbGameRoom.GameRoomBeginGame_Rsp rsp = PbGameRoom.GameRoomBeginGame_Rsp.parseFrom(bodyBytes);
            // Example: head code 0 with errCode 5 posts a failure with code 5, while head code 3
            // posts code 3 whatever errCode holds.
            if (rsp.getRspHead().getCode() == 0) {
                int gameCode = rsp.getErrCode();
                if (gameCode == 0) {
                    new Result(target, true, gameCode).post();
                } else {
                    new Result(target, false, gameCode).post();
                }
            } else {
                new Result(target, false, rsp.getRspHead().getCode()).post();
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            EventBusManager.postEvent(new Result(target, false, 0));
        }
    }

    public static class Result extends BaseResult {
        protected Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
            TestLogger.debug("xq_dbsakdnaksda", "StartNewMonopolyResultHandler flag: " + flag + ",errorCode: " + errorCode);
        }
    }

}
