/*
 * Serializable sticker reference keyed by stickerUrl. File and directory names are all derived by
 * FileDigest.digest of that URL, so one URL maps to one stored file and one temporary directory.
 */
package com.lanvalix.model.vo.info;

import com.lanvalix.chat.util.PathUtils;

import app.digest.FileDigest;
import app.util.CheckUtils;

import java.io.Serializable;

public class StickersEntity implements Serializable {
    public String stickerUrl;

    public String stickerName;
    public int stickerId;

    /**
     * Returns only the digest name with no parent path, unlike getStickersFilePath.
     */
    public String getCompleteEffectFileDir() {
        return FileDigest.digest(stickerUrl);
    }

    /**
     * Prefixes the stickers directory from PathUtils to the digest name.
     */
    public String getStickersFilePath(){
        return PathUtils.getStickersPath() + FileDigest.digest(stickerUrl);
    }

    /**
     * An empty or null URL skips the digest and yields the bare name "_temp".
     */
    public String getTempEffectFileDir(){
        if (CheckUtils.isStringEmpty(stickerUrl)){
            return "_temp";
        }
        return FileDigest.digest(stickerUrl) + "_temp";
    }

    @Override
    public String toString() {
        return "StickersEntity{" +
                "stickerUrl='" + stickerUrl + '\'' +
                ", stickerName='" + stickerName + '\'' +
                '}';
    }
}
