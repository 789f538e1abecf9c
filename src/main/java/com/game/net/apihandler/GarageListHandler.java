/*
 * Parses the garage response into a GarageResultBean that holds an oil-drum section and a garage
 * section with its car records, and posts it to the listener. parseGarage fills the bean step by
 * step inside one try block, so a missing or malformed field ends the filling at that point and
 * the bean comes back partly filled. onSuccess posts success with whatever parseGarage returns,
 * and onError posts a null bean.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.GarageResultBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class GarageListHandler extends RetrofitResponseHandler {
    public GarageListHandler(Object listener) {
        super(listener);
    }

    /**
     * Order matters: the oil drum is attached before the garage is read, so if a garage field
     * fails, the bean keeps its oil drum but has no garage; any Throwable inside is caught and
     * ignored.
     */
    private GarageResultBean parseGarage(JsonNode jsonNode) {
        GarageResultBean garageResultBean = new GarageResultBean();
        try {
            GarageResultBean.OilDrumBean oilDrum = new GarageResultBean.OilDrumBean();
            JsonNode oilDrumNode = jsonNode.getNode("oilDrum");
            oilDrum.setCanReceive(oilDrumNode.getBoolean("canReceive"));
            oilDrum.setHasReceive(oilDrumNode.getBoolean("hasReceive"));
            oilDrum.setLevel(oilDrumNode.getInt("level"));
            oilDrum.setCount(oilDrumNode.getInt("count"));
            oilDrum.setTotoalCount(oilDrumNode.getInt("totoalCount"));
            oilDrum.setShowToast(oilDrumNode.getBoolean("showToast"));
            // The response's maxOil value is stored through setMaxCount as a long.
            oilDrum.setMaxCount(oilDrumNode.getLong("maxOil"));
            garageResultBean.setOilDrum(oilDrum);

            GarageResultBean.GarageBean garageBean = new GarageResultBean.GarageBean();
            JsonNode garageNode = jsonNode.getNode("garage");
            garageBean.setNum(garageNode.getInt("num"));
            garageBean.setSize(garageNode.getInt("size"));
            garageBean.setTotal(garageNode.getInt("total"));

            List<GarageResultBean.GarageBean.CarRecordListBean> carRecordListBeans = new ArrayList<>();
            JsonNode carRecordListNode = garageNode.getNode("carRecordList");
            // When carRecordList is null or not an array, the garage still gets an empty list, not
            // null.
            if (CheckUtils.isNotNull(carRecordListNode) && carRecordListNode.isArray()) {
                for (int i = 0; i < carRecordListNode.size(); i++) {
                    JsonNode itemNode = carRecordListNode.getItem(i);
                    GarageResultBean.GarageBean.CarRecordListBean carRecordListBean = new GarageResultBean.GarageBean.CarRecordListBean();
                    carRecordListBean.setUid(itemNode.getLong("uid"));
                    carRecordListBean.setCarId(itemNode.getInt("carId"));
                    carRecordListBean.setFid(itemNode.getString("fid"));
                    carRecordListBean.setOil(itemNode.getInt("oil"));
                    carRecordListBean.setOilRemainder(itemNode.getInt("oilRemainder"));
                    carRecordListBean.setLight(itemNode.getString("light"));
                    carRecordListBean.setEquipment(itemNode.getBoolean("equipment"));
                    carRecordListBeans.add(carRecordListBean);
                }
            }
            // The list and the garage are attached only after every car record has been read, so a
            // failing record leaves the garage unset.
            garageBean.setCarRecordList(carRecordListBeans);
            garageResultBean.setGarage(garageBean);
        } catch (Throwable e) {

        }
        return garageResultBean;
    }


    @Override
    public void onSuccess(JsonNode node) {
        GameLog.logDebug("GarageListHandler json: " + node.toString());
        // A parse failure does not change the success flag, so the posted bean's oilDrum or garage
        // may be unset.
        GarageResultBean garageResultBean = parseGarage(node.getNode("result"));
        new GarageListHandler.Result(this.listener, true, 0, garageResultBean).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GarageListHandler error: " + errorCode);
        new GarageListHandler.Result(this.listener, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {
        public GarageResultBean garageResultBean;

        public Result(Object listener, boolean success, int errorCode, GarageResultBean garageResultBean) {
            super(listener, success, errorCode);
            this.garageResultBean = garageResultBean;
        }
    }
}
