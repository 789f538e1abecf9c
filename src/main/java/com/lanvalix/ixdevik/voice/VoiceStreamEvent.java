/*
 * Carries one VoiceStreamEventType, fixed at construction because there is no setter, for delivery
 * to VoiceStreamListener.onVoiceStreamEvent.
 */
package com.lanvalix.ixdevik.voice;

public class VoiceStreamEvent {

    private VoiceStreamEventType type;

    public VoiceStreamEvent(VoiceStreamEventType type) {
        this.type = type;
    }


    public VoiceStreamEventType getType() {
        return type;
    }

    public enum VoiceStreamEventType {
        START,
        COMPLETE,
        STOP_SHORT,
        MOVE_OUT,
        MOVE_IN,
        RecordingVolume,
        CANCEL
    }
}
