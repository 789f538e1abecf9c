package game.pref;

import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.lanvalix.model.pref.basic.UidPref;

import base.common.preference.PreferenceStore;

import lib.basement.R;

public class GameActivityPref2 extends UidPref{

    public static String getActivityPayNotEnoughText() {
        // The stored value is a JSON object with "ar" and "en" texts. An Arabic locale picks "ar";
        // every other locale picks "en".
        String str = PreferenceStore.getString("GameActivityInfoPref","ActivityPayNotEnough", "");
        try {
            if (CheckUtils.isNotEmptyString(str)) {
                JsonNode jsonNode = new JsonNode(str);
                if (BaseLanguageUtils.isArabic()){
                    str = jsonNode.getString("ar");
                } else {
                    str = jsonNode.getString("en");
                }
            } else {
                str = ResourceUtils.getResString(R.string.string_coin_not_enough);
            }
        } catch (Throwable e) {
            // Text that cannot be parsed falls back to the bundled coin-not-enough string.
            TopLogger.logThrowable(e);
            str = ResourceUtils.getResString(R.string.string_coin_not_enough);
        }
        // A blank language entry also falls back to the bundled text.
        if (!CheckUtils.isNotEmptyString(str)) {
            str = ResourceUtils.getResString(R.string.string_coin_not_enough);
        }
        return str;
    }

    public static void saveActivityPayNotEnoughText(String value) {
        // Null is stored as empty, which the getter maps to the bundled text.
        PreferenceStore.saveString("GameActivityInfoPref","ActivityPayNotEnough", CheckUtils.nullToEmpty(value));
    }
}
