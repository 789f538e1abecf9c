/*
 * Keeps payment state in the "TAG_TOPTOP_GOOGLE_PAY" preference file, plus two product JSON blobs
 * cached through JsonPref. Product lookups merge both blobs into one map keyed by product id, and
 * the second blob overrides the first on shared ids. The other entries hold a pay type, a
 * localized title JSON with show and force flags, and a purchase counter per product. They also
 * hold a set of pending order ids and, per order, a digest of a subscription string that
 * isSubOrderValid checks against.
 */
package game.pref;

import base.sys.utils.BaseLanguageUtils;
import base.common.logger.TopLogger;
import com.game.net.parse.ResponseParser;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.model.vo.pay.ProductPayModel;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.digest.FileDigest;
import base.common.preference.PreferenceStore;

import java.util.HashMap;
import java.util.Set;

public class GooglePayPref extends JsonPref {

    private static final String TAG_TOPTOP_GOOGLE_PAY = "TAG_TOPTOP_GOOGLE_PAY";
    private static final String TAG_TOPTOP_GOOGLE_PAY_COIN_0 = "TAG_TOPTOP_GOOGLE_PAY_COIN_0";
    private static final String TAG_TOPTOP_GOOGLE_PAY_COIN_1 = "TAG_TOPTOP_GOOGLE_PAY_COIN_1";
    private static final String TAG_TOPTOP_GOOGLE_PAY_SUB = "TAG_TOPTOP_GOOGLE_PAY_SUB";
    private static final String TAG_TOPTOP_PAY_TYPE = "TAG_TOPTOP_PAY_TYPE";
    private static final String TAG_TOPTOP_W_PAY_TITLE = "TAG_TOPTOP_W_PAY_TITLE";
    private static final String TAG_TOPTOP_W_PAY_SHOWED = "TAG_TOPTOP_W_PAY_SHOWED";
    private static final String TAG_TOPTOP_W_PAY_CAN_SHOW = "TAG_TOPTOP_W_PAY_CAN_SHOW";
    private static final String TAG_TOPTOP_W_PAY_FORCE = "TAG_TOPTOP_W_PAY_FORCE";
    private static final String TAG_TOPTOP_W_PAY_ORDER = "TAG_TOPTOP_W_PAY_ORDER";

    public static long getProductCoin(String goodId) {
        // Only the two COIN keys feed this lookup; saveCoinJson stores under whatever key its
        // caller passes.
        String googleJson0 = getJsonCache(TAG_TOPTOP_GOOGLE_PAY_COIN_0);
        String googleJson1 = getJsonCache(TAG_TOPTOP_GOOGLE_PAY_COIN_1);

        HashMap<String, ProductPayModel> productMap = new HashMap<>();
        // A parse failure is logged and the map keeps what was merged before it, e.g. if the
        // second blob is malformed, products from the first still resolve.
        try {
            if (CheckUtils.isNotEmptyString(googleJson0)) {
                JsonNode jsonNode = new JsonNode(googleJson0);
                productMap.putAll(ResponseParser.parseProductMap(jsonNode));
            }
            if (CheckUtils.isNotEmptyString(googleJson1)) {
                JsonNode jsonNode = new JsonNode(googleJson1);
                productMap.putAll(ResponseParser.parseProductMap(jsonNode));
            }

        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }

        ProductPayModel model = productMap.get(goodId);
        if(CheckUtils.isNotNull(model)){
            return model.coin;
        }
        // An unknown product id, or no cached data, gives 0 coins.
        return 0;
    }

    public static int getPayType() {
        // The pay type defaults to 1 when never set.
        return PreferenceStore.getInt(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_PAY_TYPE, 1);
    }
    public static void setPayType(int payType) {
        PreferenceStore.saveInt(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_PAY_TYPE, payType);
    }

    public static String getPayTitle() {
        String json = PreferenceStore.getString(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_TITLE, "");
        String tfnName = null;
        // Returns null when no title JSON is stored or the can-show flag is false. Otherwise it
        // takes the entry for the current language code and falls back to "en" when that entry is
        // empty.
        if(CheckUtils.isNotEmptyString(json)) {
            if(!isPayCanShow()){
               return null;
            }
            try {
                JsonNode jsonNode = new JsonNode(json);
                String language = BaseLanguageUtils.getCurrentLanguageCode();
                tfnName = jsonNode.getString(language);
                // A parse error skips the fallback and leaves the result null.
                if(CheckUtils.isStringEmpty(tfnName)){
                    tfnName = jsonNode.getString("en");
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return tfnName;
    }

    public static void setPayTitle(String json) {
        PreferenceStore.saveString(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_TITLE, json);
    }

    public static boolean isPayShowed() {
        return PreferenceStore.getBoolean(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_SHOWED , false);
    }

    public static void setPayShowed(boolean isShowed) {
        PreferenceStore.saveBoolean(TAG_TOPTOP_GOOGLE_PAY,TAG_TOPTOP_W_PAY_SHOWED, isShowed);
    }

    public static boolean isPayCanShow() {
        return PreferenceStore.getBoolean(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_CAN_SHOW, false);
    }

    public static boolean isPayForce() {
        return PreferenceStore.getBoolean(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_FORCE, false);
    }


    public static void setPayCanShow(boolean format) {
        PreferenceStore.saveBoolean(TAG_TOPTOP_GOOGLE_PAY,TAG_TOPTOP_W_PAY_CAN_SHOW, format);
    }

    public static void setPayForce(boolean format) {
        PreferenceStore.saveBoolean(TAG_TOPTOP_GOOGLE_PAY,TAG_TOPTOP_W_PAY_FORCE, format);
    }

    public static void saveCoinJson(String key, String json) {
        saveJsonCache(key, json);
    }

    /**
     * Same merge as getProductCoin, but returns the whole map: a new map on each call, empty when
     * neither cache holds a parseable product list.
     */
    public static HashMap<String, ProductPayModel> getProductModels() {
        String googleJson0 = getJsonCache(TAG_TOPTOP_GOOGLE_PAY_COIN_0);
        String googleJson1 = getJsonCache(TAG_TOPTOP_GOOGLE_PAY_COIN_1);

        HashMap<String, ProductPayModel> productMap = new HashMap<>();
        try {
            if (CheckUtils.isNotEmptyString(googleJson0)) {
                JsonNode jsonNode = new JsonNode(googleJson0);
                productMap.putAll(ResponseParser.parseProductMap(jsonNode));
            }
            if (CheckUtils.isNotEmptyString(googleJson1)) {
                JsonNode jsonNode = new JsonNode(googleJson1);
                productMap.putAll(ResponseParser.parseProductMap(jsonNode));
            }

        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }

        return productMap;
    }

    public static boolean isPayTimesUnderLimit(String productId) {
        // True while the stored count is 10 or less; a product never paid starts at 0, so the
        // check turns false after increasePayTimes has run eleven times for it.
        int payTimes = PreferenceStore.getInt(TAG_TOPTOP_GOOGLE_PAY, "TTGPPayIT_" + productId, 0);
        return payTimes <= 10;
    }

    public static void increasePayTimes(String productId) {
        // Uses the same "TTGPPayIT_" plus product id key that isPayTimesUnderLimit reads.
        int payTimes = PreferenceStore.getInt(TAG_TOPTOP_GOOGLE_PAY,"TTGPPayIT_" + productId,0);
        payTimes ++;
        PreferenceStore.saveInt(TAG_TOPTOP_GOOGLE_PAY,"TTGPPayIT_" + productId, payTimes);
    }

    public static void removePayOrder(String orderId) {
        Set<String> orderSet = PreferenceStore.getStringSet(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_ORDER);
        // Removing an id that is not in the set leaves the set unchanged, but the set is still
        // written back.
        orderSet.remove(orderId);
        PreferenceStore.saveStringSet(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_ORDER, orderSet);
    }

    public static String getPayOrder() {
        Set<String> payOrderKeySet = PreferenceStore.getStringSet(TAG_TOPTOP_GOOGLE_PAY, TAG_TOPTOP_W_PAY_ORDER);
        if(CheckUtils.isNotEmptyCollection(payOrderKeySet)) {
            // Returns the iterator's first element, so which pending order comes back depends on
            // the set's iteration order; null when the set is empty.
            return payOrderKeySet.iterator().next();
        }
        return null;
    }

    public static void savePaySub(String orderId, String orderSub) {
        if(CheckUtils.isStringEmpty(orderId)||CheckUtils.isStringEmpty(orderSub)){
            return;
        }
        // Only a digest of orderSub is stored, under a key built from the sub tag and the order
        // id; an empty order id or empty sub writes nothing.
        PreferenceStore.saveString(TAG_TOPTOP_GOOGLE_PAY,PreferenceStore.genKey(TAG_TOPTOP_GOOGLE_PAY_SUB,orderId),FileDigest.digestString(orderSub));
    }

    public static boolean isSubOrderValid(String orderId, String orderSub) {
        if(CheckUtils.isStringEmpty(orderId)){
            return false;
        }
        // Valid only when a digest was saved for this order and it equals the digest of orderSub,
        // ignoring case; with no saved digest the result is false.
        String sub = PreferenceStore.getString(TAG_TOPTOP_GOOGLE_PAY,PreferenceStore.genKey(TAG_TOPTOP_GOOGLE_PAY_SUB,orderId),"");
        if(CheckUtils.isStringEmpty(sub)||!sub.equalsIgnoreCase(FileDigest.digestString(orderSub))){
            return false;
        }
        return true;
    }

}
