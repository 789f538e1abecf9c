/*
 * Serializable response holding one GameRoomInfo plus the shared header; toString prints both.
 */
package com.game.net.rspmodel;

import com.game.model.room.GameRoomInfo;

import java.io.Serializable;

public class GameRoomQueryByIdRsp extends BaseGameRsp implements Serializable {
    public GameRoomInfo gameRoomInfo;

    @Override
    public String toString() {
        return "GameRoomQueryByIdRsp{" +
                "gameRoomInfo=" + gameRoomInfo +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
