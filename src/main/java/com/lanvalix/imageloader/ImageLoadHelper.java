/*
 * Loads photos with photoDefaultOptions and falls back to the pic_photo_default drawable whenever
 * the URI is null or empty. loadImage first converts its input through getOriginImageUrl, while
 * loadImageUri takes a ready URI as it is.
 */
package com.lanvalix.imageloader;

import base.common.app.AppInfoUtils;

import com.lanvalix.constants.FileConstants;

import app.util.CheckUtils;

import com.lanvalix.image.utils.DefaultImageOptions;

import com.lanvalix.image.widget.UriImageLoader;

import lib.basement.R;

public class ImageLoadHelper extends ImageLoaderBase {

    public static void loadImage(String uri, UriImageLoader uriImageLoader) {
        if (!CheckUtils.isStringEmpty(uri)) {
            // loadImageUri checks the converted URI again, so an empty conversion result also
            // shows the default.
            loadImageUri(FileConstants.getOriginImageUrl(uri), uriImageLoader);
        } else {
            loadDefault(uriImageLoader);
        }
    }

    public static void loadImageUri(String uri, UriImageLoader uriImageLoader) {
        if (!CheckUtils.isStringEmpty(uri)) {
            loadWithDefaultListener(uri, DefaultImageOptions.photoDefaultOptions, uriImageLoader);
        } else {
            loadDefault(uriImageLoader);
        }
    }

    /**
     * 加载资源图片
     *
     * @param resId            资源图片ID
     * @param uriImageLoader UriImageLoader
     */
    public static void loadResource(int resId, UriImageLoader uriImageLoader) {
        // The resource id becomes a URI, so resources take the same path and options as remote
        // photos.
        loadImageUri(FileConstants.getResourceUri(resId, AppInfoUtils.INSTANCE.getAppContext()), uriImageLoader);
    }

    private static void loadDefault(UriImageLoader uriImageLoader) {
        loadResource(R.drawable.pic_photo_default, uriImageLoader);
    }
}
