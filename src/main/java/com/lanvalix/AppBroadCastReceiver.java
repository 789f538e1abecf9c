package com.lanvalix;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Registers the app's runtime broadcast receivers: the network receiver, on each connectivity change.
 */
public class AppBroadCastReceiver {

    public static void register(Context context) {
        context.registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
