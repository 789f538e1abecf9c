/*
 * Parses the per-car add-oil records in the reply's "result" array into AddOilMsgBean objects and
 * posts them in a Result. Only an array-valued result counts as success. A missing or non-array
 * result, or any exception while reading entries, falls through to a failed Result. A network
 * error posts a failed Result with the error code and a null list.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.goods.AddOilMsgBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class AddOilInRoomHandler extends RetrofitResponseHandler {

    public AddOilInRoomHandler(Object sender) {
        super(sender);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("AddOilInRoomHandler, json:" + json.toString());
        // Created before the try so the failure path below posts whatever entries were parsed
        // before an exception; if the third entry throws, the list holds the first two.
        List<AddOilMsgBean> addOilMsgBeanList = new ArrayList<>();
        try {
            JsonNode result = json.getNode("result");
            // A result that is an object rather than an array counts as failure, not as an empty
            // list, while an empty array succeeds with an empty list.
            if (CheckUtils.isNotNull(result) && result.isArray()) {
                for (int i = 0; i < result.size(); i++) {
                    JsonNode node = result.getArrayNode(i);
                    AddOilMsgBean addOilMsgBean = new AddOilMsgBean();
                    addOilMsgBean.carId = node.getLong("carId");
                    // The reply key "oilCount" fills addOilCount.
                    addOilMsgBean.addOilCount = node.getInt("oilCount");
                    addOilMsgBean.carImg = node.getString("carImg");
                    addOilMsgBean.originalCarOil = node.getInt("originalCarOil");
                    addOilMsgBean.carMaxOil = node.getInt("carMaxOil");
                    addOilMsgBeanList.add(addOilMsgBean);
                }
                new Result(listener, true, 0, addOilMsgBeanList).post();
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // Reached on a non-array result or after an exception; errno 0 tells this case apart from
        // a network error.
        new Result(listener, false, 0, addOilMsgBeanList).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("AddOilInRoomHandler, errorCode:" + errorCode);
        // Unlike the parse-failure path, the list here is null rather than empty.
        new Result(listener, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {

        public List<AddOilMsgBean> addOilMsgBeanList;

        protected Result(Object sender, boolean flag, int errno, List<AddOilMsgBean> addOilMsgBeanList) {
            super(sender, flag, errno);
            this.addOilMsgBeanList = addOilMsgBeanList;
        }
    }
}
