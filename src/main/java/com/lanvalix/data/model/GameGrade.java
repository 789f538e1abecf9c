/*
 * Serializable game-level record with public fields filled by one constructor; isValid decides
 * whether the record can be used, and toString prints a short summary of it.
 */
package com.lanvalix.data.model;

import app.util.CheckUtils;

import com.lanvalix.model.vo.user.GameMedalLevel;

import java.io.Serializable;

/**
 * 游戏等级实体
 */

public class GameGrade extends GameMedalLevel implements Serializable {

    public int gameId;
    public int grade;
    public long score;
    public String gameTitle;
    public String gameIcon;
    public int maxGrade;
    public long currentLevelScore;
    public long nextLevelScore;

    /**
     * gameIcon is not among the parameters, so it stays null until something assigns it directly.
     */
    public GameGrade(int gameId, int grade, long score, String gameTitle, int maxGrade, long currentLevelScore, long nextLevelScore) {
        this.gameId = gameId;
        this.grade = grade;
        this.score = score;
        this.gameTitle = gameTitle;
        this.maxGrade = maxGrade;
        this.currentLevelScore = currentLevelScore;
        this.nextLevelScore = nextLevelScore;
    }

    /**
     * Valid only when maxGrade is non-zero and gameId maps to a known GameType. For example,
     * gameId 200 with maxGrade 5 passes, while gameId 999 resolves to NotSupport and fails.
     */
    public boolean isValid() {
        GameType gameType = GameType.valueOf(gameId);

        return !(CheckUtils.isZeroInt(maxGrade) ||
                GameType.NotSupport == gameType);
    }

    @Override
    public String toString() {
        return "{" +
                "gameId=" + gameId +
                ", grade=" + grade +
                ", score=" + score +
                ", gameTitle='" + gameTitle + '\'' +
                '}';
    }
}
