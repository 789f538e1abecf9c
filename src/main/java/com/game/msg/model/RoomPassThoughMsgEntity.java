/*
 * Serializable pass-through room message that pairs a GameMsgType with a raw data string. The type
 * is fixed by the only constructor. data is a public field filled afterwards, so it stays null
 * until someone sets it.
 */
package com.game.msg.model;

import com.game.msg.GameMsgType;

import java.io.Serializable;

/**
 * @Description:房间透传实体类
 */
public class RoomPassThoughMsgEntity implements Serializable {

    public GameMsgType gameMsgType;
    public String data;

    public RoomPassThoughMsgEntity(GameMsgType gameMsgType) {
        this.gameMsgType = gameMsgType;
    }

    @Override
    public String toString() {
        return "RoomPassThoughMsgEntity{" +
                "gameMsgType=" + gameMsgType +
                ", data='" + data + '\'' +
                '}';
    }
}
