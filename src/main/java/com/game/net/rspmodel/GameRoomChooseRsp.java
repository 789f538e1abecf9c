/*
 * Serializable response wrapping one GameRoomInfo plus the shared header; toString prints both.
 */
package com.game.net.rspmodel;

import com.game.model.room.GameRoomInfo;

import java.io.Serializable;

public class GameRoomChooseRsp extends BaseGameRsp implements Serializable {
    public GameRoomInfo gameRoomInfo;

    @Override
    public String toString() {
        return "GameRoomChooseRsp{" +
                "gameRoomInfo=" + gameRoomInfo +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
