/*
 * Turns a topshow list response into TopShowInfo objects and separates the item whose categoryCode
 * is 101 from the rest. That item goes into Result.colorTopshowInfo, and every other item goes
 * into Result.list in response order. Both branches copy the same set of fields from the item.
 * Success always posts flag true, even when the list comes back empty, and errors post null for
 * both.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.app.AppInfoUtils;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class GetTopshowHandler extends RetrofitResponseHandler {

    public GetTopshowHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode json) {
        // The full JSON is logged only in debug builds; other builds log just the success marker.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            GameLog.logDebug("GetTopshowHandler success json:" + json);
        } else {
            GameLog.logDebug("GetTopshowHandler success");
        }
        JsonNode node = json.getNode("result");
        // A missing "result" or "topshow" node is treated as an empty "topshow" list.
        JsonNode items = node == null ? null : node.getNode("topshow");
        List<TopShowInfo> topShowInfos = new ArrayList<>();
        // tp is overwritten on each categoryCode 101 item, so with several such items only the
        // last one reaches the Result; with none, it stays null.
        TopShowInfo tp = null;
        // The items != null check inside the loop condition makes a missing list run zero
        // iterations instead of throwing.
        for (int i = 0; items != null && i < items.size(); i++) {
            JsonNode topshow = items.getItem(i);
            // 取出颜色的svg, 单独设置topshow信息
            if (topshow.getInt("categoryCode") == 101) {
                tp = new TopShowInfo();
                tp.categoryCode = topshow.getInt("categoryCode");
                tp.topshowId = topshow.getLong("topshowId");
                tp.styleCode = topshow.getInt("styleCode");
                tp.icon = topshow.getString("icon");
                tp.gendarCode = topshow.getInt("gendarCode");
                tp.color = topshow.getString("color");
                tp.svg1 = topshow.getString("svg1");
                tp.svg2 = topshow.getString("svg2");
                tp.svg3 = topshow.getString("svg3");
                tp.count = topshow.getInt("count");
                tp.price = topshow.getInt("price");
                tp.link = topshow.getString("link");
                tp.unUsed = topshow.getBoolean("unUsed");
                tp.styleCustomPic = topshow.getString("styleCustomPic");
                // The integer level is mapped through TopShowLevelEnum.valueOf(int), so what an
                // unlisted number becomes is decided by that enum.
                tp.level = TopShowLevelEnum.valueOf(topshow.getInt("level"));

            } else {
                List<String> icons = new ArrayList<>();
                String icon1 = topshow.getString("svg1");
                icons.add(icon1);
                String icon2 = topshow.getString("svg2");
                icons.add(icon2);
                String icon3 = topshow.getString("svg3");
                icons.add(icon3);
                if (icons.size() > 0) {
                    TopShowInfo topShowInfo = new TopShowInfo();
                    topShowInfo.categoryCode = topshow.getInt("categoryCode");
                    topShowInfo.topshowId = topshow.getLong("topshowId");
                    topShowInfo.styleCode = topshow.getInt("styleCode");
                    topShowInfo.icon = topshow.getString("icon");
                    topShowInfo.gendarCode = topshow.getInt("gendarCode");
                    topShowInfo.color = topshow.getString("color");
                    topShowInfo.svg1 = topshow.getString("svg1");
                    topShowInfo.svg2 = topshow.getString("svg2");
                    topShowInfo.svg3 = topshow.getString("svg3");
                    topShowInfo.count = topshow.getInt("count");
                    topShowInfo.price = topshow.getInt("price");
                    topShowInfo.link = topshow.getString("link");
                    topShowInfo.unUsed = topshow.getBoolean("unUsed");
                    topShowInfo.styleCustomPic = topshow.getString("styleCustomPic");
                    topShowInfo.level = TopShowLevelEnum.valueOf(topshow.getInt("level"));
                    // Only non-color items are added here, so the color item never appears in the
                    // list.
                    topShowInfos.add(topShowInfo);
                }
            }
        }
        // The flag is true and the error code 0 whenever onSuccess runs, whether or not "result"
        // was present.
        new Result(listener, true, 0, topShowInfos, tp).post();

    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GetTopshowHandler errorCode: " + errorCode);
        // Error Results carry null for both the list and the color entry, so listeners read them
        // only after checking the flag.
        new Result(listener, false, errorCode, null, null).post();
    }

    public static class Result extends BaseResult {
        public List<TopShowInfo> list;
        /**
         * The last categoryCode 101 entry from the response, or null when there was none or on
         * error.
         */
        public TopShowInfo colorTopshowInfo;

        protected Result(Object listener, boolean flag, int errCode, List<TopShowInfo> list, TopShowInfo colorTopshowInfo) {
            super(listener, flag, errCode);
            this.list = list;
            this.colorTopshowInfo = colorTopshowInfo;
        }
    }
}
