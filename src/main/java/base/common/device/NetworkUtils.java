/*
 * Classifies the device's current connectivity with ConnectivityManager and NetworkInfo, using the
 * context from AppInfoUtils. getNetStatType returns a NetStatType, and getNetTypeDesc maps it to
 * that type's description. getNetTypeName builds a separate string label from the active network.
 * isNetworkConnected and isWifiConnected answer yes/no questions. Every method catches Throwable
 * and logs it, but the values returned on error differ: NO_CONNECT, "Unknown", true and false
 * respectively.
 */
package base.common.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

public class NetworkUtils {

    /**
     * The checks run in order. No active or available network gives NO_CONNECT. A Wi-Fi network
     * that is connected or connecting wins over mobile. A connected or connecting mobile network
     * is then graded by generation.
     */
    public static NetStatType getNetStatType() {
        try {
            ConnectivityManager manager = (ConnectivityManager) AppInfoUtils.getAppContext().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !(info.isAvailable()))
                return NetStatType.NET_TYPE_NO_CONNECT;

            NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if(wifiInfo!= null){
                NetworkInfo.State wifiState = wifiInfo.getState();
                if (wifiState != null) {
                    if(wifiState == NetworkInfo.State.CONNECTED ||  wifiState == NetworkInfo.State.CONNECTING)
                        return NetStatType.NET_TYPE_WIFI;
                }
            }

            NetworkInfo netWorkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if(netWorkInfo != null){
                NetworkInfo.State mobileState = netWorkInfo.getState();
                String subTypeName = netWorkInfo.getSubtypeName();
                if (mobileState != null) {
                    if(mobileState == NetworkInfo.State.CONNECTED ||  mobileState == NetworkInfo.State.CONNECTING){
                        // The generation comes from the active network's subtype, while
                        // subTypeName was read from the mobile NetworkInfo.
                        switch (info.getSubtype()) {
                            //3G
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                                return NetStatType.NET_TYPE_3G;

                            //4G
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return NetStatType.NET_TYPE_4G;

                            //2G
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                return NetStatType.NET_TYPE_2G;
                            // Subtypes not listed above, such as LTE variants or NR, fall back to
                            // the subtype name. TD-SCDMA, WCDMA and CDMA2000 count as 3G, and
                            // anything else as 2G. A null subtype name throws, which is caught and
                            // ends in NO_CONNECT.
                            default:
                                if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                        || subTypeName.equalsIgnoreCase("WCDMA")
                                        || subTypeName.equalsIgnoreCase("CDMA2000")) {
                                    return NetStatType.NET_TYPE_3G;
                                } else {
                                    return NetStatType.NET_TYPE_2G;
                                }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // Reached after an exception, or when neither Wi-Fi nor mobile is connected or connecting,
        // for example when the active network is of another type.
        return NetStatType.NET_TYPE_NO_CONNECT;
    }

    public static String getNetTypeDesc() {
        NetStatType type = getNetStatType();
        // Throws if getNetStatType ever returns null; as shown, that method always returns a
        // constant.
        return type.getDesc();
    }

    /**
     * Unlike getNetStatType, this uses isConnected rather than isAvailable, and only the active
     * network's type, so a Wi-Fi network that is still connecting reports "NotConnected". Active
     * networks that are neither Wi-Fi nor mobile, and any exception, give "Unknown".
     */
    public static String getNetTypeName() {
        String name = "Unknown";
        try {
            ConnectivityManager manager = (ConnectivityManager) AppInfoUtils.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !(info.isConnected()))
                return "NotConnected";

            if (info.getType() == ConnectivityManager.TYPE_WIFI)
                return "WIFI";
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (info.getSubtype()) {
                    //4G
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case 19:
                        name = "4G";
                        break;
                    //5G
                    case TelephonyManager.NETWORK_TYPE_NR:
                        name = "5G";
                        break;
                    //3G
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        name = "3G";
                        break;
                    //2G
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        name = "2G";
                        break;
                    default:
                        name = "Unknown";
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return name;
    }

    public static boolean isNetworkConnected() {
        // Starts as true, so an exception reports connected. A missing Wi-Fi or mobile
        // NetworkInfo counts as not connected for that type.
        boolean isConnected = true;
        try {
            ConnectivityManager manager = (ConnectivityManager) AppInfoUtils.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            isConnected = (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return isConnected;
    }

    public static boolean isWifiConnected() {
        boolean isConnected = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) AppInfoUtils.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // A null Wi-Fi NetworkInfo throws here, which is caught, so the method returns false.
            isConnected = wifi.isConnected();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return isConnected;
    }
}
