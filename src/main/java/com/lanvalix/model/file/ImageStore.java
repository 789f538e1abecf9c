/*
 * Maps each kind of image (chat backgrounds, temp, origin, thumbnail, screenshot) to a path under
 * one "image" root using FileStore helpers, and builds local file ids. JPEG paths go through
 * getFullPath, or getFullPathWithExternalFile for the external temp variant, while GIF paths go
 * through getInternalFilesPath. The "Fixed" lookups therefore fall back from the GIF location to
 * the JPEG one when no GIF file exists. deleteAllChatImage removes the whole root, while
 * clearTempImage removes only the temp subfolder.
 */
package com.lanvalix.model.file;

import base.common.logger.AppLogger;

import com.lanvalix.model.service.MeService;

import java.io.File;

/**
 * <pre>
 *
 * 缩略图	thumbnail
 * 原图	Pixora
 * </pre>
 *
 */
public class ImageStore extends FileStore {

    /**
     * Parent of every subfolder below, so deleting it also removes chat backgrounds, origin,
     * thumbnail, temp and screenshot images.
     */
    private static final String IMAGE_ROOT_TAG = "image";
    /**
     * 聊天的背景图
     */
    private static final String CHAT_BG_TAG = "chatbg";

    private static final String THUMBNAIL_SUB_TAG = "thumbnail";
    /**
     * isMicoDir also checks against this name, so changing it changes which files
     * compressOrCopyImageIfNeed treats as already stored.
     */
    private static final String ORIGIN_SUB_TAG = "Pixora";
    private static final String TEMP_SUB_TAG = "temp";
    private static final String SCREENSHOT_TAG = "screenshot";

    private static final String imageSuffix = ".jpg";
    private static final String gifSuffix = ".gif";
    private static final String pngSuffix = ".png";

    /**
     * 删除所有聊天工程中的图片
     */
    public static void deleteAllChatImage() {
        String chatImageDir = fullDirectory(IMAGE_ROOT_TAG);
        FileStore.delFolder(chatImageDir);
    }

    public static void clearTempImage() {
        try {
            String tempDir = getFullPath(IMAGE_ROOT_TAG, TEMP_SUB_TAG);
            FileStore.delFolder(tempDir);
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * Returns the GIF path when that file exists, and otherwise the origin JPEG path for the same
     * fid. That fallback path is not checked and may not exist either.
     */
    public static String getOriginGifFullPathFixed(String fid) {
        String fullPathGif = getOriginGifFullPath(fid);
        File file = new File(fullPathGif);

        if (!file.exists()) {
            fullPathGif = ImageStore.getOriginImageFullPath(fid);
        }
        return fullPathGif;
    }

    public static String getThumbnailGifFullPathFixed(String fid) {
        String fullPathGif = getThumbnailGifFullPath(fid);
        File file = new File(fullPathGif);

        if (!file.exists()) {
            fullPathGif = ImageStore.getThumbnailImageFullPath(fid);
        }
        return fullPathGif;
    }

    /****************************/
    /*** Directory             **/
    /****************************/
    private static String getImageFullPath(String directory, String imageName) {
        // A separator is inserted between the folder and the name here. The screenshot and
        // FileStore-based paths elsewhere append names with no separator.
        return getFullPath(IMAGE_ROOT_TAG, directory) + File.separator + imageName;
    }

    private static String getImageFullPathWithExternalFile(String directory, String imageName) {
        return getFullPathWithExternalFile(IMAGE_ROOT_TAG, directory) + File.separator + imageName;
    }

    private static String getGifFullPath(String type, String gifName) {
        // GIFs use the internal files path instead of getFullPath, so a GIF and a JPEG with the
        // same fid sit under different base folders.
        return getInternalFilesPath(IMAGE_ROOT_TAG, type) + File.separator + gifName;
    }

    /**
     * 聊天背景图路径
     *
     * @param bgName bgFid
     * @return fullPath
     */
    public static String getChatBgImageFullPath(String bgName) {
        return getImageFullPath(CHAT_BG_TAG, bgName);
    }

    public static String getTempImageFullPath(String localFid) {
        return getImageFullPath(TEMP_SUB_TAG, localFid);
    }

    public static String getTempImageFullPathWithExternalFile(String localFid) {
        return getImageFullPathWithExternalFile(TEMP_SUB_TAG, localFid);

    }

    public static String getOriginImageFullPath(String fid) {
        return getImageFullPath(ORIGIN_SUB_TAG, fid);
    }

    public static String getThumbnailImageFullPath(String fid) {
        return getImageFullPath(THUMBNAIL_SUB_TAG, fid);
    }

    public static String getOriginGifFullPath(String fid) {
        return getGifFullPath(ORIGIN_SUB_TAG, fid);
    }

    public static String getThumbnailGifFullPath(String fid) {
        return getGifFullPath(THUMBNAIL_SUB_TAG, fid);
    }

    /**
     * 截屏
     */
    public static String getLiveScreenshotFullPath() {
        // The fid is appended to the folder path with no separator. It is built from the current
        // user's id with a ".jpg" suffix.
        return getFullPath(IMAGE_ROOT_TAG, SCREENSHOT_TAG) + generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), imageSuffix);
    }

    protected static boolean isMicoDir(String imagePath) {
        try {
            File image = new File(imagePath);
            // 比较父目录的名称，而不是完整路径
            File parentDir = image.getParentFile();
            // Only the immediate parent's name is compared, ignoring case, so any folder with that
            // name in any location matches. A bare file name has no parent and yields false.
            return parentDir != null && ORIGIN_SUB_TAG.equalsIgnoreCase(parentDir.getName());
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
        return false;
    }

    /****************************/
    /*** Fid                    **/
    /****************************/
    public static String getPngImageLocalFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), pngSuffix);
    }

    /**
     * Uses the current user's id. The overloads take an explicit id, and the suffix argument picks
     * the extension.
     */
    public static String getImageLocalFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), imageSuffix);
    }

    public static String getImageLocalFid(long userId) {
        return generateLocalFidWithTimestamp(String.valueOf(userId), imageSuffix);
    }

    public static String getImageLocalFid(String userId) {
        return generateLocalFidWithTimestamp(userId, imageSuffix);
    }

    public static String getGifLocalFid(long userId) {
        return generateLocalFidWithTimestamp(String.valueOf(userId), gifSuffix);
    }
}
