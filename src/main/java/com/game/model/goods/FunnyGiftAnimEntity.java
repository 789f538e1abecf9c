/*
 * Extends GiftBean with sender and receiver info, a room id, a continuous-give flag and a flag
 * string for one gift animation, and derives names and paths from the inherited effect URL.
 * getDoubleCheckName takes the last slash-separated part of effect, strips .zip and caches the
 * result. getEffectFileDir and getGiftFilePath map effect through FileDigest.toFileName, the
 * latter prefixed with the gift resource directory, and isFileExist checks that location on disk.
 */
package com.game.model.goods;

import com.game.model.user.GameUserInfo;
import com.game.sys.resource.ResourcePaths;

import app.util.CheckUtils;
import app.digest.FileDigest;

import base.common.logger.TopLogger;

import java.io.File;
import java.io.Serializable;

public class FunnyGiftAnimEntity extends GiftBean implements Serializable {
    public GameUserInfo gameSenderInfo;//赠送人userInfo
    public GameUserInfo gameGetterInfo;//被赠送人userInfo
    public long roomId;
    public boolean isContinueGive;
    public String flag;
    /**
     * Cache for getDoubleCheckName; an empty value means it is not computed yet.
     */
    private String doubleCheckFileName = "";

    public String getDoubleCheckName() {
        if (CheckUtils.isStringEmpty(effect)) {
            return "";
        }
        if (CheckUtils.isNotEmptyString(doubleCheckFileName)) {
            return doubleCheckFileName;
        }

        try {
            // For effect a/b/gift.zip the last part is gift.zip and the result is gift;
            // String.replace removes every .zip occurrence, not only a suffix.
            String[] slashArray = effect.split("/");
            // split drops trailing empty strings, so an effect made only of slashes yields an
            // empty array, which this check catches.
            if (CheckUtils.isArrayEmpty(slashArray)) {
                return "";
            }
            String lastElement = slashArray[slashArray.length - 1];
            doubleCheckFileName = lastElement.replace(".zip", "");
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return doubleCheckFileName;
    }

    public String getEffectFileDir() {
        if (CheckUtils.isStringEmpty(effect)) {
            return "";
        }
        return FileDigest.toFileName(effect);
    }

    public String getGiftFilePath() {
        return ResourcePaths.getGiftDir() + FileDigest.toFileName(effect);
    }

    /**
     * Looks for the name from getEffectFileDir inside the gift directory; any exception gives
     * false.
     */
    public boolean isFileExist() {
        try {
            boolean b = false;
            File file = new File(ResourcePaths.getGiftDir(), getEffectFileDir());
            if (CheckUtils.isNotNull(file) && file.exists()) {
                b = true;
            }
            return b;
        } catch (Exception e) {

        }
        return false;
    }
}
