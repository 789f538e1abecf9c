/*
 * Maps kill-game live event codes 0 to 7 to constants, declared out of numeric order. valueOf(int)
 * scans linearly and returns KILL_GAME_UNKNOWN (0) for any other code, for example 8.
 */
package com.game.msg;

import java.io.Serializable;

public enum KillGameLiveMsgType implements Serializable {

    KILL_GAME_START(6),           //游戏开始
    KILL_GAME_DAY(5),             //白天
    KILL_GAME_USER_OUTED(1),      //用户出局
    KILL_GAME_START_SPEAK(3),     //用户开始发言
    KILL_GAME_GAME_END(4),        //游戏结束
    KILL_GAME_VOTE_RESULT(2),     //投票结果

    KILL_GAME_FRIEND_REQUEST(7),

    KILL_GAME_UNKNOWN(0);

    public int value;
    private KillGameLiveMsgType(int value) {
        this.value = value;
    }
    public static KillGameLiveMsgType valueOf(int value) {
        for (KillGameLiveMsgType type : KillGameLiveMsgType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return KILL_GAME_UNKNOWN;
    }
}
