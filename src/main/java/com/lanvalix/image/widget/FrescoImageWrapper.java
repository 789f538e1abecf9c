/*
 * Connects the UriImageLoader calls to Fresco for any view that can supply and accept a Drawee
 * hierarchy and controller; subclasses provide these through the abstract accessors. setImageURI
 * rejects an empty uri and creates a controller builder that takes over the current controller and
 * auto-plays animations. It then attaches requests derived from the DisplayOptions and optionally
 * wraps the ImageLoadListener in a controller listener. Finally it sets the hierarchy and then the
 * built controller. buildImageRequest turns a url string and an optional ImageRequestConfig into a
 * Fresco ImageRequest and is public, so it can be used on its own.
 */
package com.lanvalix.image.widget;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestConfig;
import com.lanvalix.imageloader.processor.ImageLoadListener;

import app.util.IdConverter;

import base.common.logger.TopLogger;

import java.io.File;

public abstract class FrescoImageWrapper implements UriImageLoader {

    /**
     * Edits and returns the view's current hierarchy rather than a new one. The options form an
     * if/else-if chain, so only the first match applies: a placeholder beats a failure image,
     * which beats corner radii, which beat a circle. The scale type is set in every case. Example:
     * options with both a placeholder and isCircle get the placeholder but no rounding.
     */
    private GenericDraweeHierarchy applyHierarchyOptions(DisplayOptions options) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (options.getPlaceholderImage() > 0) {
            try {
                // An OutOfMemoryError here is logged and swallowed, so the scale type is still set
                // and the load continues.
                hierarchy.setPlaceholderImage(options.getPlaceholderImage());
            } catch (OutOfMemoryError outOfMemoryError) {
                TopLogger.logDebug("setPlaceholderImage oom:" + options.toString());
                TopLogger.logThrowable(outOfMemoryError);
            }
        } else if (options.getFailureImage() > 0) {
            hierarchy.setFailureImage(options.getFailureImage());
        } else if (options.getCornerRadii() != null && options.getCornerRadii().length == 4) {
            // The radii need exactly four entries, passed to fromCornersRadii as top-left,
            // top-right, bottom-right and bottom-left; any other length skips rounding.
            int[] cornerRadii = options.getCornerRadii();
            RoundingParams params = RoundingParams.fromCornersRadii(cornerRadii[0], cornerRadii[1], cornerRadii[2], cornerRadii[3]);
            if (options.getBorderWidth() > 0) {
                params.setBorderWidth(options.getBorderWidth());
            }
            if (options.getBorderColor() > 0) {
                params.setBorderColor(options.getBorderColor());
            }
            hierarchy.setRoundingParams(params);
        } else if (options.isCircle()) {
            hierarchy.setRoundingParams(RoundingParams.asCircle());
        }
        hierarchy.setActualImageScaleType(options.getScaleType());
        return hierarchy;
    }

    /**
     * The thumbnail request becomes the main image request and the final request becomes the
     * low-res one. Null options give the main request alone, built without a config.
     */
    private void applyImageRequests(String url, AbstractDraweeControllerBuilder builder, DisplayOptions options) {
        if (builder != null) {
            // The thumbnail config feeds the main request, and a missing one still gives a main
            // request that uses buildImageRequest's decode defaults.
            ImageRequestConfig thumbnailBuilder = options != null ? options.getThumbnailRequest() : null;
            builder.setImageRequest(buildImageRequest(url, thumbnailBuilder));
            ImageRequestConfig requestBuilder = options != null ? options.getFinalRequest() : null;
            if (requestBuilder != null) {
                String sourceUrl = requestBuilder.getSourceUri();
                // The low-res request uses the config's own source uri when that is non-empty,
                // otherwise the main url.
                String resultUri = !IdConverter.isEmpty(sourceUrl) ? sourceUrl : url;
                builder.setLowResImageRequest(buildImageRequest(resultUri, requestBuilder));
            }
        }
    }

    private AbstractDraweeControllerBuilder createControllerBuilder() {
        // setOldController hands Fresco the controller already on the view so it can be reused for
        // the new request.
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setOldController(getController());
        return builder;
    }

    /**
     * Builds a request that auto-rotates by orientation metadata. With no ImageRequestConfig, animated
     * images decode a preview from their last frame.
     */
    public static ImageRequest buildImageRequest(String url, ImageRequestConfig imageBuilder) {
        ImageRequestBuilder builder;
        if (!IdConverter.isEmpty(url) && url.startsWith("file://")) {
            File file = new File(url.replace("file://", ""));
            builder = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
                    .setAutoRotateEnabled(true);
        } else {
            builder= ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setAutoRotateEnabled(true);
        }

        if (imageBuilder != null) {

            if (imageBuilder.getDecodeOptions() != null) {
                builder.setImageDecodeOptions(imageBuilder.getDecodeOptions());
            }
            // Turning caching off here only skips the disk cache.
            if (!imageBuilder.isCacheEnabled()) {
                builder.disableDiskCache();
            }
            int imageWidth = imageBuilder.getWidth();
            int imageHeight = imageBuilder.getHeight();
            // Both dimensions must be positive; a zero width or height sets no ResizeOptions.
            if (imageWidth > 0 && imageHeight > 0) {
                builder.setResizeOptions(new ResizeOptions(imageWidth, imageHeight));
            }
            // A progressive config sends the request to the SMALL disk cache instead of the
            // default one.
            if (imageBuilder.isProgressive()) {
                builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
            }
            if (imageBuilder.getPostprocessor() != null) {
                builder.setPostprocessor(imageBuilder.getPostprocessor());
            }
        } else {
            // These decode defaults are used only when no ImageRequestConfig is given. Otherwise its
            // own decode options, if any, apply.
            ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                    .setForceStaticImage(false)
                    .setDecodePreviewFrame(true)
                    .setUseLastFrameForPreview(true)
                    .build();
            builder.setImageDecodeOptions(decodeOptions);
        }
        return builder.build();
    }

    /**
     * Null options leave the view's hierarchy untouched; otherwise that same hierarchy is changed
     * in place.
     */
    protected GenericDraweeHierarchy createHierarchy(DisplayOptions options) {
        if (options != null) {
            return applyHierarchyOptions(options);
        } else {
            return getHierarchy();
        }
    }

    /**
     * Loads happen only through the three-argument form; this overload has no effect in this
     * class.
     */
    @Override
    public void setImageURI(String uri) {
    }

    @Override
    public void setImageURI(String uri,final DisplayOptions options, final ImageLoadListener listener) {
        // A null or empty uri is logged and returns early, so the current image and controller
        // stay in place.
        if (TextUtils.isEmpty(uri)) {
            TopLogger.logError("image uri is null");
            return;
        }
        AbstractDraweeControllerBuilder builder = createControllerBuilder();
        applyImageRequests(uri, builder, options);
        if (listener != null) {
            // The listener gets the original uri string, not Fresco's controller id, along with
            // the view from getView.
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    listener.onFailure(uri, throwable, getView());
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    // A final-image callback without ImageInfo is dropped, so the listener hears
                    // neither success nor failure for it.
                    if (imageInfo == null) {
                        return;
                    }
                    // The boolean tells the listener whether Fresco returned an Animatable, that
                    // is, whether the image is animated.
                    if (anim == null) {
                        listener.onSuccess(uri, imageInfo, false, anim, getView());
                    } else {
                        listener.onSuccess(uri, imageInfo, true, anim, getView());
                    }
                }
            });
        }
        // Hierarchy options are applied only after the requests are set up, and the built
        // controller replaces the view's own last.
        GenericDraweeHierarchy hierarchy = createHierarchy(options);
        setHierarchy(hierarchy);
        setController(builder.build());
    }

    /**
     * Handed to the listener as the view that loaded the image.
     */
    protected abstract View getView();

    /**
     * Must return the live hierarchy, since applyHierarchyOptions edits the returned object
     * directly.
     */
    protected abstract GenericDraweeHierarchy getHierarchy();

    protected abstract void setHierarchy(GenericDraweeHierarchy hierarchy);

    protected abstract void setController(DraweeController draweeController);

    /**
     * Passed to setOldController when each new controller builder is made.
     */
    protected abstract DraweeController getController();
}
