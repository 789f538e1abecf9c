/*
 * Computes and caches the app's signing-certificate SHA-1 fingerprint as colon-separated uppercase
 * hex, which SignStringUtils.buildSignature appends to every request signature. The first
 * successful call reads the first certificate from PackageManager, digests it and stores the text
 * in a static field; later calls return that field without touching PackageManager.
 */
package com.lanvalix.request.sign;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.security.MessageDigest;
import java.util.Locale;

public class ApkSignatureUtils {

    /**
     * Cached fingerprint; empty or null means not computed yet, so a failed attempt is retried on
     * the next call. Access is not synchronized, so two threads may both compute it, each
     * producing the same text.
     */
    private static String apkSignature;

    public static String getApkSignatureSha1() {
        try {
            if (CheckUtils.isStringEmpty(apkSignature)) {
                Context appContext = AppInfoUtils.getAppContext();
                PackageInfo provider = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
                byte[] cert = provider.signatures[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] publicKey = md.digest(cert);
                StringBuilder shaSb = new StringBuilder();
                final int lastIndex = publicKey.length - 1;
                // Each byte becomes two hex digits, e.g. 0x0A gives "a", then "A", then padded
                // "0A"; a 20-byte SHA-1 yields 20 pairs and 19 colons, 59 characters.
                for (int i = 0; i <= lastIndex; i++) {
                    String appendString = Integer.toHexString(publicKey[i] & 0xFF).toUpperCase(Locale.US);
                    if (appendString.length() == 1) {
                        shaSb.append("0");
                    }
                    shaSb.append(appendString);
                    if (i != lastIndex) {
                        shaSb.append(":");
                    }
                }
                apkSignature = shaSb.toString();
            }
        } catch (Throwable e) {
            // Any failure is only logged, and the method then returns whatever is cached, which is
            // null if no earlier call succeeded.
            TopLogger.logError("ApkSecretCheckUtils getSHA1Signature", e);
        }
        return apkSignature;
    }
}
