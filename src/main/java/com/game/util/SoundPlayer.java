/*
 * Wraps a SoundPool on the music stream that plays each sample as soon as its load finishes. The
 * load methods record the returned sound id, and the completion callback plays the most recently
 * recorded id. stopAndRelease frees the pool, after which every method does nothing and loads
 * return 0.
 */
package com.game.util;

import android.media.AudioManager;
import android.media.SoundPool;

import base.common.app.AppInfoUtils;

import com.game.util.log.GameLog;

import app.util.CheckUtils;

public class SoundPlayer implements SoundPool.OnLoadCompleteListener {
    private SoundPool soundPool;
    private int lastLoadedId;

    public SoundPlayer() {
        try {
            // The default pool allows four simultaneous streams; a creation failure is logged and
            // leaves the pool null.
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public SoundPlayer(int maxStreams) {
        try {
            soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public int loadResource(int resourceId, int priority) {
        // 0 is returned when the pool is null or load throws, and it is still stored as
        // lastLoadedId.
        int soundId = 0;
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundId = soundPool.load(AppInfoUtils.getAppContext(), resourceId, priority);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
        lastLoadedId = soundId;
        return soundId;
    }

    public int loadFile(String file, int priority) {
        int soundId = 0;
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundId = soundPool.load(file, priority);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
        lastLoadedId = soundId;
        return soundId;
    }

    public void playSound(int id) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // Full volume on both channels, priority 1, no loop, normal playback rate.
                soundPool.play(id, 1, 1, 1, 0, 1f);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    public void stopAndRelease(int id) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.stop(id);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
            try {
                soundPool.release();
                // Nulling the pool turns later calls into no-ops instead of using a released pool.
                soundPool = null;
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Plays the id from the latest load call rather than sampleId and ignores status, so if
        // two loads are issued before either completes, each completion plays the second sound.
        playSound(lastLoadedId);
    }
}
