/*
 * Declares what a connection manager offers callers: typed request builders, connection state,
 * server time, a server address override, logout, and a single initialisation call that takes a
 * packet dispatcher and device details.
 */
package ixdevik.micosocket;

import android.content.Context;

import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.vo.setting.NioServer;

import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;

public interface ConnectionsManagerDelegate {

    ConnectionsManager.Request.Builder with(int requestType);

    int  getConnectionState();

    long getServerTime();

    /**
     * Takes the dispatcher together with the context, device, token, version and key values in one
     * call, with a single boolean flag among them.
     */
    void init(PacketDispatcherDelegate dispatcherDelegate, Context context, int micoId, String urlPrefix, String deviceToken, String macAddress, TokenType tokenType, String appVersion, int versionCode, int deviceUUID, String deviceInfo, String cryptPrivateKey, boolean needSyncInit);

    void setNetworkChangeListener(OnNetworkChangeListener listener);

    void logout(Context context);

    void setSvrAddrForce(NioServer nioServer);

    void startInit(Context context, long tkDelayTime);
}
