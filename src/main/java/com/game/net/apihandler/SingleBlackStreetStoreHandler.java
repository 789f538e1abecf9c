/*
 * Reads one item's store data from the reply's result node: endTime as a string, curTime as the
 * current time, and the first priceBeans entry as a PriceBean. The goods id given at construction
 * sets the bean's goodsType and is echoed in the Result. Errors post a Result with a null bean, a
 * null end time and a time of 0.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class SingleBlackStreetStoreHandler extends RetrofitResponseHandler {


    private int goodsId;

    public SingleBlackStreetStoreHandler(Object listener, int goodsId) {
        super(listener);
        this.goodsId = goodsId;
    }

    @Override
    public void onSuccess(JsonNode maindJsonNode) {
        TopLogger.logDebug("BlackStreetStoreHandler onSuccess ,json:" + maindJsonNode);
        JsonNode jsonNode = maindJsonNode.getNode("result");
        String endTime = jsonNode.getString("endTime");
        long systemCurrentTime = jsonNode.getLong("curTime");
        // The bean is created up front, so a successful Result always carries one. When priceBeans
        // is missing, not an array or empty, its fields keep their defaults.
        BlackStoreGoods.PriceBean priceBean = new BlackStoreGoods.PriceBean();
        JsonNode prices = jsonNode.optNode("priceBeans");
        if(CheckUtils.isNotNull(prices) && prices.isArray() && !prices.isEmpty()) {
            // Only the first price entry is read. For example, with two entries the second one's
            // unit, price, duration and code never reach the Result.
            JsonNode priceBeanNode = prices.get(0);
            priceBean.unit = GoodsUnitType.which(priceBeanNode.getString("unit"));
            priceBean.coinPrice = priceBeanNode.getInt("coinPrice");
            priceBean.duration = priceBeanNode.getInt("duration");
            // goodsType comes from the constructor's id, not from the reply.
            priceBean.goodsType = GoodsType.valueOf(this.goodsId);
            priceBean.code = priceBeanNode.getInt("code");
        }
        new Result(listener, true, 0, priceBean, endTime, goodsId, systemCurrentTime).post();
    }



    @Override
    public void onError(int errorCode) {
        new Result(listener, false, errorCode, null, null, goodsId, 0).post();
    }



    public static class Result extends BaseResult {

        public BlackStoreGoods.PriceBean priceBean;
        public String endTime;
        public int goodsId;
        /**
         * The reply's curTime as read on success; 0 on error.
         */
        public long systemCurrentTime;

        public Result(Object listener, boolean flag, int errorCode, BlackStoreGoods.PriceBean priceBean, String endTime, int goodsId, long systemCurrentTime) {
            super(listener, flag, errorCode);
            this.priceBean = priceBean;
            this.endTime = endTime;
            this.goodsId = goodsId;
            this.systemCurrentTime = systemCurrentTime;
        }

    }
}
