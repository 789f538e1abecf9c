package com.lanvalix.event.model;

/**
 * Signals an audio focus change; the focus type is not stored.
 */
public class AudioFocusEvent {

    /**
     * Nothing is kept, so passing null is harmless.
     */
    public AudioFocusEvent(MDAudioFocusType gainAudioFocus) {

    }
}
