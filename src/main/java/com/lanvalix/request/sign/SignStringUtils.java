/*
 * Builds the hash strings used in request headers. buildDeviceSign and buildUrlSign prefix a fixed
 * literal before hashing with SercureUtils.getNonceMd5; buildSignature concatenates sorted
 * parameter values with the timestamp and nonce, then the APK fingerprint and SecretUtils'
 * signature key, and hashes that. buildSignString only joins sorted key=value pairs for
 * SignedRequestBuilder to sign.
 */
package com.lanvalix.request.sign;

import base.common.device.DeviceIdentity;
import base.common.logger.TopLogger;

import com.lanvalix.common.util.SercureUtils;

import app.util.CheckUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ixdevik.micosocket.SecretUtils;

public class SignStringUtils {

    public static String buildDeviceSign(long uid) {

        StringBuilder sb = new StringBuilder();
        sb.append("OyYxTDXujFs0SM!H");
        sb.append(";");

        sb.append(DeviceIdentity.getAndroidId());

        // A zero uid is left out entirely, so a logged-out device gets a sign over prefix and
        // Android id only.
        if (!CheckUtils.isZeroLong(uid)) {

            sb.append(";");
            sb.append(uid);
        }

        return SercureUtils.getNonceMd5(sb.toString());
    }

    public static String buildUrlSign(Map<String, String> params) {

        // TreeMap orders keys by natural string order, so the hash does not depend on HashMap
        // iteration order.
        Map<String, String> map = new TreeMap<>(params);
        Set<Map.Entry<String, String>> entrySet = map.entrySet();

        StringBuilder sb = new StringBuilder();
        sb.append("OyYxTDXujFs0SM!H");
        try {
            for (Map.Entry<String, String> entry : entrySet) {
                sb.append(";");
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                // The whole accumulated string is URL-decoded on every entry, so text added
                // earlier is decoded once for each later entry. A decode error is logged and the
                // string built so far is still hashed.
                sb = new StringBuilder(URLDecoder.decode(sb.toString(), "UTF-8"));
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return SercureUtils.getNonceMd5(sb.toString());
    }


    /**
     * Only values are concatenated, in sorted key order with no separators; e.g. {b=2, a=1} gives
     * keys a, b, nonce, topTimestamp and the string "12" + nonce + timestamp before the
     * fingerprint and key. Uppercase sorts before lowercase, and a null value appends "null". A
     * parameter literally named topTimestamp or nonce appears twice in the key list, so the header
     * value is appended twice.
     */
    public static String buildSignature(Map<String, String> params, String topTimestamp, String nonce) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.add("topTimestamp");
        keys.add("nonce");
        Collections.sort(keys);

        StringBuilder sb = new StringBuilder();
        try {
            for (String key : keys) {
                if ("topTimestamp".equals(key)) {
                    sb.append(topTimestamp);
                } else if ("nonce".equals(key)) {
                    sb.append(nonce);
                } else if ("avatar".equals(key)) {
                    /** avatar is left out of the signature */
                } else {
                    sb.append(params.get(key));
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // If the fingerprint could not be computed, the null from getApkSignatureSha1 is appended
        // as "null".
        sb.append(ApkSignatureUtils.getApkSignatureSha1()).append(SecretUtils.getSignatureKey());
        return SercureUtils.getNonceMd5(sb.toString());
    }

    public static String buildSignString(Map<String, String> params) {

        // Keys are sorted and pairs joined with no separator, e.g. {b=2, a=1} gives "a=1b=2".
        Map<String, String> map = new TreeMap<>(params);
        Set<Map.Entry<String, String>> entrySet = map.entrySet();

        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> entry : entrySet) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }

        return sb.toString();
    }
}
