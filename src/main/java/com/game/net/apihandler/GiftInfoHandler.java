/*
 * Fetches the details of a single gift and posts them as a GiftBean. The bid and isSupportConti
 * values from the caller are echoed back so the listener can match the reply to its request.
 * Success needs both "result" and "result.gift"; anything else is posted as failure with error
 * code 0 and a null bean.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.goods.GiftBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GiftInfoHandler extends RetrofitResponseHandler {

    /**
     * A value from the caller, carried unchanged into every Result on both success and failure.
     */
    private long bid;

    /**
     * The caller's own continuous-gift flag, kept separate from the server's "continuousGift",
     * which is parsed into the GiftBean.
     */
    private boolean isSupportConti;

    public GiftInfoHandler(Object tag, long bid, boolean isSupportConti) {
        super(tag);
        this.bid = bid;
        this.isSupportConti = isSupportConti;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("GiftInfoHandler json: " + json.toString());
        if (CheckUtils.isNotNull(json)){
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)){
                JsonNode gift = result.getNode("gift");
                if (CheckUtils.isNotNull(gift)){
                    GiftBean giftBean = new GiftBean();
                    giftBean.count = gift.getInt("count");
                    giftBean.giftId = gift.getInt("giftId");
                    giftBean.icon = gift.getString("icon");
                    // The "zip" key feeds the bean's effect field.
                    giftBean.effect = gift.getString("zip");
                    giftBean.webp1 = gift.getString("webp1");
                    giftBean.webp2 = gift.getString("webp2");
                    giftBean.png = gift.getString("png");
                    giftBean.shortMp3 = gift.getString("shortMp3");
                    giftBean.isSupportConti = gift.getBoolean("continuousGift");
                    giftBean.webp3 = gift.getString("webp3");
                    giftBean.mp3 = gift.getString("mp3");
                    giftBean.coins = gift.getInt("coins");
                    giftBean.level = gift.getInt("level");
                    giftBean.isShowGiftFlag = gift.getBoolean("showGiftFlag");
                    new Result(listener, true, 0, giftBean, bid, isSupportConti).post();
                    // The return stops the failure Result below from being posted as well.
                    return;
                }
            }
        }

        new Result(listener, false, 0, null, bid, isSupportConti).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GiftInfoHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, null, bid, isSupportConti).post();
    }

    public static class Result extends BaseResult {

        public GiftBean giftBean;

        public long bid;

        /**
         * The value given to the constructor, not the server's; the server value is
         * giftBean.isSupportConti.
         */
        public boolean isSupportConti;
        protected Result(Object listener, boolean flag, int errCode, GiftBean giftBean, long bid,boolean isSupportConti) {
            super(listener, flag, errCode);
            this.giftBean = giftBean;
            this.bid = bid;
            this.isSupportConti = isSupportConti;
        }
    }
}
