/*
 * Turns each pixel of the bitmap gray in place, using a weighted sum of its red, green and blue
 * channels, and opts out of postprocessor caching.
 */
package com.lanvalix.imageloader.processor;

import android.graphics.Bitmap;

import base.common.logger.TopLogger;

/**
 * 灰度处理器
 */
public class GrayscalePostprocessor extends AbstractPostprocessor {

    public GrayscalePostprocessor(String grayHandlerName, String url) {
        // The name becomes the prefix and url the suffix of the cache key, but because isCacheable
        // is false the key is never built.
        super(grayHandlerName, url);
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    protected void transform(Bitmap bitmap) {
        try {
            int mWidth = bitmap.getWidth();
            int mHeight = bitmap.getHeight();
            int grayScale;
            int[] mBitmapArray = new int[mWidth * mHeight];
            bitmap.getPixels(mBitmapArray, 0, mWidth, 0, 0, mWidth, mHeight);
            for (int i = 0; i < mHeight; i++) {
                for (int j = 0; j < mWidth; j++) {
                    int index = i * mWidth + j;
                    int red = (mBitmapArray[index] & 0xFF0000) >> 16;
                    int green = (mBitmapArray[index] & 0xFF00) >> 8;
                    int blue = mBitmapArray[index] & 0xFF;
                    // For 0xFF804020, red 128, green 64 and blue 32 give 38.4 + 37.76 + 3.52 =
                    // 79.68, which is truncated to 79.
                    grayScale = (int) (red * 0.3 + green * 0.59 + blue * 0.11);
                    // Alpha is forced to 0xFF, so transparent pixels become opaque, and the gray
                    // value fills all three color channels, giving 0xFF4F4F4F in the example.
                    mBitmapArray[index] = 0xFF000000 | (grayScale << 16) | (grayScale << 8) | grayScale;

                }
            }
            bitmap.setPixels(mBitmapArray, 0, mWidth, 0, 0, mWidth, mHeight);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
