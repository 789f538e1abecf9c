/*
 * Activity or banner entry whose validity rule depends on the isBanner flag fixed at construction,
 * and whose visibility may depend on whether a share app is installed.
 */
package com.game.model.activity;

import app.util.CheckUtils;
import app.util.PackageChecker;
import base.sys.share.model.SharePlatform;

import java.io.Serializable;

public class GameActivityInfo implements Serializable {
    public long activityId;
    public String link;
    public String imageFid;
    public String showBtnStr;
    public String popupNeedType;
    //is show default:true
    public String mediaSource;//drawme
    private boolean isBanner;//现公用一个对象，有时候是banner，有时候是game运营活动

    public GameActivityInfo(boolean isBanner) {
        this.isBanner = isBanner;
    }

    /**
     * Banners need only a non-empty imageFid; other entries also need a non-zero activityId plus a
     * link and a button string, all non-empty.
     */
    public boolean checkInfo() {
        if (isBanner) {
            return CheckUtils.isNotEmptyString(imageFid);
        }
        return activityId != 0 && CheckUtils.isNotEmptyString(link) && CheckUtils.isNotEmptyString
                (imageFid) && CheckUtils.isNotEmptyString(showBtnStr);
    }

    /**
     * Returns true when popupNeedType is empty, when mediaSource equals "drawme" ignoring case, or
     * when popupNeedType is anything other than "facebook". Only "facebook" with a different
     * mediaSource makes the result depend on the Facebook package being installed; if it is
     * missing, the result is false.
     */
    public boolean isShow() {
        if (CheckUtils.isNotEmptyString(popupNeedType)) {
            if (CheckUtils.isNotEmptyString(mediaSource) && mediaSource.equalsIgnoreCase("drawme")) {
                return true;
            } else if (popupNeedType.equalsIgnoreCase("facebook")) {
                return PackageChecker.isPackageInstalled(SharePlatform.getPackName(SharePlatform
                        .FACEBOOK));
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "GameActivityInfo{" +
                "activityId=" + activityId +
                ", link='" + link + '\'' +
                ", imageFid='" + imageFid + '\'' +
                ", showBtnStr='" + showBtnStr + '\'' +
                ", popupNeedType='" + popupNeedType + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", isBanner=" + isBanner +
                '}';
    }
}
