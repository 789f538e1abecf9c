/*
 * Response with one HomePageListInfo and an int position; toString prints these two but not the
 * header.
 */
package com.game.net.rspmodel;

import com.game.model.room.HomePageListInfo;

import java.io.Serializable;

public class GameRoomEnterRsp extends BaseGameRsp implements Serializable {
    public HomePageListInfo homePageListInfo;
    public int position;

    @Override
    public String toString() {
        return "GameRoomEnterRsp{" +
                "homePageListInfo=" + homePageListInfo +
                ", position=" + position +
                '}';
    }
}
