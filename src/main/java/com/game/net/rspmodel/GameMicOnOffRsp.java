/*
 * Response to a mic on or off request carrying a streamId alongside the header, both printed by
 * toString.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class GameMicOnOffRsp extends BaseGameRsp implements Serializable{
    public String streamId;

    @Override
    public String toString() {
        return "GameMicOnOffRsp{" +
                "streamId='" + streamId + '\'' +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
