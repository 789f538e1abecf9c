/*
 * Named resource directories: each getter passes one fixed segment to
 * PathUtils.buildPathFromSegments and returns the result, building it again on every call with no
 * caching.
 */
package com.game.sys.resource;

import com.lanvalix.chat.util.PathUtils;

/**
 * 资源相关路径
 */
public class ResourcePaths {

    public static String getGiftDir() {
        return PathUtils.buildPathFromSegments("gift");
    }
    public static String getTopShowSvgDir() {
        return PathUtils.buildPathFromSegments("topShowSVG");
    }
    public static String getTopShowSaveTemDir() {
        return PathUtils.buildPathFromSegments("topShowSaveTem");
    }
    public static String getTopShowH5Dir() {
        return PathUtils.buildPathFromSegments("topShowH5");
    }

    public static String getVideoDir() {
        return PathUtils.buildPathFromSegments("video");
    }
}
