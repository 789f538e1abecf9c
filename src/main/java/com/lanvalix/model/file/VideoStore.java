/*
 * Builds file paths for short-video recording (covers, videos, music, temporary audio and covers)
 * under a "shortVideo" folder, for downloaded chat videos under "video/locale", and for screen
 * recordings. It also creates fids, checks a download against an MD5 digest, and saves video cover
 * images through the inherited origin image path. clearVideoCache trims old recordings on an io
 * thread at most once per 24-hour window, as tracked by ReqLimitPref.
 */
package com.lanvalix.model.file;

import android.graphics.Bitmap;
import android.os.Environment;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.service.MeService;

import app.file.FileDeleteUtils;
import app.util.CheckUtils;

import app.digest.FileDigest;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.io.File;
import rx.Observable;

/**
 * @ClassName: VideoStore
 * @Description: 短视频文件管理
 */
public class VideoStore extends ImageStore {

    /**
     * Extension shared by the cover fid and the frame fid.
     */
    private static final String COVERSUFFIX = ".jpg";
    /**
     * 根目录
     */
    private static final String VIDEO_ROOT_TAG = "video";
    private static final String LOCALE_SUB_TAG = "locale";
    //录屏保存路径
    private static final String SCREENSHOT_TAG = "screenshot";
    //短视频保存路径
    private static final String SHORT_VIDEO_SAVE_TAG = "videosSave";

    //--------------------------------
    private static final String PATH_SHORT_VIDEO = "shortVideo";
    //录制视频响应封面路径
    private static final String VIDEO_RECORD_COVERS_TAG = "covers";
    //录制视频路径
    private static final String VIDEO_RECORD_VIDEOS_TAG = "videos";
    //背景音乐—下载相关配乐路径
    private static final String SHORT_VIDEO_AUDIO = "music";
    //背景音乐截取存储目录
    private static final String PATH_RECORD_VIDEOS_MUSIC_TEMP = "musicTemp";
    //响应视频封面临时文件路径
    private static final String PATH_RECORD_VIDEOS_COVER_TEMP = "coverTemp";
    //测试路径
    private static final String PATH_RECORD_VIDEOS_JTEST = "jtest";

    /**
     * 删除所有聊天工程中的视频
     */
    public static void deleteAllChatVideo() {
        String chatImageDir = getFullPath(VIDEO_ROOT_TAG, LOCALE_SUB_TAG);
        FileStore.delFolder(chatImageDir);
    }

    public static void clearVideoCache() {
        // The window is 24*60*60*1000 = 86,400,000 ms. The refresh time is saved only after the
        // deletions finish on the io thread, so if they fail or never run, a later call tries
        // again.
        if (ReqLimitPref.canInvoke("TAG_VIDEO_CACHE", 24 * 60 * 60 * 1000)) {
            //只清除缓存的视频内容，配音的音频继续保留
            //只保留三天内的视频
            Observable.just(0).observeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    // 3*24*60*60*1000 = 259,200,000 ms, which still fits in an int. Only the
                    // covers and videos folders are trimmed; music is kept.
                    FileDeleteUtils.deleteFilesOlderThan(getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_COVERS_TAG), 3 * 24 * 60 * 60 * 1000);
                    FileDeleteUtils.deleteFilesOlderThan(getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_VIDEOS_TAG), 3 * 24 * 60 * 60 * 1000);
                    ReqLimitPref.saveRefreshTime("TAG_VIDEO_CACHE");
                }
            });
        }
    }

    /**
     * @param localFid 封面的生成路径
     * @Description 视频封面生成路径
     */
    public static String getVideoRecordCoverPath(String localFid) {
        // The fid is appended directly to the folder path, as in the other recording path helpers.
        return getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_COVERS_TAG) + localFid;
    }

    /**
     * @param localFid 视频的录制路径
     * @Description 视频录制路径的转换
     */
    public static String getVideoRecordPath(String localFid) {
        return getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_VIDEOS_TAG) + localFid;
    }

    /**
     * @param localFid 视频录制—背景音乐存储路径
     * @Description 视频录制—背景音乐存储路径
     */
    public static String getVideoRecordAudioPath(String localFid) {
        return getCommonFullPathNoMedia(PATH_SHORT_VIDEO, SHORT_VIDEO_AUDIO) + localFid;
    }

    /**
     * @Description 短视频测试路径
     */
    public static String getShortVideoTestPath() {
        return getCommonFullPathNoMedia(PATH_SHORT_VIDEO, PATH_RECORD_VIDEOS_JTEST);
    }

    /**
     * @Description 视频录制的音频临时存储路径
     */
    public static String getShortVideoTemPath() {
        return getCommonFullPathNoMedia(PATH_SHORT_VIDEO, PATH_RECORD_VIDEOS_MUSIC_TEMP);
    }

    /**
     * @Description 视频录制的封面临时存储路径
     */
    public static String getVideoRecordCoverTemPath() {
        return getCommonFullPathNoMedia(PATH_SHORT_VIDEO, PATH_RECORD_VIDEOS_COVER_TEMP);
    }

    public static String getVideoRecordCoverTemPath(String localFid) {
        return getVideoRecordCoverTemPath() + localFid;
    }

    public static String getVideoRecordCoverFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), COVERSUFFIX);
    }

    public static String getVideoRecordFrameFid() {
        // The suffix leaves a literal "%d", giving a fid that ends in "-%d.jpg". A String.format
        // call can later fill that with a frame number.
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), "-%d" + COVERSUFFIX);
    }

    public static String getVideoTempFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), videoSuffix);
    }

    public static String getVideoImageLocalFid(long uid) {
        return ImageStore.getImageLocalFid(uid);
    }

    public static String getVideoImageLocalPath(String localFid) {
        return ImageStore.getOriginImageFullPath(localFid);
    }

    private static final String videoSuffix = ".mp4";

    /**
     * 视频存储路径
     *
     * @param localFid fid
     * @return fullPath
     */
    public static String getVideoLocalPath(String localFid) {
        return getFullPath(VIDEO_ROOT_TAG, LOCALE_SUB_TAG) + localFid;
    }

    /**
     * Returns false when the file is missing or its digest is empty. Otherwise the digest is
     * compared with String.equals, which is case-sensitive, so the expected value must use the
     * same letter case as FileDigest.md5.
     */
    public static boolean isDownloadComplete(String localFid, String md5) {
        String path = getVideoLocalPath(localFid);
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        String fileMd5 = FileDigest.md5(file);
        // An empty digest counts as incomplete rather than as a match.
        if (CheckUtils.isStringEmpty(fileMd5)) {
            return false;
        } else {
            return fileMd5.equals(md5);
        }
    }

    private static boolean saveOriginImageAndRecycle(String imageFid, Bitmap bitmap) {
        // A null or recycled bitmap is rejected, and the caller gets false with nothing written.
        if (CheckUtils.isNull(bitmap) || bitmap.isRecycled()) {
            return false;
        }

        // The cover is stored in the image origin folder, not under the video root.
        String path = getVideoImageLocalPath(imageFid);
        int imageQuality = BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount());
        return FileUtils.saveImageFile(path, bitmap, imageQuality, true);
    }

    public static void saveVideoImageLocal(String imageFid, Bitmap bitmap) {
        // The save result is discarded, so callers cannot tell whether the cover was written.
        saveOriginImageAndRecycle(imageFid, bitmap);
    }

    public static String generateLiveScreenRecoderSavePath() {
        // Public Camera folder under the external storage root. The millisecond timestamp in the
        // name gives each call made in a different millisecond its own file.
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
        FileUtils.mkdir(saveDir);
        return saveDir + "Vexa_Live_Screen_Recoder" + System.currentTimeMillis() + ".mp4";
    }
    public static String getLiveScreenRecoderFullPath() {
        // The file name is fixed, so every call returns the same path in the video screenshot
        // folder.
        return getFullPath(VIDEO_ROOT_TAG, SCREENSHOT_TAG) + "Vexa_Live_Screen_Recoder.mp4";
    }

    public static String getShortVideoSavePath(String path) {
        // The given name is appended directly to the common save folder.
        return getCommonFullPath(SHORT_VIDEO_SAVE_TAG) + path;
    }
}
