/*
 * Per-user states in a room with fixed integer codes and a lookup from code.
 */
package com.game.model.room;

import java.io.Serializable;

public enum GameUserStatus implements Serializable {

    None(0),  // 无状态
    Ready(1), // 准备
    OnLook(2); // 围观，旁观

    private final int code;

    private GameUserStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Overloads valueOf(String); an unknown code such as 5 falls back to None.
     */
    public static GameUserStatus valueOf(int type) {
        for (GameUserStatus status : GameUserStatus.values()) {
            if (type == status.code) {
                return status;
            }
        }
        return None;
    }

}
