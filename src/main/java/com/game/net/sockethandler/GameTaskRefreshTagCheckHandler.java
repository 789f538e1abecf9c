/*
 * Handles the reply to a game-task check. When the response head reports success, it records the
 * check time under the "GameTaskTime" key. If the server also flags an update, it posts a
 * new-task-refresh tip. Parse failures and error codes are only logged.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.net.rspmodel.BaseGameRsp;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.util.GameLogger;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

import game.pref.GameTimePref;

public class GameTaskRefreshTagCheckHandler extends SendMessageCallback {

    public GameTaskRefreshTagCheckHandler(Object object) {
        super(object);
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameTaskRefreshTagCheckHandler onError, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        try {
            PbGameTask.GameTaskCheckRsp gameTaskCheckRsp = PbGameTask.GameTaskCheckRsp.parseFrom(bodyBytes);
            // Wrapped in a GameTaskRsp only to reuse its response head for the success check; the
            // update flag is read from the raw protobuf.
            BaseGameRsp baseGameRsp = new GameTaskRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameTaskCheckRsp.getRspHead());

            GameLogger.logError("GameTaskRefreshTagCheckHandler onSuccess, gameTaskCheckRsp:" + baseGameRsp);
            if ((CheckUtils.isNotNull(baseGameRsp)) && CheckUtils.isNotNull(baseGameRsp.rspHeadEntity) &&
                    baseGameRsp.rspHeadEntity.isSuccess()) {
                // Saved on every successful check, even when isUpdate is false, so it marks the
                // last check rather than the last update.
                GameTimePref.saveGameTime("GameTaskTime");

                boolean isUpdate = gameTaskCheckRsp.getIsUpdate();
                GameLogger.logError("GameTaskRefreshTagCheckHandler onSuccess, isUpdate:" + isUpdate);
                if (isUpdate) {
                    TipUpdater.postTipAdd(MDUpdateTipType.TIP_NEW_TASK_REFRESH);
                }
            }
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }

    }
}
