/*
 * Serializable key for a game room: the current user's uid, the room id and a stream id, plus the
 * app package id captured when the object is created.
 */
package com.game.model.room;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import java.io.Serializable;

public class GameRoomIdentity implements Serializable {

    public long uin;
    public long roomId;
    public String streamId;

    /**
     * Read from AppInfoUtils once per instance, at construction time.
     */
    private long pkgId = AppInfoUtils.INSTANCE.getPackageId();

    /**
     * Sets uin from the current user and roomId from the argument; streamId stays null for the
     * caller to fill.
     */
    public static GameRoomIdentity buildGameRoomIdentity(long roomId) {
        GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
        gameRoomIdentity.uin = MeService.getMeUid();
        gameRoomIdentity.roomId = roomId;
        return gameRoomIdentity;
    }

    /**
     * Compares roomId only and ignores uin, streamId and pkgId; a null argument gives false.
     */
    public boolean isSameRoom(GameRoomIdentity identity) {
        if (CheckUtils.isNotNull(identity) && identity.roomId == this.roomId) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "GameRoomIdentity{" +
                "roomId=" + roomId +
                ", streamId='" + streamId + '\'' +
                ", pkgId=" + pkgId +
                '}';
    }
}
