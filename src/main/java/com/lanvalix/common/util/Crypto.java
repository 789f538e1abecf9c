/*
 * Cryptographic helpers, partly backed by a native library that is loaded once when the class
 * initializes. Load failures are only logged, and the native methods then fail when called. The
 * String encrypt overloads fetch a key string from a native method, use its UTF-8 bytes as an AES
 * key and Base64-encode the ciphertext. The byte helpers split an auth-data blob into
 * length-prefixed fields.
 */
package com.lanvalix.common.util;

import android.content.Context;
import android.util.Base64;

import base.common.logger.TopLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    static {
        try {
            System.loadLibrary("micoCrypto");
            TopLogger.logDebug("FUCK init");
        } catch (Throwable e) {
            TopLogger.logErrorWithCause("FUCK", e);
        }
    }

    /**
     * Returns the SHA-256 of msg1 followed by msg2, the same as hashing their concatenation.
     */
    static public byte[] digest(byte[] msg1, byte[] msg2) throws NoSuchAlgorithmException {
        final MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(msg1);
        md.update(msg2);
        return md.digest();
    }

    public static native byte[] decrypt(Context ctx, byte[] data, byte[] sessionId);

    public static native byte[] encrypt(Context ctx, byte[] data, byte[] sessionId);

    /**
     * Any failure, including a key whose UTF-8 length is not a valid AES size, is logged and
     * yields an empty string rather than an exception.
     */
    public static String encrypt(Context ctx, String password) {
        try {
            Cipher cipher = getCipher(ctx, Cipher.ENCRYPT_MODE);
            byte[] encryptedBytes = cipher.doFinal(password.getBytes("UTF-8"));
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return "";
    }

    public static String encrypt(Context ctx, String password, String keyParam) {
        try {
            Cipher cipher = getCipher(ctx, Cipher.ENCRYPT_MODE, keyParam);
            byte[] encryptedBytes = cipher.doFinal(password.getBytes("UTF-8"));
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return "";
    }

    public static byte[] extractPublicKeyByte(byte[] authDataBytes) {
        // Byte 0 gives the field length n; the result has n+1 bytes, with a leading zero followed
        // by bytes 1..n. E.g. a first byte of 3 gives four bytes: 0, then the input at indices 1,
        // 2 and 3.
        byte[] publicKeyBytes = new byte[(authDataBytes[0] & 0xFF) + 1];
        publicKeyBytes[0] = 0;
        System.arraycopy(authDataBytes, 1, publicKeyBytes, 1, publicKeyBytes.length - 1);
        return publicKeyBytes;
    }

    public static byte[] extractSharedKey(byte[] authDataBytes) {
        // The second field starts right after the first: o = n+1 holds its length l, and the key
        // is the l bytes from o+1. E.g. a first byte of 3 gives o=4, reads the length at index 4
        // and copies from index 5.
        int o = (authDataBytes[0] & 0xFF) + 1;
        int l = authDataBytes[o] & 0xFF;
        byte[] sharedKeyBytes = new byte[l];
        System.arraycopy(authDataBytes, o + 1, sharedKeyBytes, 0, l);
        return sharedKeyBytes;
    }

    private static native String getKey(Context ctx);

    private static native String getKey2(Context ctx, String keyParam);

    public static native byte[] keyExchange(byte[] pkey1, byte[] pkey2, byte[] sessionId);

    private static Cipher getCipher(Context ctx, int mode) throws Exception {
        String key = getKey(ctx);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(mode, skeySpec);
        return cipher;
    }

    private static Cipher getCipher(Context ctx, int mode, String keyParam) throws Exception {
        String key = getKey2(ctx, keyParam);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(mode, skeySpec);
        return cipher;
    }
}
