package audio.record.util;

import android.media.MediaRecorder;

import base.common.logger.TopLogger;

/**
 * Starts a voice recording from the microphone into an AMR file (the format of the app's voice
 * messages).
 */
public class MediaRecorderHelper {

    /**
     * Returns the recorder already recording, or null when the microphone or the file can't be
     * used.
     */
    public static MediaRecorder createRecorder(String path) {
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            return recorder;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            recorder.release();
            return null;
        }
    }
}
