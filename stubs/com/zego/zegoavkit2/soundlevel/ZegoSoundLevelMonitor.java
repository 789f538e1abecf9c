// Stand-in for the Zego SDK's sound level monitor: with no audio, the levels are the ones that a test
// has a stream's speaker speak at.
package com.zego.zegoavkit2.soundlevel;

import com.zego.zegoliveroom.ZegoLiveRoom;

public final class ZegoSoundLevelMonitor {

    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    private IZegoSoundLevelCallback callback;

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCycle(int cycleMs) {
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

    /** The speaker of the stream speaks at the level: the device's own mic if it publishes the stream, else a stream that it plays. */
    public void speak(String streamId, float level) {
        ZegoSoundLevelInfo info = new ZegoSoundLevelInfo();
        info.streamID = streamId;
        info.soundLevel = level;
        if (streamId.equals(ZegoLiveRoom.publishing())) {
            callback.onCaptureSoundLevelUpdate(info);
        } else {
            callback.onSoundLevelUpdate(new ZegoSoundLevelInfo[]{info});
        }
    }
}
