/*
 * Keeps home-page data in static memory: one featured entry gated by a count, a list of regular
 * entries, and activity entries parsed from a stored JSON preference. getHomePageList merges the
 * cached list with the activity entries, placing each activity entry at its own position. The
 * setters store the references they are given, so callers share those objects with this cache.
 */
package com.game.ui.util;

import com.game.model.ActivityInfoBean;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.HomePageListInfo;
import com.lanvalix.model.pref.extend.MeExtendPref;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePageListCache {

    /**
     * Returned to callers only while the checks in getCachedInfo hold.
     */
    private static HomePageListInfo cachedInfo;

    private static List<HomePageListInfo> cachedList;

    /**
     * Starts at 3 and is public; setCachedInfo replaces it together with the info.
     */
    public static int homeCount = 3;

    /**
     * Returns null unless homeCount is positive and the info has a room whose avatar list is
     * non-empty. Callers therefore get either an entry that can be shown or nothing.
     */
    public static HomePageListInfo getCachedInfo() {
        if (homeCount > 0 && CheckUtils.isNotNull(cachedInfo)
                && CheckUtils.isNotNull(cachedInfo.gameRoomInfo)
                && CheckUtils.isNotEmptyCollection(cachedInfo.gameRoomInfo.userAvatarList)) {
            return cachedInfo;
        }
        return null;
    }

    public static ArrayList<HomePageListInfo> getHomePageList() {
        // A fresh list is built on each call, so inserting activity entries never changes
        // cachedList itself.
        ArrayList<HomePageListInfo> resultList = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(cachedList)) {
            resultList.addAll(cachedList);
        }
        try {
            HashMap<Integer, HomePageListInfo> map = loadActivityInfoMap();
            if (CheckUtils.isNotNull(map)) {
                // 活动项按其 position 插入列表，超出长度的追加到末尾
                for (Integer key : map.keySet()) {
                    if (key > resultList.size()) {
                        resultList.add(map.get(key));
                    } else {
                        resultList.add(key, map.get(key));
                    }
                }
            }
        } catch (Throwable e) {
            // A failure, such as a negative position, is logged here, and the list merged so far
            // is still returned.
            TopLogger.logThrowable(e);
        }
        return resultList;
    }

    public static void setCachedList(List<HomePageListInfo> cachedList) {
        // The caller's list is kept by reference, so later changes to it show up in the next
        // merge.
        HomePageListCache.cachedList = cachedList;
    }

    public static void setCachedInfo(int count, HomePageListInfo info) {
        homeCount = count;
        cachedInfo = info;
    }

    /**
     * Reads the result.activityNew array from MeExtendPref. It returns null for an empty string, a
     * missing or non-array node, or any parse error.
     */
    public static HashMap<Integer, HomePageListInfo> loadActivityInfoMap() {
        String jsonStr = MeExtendPref.getActivityInfo();
        try {
            if (CheckUtils.isNotEmptyString(jsonStr)) {
                JsonNode root = new JsonNode(jsonStr);
                JsonNode activityNew = root.getJsonNode("result").getJsonNode("activityNew");
                if (CheckUtils.isNotNull(activityNew) && activityNew.isArray()) {
                    int size = activityNew.size();
                    HashMap<Integer, HomePageListInfo> resultMap = new HashMap<>();
                    for (int i = 0; i < size; i++) {
                        JsonNode node = activityNew.getArrayNode(i);
                        ActivityInfoBean infoBean = new ActivityInfoBean();
                        infoBean.setFid(node.getString("fid"));
                        infoBean.setActivityId(node.getString("activityId"));
                        infoBean.setLink(node.getString("link"));
                        infoBean.setName(node.getString("name"));
                        infoBean.setPosition(node.getInt("position"));
                        infoBean.setType(node.getInt("type"));
                        HomePageListInfo pageListInfo = new HomePageListInfo();
                        pageListInfo.activityInfoBean = infoBean;
                        pageListInfo.homePageTypeEnum = HomePageTypeEnum.ACTIVITY_LIST;
                        // Entries are keyed by position, so a later entry with the same position
                        // replaces the earlier one.
                        resultMap.put(infoBean.getPosition(), pageListInfo);
                    }
                    return resultMap;
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return null;
    }

}
