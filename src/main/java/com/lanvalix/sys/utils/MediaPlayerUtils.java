/*
 * Plays one audio source at a time through a single static MediaPlayer, requesting audio focus
 * when playback starts and abandoning it on stop.
 */
package com.lanvalix.sys.utils;

import android.media.MediaPlayer;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

public class MediaPlayerUtils {

    private static MediaPlayer player;

    /**
     * Any current player is released first. prepare blocks until the source is ready. The result
     * is true once start returns; it is set before the focus request, so a failure there is only
     * logged and no stop follows.
     */
    protected static boolean playInternal(String datasource, final MediaPlayer.OnCompletionListener completionListener) {
        if (!CheckUtils.isNull(player)) {
            stop();
        }
        boolean audioManagerResult = false;

        player = new MediaPlayer();
        try {
            player.setDataSource(datasource);
            player.setOnCompletionListener(completionListener);
            player.prepare();
            player.start();
            audioManagerResult = true;
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        } catch (Exception e) {
            TopLogger.logThrowable(e);
            if (!audioManagerResult) {
                stop();
            }
        }

        return audioManagerResult;
    }

    public static boolean play(String datasource, final MediaPlayer.OnCompletionListener completionListener) {

        return playInternal(datasource, completionListener);
    }

    /**
     * Abandons focus even when nothing is playing; release errors are logged and the player is
     * nulled in every case.
     */
    public static void stop() {
        AudioManagerUtils.INSTANCE.abandonAudioFocus();

        if (!CheckUtils.isNull(player)) {
            try {
                player.release();
            }catch (Exception e){
                TopLogger.logThrowable(e);
            }
        }
        player = null;

    }

}
