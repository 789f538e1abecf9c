/*
 * First step of a two-request flow: the config reply's topshows array is parsed into a
 * TopShowGroup, then a second request is sent with a TwoYearsGetFreeHandler that carries the
 * group. Every failure here posts a failed TwoYearsGetFreeHandler.Result with code 0 and no group.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.TopShowGroup;
import com.game.model.topshow.TopShowInfo;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class TwoYearsActivityConfigHandler extends RetrofitResponseHandler {
    public TwoYearsActivityConfigHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("TwoYearsActivityConfigHandler, json:" + jsonNode);
        try {
            JsonNode jsonObj = jsonNode.getObject("result");
            JsonNode jsonArr = jsonObj.getNode("topshows");

            if (CheckUtils.isNotNull(jsonArr)) {
                TopShowGroup topShowGroup = new TopShowGroup();
                List<TopShowInfo> topShowInfoList = new ArrayList<TopShowInfo>();

                int topshowSize = jsonArr.size();
                for (int i = 0; i < topshowSize; i++) {
                    JsonNode jsonTopShowObj = jsonArr.getObject(i);

                    TopShowInfo topShowInfo = new TopShowInfo();

                    topShowInfo.categoryCode = jsonTopShowObj.getInt("categoryCode");
                    topShowInfo.icon = jsonTopShowObj.getString("icon");
                    topShowInfo.topshowId = jsonTopShowObj.getLong("topshowId");
                    topShowInfo.svg1 = jsonTopShowObj.getString("svg1");
                    topShowInfo.svg2 = jsonTopShowObj.getString("svg2");
                    topShowInfo.svg3 = jsonTopShowObj.getString("svg3");

                    // Read from the outer result, not from the entry, so every entry in the group
                    // gets the same gender code.
                    topShowInfo.gendarCode = jsonObj.getInt("topshowGendar");

                    topShowInfoList.add(topShowInfo);
                }

                // The group title comes from the outer result's icon field, separate from each
                // entry's own icon.
                topShowGroup.groupTitle = jsonObj.getString("icon");
                topShowGroup.topShowInfos = topShowInfoList;

                // Only a parsed group triggers the second request, and its reply then goes to
                // TwoYearsGetFreeHandler.
                HttpServiceFactory.getApiService().receiveNormalBox().enqueue(new
                        TwoYearsGetFreeHandler(listener, topShowGroup));

            } else {
                new TwoYearsGetFreeHandler.Result(listener, false, 0, null).post();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            new TwoYearsGetFreeHandler.Result(listener, false, 0, null).post();
        }

    }

    @Override
    public void onError(int i) {
        GameLog.logError("TwoYearsActivityConfigHandler, errorCode:" + i);
        // The server code is not passed on; this result always carries 0.
        new TwoYearsGetFreeHandler.Result(listener, false, 0, null).post();
    }

}
