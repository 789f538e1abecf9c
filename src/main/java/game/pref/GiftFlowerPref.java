/*
 * Caches two JSON records per user in "GiftAndFlowerPref". The flower record holds
 * canPresentFlower, sentCount and unlockSentCount; the gift record holds presented and freed.
 * Getters parse the stored string on every call and return false or 0 when nothing is cached. The
 * single-field setters rebuild the whole record from the current values, and do nothing until a
 * full record has been stored with setFlowerJson or setGiftJson. getFlowerGiftBean gathers all of
 * it into one FlowerAndGiftBean.
 */
package game.pref;

import com.game.model.FlowerAndGiftBean;
import com.lanvalix.model.pref.basic.UidPref;
import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * gift and flower Pref.
 */

public class GiftFlowerPref extends UidPref {


    /**
     *  Flower Json
     **/
    public static String getFlowerJson() {
        return UidPref.getStringUid("GiftAndFlowerPref" , "flowerJson" , "");
    }

    public static void setFlowerJson(String json) {
        saveStringUid("GiftAndFlowerPref" , "flowerJson" , json);
    }

    public static void setSentFlowerCount(int count) {
        String json = getFlowerJson();
        // With no cached record the call does nothing, so the count is not stored until
        // setFlowerJson has run.
        if (CheckUtils.isValidString(json)) {
            final JsonBuilder jb = new JsonBuilder();
            // The other two fields are read from the old record before it is replaced, so they
            // carry over; any other fields in the stored JSON are dropped from the rebuilt one.
            jb.putBoolean("canPresentFlower", canPresentFlower());
            jb.putInt("sentCount", count);
            jb.putInt("unlockSentCount", getUnlockSentCount());
            jb.close();
            setFlowerJson(jb.toString().trim());
        }
    }

    public static int getSentFlowerCount() {
        String json = getFlowerJson();
        if (CheckUtils.isValidString(json)) {
            JsonNode json2 = new JsonNode (json);
            return json2.getInt("sentCount");
        }
        return 0;
    }

    public static int getUnlockSentCount() {
        String json = getFlowerJson();
        if (CheckUtils.isValidString(json)) {
            JsonNode json2 = new JsonNode (json);
            return json2.getInt("unlockSentCount");
        }
        return 0;
    }

    public static boolean canPresentFlower() {
        String json = getFlowerJson();
        if (CheckUtils.isValidString(json)) {
            JsonNode json2 = new JsonNode (json);
            return json2.getBoolean("canPresentFlower");
        }
        return false;
    }

    public static boolean hasFlowerJson() {
        String json = getFlowerJson();
        return CheckUtils.isValidString(json);
    }

    /**
     *  Gift Json
     **/
    public static String getGiftJson( ) {
        return UidPref.getStringUid("GiftAndFlowerPref" , "giftJson" , "");
    }

    public static void setGiftJson(String json) {
        saveStringUid("GiftAndFlowerPref" , "giftJson" , json);
    }

    public static void setGiftFreed(boolean isFreed) {
        String json = getGiftJson();
        if (CheckUtils.isValidString(json)) {
            final JsonBuilder jb = new JsonBuilder();
            // presented is copied from the old record, while freed takes the new value.
            jb.putBoolean("presented", isGiftPresented());
            jb.putBoolean("freed", isFreed);
            jb.close();
            setGiftJson(jb.toString().trim());
        }
    }

    public static boolean isGiftFreed( ) {
        String json = getGiftJson();
        if (CheckUtils.isValidString(json)) {
            JsonNode json2 = new JsonNode (json);
            return json2.getBoolean("freed");
        }
        return false;
    }

    public static boolean isGiftPresented( ) {
        String json = getGiftJson();
        if (CheckUtils.isValidString(json)) {
            JsonNode json2 = new JsonNode (json);
            return json2.getBoolean("presented");
        }
        return false;
    }

    public static boolean hasGiftJson( ) {
        String json = getGiftJson();
        return CheckUtils.isValidString(json);
    }


    public static void setHasShownGuide(boolean isShwon) {
        saveBooleanUid("GiftAndFlowerPref" ,
                "hasShowGuide" , isShwon) ;
    }

    public static boolean hasShownGuide() {
        // Counts as shown once the gift record says presented, even if the guide flag was never
        // saved.
        return isGiftPresented() ||
                UidPref.getBooleanUid("GiftAndFlowerPref" ,
                        "hasShowGuide" , false) ;
    }


    public static FlowerAndGiftBean getFlowerGiftBean( ) {
        // Each getter reads and parses the stored string again, so building the bean parses the
        // flower record three times and the gift record twice.
        FlowerAndGiftBean bean = new FlowerAndGiftBean();
        bean.haveFlowerJsonCache = hasFlowerJson();
        bean.canPresentFlower = canPresentFlower();
        bean.sentFlowerCount = getSentFlowerCount();
        bean.unlockGiftNeedSentCount = getUnlockSentCount();
        bean.haveGiftJsonCache = hasGiftJson();
        bean.presented = isGiftPresented();
        bean.haveFreeGift = isGiftFreed();

        return bean;
    }
}
