/*
 * Holds the address of an effect archive, set to a default by the constructor, and derives local
 * names from it through FileDigest.
 */
package com.game.model.topshow;

import app.util.CheckUtils;
import app.digest.FileDigest;
import com.game.sys.resource.ResourcePaths;

import java.io.Serializable;

public class TopShowH5Entity implements Serializable {

    public String effect;

    public TopShowH5Entity() {
        effect = "https://assets.example/static/TopShow.zip";
    }

    /**
     * Returns "" for an empty effect, otherwise the digest of effect, the same name that
     * getGiftFilePath appends to the H5 resource directory.
     */
    public String getEffectFileDir() {
        if (CheckUtils.isStringEmpty(effect)) {
            return "";
        }

        return FileDigest.digest(effect);
    }

    public String getGiftFilePath() {
        return ResourcePaths.getTopShowH5Dir() + FileDigest.digest(effect);
    }

    @Override
    public String toString() {
        return "GiftAnimationEntity{" +
                "effect='" + effect + '\'' +
                '}';
    }
}
