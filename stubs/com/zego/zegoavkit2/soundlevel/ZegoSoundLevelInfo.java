// Stand-in for the Zego SDK's sound level of a stream.
package com.zego.zegoavkit2.soundlevel;

public final class ZegoSoundLevelInfo {

    public String streamID;
    public float soundLevel;
}
