/*
 * Sends an avatar URL to the secondary HTTP service and posts the outcome to the listener as a
 * Result. onComplete builds the request and registers this same handler as its callback, so the
 * response comes back to onSuccess or onError on this object. Success depends on whether a user
 * record can be parsed from the response's user_basic node, and the response's isPreAudit flag is
 * passed along with it.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import com.lanvalix.parse.GameJsonParser;

public class GameUserAvatarUpdateHandler extends TextResponseHandler {
    private String avatarUrl;

    public GameUserAvatarUpdateHandler(Object context, String avatarUrl) {
        super(context);
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess(JsonNode node) {
        // A null node is handed to the parser as it is instead of being dereferenced; the parsed
        // UserInfo only decides success and is not kept.
        UserInfo userInfo = GameJsonParser.parseUserInfoCached(CheckUtils.isNotNull(node) ? node.optNode("user_basic") : node);
        GameLog.logDebug("GameUserUpdateHandler, onSuccess,json:" + (CheckUtils.isNotNull(node) ? node.toString() : ""));
        if (!CheckUtils.isNull(userInfo)) {
            // A missing isPreAudit key gives false.
            boolean isPreAudit = node.optBoolean("isPreAudit", false);
            new Result(this.listener, true, 0, isPreAudit).post();
            return;
        }
        // A response without a parseable user_basic is a failure with error code 0, which tells it
        // apart from onError results that carry the transport code.
        new Result(this.listener, false, 0, false).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().updateAvatar(this.avatarUrl).enqueue(this);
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
