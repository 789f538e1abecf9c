/*
 * Builds image, audio, file and resource URIs from the hosts held in ApiConstants. Image URLs pick
 * a host from the image type and a screen-size bucket. That bucket is computed once from the
 * stored screen width and then kept in a static field. Hosts are read on each call, so URLs built
 * after ApiConstants.refreshConfig use the refreshed audio host.
 */
package com.lanvalix.constants;

import android.content.Context;
import android.net.Uri;

import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import app.util.CheckUtils;
import app.util.IdConverter;

import base.common.logger.TopLogger;

import java.util.List;

public class FileConstants {

    /**
     * Package name that getResourceUri stores from a non-null context when none is cached yet.
     */
    public static String cachedPackageName;

    private static String getImageHost(ImageSourceType type) {
        // Unlisted types, and listed types whose screen bucket has no override, keep the middle
        // thumbnail host. Example: CHAT_PIC on a 1080-pixel-wide screen is MID and gets
        // thumbnailLargeHost, while AVATAR_MID on the same screen gets thumbnailSmallHost.
        String imageHost = ApiConstants.thumbnailMiddleHost;
        ScreenType imageScreenType = getImageScreenType();
        if (ImageSourceType.CHAT_PIC == type) {
            if (ScreenType.LARGE == imageScreenType || ScreenType.MID == imageScreenType) {
                imageHost = ApiConstants.thumbnailLargeHost;
            }
        } else if (ImageSourceType.AVATAR_LARGE == type || ImageSourceType.MOMENT_MULTI == type) {
            if (ScreenType.SMALL == imageScreenType) {
                imageHost = ApiConstants.thumbnailSmallHost;
            }
        } else if (ImageSourceType.AVATAR_MID == type
                || ImageSourceType.AVATAR_MID_ORIGIN == type
                || ImageSourceType.MOMENT_SUMMARY == type) {
            if (ScreenType.MID == imageScreenType
                    || ScreenType.SMALL == imageScreenType) {
                imageHost = ApiConstants.thumbnailSmallHost;
            }
        } else if (ImageSourceType.MOMENT_SINGLE == type
                || ImageSourceType.AVATAR_SUPER_LARGE == type) {
            if (ScreenType.LARGE == imageScreenType || ScreenType.MID == imageScreenType) {
                imageHost = ApiConstants.thumbnailLargeHost;
            }
        } else if (ImageSourceType.AVATAR_SMALL == type) {
            imageHost = ApiConstants.thumbnailSmallHost;
        } else if (ImageSourceType.ORIGIN_IMAGE == type) {
            imageHost = ApiConstants.imageHost;
        } else if (ImageSourceType.LIVE_COVER_MID == type || ImageSourceType.LIVE_COVER == type) {
            imageHost = ApiConstants.thumbnailMiddleHost;
        }

        return imageHost;
    }

    /**
     * Cached bucket; UNKNOWN means it has not been computed yet.
     */
    private static ScreenType screenType = ScreenType.UNKNOWN;

    private static ScreenType getImageScreenType() {
        if (screenType != ScreenType.UNKNOWN) {
            return screenType;
        }
        ScreenType type = ScreenType.MID;

        int screensWith = DeviceInfoPref.getScreenWidth();
        TopLogger.logDebug("ImageType getImageScreenType screenWith:"+screensWith);
        // A width of 1440 or more is LARGE, 600 or less is SMALL, and anything between is MID. A
        // width of 0 also lands in SMALL, and once cached the bucket is never recomputed.
        if (screensWith >= 1440) {
            type = ScreenType.LARGE;
        } else if (screensWith <= 600) {
            type = ScreenType.SMALL;
        }

        screenType = type;
        return type;
    }

    enum ScreenType {
        LARGE,
        MID,
        SMALL,
        UNKNOWN
    }


    public static String getImageUrl(String path, ImageSourceType type) {
        if (CheckUtils.isStringEmpty(path)) {
            return null;
        }
        // Example: path "a/b.jpg" with AVATAR_SMALL gives thumbnailSmallHost + "/a/b.jpg".
        return new StringBuilder().append(getImageHost(type)).append("/").append(path).toString();
    }

    public static String getAudioUrl(String path) {
        // Unlike getImageUrl, there is no empty check here, so a null path appends the text
        // "null".
        StringBuilder sb = new StringBuilder().append(ApiConstants.audioHost);
        sb.append("/");
        sb.append(path);
        return sb.toString();
    }

    public static String getOriginImageUrl(String path) {
        StringBuilder sb = new StringBuilder().append(ApiConstants.imageHost);
        sb.append("/");
        sb.append(path);
        return sb.toString();
    }

    public static boolean isThumbnailUrl(String url) {
        return !CheckUtils.isStringEmpty(url) && url.contains("thumbnail");
    }

    /**
     * 用原图地址替换远程URL的主机，保留文件名
     * @param remoteUrl
     * @return
     */
    public static String replaceRemoteUrl(String remoteUrl) {

        // Only the last path segment is kept; earlier segments and any query are dropped. Example:
        // a URL whose path is /u/1/p.jpg becomes imageHost + "/p.jpg", and a URL with no path
        // gives imageHost alone.
        Uri uri = Uri.parse(remoteUrl);

        List<String> paths = uri.getPathSegments();

        StringBuilder sb = new StringBuilder().append(ApiConstants.imageHost);
        if (paths.size() >= 1) {
            String fileName = paths.get(paths.size() - 1);

            sb.append("/");
            sb.append(fileName);
        }

        TopLogger.logDebug("ImageType replaceRemoteUrl:"+sb.toString());

        return sb.toString();
    }

    public static String toFileUri(String path) {
        StringBuilder sb = new StringBuilder("file://");
        sb.append(path);
        return sb.toString();
    }

    public static String getResourceUri(int resId, Context context) {

        if (IdConverter.isEmpty(cachedPackageName) && context != null) {
            cachedPackageName = context.getPackageName();
        }

        return new StringBuilder("res://")
                .append(cachedPackageName)
                .append("/")
                .append(resId).toString();
    }

}
