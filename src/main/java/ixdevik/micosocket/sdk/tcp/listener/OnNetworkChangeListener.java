package ixdevik.micosocket.sdk.tcp.listener;

/**
 * Told when the device's network comes back, with whether it is Wi-Fi.
 */
public interface OnNetworkChangeListener {
    void onNotify(boolean isWifi);
}
