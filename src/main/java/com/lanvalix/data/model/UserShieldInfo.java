/*
 * Serializable record of one shield: ids, HP totals, image, level, creation time and two flags.
 * The HP getters format numbers with English thousands grouping on first use and cache the text in
 * hpDetail and remainderHpDetail. Only those getters fill the cache, and setHp and setRemainderHp
 * do not reset it.
 */
package com.lanvalix.data.model;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UserShieldInfo implements Serializable{
    private long bid;
    private int hp;
    private String hpDetail;
    private int remainderHp;
    private String remainderHpDetail;
    private String pic;
    private long shieldId;
    /**
     * select and equipment are separate flags; nothing here ties one to the other.
     */
    private boolean select;
    private boolean equipment;
    private String level;
    private long createTime;

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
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
     * For example, remainderHp 25000 becomes "25,000". The pattern ###,##0 always emits at least
     * one digit, so 0 gives "0".
     */
    public String getShowRemainderHpDetail() {
        if (CheckUtils.isStringEmpty(remainderHpDetail)) {
            try {
                remainderHpDetail = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(remainderHp);
            } catch (Throwable e) {
                // A formatting failure is logged and the plain decimal digits are cached instead,
                // so the caller still gets text.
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
     * Same steps for hp: cached text that is not empty is returned without formatting again.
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

    public long getShieldId() {
        return shieldId;
    }

    public void setShieldId(long shieldId) {
        this.shieldId = shieldId;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEquipment() {
        return equipment;
    }

    public void setEquipment(boolean equipment) {
        this.equipment = equipment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
