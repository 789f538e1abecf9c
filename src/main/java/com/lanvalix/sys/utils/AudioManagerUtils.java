/*
 * Single enum instance that gets the system AudioManager on first use, requests or abandons audio
 * focus with itself as listener, and posts an AudioFocusEvent on the event bus after each call.
 */
package com.lanvalix.sys.utils;

import android.content.Context;
import android.media.AudioManager;

import com.lanvalix.MimiApplication;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.event.model.AudioFocusEvent;
import com.lanvalix.event.model.MDAudioFocusType;

public enum AudioManagerUtils implements AudioManager.OnAudioFocusChangeListener {

    INSTANCE;

    private AudioManager audioManager;

    /**
     * Fetched once from the application context and cached.
     */
    private AudioManager getAudioManager() {
        if (null == audioManager) {
            audioManager = (AudioManager) MimiApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    public void abandonAudioFocus() {
        getAudioManager().abandonAudioFocus(this);
        EventBusManager.postEvent(new AudioFocusEvent(MDAudioFocusType.ON_ABANDON_FOCUS));
    }

    public void requestAudioFocus() {
        // Transient focus gain on the music stream; the event is posted whatever the request
        // returns.
        getAudioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        EventBusManager.postEvent(new AudioFocusEvent(MDAudioFocusType.ON_REQUSET_FOCUS));
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
}
