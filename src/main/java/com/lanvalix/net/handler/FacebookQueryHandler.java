/*
 * Sends a Facebook binding request for one user and turns the reply into a Result carrying a name,
 * an avatar and a social id. onComplete enqueues bindFacebookAccount(userId) with this handler as
 * the callback, and onSuccess or onError then posts the Result.
 */
package com.lanvalix.net.handler;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

public class FacebookQueryHandler extends TextResponseHandler {
    private String userId;

    public FacebookQueryHandler(Object tag, String userId) {
        super(tag);
        this.userId = userId;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("FacebookQueryHandler, onSuccess json:" + jsonNode);

        String name = "";
        String fid = "";
        String oid = "";
        try {
            // Any JSON object counts as success, even if the fields read below are missing. A null
            // or non-object body, or an exception while reading, falls through to the failure
            // Result with errCode 0.
            if (CheckUtils.isNotNull(jsonNode) && jsonNode.isObject()) {
                name = jsonNode.getString("name");
                // picUrl goes into Result.avatar and socialId into Result.fbOid.
                fid = jsonNode.getString("picUrl");
                oid = jsonNode.getString("socialId");

                new Result(this.listener, true, 0, name, fid, oid).post();
                return;
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }

        new Result(this.listener, false, 0, "", "", "").post();
    }

    @Override
    public void onError(int httpCode) {
        TopLogger.logDebug("FacebookQueryHandler, onFailure errorCode:" + httpCode);
        // This path carries the HTTP code, while a bad body reports 0.
        new Result(this.listener, false, httpCode, "", "", "").post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().bindFacebookAccount(userId).enqueue(this);
    }

    public static class Result extends BaseResult {
        public String name;
        public String avatar;
        public String fbOid;

        /**
         * The protected constructor limits building Results to this package and to subclasses.
         */
        protected Result(Object tag, boolean success, int errCode, String name, String avatar,
                         String oid) {
            super(tag, success, errCode);
            this.name = name;
            this.avatar = avatar;
            this.fbOid = oid;
        }
    }
}
