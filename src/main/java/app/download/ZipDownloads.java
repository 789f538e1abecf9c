/*
 * Downloads a zip from a URL, checks its MD5, and unpacks it into a folder named zipFileName under
 * the download directory. The outcome reaches the sender as a DownloadEvent posted through
 * cancel(). downloadZip validates the request and hands a start action to
 * DownloadTasks.startDownload, which runs it on an io thread. That action downloads into a
 * timestamped temporary file via AudioDownloader with a ZipDownloadTask callback, which ends in
 * onZipDownloaded. Failures post flag false; a reused or freshly unpacked folder posts flag true
 * with its path.
 */
package app.download;

import rx.functions.Action1;

import app.digest.FileDigest;
import app.file.FileDeleteUtils;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;

import com.lanvalix.api.AudioDownloader;

import org.zeroturnaround.zip.ZipUtil;

import java.io.File;

public class ZipDownloads extends DownloadTasks {
    /**
     * 下载结果回调
     */
    public static void onZipDownloaded(Object sender,
                                       boolean isSuccess,
                                       final String downloadUrl,
                                       String zipDownloadFilePath,
                                       String zipFileName,
                                       String zipFileMD5) {
        DownloadLog.log("onZipDownloadFinish：" + sender + "\nisSuccess:" + isSuccess + "\ndownloadUrl:" + downloadUrl
                + "\nzipDownloadFilePath:" + zipDownloadFilePath);
        String zipPath = null;
        boolean success = false;
        // A failed transfer skips straight to cleanup and posts flag false.
        if (isSuccess) { // 下载成功
            File zipFile = new File(zipDownloadFilePath);
            if (!CheckUtils.isNull(zipFile)) {
                //判断zip文件是否存在
                if (zipFile.exists()) {
                    try {
                        //判断文件MD5值
                        String md5 = FileDigest.getFileMd5(zipFile);  //本地MD5
                        // 配置的MD5码为空，则跳过md5校验
                        if (CheckUtils.isStringEmpty(zipFileMD5) || md5.equals(zipFileMD5)) {
                            //解压zip
                            DownloadLog.log("onZipDownloadFinish，文件下载成功:" + zipDownloadFilePath);
                            // Unpacks into the same directory that downloadZip checks, so the next
                            // request for zipFileName finds this folder and reuses it.
                            String defaultDirPath = DownloadPaths.getDownloadDir(AppInfoUtils.getAppContext());

                            File zipDir = new File(defaultDirPath, zipFileName);
                            if (zipDir.exists()) {
                                // Emptied first, so files from an earlier unpack that are absent
                                // from this zip do not remain beside the new ones.
                                FileDeleteUtils.clearDirectory(zipDir.getAbsolutePath());
                            }
                            ZipUtil.unpack(zipFile, zipDir);
                            DownloadLog.log("解压完之后zip：" + zipFile);
                            zipPath = zipDir.getAbsolutePath();
                            success = true;
                        } else {
                            DownloadLog.log("onZipDownloadFinish，md5不匹配:" + md5 + ",zipFileMD5:" + zipFileMD5);
                        }
                    } catch (Throwable e) {
                        DownloadLog.logError("onZipDownloadFinish", e);
                        zipPath = null;
                        success = false;
                    }
                }
            }
        }
        // The temporary zip is deleted on every outcome; only the unpacked folder is kept.
        FileDeleteUtils.deleteFileQuietly(zipDownloadFilePath);
        // Clearing the mark lets a later downloadZip for this URL run instead of being dropped as
        // already in progress.
        DownloadTasks.markFinished(downloadUrl);
        // errorCode is always 0; success and zipPath tell the receiver what happened, with zipPath
        // null on failure.
        DownloadEvent by = new DownloadEvent(downloadUrl, sender, success, 0, zipPath);
        by.cancel();
    }


    public static void downloadZip(final Object sender,
                                   final String url,
                                   final String zipFileName,
                                   final String zipFileMD5,
                                   final boolean isLimitRequest,
                                   final boolean isUpdate) {
        DownloadLog.log("startZipDownload:" + url + "\nzipFileName:" + zipFileName + "\nzipFileMD5:" + zipFileMD5
                + "\nisLimitRequest:" + isLimitRequest
                + "\nisUpdate:" + isUpdate
        );
        // A missing name, URL or sender fails at once on the caller's thread, before any download
        // is scheduled.
        if (CheckUtils.isStringEmpty(zipFileName) ||
                CheckUtils.isStringEmpty(url) ||
                CheckUtils.isNull(sender)) {
            new DownloadEvent(url, sender, 0).cancel();
            return;
        }
        // If this URL is already downloading, startDownload drops the action and this sender gets
        // no event; the running download's event carries the first sender as its target.
        startDownload(url, new Action1<Object>() {
            @Override
            public void call(Object aLong) {
                String zipFileDirPath = DownloadPaths.getDownloadDir(AppInfoUtils.getAppContext());

                // DownloadPaths returns an empty string when neither cache directory is available.
                if (CheckUtils.isStringEmpty(zipFileDirPath)) {
                    DownloadLog.log("startZipDownload:zipFileDirPath is null");
                    new DownloadEvent(url, sender, 0).cancel();
                    return;
                }

                //判断文件是否存在
                File zipDir = new File(zipFileDirPath, zipFileName);
                // An existing folder is reused as it is unless isUpdate asks for a fresh copy; no
                // MD5 check is made on reuse.
                if (zipDir.exists()) {
                    DownloadLog.log("startZipDownload file has existed, isUpdate:" + isUpdate);
                    String path = zipDir.getAbsolutePath();
                    if (!isUpdate) {
                        new DownloadEvent(url, sender, true, 0, path).cancel();
                        return;
                    } else {
                        //需要更新的包,删除掉然后走下载
                        FileDeleteUtils.deleteFileQuietly(path);
                    }
                }

                //临时下载的文件名
                String downloadFileTempName = zipFileName + "_" + System.currentTimeMillis();
                File zipDownloadFile = new File(zipFileDirPath, downloadFileTempName);
                if (zipDownloadFile.exists()) {
                    FileDeleteUtils.deleteFileQuietly(zipDownloadFile.getAbsolutePath());
                }
                try {
                    // Marked just before the transfer starts, so the catch below must clear the
                    // mark again.
                    markStarted(url);
                    // The URL is passed as the tag, which ZipDownloadTask hands back to
                    // onZipDownloaded as downloadUrl.
                    AudioDownloader.downloadFile(isLimitRequest, url, new ZipDownloadTask(sender, zipDownloadFile.getAbsolutePath(), url, zipFileName, zipFileMD5));
                } catch (Throwable e) {
                    DownloadLog.logError("startZipDownload", e);
                    DownloadTasks.markFinished(url);
                    new DownloadEvent(url, sender, 0).cancel();
                }
            }
        });
    }


}
