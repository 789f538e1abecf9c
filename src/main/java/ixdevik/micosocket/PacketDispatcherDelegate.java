/*
 * Declares callbacks that receive raw byte payloads of several kinds, along with a
 * connection-state notice, a parameterless getKeySecret call and an integer duration upload.
 */
package ixdevik.micosocket;

public interface PacketDispatcherDelegate {
    void onConnectionStateChanged();
    void getKeySecret();
    void msgPacketDispatcher(byte[] msgData);
    void livePushMsgDispatcher(byte[] chatData);
    void msgStatusChangeNotify(byte[] chatData);
    void passthroughPacketDispatcher(byte[] data,boolean isLevel2,boolean isPlain);
    void msgMyOfflineConvRsp(byte[] data);
    void sysNotifyDispatcher(byte[] chatData);
    void uploadPushDurtion(int duration);
    void onLoginOut(byte[] data);
}
