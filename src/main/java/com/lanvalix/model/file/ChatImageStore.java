/*
 * Saves images and GIFs picked for chat into the app's image folders and writes a thumbnail beside
 * each one. Each save allocates a fresh local fid, writes the full-size file at the path derived
 * from it, then derives the thumbnail path from the same fid. The image methods report success as
 * the saved path and failure as an empty string, while the thumbnail and GIF methods return the
 * fid or null.
 */
package com.lanvalix.model.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.BitmapInfo;
import com.lanvalix.common.image.ImageCompressHelper;
import com.lanvalix.common.image.ImageDecode;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.file.FileOps;
import app.file.FileDeleteUtils;

/**
 * <p>
 * chat image底层相关管理逻辑
 */
public class ChatImageStore extends ImageStore {

    /**
     * 保存聊天图片
     *
     * @param originImageFullPath 选择的原始图片本地路径
     * @return 本地图片路径
     */
    public static String saveChatImageAfterSelect(Context context, String originImageFullPath) {
        // Decodes the picked file into a bitmap, then re-encodes it at a quality chosen from its
        // decoded byte size. The stored copy is therefore a recompressed bitmap rather than the
        // original bytes.
        Bitmap bitmap = BitmapHelper.getImageRightBitmap(context, originImageFullPath);
        if (CheckUtils.isNull(bitmap)) {
            return "";
        }
        String localFid = getImageLocalFid();
        String originImagePath = getOriginImageFullPath(localFid);

        if (!FileUtils.saveImageFile(originImagePath, bitmap, BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount()), true)) {
            return "";
        }

        // If the thumbnail fails, the full-size file already written stays on disk even though an
        // empty string is returned.
        if (!CheckUtils.isStringEmpty(saveChatThumbnail(originImagePath))) {
            return originImagePath;
        } else {
            return "";
        }
    }


    /**
     * 保存聊天图片
     *
     * @param originImageFullPath 选择的原始图片本地路径
     * @return 本地图片路径
     */
    public static String saveChatImageAfterSelectNew(String originImageFullPath) {
        String localFid = getImageLocalFid();
        String destImagePath = getOriginImageFullPath(localFid);

        boolean hasSuccess;
        // Only images the helper flags are decoded and recompressed; others are copied byte for
        // byte, keeping their original format and quality.
        if (ImageCompressHelper.checkNeedCompressImage(originImageFullPath)) {
            Bitmap bitmap = ImageCompressHelper.getNeedCompressBitmp(originImageFullPath);
            if (CheckUtils.isNotNull(bitmap)) {

                hasSuccess = FileUtils.saveImageFile(destImagePath, bitmap,
                        ImageCompressHelper.getCompressQuality(bitmap.getByteCount()),
                        true);

            } else {
                hasSuccess = false;
            }

        } else {
            hasSuccess = FileOps.copyFileByPath(originImageFullPath, destImagePath);
        }

        if (hasSuccess) {
            if (!CheckUtils.isStringEmpty(saveChatThumbnail(destImagePath))) {
                return destImagePath;
            }
        }

        return "";
    }


    /**
     * 保存原始图片的缩略图
     *
     * @param originImagePath 图片本地路径
     * @return 本地图片fid
     */
    public static String saveChatThumbnail(String originImagePath) {
        // Only the file name of originImagePath is used, and the full-size path is rebuilt from
        // it. The input must therefore already sit in the origin image folder under a fid name.
        String localFid = FileOps.getFileName(originImagePath);
        String originPath = getOriginImageFullPath(localFid);
        String thumImagePath = getThumbnailImageFullPath(localFid);

        BitmapInfo bitmapInfo = ImageDecode.getBitmapInfoSafe(originPath);
        if (CheckUtils.isNull(bitmapInfo)) {
            return null;
        }

        // Decodes a reduced bitmap using options derived from the bitmap info read above, rather
        // than decoding the full image as is.
        BitmapFactory.Options bfo = ImageDecode.getThumbnailOptions(bitmapInfo);
        Bitmap bitmap = ImageDecode.getBitmapSafe(originPath, bfo);
        if (CheckUtils.isNull(bitmap)) {
            return null;
        }
        // Ensures a .nomedia file through the thumbnail path getter, so Android media scanners
        // skip that folder.
        String noMediaPath = getThumbnailImageFullPath(SUFFIX_NOMEDIA);
        CheckNoMediaUtils.checkAndCreateNoMedia(noMediaPath);

        if (FileUtils.saveImageFile(thumImagePath, bitmap, 100, true)) {
            return localFid;
        } else {
            FileDeleteUtils.deleteFileQuietly(getThumbnailImageFullPath(localFid));
            return null;
        }
    }

    public static String saveChatGif(final byte[] data) {
        long uid = MeService.getMeUid();
        String localFid = getGifLocalFid(uid);
        boolean success = saveGifImageAndThumbnail(localFid, data);

        if (success) {
            return localFid;
        } else {
            FileDeleteUtils.deleteFileQuietly(getOriginGifFullPath(localFid));
            FileDeleteUtils.deleteFileQuietly(getThumbnailGifFullPath(localFid));
            return null;
        }
    }

    private static boolean saveGifImageAndThumbnail(String localFid, final byte[] data) {
        String originImagePath = getOriginGifFullPath(localFid);
        String thumImagePath = getThumbnailGifFullPath(localFid);

        // The thumbnail gets the same bytes as the original, and the && skips writing it if the
        // original write failed.
        return FileOps.writeBytes(originImagePath, data) && FileOps.writeBytes(thumImagePath, data);
    }
}
