/*
 * Handles the JSON activity-config reply. It first stores the whole reply text in MeExtendPref.
 * From "result" it then reads the activity list, two room switches, the flower and gift JSON and a
 * statistics time, saving each into its pref class. Activity entries become HomePageListInfo items
 * of type ACTIVITY and are posted in a successful Result. An error posts a failed Result with a
 * null list and saves nothing.
 */
package com.game.net.sockethandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.ActivityInfoBean;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.HomePageListInfo;
import com.game.util.GameLogger;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import game.pref.GameActivityPref;
import game.pref.GiftFlowerPref;
import game.pref.StatisticsPref;

import java.util.ArrayList;

public class ToptopActivityConfigHandler extends RetrofitResponseHandler {

    public ToptopActivityConfigHandler(Object context) {
        super(context);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.logDebug("ToptopActivityConfigHandler json: " + json.toString());
        // The raw text is saved before any field is read, so it is stored even if later parsing
        // throws.
        String toptopActivityInfo = json.toString().trim();
        MeExtendPref.saveActivityInfo(toptopActivityInfo);
        JsonNode result = json.getJsonObject("result");
        // Reused for each array element; a new ActivityInfoBean is made per element so list items
        // don't share state.
        JsonNode jsonNodeList;
        ActivityInfoBean activityInfoBean;
        ArrayList<HomePageListInfo> homePageActivityArrayList = new ArrayList<>();

        // 解析ActivityNew
        JsonNode activityNew = result.getJsonObject("activityNew");
        if (CheckUtils.isNotNull(activityNew)) {
            // A missing or non-array activityNew yields an empty list, which is still posted as a
            // success.
            if (activityNew.isArray()) {
                int dataLen = activityNew.size();
                for (int index = 0; index < dataLen; index++) {
                    jsonNodeList = activityNew.get(index);
                    activityInfoBean = new ActivityInfoBean();
                    activityInfoBean.setFid(jsonNodeList.getString("fid"));
                    activityInfoBean.setActivityId(jsonNodeList.getString("activityId"));
                    activityInfoBean.setLink(jsonNodeList.getString("link"));
                    activityInfoBean.setName(jsonNodeList.getString("name"));
                    // position and type are copied as raw ints, and list order follows the server
                    // array.
                    activityInfoBean.setPosition(jsonNodeList.getInt("position"));
                    activityInfoBean.setType(jsonNodeList.getInt("type"));

                    HomePageListInfo homePageListInfo = new HomePageListInfo();
                    homePageListInfo.activityInfoBean = activityInfoBean;
                    homePageListInfo.homePageTypeEnum = HomePageTypeEnum.ACTIVITY;
                    homePageActivityArrayList.add(homePageListInfo);
                }
            }
        }

        // 解析礼包在房开关
        GameActivityPref.saveGiftEnterSwitch(result.getBoolean("giftQualification"));
        // Both switches are written on every successful reply, not only when the keys are present.
        GameActivityPref.saveChatInRoom(result.getBoolean("ludoChat"));

        // 解析鲜花礼物
        JsonNode flower = result.getJsonObject("flower");
        if (CheckUtils.isNotNull(flower)) {
            // Stored as trimmed JSON text; when the node is null the previously saved flower JSON
            // is kept, and the same holds for gift below.
            GiftFlowerPref.setFlowerJson(flower.toString().trim());
        }

        JsonNode gift = result.getJsonObject("gift");
        if (CheckUtils.isNotNull(gift)) {
            GiftFlowerPref.setGiftJson(gift.toString().trim());
        }

        // 解析统计时间
        long statisticsTime = result.getLong("statisticsTime");
        // A zero statistics time is treated as absent and keeps the stored value. For example, 0
        // skips the save, while 86400 is stored.
        if (!CheckUtils.isZeroLong(statisticsTime)) {
            StatisticsPref.saveStatisticsTime(statisticsTime);
        }

        new ToptopActivityConfigHandler.Result(listener,
                true,
                0,
                homePageActivityArrayList).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.logDebug("ToptopActivityConfigHandler error: " + errorCode);
        new ToptopActivityConfigHandler.Result(listener,
                false,
                errorCode,
            null).post();
    }

    public static class Result extends BaseResult {
        public ArrayList<HomePageListInfo> homePageActivityArrayList;

        public Result(Object tag, boolean flag, int errorCode, ArrayList<HomePageListInfo> homePageActivityArrayList) {
            super(tag, flag, errorCode);
            this.homePageActivityArrayList = homePageActivityArrayList;
        }
    }
}
