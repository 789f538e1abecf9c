/*
 * Handles the reply to sending a gift: it caches the raw response, stores the new coin balance,
 * parses the gifts array returned with it, and posts these with the sent gift's id. The static
 * parseGiftList turns any node that holds a "gifts" array into GiftBean objects. Whether the
 * flower gift cache should refresh is read from GiftFlowerPref.isGiftFreed, not from the response.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.goods.GiftBean;
import com.game.util.log.GameLog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GiftFlowerPref;
import game.pref.GoodsPref;

import java.util.ArrayList;
import java.util.List;

public class GiveGiftHandler extends RetrofitResponseHandler {

    /**
     * Echoed in both success and error Results so the listener can tell which gift the reply
     * belongs to.
     */
    private long giftId;

    public GiveGiftHandler(Object tag, long giftId) {
        super(tag);
        this.giftId = giftId;
    }

    /**
     * Returns the parsed list when rootNode has a "gifts" array. It returns null otherwise: for a
     * null node, a missing or non-array "gifts", or any Throwable during parsing, which is logged.
     * An empty array gives an empty list, not null.
     */
    public static List<GiftBean> parseGiftList(JsonNode rootNode) {
        try {
            List<GiftBean> list = new ArrayList<>();
            if (CheckUtils.isNotNull(rootNode)) {
                JsonNode giftsNode = rootNode.getNode("gifts");
                if (CheckUtils.isNotNull(giftsNode) && giftsNode.isArray()) {
                    // Items keep their array order in the returned list.
                    for (int i = 0; i < giftsNode.size(); i++) {
                        JsonNode gift = giftsNode.getItem(i);
                        GiftBean giftBean = new GiftBean();
                        giftBean.count = gift.getInt("count");
                        giftBean.giftId = gift.getInt("giftId");
                        giftBean.icon = gift.getString("icon");
                        giftBean.effect = gift.getString("zip");
                        giftBean.webp1 = gift.getString("webp1");
                        giftBean.webp2 = gift.getString("webp2");
                        giftBean.webp3 = gift.getString("webp3");
                        giftBean.png = gift.getString("png");
                        giftBean.shortMp3 = gift.getString("shortMp3");
                        giftBean.isSupportConti = gift.getBoolean("continuousGift");
                        giftBean.mp3 = gift.getString("mp3");
                        giftBean.coins = gift.getInt("coins");
                        giftBean.level = gift.getInt("level");
                        giftBean.isShowGiftFlag = gift.getBoolean("showGiftFlag");
                        list.add(giftBean);
                    }
                    return list;
                }
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return null;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("GiveGiftHandler json: " + json.toString());
        if (CheckUtils.isNotNull(json)){
            // The whole response is cached before the "result" check.
            GoodsPref.saveGiftListJson(json.toString());
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)){
                long coins = result.getLong("coinBalance");
                MeExtendPref.setMicoCoin(coins);
                boolean isUpdateFlowerGiftCache = false;
                // Depends only on the stored pref state at the time of the reply, not on anything
                // in this response.
                if (GiftFlowerPref.isGiftFreed()) {
                    isUpdateFlowerGiftCache = true;
                }
                // The "result" node is passed, so the gifts are looked up at result.gifts; the
                // list is null when that array is absent.
                List<GiftBean> list = parseGiftList(result);
                new Result(listener, true, 0, coins, giftId, list, isUpdateFlowerGiftCache).post();
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GiveGiftHandler errorCode: " + errorCode);
        // Errors keep giftId but post zero coins, a null list and a false cache flag.
        new Result(listener, false, errorCode, 0, giftId, null, false).post();
    }

    public static class Result extends BaseResult {
        public long coinBalance;
        public long giftId;
        public List<GiftBean> giftBeanList;
        public boolean isUpdateFlowerGiftCache;

        protected Result(Object listener, boolean flag, int errCode, long coins, long giftId, List<GiftBean> list
                , boolean isUpdateFlowerGiftCache) {
            super(listener, flag, errCode);
            this.coinBalance = coins;
            this.giftId = giftId;
            this.giftBeanList = list;
            this.isUpdateFlowerGiftCache = isUpdateFlowerGiftCache;
        }
    }
}
