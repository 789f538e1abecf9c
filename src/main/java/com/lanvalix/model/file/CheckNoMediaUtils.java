package com.lanvalix.model.file;

import base.common.logger.TopLogger;

import java.io.File;

/**
 * Keeps the app's media folders out of the device's gallery: a ".nomedia" file in a folder tells the
 * media scanner to skip it.
 */
public class CheckNoMediaUtils {

    /**
     * Creates the file at noMediaPath (a folder's ".nomedia") when it is not there yet; failures are
     * logged.
     */
    public static void checkAndCreateNoMedia(String noMediaPath) {
        try {
            File file = new File(noMediaPath);
            if (!file.exists()) {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
