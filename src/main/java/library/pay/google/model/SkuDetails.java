/*
 * Parses a store product's JSON once in the constructor, keeping the raw text for toString and the
 * productId and price fields for the getters.
 */
package library.pay.google.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as the store gives them (JSON).
 */
public class SkuDetails {

    private final String json;
    private final String sku;
    private final String price;

    public SkuDetails(String json) throws JSONException {
        this.json = json;
        JSONObject o = new JSONObject(json);
        // optString gives an empty string for a missing key, so only JSON that cannot be parsed
        // makes the constructor throw.
        this.sku = o.optString("productId");
        this.price = o.optString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
