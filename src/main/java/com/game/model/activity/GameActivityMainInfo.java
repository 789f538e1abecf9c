/*
 * Main activity entry that validates its display fields and decides visibility from a media source
 * in its link or from installed share apps. isShow first compares the mediaSource field with the
 * mediaSource query parameter that parseMediaSource pulls from link. It then falls back to
 * matching the pipe-separated platform names in activityNeedType against SharePlatform package
 * names.
 */
package com.game.model.activity;

import android.net.Uri;

import app.util.CheckUtils;
import app.util.PackageChecker;
import base.common.logger.TopLogger;
import base.sys.share.model.SharePlatform;

import java.io.Serializable;

public class GameActivityMainInfo implements Serializable {
    /**
     * Defaults to 4, so check() passes on position unless it is explicitly set to zero.
     */
    public int position = 4;
    public String title;
    public String slogan;
    public String fid;
    public String link;
    public String activityNeedType;
    public String mediaSource;
    public String activityId;
    public String name;

    /**
     * Returns the mediaSource query value of link, or an empty string when link is empty or
     * parsing throws; Uri.getQueryParameter gives null when the parameter is absent.
     */
    private String parseMediaSource() {
        if (CheckUtils.isNotEmptyString(link)) {
            try {
                Uri uri = Uri.parse(link);
                return uri.getQueryParameter("mediaSource");
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return "";
    }

    public boolean check() {
        return CheckUtils.isNotEmptyString(title) && CheckUtils.isNotEmptyString(slogan)
                && CheckUtils.isNotEmptyString(fid)
                && CheckUtils.isNotEmptyString(link) && !CheckUtils.isZeroInt(position);
    }

    public boolean isShow() {
        // An empty activityNeedType imposes no restriction, and the entry is shown.
        if (CheckUtils.isNotEmptyString(activityNeedType)) {

            String mediaSourceLink = parseMediaSource();
            // Matching ignores case and needs both sides non-empty, so a link without the
            // parameter never matches here.
            if (CheckUtils.isNotEmptyString(mediaSource) && CheckUtils.isNotEmptyString
                    (mediaSourceLink) && mediaSource.equalsIgnoreCase(mediaSourceLink)) {
                return true;
            }

            // shown when the app of any listed platform is installed; unknown entries are ignored
            String[] splitList = activityNeedType.split("\\|");
            // Once any listed platform is found, havePack short-circuits the remaining package
            // lookups. For "facebook|whatsapp" with only WhatsApp installed, the first check fails
            // and the second sets havePack to true.
            boolean havePack = false;
            for (String split : splitList) {
                if (SharePlatform.FACEBOOK.shareName.equalsIgnoreCase(split)) {
                    if (havePack || PackageChecker.isPackageInstalled(SharePlatform.FACEBOOK
                            .packName)) {
                        havePack = true;
                    }
                } else if (SharePlatform.MESSENGER.shareName.equalsIgnoreCase(split)) {
                    if (havePack || PackageChecker.isPackageInstalled(SharePlatform.MESSENGER
                            .packName)) {
                        havePack = true;
                    }
                } else if (SharePlatform.INSTAGRAM.shareName.equalsIgnoreCase(split)) {
                    if (havePack || PackageChecker.isPackageInstalled(SharePlatform.INSTAGRAM
                            .packName)) {
                        havePack = true;
                    }
                } else if (SharePlatform.WHATSAPP.shareName.equalsIgnoreCase(split)) {
                    if (havePack || PackageChecker.isPackageInstalled(SharePlatform.WHATSAPP
                            .packName)) {
                        havePack = true;
                    }
                }
            }
            TopLogger.logDebug("isShow:" + havePack);
            return havePack;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GameActivityMainInfo{" +
                "position=" + position +
                ", title='" + title + '\'' +
                ", slogan='" + slogan + '\'' +
                ", fid='" + fid + '\'' +
                ", link='" + link + '\'' +
                ", activityNeedType='" + activityNeedType + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", activityId='" + activityId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
