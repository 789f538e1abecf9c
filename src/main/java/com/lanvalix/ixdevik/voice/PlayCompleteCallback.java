/*
 * Called by AmrManager when playback finishes or fails to start.
 */
package com.lanvalix.ixdevik.voice;

public interface PlayCompleteCallback {
    void playComplete();
}
