package com.lanvalix.model.file;

import app.util.CheckUtils;

/**
 * Where downloaded sticker files are kept: one folder per pack.
 */
public class ResourceStore extends FileStore {

    /**
     * The local path of a sticker's original file, or null without a pack id or file id.
     */
    public static String getEmojiOriginPath(String pasterPackId, String pasterFid) {
        if (CheckUtils.isStringEmpty(pasterPackId) || CheckUtils.isStringEmpty(pasterFid)) {
            return null;
        }
        return getFullPath(STICKER_TAG, pasterPackId) + pasterFid;
    }
}
