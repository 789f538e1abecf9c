/*
 * Business-level event helpers. Each one builds a small value map or a composed event name and
 * sends it through EventTracker, so every event reaches both the SDK and EventLogger. Session
 * start adds day-based events driven by device preference flags. API failures on login, signup and
 * key-exchange endpoints are reported with the URL, the error text and the request's form field
 * names.
 */
package app.analytics;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.model.GoodsType;
import com.game.sys.analytics.EventLogger;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 业务埋点事件封装
 */
public class SessionEvents extends EventTracker {

    /**
     * session_start_new is always sent. The three-day and two-day events are checked separately,
     * so one call can emit one, two or three events.
     */
    public static void trackSessionStart() {
        EventTracker.trackEvent("session_start_new");
        if (DeviceInfoPref.isStatSessionStart()) {
            EventTracker.trackEvent("session_start_three_day");
            // The three-day case is also reported through a dedicated EventLogger method, on top
            // of the generic copy that trackEvent already sends.
            EventLogger.logSessionStartThreeDay();
        }
        if (DeviceInfoPref.isStatSessionStartSecond()) {
            EventTracker.trackEvent("session_start_two_day");
        }
    }

    /**
     * API请求错误追踪
     */
    public static void trackApiError(Request request, String errorInfo) {
        // Any Throwable, including one from reading the URL, is swallowed without logging, so
        // tracking never disturbs the request path.
        try {
            if (CheckUtils.isNotNull(request)) {
                String url = request.url().toString();
                // Every report passes through the login/signup URL filter, and errors on other
                // URLs are dropped there.
                trackLoginRegError(request, url, errorInfo);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 登录注册相关API错误追踪
     */
    public static void trackLoginRegError(Request request, String url, String errorInfo) {
        try {
            if (CheckUtils.isStringEmpty(url)) return;

            // Matching is by substring, so a URL counts if it contains one of these paths
            // anywhere, for example followed by a query string.
            if (url.contains("/api/keyexchange/one")
                    || url.contains("/api/keyexchange/two")
                    || url.contains("/api/v2/signin/social")
                    || url.contains("/api/v2/signup/social/v2")
                    || url.contains("/api/v2/connect/phone/signup")
                    || url.contains("/api/v2/accountkit/signup_without_avatar")
                    || url.contains("/api/v2/connect/new_facebook")
                    || url.contains("/api/v2//connect/phone/signin")
                    || url.contains("/api/v2/connect/phone/signin_with_password")
                    || url.contains("/api/connect/facebook/signup")
                    || url.contains("/api/v2/connect/facebook/signup/default/avatar")
                    || url.contains("/api/keyexchange/renew")
                    || url.contains("/api/v2/connect/topid/signin")
                    || url.contains("/api/v2/connect/phone/status/check")
                    || url.contains("/api/v2/connect/phone/verifycode")
                    || url.contains("/api/v2/connect/phone/password/update")
                    || url.contains("/api/v2/connect/topid/signup/v2")) {

                HashMap<String, Object> map = new HashMap<>();
                // Both values go through nullToEmpty, so the api and info entries are never null.
                map.put("api", CheckUtils.nullToEmpty(url));
                map.put("info", CheckUtils.nullToEmpty(errorInfo));

                // 请求参数追踪
                try {
                    RequestBody body = request.body();
                    StringBuilder paramsBuilder = new StringBuilder();
                    // Only form-encoded bodies are inspected. Any other body type leaves
                    // requestInfo out of the map.
                    if (CheckUtils.isNotNull(body) && body instanceof FormBody) {
                        FormBody formBody = (FormBody) body;
                        int size = formBody.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                if (i > 0) paramsBuilder.append("&");
                                // Only field names are joined, never their values. For example,
                                // fields phone and password give "phone&password".
                                paramsBuilder.append(formBody.name(i));
                            }
                            // requestInfo is added only when the form has at least one field.
                            map.put("requestInfo", paramsBuilder.toString());
                        }
                    }
                } catch (Throwable e) {
                    // A failure while reading the body is logged, and the event is still sent
                    // without requestInfo.
                    TopLogger.logThrowable(e);
                }

                EventTracker.trackEventWithValues("login_reg_error", map);
            }
        } catch (Throwable e) {
        }
    }

    public static void trackSourceEvent(String event, String source) {
        HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put("source", source);
        EventTracker.trackEventWithValues(event, eventValues);
    }

    public static void trackPayCoin(int coinNum) {
        // The coin count is part of the event name, so 100 coins sends "pay_bs_coin_100" and each
        // amount becomes a separate event.
        EventTracker.trackEvent("pay_bs_coin_" + coinNum);
    }

    public static void trackPayCoinInRoom(int coinNum) {
        EventTracker.trackEvent("pay_bs_coin_in_room_" + coinNum);
    }

    public static void trackPaySub(GoodsType type) {
        // type must not be null, because its value() becomes the name suffix.
        EventTracker.trackEvent("pay_bs_sub_" + type.value());
    }

    public static void trackDefaultPayPosition(String event, int selectPosition, int clickPosition) {
        TestLogger.debug("xq_dsadasda4", "selectDefaultPosition: " + selectPosition + " clickPosition: " + clickPosition);
        HashMap<String, Object> map = new HashMap<>();
        // Both positions are stored as Integers, whereas the game helpers below store strings.
        map.put("selectDefaultPayPosition", selectPosition);
        map.put("clickPayPosition", clickPosition);
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackDeviceInfo(String event, JsonNode json) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            if (CheckUtils.isNotNull(json)) {
                // If getValue throws, the map is left partly filled or empty, and the event is
                // sent anyway.
                map.put("did", json.getValue("did"));
                map.put("curTime", json.getValue("curTime"));
            }
        } catch (Throwable e) {
        }
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackSourceOnly(String event, String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", source);
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackGameEvent(String event, int gameId) {
        HashMap<String, Object> map = new HashMap<>();
        // gameId is stored as a string, so 7 becomes "7".
        map.put("gameId", String.valueOf(gameId));
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackGameUserCount(String event, int gameId, int userCount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", String.valueOf(gameId));
        map.put("userCount", String.valueOf(userCount));
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackTypedSource(String event, int type, String source) {
        HashMap<String, Object> map = new HashMap<>();
        // type stays an Integer here, while trackTypedContent converts it to a string.
        map.put("type", type);
        map.put("source", source);
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackTypedContent(String event, int type, String content, String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("content", content);
        map.put("source", source);
        EventTracker.trackEventWithValues(event, map);
    }

    public static void trackResult(String event, String result) {
        HashMap<String, Object> evTracers = new HashMap<>();
        evTracers.put("result", result);
        EventTracker.trackEventWithValues(event, evTracers);
    }
}
