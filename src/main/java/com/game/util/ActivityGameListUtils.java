/*
 * Builds the game list for an activity. It starts from the cached game list, and when the stored
 * activity JSON holds a non-empty result.gameIds array, it refills that list with the cached games
 * whose ids appear there, in the array's order. Any missing or empty piece of that JSON returns
 * the cached list as loaded.
 */
package com.game.util;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.game.info.GameInfoCache;

import com.game.model.room.GameInfo;
import com.lanvalix.model.pref.extend.MeExtendPref;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动game列表工具类
 */

public class ActivityGameListUtils {
    /**
     * 获取活动的game列表，默认返回
     */
    public static List<GameInfo> getActivityGameList() {
        List<GameInfo> gameInfoList = GameInfoCache.loadGameInfoList(false);

        if (CheckUtils.isNotEmptyString(MeExtendPref.getActivityInfo())) {
            JsonNode activityInfo = new JsonNode(MeExtendPref.getActivityInfo());

            if (CheckUtils.isNotNull(activityInfo)) {
                JsonNode resultJson = activityInfo.getNode("result");

                if (CheckUtils.isNotNull(resultJson)) {
                    List<Integer> gameIds = new ArrayList<>();
                    JsonNode gameIdList = resultJson.getNode("gameIds");

                    if (CheckUtils.isNotNull(gameIdList) && gameIdList.isArray()) {
                        int size = gameIdList.size();
                        if (size <= 0) {
                            return gameInfoList;
                        }

                        for (int i = 0; i < size; i++) {
                            gameIds.add(gameIdList.intAt(i));
                        }

                        // The games are copied aside first because the same list is cleared and
                        // refilled. For cached games A(1), B(2), C(3) and gameIds [3, 1], the
                        // result is [C, A]: ids that are not cached and games that are not listed
                        // are both dropped, and a repeated id adds its game again.
                        List<GameInfo> tempGameInfos = new ArrayList<>();
                        tempGameInfos.addAll(gameInfoList);
                        gameInfoList.clear();

                        for (int i = 0; i < gameIds.size(); i++) {
                            int id = gameIds.get(i);
                            for (int j = 0; j < tempGameInfos.size(); j++) {
                                GameInfo gameInfo = tempGameInfos.get(j);
                                if (CheckUtils.isNotNull(gameInfo) && id == gameInfo.getId()) {
                                    gameInfoList.add(gameInfo);
                                }
                            }
                        }
                    }
                }
            }
        }

        return gameInfoList;
    }
}
