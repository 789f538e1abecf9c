/*
 * Unlike most responses here it does not extend BaseGameRsp, so it has no header and no success
 * check; it only carries a list of GameUserInfo.
 */
package com.game.net.rspmodel;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;
import java.util.List;

public class GameRoomViewerListRsp implements Serializable{
    public List<GameUserInfo> gameUserInfoList;

    @Override
    public String toString() {
        return "GameRoomViewerListRsp{" +
                "gameUserInfoList=" + gameUserInfoList +
                '}';
    }
}
