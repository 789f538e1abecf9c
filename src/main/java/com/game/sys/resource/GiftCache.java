/*
 * Resolves a named cache directory for gift files. It prefers app-specific external storage and
 * falls back to internal storage.
 */
package com.game.sys.resource;

import android.content.Context;

import app.file.FileOps;
import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import java.io.File;

/**
 * 礼品缓存目录
 */
public class GiftCache {

    /**
     * Returns an absolute path that ends in a separator, such as ".../files/giftZip/", so callers
     * can append file names. Returns null when there is no context, when neither directory is
     * available, or when any throwable is caught.
     */
    private static String getCacheDir(String dirName) {
        Context ctx = AppInfoUtils.getAppContext();
        String gifPath = null;
        if (CheckUtils.isNotNull(ctx)) {
            try {
                File gifFileDir = ctx.getExternalFilesDir(dirName);
                if (gifFileDir != null) {
                    gifPath = gifFileDir.getAbsolutePath() + File.separator;
                } else {
                    File dataFile = ctx.getFilesDir();
                    if (null != dataFile) {
                        gifPath = dataFile.getAbsolutePath() + File.separator + dirName + File.separator;
                        FileOps.makeDirs(gifPath);
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return gifPath;
    }

    public static String getGiftZipDir() {
        return getCacheDir("giftZip");
    }
}
