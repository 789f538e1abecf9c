/*
 * Measures the storage the app uses, either in total across its internal and external data roots
 * or for single areas: audio folders, game folders, the Fresco image cache and the log folder.
 * Every public method ends in the private recursive getFileSize, which sums the lengths of all
 * plain files below a path, so each result is a byte count.
 */
package com.game.util;

import base.common.app.AppInfoUtils;
import base.common.logger.MicoLogger;

import app.util.CheckUtils;

import com.lanvalix.model.file.FileStore;

import java.io.File;

public class CacheSizeUtils {
    /**
     * 获取此app占用的存储空间总和
     */
    public static long getTotalAppSize() {
        // Uses the parents of the internal and external files directories, so everything under
        // both app roots is counted; the external root is skipped when it is unavailable.
        File filesDirRoot = AppInfoUtils.getAppContext().getFilesDir().getParentFile();//  /data/data/package name/
        File extFilesDir = AppInfoUtils.getAppContext().getExternalFilesDir(null);
        File cacheExtDirRoot = extFilesDir != null ? extFilesDir.getParentFile() : null;//   /sdcard/android/data/package name/

        return getFileSize(filesDirRoot) +
                (cacheExtDirRoot != null ? getFileSize(cacheExtDirRoot) : 0);

    }

    /**
     * 获取音频的缓存大小
     */
    public static long getAudioCacheSize() {
        // Scans only the direct entries of the internal files directory. An entry counts when it
        // directly holds a child named audio in any letter case, and then the whole entry is
        // measured, not just that child.
        File[] files = AppInfoUtils.getAppContext().getFilesDir().listFiles();
        long size = 0;
        if (CheckUtils.isNotNull(files)) {
            for (int i = 0 ; i < files.length; i++) {
                String[] list = files[i].list(); // 读取目录下的所有目录文件信息
                if (CheckUtils.isNotNull(list)) {
                    for (int j = 0; j < list.length; j++) {
                        // Each matching child name adds the entry's full size again, so children
                        // audio and Audio in one entry count it twice.
                        if ("audio".equalsIgnoreCase(list[j])){
                            size += getFileSize(files[i]);
                        }
                    }
                }
            }
        }
        return size;
    }

    /**
     * 小游戏的缓存大小
     */
    public static long getGameCacheSize() {
        File[] files = AppInfoUtils.getAppContext().getFilesDir().listFiles();
        long size = 0;
        if (CheckUtils.isNotNull(files)) {
            for (int i = 0 ; i < files.length; i++) {
                if (CheckUtils.isNotNull(files[i])) {
                    // Matching is by substring on the full path, so an entry named gameCandyProp
                    // already matches gameCandy; the OR chain stops at the first hit, so each
                    // entry is added at most once.
                    if ((files[i].getPath().contains("gameBack") ||
                            files[i].getPath().contains("gameCandy") ||
                            files[i].getPath().contains("gameCandyProp") ||
                            files[i].getPath().contains("gameChess") ||
                            files[i].getPath().contains("gameDmo") ||
                            files[i].getPath().contains("gameDmo2") ||
                            files[i].getPath().contains("gameFours") ||
                            files[i].getPath().contains("gameGuess") ||
                            files[i].getPath().contains("gameLudo") ||
                            files[i].getPath().contains("gameMine") ||
                            files[i].getPath().contains("gameNinjia") ||
                            files[i].getPath().contains("gameSound") ||
                            files[i].getPath().contains("gameUno")) &&
                            files[i].exists()) {
                        size += getFileSize(files[i]);
                    }
                }
            }
        }
        return size;
    }


    /**
     * 获取Fresco的缓存大小
     */
    public static long getFrescoCacheSize() {
        String path = FileStore.getFrescoImageFilePath(AppInfoUtils.getAppContext());
        File file = new File(path);
        // A missing cache folder gives 0 instead of walking a path that does not exist.
        if (file.exists()) {
            return getFileSize(file);
        } else {
            return 0;
        }
    }


    public static long getLogCacheSize() {
        String path = MicoLogger.INSTANCE.getLogPath();
        File file = new File(path);
        if (file.exists()) {
            return getFileSize(file);
        } else {
            return 0;
        }
    }


    /**
     * 获取文件大小
     *
     * @param file 可以是 file or folder
     * @return the size
     */
    private static long getFileSize(final File file) {
        // Anything that is not a plain file is treated as a folder, and listFiles returns null for
        // a missing or unreadable path, which adds 0. A folder with files of 10 and 20 bytes and a
        // subfolder holding one 5-byte file gives 35.
        if (file.isFile())
            return file.length();
        final File[] children = file.listFiles();
        long total = 0;
        if (children != null) {
            for (final File child : children) {
                total += getFileSize(child);
            }
        }

        return total;
    }
}
