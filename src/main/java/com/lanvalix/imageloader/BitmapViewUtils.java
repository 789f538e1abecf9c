/*
 * Null-tolerant helpers that put drawables, bitmaps and backgrounds on views, clear them, and
 * decode or recycle bitmaps. Most methods skip a null target and catch and log anything thrown, so
 * a failed call leaves the view as it was. decodeResource and loadBitmapInto hand a Bitmap back to
 * the caller, who can release it later with recycleBitmap or recycleBitmapAndClear.
 */
package com.lanvalix.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import com.lanvalix.image.widget.UriImageLoader;

public class BitmapViewUtils extends ImageLoaderBase {

    public static void loadResourceUri(int picResId, UriImageLoader uriImageLoader) {
        try {
            if (CheckUtils.isNotNull(uriImageLoader)) {
                uriImageLoader.setImageURI("res:///" + picResId);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        try {
            // An already-recycled bitmap is skipped, so a second call on the same bitmap does
            // nothing.
            if (!CheckUtils.isNull(bitmap)
                    && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void recycleBitmapAndClear(Bitmap bitmap, ImageView imageView) {
        recycleBitmap(bitmap);
        clearImage(imageView);
    }

    public static void clearImage(ImageView iv) {
        try {
            if (!CheckUtils.isNull(iv)) {
                // Resource id 0 leaves the ImageView with no drawable, which is how it gets
                // cleared.
                iv.setImageResource(0);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void clearImages(ImageView... ivs) {
        // clearImage skips null elements, and a call with no arguments passes an empty array and
        // does nothing.
        for (ImageView iv : ivs) {
            clearImage(iv);
        }
    }

    public static Bitmap decodeResource(int drawableResId) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inDither = false;
            options.inPurgeable = true;
            // A sample size of 1 decodes at full resolution, using the resources of the app
            // context.
            options.inSampleSize = 1;

            return BitmapFactory.decodeResource(AppInfoUtils.INSTANCE.getAppContext().getResources(), drawableResId, options);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            // Out of memory is swallowed after a collection is requested, and the method falls
            // through to return null, just as it does after a logged exception.
            System.gc();
        }
        return null;
    }

    public static void setBitmap(ImageView iv, Bitmap bitMap) {
        try {
            // A null or recycled bitmap leaves the ImageView showing what it had before.
            if (!CheckUtils.isNull(bitMap)
                    && !bitMap.isRecycled()) {
                iv.setImageBitmap(bitMap);
            }
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            System.gc();
        }
    }

    public static void setResource(ImageView iv, int drawableResId) {
        try {
            if (!CheckUtils.isNull(iv)) {
                iv.setImageResource(drawableResId);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static Bitmap loadBitmapInto(ImageView iv, int drawableResId) {
        // The returned bitmap is the one set on the view, or null if decoding failed, in which
        // case the view stays unchanged.
        Bitmap bitmap = decodeResource(drawableResId);
        setBitmap(iv, bitmap);
        return bitmap;
    }

    public static void setBackgroundResourceSafely(View view, int background) {
        try {
            if (!CheckUtils.isNull(view)) {
                view.setBackgroundResource(background);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void setBackgroundColorSafely(View view, int color) {
        try {
            if (!CheckUtils.isNull(view)) {
                view.setBackgroundColor(color);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
