/*
 * Handles the reply to an online report for game tasks and posts a Result whose success flag and
 * code come from the protobuf reply header. When decoding or header conversion fails, the
 * throwable is logged and onFailed(0) posts the failure, so both failure causes produce the same
 * event shape.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

public class GameTaskOnlineReportHandler extends SendMessageCallback {

    /**
     * Carries no payload; subscribers only learn whether the report was accepted and with which
     * code.
     */
    public static class Result extends BaseResult {

        public Result(Object sender, boolean flag, int errorCode) {
            super(sender, flag, errorCode);
        }
    }

    public GameTaskOnlineReportHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameTaskOnlineReportHandler onError, errorCode:" + errorCode);
        new Result(target, false, errorCode).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        RspHeadEntity rspHeadEntity = null;
        try {
            PbGameTask.GameUserOnlineReportRsp gameUserOnlineReportRsp = PbGameTask.GameUserOnlineReportRsp.parseFrom(responseBody);
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameUserOnlineReportRsp.getRspHead());
            // Logged only after a successful decode and conversion.
            GameLogger.logError("GameTaskOnlineReportHandler onSuccess, rspHeadEntity:" + rspHeadEntity);
        } catch (Throwable throwable) {
            GameLogger.logThrowable(throwable);
        }
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            new Result(target, rspHeadEntity.isSuccess(), rspHeadEntity.code).post();
        } else {
            // Reuses onFailed with code 0, which also writes its onError log line, so a decode
            // failure logs both the throwable and an error code of 0.
            onFailed(0);
        }
    }
}
