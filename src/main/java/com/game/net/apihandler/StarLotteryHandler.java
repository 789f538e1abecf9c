/*
 * Parses the reply to a star lottery draw and posts a Result event with the star and lucky counts,
 * the prize list, and the count and position given at construction. onSuccess reads the "result"
 * node and builds one StarLightPrizeResultBean per entry of its "prizes" array. It then advances
 * the star-guide step stored in GameActivityPref and posts the Result. Any exception during
 * parsing, and every onError call, posts a failed Result with zeroed counts and a null prize list,
 * but it keeps the original position.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;
import game.pref.GameActivityPref;

import com.game.model.StarLightPrizeResultBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class StarLotteryHandler extends RetrofitResponseHandler {

    /**
     * Number of draws requested. It drives the star-guide update and is copied into a successful
     * Result.
     */
    private int count;
    /**
     * Passed through unchanged into every Result, success or failure.
     */
    private int position;

    public StarLotteryHandler(Object tag, int count, int position) {
        super(tag);
        this.count = count;
        this.position = position;
    }

    /**
     * Event posted to the listener. flag marks success, and errorCode is 0 unless onError supplies
     * one.
     */
    public static class Result extends BaseResult {
        public int starCount;
        public int luckyCount;
        public int luckyCountMax;
        public List<StarLightPrizeResultBean> starLightPrizeResultBeans;
        public int position;
        public int count;
        public int specialNum;

        protected Result(Object tag, boolean flag, int errorCode, int starCount, int luckyCount, int luckyCountMax, List<StarLightPrizeResultBean> starLightPrizeResultBeans, int position, int count,int specialNumber) {
            super(tag, flag, errorCode);
            this.starCount = starCount;
            this.luckyCount = luckyCount;
            this.luckyCountMax = luckyCountMax;
            this.starLightPrizeResultBeans = starLightPrizeResultBeans;
            this.position = position;
            this.count = count;
            this.specialNum = specialNumber;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("StarLotteryHandler, json:" + jsonNode + ",count:" + count);
        try {
            // If reading any of these fields throws, the catch block posts a failed Result instead
            // of partial data.
            JsonNode jResult = jsonNode.getNode("result");
            int starCount = jResult.getInt("starCount");
            int luckyCount = jResult.getInt("luckyCount");
            int luckyCountMax = jResult.getInt("luckyCountMax");
            int specialNumber = jResult.getInt("specialNumber");
            // Stays empty, not null, when "prizes" is absent or is not an array.
            List<StarLightPrizeResultBean> starLightPrizeResultBeans=new ArrayList<>();

            JsonNode jPrizeList = jResult.getChild("prizes");
            if (CheckUtils.isNotNull(jPrizeList) && jPrizeList.isArray()){
                // This local count hides the count field only inside this block. The guide logic
                // and the Result below use the field.
                int count=jPrizeList.size();
                for (int i = 0; i <count ; i++) {
                    JsonNode item=jPrizeList.getItem(i);
                    StarLightPrizeResultBean starLightPrizeResultBean=new StarLightPrizeResultBean();
                    // An Arabic locale reads the "name" field; every other locale reads "nameEn".
                    starLightPrizeResultBean.prizeName=item.getString(BaseLanguageUtils.isArabic() ? "name" : "nameEn");
                    starLightPrizeResultBean.prizePic=item.getString("icon");

                    int expiredDays=item.getInt("expireDays");
                    int prizeCount=item.getInt("count");
                    // A timed prize shows its days left, otherwise its item count. For example,
                    // expireDays 7 with count 3 gives 7, while expireDays 0 with count 3 gives 3
                    // and marks the prize forever.
                    starLightPrizeResultBean.count=expiredDays>0?expiredDays:prizeCount;

                    starLightPrizeResultBean.level=item.getInt("level");
                    starLightPrizeResultBean.isForever=expiredDays<=0;

                    starLightPrizeResultBeans.add(starLightPrizeResultBean);
                }
            }

            // Over successive single draws the star guide steps from 0 to 1 to 2, and any
            // multi-draw jumps straight to 2. A stored value other than 0 or 1 is left unchanged
            // by a single draw.
            if (count == 1) {
                if (GameActivityPref.getStarGuide() == 0 ) {
                    GameActivityPref.saveStarGuide( 1);
                } else if (GameActivityPref.getStarGuide() == 1){
                    GameActivityPref.saveStarGuide( 2);
                }
            } else {
                GameActivityPref.saveStarGuide( 2);
            }
            new Result(listener, true, 0, starCount, luckyCount, luckyCountMax,starLightPrizeResultBeans, position, count,specialNumber).post();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            new Result(listener, false, 0, 0, 0, 0,null, position, 0,0).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("StarLotteryHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode, 0, 0,0,null, position, 0,0).post();
    }
}
