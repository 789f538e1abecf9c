/*
 * Serializable plain record with public fields only; nothing here derives or checks the level and
 * score values.
 */
package com.game.model.task;

import java.io.Serializable;

/**
 * 领取任务奖励后的用户等级信息, isUpGrade 为此次是否升级
 */
public class GameTaskUserLevelInfo implements Serializable {
    public long uid;
    public int currentLevel;
    public long currentScore;
    public long currentLevelScore;
    public long nextLevelScore;
    public boolean isUpGrade;
}
