/*
 * Resolves the app's language and the device's locale strings. The chosen language is stored under
 * one key with "auto" as its default. getCurrentLanguage replaces "auto" with a value derived from
 * the device locale and saves it, so later calls return that stored value without checking the
 * device again. The other two methods read the device locale directly and store nothing.
 */
package com.lanvalix.model.pref.dev;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;
import base.common.logger.TestLogger;

import com.lanvalix.model.pref.basic.DevicePref;

import app.util.LocaleUtils;
import app.util.CheckUtils;

public class LangPref extends DevicePref {
    private static final String TAG_LANGUAGE = "locale_";
    public static final String DEFAULT_LOCALE = "auto";

    public static String getCurrentLanguage() {
        String defaultLang = "en";
        try {
            String selectLang = getLanguage();
            defaultLang = selectLang;
            if (DEFAULT_LOCALE.equals(selectLang)) {
                // Locale.toString gives forms such as "zh_CN" or "en_US". Chinese locales other
                // than zh_CN collapse to "zh_TW", and all others keep only the language, so
                // "en_US" becomes "en".
                String defaultLocale = LocaleUtils.getLocale().toString();
                if (defaultLocale.contains("zh_")) {
                    if (!"zh_CN".equals(defaultLocale)) {
                        defaultLocale = "zh_TW";
                    }
                } else {
                    defaultLocale = LocaleUtils.getLocale().getLanguage();
                }
                saveLanguage(defaultLocale);
                defaultLang = defaultLocale;
            }
        } catch (Exception e) {
        }
        return defaultLang;
    }

    /**
     * 获取国家简写
     */
    public static String getCurrentLanguageForLogin() {
        String locale = "SA";
        try {
            // getCountry normally returns just a region code such as "US". The split below handles
            // a value that contains an underscore by taking its second part, and any Throwable
            // falls back to "SA".
            String defaultLocale = LocaleUtils.getLocale().getCountry();
            ConsoleLogger.debug("PhoneAuthNumCheck", "defaultCountry:" + defaultLocale);

            if (defaultLocale.contains("_")) {
                String[] split = defaultLocale.split("_");
                if (split.length == 2) {
                    String countryCode = split[1];
                    if (CheckUtils.isNotEmptyString(countryCode)) {
                        defaultLocale = countryCode;
                    }
                }
            }
            locale = defaultLocale;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            locale = "SA";
        }

        return locale;
    }

    public static String getDeviceLocal(){
        String defaultLocale = LocaleUtils.getLocale().toString();
        // Empty or non-Chinese locales are returned unchanged; any locale containing "zh" other
        // than zh_CN (ignoring case) becomes "zh_TW".
        if (CheckUtils.isStringEmpty(defaultLocale) || !defaultLocale.contains("zh")) {
            TestLogger.logDebug("getDeviceLocal:"+defaultLocale);
            return defaultLocale;
        }
        String defaultLocale2 = LocaleUtils.getLocale().toString();
        if(!CheckUtils.isStringEmpty(defaultLocale2) && "zh_CN".equalsIgnoreCase(defaultLocale2)){
            return "zh_CN";

        } else {
            return "zh_TW";
        }
    }

    public static String getLanguage() {
        return DevicePref.getString(TAG_LANGUAGE, DEFAULT_LOCALE);
    }

    public static void saveLanguage(String language) {
        DevicePref.saveString(TAG_LANGUAGE, language);
    }

}
