package ixdevik.micosocket.sdk.tools;

import android.content.Context;

import base.common.device.NetworkUtils;

/**
 * Whether the device has a network to send a request on.
 */
public class NetworkSignalUtil {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkConnected();
    }
}
