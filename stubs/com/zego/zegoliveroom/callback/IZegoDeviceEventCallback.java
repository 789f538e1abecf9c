// Stand-in for the Zego SDK's device error callback.
package com.zego.zegoliveroom.callback;

public interface IZegoDeviceEventCallback {

    void onDeviceError(String deviceName, int errorCode);
}
