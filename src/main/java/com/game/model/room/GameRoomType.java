/*
 * Room kinds with their integer codes, plus helpers for looker-tag display and lookup by code.
 */
package com.game.model.room;

import java.io.Serializable;

public enum GameRoomType implements Serializable {

    NotSupport(0), // 占位
    Game(1),       // 游戏房间
    GamePrivate(2), // 游戏语音房
    AudioChatPrivate(3); // 语音聊天房

    public int value;

    private GameRoomType(int type) {
        this.value = type;
    }

    /**
     * False only for AudioChatPrivate; every other type, including NotSupport and null, shows the
     * tag.
     */
    public static boolean isShowLookerTag(GameRoomType roomType) {
        if (GameRoomType.AudioChatPrivate == roomType) {
            return false;
        }
        return true;
    }

    /**
     * An unknown code, such as 9, maps to NotSupport.
     */
    public static GameRoomType valueOf(int buzType) {
        for (GameRoomType gameRoomType : GameRoomType.values()) {
            if (buzType == gameRoomType.value) {
                return gameRoomType;
            }
        }
        return NotSupport;
    }

}
