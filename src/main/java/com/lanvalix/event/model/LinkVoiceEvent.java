package com.lanvalix.event.model;

/**
 * The voice level of one stream in a room's voice chat; uid is filled in when the stream's speaker is
 * known.
 */
public class LinkVoiceEvent {

    public float voiceLevel;
    public String streamId;
    public long uid;

    public LinkVoiceEvent(float voiceLevel, String streamId) {
        this.voiceLevel = voiceLevel;
        this.streamId = streamId;
    }
}
