/*
 * Serializable model of one game room: identity, name, cover, background, user counts, game type,
 * avatars, session, view type and activity data. Most fields are public and written directly; only
 * gameStatus goes through a setter, which logs each change.
 */
package com.game.model.room;

import com.game.model.activity.GameActivityMainInfo;
import com.game.util.GameLogger;
import com.lanvalix.data.model.GameType;

import java.io.Serializable;
import java.util.List;

public class GameRoomInfo implements Serializable {

    public GameRoomIdentity gameRoomIdentity; // 游戏房间标识
    public String roomName;                   // 房间名称
    public String gameCover;                  // 游戏封面
    public int bgDrawable;                    // 背景
    public int maxUserCount;                  // 人数上限
    public int currentUserCount;              // 当前人数
    public GameType gameType;                 // 游戏
    public List<String> userAvatarList;        // 人员头像
    /**
     * Null until setGameStatus is first called.
     */
    private GameStatus gameStatus;              // 游戏状态
    public String session;
    public int viewType = 0;
    public GameActivityMainInfo gameActivityMainInfo; // 活动相关

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    /**
     * The status must be non-null, because name() is called for the log line before the
     * assignment; a null argument throws NullPointerException and keeps the old status.
     */
    public void setGameStatus(GameStatus gameStatus) {
        GameLogger.GameLog.logError("setGameStatus:" + gameStatus.name());
        this.gameStatus = gameStatus;
    }

    @Override
    public String toString() {
        return "GameRoomInfo{" +
                "gameRoomIdentity=" + gameRoomIdentity +
                ", roomName='" + roomName + '\'' +
                ", gameCover='" + gameCover + '\'' +
                ", bgDrawable=" + bgDrawable +
                ", maxUserCount=" + maxUserCount +
                ", currentUserCount=" + currentUserCount +
                ", gameType=" + gameType +
                ", userAvatarList=" + userAvatarList +
                ", gameStatus=" + gameStatus +
                ", session='" + session + '\'' +
                ", viewType=" + viewType +
                ", gameActivityMainInfo=" + gameActivityMainInfo +
                '}';
    }
}
