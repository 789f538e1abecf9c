/*
 * Holds a user's counters parsed from a JSON string: consumed coins, received and current
 * diamonds, balance, circle count, new and total likes, fans and followings. toUserCounter is the
 * only way to fill most fields; after parsing, only fansCount and followingCount can be changed,
 * through their setters.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonNode;
import base.common.logger.TopLogger;

import java.io.Serializable;

public class UserCounter implements Serializable {

    private long consumeCoinNum;
    private int receiveDiamond;
    private long balance;
    private int circleCount;
    private long newLikedCount;
    private long totalLikedCount;
    private int fansCount;//粉丝数
    private int followingCount;//关注数
    private long currentDiamond;//当前钻石数

    /**
     * Returns null only when the JsonNode constructor throws. Once the object exists, a failure
     * part-way is logged and the partly filled counter is returned, with the fields not yet read
     * left at 0. An absent key gets whatever optInt/optLong return for it.
     */
    public static UserCounter toUserCounter(String jsonStr) {
        UserCounter userCounter = null;
        try {
            JsonNode root = new JsonNode(jsonStr);
            userCounter = new UserCounter();
            userCounter.consumeCoinNum = root.optLong("consumeCoinNum");
            userCounter.receiveDiamond = root.optInt("receiveDiamond");
            userCounter.balance = root.optLong("balance");
            userCounter.circleCount = root.optInt("circleCount");
            userCounter.newLikedCount = root.optLong("newLikedCount");
            userCounter.totalLikedCount = root.optLong("totalLikedCount");
            // The JSON keys differ from the field names here: "fanCount" feeds fansCount and
            // "favCount" feeds followingCount.
            userCounter.fansCount = root.optInt("fanCount");
            userCounter.followingCount = root.optInt("favCount");
            userCounter.currentDiamond = root.optLong("currentDiamond");
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return userCounter;
    }

    public long getBalance() {
        return balance;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public long getConsumeCoinNum() {
        return consumeCoinNum;
    }

    public long getCurrentDiamond() {
        return currentDiamond;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public long getNewLikedCount() {
        return newLikedCount;
    }

    public int getReceiveDiamond() {
        return receiveDiamond;
    }

    public long getTotalLikedCount() {
        return totalLikedCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }
}
