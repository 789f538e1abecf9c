package com.lanvalix.model.vo.user;

import java.io.Serializable;

/**
 * This user's level and the experience towards the next one; upperLimit is the most that counts
 * in one day.
 */
public class UserLevel implements Serializable {

    public int level;
    public int currentLevelScore;
    public int currentScore;
    public int nextLevelScore;
    public int maxLevel;
    public int upperLimit;
    public int curDayExp;

    /**
     * A usable level: at least 1 and at most the highest level.
     */
    public boolean check() {
        return level > 0 && level <= maxLevel;
    }
}
