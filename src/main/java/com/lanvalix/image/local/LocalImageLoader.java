package com.lanvalix.image.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TopLogger;

import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;

/**
 * Shows the app's own drawables in views: as an image, a background or a text's leading icon. A
 * null view is skipped and failures are logged.
 */
public class LocalImageLoader {

    public static void setImageRes(ImageView iv, int drawableResId) {
        BitmapViewUtils.setResource(iv, drawableResId);
    }

    public static void setImageDrawableRes(ImageView iv, int drawableResId) {
        BitmapViewUtils.setResource(iv, drawableResId);
    }

    public static void setBackgroundRes(View view, int backgroundResId) {
        BitmapViewUtils.setBackgroundResourceSafely(view, backgroundResId);
    }

    public static void setTextDrawableRes(TextView tv, int drawableResId) {
        try {
            if (!CheckUtils.isNull(tv)) {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0, 0, 0);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
