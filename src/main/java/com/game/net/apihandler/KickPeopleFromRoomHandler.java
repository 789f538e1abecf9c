/*
 * Sends a kick-user request for one room and handles its answer. onComplete enqueues the kickUser
 * call with this handler passed to enqueue. A response with a result node updates the stored coin
 * balance from its balance field. It then posts a successful Result carrying that balance and the
 * kicked uid. Other responses post a failure with the currently stored balance, and onError also
 * reports the failed kick to KickPeopleMonitor with the error code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.KickPeopleMonitorData;
import com.game.util.GameLogger;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import com.lanvalix.timeout.KickPeopleMonitor;

/**
 * <pre>
 * 踢人
 *
 * </pre>
 */
public class KickPeopleFromRoomHandler extends TextResponseHandler {

    private long kickUid;
    private long roomId;
    /**
     * Used only as an argument of the kickUser request.
     */
    private long operatorUid;

    public KickPeopleFromRoomHandler(Object listener, long kickUid, long roomId, long operatorUid) {
        super(listener);
        this.kickUid = kickUid;
        this.roomId = roomId;
        this.operatorUid = operatorUid;
    }

    @Override
    public void onSuccess(JsonNode responseObj) {
        GameLogger.debugWithTag("kickOutPeople", "踢人，成功: " + responseObj);
        if (CheckUtils.isNotNull(responseObj)) {
            JsonNode resultNode = responseObj.getNode("result");
            if (CheckUtils.isNotNull(resultNode)) {
                //当前用户的剩余米币
                MeExtendPref.setMicoCoin(resultNode.getLong("balance"));
                // The balance posted is read back from MeExtendPref right after being stored, so
                // it equals the response's balance field.
                new KickPeopleFromRoomHandler.Result(listener, true, 0, MeExtendPref.getMicoCoin(), kickUid).post();
                return;
            }
        }
        // With no result node, the stored balance is unchanged and posted as is, with error code
        // 0.
        new KickPeopleFromRoomHandler.Result(listener, false, 0, MeExtendPref.getMicoCoin(), kickUid).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.debugWithTag("kickOutPeople", "踢人，失败: " + errorCode);

        new KickPeopleFromRoomHandler.Result(listener, false, errorCode, MeExtendPref.getMicoCoin(), kickUid).post();

        // The monitor record pairs the current user as sUid with the kicked user as bUid and the
        // room; removeWithErrorCode receives it together with the error code.
        KickPeopleMonitorData monitorData = new KickPeopleMonitorData();
        monitorData.sUid = MeService.getMeUid();
        monitorData.bUid = kickUid;
        monitorData.roomId = roomId;
        KickPeopleMonitor.removeWithErrorCode(monitorData, errorCode);
    }

    @Override
    public void onComplete() {
        // This is what issues the request: the kicked uid, room id and operator uid go to the
        // secondary service, and this handler is passed to enqueue.
        HttpServiceFactory.getSecondaryService().kickUser(kickUid, roomId, operatorUid).enqueue(this);
    }

    public static class Result extends BaseResult {

        public long kickUid;
        /**
         * On failure this is whatever balance was stored before the call.
         */
        public long balance;

        protected Result(Object who, boolean result, int errorCode, long balance, long kickUid) {
            super(who, result, errorCode);
            this.balance = balance;
            this.kickUid = kickUid;

        }
    }
}
