/*
 * Serializable record of one guard on a user: ids, category, creation time, HP totals, level and
 * images, plus the sender's uid, gender, avatar and name. Two getters build comma-grouped HP text
 * on first use and cache it in hpDetail and remainderHpDetail, then reuse the cached text on later
 * calls.
 */
package com.lanvalix.data.model;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UserGuardInfo implements Serializable {
    private long bid;
    private int category;
    private long createTime;
    private long shieldId;
    private int hp;
    /**
     * Cache for getShowHpDetail. setHp does not clear it, so once filled it keeps the HP value it
     * was built from.
     */
    private String hpDetail;
    private int remainderHp;
    /**
     * Cache for getShowRemainderHpDetail, which setRemainderHp leaves untouched.
     */
    private String remainderHpDetail;
    private String level;
    private String pic;
    private String guardFrame;
    private int fromGendar;
    private long fromUid;
    private String fromUidAvatar;
    private String fromUidName;

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getRemainderHp() {
        return remainderHp;
    }

    /**
     * Formats remainderHp with thousands grouping, so 1234567 becomes "1,234,567" and 0 becomes
     * "0". Locale.ENGLISH keeps the comma separator regardless of the device locale.
     */
    public String getShowRemainderHpDetail() {
        if (CheckUtils.isStringEmpty(remainderHpDetail)) {
            try {
                remainderHpDetail = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(remainderHp);
            } catch (Throwable e) {
                // If formatting throws, the error is logged and plain digits such as "1234567" are
                // cached instead.
                TopLogger.logThrowable(e);
                remainderHpDetail = String.valueOf(remainderHp);
            }
        }
        return remainderHpDetail;
    }

    public void setRemainderHp(int remainderHp) {
        this.remainderHp = remainderHp;
    }

    /**
     * Same lazy format-and-cache steps as getShowRemainderHpDetail, applied to hp and stored in
     * hpDetail.
     */
    public String getShowHpDetail() {
        if (CheckUtils.isStringEmpty(hpDetail)) {
            try {
                hpDetail = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(hp);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                hpDetail = String.valueOf(hp);
            }
        }
        return hpDetail;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGuardFrame() {
        return guardFrame;
    }

    public void setGuardFrame(String guardFrame) {
        this.guardFrame = guardFrame;
    }

    public int getFromGendar() {
        return fromGendar;
    }

    public void setFromGendar(int fromGendar) {
        this.fromGendar = fromGendar;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromUidAvatar() {
        return fromUidAvatar;
    }

    public void setFromUidAvatar(String fromUidAvatar) {
        this.fromUidAvatar = fromUidAvatar;
    }

    public String getFromUidName() {
        return fromUidName;
    }

    public void setFromUidName(String fromUidName) {
        this.fromUidName = fromUidName;
    }


    public long getShieldId() {
        return shieldId;
    }

    public void setShieldId(long shieldId) {
        this.shieldId = shieldId;
    }
}
