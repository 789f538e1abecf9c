/*
 * Shared base for the image helper classes, which call its static methods. loadImageInto is the
 * one point where a URI and built display options reach a UriImageLoader, and
 * loadWithDefaultListener wraps it with a listener that only logs. The remaining methods pass a
 * URI and a callback to FrescoImageLoader and log anything it throws.
 */
package com.lanvalix.imageloader;

import android.graphics.drawable.Animatable;
import android.view.View;

import base.common.app.AppInfoUtils;

import base.common.device.NetworkUtils;

import base.common.logger.TopLogger;

import com.facebook.imagepipeline.image.ImageInfo;

import app.util.CheckUtils;

import com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder;

import com.lanvalix.image.release.ImageRequestConfig;

import com.lanvalix.image.utils.FrescoImageLoader;

import com.lanvalix.image.widget.FrescoImageWrapper;

import com.lanvalix.image.widget.UriImageLoader;

import com.lanvalix.imageloader.processor.ImageLoadListener;

public class ImageLoaderBase {

    protected static void loadWithDefaultListener(String uri, DisplayOptionsBuilder builder, UriImageLoader uriImageLoader) {
        loadImageInto(uri, builder, uriImageLoader, new ImageLoadListener() {
            @Override
            public void onFailure(String uri, Throwable throwable, View view) {
                // Failures are logged only in debug builds and only while the network is
                // connected, as the URI and the error message joined by an underscore.
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    if (NetworkUtils.isNetworkConnected())
                        TopLogger.logError(uri + "_" + throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onSuccess(String uri, ImageInfo imageInfo, boolean isFinal, Animatable animatable, View view) {

            }
        });
    }

    public static void loadImageInto(String uri, DisplayOptionsBuilder display, UriImageLoader into, ImageLoadListener imageLoadingListener) {
        if (!CheckUtils.isStringEmpty(uri)) {
            // Options are built from the builder here on every load, and a null builder passes
            // null options to the view.
            if (display != null) {
                into.setImageURI(uri, display.build(), imageLoadingListener);
            } else {
                into.setImageURI(uri, null, imageLoadingListener);
            }
        } else {
            // An empty URI is only logged, and the view keeps whatever it showed before.
            TopLogger.logError("image uri null?");
        }
    }

    public static void loadImageWithOptions(String uri, ImageRequestConfig options, FrescoImageLoader.ImageCallback callback) {
        // Builds an image request from the URI and config and asks FrescoImageLoader for the
        // decoded image through the callback, with no view involved.
        FrescoImageLoader.fetchDecoded(FrescoImageWrapper.buildImageRequest(uri, options), callback);
    }

    public static void prefetchImage(String uri, FrescoImageLoader.ImageCallback callback) {
        try {
            // Delegates to loadFromMemoryCache; evictImage and removeImage below follow the same
            // pattern with loadFromDiskCache and loadDecodedUrl.
            FrescoImageLoader.loadFromMemoryCache(uri, callback);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    public static void evictImage(String uri, FrescoImageLoader.ImageCallback callback) {
        try {
            FrescoImageLoader.loadFromDiskCache(uri, callback);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    public static void removeImage(String uri, FrescoImageLoader.ImageCallback callback) {
        try {
            FrescoImageLoader.loadDecodedUrl(uri, callback);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

}
