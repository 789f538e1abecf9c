/*
 * Loads a photo with fresh options from DefaultImageOptions.createThumbnailOptions and
 * pic_photo_default as the placeholder, passing the caller's listener through to loadImageInto.
 */
package com.lanvalix.imageloader;

import com.game.friends.android.R;
import com.lanvalix.constants.FileConstants;

import com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder;

import com.lanvalix.image.utils.DefaultImageOptions;

import com.lanvalix.image.widget.UriImageLoader;

import com.lanvalix.imageloader.processor.ImageLoadListener;

public class PhotoLoader extends ImageLoaderBase {
    public static void loadPhoto(String uri, UriImageLoader uriImageLoader, ImageLoadListener imageLoadListener) {
        DisplayOptionsBuilder display = DefaultImageOptions.createThumbnailOptions();

        display.setPlaceholderImage(R.drawable.pic_photo_default);

        // The URI is not checked here; if the converted URI is empty, loadImageInto logs it and
        // loads nothing.
        loadImageInto(FileConstants.getOriginImageUrl(uri), display, uriImageLoader, imageLoadListener);
    }
}
