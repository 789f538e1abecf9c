// Stand-in for the Zego SDK's live event callback.
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

public interface IZegoLiveEventCallback {

    void onLiveEvent(int eventType, HashMap<String, String> eventInfo);
}
