package ixdevik.micosocket.sdk.tools;

import android.content.Context;

import base.common.device.NetworkUtils;

/**
 * The socket SDK's names for the device network checks in NetworkUtils.
 */
public class NetWorkTools {

    /**
     * "WIFI", "2G" ... "5G", "NotConnected" or "Unknown".
     */
    public static String getCurrentType() {
        return NetworkUtils.getNetTypeName();
    }

    public static boolean isNetWorkConnect(Context context) {
        return NetworkUtils.isNetworkConnected();
    }
}
