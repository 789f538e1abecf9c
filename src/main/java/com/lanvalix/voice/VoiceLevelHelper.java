/*
 * Maps a recorder's peak amplitude to one of five display levels, 0.2, 0.4, 0.6, 0.8 or 1, using
 * ten-decibel bands.
 */
package com.lanvalix.voice;

import android.media.MediaRecorder;

import app.util.CheckUtils;

public class VoiceLevelHelper {

    public static float getVoiceLevel(MediaRecorder recorder) {
        // A null recorder reads as the lowest level.
        if (!CheckUtils.isNotNull(recorder))
            return 0.2f;

        // getMaxAmplitude reports the peak since its previous call, so each call consumes that
        // reading.
        double MaxAmplitude = recorder.getMaxAmplitude();
        double db = 0;// 分贝
        // Amplitudes of 0 or 1 keep db at 0, which avoids taking the log of zero and falls in the
        // lowest band.
        if (MaxAmplitude > 1) {
            //先取振幅的对数值（log），再乘以20 就是分贝值
            db = 20 * Math.log10(MaxAmplitude);
        }

        // For example, amplitude 5000 gives about 74 dB and returns 0.6, while 32767 gives about
        // 90.3 dB and returns 1.
        if (db < 60) {
            return 0.2f;
        } else if (db < 70) {
            return 0.4f;
        } else if (db < 80) {
            return 0.6f;
        } else if (db < 90) {
            return 0.8f;
        } else {
            return 1f;
        }
    }

}
