/*
 * Parses the full gift catalogue into GiftBean objects along with a gift event link, caches the
 * raw response JSON through GoodsPref, and posts both in a Result. The isNeedCache flag given at
 * construction is only echoed back to the listener and does not change the parsing here. Success
 * posts flag true even when the payload is missing, with an empty list.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.goods.GiftBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GoodsPref;

import java.util.ArrayList;
import java.util.List;

public class GiftListHandler extends RetrofitResponseHandler {

    /**
     * Echoed unchanged into the Result on both success and error.
     */
    private boolean isNeedCache;

    public GiftListHandler(Object tag, boolean isNeedCache) {
        super(tag);
        this.isNeedCache = isNeedCache;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("GiftListHandler json: " + json.toString());
        List<GiftBean> list = new ArrayList<>();
        // Starts empty so that a response without "result" posts "" rather than null.
        String giftEventLink = "";
        if (CheckUtils.isNotNull(json)) {
            // The whole response is cached before any parsing, whether or not it contains gifts.
            GoodsPref.saveGiftListJson(json.toString());
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                JsonNode gifts = result.getNode("gifts");
                if (CheckUtils.isNotNull(gifts) && gifts.isArray()) {
                    // Items are added in array order; a missing or non-array "gifts" leaves the
                    // list empty but still reports success.
                    for (int i = 0; i < gifts.size(); i++) {
                        JsonNode gift = gifts.getItem(i);
                        GiftBean giftBean = new GiftBean();
                        giftBean.count = gift.getInt("count");
                        giftBean.giftId = gift.getInt("giftId");
                        giftBean.icon = gift.getString("icon");
                        giftBean.effect = gift.getString("zip");
                        giftBean.png = gift.getString("png");
                        giftBean.shortMp3 = gift.getString("shortMp3");
                        giftBean.isSupportConti = gift.getBoolean("continuousGift");
                        giftBean.webp1 = gift.getString("webp1");
                        giftBean.webp2 = gift.getString("webp2");
                        giftBean.webp3 = gift.getString("webp3");
                        giftBean.mp3 = gift.getString("mp3");
                        giftBean.coins = gift.getInt("coins");
                        giftBean.level = gift.getInt("level");
                        giftBean.isShowGiftFlag = gift.getBoolean("showGiftFlag");
                        list.add(giftBean);
                    }
                }

                // Read even when "gifts" is absent; the value for a missing key comes from
                // JsonNode.getString.
                giftEventLink = result.getString("giftEventLink");
            }
        }
        new Result(listener, true, 0, list, isNeedCache, giftEventLink).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GiftListHandler error: " + errorCode);
        // Errors post a null list, unlike the empty list of a successful but empty response.
        new Result(listener, false, errorCode, null, isNeedCache, "").post();
    }

    public static class Result extends BaseResult {
        public List<GiftBean> giftBeanList;
        public boolean isNeedCache;
        public String giftEventLink;
        protected Result(Object listener, boolean flag, int errCode, List<GiftBean> giftBeanList, boolean isNeedCache, String giftEventLink) {
            super(listener, flag, errCode);
            this.giftBeanList = giftBeanList;
            this.isNeedCache = isNeedCache;
            this.giftEventLink = giftEventLink;
        }
    }

}
