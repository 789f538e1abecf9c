// Stand-in for the Zego SDK's room login callback.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {

    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams);
}
