/*
 * Looks up a single game by id from the cache and reloads from the asset once on a miss.
 */
package app.game.info;

import com.game.model.room.GameInfo;
import com.game.util.log.GameLog;

import app.util.CheckUtils;

public class GameInfoFetcher extends GameInfoCache {
    /**
     * 根据游戏id获取游戏信息
     */
    public static GameInfo fetchGameInfo(int gameId) {
        GameInfo info = getGameInfo(gameId);
        if (CheckUtils.isNull(info)) {
            GameLog.debug("fetchGameInfo \u7f13\u5b58\u4e2d\u6ca1\u6709\u8bd5\u56fe\u4ece\u672c\u5730\u91cd\u65b0\u52a0\u8f7d:" + gameId);
            // A miss forces a full reload, so every lookup of an unknown id rereads and reparses
            // config.json; null is returned if the id is still absent.
            loadGameInfos(true);
            info = getGameInfo(gameId);
            if(CheckUtils.isNull(info)){
                GameLog.debug("fetchGameInfo \u672c\u5730\u4ecd\u7136\u6ca1\u6709\u8be5\u6e38\u620f\u4fe1\u606f:" + gameId);
            }
        }
        return info;

    }

    /**
     * 获取logo
     */
    public static String fetchGameLogo(int gameId) {
        GameInfo info = fetchGameInfo(gameId);
        // An absent game yields an empty string rather than null.
        return !CheckUtils.isNull(info) ? info.getGameLogo() : "";
    }

    /**
     * 获取游戏名字
     */
    public static String fetchGameName(int gameId) {
        GameInfo info = fetchGameInfo(gameId);
        return !CheckUtils.isNull(info) ? info.getGameName() : "";
    }


}
