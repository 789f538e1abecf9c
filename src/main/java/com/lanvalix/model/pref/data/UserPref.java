/*
 * Keeps the signed-in account's identity, keys, tokens and password in the shared Preferences
 * store, each under a fixed key with an empty-string, 0 or 1 default when unset. Login state is
 * derived rather than stored: isLogined needs both a non-zero uid and a non-empty secret, so
 * clearing either one reads as logged out. The account password may be held as plain text, in
 * ByteCodec form, or in the PasswordEncodeUtils format, and isMatchPassword tries all three. Most
 * setters go through the public saveString, which hands the value straight to
 * Preferences.saveString.
 */
package com.lanvalix.model.pref.data;

import com.lanvalix.common.secret.PasswordEncodeUtils;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.vo.info.AccountType;

import lib.common.codec.ByteCodec;
import app.util.CheckUtils;

import java.util.Set;

public class UserPref extends Preferences {
    private static final String UID = "uid";
    private static final String ACCESS_KEY = "access_key";
    private static final String SECRET = "secret";
    private static final String SECRET2 = "secret2";
    private static final String TICKET = "ticket";
    private static final String SIGNATURE_KEY = "signature_key";
    private static final String PUBLIC_KEY = "publicKey";
    private static final String PRIVATE_KEY = "privateKey";
    private static final String API_PUBLIC_KEY = "api_public_key";
    private static final String AES_KEY = "aes_key";
    private static final String CONNECT_TOKEN = "connect_token";
    private static final String CONNECT_AES_ENC = "connect_aes_enc";

    private static final String KA = "ka";
    private static final String TAG_ACCOUNT_INFO = "TAG_ACCOUNT_INFO";
    private static final String SECRET_TYPE = "secret_type";

    private static final String ACCOUNT_EMAIL_GOOGLE = "account_email_google";

    /**
     * Public so callers can read the stored password through getString(ACCOUNT_PASSWORD).
     */
    public static final String ACCOUNT_PASSWORD = "account_password";

    private static final String TAG_ACCOUNT_TYPE = "TAG_ACCOUNT_TYPE";

    private static final String TOP_TIMESTAMP = "topTimestamp";

    private static final String BACKGROUND_TO_FORE_COUNT = "backgroud_to_froe_count";

    /**
     * Reads the current count, 0 when unset, and stores it plus one; for example, a stored 4
     * becomes 5.
     */
    public static void increaseBackgroud2ForeAcount() {
        int count = getBackgroud2ForeAcount() + 1;
        Preferences.saveInt(BACKGROUND_TO_FORE_COUNT, count);
    }

    public static int getBackgroud2ForeAcount() {
        return Preferences.getInt(BACKGROUND_TO_FORE_COUNT, 0);
    }

    public static long getTopTimestamp() {
        return Preferences.getLong(TOP_TIMESTAMP, 0L);
    }

    public static void setTopTimestamp(long topTimestamp) {
        Preferences.saveLong(TOP_TIMESTAMP, topTimestamp);
    }

    public static AccountType getAccountType() {
        // The stored int defaults to 0 and is turned into an AccountType by AccountType.valueOf,
        // so an unset value yields whatever that method maps 0 to.
        return AccountType.valueOf(Preferences.getInt(TAG_ACCOUNT_TYPE, 0));
    }

    public static String getAccessKey() {
        return Preferences.getString(ACCESS_KEY, "");
    }

    public static final String getAesKey() {
        return Preferences.getString(AES_KEY, "");
    }

    public static String getApiPublicKey() {
        return Preferences.getString(API_PUBLIC_KEY, "");
    }

    public static Set<String> getAccountInfo() {
        return Preferences.getStringSet(TAG_ACCOUNT_INFO);
    }

    public static String getKa() {
        return Preferences.getString(KA, "");
    }

    public static String getPrivateKey() {
        return Preferences.getString(PRIVATE_KEY, "");
    }

    public static String getPublicKey() {
        return Preferences.getString(PUBLIC_KEY, "");
    }

    public static String getSecret2() {
        return Preferences.getString(SECRET2, "");
    }

    public static String getSecretKey() {
        return Preferences.getString(SECRET, "");
    }

    public static int getSecretType() {
        // Defaults to 1, not 0, when no secret type was ever saved.
        return Preferences.getInt(SECRET_TYPE, 1);
    }

    public static String getSignatureKey() {
        return Preferences.getString(SIGNATURE_KEY, "");
    }

    public static String getTicket() {
        return Preferences.getString(TICKET, "");
    }

    public static long getUID() {
        return Preferences.getLong(UID, 0);
    }

    public static boolean isLogined() {
        long uid = getUID();
        String secret = getSecretKey();
        // Example: uid 0 with any secret gives false, and a non-zero uid with an empty secret also
        // gives false.
        return (!CheckUtils.isZeroLong(uid) && !CheckUtils.isStringEmpty(secret));
    }

    /**
     * 密码校验
     */
    public static boolean isMatchPassword(String matchPassword) {
        // Empty input, or no saved password, gives false before any comparison runs.
        if (!CheckUtils.isStringEmpty(matchPassword)) {
            String savePassword = getString(UserPref.ACCOUNT_PASSWORD);
            if (!CheckUtils.isStringEmpty(savePassword)) {
                // Uses the same ByteCodec call on default-charset bytes as saveAccountPassword, so
                // a password saved with encode false matches here.
                String encodePassword = ByteCodec.encode(matchPassword.getBytes());
                // First compares the stored value with the input as plain text and in ByteCodec
                // form, then falls back to PasswordEncodeUtils.matches for the remaining stored
                // format.
                if (savePassword.equals(matchPassword) || savePassword.equals(encodePassword)) {
                    //兼容 老加密方式,如果老加密匹配失败，就用新加密方式进行匹配
                    return true;
                }
                if (PasswordEncodeUtils.matches(matchPassword, savePassword)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSetAccountPassword() {
        String password = getString(ACCOUNT_PASSWORD);
        return !CheckUtils.isStringEmpty(password);
    }

    public static void saveAccountGoogleEmail(String email) {
        saveString(ACCOUNT_EMAIL_GOOGLE, email);
    }

    public static void saveAccountInfo(Set<String> set) {
        Preferences.saveStringSet(TAG_ACCOUNT_INFO, set);
    }

    /**
     * Public and shared by the setters below, each of which stores a plain string under its own
     * key.
     */
    public static void saveString(String key, String s) {
        Preferences.saveString(key, s);
    }

    /**
     * An empty password is ignored, so any earlier stored one stays. When encode is true the value
     * is stored exactly as passed; when false its bytes are ByteCodec-encoded first, which is one
     * of the forms isMatchPassword tries.
     */
    public static void saveAccountPassword(String password, boolean encode) {
        if (CheckUtils.isStringEmpty(password)) {
            return;
        }
        if (encode) {
            saveString(ACCOUNT_PASSWORD, password);
        } else {
            saveString(ACCOUNT_PASSWORD, ByteCodec.encode(password.getBytes()));
        }
    }

    //长连接登陆token
    public static void saveConnectToken(String token) {
        saveString(UserPref.CONNECT_TOKEN, token);
    }

    public static String getConnectToken() {
        return getString(UserPref.CONNECT_TOKEN);
    }

    public static void saveConnectAesEnc(String aesEnc) {
        saveString(UserPref.CONNECT_AES_ENC, aesEnc);
    }

    public static String getConnectAesEnc() {
        return getString(UserPref.CONNECT_AES_ENC);
    }

    public static String getString(String key) {
        // Delegates to the inherited two-argument getString with an empty-string default for
        // missing keys.
        return UserPref.getString(key, "");
    }

    public static void setAccessKey(String accessKey) {
        saveString(ACCESS_KEY, accessKey);
    }

    public static void setAesKey(String aesKey) {
        saveString(AES_KEY, aesKey);
    }

    public static void setApiPublicKey(String enPublicKey) {
        saveString(API_PUBLIC_KEY, enPublicKey);
    }

    public static void setka(String ka) {
        saveString(KA, ka);
    }

    public static void setPrivateKey(String privateKey) {
        saveString(PRIVATE_KEY, privateKey);
    }

    public static void setPublicKey(String publicKey) {
        saveString(PUBLIC_KEY, publicKey);
    }

    public static void setSecret2(String secret2) {
        saveString(SECRET2, secret2);
    }

    public static void setSecretKey(String secret) {
        saveString(SECRET, secret);
    }

    public static void setSecretType(int type) {
        Preferences.saveInt(SECRET_TYPE, type);
    }

    public static void setSignatureKey(String sign) {
        saveString(SIGNATURE_KEY, sign);
    }

    public static void setTicket(String ticket) {
        saveString(TICKET, ticket);
    }

    public static void setUID(long uid) {
        Preferences.saveLong(UID, uid);
    }

}
