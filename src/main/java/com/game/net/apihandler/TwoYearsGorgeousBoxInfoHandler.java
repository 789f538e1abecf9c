/*
 * Parses the gorgeous-box offer into a TwoYearsGorgeousBox and posts it with the caller's
 * showAnimation flag. Each gift entry adds a GiftInfo to the list and may overwrite the box's coin
 * count or effect fields, so the last matching entry wins. The price data comes from the top level
 * of result. A parse exception, a missing gift list or a request error each post a failure Result
 * with a null box.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.game.model.activity.GiftInfo;
import com.game.model.activity.TwoYearsGorgeousBox;
import com.game.util.log.GameLog;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class TwoYearsGorgeousBoxInfoHandler extends RetrofitResponseHandler {

    private boolean showAnimation;

    public TwoYearsGorgeousBoxInfoHandler(Object tag, boolean showAnimation) {
        super(tag);
        this.showAnimation = showAnimation;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("TwoYearsGorgeousBoxInfoHandler, json:" + json);
        try {
            JsonNode resultJn = json.getJsonObject("result");
            // A null gift list is the only path to failure without an exception; the price fields
            // are not read in that case.
            JsonNode giftListJn = resultJn.getObject("gift");

            if (CheckUtils.isNotNull(giftListJn)) {
                TwoYearsGorgeousBox twoYearsGorgeousBox = new TwoYearsGorgeousBox();
                List<GiftInfo> topShowInfoList = new ArrayList<>();
                for (int i = 0, size = giftListJn.length(); i < size; i++) {
                    JsonNode giftInfoJn = giftListJn.getItem(i);

                    GiftInfo topShowInfo = new GiftInfo();
                    topShowInfo.icon = giftInfoJn.getString("icon");
                    int count = giftInfoJn.getInt("count");
                    topShowInfo.count = count;
                    // An entry of 10 or more is taken as the coin amount: counts 1, 50, 20 end
                    // with coins 20, since each qualifying entry overwrites the previous one.
                    if (count >= 10) {
                        twoYearsGorgeousBox.coins = count;
                    }
                    topShowInfoList.add(topShowInfo);

                    String effectUrl = giftInfoJn.getString("zip");
                    // Entries without a zip carry no effect; the effect name, sound and duration
                    // are read only when it is present, and a later entry with a zip replaces an
                    // earlier one.
                    if (CheckUtils.isNotEmptyString(effectUrl)) {
                        int effectTime = giftInfoJn.getInt("duration");
                        String effectMusicFid = giftInfoJn.getString("mp3");
                        String effectName = giftInfoJn.getString("webp");
                        twoYearsGorgeousBox.effectUrl = effectUrl;
                        twoYearsGorgeousBox.effectName = effectName;
                        twoYearsGorgeousBox.effectMusicFid = effectMusicFid;
                        twoYearsGorgeousBox.effectTime = effectTime;
                    }
                }

                // Read from result itself, not from a gift entry; a throw here also discards the
                // parsed gifts through the catch.
                ProductPayModel productPayModel = new ProductPayModel();
                productPayModel.coin = resultJn.getInt("coin");
                productPayModel.currency = resultJn.getString("currency");
                productPayModel.productId = resultJn.getString("productId");
                productPayModel.showPrice = resultJn.getString("price");
                productPayModel.originalPrice = resultJn.getString("original");
                twoYearsGorgeousBox.productPayModel = productPayModel;

                // Whether the box is shown comes from the server flag, independently of how many
                // gifts were parsed.
                twoYearsGorgeousBox.isShowGorgeousBox = resultJn.getBoolean("gorgeousBox");
                twoYearsGorgeousBox.topShowInfoList = topShowInfoList;

                new Result(listener, true, 0, twoYearsGorgeousBox, showAnimation).post();
            } else {
                new Result(listener, false, 0, null, showAnimation).post();
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            new Result(listener, false, 0, null, showAnimation).post();
        }
    }

    @Override
    public void onError(int flag) {
        GameLog.logError("TwoYearsGorgeousBoxInfoHandler, errorCode:" + flag);
        new Result(listener, false, 0, null, showAnimation).post();
    }

    public static class Result extends BaseResult {
        public TwoYearsGorgeousBox twoYearsGorgeousBox;
        public boolean isShowAnimation;

        protected Result(Object tag, boolean isSenderAlive, int flag, TwoYearsGorgeousBox twoYearsGorgeousBox, boolean isShowAnimation) {
            super(tag, isSenderAlive, flag);
            this.twoYearsGorgeousBox = twoYearsGorgeousBox;
            this.isShowAnimation = isShowAnimation;
        }
    }
}
