/*
 * Parses flower purchase data into a FlowerInfoBean and posts it in a Result: coins, owned count,
 * unit price, system free count and a list of flower entries. The toUid, roomId and
 * isShowFlowerGuide passed to the constructor play no part in parsing. They are stored once and
 * copied unchanged into every Result, successful or not, so the receiver can tell which room and
 * target the answer belongs to.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.goods.FlowerInfoBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FlowerInfoHandler extends RetrofitResponseHandler {

    @Override
    public void onSuccess(JsonNode jsonObj) {
        try {
            GameLog.logDebug("FlowerInfoHandler json: " + jsonObj.toString());

            //解析
            JsonNode result = jsonObj.getNode("result");
            FlowerInfoBean flowerInfoBean = new FlowerInfoBean();
            flowerInfoBean.setCoins(result.getInt("coins"));
            flowerInfoBean.setOwnFlowerCount(result.getInt("ownFlowerCount"));
            flowerInfoBean.setFlowerUnitPrice(result.getInt("flowerUnitPrice"));
            flowerInfoBean.setSysFreeFlowerCount(result.getInt("sysFreeFlowerCount"));

            List<String> flowerList = new ArrayList<String>();
            // Each element is turned into text by concatenating it with "", so numeric and string
            // entries both end up as strings. A null array leaves the list empty, never null.
            JSONArray array = result.getJsonArray("flowerList");
            if (CheckUtils.isNotNull(array)) {
                for (int i = 0; i < array.length(); i++) {
                    flowerList.add(array.get(i) + "");
                }
            }
            flowerInfoBean.setFlowerList(flowerList);
            //返回
            new FlowerInfoHandler.Result(this.listener, true, 0, flowerInfoBean, toUid, roomId, isShowFlowerGuide).post();

        } catch (Throwable e) {
            // Any exception thrown while parsing is reported as unsuccessful with error code 0 and
            // a null bean. Network errors in onError carry their own code instead.
            new FlowerInfoHandler.Result(this.listener, false, 0, null, toUid, roomId, isShowFlowerGuide).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("FlowerInfoHandler errorCode: " + errorCode);
        new FlowerInfoHandler.Result(this.listener, false, errorCode, null, toUid, roomId, isShowFlowerGuide).post();
    }

    /**
     * Holds the parsed bean, which is null on every failure path, together with the room context
     * echoed from the handler.
     */
    public static class Result extends BaseResult {
        public FlowerInfoBean flowerInfoBean;
        //送花房间信息
        public long toUid;
        public long roomId;
        public boolean isShowFlowerGuide;   //是否展示送花引导

        protected Result(Object o, boolean success, int mico_error_code,
                         FlowerInfoBean flowerInfoBean, long toUid, long roomId, boolean isShowFlowerGuide) {
            super(o, success, mico_error_code);
            this.flowerInfoBean = flowerInfoBean;

            //送花房间信息
            this.toUid = toUid;
            this.roomId = roomId;
            this.isShowFlowerGuide = isShowFlowerGuide;
        }
    }

    /**
     * The room context fields are set only in the constructor and are only read when a Result is
     * built.
     */
    private long toUid;
    private long roomId;

    private boolean isShowFlowerGuide;

    public FlowerInfoHandler(Object o, long toUid, long roomId, boolean isShowFlowerGuide) {
        super(o);
        this.toUid = toUid;
        this.roomId = roomId;
        this.isShowFlowerGuide = isShowFlowerGuide;
    }
}
