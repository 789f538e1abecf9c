/*
 * Finds the dialing code for the SIM's country by scanning a string-array resource whose entries
 * hold colon-separated fields. Only entries with exactly four fields are considered: the second
 * field is compared case-insensitively with the SIM country ISO, and the first field of the first
 * match is returned. A country that is absent or unmatched gives an empty string, and any thrown
 * error gives the fixed fallback "966".
 */
package base.sys.utils;

import base.auth.model.Area;
import base.common.app.AppInfoUtils;
import base.common.device.TelephonyInfo;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.lanvalix.model.pref.dev.LangPref;

import lib.basement.R;

public class PhoneCountryCode {

    public static String getPhoneCountryCode() {
        try {
            String countryCode = "";

            String simCountry = TelephonyInfo.getSimCountryIso();
            if (AppInfoUtils.INSTANCE.isDebug() && CheckUtils.isStringEmpty(simCountry)) {
                // Only debug builds use the login language preference in place of a missing SIM
                // country.
                simCountry = LangPref.getCurrentLanguageForLogin();
            }
            if (CheckUtils.isNotEmptyString(simCountry)) {
                String[] dataArray = ResourceUtils.getStringArray2(R.array.phone_country_codes);
                for (String data : dataArray) {
                    String[] areaItems = data.split(":");
                    // Entries with any other number of fields are skipped.
                    if (areaItems.length == 4) {
                        Area area = new Area();
                        area.isTitle = false;
                        area.code = areaItems[0];
                        area.countryCode = areaItems[1];
                        area.country = areaItems[2];

                        if (simCountry.equalsIgnoreCase(area.countryCode)) {
                            countryCode = area.code;
                            break;
                        }
                    }
                }
            }
            return countryCode;
        }catch (Throwable e){}

        return "966";
    }
}
