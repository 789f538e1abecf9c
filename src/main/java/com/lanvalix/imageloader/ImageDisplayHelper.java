/*
 * Chooses what to load into a UriImageLoader: a given URI after conversion through
 * FileConstants.getOriginImageUrl, or a bundled default drawable when the URI is null or empty.
 * Every load ends in ImageLoaderBase.loadImageInto, either directly or through
 * loadWithDefaultListener, whose listener only logs failures. loadWithOptions is the only path
 * that adds thumbnail and final request settings.
 */
package com.lanvalix.imageloader;

import base.common.app.AppInfoUtils;

import com.game.friends.android.R;
import com.lanvalix.constants.FileConstants;

import app.util.CheckUtils;

import com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder;

import com.lanvalix.image.utils.DefaultImageOptions;

import com.lanvalix.image.widget.UriImageLoader;

import com.lanvalix.imageloader.processor.ImageLoadListener;

public class ImageDisplayHelper extends ImageLoaderBase {

    public static void loadFile(String uri, UriImageLoader uriImageLoader) {
        if (!CheckUtils.isStringEmpty(uri)) {
            loadWithDefaultListener(FileConstants.getOriginImageUrl(uri), DefaultImageOptions.defaultDisplayOptions, uriImageLoader);
        } else {
            // Empty or null input shows the transparent default background, so the view does not
            // keep its previous image.
            loadWithDefaultListener(FileConstants.getResourceUri(R.drawable.bg_img_default_trans, AppInfoUtils.getAppContext()), DefaultImageOptions.defaultDisplayOptions, uriImageLoader);
        }
    }

    public static void loadWithListener(String uri, UriImageLoader uriImageLoader, ImageLoadListener imageLoadListener) {
        // The caller's listener receives success and failure in place of the logging-only default.
        loadWithOptions(uri, uriImageLoader, true, imageLoadListener);
    }

    public static void loadWithOptions(String uri, UriImageLoader uriImageLoader, boolean shape, ImageLoadListener imageLoadListener) {
        if (!CheckUtils.isStringEmpty(uri)) {
            // The thumbnail request is animated and the final request is static. Both are set on a
            // copy of defaultDisplayOptions before it is built in loadImageInto.
            DisplayOptionsBuilder display = DefaultImageOptions.defaultDisplayOptions.clone();

            display.setThumbnailRequest(DefaultImageOptions.animatedRequestConfig.build());
            display.setFinalRequest(DefaultImageOptions.staticRequestConfig.build());

            loadImageInto(FileConstants.getOriginImageUrl(uri), display, uriImageLoader, imageLoadListener);
        } else {
            // The fallback keeps the caller's listener but uses the plain default options, without
            // the thumbnail and final request settings.
            loadImageInto(FileConstants.getResourceUri(R.drawable.bg_img_default_trans, AppInfoUtils.getAppContext()), DefaultImageOptions.defaultDisplayOptions, uriImageLoader, imageLoadListener);
        }
    }

    /**
     * 加载sticker预览图
     *
     * @param uriImageLoader 显示的View
     * @param preViewUri     预览图Uri
     */
    public static void loadPlaceholder(UriImageLoader uriImageLoader, String preViewUri) {
        if (CheckUtils.isStringEmpty(preViewUri)) {
            preViewUri = null;
        } else {
            preViewUri = FileConstants.getOriginImageUrl(preViewUri);
        }
        // The URI is checked again after conversion, so a converted URI that comes back empty also
        // falls back to the default sticker cover.
        if (!CheckUtils.isStringEmpty(preViewUri)) {
            loadWithDefaultListener(preViewUri, DefaultImageOptions.defaultDisplayOptions, uriImageLoader);
        } else {
            loadWithDefaultListener(FileConstants.getResourceUri(R.drawable.ic_chats_sticker_cover_default_32dp, AppInfoUtils.getAppContext()), DefaultImageOptions.defaultDisplayOptions, uriImageLoader);
        }

    }
}
