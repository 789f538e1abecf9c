/*
 * Parses the star-lighting prize catalogue and posts it as a Result, optionally keeping only
 * prizes flagged as rare. onSuccess walks the "result" array and picks the localized title,
 * description and expiry image by the app's layout direction. It then filters each entry by
 * isNeedRare. A parse exception or onError posts a failed Result with a null list, and isNeedRare
 * is echoed in every Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.model.StarLightPrizeBean;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class StarPrizeListHandler extends RetrofitResponseHandler {

    /**
     * When true, only entries whose "rare" flag is true are kept. When false, every entry is kept.
     */
    private boolean isNeedRare;

    public StarPrizeListHandler(Object tag, boolean isNeedRare) {
        super(tag);
        this.isNeedRare = isNeedRare;
    }

    public static class Result extends BaseResult {
        public List<StarLightPrizeBean> starLightPrizeBeanList;
        public boolean isNeedRare;

        protected Result(Object tag, boolean flag, int errorCode, List<StarLightPrizeBean> starLightPrizeBeanList, boolean isNeedRare) {
            super(tag, flag, errorCode);
            this.starLightPrizeBeanList = starLightPrizeBeanList;
            this.isNeedRare = isNeedRare;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("StarPrizeListHandler, json:" + jsonNode);
        try {
            JsonNode jResult = jsonNode.getNode("result");
            List<StarLightPrizeBean> starLightPrizeBeanList=new ArrayList<>();
            // If result is missing or is not an array, a successful Result with an empty list is
            // still posted.
            if (CheckUtils.isNotNull(jResult )&& jResult.isArray()){
                int count=jResult.size();
                for (int i = 0; i <count ; i++) {
                    JsonNode item=jResult.getItem(i);
                    StarLightPrizeBean starLightPrizeBean=new StarLightPrizeBean();
                    starLightPrizeBean.prizePic=item.getString("icon");
                    // A right-to-left layout reads the plain field names; any other layout reads
                    // the "En" variants.
                    if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())){
                        starLightPrizeBean.prizeTitle=item.getString("name");
                        starLightPrizeBean.prizeIntro=item.getString("desc");
                        starLightPrizeBean.validImgPath=item.getString("expireIcon");
                    }else {
                        starLightPrizeBean.prizeTitle=item.getString("nameEn");
                        starLightPrizeBean.prizeIntro=item.getString("descEn");
                        starLightPrizeBean.validImgPath=item.getString("expireIconEn");
                    }

                    boolean isNeedDis = false;
                    // With isNeedRare true, an item whose rare is false is dropped. With
                    // isNeedRare false, the same item is kept.
                    boolean flag = item.getBoolean("rare");
                    if (isNeedRare) {
                        isNeedDis = flag;
                    } else {
                        isNeedDis = true;
                    }
                    if (isNeedDis) {
                        starLightPrizeBeanList.add(starLightPrizeBean);
                    }
                }
            }
            new Result(listener, true, 0, starLightPrizeBeanList, isNeedRare).post();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            // A failure keeps isNeedRare but sends a null list, so receivers must check the flag
            // before reading the list.
            new Result(listener, false, 0, null, isNeedRare).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("StarPurchaseHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode, null, isNeedRare).post();
    }
}
