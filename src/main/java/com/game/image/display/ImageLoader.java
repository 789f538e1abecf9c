/*
 * Loads user avatars and other images into a UriImageLoader view by building a URL and handing it
 * to the inherited loadImageInto or loadWithDefaultListener. The core path is
 * showImageWithOptions, which picks the URL in this order: a fixed image for banned users, then a
 * gender default or a drawable for users without an id, then a sized CDN URL from ImageUrls. Its
 * failure listener retries once with the unsized original image. The other methods wrap it or
 * route drawables through showImageOrDefault.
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
import com.lanvalix.image.utils.DefaultImageOptions;
import com.lanvalix.image.widget.UriImageLoader;
import com.lanvalix.imageloader.ImageLoaderBase;
import com.lanvalix.imageloader.processor.ImageLoadListener;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserStatus;

import app.util.CheckUtils;

public class ImageLoader extends ImageLoaderBase {

    public static void showImage(String imageId, GameImageSource source, UriImageLoader mImageView) {
        showImageWithOptions(imageId, null, 0, source, mImageView, null);
    }

    /**
     * A null view returns at once. gendar and userStatus matter only for banned users or an empty
     * userId. Example: userId "abc" with MID gives the CDN prefix plus
     * "abc?x-oss-process=image/resize,m_fill,h_100,w_100".
     */
    public static void showImageWithOptions(String userId, final Gendar gendar, final int userStatus, final GameImageSource source, UriImageLoader imageView, DisplayOptions.DisplayOptionsBuilder options) {
        if (CheckUtils.isNull(imageView)) {
            return;
        }

        // Null options fall back to a new avatar builder from DefaultOptions.
        if (CheckUtils.isNull(options)) {
            options = DefaultOptions.getAvatarOptions();
        }

        String loadUrl;
        if (UserStatus.isBan(userStatus)) {
            //设置为加载封禁用户的默认图片
            loadUrl = FileConstants.getImageUrl("559224074700431368", ImageSourceType.ORIGIN_IMAGE);
        } else {
            // If the id is empty and no gender matches (for example the null that showImage
            // passes), the pic_photo_default drawable is shown and no listener is attached.
            if (CheckUtils.isStringEmpty(userId)) {
                String defaultUserId = "";
                if (Gendar.Male == gendar) {
                    //男
                    defaultUserId = "2000000000";
                } else if (Gendar.Female == gendar) {
                    //女
                    defaultUserId = "1000000000";
                } else {
                    //默认图片
                    showDefaultPhoto(imageView);
                    return;
                }

                // 加载失败时也用默认头像id取原图
                userId = defaultUserId;
                loadUrl = FileConstants.getImageUrl(defaultUserId, ImageSourceType.ORIGIN_IMAGE);
            } else {
                loadUrl = ImageUrls.buildUrl(userId, source);
            }
        }

        final DisplayOptions.DisplayOptionsBuilder finalOptions = options;
        // These copies exist because the anonymous listener may capture only effectively final
        // locals, and options and userId may have been reassigned above.
        final String finalUserId = userId;
        loadImageInto(loadUrl, options, imageView, new ImageLoadListener() {
            @Override
            public void onSuccess(String imageUri, ImageInfo imageInfo, boolean changed, Animatable animatable, View view) {
            }

            @Override
            public void onFailure(String imageUri, Throwable throwable, View view) {
                TopLogger.logDebug("onImageLoadFailuri:" + imageUri);

                // Requests that were already for the original size, or for a banned user, stop
                // here, so this listener triggers at most one retry.
                if (GameImageSource.ORIGIN_IMAGE == source || UserStatus.isBan(userStatus)) {
                    return;
                }

                //使用原图
                String loadUrl = ImageUrls.buildUrl(finalUserId, GameImageSource.ORIGIN_IMAGE);
                TopLogger.logDebug("onImageLoadFailuri use origin img:" + loadUrl);

                // ORIGIN_IMAGE matches none of the size branches in ImageUrls.getSizeSuffix, so
                // this URL is the CDN prefix plus the id with no resize query. The retry keeps the
                // caller's builder.
                loadWithDefaultListener(loadUrl, finalOptions, imageView);
            }
        });
    }

    public static void showAvatar(String imageId, GameImageSource source, UriImageLoader imageView) {
        // Works like showImage, but the builder uses ic_home_profile as its placeholder and
        // failure image.
        showImageWithOptions(imageId, null, 0, source, imageView, DefaultOptions.getProfileOptions());
    }

    private static void showDefaultPhoto(UriImageLoader imageView) {
        showResourceImage(R.drawable.pic_photo_default, imageView);
    }

    /**
     * A null or empty URL shows the default photo drawable instead of reaching the loader.
     */
    public static void showImageOrDefault(String loadUrl, UriImageLoader imageView) {
        if (!CheckUtils.isStringEmpty(loadUrl)) {
            loadWithDefaultListener(loadUrl, DefaultImageOptions.photoDefaultOptions, imageView);
        } else {
            showDefaultPhoto(imageView);
        }
    }

    public static void showResourceImage(int resId, UriImageLoader image) {
        // Turns the drawable id into a resource URI using the application context, then loads it
        // like any other URL.
        String resPath = FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext());
        showImageOrDefault(resPath, image);
    }

    public static void loadImage(final String uri, final UriImageLoader imageView, final ImageLoadListener listener) {
        // Both loaders use the ic_home_profile_n center-crop builder. loadImage forwards the
        // caller's listener, while loadImageWithLogging only logs each outcome.
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = DefaultOptions.getAvatarOptions();
        loadImageInto(uri, optionsBuilder, imageView, listener);
    }

    public static void loadImageWithLogging(final String uri, final UriImageLoader imageView) {
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = DefaultOptions.getAvatarOptions();
        loadImageInto(uri, optionsBuilder, imageView, new ImageLoadListener() {
            @Override
            public void onSuccess(String imageUri, ImageInfo imageInfo, boolean changed, Animatable animatable, View view) {
                TopLogger.logDebug("onImageLoadComplete:" + imageUri);
            }

            @Override
            public void onFailure(String imageUri, Throwable throwable, View view) {
                TopLogger.logDebug("onImageLoadFailuri:" + imageUri);
            }
        });
    }
}
