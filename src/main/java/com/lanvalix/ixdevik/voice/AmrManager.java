/*
 * Singleton player that plays one audio file at a time through MediaPlayer and tells the caller
 * when playback ends. playAudio first calls stopAudio, which drops any pending callback and
 * releases the current player, so starting new audio silences the old clip without firing its
 * callback. The enum itself is the completion listener, and onCompletion fires the stored callback
 * at most once, then clears it. Audio focus is requested only after start() succeeds.
 */
package com.lanvalix.ixdevik.voice;

import android.content.Context;
import android.media.MediaPlayer;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.sys.utils.AudioManagerUtils;

public enum AmrManager implements MediaPlayer.OnCompletionListener {
    INSTANCE;

    private MediaPlayer mPlayer;
    private PlayCompleteCallback mediaPlayCallback;

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!CheckUtils.isNull(mediaPlayCallback)) {
            mediaPlayCallback.playComplete();
        }
        mediaPlayCallback = null;
    }

    public void playAudio(Context context, String path, PlayCompleteCallback completeCallback) {
        stopAudio();

        mPlayer = new MediaPlayer();
        // Stored before the try so onCompletion can reach it; the catch below calls the local
        // parameter because stopAudio clears this field.
        this.mediaPlayCallback = completeCallback;
        try {
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(this);
            mPlayer.prepare();
            mPlayer.start();
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        } catch (Throwable t) {
            // On failure the error is logged, the player is released and completeCallback is
            // called once so the caller does not wait for a playback that never started.
            TopLogger.logThrowable(t);
            stopAudio();
            if (!CheckUtils.isNull(completeCallback)) {
                completeCallback.playComplete();
            }
        }

    }

    public void stopAudio() {
        mediaPlayCallback = null;
        if (!CheckUtils.isNull(mPlayer)) {
            try {
                mPlayer.release();
                mPlayer = null;
            } catch (Exception e) {
                TopLogger.logThrowable(e);
            }
        }
    }

}
