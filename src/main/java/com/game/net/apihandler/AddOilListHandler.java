/*
 * Builds the list of selectable oil amounts and the localized tip texts from an oil-list reply and
 * posts them in a Result. One constructor serves a car context (car id plus the oil needed to fill
 * it) and the other a room context (room id). The id the chosen constructor leaves unset stays 0,
 * and both ids are echoed back as they stand. For each tip, a right-to-left app context selects
 * the "ar" string; any other context selects "en".
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.MimiApplication;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class AddOilListHandler extends RetrofitResponseHandler {

    /**
     * Only one of carId and roomId is set, depending on the constructor; the other keeps the
     * default 0.
     */
    private long carId;
    private long roomId;
    private int rechargeFullNeedOil;

    /**
     * In the car context, rechargeFullNeedOil is supplied by the caller and passed through to the
     * Result; it is not read from the reply.
     */
    public AddOilListHandler(Object sender, long carId, int rechargeFullNeedOil) {
        super(sender);
        this.carId = carId;
        this.rechargeFullNeedOil = rechargeFullNeedOil;
    }

    public AddOilListHandler(Object sender, long roomId) {
        super(sender);
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("AddOilListHandler json: " + json.toString());
        JsonNode result = json.getNode("result");
        List<String> oilList = new ArrayList<>();
        JsonNode oilListJson = result.getNode("oilList");
        JsonNode oilDrum = result.getNode("oilDrum");
        List<String> tipsList = new ArrayList<>();
        // Success depends only on oilList being an array; the tip nodes are read only inside this
        // branch.
        if (oilListJson.isArray()) {
            for (int i = 0; i < oilListJson.size(); i++) {
                // Each array value becomes text through string concatenation, so a numeric entry
                // 50 becomes "50".
                oilList.add(oilListJson.getArrayValue(i) + "");
            }
            JsonNode docNewGuide = result.getNode("docNewGuide");
            JsonNode docNoEnoughMap = result.getNode("docNoEnoughMap");
            // A non-array docNoEnoughMap leaves tipsList empty without failing the request.
            if (docNoEnoughMap.isArray()) {
                for (int i = 0; i < docNoEnoughMap.size(); i++) {
                    JsonNode item = docNoEnoughMap.getArrayNode(i);
                    if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                        String ar = item.getString("ar");
                        tipsList.add(ar);
                    } else {
                        String en = item.getString("en");
                        tipsList.add(en);
                    }
                }
            }
            String tipsStr;
            // The guide text follows the same right-to-left choice as the tips list.
            if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                tipsStr = docNewGuide.getString("ar");
            } else {
                tipsStr = docNewGuide.getString("en");
            }
            // totalOil comes from the "totoalCount" key of the "oilDrum" object, not from the
            // top-level result.
            new Result(listener, true, 0, oilList, rechargeFullNeedOil, carId, oilDrum.getInt("totoalCount"), tipsStr, tipsList, roomId).post();
            return;
        }
        // A non-array oilList is a failure with errno 0 that passes the empty list, whereas
        // onError passes null.
        new Result(listener, false, 0, oilList, 0, 0, 0, "", null, roomId).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("AddOilListHandler error: " + errorCode);
        // roomId is kept even on error, but carId and rechargeFullNeedOil are reported as 0.
        new Result(listener, false, errorCode, null, 0, 0, 0, "", null, roomId).post();
    }

    public static class Result extends BaseResult {
        public List<String> oilList;
        public long carId;
        public int rechargeFullNeedOil;
        public int totalOil;
        //tips内容
        public String tipsStr;
        public List<String> tipsList;
        public long roomId;

        public Result(Object sender, boolean flag, int errorCode, List<String> oilList, int rechargeFullNeedOil,
                      long carId, int totalOil, String tipsStr, List<String> tipsList, long roomId) {
            super(sender, flag, errorCode);
            this.oilList = oilList;
            this.carId = carId;
            this.rechargeFullNeedOil = rechargeFullNeedOil;
            this.totalOil = totalOil;
            this.tipsStr = tipsStr;
            this.tipsList = tipsList;
            this.roomId = roomId;
        }
    }
}
