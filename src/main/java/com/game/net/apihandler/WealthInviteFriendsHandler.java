/*
 * Handles the reply to inviting a user to a wealth group: success means the reply's result carried
 * a nonzero unionId, and either way the invited user and message entity are posted back in a
 * Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.WealthUser;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class WealthInviteFriendsHandler extends RetrofitResponseHandler {

    private WealthUser wealthUser;
    private MsgEntity msgEntity;

    public WealthInviteFriendsHandler(Object o, WealthUser wealthUser, MsgEntity msgEntity) {
        super(o);
        this.wealthUser = wealthUser;
        this.msgEntity = msgEntity;
    }

    @Override
    public void onSuccess(JsonNode result) {
        TopLogger.logDebug("WealthInviteFriendsHandler onSuccess json:" + result);
        long wealthId = 0L;
        try {
            JsonNode json = result.getObject("result");
            if (CheckUtils.isNotNull(json)) {
                wealthId = json.getLong("unionId");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // A missing result, a zero unionId, or a throw while reading all give a failure with code
        // 0.
        new Result(listener, wealthId != 0L, 0, wealthUser, wealthId, msgEntity).post();
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("WealthInviteFriendsHandler onFailure errorCode:" + errorCode);
        // Server errors also post the user, with unionId 0.
        new Result(listener, false, errorCode, wealthUser, 0L, msgEntity).post();
    }

    /**
     * unionId is 0 whenever success is false.
     */
    public static class Result extends BaseResult {

        public WealthUser wealthUser;
        public long unionId;
        public MsgEntity msgEntity;

        public Result(Object o, boolean flag, int errCode, WealthUser wealthUser, long unionId, MsgEntity msgEntity) {
            super(o, flag, errCode);
            this.wealthUser = wealthUser;
            this.unionId = unionId;
            this.msgEntity = msgEntity;
        }
    }

}
