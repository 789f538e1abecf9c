/*
 * Caches a price string per product id in the PAY_CONFIG group, under a key that genKey builds
 * from GOOGLE_PRICE and the product id.
 */
package com.lanvalix.model.pref.basic;

import com.lanvalix.common.logger.PayLog;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

public class PayGooglePricePref extends PreferenceStore {

    private static final String PAY_CONFIG = "PAY_CONFIG";
    private static final String GOOGLE_PRICE = "GOOGLE_PRICE";

    public static void saveGooglePrice(String productId, String googlePrice) {
        PayLog.d("savePrice:" + productId + ",price:" + googlePrice);
        // Both values must be non-empty. Otherwise the call only logs, and any earlier price for
        // that product stays in place.
        if (!CheckUtils.isStringEmpty(productId) && !CheckUtils.isStringEmpty(googlePrice)) {
            saveString(PAY_CONFIG, genKey(GOOGLE_PRICE, productId), googlePrice);
        }
    }

    public static String getGooglePrice(String productId) {
        // Returns "" for a product whose price was never saved.
        return getString(PAY_CONFIG, genKey(GOOGLE_PRICE, productId), "");
    }
}
