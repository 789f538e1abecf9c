/*
 * Builds requests signed with the user's secret key, plus the version tag used by the device
 * headers. signRequest normalizes the request, reads its parameters, joins them with
 * SignStringUtils.buildSignString, signs that with the stored secret key, encrypts the sign and
 * adds sign, encryption, md5 and identity headers. buildTimestampedRequest instead adds device and
 * URL hashes and a timestamp, and buildPlainRequest adds only common and device headers.
 */
package com.lanvalix.request.sign;

import base.common.app.AppInfoUtils;

import com.lanvalix.common.util.Crypto;
import com.lanvalix.common.util.SercureUtils;

import app.util.CheckUtils;

import java.util.HashMap;

import okhttp3.Request;

import ixdevik.micosocket.SecretUtils;

public class SignedRequestBuilder extends RequestParams {

    /**
     * Built once per process; the package id and version name are not re-read afterwards.
     */
    private static String cachedVersion;

    public static String getAppVersionTag() {
        if (CheckUtils.isStringEmpty(cachedVersion)) {
            // E.g. package id 123 and version name 1.2 give "vc-123-vn-1.2".
            cachedVersion = "vc" + '-' + AppInfoUtils.INSTANCE.getPackageId() + '-'
                    + "vn" + '-' + AppInfoUtils.INSTANCE.getVersionName();
        }
        return cachedVersion;
    }

    public static Request signRequest(Request request) {
        // Parameters are read after normalizing, so the sign matches the body that is actually
        // sent.
        request = normalizeParams(request);
        HashMap<String, String> params = getUrlParams(request);
        return buildSignedRequest(request, params);
    }

    // 加签，加密参数由自己传入
    public static Request buildSignedRequest(Request request, HashMap<String, String> params) {
        // The md5 header is a hash of the same unsigned string that was signed, not of the sign
        // itself.
        String signedString = SignStringUtils.buildSignString(params);
        String sign = SercureUtils.getSign(signedString, getSecretKey());
        String encryption = Crypto.encrypt(AppInfoUtils.getAppContext(), sign);
        String nonce = SercureUtils.getNonceMd5(signedString);

        Request.Builder builder = addCommonHeaders(request);
        builder.addHeader("sign", sign);
        builder.addHeader("encryption", encryption);
        if (CheckUtils.isNotEmptyString(nonce))
            builder.addHeader("md5", nonce);
        long uid = getUid();

        if (!CheckUtils.isZeroLong(uid))
            builder.addHeader("uid", String.valueOf(uid));

        addDeviceHeaders(builder);
        return builder.build();
    }

    private static void addEncryptHeaders(Request request, Request.Builder builder) {
        // The md5 header here comes from buildUrlSign over the request's parameters, not from
        // buildSignString as in buildSignedRequest.
        String params = SignStringUtils.buildUrlSign(getUrlParams(request));
        long uid = getUid();
        String encrypt = SignStringUtils.buildDeviceSign(uid);

        if (CheckUtils.isNotEmptyString(encrypt)) {
            builder.addHeader("encrypt", encrypt);
        }

        if (CheckUtils.isNotEmptyString(params)) {
            builder.addHeader("md5", params);
        }
    }


    public static Request buildPlainRequest(Request request) {
        Request.Builder builder = addCommonHeaders(request);
        addDeviceHeaders(builder);
        return builder.build();
    }

    public static Request buildTimestampedRequest(Request request) {
        // The request passed to addEncryptHeaders is the normalized one, so the URL hash covers
        // the parameters being sent.
        request = normalizeParams(request);
        long uid = getUid();

        Request.Builder builder = addCommonHeaders(request);
        addEncryptHeaders(request, builder);
        builder.addHeader("topTimestamp", String.valueOf(SecretUtils.getTopTimestamp()));

        if (!CheckUtils.isZeroLong(uid))
            builder.addHeader("uid", String.valueOf(uid));

        addDeviceHeaders(builder);
        return builder.build();
    }

}
