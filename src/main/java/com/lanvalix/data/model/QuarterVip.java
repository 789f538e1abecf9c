/*
 * Serializable quarterly VIP snapshot: scores as floats, a currency string, the current, estimated
 * and previous-quarter levels, an end time and two flags. It only stores and returns values and
 * never derives one field from another, so callers must fill each field through its setter.
 */
package com.lanvalix.data.model;

import java.io.Serializable;

/**
 * 季度Vip 实体
 */

public class QuarterVip implements Serializable{

    /**
     * Scores are floats, which keep about seven significant digits: 16777217 is stored as
     * 16777216, so large totals can lose their last digit.
     */
    private float curRealScore;
    private String currency;
    private float currentLevelScore;
    private float currentScore;
    /**
     * End time is a raw long that this class neither converts nor compares.
     */
    private long endTime;
    /**
     * estimateLevel, vipLevel and lastQuarterVipLevel are independent ints; nothing here checks
     * one against another or against the score thresholds.
     */
    private int estimateLevel;
    private boolean letter7Days;
    private int vipLevel;
    private float nextLevelScore;
    private boolean keepVip;
    private int lastQuarterVipLevel;

    public float getCurRealScore() {
        return curRealScore;
    }

    public String getCurrency() {
        return currency;
    }

    public float getCurrentLevelScore() {
        return currentLevelScore;
    }

    public float getCurrentScore() {
        return currentScore;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEstimateLevel() {
        return estimateLevel;
    }

    public boolean isLetter7Days() {
        return letter7Days;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public float getNextLevelScore() {
        return nextLevelScore;
    }

    public boolean isKeepVip() {
        return keepVip;
    }

    public int getLastQuarterVipLevel() {
        return lastQuarterVipLevel;
    }

    public void setCurRealScore(float curRealScore) {
        this.curRealScore = curRealScore;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentLevelScore(float currentLevelScore) {
        this.currentLevelScore = currentLevelScore;
    }

    public void setCurrentScore(float currentScore) {
        this.currentScore = currentScore;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEstimateLevel(int estimateLevel) {
        this.estimateLevel = estimateLevel;
    }

    public void setLetter7Days(boolean letter7Days) {
        this.letter7Days = letter7Days;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setNextLevelScore(float nextLevelScore) {
        this.nextLevelScore = nextLevelScore;
    }

    public void setKeepVip(boolean keepVip) {
        this.keepVip = keepVip;
    }

    public void setLastQuarterVipLevel(int lastQuarterVipLevel) {
        this.lastQuarterVipLevel = lastQuarterVipLevel;
    }

    @Override
    public String toString() {
        // Prints all eleven fields. lastQuarterVipLevel appears under the key isDowngrade, so read
        // that entry as a level number, not a flag.
        return "QuarterVip{" +
                "currency='" + currency + '\'' +
                ", currentLevelScore=" + currentLevelScore +
                ", currentScore=" + currentScore +
                ", curRealScore=" + curRealScore +
                ", endTime=" + endTime +
                ", estimateLevel=" + estimateLevel +
                ", letter7Days=" + letter7Days +
                ", vipLevel=" + vipLevel +
                ", nextLevelScore=" + nextLevelScore +
                ", keepVip=" + keepVip +
                ", isDowngrade=" + lastQuarterVipLevel +
                '}';
    }
}
