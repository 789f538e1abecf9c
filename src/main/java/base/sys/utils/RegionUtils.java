/*
 * Reports whether the stored profile country occurs, ignoring case, as a substring of "jp,br"; for
 * example, "JP" and "br" both match.
 */
package base.sys.utils;

import app.util.CheckUtils;

import com.lanvalix.model.pref.extend.MeExtendPref;

public class RegionUtils {

    public static boolean isJapanOrBrazilUser(){
        String temp =  MeExtendPref.getMeCountry();
        if (CheckUtils.isNotEmptyString(temp) && "JP,BR".toLowerCase().contains(temp.toLowerCase())){
            return true;
        }
        return false;
    }
}
