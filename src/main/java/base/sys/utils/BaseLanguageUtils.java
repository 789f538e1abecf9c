/*
 * Maps the language saved in LangPref to a language code, a Language entry and a Locale, and
 * applies that Locale to a Context's configuration. getCurrentLanguageCode normalizes the saved
 * value. resolveLocale turns the saved value into a Locale, with separate handling for Chinese
 * tags, and caches it in currentLocale. updateLocale and applyLocale then push that Locale through
 * LocaleUtils into the application context or a given context. Enum lookups that find no match
 * fall back to English.
 */
package base.sys.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import app.util.CheckUtils;
import app.util.LocaleUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.model.pref.dev.LangPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaseLanguageUtils {
    public static volatile boolean localeUpdating;

    /**
     * The last Locale built by resolveLocale; each call to resolveLocale overwrites it.
     */
    private static Locale currentLocale;

    public static List<String> getSupportedLanguages() {
        List<String> list = new ArrayList<>();
        list.add("en");
        list.add("ar");
        return list;
    }

    public static String getCurrentLanguageCode() {
        String temp = LangPref.getCurrentLanguage();
        // An empty preference defaults to English, and any value starting with "ar", such as
        // "ar_SA", collapses to "ar". Other values pass through unchanged, so "pt" stays "pt".
        if (CheckUtils.isStringEmpty(temp)) {
            temp = "en";
        } else if (temp.startsWith("ar")) {
            temp = "ar";
        }
        return temp;
    }

    public static Language getCurrentLanguage() {
        final String temp = getCurrentLanguageCode();
        // Codes that match no enum locale, such as "fr", yield ENGLISH.
        return Language.getLanguageByLocale(temp);
    }

    public static Locale resolveLocale() {
        final String temp = LangPref.getCurrentLanguage();
        TopLogger.logDebug("updateConfiguration temp:" + temp);
        // Chinese tags are checked before the enum lookup because the enum has no Chinese entry.
        // Any value containing "zh" other than an exact zh_CN or zh_TW follows the system default,
        // which gives simplified Chinese only when that default is exactly zh_CN.
        if (isChinese(temp)) {
            if (temp.equalsIgnoreCase("zh_CN")) {
                currentLocale = Locale.SIMPLIFIED_CHINESE;
            } else if (temp.equalsIgnoreCase("zh_TW")) {
                currentLocale = Locale.TRADITIONAL_CHINESE;
            } else if (Locale.getDefault().toString().equalsIgnoreCase("zh_CN")) {
                currentLocale = Locale.SIMPLIFIED_CHINESE;
            } else {
                currentLocale = Locale.TRADITIONAL_CHINESE;
            }
        } else {
            // The raw preference is matched exactly, so "pt" gives Locale("pt") while an unmatched
            // value such as "fr" gives Locale("en").
            Language language = Language.getLanguageByLocale(temp);
            currentLocale = new Locale(language.getLocale());
        }
        return currentLocale;
    }

    public static boolean isArabic() {
        // True for any saved value starting with "ar", because getCurrentLanguageCode normalizes
        // it first.
        return "ar".equalsIgnoreCase(getCurrentLanguageCode());
    }

    public static boolean isChinese(String languageName) {
        // The match is a case-sensitive substring test, so "zh_HK" counts but "ZH_CN" does not.
        return !CheckUtils.isStringEmpty(languageName) && languageName.contains("zh");
    }

    private static String describeLocales(Context context) {
        String message = "";
        try {
            // On API 24 and later, getLocales returns a LocaleList whose string form lists every
            // locale; older releases expose only the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                message += context.getResources().getConfiguration().getLocales();
            } else {
                message += context.getResources().getConfiguration().locale.toString();
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return message;
    }

    public static void updateLocale() {
        try {
            Context context = AppInfoUtils.getAppContext().getApplicationContext();

            TopLogger.logDebug("updateLocale resetConfiguration1:" + describeLocales(context));
            Configuration config = context.getResources().getConfiguration();

            currentLocale = null;
            // The locale is set on the application context's configuration, which is then written
            // back through LocaleUtils; any failure is only logged.
            LocaleUtils.setLocale(config, resolveLocale());

            LocaleUtils.updateConfiguration(config, context);
            TopLogger.logDebug("updateLocale resetConfiguration2:" + describeLocales(context));

        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    public static Context applyLocale(Context context, String tag) {
        try {
            Configuration config = context.getResources().getConfiguration();
            // These are the same steps as updateLocale, applied to the given context; that same
            // context is returned even if a step fails.
            LocaleUtils.setLocale(config, resolveLocale());

            LocaleUtils.updateConfiguration(config, context);
            TopLogger.logDebug("updateLocale Context:" + tag + ",locale:" + describeLocales(context));
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return context;
    }

    public static Context wrapContext(Context context, String tag) {
        return context;
    }

    /**
     * Each entry holds a display name, a preselected flag, a locale code, a web code and a numeric
     * code, and only ENGLISH starts with the flag set. The setters change the shared constants, so
     * a change is seen by every later lookup in the process, including getLanguageByLocale.
     */
    public enum Language {
        ENGLISH("English", true, "en", "en", 3),
        ARABIC("العربية", false, "ar", "ar", 13),
        JAPAN("日本語", false, "ja", "ja", 14),
        PORTUGUESE("Português", false, "pt", "pt", 7);

        Language(String name, boolean select, String locale, String web_uri, int code) {
            this.name = name;
            this.select = select;
            this.locale = locale;
            this.webUri = web_uri;
            this.code = code;
        }

        private String name;
        private String locale;
        private int code;
        private String webUri;

        public String getName() {
            return name;
        }

        public String getLocale() {
            return locale;
        }

        public String getWebUri() {
            return webUri;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * A linear scan that compares locale codes exactly and case-sensitively; null or unknown
         * input returns ENGLISH.
         */
        public static Language getLanguageByLocale(String locale) {
            for (final Language language : Language.values()) {
                if (language.getLocale().equals(locale)) {
                    return language;
                }
            }
            return ENGLISH;
        }


        /**
         * The same fallback applies to numeric codes: 13 returns ARABIC and 99 returns ENGLISH.
         */
        public static Language getLanguageCode(int code) {
            for (final Language language : Language.values()) {
                if (language.getCode() == code) {
                    return language;
                }
            }
            return ENGLISH;
        }

        public int getCode() {
            return code;
        }
    }

}
