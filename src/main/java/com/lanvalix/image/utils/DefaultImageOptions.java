/*
 * Builds, once when the class is first used, the shared display and request presets for the image
 * layer. The presets cover photo placeholders, centre-crop and fit-centre scaling, and decode
 * settings that either keep animations or force a still frame. They are made through
 * ImageOptionsFactory or direct builder calls and stored as builders in public static fields, so
 * each field is one object handed to every caller. Thumbnail options are the exception:
 * createThumbnailOptions makes a fresh builder on each call and attaches a small thumbnail request
 * sized by screen density.
 */
package com.lanvalix.image.utils;

import base.common.app.AppInfoUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestConfig;

public class DefaultImageOptions extends ImageOptionsFactory {

    // photo default

    public static DisplayOptions.DisplayOptionsBuilder photoDefaultOptions;

    /**
     * Centre crop with the generic default picture as both placeholder and failure image, made
     * through ImageOptionsFactory.
     */
    public static DisplayOptions.DisplayOptionsBuilder autoSizeCenterCropOption;

    // fitted into the view, over a transparent placeholder
    public static DisplayOptions.DisplayOptionsBuilder defaultDisplayOptions;

    /**
     * Forces a still image when decoding; caching is not set here, unlike animatedRequestConfig,
     * so it stays at the builder's default.
     */
    public static ImageRequestConfig.ImageRequestConfigBuilder staticRequestConfig;

    /**
     * Keeps animations animated, decodes a preview frame using the last frame, and turns caching
     * on explicitly.
     */
    public static ImageRequestConfig.ImageRequestConfigBuilder animatedRequestConfig;

    static {
        // Every public field is assigned in this block. A caller that changes one of these
        // builders changes it for every later user, because the fields hand out the same instance.
        DisplayOptions.DisplayOptionsBuilder photoOptionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
        photoOptionsBuilder.setPlaceholderImage(lib.basement.R.drawable.pic_photo_default);
        photoOptionsBuilder.setFailureImage(lib.basement.R.drawable.pic_photo_default);

        DisplayOptions.DisplayOptionsBuilder photoDefaultBuild = new DisplayOptions.DisplayOptionsBuilder();
        photoDefaultBuild.setPlaceholderImage(lib.basement.R.drawable.pic_photo_default);
        photoDefaultBuild.setFailureImage(lib.basement.R.drawable.pic_photo_default);

        photoDefaultOptions = photoDefaultBuild;

        new DisplayOptions.DisplayOptionsBuilder();

        ImageRequestConfig.ImageRequestConfigBuilder olRequestConfigBuilder = new ImageRequestConfig.ImageRequestConfigBuilder();
        olRequestConfigBuilder.setDecodeOptions(
                ImageDecodeOptions.newBuilder()
                        .setForceStaticImage(false)
                        .setDecodePreviewFrame(true)
                        .setUseLastFrameForPreview(true)
                        .build());
        olRequestConfigBuilder.setCacheEnabled(true);
        animatedRequestConfig = olRequestConfigBuilder;

        autoSizeCenterCropOption
                = ImageOptionsFactory.createCenterCropOptions(
                lib.basement.R.drawable.pic_default,
                lib.basement.R.drawable.pic_default);

        DisplayOptions.DisplayOptionsBuilder autoSizeCenterCropWithoutFadeOption
                = ImageOptionsFactory.createScaledOptions(
                lib.basement.R.drawable.pic_default,
                lib.basement.R.drawable.pic_default,
                ScalingUtils.ScaleType.CENTER_CROP);

        DisplayOptions.DisplayOptionsBuilder autoSizeFitOptions
                = ImageOptionsFactory.createScaledOptions(
                lib.basement.R.drawable.transparent,
                lib.basement.R.drawable.transparent,
                ScalingUtils.ScaleType.FIT_CENTER);
        // The failure image is also transparent, so nothing visible shows before the image or in
        // its place.
        defaultDisplayOptions = autoSizeFitOptions;

        DisplayOptions.DisplayOptionsBuilder autoSizeFitWithoutFadeOption
                = ImageOptionsFactory.createScaledOptions(
                lib.basement.R.drawable.pic_default,
                lib.basement.R.drawable.pic_default,
                ScalingUtils.ScaleType.FIT_CENTER);

        DisplayOptions.DisplayOptionsBuilder staticPhotoDisplayOptions = new DisplayOptions.DisplayOptionsBuilder();
        staticPhotoDisplayOptions.setPlaceholderImage(lib.basement.R.drawable.pic_photo_default);
        staticPhotoDisplayOptions.setFailureImage(lib.basement.R.drawable.pic_photo_default);
        ImageRequestConfig.ImageRequestConfigBuilder oleaderRequestConfigBuilder = new ImageRequestConfig.ImageRequestConfigBuilder();
        // The same decode options as animatedRequestConfig except that a static image is forced.
        oleaderRequestConfigBuilder.setDecodeOptions(
                ImageDecodeOptions.newBuilder()
                        .setForceStaticImage(true)
                        .setDecodePreviewFrame(true)
                        .setUseLastFrameForPreview(true)
                        .build());
        staticRequestConfig = oleaderRequestConfigBuilder;


        DisplayOptions.DisplayOptionsBuilder staticThumbnailDisplayOptions = new DisplayOptions.DisplayOptionsBuilder();
        staticThumbnailDisplayOptions.setPlaceholderImage(lib.basement.R.drawable.pic_photo_default);
        staticThumbnailDisplayOptions.setFailureImage(lib.basement.R.drawable.pic_photo_default);

        DisplayOptions.DisplayOptionsBuilder fixThumbOptionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
        fixThumbOptionsBuilder.setPlaceholderImage(lib.basement.R.drawable.pic_default);
        fixThumbOptionsBuilder.setFailureImage(lib.basement.R.drawable.pic_default);
    }

    /**
     * Returns a finished config rather than a builder, asking for an 80 dp square so the thumbnail
     * matches the screen density; it reads the app context, so that context must already be
     * available.
     */
    private static ImageRequestConfig createThumbnailConfig() {
        AppInfoUtils appInfoUtils = AppInfoUtils.INSTANCE;
        float density = AppInfoUtils.getAppContext().getResources().getDisplayMetrics().density;
        // density is scaled first and the product truncated to an integer
        int reqWidth = (int) (density * 80);
        int reqHeight = (int) (density * 80);
        // With density 2.75, each side is (int) (2.75 * 80) = 220 px.
        ImageRequestConfig.ImageRequestConfigBuilder thumbBuilder = new ImageRequestConfig.ImageRequestConfigBuilder();
        thumbBuilder.setWidth(reqWidth);
        thumbBuilder.setHeight(reqHeight);
        // The thumbnail is not cached and is always decoded as a still frame.
        thumbBuilder.setCacheEnabled(false);
        thumbBuilder.setDecodeOptions(
                ImageDecodeOptions.newBuilder()
                        .setForceStaticImage(true)
                        .build());
        return thumbBuilder.build();
    }

    /**
     * Each call makes its own builder, so unlike the static fields it can be changed freely; the
     * thumbnail config is rebuilt as well, reading the current display density.
     */
    public static DisplayOptions.DisplayOptionsBuilder createThumbnailOptions() {
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
        optionsBuilder.setPlaceholderImage(lib.basement.R.drawable.pic_photo_default);
        optionsBuilder.setFailureImage(lib.basement.R.drawable.pic_photo_default);
        optionsBuilder.setThumbnailRequest(createThumbnailConfig());
        return optionsBuilder;
    }
}
