/*
 * Serializable ranking entry for one player, holding uid, score, experience, coins, profile and
 * gender in public fields filled by callers. The empty constructor leaves numbers at 0 and
 * references null.
 */
package com.game.model.room;

import com.game.model.user.GameUserInfo;
import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

public class GameRank implements Serializable {

    public long uid;
    public int score;
    public int exp;
    public long coins;
    public GameUserInfo gameUserInfo;
    public Gendar gendar;

    public GameRank() {
    }

    @Override
    public String toString() {
        return "GameRank{" +
                "uid=" + uid +
                ", score=" + score +
                ", exp=" + exp +
                ", coins=" + coins +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
