/*
 * Keeps an overriding MCC string in the CountryTestPref group of PreferenceStore. saveMcc writes
 * it, and getMcc reads it back and logs both the stored value and the default.
 */
package com.lanvalix.model.pref.basic;

import base.common.logger.TestLogger;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

public class CountryTestPref extends PreferenceStore {

    private static final String CountryTestPref = "CountryTestPref";
    private static final String Country_Mcc_Test = "Country_Mcc_Test";

    public static void saveMcc(String mcc) {
        PreferenceStore.saveString(CountryTestPref, Country_Mcc_Test, mcc);
    }

    public static String getMcc(String defaultMcc) {
        String mcc = PreferenceStore.getString(CountryTestPref, Country_Mcc_Test, defaultMcc);
        TestLogger.logDebug("CountryTestPref mcc:" + mcc + ",defaultValue:" + defaultMcc);
        // An empty stored value falls back to defaultMcc, so saving "" in effect removes the
        // override.
        return CheckUtils.isStringEmpty(mcc) ? defaultMcc : mcc;
    }
}
