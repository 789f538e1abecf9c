/*
 * Gathers the client details sent in a handshake: token, device and app identity, language,
 * locale, time zone, network type and encryption fields. Instances are made by calling
 * newBuilder(), setting fields through the chained Builder setters, then build(), which copies
 * every Builder field into a new HandShakeInfo. After building, applyInfo can replace the token or
 * language by string key, and all fields stay public and mutable. Builder defaults apply to any
 * field not set, with lang taken from LangPref when the Builder is created.
 */
package com.lanvalix.model.vo.newmsg;

import android.text.TextUtils;

import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.dev.LangPref;

import java.util.Arrays;

public class HandShakeInfo {
    /**
     * Key recognized by applyInfo for replacing lang; LANG_TAG and TOKEN_TAG are the only keys it
     * acts on.
     */
    public final static String LANG_TAG = "com.micous.lang";
    public final static String TOKEN_TAG = "com.micous.token";

    public String token;
    public int random;
    public long timestamp;
    public String deviceId;
    public String os;
    public String appVersion;
    public String lang;
    /**
     * Holds the same array object passed to Builder.setDigest; this class makes no copy, so
     * changes to that array show here.
     */
    public byte[] digest;
    public String deviceToken; //设备token
    /**
     * The empty-string initializer is always overwritten by the constructor with builder.locale,
     * which is null unless setLocale was called.
     */
    public String locale = "";
    public int tz;
    public long versionCode;
    public String imcc;
    public String netType;
    public String aesEnc;
    public String aesKey;
    public TokenType tokenType;

    /**
     * Reads the builder field by field at this moment; later changes to the Builder do not reach
     * this instance, except through shared array contents such as digest.
     */
    public HandShakeInfo(Builder builder) {
        this.token = builder.token;
        this.random = builder.random;
        this.timestamp = builder.timestamp;
        this.deviceId = builder.deviceId;
        this.os = builder.os;
        this.appVersion = builder.appVersion;
        this.lang = builder.lang;
        this.digest = builder.digest;
        this.deviceToken = builder.deviceToken;
        this.tokenType = builder.tokenType;
        this.locale = builder.locale;
        this.tz = builder.tz;
        this.versionCode = builder.versionCode;
        this.imcc = builder.imcc;
        this.netType = builder.netType;
        this.aesEnc = builder.aesEnc;
        this.aesKey = builder.aesKey;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Does nothing for an empty or null key, a null info, or a key other than the two tags. For
     * those keys info must be a String, otherwise the cast throws ClassCastException.
     */
    public void applyInfo(String key, Object info) {
        if (TextUtils.isEmpty(key) || info == null) {
            return;
        }

        if (TOKEN_TAG.equals(key)) {
            token = (String) info;
        } else if (LANG_TAG.equals(key)) {
            lang = (String) info;
        }
    }

    @Override
    public String toString() {
        return "HandShakeInfo{" +
                "token='" + token + '\'' +
                ", random=" + random +
                ", timestamp=" + timestamp +
                ", deviceId='" + deviceId + '\'' +
                ", os='" + os + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", lang='" + lang + '\'' +
                ", digest=" + Arrays.toString(digest) +
                ", deviceToken='" + deviceToken + '\'' +
                ", locale='" + locale + '\'' +
                ", tz=" + tz +
                ", versionCode=" + versionCode +
                ", imcc='" + imcc + '\'' +
                ", tokenType=" + tokenType +
                ", netType='" + netType + '\'' +
                ", aesEnc='" + aesEnc + '\'' +
                ", aesKey='" + aesKey + '\'' +
                '}';
    }

    public static class Builder {
        public String token = "";
        public int random = 0;
        public long timestamp = 0;
        public String deviceId = "";
        public String os = "";
        public String appVersion = "";
        /**
         * Evaluated when each Builder is constructed, so a language change after that point is not
         * picked up unless setLang is called.
         */
        public String lang = LangPref.getCurrentLanguage();
        public byte[] digest = null;
        /**
         * deviceToken, locale, tz and imcc have no explicit default: null for the Strings and 0
         * for tz.
         */
        public String deviceToken;
        public String locale;
        public int tz;
        public long versionCode = 0;
        public String imcc;
        public TokenType tokenType = null;
        public String netType = null;
        public String aesEnc = null;
        public String aesKey = null;

        public Builder() {
        }

        public HandShakeInfo build() {
            return new HandShakeInfo(this);
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setRandom(int random) {
            this.random = random;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setOs(String os) {
            this.os = os;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder setDigest(byte[] digest) {
            this.digest = digest;
            return this;
        }

        /**
         * Sets the device token and its TokenType together; neither has a setter of its own, so
         * pass null for both to clear them.
         */
        public Builder setDeviceToken(String deviceToken, TokenType tokenType) {
            this.deviceToken = deviceToken;
            this.tokenType = tokenType;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setTz(int tz) {
            this.tz = tz;
            return this;
        }

        public Builder setVersionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setImcc(String imcc) {
            this.imcc = imcc;
            return this;
        }

        public Builder setNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public Builder setAesEnc(String aesEnc) {
            this.aesEnc = aesEnc;
            return this;
        }

        public Builder setAesKey(String aesKey) {
            this.aesKey = aesKey;
            return this;
        }
    }
}
