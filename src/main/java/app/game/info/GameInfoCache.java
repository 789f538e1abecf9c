/*
 * Keeps the games parsed from the bundled config.json asset in two static caches, a list in parse
 * order and a map by game id, filled lazily on first load or on refresh. Both load methods run the
 * same steps against the same caches, and GameInfoFetcher reads the map through getGameInfo.
 */
package app.game.info;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.model.room.GameInfo;

import app.file.FileOps;
import app.util.CheckUtils;
import base.common.preference.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameInfoCache extends PreferenceStore {
    /**
     * 所有游戏信息列表
     */
    private static HashMap<Integer, GameInfo> gameInfoById = new HashMap<>();
    private static ArrayList<GameInfo> gameInfoList = new ArrayList<>();

    public static String getConfigJson() {
        return readConfigJson();
    }

    public static String readConfigJson() {
        return FileOps.readAsset(AppInfoUtils.getAppContext(), "config.json");
    }

    protected static GameInfo getGameInfo(int gameId) {
        return gameInfoById.get(gameId);
    }

    /**
     * Returns a new list, so callers can change it without touching the cache. With refresh false
     * and a filled cache, it returns a copy without reading the asset. Otherwise it clears the
     * list, reads and parses the asset, and an empty or failed parse gives an empty list.
     */
    public static List<GameInfo> loadGameInfos(boolean refresh) {
        List<GameInfo> dataList = new ArrayList<>();
        //先加载缓存数据
        if (refresh) {
            gameInfoList.clear();
        } else if (!CheckUtils.isCollectionEmpty(gameInfoList)) {
            dataList.addAll(gameInfoList);
        }

        if (CheckUtils.isCollectionEmpty(dataList)) {
            try {
                String json = getConfigJson();
                if (!CheckUtils.isStringEmpty(json)) {
                    // This local shadows the static field, which is why the field is named through
                    // the class below.
                    List<GameInfo> gameInfoList = GameInfoParser.parseGameList(json);
                    if (!CheckUtils.isCollectionEmpty(gameInfoList)) {
                        for (GameInfo info : gameInfoList) {
                            gameInfoById.put(info.getId(), info);
                        }
                        GameInfoCache.gameInfoList.addAll(gameInfoList);
                        dataList.addAll(GameInfoCache.gameInfoList);
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return dataList;
    }

    /**
     * 加载本地asset文件
     *
     * @param refresh 是否重新加载一次
     */
    public static List<GameInfo> loadGameInfoList(boolean refresh) {
        List<GameInfo> dataList = new ArrayList<>();
        //先加载缓存数据
        if (refresh) {
            gameInfoList.clear();
        } else if (!CheckUtils.isCollectionEmpty(gameInfoList)) {
            dataList.addAll(gameInfoList);
        }

        if (CheckUtils.isCollectionEmpty(dataList)) {
            try {
                String json = getConfigJson();
                if (!CheckUtils.isStringEmpty(json)) {
                    List<GameInfo> gameInfoList = GameInfoParser.parseGameList(json);
                    if (!CheckUtils.isCollectionEmpty(gameInfoList)) {
                        for (GameInfo info : gameInfoList) {
                            gameInfoById.put(info.getId(), info);
                        }
                        GameInfoCache.gameInfoList.addAll(gameInfoList);
                        dataList.addAll(GameInfoCache.gameInfoList);
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return dataList;
    }
}
