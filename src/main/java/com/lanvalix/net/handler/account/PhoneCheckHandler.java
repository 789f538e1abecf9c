/*
 * Asks the server for the status of a phone number through checkPhoneStatus and posts a Result
 * that echoes the prefix and number back. It adds the server's status and userId when a valid node
 * arrives. A null or invalid node is reported as error code 1000. handleErrorResponse adds forbid
 * info from the data node for errors that ApiErrorTips.isUglyUserError accepts.
 */
package com.lanvalix.net.handler.account;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.LoginBaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

public class PhoneCheckHandler extends TextResponseHandler {

    private String prefix;
    private String number;

    public PhoneCheckHandler(Object sender, String prefix, String number) {
        super(sender);
        this.prefix = prefix;
        this.number = number;
    }

    @Override
    public void onSuccess(JsonNode node) {
        // Both a null node and one that fails isValid end here, with status and userId set to 0.
        if (!CheckUtils.isNotNull(node) || !node.isValid()) {
            new Result(listener, false, 1000, prefix, number, 0, 0).post();
            return;
        }
        int resultStatus = node.getInt("status");
        long userId = node.getLong("userId");
        // result is true whenever a valid node arrives. What the number's state is lies only in
        // resultStatus and userId, which this method does not check.
        new Result(listener, true, 0, prefix, number, resultStatus, userId).post();
    }

    @Override
    public void onError(int errCode) {
        // Failures keep prefix and number, so the listener still knows which phone was asked
        // about.
        new Result(listener, false, errCode, prefix, number, 0, 0).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().checkPhoneStatus(prefix, number)
                .enqueue(this);
    }

    /**
     * 确定是否被封停
     */
    public void handleErrorResponse(int errCode, JsonNode node) {
        // Falls back to onError unless the error qualifies and both the body and its data node are
        // valid.
        if (ApiErrorTips.isUglyUserError(errCode) && CheckUtils.isNotNull(node) && node.isValid()) {
            JsonNode dataNode = node.getNode("data");
            if (!CheckUtils.isNotNull(dataNode) || !dataNode.isValid()) {
                onError(errCode);
                return;
            }
            Result result = new Result(listener, false, errCode, prefix, number, 0, 0);
            result.buildForbidInfo(dataNode);
            result.post();
        } else {
            onError(errCode);
        }
    }

    /**
     * Unlike the static Result classes elsewhere, this is an inner class, so each instance holds a
     * reference to the handler that created it.
     */
    public class Result extends LoginBaseResult {
        public String prefix;
        public String number;
        public int resultStatus;
        public long userId;

        protected Result(Object sender, boolean result, int errorCode, String prefix, String number, int resultStatus, long userId) {
            super(sender, result, errorCode);
            this.prefix = prefix;
            this.number = number;
            this.userId = userId;
            this.resultStatus = resultStatus;
        }
    }
}
