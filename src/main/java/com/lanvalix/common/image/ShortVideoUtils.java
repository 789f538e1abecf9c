package com.lanvalix.common.image;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

/**
 * Short video helpers.
 */
public class ShortVideoUtils {

    /**
     * The first frame of the video file, or null when there is no file or it can't be read.
     */
    public static Bitmap getVideoThumb(String path) {
        if (CheckUtils.isStringEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
