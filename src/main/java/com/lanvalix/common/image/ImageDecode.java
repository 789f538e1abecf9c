/*
 * Wraps BitmapFactory decoding of files and content URIs so callers get null or a flag instead of
 * exceptions. Each decoder retries up to TRY_TIMES (3) only on OutOfMemoryError, calling
 * System.gc() between attempts. Any Exception ends the attempts at once. getBitmapInfoSafe reads
 * only the bounds into a BitmapInfo, and ImageCompressHelper checks its flag before using the
 * sizes. getThumbnailOptions turns such info into a sample size for a preview near 480 pixels.
 */
package com.lanvalix.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.io.FileInputStream;
import java.io.InputStream;

public class ImageDecode {
    private static final float MAX_WIDTH = 480.0f;
    private static final float MAX_HEIGHT = 480.0f;

    private static final int TRY_TIMES = 3;

    public static Bitmap getBitmapSafe(String path, BitmapFactory.Options options) {

        if (CheckUtils.isNull(options)) {
            options = new BitmapFactory.Options();
        }

        // The caller's options object is changed here, forcing a full pixel decode even if it
        // asked for bounds only.
        options.inJustDecodeBounds = false;
        for (int i = 0; i < TRY_TIMES; i++) {
            try {
                // The first attempt that does not throw is returned as is, even when decodeFile
                // gives null.
                return BitmapFactory.decodeFile(path, options);
            } catch (Exception e) {
                return null;
            } catch (OutOfMemoryError e) {
                // After three OutOfMemoryErrors the loop ends and null is returned.
                System.gc();
            }
        }
        return null;
    }


    public static BitmapFactory.Options getThumbnailOptions(BitmapInfo info) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        float w;
        float h;

        options.inSampleSize = 1;

        w = info.width;
        h = info.height;

        // Only the sample size is set. 1920x1080 gives round(1920/480) = 4, and 700x500 gives
        // round(1.46) = 1.
        if ((w <= MAX_WIDTH) && (h <= MAX_HEIGHT)) {
            options.inSampleSize = 1;
        } else if (w >= h) {
            options.inSampleSize = Math.round(w / MAX_WIDTH);
        } else {
            options.inSampleSize = Math.round(h / MAX_HEIGHT);
        }

        return options;
    }

    public static Bitmap getBitmapSafe(Context context, Uri uri) {
        Bitmap bitmap = null;

        for (int i = 0; i < TRY_TIMES; i++) {
            InputStream stream = null;
            try {
                // A fresh stream is opened on each attempt, because a failed decode has consumed
                // the previous one, which finally closes.
                stream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(stream);
                // The loop stops after the first decode that does not throw, even if the result is
                // null.
                break;
            } catch (Exception e) {
                break;
            } catch (OutOfMemoryError e) {
                System.gc();
            } finally {
                if (!CheckUtils.isNull(stream)) {
                    try {
                        stream.close();
                    } catch (Throwable e) {
                        TopLogger.logThrowable(e);
                    }
                }
            }
        }

        return bitmap;
    }

    public static BitmapInfo getBitmapInfoSafe(String path) {
        BitmapInfo info = new BitmapInfo();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;

        for (int i = 0; i < TRY_TIMES; i++) {

            FileInputStream stream = null;
            try {
                stream = new FileInputStream(path);
                BitmapFactory.decodeStream(stream, null, options);
                // flag is set whenever decodeStream returns without throwing. A missing file
                // throws in the FileInputStream constructor and leaves flag false.
                info.flag = true;
                info.width = options.outWidth;
                info.height = options.outHeight;
                break;
            } catch (Exception e) {
                break;
            } catch (OutOfMemoryError e) {
                System.gc();
            } finally {
                if (!CheckUtils.isNull(stream)) {
                    try {
                        stream.close();
                    } catch (Throwable e) {
                        TopLogger.logThrowable(e);
                    }
                }
            }

        }

        return info;
    }

    /**
     * Works like the path variant, but opens the data through the ContentResolver, so a URI that
     * cannot be opened leaves flag false.
     */
    public static BitmapInfo getBitmapInfoSafe(Context context, Uri uri) {
        BitmapInfo info = new BitmapInfo();

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        for (int i = 0; i < TRY_TIMES; i++) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                BitmapFactory.decodeStream(stream, null, options);
                info.flag = true;
                info.width = options.outWidth;
                info.height = options.outHeight;
                break;
            } catch (Exception e) {
                break;
            } catch (OutOfMemoryError e) {
                System.gc();
            } finally {
                if (!CheckUtils.isNull(stream)) {
                    try {
                        stream.close();
                    } catch (Throwable e) {
                        TopLogger.logThrowable(e);
                    }
                }
            }
        }

        return info;
    }

}
