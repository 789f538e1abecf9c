/*
 * Handles the JSON reply for a topshow gift box. It posts a Result with the parsed gift list,
 * whether the gift was already received, and the isThirdGameEnd flag given at construction. On
 * success it reads "result" and builds one TopshowGiftInfo per element of its "topshowFids" array.
 * On error it posts a failure with a null list.
 */
package com.game.net.sockethandler;

import app.json.JsonNode;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.util.GameLogger;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class TopshowGiftBoxHandler extends RetrofitResponseHandler {
    /**
     * Not read from the reply; it is copied unchanged into each Result.
     */
    private boolean isThirdGameEnd;

    public TopshowGiftBoxHandler(Object context, boolean isThirdGameEnd) {
        super(context);
        this.isThirdGameEnd = isThirdGameEnd;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.logDebug("TopshowGiftBoxHandler json: " + json.toString());
        JsonNode result = json.getJsonObject("result");
        boolean hasReceived = result.getBoolean("hasReceive");
        List<TopshowGiftInfo> topshowGiftInfoList = new ArrayList<>();
        JsonNode topshowFids = result.getJsonObject("topshowFids");
        // A non-array topshowFids leaves the list empty, so success can post an empty list rather
        // than null.
        if (topshowFids.isArray()) {
            for (int i = 0; i < topshowFids.size(); i++) {
                JsonNode jsonNode = topshowFids.get(i);
                TopshowGiftInfo topshowGiftInfo = new TopshowGiftInfo();
                // The gender comes from the numeric "gendar" field through Gendar.valueOf; the fid
                // is kept as a string.
                topshowGiftInfo.setGendar(Gendar.valueOf(jsonNode.getInt("gendar")));
                topshowGiftInfo.setTopshowFid(jsonNode.getString("topshowFid"));
                topshowGiftInfoList.add(topshowGiftInfo);
            }
        }
        new TopshowGiftBoxHandler.Result(listener,
                true,
                0,
                topshowGiftInfoList,
                hasReceived,
                isThirdGameEnd).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.logDebug("TopshowGiftBoxHandler error: " + errorCode);
        // On error hasReceived is set to true and the list is null, unlike the empty list a
        // success can give.
        new TopshowGiftBoxHandler.Result(listener,
                false,
                errorCode,
                null,
                true,
                isThirdGameEnd).post();
    }

    public static class Result extends BaseResult {
        public List<TopshowGiftInfo> topshowGiftInfoList;
        public boolean hasReceived;
        public boolean isThirdGameEnd;

        public Result(Object tag, boolean flag, int errorCode, List<TopshowGiftInfo> topshowGiftInfoList, boolean hasReceived, boolean isThirdGameEnd) {
            super(tag, flag, errorCode);
            this.topshowGiftInfoList = topshowGiftInfoList;
            this.hasReceived = hasReceived;
            this.isThirdGameEnd = isThirdGameEnd;
        }
    }
}
