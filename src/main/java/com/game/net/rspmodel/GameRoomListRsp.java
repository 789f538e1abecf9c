/*
 * Response holding a list of HomePageListInfo rooms on top of the shared header.
 */
package com.game.net.rspmodel;

import com.game.model.room.HomePageListInfo;

import app.util.CheckUtils;

import java.io.Serializable;
import java.util.List;

public class GameRoomListRsp extends BaseGameRsp implements Serializable {
    public List<HomePageListInfo> gameRoomInfoList;

    /**
     * Gives zero for a null or empty list, so toString logs only the room count and never the
     * entries themselves.
     */
    private int getRoomCount() {
        return CheckUtils.isNotEmptyCollection(gameRoomInfoList) ? gameRoomInfoList.size() : 0;
    }

    @Override
    public String toString() {
        return "GameRoomListRsp{" +
                "gameRoomInfoList size=" + getRoomCount() +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
