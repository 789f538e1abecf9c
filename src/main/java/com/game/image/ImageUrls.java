package com.game.image;

import com.lanvalix.model.pref.basic.GameDevPref;

import app.util.CheckUtils;

/**
 * Game Image url
 */
public class ImageUrls {

    /**
     * Filled on the first getCdnPrefix call and kept for the process, so later changes to the pref
     * are not picked up.
     */
    private static String cdnPrefix;

    /**
     * 得到图片CDN地址前缀
     *
     * @return 返回CDN地址前缀
     */
    public static String getCdnPrefix() {
        if (CheckUtils.isStringEmpty(cdnPrefix)) {
            // The trailing slash lets buildUrl append the image id directly. The result is never
            // empty, so this runs only once.
            cdnPrefix = GameDevPref.getCdnImage() + "/";
        }
        return cdnPrefix;
    }

    /**
     * 返回图片url
     *
     * @param imageId     图片id
     * @param imageSource 图片大小类型
     * @return 返回url地址
     */
    public static String buildUrl(String imageId, GameImageSource imageSource) {
        if (CheckUtils.isStringEmpty(imageId)) {
            return null;
        }

        //这里图片地址
        String url = getCdnPrefix() + imageId;
        url += getSizeSuffix(imageSource);
        return url;
    }

    /**
     * 根据类型，返回url的后缀
     *
     * @param imageSource 图片的大小
     * @return 返回url后缀
     */
    private static String getSizeSuffix(GameImageSource imageSource) {
        // Any other source, including ORIGIN_IMAGE or null, keeps the empty suffix and asks for
        // the unresized image. For example, MID with id "abc" gives prefix +
        // "abc?x-oss-process=image/resize,m_fill,h_100,w_100".
        String suffix = "";

        if (GameImageSource.SMALL == imageSource) {
            suffix = "?x-oss-process=image/resize,m_fill,h_56,w_56";
        } else if (GameImageSource.MID == imageSource) {
            suffix = "?x-oss-process=image/resize,m_fill,h_100,w_100";
        } else if (GameImageSource.LARGE == imageSource) {
            suffix = "?x-oss-process=image/resize,m_fill,h_200,w_200";
        } else if (GameImageSource.SUPER_LARGE == imageSource) {
            suffix = "?x-oss-process=image/resize,m_fill,h_300,w_300";
        }

        return suffix;
    }



    /**
     * 判断网络路径
     *
     * @param absolutePath 网络地址
     * @return true:是网络地址
     */
    public static boolean isHttpUrl(String absolutePath) {
        // Matches strings that start with "http://" or "https://", so both http and https urls pass.
        return CheckUtils.isNotEmptyString(absolutePath)
                && (absolutePath.startsWith("http://") || absolutePath.startsWith("https://"));
    }

}
