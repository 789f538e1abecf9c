/*
 * Saves bitmaps and image files into the app's image folders and into the device's shared media
 * collection. compressOrCopyImageIfNeed brings an outside image into the origin folder, either by
 * a plain copy or by decoding and recompressing it. saveToMicoAfterPost runs that step over a list
 * and then empties the temp folder. saveToMicoAfterCapture writes a full-quality file and then
 * registers it with the media provider. Every new file name comes from the inherited fid helpers.
 * Most methods report failure by returning "", null or false, or by logging, rather than by
 * throwing.
 */
package com.lanvalix.model.file;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.AppLogger;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.ImageCompressHelper;
import com.lanvalix.common.util.FileUtils;

import app.util.CheckUtils;
import app.util.IdConverter;
import app.file.FileOps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageLocalService extends ImageStore {

    /**
     * 头像图片存储目录
     */
    private static final String AVATAR_IMAGE = "avatarimage";

    /**
     * Add bitmap into system album
     *
     * @param bitmap image
     */
    public static void addBitmapToAlbum(Bitmap bitmap) {
        // The outer catch also covers content resolver failures. The method returns nothing, so a
        // caller cannot tell whether the image reached the album.
        try {
            if (CheckUtils.isNull(bitmap)) {
                return;
            }
            // The fid is built from the current user's id with a ".jpg" suffix and is used only as
            // the display name of the media row.
            String fileName = getImageLocalFid();

            /*
             * Android Q 采用标准API接口
             * */
            ContentValues values = new ContentValues();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            String mimeType = "image/jpeg";
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            // From Android Q on, RELATIVE_PATH lets the provider place the file under DCIM. Older
            // releases need an absolute DATA path instead, such as "<external storage
            // root>/DCIM/<fileName>".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                final String fileDir = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + Environment.DIRECTORY_DCIM;
                String filePath = fileDir + File.separator + fileName;
                values.put(MediaStore.Images.Media.DATA, filePath);
            }
            Uri uri = AppInfoUtils.getAppContext().getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means the provider refused the row, and in that case no bytes are
            // written.
            if (null != uri) {
                OutputStream os = null;
                try {
                    os = AppInfoUtils.getAppContext().getContentResolver()
                            .openOutputStream(uri);
                    if (null != os) {
                        // JPEG at quality 100, written straight into the stream the provider
                        // opened for the new row.
                        bitmap.compress(format, 100, os);
                        os.close();
                    }
                } catch (Throwable e) {
                    AppLogger.logThrowable(e);
                } finally {
                    // Reached on every path, so the stream is also closed when openOutputStream or
                    // compress threw. Errors from close are ignored.
                    if (null != os) {
                        try {
                            os.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * Returns a path inside the origin folder, or null when the copy or save fails. An empty path
     * is handed back unchanged, and so is a path already in the origin folder. For example, an
     * image that needs no compression is copied to getOriginImageFullPath(newFid) and that new
     * path is returned.
     */
    public static String compressOrCopyImageIfNeed(String imagePath) {
        if (CheckUtils.isStringEmpty(imagePath)) {
            return imagePath;
        }
        // Keeps an image that already sits in the origin folder (for example one written by
        // saveToMicoAfterCapture) from being duplicated.
        if (isMicoDir(imagePath)) {
            return imagePath;
        }

        String tempImageFid = getImageLocalFid();//压缩后的本地存储图片
        String finalPath = getOriginImageFullPath(tempImageFid);
        if (!ImageCompressHelper.checkNeedCompressImage(imagePath)) {
            return FileOps.copyFileByPath(imagePath, finalPath) ? finalPath : null;
        } else {
            Bitmap bitmap = ImageCompressHelper.getNeedCompressBitmp(imagePath);
            if (CheckUtils.isNotNull(bitmap)) {
                // Quality is chosen from the decoded pixel byte count, not the file size. For
                // example, a 1000x1000 ARGB_8888 bitmap counts as 4,000,000 bytes.
                int optimQuality = ImageCompressHelper.getCompressQuality(bitmap.getByteCount());
                boolean success = FileUtils.saveImageFile(finalPath, bitmap, optimQuality, true);
                if (success) {
                    return finalPath;
                }
            }
            // Failure gives null here, not "", so callers must handle null.
            return null;
        }
    }

    /**
     * 检测头像的图片是否存在
     */
    public static String isImageExist(String userId) {
        // The avatar path is the avatar folder string with the fid appended directly. The result
        // is that path if a file exists there, and "" if it does not or if the check throws.
        String fid = getImageLocalFid(IdConverter.toLong(userId));
        String fullPath = FileStore.fullDirectory(AVATAR_IMAGE) + fid;
        boolean isExist;
        try {
            File file = new File(fullPath);
            isExist = file.exists();
        } catch (Throwable e) {
            return "";
        }
        return isExist ? fullPath : "";
    }


    /**
     * 保存背景图的位图
     *
     * @param bitmap
     */
    public static boolean saveBGBitmap(Bitmap bitmap, String bgId) {
        // A recycled bitmap can no longer be compressed, so it is rejected before any path work,
        // along with an empty id or a null bitmap.
        if (CheckUtils.isStringEmpty(bgId) ||
                CheckUtils.isNull(bitmap) ||
                bitmap.isRecycled()) {
            return false;
        }

        int quality = 100;
        String finalPath = getChatBgImageFullPath(bgId);
        // Makes sure the chat background folder holds a ".nomedia" file, which by the Android
        // convention keeps media scanners from listing these images.
        CheckNoMediaUtils.checkAndCreateNoMedia(getChatBgImageFullPath(".nomedia"));

        return FileUtils.saveImageFile(finalPath, bitmap, quality, true);
    }


    /**
     * 保存到 头像 的 文件夹
     * */
    public static String saveImageToData(Bitmap bitmap, String userId) {
        if (CheckUtils.isNull(bitmap) ||
                bitmap.isRecycled()) {
            return "";
        }

        // Any throwable, including from directory creation, falls through to the "" return below.
        try {
            String fid = getImageLocalFid(userId);
            String imageSdCardPath = FileStore.fullDirectory(AVATAR_IMAGE);
            // The directory is created only when FileStore returned a non-empty path; otherwise
            // finalPath is just the fid.
            if (!CheckUtils.isStringEmpty(imageSdCardPath)) {
                FileStore.createDirectory(imageSdCardPath);
            }

            int quality = 100;
            String finalPath = imageSdCardPath + fid;
            boolean success = FileUtils.saveImageFile(finalPath, bitmap, quality, true);
            return success ? finalPath : "";
        } catch (Throwable e) {

        }

        return "";
    }

    /**
     * Registers an already written file with the media provider: a direct row insert, insertImage
     * (which adds a copy) only when the provider refused that row, and a scanner broadcast. Any
     * throwable is logged.
     */
    private static void saveImageToMicoDir(Context context, String fileName, String filePath) {
        try {
            ContentValues values = new ContentValues();
            // A fixed title and description label every row this method registers.
            values.put(MediaStore.Images.Media.TITLE, "Pixora");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.DESCRIPTION, "App Image");
            // DATE_ADDED is stored in seconds since the epoch, so milliseconds are divided by
            // 1000.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.Images.Media.ORIENTATION, 0);
            File file = new File(filePath);
            // The bucket id is the hash of the lowercased full path string, and the bucket name is
            // the lowercased file name.
            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.toString().toLowerCase().hashCode());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getName().toLowerCase());
            values.put(MediaStore.Images.Media.SIZE, file.length());
            // Raw "_data" column holding the absolute path of the file already on disk.
            values.put("_data", file.getAbsolutePath());
            // insertImage runs only when the direct insert returned null.
            if (null == context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)) {
                try {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // The scan broadcast is sent whichever insert path ran.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * 压缩上传图片到本地
     *
     * @param source_bitmap _bitmap
     * @return local path
     */
    public static String saveTempImage(Bitmap source_bitmap) {
        if (CheckUtils.isNull(source_bitmap) ||
                source_bitmap.isRecycled()) {
            return "";
        }
        // Puts a ".nomedia" file into the temp folder so temporary images stay out of galleries.
        // clearTempImage later deletes this whole folder.
        CheckNoMediaUtils.checkAndCreateNoMedia(getTempImageFullPath(".nomedia"));

        String tempImageFid = getImageLocalFid();//压缩后的本地存储图片
        String finalPath = getTempImageFullPath(tempImageFid);

        // Quality comes from BitmapHelper and is based on the bitmap's byte count, so larger
        // bitmaps may be stored at a different quality than small ones.
        int imageQuality = BitmapHelper.getFullImageCompressQuality(source_bitmap.getByteCount());

        boolean success = FileUtils.saveImageFile(finalPath, source_bitmap, imageQuality, true);
        return success ? finalPath : "";
    }

    /**
     * 压缩图片并保存到外部文件目录的临时文件夹
     */
    public static String saveTempImageWithExternalFile(Bitmap source_bitmap) {
        if (CheckUtils.isNull(source_bitmap) ||
                source_bitmap.isRecycled()) {
            return "";
        }
        // Same flow as saveTempImage, but the path comes from the external-file variant of the
        // temp folder.
        CheckNoMediaUtils.checkAndCreateNoMedia(getTempImageFullPathWithExternalFile(".nomedia"));

        String tempImageFid = getImageLocalFid();//压缩后的本地存储图片
        String finalPath = getTempImageFullPathWithExternalFile(tempImageFid);
        TestLogger.debug("xq_dnsakdaslndmasdasd", "tempImageFullPath: " + finalPath);

        int imageQuality = BitmapHelper.getFullImageCompressQuality(source_bitmap.getByteCount());
        boolean success = FileUtils.saveImageFile(finalPath, source_bitmap, imageQuality, true);
        return success ? finalPath : "";
    }

    /**
     * Writes at full quality into the origin folder and registers the file with the media provider
     * only after the write succeeded. The fid doubles as the display name.
     */
    public static String saveToMicoAfterCapture(Context context, Bitmap source_bitmap) {
        if (CheckUtils.isNull(source_bitmap) ||
                source_bitmap.isRecycled()) {
            return "";
        }

        String tempImageFid = getImageLocalFid();//压缩后的本地存储图片
        String finalPath = getOriginImageFullPath(tempImageFid);

        int imageQuality = 100;

        boolean success = FileUtils.saveImageFile(finalPath, source_bitmap, imageQuality, true);
        if (success) {
            saveImageToMicoDir(context, tempImageFid, finalPath);
        }

        return success ? finalPath : "";
    }

    public static List<String> saveToMicoAfterPost(Context context, List<String> imageFullPathList) {

        List<String> finalPath = new ArrayList<>();

        // The list must not be null. Entries whose result is empty are dropped, so the output can
        // be shorter than the input and indexes may not line up. The temp folder is cleared only
        // after the loop, because inputs that live there must be copied out first.
        for (String temp : imageFullPathList) {
            String originTemp = compressOrCopyImageIfNeed(temp);
            if (!CheckUtils.isStringEmpty(originTemp)) {
                finalPath.add(originTemp);
            }
        }

        //保存过后，删除临时文件夹下面的文件
        clearTempImage();
        return finalPath;
    }
}
