/*
 * Shows CDN images, app drawables and local files in UriImageLoader views, mostly through the
 * inherited loadImageInto and loadWithDefaultListener. Callers pass either a full URI or an image
 * id, and ImageUrls.buildUrl turns an id into a sized CDN URL. The fallback and retry methods
 * attach an ImageLoadListener whose onFailure issues one follow-up request. For id-based loads
 * that request is for the unsized original image, and for the retry methods it is for the same URI
 * again. Builders come from DefaultOptions unless the caller supplies one, and the short wrappers
 * below only fix which builder or placeholder drawable is used.
 */
package com.game.image.display;

import android.graphics.drawable.Animatable;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.facebook.imagepipeline.image.ImageInfo;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestConfig;
import com.lanvalix.image.utils.ImageOptionsFactory;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.image.widget.UriImageLoader;
import com.lanvalix.imageloader.ImageLoaderBase;
import com.lanvalix.imageloader.processor.GrayscalePostprocessor;
import com.lanvalix.imageloader.processor.ImageLoadListener;

import app.util.CheckUtils;

/**
 * 显示图床图片
 */
public class ViewImageLoader extends ImageLoaderBase {

    public static void showDefault(String imageId, UriImageLoader imageView) {
        // 默认图片 pic_default
        loadWithDefaultListener(imageId, DefaultOptions.placeholderOptions, imageView);
    }

    /**
     * Converts the absolute path to a file URI through FileConstants and loads it with null
     * options, so no builder from DefaultOptions is applied.
     */
    public static void showFileImage(String absolutePath, UriImageLoader imageView) {
        //图片路径
        String fileUri = FileConstants.toFileUri(absolutePath);
        loadWithDefaultListener(fileUri, null, imageView);
    }

    /**
     * 加载本地图片
     *
     * @param resourceId 图片资源id
     * @param mImageView 显示控件
     */
    public static void showResourceId(int resourceId, UriImageLoader mImageView) {
        try {
            if (CheckUtils.isNull(mImageView)) {
                return;
            }

            //uri的地址
            String fileUri = "res:///" + resourceId;
            // getAvatarOptions returns a new builder on each call.
            mImageView.setImageURI(fileUri, DefaultOptions.getAvatarOptions().build(), null);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 以透明占位加载本地图片
     *
     * @param resourceId 图片资源id
     * @param mImageView 显示控件
     */
    public static void showTransparentResourceId(int resourceId, UriImageLoader mImageView) {
        // Matches showResourceId except that transparentOptions supplies the placeholder and
        // failure images.
        try {
            if (CheckUtils.isNull(mImageView)) {
                return;
            }

            //uri的地址
            String fileUri = "res:///" + resourceId;
            mImageView.setImageURI(fileUri, DefaultOptions.transparentOptions.build(), null);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void showBlackWhite(final String imageUri, final MicoImageView micoImageView) {
        // The GrayscalePostprocessor is set on a separate thumbnail request, which is attached to
        // the fallbackOptions builder before loading. No listener is passed, so failures get no
        // retry.
        final ImageRequestConfig.ImageRequestConfigBuilder builder = new ImageRequestConfig.ImageRequestConfigBuilder();
        builder.setPostprocessor(new GrayscalePostprocessor(imageUri, "BlackWhiteTags"));
        ImageRequestConfig smallThumbnailRequest = builder.build();

        DisplayOptions.DisplayOptionsBuilder optionsBuilder = DefaultOptions.fallbackOptions;
        optionsBuilder.setThumbnailRequest(smallThumbnailRequest);
        loadImageInto(imageUri, optionsBuilder, micoImageView, null);
    }


    /**
     * 重试
     * 加载失败利用默认图片占位
     */
    public static void showWithRetry(final String uri, final UriImageLoader imageView) {
        // On failure, the same uri is requested once more with the pic_default placeholder
        // builder. That retry goes through loadWithDefaultListener rather than this listener.
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onSuccess(String imageUri, ImageInfo imageInfo, boolean changed, Animatable animatable, View view) {
            }

            @Override
            public void onFailure(String imageUri, Throwable throwable, View view) {
                TopLogger.logDebug("onImageLoadFailed uri:" + imageUri + ",tryAgain");
                //使用默认占位图重新加载
                loadWithDefaultListener(uri, DefaultOptions.placeholderOptions, imageView);
            }
        };

        loadImageInto(uri, DefaultOptions.placeholderOptions, imageView, imageLoadListener);
    }

    public static void showWithFallback(String imageId, GameImageSource source, final DisplayOptions.DisplayOptionsBuilder options, UriImageLoader imageView) {

        // A null size defaults to LARGE. Example: id "abc" with a null source gives the CDN prefix
        // plus "abc?x-oss-process=image/resize,m_fill,h_200,w_200". An empty id loads the
        // pic_default drawable URI instead.
        if (CheckUtils.isNull(source)) {
            source = GameImageSource.LARGE;
        }

        String loadPath = "";
        if (!CheckUtils.isStringEmpty(imageId)) {
            //加载url
            loadPath = ImageUrls.buildUrl(imageId, source);
        } else {
            //加载默认图片
            loadPath = FileConstants.getResourceUri(R.drawable.pic_default, AppInfoUtils.getAppContext());
        }

        // Copied into a final local because source may have been reassigned above and the listener
        // has to capture it.
        final GameImageSource finalSource = source;
        //图片加载监听器
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onSuccess(String imageUri, ImageInfo imageInfo, boolean changed, Animatable animatable, View view) {
            }

            @Override
            public void onFailure(String imageUri, Throwable throwable, View view) {
                TopLogger.logDebug("onImageLoadFailuri:" + imageUri + " throwable: " + throwable.toString());
                // Loads that already asked for ORIGIN_IMAGE stop here, so each call issues at most
                // one fallback request.
                if (GameImageSource.ORIGIN_IMAGE == finalSource) {
                    return;
                }

                //使用原图
                String loadUrl = ImageUrls.buildUrl(imageId, GameImageSource.ORIGIN_IMAGE);
                TopLogger.logDebug("onImageLoadFailuri use origin img:" + loadUrl);
                // The retry keeps the caller's builder when one was given and otherwise uses
                // pic_default, matching the builder chosen for the first request below.
                if (CheckUtils.isNotNull(options)) {
                    loadWithDefaultListener(loadUrl, options, imageView);
                } else {
                    //默认占位
                    loadWithDefaultListener(loadUrl, DefaultOptions.placeholderOptions, imageView);
                }
            }
        };

        //显示占位图
        if (options != null) {
            loadImageInto(loadPath, options, imageView, imageLoadListener);
        } else {
            //默认占位
            loadImageInto(loadPath, DefaultOptions.placeholderOptions, imageView, imageLoadListener);
        }

    }

    /**
     * Follows the same flow as showWithFallback, but resId serves twice. It is the drawable shown
     * when imageId is empty, and it is the placeholder and failure image of a center-crop builder
     * made here when the caller passes no options.
     */
    public static void showWithFallbackSize(String imageId, GameImageSource source, final DisplayOptions.DisplayOptionsBuilder options, UriImageLoader imageView, int resId) {

        if (CheckUtils.isNull(source)) {
            source = GameImageSource.LARGE;
        }

        String loadPath = "";
        if (!CheckUtils.isStringEmpty(imageId)) {
            //加载url
            loadPath = ImageUrls.buildUrl(imageId, source);
        } else {
            //加载默认图片
            loadPath = FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext());
        }

        final GameImageSource finalSource = source;

        // Created before the listener so that, when options is null, the first load and the retry
        // share this one builder.
        DisplayOptions.DisplayOptionsBuilder displayOptions = ImageOptionsFactory.createCenterCropOptions(resId, resId);

        //图片加载监听器
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onSuccess(String imageUri, ImageInfo imageInfo, boolean changed, Animatable animatable, View view) {
            }

            @Override
            public void onFailure(String imageUri, Throwable throwable, View view) {
                TopLogger.logDebug("onImageLoadFailuri:" + imageUri);
                if (GameImageSource.ORIGIN_IMAGE == finalSource) {
                    return;
                }

                //使用原图
                String loadUrl = ImageUrls.buildUrl(imageId, GameImageSource.ORIGIN_IMAGE);
                TopLogger.logDebug("onImageLoadFailuri use origin img:" + loadUrl);
                if (CheckUtils.isNotNull(options)) {
                    loadWithDefaultListener(loadUrl, options, imageView);
                } else {
                    //默认占位
                    loadWithDefaultListener(loadUrl, displayOptions, imageView);
                }
            }
        };

        //显示占位图
        if (options != null) {
            loadImageInto(loadPath, options, imageView, imageLoadListener);
        } else {
            //默认占位
            loadImageInto(loadPath, displayOptions, imageView, imageLoadListener);
        }

    }

    /**
     * 显示图片
     *
     * @param imageId     图片id
     * @param source      图片类型
     * @param imageSource 显示控件
     */
    public static void showSource(String imageId, GameImageSource source, UriImageLoader imageSource) {
        // Passing null options makes showWithFallback use pic_default for both the first load and
        // the retry.
        showWithFallback(imageId, source, null, imageSource);
    }

    public static void showSized(String imageId, GameImageSource source, UriImageLoader imageSource, int resId) {
        // Null options make showWithFallbackSize use the builder built from resId.
        showWithFallbackSize(imageId, source, null, imageSource, resId);
    }

    public static void showWithTransparent(String imageId, GameImageSource source, UriImageLoader imageSource) {
        // Because a builder is given, the original-size retry also keeps the transparent look
        // instead of switching to pic_default.
        showWithFallback(imageId, source, DefaultOptions.transparentOptions, imageSource);
    }

    public static void showWithDark(String imageId, GameImageSource source, UriImageLoader imageSource) {
        // The dark-grey builder also stays in place for the original-size retry.
        showWithFallback(imageId, source, DefaultOptions.darkGreyOptions, imageSource);
    }

    /**
     * 加载图片，并且使用重试机制
     *
     * @param uri       图片地址
     * @param imageView 显示控件
     */
    public static void showWithRetryDefault(final String uri, final UriImageLoader imageView) {
        // With retry enabled, a failure triggers one more request with the transparent builder.
        showWithOptionalRetry(uri, imageView, true);
    }

    /**
     * 加载图片，使用重试机制与透明占位
     *
     * @param uri        图片地址
     * @param imageView  显示控件
     * @param isTryAgain 失败时是否重试
     */
    public static void showWithOptionalRetry(final String uri, final UriImageLoader imageView, final boolean isTryAgain) {
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onSuccess(String imageUri, ImageInfo imageInfo, boolean changed, Animatable animatable, View view) {
                //图片加载成功
            }

            @Override
            public void onFailure(String imageUri, Throwable throwable, View view) {
                TopLogger.logDebug("onImageLoadFailed uri:" + imageUri + ",isTryAgain:" + isTryAgain);
                // When isTryAgain is false, a failure is only logged and no further request is
                // made.
                if (isTryAgain) {
                    TopLogger.logDebug("onImageLoadFailed uri retry");
                    //加载失败，重新加载
                    loadWithDefaultListener(uri, DefaultOptions.transparentOptions, imageView);
                }
            }
        };

        //透明占位加载
        loadImageInto(uri, DefaultOptions.transparentOptions, imageView, imageLoadListener);
    }
}
