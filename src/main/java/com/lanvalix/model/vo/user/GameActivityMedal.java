/*
 * Data holder for an activity medal that adds a validity window, an expiry flag, currSysTime,
 * medalFid, type, count, the nameEn/nameAr strings and a day count to the fields inherited from
 * GameMedalLevel. check() passes only when medalFid is non-empty, and toString lists only the
 * fields declared here, not the inherited ones.
 */
package com.lanvalix.model.vo.user;

import app.util.CheckUtils;

import java.io.Serializable;

public class GameActivityMedal extends GameMedalLevel implements Serializable{

    public long validityEndDate;
    public long validityStartDate;
    public boolean isExpired;
    public long currSysTime;
    public String medalFid;
    public int type;
    public int count;
    public String nameEn;
    public String nameAr;
    public int days;

    public boolean check() {
        return CheckUtils.isNotEmptyString(medalFid);
    }

    @Override
    public String toString() {
        return "GameActivityMedal{" +
                "validityEndDate=" + validityEndDate +
                ", validityStartDate=" + validityStartDate +
                ", isExpired=" + isExpired +
                ", currSysTime=" + currSysTime +
                ", medalFid='" + medalFid + '\'' +
                ", type=" + type +
                ", count=" + count +
                ", nameEn='" + nameEn + '\'' +
                ", nameAr='" + nameAr + '\'' +
                ", days=" + days +
                '}';
    }
}
