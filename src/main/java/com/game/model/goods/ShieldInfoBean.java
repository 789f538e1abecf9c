/*
 * Serializable state of an equipped shield or guard: picture URL, maximum and remaining blood
 * strip values, weapon type, GuardOrShield kind, ids, balance and a level string. check() requires
 * a non-empty picture and non-zero shieldId and bid. The two Detail getters format their long
 * value with English thousands grouping on the first call that finds the cached text empty, then
 * return that cached text on later calls.
 */
package com.game.model.goods;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ShieldInfoBean implements Serializable {
    public boolean isEquipment;
    public String shieldPicUrl;
    public long maxBloodStrip;
    /**
     * Cache filled by getMaxBloodStripDetail.
     */
    private String maxBloodStripDetail;
    public long remainingBloodStrip;
    private String remainingBloodStripDetail;
    public WeaponType weaponType;
    public long bid;
    public long shieldId;
    public GuardOrShield guardOrShield;
    public long balance;
    public String  level;


    /**
     * For example, a filled picture with shieldId 5 and bid 0 fails.
     */
    public boolean check() {
        return CheckUtils.isNotEmptyString(shieldPicUrl) && !CheckUtils.isZeroLong(shieldId) && !CheckUtils.isZeroLong(bid);
    }

    public String getMaxBloodStripDetail() {
        if (CheckUtils.isStringEmpty(maxBloodStripDetail)) {
            try {
                // Pattern ###,##0 groups digits by threes and shows no decimals; with English
                // symbols, 1234567 becomes 1,234,567 and 0 becomes 0.
                final DecimalFormat format = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                maxBloodStripDetail = format.format(maxBloodStrip);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                // The fallback keeps the plain number, so 1234567 stays without separators.
                maxBloodStripDetail = String.valueOf(maxBloodStrip);
            }
        }
        return maxBloodStripDetail;
    }

    public String getRemainingBloodStripDetail() {
        if (CheckUtils.isStringEmpty(remainingBloodStripDetail)) {
            try {
                final DecimalFormat format = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                // Same pattern and symbols as the maximum, so 2500 becomes 2,500.
                remainingBloodStripDetail = format.format(remainingBloodStrip);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                remainingBloodStripDetail = String.valueOf(remainingBloodStrip);
            }

        }
        return remainingBloodStripDetail;
    }

    @Override
    public String toString() {
        return "ShieldInfoBean{" +
                "isEquipment=" + isEquipment +
                ", shieldPicUrl='" + shieldPicUrl + '\'' +
                ", maxBloodStrip=" + maxBloodStrip +
                ", remainingBloodStrip=" + remainingBloodStrip +
                ", weaponType=" + weaponType +
                ", bid=" + bid +
                ", shieldId=" + shieldId +
                ", shieldId=" + balance +
                ", level='" + level + '\'' +
                '}';
    }
}
