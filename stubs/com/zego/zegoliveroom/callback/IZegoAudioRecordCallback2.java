// Stand-in for the Zego SDK's recorded audio callback.
package com.zego.zegoliveroom.callback;

public interface IZegoAudioRecordCallback2 {

    void onAudioRecordCallback(byte[] data, int length, int sampleRate, int channelCount, int bits);
}
