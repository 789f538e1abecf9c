/*
 * Serializable snapshot sent on entering the game scene: the current table state with its total
 * and remaining countdown time.
 */
package com.game.model.killgame;

import java.io.Serializable;

public class KillGameSceneEntity implements Serializable {

    public KillGameTableState tableState;
    public long totalTime;
    public long countDownTime;

    @Override
    public String toString() {
        return "KillGameSceneEntity{" +
                "tableState=" + tableState +
                ", totalTime=" + totalTime +
                ", countDownTime=" + countDownTime +
                '}';
    }
}
