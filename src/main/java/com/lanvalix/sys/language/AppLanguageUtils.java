/*
 * Builds the language list for a picker and marks the entries whose locale equals the selected
 * code.
 */
package com.lanvalix.sys.language;

import base.sys.utils.BaseLanguageUtils;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppLanguageUtils extends BaseLanguageUtils {

    public static List<Language> getLanguageList(String selectLanguage) {

        // An empty or unsupported code returns the values untouched, so select flags left by an
        // earlier call remain.
        if (CheckUtils.isStringEmpty(selectLanguage) ||
                !getSupportedLanguages().contains(selectLanguage)) {
            return Arrays.asList(Language.values());
        }

        List<Language> languages = new ArrayList<>();
        for (Language language : Language.values()) {
            // Each flag is cleared before the match check, so only matching entries end up
            // selected.
            language.setSelect(false);
            if (language.getLocale().equals(selectLanguage)) {
                language.setSelect(true);
            }
            languages.add(language);
        }
        return languages;
    }

}
