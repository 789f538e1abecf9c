/*
 * Carries a room id string and its stream list, and tells whether it belongs to a given room.
 * isSameRoom rejects a missing room, missing identity or room id 0, then compares the parsed id
 * string numerically.
 */
package com.game.ui.gameroom.service;

import app.util.CheckUtils;
import app.util.IdConverter;

import com.game.model.room.GameRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.io.Serializable;

/**
 * <p>房间内，Zego拉流更新事件</p>
 */
public class ZegoStreamUpdateEvent implements Serializable {
    public String roomId;
    public ZegoStreamInfo[] listStream;

    public ZegoStreamUpdateEvent(String roomId, ZegoStreamInfo[] listStream) {
        this.roomId = roomId;
        this.listStream = listStream;
    }

    // 是否为同一房间事件
    public boolean isSameRoom(GameRoomInfo gameRoomInfo) {
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(gameRoomInfo.gameRoomIdentity)
                || CheckUtils.isZeroLong(gameRoomInfo.gameRoomIdentity.roomId)) {
            return false;
        }

        // Example: roomId "123" matches a room whose identity holds id 123.
        return IdConverter.parseLong(roomId) == gameRoomInfo.gameRoomIdentity.roomId;
    }
}
