/*
 * Routes HTTP responses for the response handlers in this package to onSuccess or onError. Only
 * status 200 with non-empty JSON that has no errorCode reaches onSuccess. A server error code goes
 * to onError with that code, after some codes trigger side effects: UID_SINGLE_POINT sends a
 * single-point broadcast and still reports the error; USER_UGLY_NEW_REASON marks the user banned
 * and gives certain login handlers the full JSON instead; NEED_FORCE_UPDATE sends a force-update
 * broadcast and notifies no callback. Every failure is also tracked through SessionEvents, with
 * labels 100 to 104 telling the cases apart.
 */
package com.lanvalix.net.utils;

import app.json.JsonNode;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import app.analytics.SessionEvents;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.vo.user.UserStatus;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthSnapChatHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.handler.auth.LoginWithTopidHandler;

import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Shared mapping from HTTP responses to ResultCallback. 1000 means unusable content and 1001
 * means transport or HTTP status failure.
 */
public class NetResponseHelper {
    /**
     * Every transport failure is logged and reported as 1001.
     */
    public static void reportFailure(Throwable t, ResultCallback resultCallback) {
        HttpLog.httpE(t);
        resultCallback.onError(1001);
    }

    public static void dispatchResponse(Request request, int responseCode, String responseContent, ResponseBody responseBody, String url, ResultCallback resultCallback) {
        try {
            // Only exactly 200 counts as a reply; any other status, including other 2xx codes,
            // takes the failure branch.
            if (responseCode == 200) {
                if (!CheckUtils.isStringEmpty(responseContent)) {
                    JsonNode jResponse = new JsonNode(responseContent);
                    if (!jResponse.isEmpty()) {
                        String errCode = jResponse.getString("errorCode");
                        // Any non-empty value, "0" included, counts as a server error here.
                        if (!CheckUtils.isStringEmpty(errCode)) {
                            HttpLog.httpD("onSuccess onResponse responseContent:" + responseContent);
                            // A non-numeric errorCode throws NumberFormatException, which ends in
                            // the catch block as onError(1000) with the "error 100" label.
                            int errorCode = Integer.valueOf(errCode);
                            RestApiError restApiError = RestApiError.valueOf(errorCode);
                            TestLogger.debug("xq_dnaskdnasld", "000: " + errorCode);
                            // Every server error is tracked with the full response before any
                            // special handling.
                            SessionEvents.trackLoginRegError(request, url, responseContent);
                            if (RestApiError.UID_SINGLE_POINT == restApiError) {// 单点登录
                                TopLogger.logDebug("onSuccess SinglePointReceiver");
                                // The server timestamp goes into the broadcast; there is no
                                // return, so the callback still receives onError(errorCode).
                                long timestamp = jResponse.getLong("timestamp");
                                new SinglePointReceiver().sendSinglePointBroadcast(AppInfoUtils.getAppContext(), timestamp);
                            } else if (RestApiError.USER_UGLY_NEW_REASON == restApiError) {//更新用户状态
                                TopLogger.logDebug("update userstatus RestApiError:" + errorCode);
                                // The banned status is set before routing. A callback that is not
                                // one of the five handler types listed falls through to
                                // onError(errorCode).
                                MeExtendUtils.setStatus(UserStatus.BANNED.value());
                                if (resultCallback instanceof AuthFacebookHandler) {
                                    ((AuthFacebookHandler) resultCallback).handleErrorResponse(errorCode, jResponse);
                                    return;
                                } else if (resultCallback instanceof PhoneCheckHandler) {
                                    ((PhoneCheckHandler) resultCallback).handleErrorResponse(errorCode, jResponse);
                                    return;
                                } else if (resultCallback instanceof LoginWithTopidHandler) {
                                    ((LoginWithTopidHandler) resultCallback).handleErrorResponse(errorCode, jResponse);
                                    return;
                                } else if (resultCallback instanceof AuthSnapChatHandler) {
                                    ((AuthSnapChatHandler) resultCallback).handleErrorResponse(errorCode, jResponse);
                                    return;
                                } else if (resultCallback instanceof AuthAuthSecretInPwPhoneHandler) {
                                    ((AuthAuthSecretInPwPhoneHandler) resultCallback).handleResponse(errorCode, jResponse);
                                    return;
                                }
                            } else if (RestApiError.NEED_FORCE_UPDATE == restApiError) {//强制更新
                                TestLogger.debug("xq_dnaskdnasld", "1111111111111111");
                                // Returns without notifying the callback, so the caller receives
                                // neither onSuccess nor onError for this request.
                                new SinglePointReceiver().sendForceUpdateBroadcast(AppInfoUtils.getAppContext());
                                return;
                            }
                            resultCallback.onError(errorCode);
                        } else {
                            resultCallback.onSuccess(jResponse);
                        }
                    } else {
                        HttpLog.httpD("onSuccess onResponse parse json is empty");
                        resultCallback.onError(1000);
                        SessionEvents.trackLoginRegError(request, url, "error 104 response:" + responseContent);
                    }
                } else {
                    HttpLog.httpD("onSuccess onResponse but body is empty");
                    resultCallback.onError(1000);
                    SessionEvents.trackLoginRegError(request, url, "error 103 response is null");
                }
            } else {

                // The error body is read only for tracking; in every case the callback gets 1001.
                if (CheckUtils.isNotNull(responseBody)) {
                    String errorContent = responseBody.string();
                    HttpLog.httpD("onSuccess onResponse error code:" + errorContent);
                    SessionEvents.trackLoginRegError(request, url, "error 102 response:" + responseContent + ",errorBody:" + errorContent + ",code:" + responseCode);
                } else {
                    SessionEvents.trackLoginRegError(request, url, "error 101 response:" + responseContent + ",code:" + responseCode);
                }
                resultCallback.onError(1001);
            }
        } catch (Throwable e) {
            // This also catches exceptions thrown by the callback's own onSuccess or onError, so a
            // throwing onSuccess leads to a further onError(1000).
            SessionEvents.trackLoginRegError(request, url, "error 100 response:" + responseContent + ",code:" + responseCode);
            HttpLog.httpE(e);
            resultCallback.onError(1000);
        }

    }
}
