/*
 * Receiver for VoiceStreamEvent objects, one event per call.
 */
package com.lanvalix.ixdevik.voice;

public interface VoiceStreamListener {
    void onVoiceStreamEvent(VoiceStreamEvent streamEvent);
}
