/*
 * Builds and creates the storage paths that the file stores in this package use, and deletes files
 * and folders. Paths come from three roots. One is a shared folder on external storage named by a
 * key. Another is a per-user folder, keyed by the current uid, under that shared folder or under
 * the app's external pictures directory. The third is the app's internal files directory. Many
 * path getters also create their directory, and the root key is fetched once and cached in
 * appRootTag.
 */
package com.lanvalix.model.file;

import android.content.Context;
import android.os.Environment;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.digest.FileDigest;
import app.file.FileOps;
import app.file.StorageUtils;

import java.io.File;

/**
 * <p>
 * 最底层File存储相关
 * 1、提供底层通用的持久化数据管理路径、定义
 */
public class FileStore {
    private static final String APP_NAME_TAG = "toptop";
    public static final String SUFFIX_NOMEDIA = ".nomedia";
    /**
     * Joins prefix and hash in generated local fids.
     */
    private static final String sep = "-";

    private static final String MAIN_TAG = "main";
    private static final String MIN_TAG = "min";

    protected static final String STICKER_TAG = "sticker";
    /**
     * 日志存储目录标识
     */
    private static final String LOG_DIRECTORY_TAG = "log";

    /**
     * 资源目录标识
     */
    private static final String RESOURCE_TAG = "resource";
    /**
     * 贴图资源
     */
    private static final String EFFECT_FILE = "effect";
    /**
     * 数据缓存标识
     */
    private static final String LEVELDB_TAG = "leveldb";

    /**
     * 美妆资源
     */
    private static final String MAKE_UP_TAG = "makeup";
    /**
     * 贴饰资源
     */
    private static final String DECORATION_FILE = "decoration";

    private static final String JOIN_FILE = "join";
    public static final String SUFFIX_WEBP = ".webp";
    public static final String SUFFIX_PNG = ".png";
    public static final String SUFFIX_9_PNG = ".9.png";
    public static final String SUFFIX_JPG = ".jpg";

    private static final String FRESCO_TAG = "fresco";

    /**
     * 数据库缓存文件夹
     */
    private static final String DATABASE_TAG = "databases";
    /**
     * 应用根标识
     */
    private static String appRootTag = null;

    /**
     * Skips creation silently when storage is low. Callers still return the path, which may then
     * not exist.
     */
    protected static void createDirectory(final String dir) {
        if (!StorageUtils.hasEnoughStorage()) {
            return;
        }
        FileOps.makeDirs(dir);
    }

    /**
     * 删除指定文件夹下所有文件
     */
    public static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp;
        if (CheckUtils.isNotNull(tempList)) {
            for (int i = 0; i < tempList.length; i++) {
                // Avoids a doubled separator when the given path already ends with one.
                if (path.endsWith(File.separator)) {
                    temp = new File(path + tempList[i]);
                } else {
                    temp = new File(path + File.separator + tempList[i]);
                }
                if (temp.isFile()) {
                    temp.delete();
                }
                if (temp.isDirectory()) {
                    delAllFile(path + File.separator + tempList[i]);//先删除文件夹里面的文件
                    delFolder(path + File.separator + tempList[i]);//再删除空文件夹
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * 删除文件夹
     */
    protected static void delFolder(String folderPath) {
        try {
            delAllFile(folderPath); //删除完里面所有内容
            File myFilePath = new File(folderPath);
            myFilePath.delete(); //删除空文件夹
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 完整的文件路径
     *
     * @param prefix 文件夹标识
     * @return File完整路径
     */
    protected static String fullDirectory(String prefix) {
        // Per-user external path for prefix, made of external storage, root key, uid and prefix.
        // It is not created here.
        return getRootPath() + prefix + File.separator;
    }

    /**
     * 根据文件头、后缀名和时间戳生成本地fid
     */
    protected static String generateLocalFidWithTimestamp(String prefix, String suffix) {
        // Example: prefix msg_ and suffix .amr give msg_-<digest of current millis>.amr.
        String hash = FileDigest.digest(String.valueOf(System.currentTimeMillis()));
        return prefix + sep + hash + suffix;
    }

    /**
     * 获取文件应用根标识
     */
    private static String getAppRootTag() {
        return KeyProviderUtils.getAppFileRootKey();
    }

    public static String getCommonFullPath(String tag) {
        String dir = getCommonRootPath() + tag + File.separator;
        createDirectory(dir);
        return dir;
    }

    /**
     * Per-user subfolder of a shared tag on the shared root, with a .nomedia file so media
     * scanners skip it.
     */
    protected static String getCommonFullPathNoMedia(String tag, String userTag) {
        String dir = getCommonRootPath() + tag + File.separator + userTag + File.separator;
        createDirectory(dir);
        CheckNoMediaUtils.checkAndCreateNoMedia(dir + SUFFIX_NOMEDIA);
        return dir;
    }

    /**
     * 获取没有用户uid的公共目录
     */
    public static String getCommonRootPath() {
        if (CheckUtils.isStringEmpty(appRootTag)) {
            appRootTag = getAppRootTag();
        }

        // Shared external root without a uid, for data not tied to one user.
        return Environment.getExternalStorageDirectory() + File.separator + appRootTag + File.separator;
    }

    /**
     * 获得crash日志，路径
     */
    public static String getCrashPath() {
        // Creates only the shared root; the crash subfolder in the returned path is left for the
        // caller.
        String dir = getCommonRootPath();
        createDirectory(dir);
        return dir + "crash" + File.separator;
    }

    /**
     * 数据库文件缓存位置
     */
    public static String getDatabasePath(String dbName) {
        // Builds the data directory, then data, dbName in the package-name slot, uid and
        // databases. It creates this path without the low-storage check.
        String path = getRootDatabasePath(dbName) + DATABASE_TAG + File.separator;
        FileOps.makeDirs(path);
        return path;
    }

    public static String getFrescoImageFilePath(Context context) {
        // Not created here, unlike the main and min variants below.
        return context.getFilesDir().getAbsolutePath() + File.separator + FRESCO_TAG;
    }

    public static File getFrescoMainImageFile(Context context) {
        // createDirectory may skip on low storage, but makeDirs then runs regardless, and its
        // result is what is returned.
        String path = context.getFilesDir().getAbsolutePath() + File.separator + FRESCO_TAG + File.separator + MAIN_TAG;
        createDirectory(path);
        return FileOps.makeDirs(path);
    }

    public static File getFrescoMinImageFile(Context context) {
        String path = context.getFilesDir().getAbsolutePath() + File.separator + FRESCO_TAG + File.separator + MIN_TAG;
        createDirectory(path);
        return FileOps.makeDirs(path);
    }

    /**
     * 获取指定标识的目录
     * @param rootDir 根目录
     * @param prefix  文件夹标识
     * @return 文件在手机SD中的具体路径
     */
    protected static String getFullPath(String rootDir, String prefix) {
        String dir = getRootPath() + rootDir + File.separator + prefix + File.separator;
        createDirectory(dir);
        return dir;
    }

    /**
     * 获取没有用户uid的公共目录下指定标识的目录
     */
    protected static String getFullPath(String tag) {
        String dir = getCommonRootPath() + tag + File.separator;
        createDirectory(dir);
        return dir;
    }

    /**
     * 从外部存储器获取文件
     */
    protected static String getFullPathWithExternalFile(String rootDir, String prefix) {
        String dir = getRootPathWithExternalFile() + rootDir + File.separator + prefix + File.separator;
        FileOps.makeDirs(dir);
        return dir;
    }

    /**
     * 内部存储目录+指定相对路径
     */
    protected static String getInternalFilesPath(String rootDir, String prefix) {
        String dir = getInternalFilesPath() + rootDir + File.separator + prefix + File.separator;
        createDirectory(dir);
        return dir;
    }


    /**
     * 内部存储目录/uid/rootTag/uidPath/
     */
    protected static String getInternalUidPath(String rootTag, String uidPath) {
        // The path is made of the internal files dir, current uid, rootTag and uidPath. The uid
        // always comes from MeService.
        String dir = getInternalFilesPath() + MeService.getMeUid() + File.separator + rootTag + File.separator + uidPath + File.separator;
        createDirectory(dir);
        return dir;
    }

    /**
     * 获取join目录
     */
    public static String getPrivilegeJoinPath() {
        // Internal files dir plus join, created on demand.
        String dir = AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + JOIN_FILE + File.separator;
        createDirectory(dir);
        return dir;
    }

    private static String getRootDatabasePath(String packageName) {
        final String dataRoot = Environment.getDataDirectory() + File.separator + "data";
        final String packageRoot = dataRoot + File.separator + packageName;

        return packageRoot + File.separator + MeService.getMeUid() + File.separator;
    }

    /**
     * 获取带用户uid的根目录
     */
    private static String getRootPath() {
        // Same lazy key load as getCommonRootPath; the uid segment keeps each user's files apart.
        if (CheckUtils.isStringEmpty(appRootTag)) {
            appRootTag = getAppRootTag();
        }
        String path  = Environment.getExternalStorageDirectory() +
                File.separator + appRootTag + File.separator + MeService.getMeUid() + File.separator;

        return path;
    }

    /**
     * 外部存储，在应用被卸载时文件也随着删除
     */
    private static String getRootPathWithExternalFile() {
        if (CheckUtils.isStringEmpty(appRootTag)) {
            appRootTag = getAppRootTag();
        }
        String path = AppInfoUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) +
                File.separator + appRootTag + File.separator + MeService.getMeUid() + File.separator;
        return path;
    }

    public static String getSocketLogPath(Context context) {
        // Returns an empty string when there is no context or files directory; the log folder
        // itself is not created.
        if (CheckUtils.isNull(context) || CheckUtils.isNull(context.getFilesDir())) {
            return "";
        }

        return context.getFilesDir().getPath() + File.separator + "logCache" + File.separator + "sockslog" + File.separator;
    }

    /**
     * 获取内置存储公共目录
     */
    protected static String getInternalFilesPath() {
        return AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * Deletes only if the file exists. Failures, including a false return from delete, are
     * ignored.
     */
    public static void removeFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Calls delete without an existence check. Any Throwable, including one from a null file, is
     * swallowed.
     */
    public static void removeFile(File file) {
        try {
            file.delete();
        } catch (Throwable e) {
        }
    }

}
