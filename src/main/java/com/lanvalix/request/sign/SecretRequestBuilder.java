/*
 * Request builders that turn an outgoing OkHttp request into a signed, session or encrypted
 * variant. Each starts from RequestParams.addCommonHeaders and adds a different header set: a
 * basic identity set, a session id, or a timestamp, nonce and signature from
 * SignStringUtils.buildSignature. For the signed variants the parameters are read, the timestamp
 * and nonce generated, and the same values are both signed and sent as headers, so changing one
 * without the other breaks the match. Every variant returns a new Request and leaves the input
 * unchanged.
 */
package com.lanvalix.request.sign;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.sys.utils.ChannelUtils;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import java.util.HashMap;

import okhttp3.Request;

import ixdevik.micosocket.SecretUtils;

public class SecretRequestBuilder extends RequestParams {

    public static Request addBasicSignature(Request request) {
        Request.Builder builder = addCommonHeaders(request);
        // Fixed header value "1"; "t" below carries the login code read from AppInfoUtils.
        builder.addHeader("v", "1");
        builder.addHeader("did", DeviceIdentity.getAndroidId());
        builder.addHeader("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        builder.addHeader("channel", ChannelUtils.getChannel());
        builder.addHeader("os", DeviceIdentity.getUserAgent());
        builder.addHeader("version", SignedRequestBuilder.getAppVersionTag());
        builder.addHeader("t", String.valueOf(AppInfoUtils.INSTANCE.getLoginCode()));
        return builder.build();
    }

    public static Request addSessionHeader(Request request) {
        Request.Builder builder = addCommonHeaders(request);
        builder.addHeader("sessionId", NetSecurityUtils.getSessionId());
        return builder.build();
    }


    public static Request buildSessionRequest(Request request) {
        // Passing 0 means only the logged-in user's uid from MeService can be sent.
        return buildUidSessionRequest(request, 0L);
    }


    public static Request buildUidSessionRequest(Request request, long uid) {
        Request originalRequest = request;
        Request.Builder builder = addCommonHeaders(originalRequest);

        // The logged-in uid wins; the caller's uid is used only when MeService reports zero, and
        // no uid header is sent when both are zero.
        if (!CheckUtils.isZeroLong(MeService.getMeUid())) {
            builder.addHeader("uid", "" + MeService.getMeUid());
        } else if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", "" + uid);
        }

        String sessionId = NetSecurityUtils.getSessionId();
        if (CheckUtils.isNotEmptyString(sessionId))
            builder.addHeader("sessionId", sessionId);

        addDeviceHeaders(builder);
        return builder.build();
    }

    public static Request buildSecretRequest(Request request) {
        // Parameters are read before encryption, so the signature covers the plaintext values
        // while the body or URL carries encrypted ones.
        HashMap<String, String> params = RequestParams.getUrlParams(request);
        final int secretType = SecretUtils.secretType();

        Request newRequest;
        // Secret type 1 encrypts values; any other type only rebuilds the request. The type is
        // also sent in the flow header.
        if (secretType == 1) {
            newRequest = encryptParams(request);
        } else {
            newRequest = normalizeParams(request);
        }
        long uid = RequestParams.getUid();

        String topTimestamp = String.valueOf(SecretUtils.getTopTimestamp());
        String nonce = RequestParams.generateNonce();
        Request.Builder builder = RequestParams.addCommonHeaders(newRequest);
        String signature = SignStringUtils.buildSignature(params, topTimestamp, nonce);

        builder.addHeader("topTimestamp", topTimestamp);
        builder.addHeader("nonce", nonce);
        builder.addHeader("flow", String.valueOf(secretType));
        String accessKey = SecretUtils.getAccessKey();
        if (CheckUtils.isNotEmptyString(accessKey))
            builder.addHeader("accessKey", accessKey);

        String uidToken = MeExtendPref.getUserUidToken();
        if (CheckUtils.isNotEmptyString(uidToken)) {
            builder.addHeader("uid_token", uidToken);
        }

        if (CheckUtils.isNotEmptyString(signature)) {
            builder.addHeader("signature", signature);
        }
        // A zero uid, such as when no user is stored, sends no uid header.
        if (!CheckUtils.isZeroLong(uid))
            builder.addHeader("uid", String.valueOf(uid));

        addDeviceHeaders(builder);
        return builder.build();
    }


    public static Request buildEncryptedRequest(Request request) {
        Request newRquest = normalizeParams(request);
        // Unlike buildSecretRequest, parameters are read after normalizeParams, from the rebuilt
        // request.
        HashMap<String, String> params = RequestParams.getUrlParams(newRquest);
        long uid = getUid();

        // Device sign hashes a fixed prefix, the Android id and, when non-zero, the uid; it goes
        // in the encrypt header.
        String encrypt = SignStringUtils.buildDeviceSign(uid);
        String topTimestamp = String.valueOf(SecretUtils.getTopTimestamp());
        String nonce = RequestParams.generateNonce();

        Request.Builder builder = addCommonHeaders(newRquest);
        builder.addHeader("did", DeviceIdentity.getAndroidId());

        builder.addHeader("topTimestamp", topTimestamp);
        builder.addHeader("topTimestamp", topTimestamp);

        String sign = SignStringUtils.buildSignature(params, topTimestamp, nonce);
        builder.addHeader("nonce", nonce);

        if (CheckUtils.isNotEmptyString(sign)) {
            builder.addHeader("signature", sign);
        }

        if (CheckUtils.isNotEmptyString(encrypt)) {
            builder.addHeader("encrypt", encrypt);
        }

        if (!CheckUtils.isZeroLong(uid))
            builder.addHeader("uid", String.valueOf(uid));

        addDeviceHeaders(builder);
        return builder.build();
    }


    public static Request buildSecretTypeRequest(Request request) {
        // Same header set as buildSecretRequest, but values are never encrypted and no uid_token
        // header is added, whatever the secret type.
        HashMap<String, String> params = RequestParams.getUrlParams(request);
        request = RequestParams.normalizeParams(request);
        int secretType = SecretUtils.secretType();
        long uid = getUid();

        String topTimestamp = String.valueOf(SecretUtils.getTopTimestamp());
        String nonce = RequestParams.generateNonce();
        Request.Builder builder = addCommonHeaders(request);
        String signature = SignStringUtils.buildSignature(params, topTimestamp, nonce);

        builder.addHeader("topTimestamp", topTimestamp);
        builder.addHeader("nonce", nonce);
        builder.addHeader("flow", String.valueOf(secretType));
        String accessKey = SecretUtils.getAccessKey();
        if (CheckUtils.isNotEmptyString(accessKey))
            builder.addHeader("accessKey", accessKey);


        if (CheckUtils.isNotEmptyString(signature)) {
            builder.addHeader("signature", signature);
        }

        if (!CheckUtils.isZeroLong(uid))
            builder.addHeader("uid", String.valueOf(uid));

        addDeviceHeaders(builder);
        return builder.build();
    }


    public static Request buildTimedRequest(Request request, boolean localTimeSubsitute) {
        Request newRquest = normalizeParams(request);
        HashMap<String, String> params = getUrlParams(newRquest);
        long uid = getUid();

        String encrypt = SignStringUtils.buildDeviceSign(uid);
        // With localTimeSubsitute true the device clock in milliseconds replaces SecretUtils'
        // timestamp; the chosen string is both signed and sent.
        String topTimestamp = String.valueOf(localTimeSubsitute ? System.currentTimeMillis() : SecretUtils.getTopTimestamp());
        String nonce = RequestParams.generateNonce();

        Request.Builder builder = addCommonHeaders(newRquest);
        builder.addHeader("did", DeviceIdentity.getAndroidId());

        builder.addHeader("topTimestamp", topTimestamp);

        String sign = SignStringUtils.buildSignature(params, topTimestamp, nonce);
        builder.addHeader("nonce", nonce);

        if (CheckUtils.isNotEmptyString(sign)) {
            builder.addHeader("signature", sign);
        }

        if (CheckUtils.isNotEmptyString(encrypt)) {
            builder.addHeader("encrypt", encrypt);
        }

        if (!CheckUtils.isZeroLong(uid))
            builder.addHeader("uid", String.valueOf(uid));

        addDeviceHeaders(builder);
        return builder.build();
    }
}
