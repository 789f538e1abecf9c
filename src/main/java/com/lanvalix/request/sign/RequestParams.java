/*
 * Shared request helpers used by SecretRequestBuilder and SignedRequestBuilder, which extend this
 * class. They read request parameters into a map for signing, rebuild GET URLs and POST form
 * bodies either unchanged or with encrypted values, and add common and device headers. A typical
 * builder reads parameters, transforms the request, then starts from addCommonHeaders on the
 * transformed request and finishes with addDeviceHeaders. All headers are added with addHeader, so
 * a name added twice is sent twice.
 */
package com.lanvalix.request.sign;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.device.MacAddressUtils;
import base.common.device.TelephonyInfo;
import base.common.logger.TopLogger;
import base.common.time.TimeZoneType;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.ChannelUtils;

import com.appsflyer.AppsFlyerLib;
import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;

import app.util.CheckUtils;

import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import ixdevik.micosocket.SecretUtils;

public class RequestParams {

    /**
     * Process-wide counter appended to each nonce; getAndIncrement wraps to Integer.MIN_VALUE
     * after Integer.MAX_VALUE, giving a negative suffix.
     */
    public static AtomicInteger nonceCounter = new AtomicInteger(0);

    static Request.Builder addCommonHeaders(Request request) {
        // Starts from the request's own builder, so existing headers, URL and body are kept and
        // these are added on top.
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Accept", "application/json");
        builder.addHeader("mcc", CountryTestPref.getMcc(TelephonyInfo.getMcc()));
        builder.addHeader("idfa", AdvertisingIdUtils.getGaid());
        builder.addHeader("language", LangPref.getCurrentLanguage());
        builder.addHeader("locale", LangPref.getDeviceLocal());

        String mac = MacAddressUtils.getMacAddress(AppInfoUtils.getAppContext());
        if (CheckUtils.isNotEmptyString(mac)) {
            builder.addHeader("mac", mac);
        }

        // A failure inside the AppsFlyer SDK is logged and only the appsflyer-id header is
        // skipped; the rest of the request still goes out.
        try {
            builder.addHeader("appsflyer-id", AppsFlyerLib.getInstance().getAppsFlyerUID(AppInfoUtils.getAppContext()));
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return builder;
    }

    public static String generateNonce() {
        // A random UUID followed by the counter, e.g. "<uuid>0" then "<uuid>1", so two nonces in
        // one process differ even if the UUIDs were ever equal.
        return "" + UUID.randomUUID() + nonceCounter.getAndIncrement();
    }


    static String getSecretKey() {
        String key = UserPref.getSecretKey();
        // When no key is stored, for instance before login, a fixed literal is used, so signing
        // still produces a value.
        return CheckUtils.isStringEmpty(key) ? "secretKey" : key;
    }

    public static long getUid() {
        return UserPref.getUID();
    }

    /**
     * Collects GET query parameters or POST form fields into a map; other methods and non-form
     * POST bodies yield an empty map. Repeated names keep one value: GET keeps the first through
     * queryParameter, POST keeps the last because later puts overwrite. A query name with no value
     * maps to null.
     */
    static HashMap<String, String> getUrlParams(Request request) {
        HashMap<String, String> params = new HashMap<>();
        String method = request.method();
        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                request.url().uri();
                int size = ((FormBody) body).size();
                for (int i = 0; i < size; i++) {
                    params.put(((FormBody) body).name(i), ((FormBody) body).value(i));
                }
            }
        }

        // only the names are logged, so passwords and other values stay out of the log
        HttpLog.httpD("getUrlParams:" + params.keySet());
        return params;
    }

    /**
     * Rebuilds the request without changing parameter values so it matches what encryptParams
     * would produce in shape. A GET URL is rebuilt as-is; a POST form is copied field by field
     * into a new FormBody, and Content-Length is replaced with the new body's length. Other bodies
     * pass through untouched.
     */
    static Request normalizeParams(Request request) {

        String method = request.method();
        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl newUrl = request.url().newBuilder().build();
            Request.Builder builder = request.newBuilder();
            builder.url(newUrl);
            return builder.build();
        }
        if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                int size = ((FormBody) body).size();
                for (int i = 0; i < size; i++) {
                    formBuilder.add(((FormBody) body).name(i), ((FormBody) body).value(i));
                }
                FormBody encryptBody = formBuilder.build();
                Request.Builder builder = request.newBuilder();
                builder.removeHeader("Content-Length");
                builder.addHeader("Content-Length", String.valueOf(encryptBody.contentLength()));
                builder.post(encryptBody);
                request = builder.build();
            }
        }
        return request;
    }


    /**
     * Replaces parameter values with encrypted ones through SecretUtils. For GET the new URL keeps
     * only scheme, host, port and encoded path plus one encrypted value per distinct query name,
     * so any fragment or repeated values are not carried over.
     */
    static Request encryptParams(Request request) {
        String method = request.method();
        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl url = request.url();
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme(url.scheme());
            builder.host(url.host());
            builder.port(url.port());
            builder.encodedPath(url.encodedPath());
            Set<String> names = url.queryParameterNames();
            for (String name : names) {
                builder.addQueryParameter(name, SecretUtils.getAesParam(url.queryParameter(name), false));
            }
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(builder.build());
            return requestBuilder.build();
        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                int size = ((FormBody) body).size();
                for (int i = 0; i < size; i++) {
                    String param = ((FormBody) body).name(i);

                    // Password values go through the RSA helper and are added pre-encoded, so the
                    // form builder does not percent-encode the result again.
                    if ("password".equals(param)) {
                        formBuilder.addEncoded(param, SecretUtils.getRsaParam(((FormBody) body).value(i)));
                        continue;
                    }

                    // Avatar values are copied unchanged, matching buildSignature, which also
                    // leaves avatar out.
                    if ("avatar".equals(param)) {
                        formBuilder.add(param, ((FormBody) body).value(i));
                        continue;
                    }

                    formBuilder.add(param, SecretUtils.getAesParam(((FormBody) body).value(i), true));
                }
                FormBody encryptBody = formBuilder.build();
                Request.Builder builder = request.newBuilder();

                // The old Content-Length would describe the plaintext body, so it is dropped and
                // set to the encrypted body's length.
                builder.removeHeader("Content-Length");
                builder.addHeader("Content-Length", String.valueOf(encryptBody.contentLength()));
                builder.post(encryptBody);
                request = builder.build();
            }
        }
        return request;
    }

    /**
     * Device and app identity headers appended last by every builder except addBasicSignature and
     * addSessionHeader. The version value comes from SignedRequestBuilder.getAppVersionTag, and
     * mac is only sent when a non-empty address is found.
     */
    static void addDeviceHeaders(Request.Builder builder) {
        builder.addHeader("did", DeviceIdentity.getAndroidId());
        builder.addHeader("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        builder.addHeader("os", DeviceIdentity.getUserAgent());
        builder.addHeader("model", DeviceIdentity.getEncodedModel());
        builder.addHeader("version", SignedRequestBuilder.getAppVersionTag());
        builder.addHeader("channel", ChannelUtils.getChannel());
        builder.addHeader("timezone", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()));

        String macAddressByWifiInfo = MacAddressUtils.getMacAddress(AppInfoUtils.getAppContext());
        if (CheckUtils.isNotEmptyString(macAddressByWifiInfo)) {
            builder.addHeader("mac", macAddressByWifiInfo);
        }
    }
}
