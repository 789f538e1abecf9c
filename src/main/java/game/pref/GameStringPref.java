/*
 * Keeps server-supplied share texts for the app and for a game room in the "GameStringShowPref"
 * store, with one Arabic and one English variant each. The getters pick the variant from the
 * current language code. When nothing was saved, they fall back to a bundled string resource.
 */
package game.pref;

import base.sys.utils.BaseLanguageUtils;

import app.util.ResourceUtils;
import com.game.friends.android.R;
import base.common.preference.PreferenceStore;

public class GameStringPref extends PreferenceStore {

    private static final String GAME_KEY = "GameStringShowPref";
    public static void setShareAppArText(String text){
        saveString(GAME_KEY,"SHARE_APP_AR",text);
    }
    public static void setShareAppEnText(String text){
        saveString(GAME_KEY,"SHARE_APP_EN",text);
    }
    public static void setShareRoomArText(String text){
        saveString(GAME_KEY,"SHARE_GAME_ROOM_AR",text);
    }
    public static void setShareRoomEnText(String text){
        saveString(GAME_KEY,"SHARE_GAME_ROOM_EN",text);
    }

    public static String getShareAppText(){
        // Only the code "ar", in any letter case, selects the Arabic key; every other language
        // code, null included, reads the English key.
        if("ar".equalsIgnoreCase(BaseLanguageUtils.getCurrentLanguageCode())){
            // Both branches use the same resource default, so until a setter runs, both languages
            // get the same text.
            return getString(GAME_KEY,"SHARE_APP_AR",
                    ResourceUtils.getString(R.string.string_game_app_share_facebook));
        }else {
            return getString(GAME_KEY,"SHARE_APP_EN",
                    ResourceUtils.getString(R.string.string_game_app_share_facebook));
        }
    }

    public static String getShareGameRoomText(){
        if("ar".equalsIgnoreCase(BaseLanguageUtils.getCurrentLanguageCode())){
            return getString(GAME_KEY,"SHARE_GAME_ROOM_AR",
                    ResourceUtils.getString(R.string.string_game_share_single));
        }else {
            return getString(GAME_KEY,"SHARE_GAME_ROOM_EN",
                    ResourceUtils.getString(R.string.string_game_share_single));
        }
    }

}
