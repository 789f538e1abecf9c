/*
 * Serializable gift animation record holding the effect zip URL, image, icon and sound names,
 * duration, ids and user details. It has the same name and path helpers as FunnyGiftAnimEntity but
 * is a separate class, not a GiftBean subclass. getDoubleCheckName caches the last path part of
 * effect without .zip, and the two path getters run effect through FileDigest.toFileName.
 */
package com.game.model.goods;

import com.game.model.user.GameUserInfo;
import com.game.sys.resource.ResourcePaths;

import app.util.CheckUtils;
import app.digest.FileDigest;

import base.common.logger.TopLogger;

import java.io.Serializable;

public class GiftAnimationEntity implements Serializable {
    public String effect;//礼物动画地址 zipUrl
    public String giftImgName;
    public String giftIcon;//礼物icon fid
    public String soundName;//礼物声音 mp3
    /**
     * Defaults to 7000 (7 * 1000) unless a caller overwrites it.
     */
    public int duation = 7 * 1000;//动画时长
    public long bid;
    public long uid;//用户uid
    public String userName;//用户昵称
    public long goodsId; //礼物id
    public String avatarFid;
    public int level;
    public GameUserInfo gameSenderInfo;//赠送人userInfo
    public GameUserInfo gameGetterInfo;//被赠送人userInfo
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
            // For effect x/y/fire.zip this gives fire; a trailing slash is dropped by split, so
            // x/y/ gives y.
            String[] slashArray = effect.split("/");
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

    /**
     * An empty or null effect returns an empty string before FileDigest is reached.
     */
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
     * Prints only a subset of fields and leaves out the user and id details beyond bid and uid.
     */
    @Override
    public String toString() {
        return "GiftAnimationEntity{" +
                "effect='" + effect + '\'' +
                ", giftImgName='" + giftImgName + '\'' +
                ", soundName='" + soundName + '\'' +
                ", duation=" + duation +
                ", bid=" + bid +
                ", uid=" + uid +
                '}';
    }
}
