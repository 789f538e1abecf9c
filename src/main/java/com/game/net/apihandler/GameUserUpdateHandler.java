/*
 * Sends a name and signature update for the current user to the secondary service and posts the
 * outcome to the listener. onComplete builds the request from the values given to the constructor
 * and registers this handler as the callback. A response counts as success when its user_basic
 * node parses into a user record, and the response's isPreAudit flag is posted along with it.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import com.lanvalix.parse.GameJsonParser;

public class GameUserUpdateHandler extends TextResponseHandler {
    private String userName;
    private String userSignature;
    /**
     * updateTime and updateType are only forwarded to the service unchanged; nothing here reads
     * them.
     */
    private long updateTime;
    private int updateType;

    public GameUserUpdateHandler(Object context, String name, String sign, long updateTime, int updateType) {
        super(context);
        this.userName = name;
        this.userSignature = sign;
        this.updateTime = updateTime;
        this.updateType = updateType;
    }

    @Override
    public void onSuccess(JsonNode node) {
        // A null node reaches the parser unchanged; the parsed UserInfo is used only to choose
        // success or failure.
        UserInfo userInfo = GameJsonParser.parseUserInfoCached(CheckUtils.isNotNull(node) ? node.optNode("user_basic") : node);
        GameLog.logDebug("GameUserUpdateHandler, onSuccess,json:" + (CheckUtils.isNotNull(node) ? node.toString() : ""));
        if (!CheckUtils.isNull(userInfo)) {
            boolean isPreAudit = node.optBoolean("isPreAudit", false);
            new Result(this.listener, true, 0, isPreAudit).post();
            return;
        }
        // A response without a parseable user is a failure with error code 0, unlike onError,
        // which passes the transport code.
        new Result(this.listener, false, 0, false).post();
    }

    @Override
    public void onComplete() {
        // The current uid is read when the request is built, not when the handler is constructed.
        HttpServiceFactory.getSecondaryService().updateBasicProfile(MeService.getMeUid(), this.userName, this.userSignature, this.updateTime, this.updateType).enqueue(this);
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GameUserUpdateHandler, onFailure,errorCode:" + errorCode);
        new Result(this.listener, false, errorCode, false).post();
    }

    public static class Result extends BaseResult {
        public boolean isPreAudit;

        public Result(Object context, boolean flag, int errorCode, boolean isPreAudit) {
            super(context, flag, errorCode);
            this.isPreAudit = isPreAudit;
        }
    }
}
