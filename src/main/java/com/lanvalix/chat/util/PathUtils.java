/*
 * Builds directories under the app's internal files directory. buildPath wraps the joined segments
 * in leading and trailing separators, appends them to getFilesDir's absolute path, creates the
 * directories and returns that path. It returns null when there is no app context or when any step
 * throws.
 */
package com.lanvalix.chat.util;

import android.content.Context;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLogger;

import app.file.FileOps;

import app.util.CheckUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class PathUtils {
    public static String buildPath(List<String> segments) {
        final Context app = AppInfoUtils.getAppContext() ;
        StringBuilder builder = new StringBuilder();

        // Segments ["a","b"] give "/a/b/", and an empty list gives just "/", so the result always
        // ends with a separator.
        for (String segment : segments) {
            builder.append(File.separator);
            builder.append(segment);
        }
        builder.append(File.separator);
        if (CheckUtils.isNotNull(app)) {
            try {
                File internalCacheDir = app.getFilesDir();
                String path = internalCacheDir.getAbsolutePath() + builder;
                FileOps.makeDirs(path);
                return path;
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
                return null;
            }
        }
        return null;
    }

    public static String buildPathFromSegments(String... pathSegments) {
        return PathUtils.buildPath(Arrays.asList(pathSegments));
    }

    public static String getStickersPath() {
        // Resolves to the files directory plus "/toptopStickers/", with the directory created.
        return PathUtils.buildPathFromSegments("toptopStickers");
    }
}
