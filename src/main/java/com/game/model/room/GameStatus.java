/*
 * Game phases with fixed integer codes and a lookup from code.
 */
package com.game.model.room;

import java.io.Serializable;

public enum GameStatus implements Serializable {

    Init(0), // 初始状态
    Ready(1), // 准备状态
    Ongoing(2), // 游戏中
    End(3); // 结束

    private final int code;

    private GameStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Overloads valueOf(String); an unknown code such as 7 falls back to Init instead of throwing.
     */
    public static GameStatus valueOf(int type) {
        for (GameStatus status : GameStatus.values()) {
            if (type == status.code) {
                return status;
            }
        }
        return Init;
    }

}
