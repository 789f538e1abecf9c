/*
 * Builds the short JSON strings that native code returns to web pages: whether a package is
 * installed, the stored coin balance with or without a status code, a callback result, and device
 * identifiers. Every builder fills a fresh JsonBuilder, closes it and takes its text. On any
 * throwable it logs the error and returns the empty string it started with, so a failure never
 * produces half an object.
 */
package base.sys.web;

import app.util.CheckUtils;
import app.util.PackageChecker;
import app.json.JsonBuilder;
import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.device.MacAddressUtils;
import base.common.logger.TopLogger;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.PhoneCountryCode;

import com.lanvalix.model.pref.extend.MeExtendPref;

public class WebJsonBuilder {

    /**
     * The result has a single isInstall boolean; if the package check throws, the result is the
     * empty string.
     */
    public static String buildInstallResult(String packageId) {
        String jsonValue = "";
        try {
            boolean isInstall = PackageChecker.isPackageInstalled(packageId);
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putBoolean("isInstall", isInstall);
            jsonBuilder.close();
            jsonValue = jsonBuilder.toString();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return jsonValue;
    }
    /**
     * Pairs the caller's status code with the balance read from MeExtendPref. For example, code 0
     * with a stored balance of 120 gives code 0 and balance 120 in one object.
     */
    public static String buildCoinsResult(int code) {
        String jsonValue = "";
        try {
            JsonBuilder jsonBuilder = new JsonBuilder();

            jsonBuilder.putInt("code", code);
            jsonBuilder.putLong("balance", MeExtendPref.getMicoCoin());
            jsonBuilder.close();
            jsonValue = jsonBuilder.toString();
        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
        // Logged even when building failed, in which case the logged value is empty.
        WebViewLog.logDebug("getCurrentCoins param:" + jsonValue);
        return jsonValue;
    }

    public static String buildJsCallbackResult(String data) {
        String jsonValue = "";
        try {
            JsonBuilder jsonBuilder = new JsonBuilder();
            // success is derived from data: a null or empty data gives success false, while result
            // still carries data as given.
            jsonBuilder.putBoolean("success", CheckUtils.isNotEmptyString(data));
            jsonBuilder.putString("result", data);
            jsonBuilder.close();
            jsonValue = jsonBuilder.toString();
        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
        WebViewLog.logDebug("getJsCallBackResult param:" + jsonValue);
        return jsonValue;
    }

    public static String buildCurrentCoinsResult() {
        String jsonValue = "";
        try {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putLong("balance", MeExtendPref.getMicoCoin());
            jsonBuilder.close();
            jsonValue = jsonBuilder.toString();

        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
        WebViewLog.logDebug("getCurrentCoins param:" + jsonValue);
        return jsonValue;
    }
    /**
     * Collects country code, advertising id, encoded model, MAC address and Android id into one
     * object. If any one lookup throws, the whole object is dropped and the empty string is
     * returned.
     */
    public static String buildDeviceInfoResult() {
        String jsonValue = "";
        try {
            JsonBuilder jsonBuilder = new JsonBuilder();

            jsonBuilder.putString("countryCode", PhoneCountryCode.getPhoneCountryCode());
            jsonBuilder.putString("idfa", AdvertisingIdUtils.getGaid());
            jsonBuilder.putString("model", DeviceIdentity.getEncodedModel());
            jsonBuilder.putString("mac", MacAddressUtils.getMacAddress(AppInfoUtils.getAppContext()));
            jsonBuilder.putString("did", DeviceIdentity.getAndroidId());
            jsonBuilder.close();
            jsonValue = jsonBuilder.toString();

        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
        WebViewLog.logDebug("getJsCallBackResult param:" + jsonValue);
        return jsonValue;
    }
}
