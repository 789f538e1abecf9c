// Stand-in for the Zego SDK's audio record setting.
package com.zego.zegoliveroom.entity;

public final class ZegoAudioRecordConfig {

    public int sampleRate;
    public int mask;
}
