/*
 * Stores API and image endpoint strings under the APIPREF group of PreferenceStore for subclasses,
 * which pass a key constant and a built-in default. getApi returns that default whenever nothing
 * usable is stored.
 */
package com.lanvalix.model.pref.basic;

import base.common.logger.TopLogger;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

/**
 * Api 默认设置
 *
 */
public class ApiPref extends PreferenceStore {

    protected final static String API_HTTP_KEY = "api_http";
    protected final static String API_HTTPS_KEY = "api_https";
    protected final static String IMAGE_ORIGIN_KEY = "image_origin";

    private static final String APIPREF = "APIPREF";

    protected static void saveString(String key, String value) {
        PreferenceStore.saveString(APIPREF, key, value);
    }

    /**
     * A stored string that CheckUtils reports as empty counts as unset, so saving "" falls back to
     * defalApi instead of returning an empty URL.
     */
    protected static String getApi(String key, String defalApi) {
        String storeApi = getString(APIPREF, key, defalApi);
        TopLogger.logDebug(
                "apiUrl getApi:" + key + "\nstoreApi:" + storeApi + "\ndefalApi:" + defalApi);
        return CheckUtils.isStringEmpty(storeApi) ? defalApi : storeApi;
    }


}
