/*
 * Buys a mini-game product and turns the response into a KillGameProductBean plus the user's
 * updated coin count, posted to the listener as a Result. The coin count is written to
 * MeExtendPref as soon as the result node is seen, before the product node is checked. The tag
 * passed at construction is echoed in every Result, and buyCount is copied onto the parsed bean. A
 * missing node, or onError, posts a failed Result with a null bean and zero coins.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.KillGameProductBean;
import com.game.util.GameLogger;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/*
* 小游戏购买道具
*/
public class KillGameBuyProductHandler extends RetrofitResponseHandler {

    /**
     * Echoed unchanged in each Result, on success and on failure.
     */
    private String tag;
    /**
     * Not sent anywhere here; it is only copied onto the parsed bean with setBuyCount.
     */
    private int buyCount;

    public KillGameBuyProductHandler(Object listener, String tag, int buyCount) {
        super(listener);
        this.tag = tag;
        this.buyCount = buyCount;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("KillGameBuyProductHandler json: " + json.toString());
        if (CheckUtils.isNotNull(json)) {
            JsonNode resultNode = json.getNode("result");
            if (CheckUtils.isNotNull(resultNode)) {
                // coins is read as an int and widened to long for storage and for the Result.
                long myCoins = resultNode.getInt("coins");
                // Stored even if the product node turns out to be missing, so a failed Result can
                // follow an updated stored balance.
                MeExtendPref.setMicoCoin(myCoins);
                JsonNode productNode = resultNode.getNode("product");
                if (CheckUtils.isNotNull(productNode)) {
                    KillGameProductBean productBean = new KillGameProductBean();
                    productBean.setGoodsId(productNode.getLong("goodsId"));
                    productBean.setNameAr(productNode.getString("nameAr"));
                    productBean.setNameEn(productNode.getString("nameEn"));
                    productBean.setNamePt(productNode.getString("namePt"));
                    productBean.setNameJa(productNode.getString("nameJa"));
                    productBean.setDescAr(productNode.getString("descAr"));
                    productBean.setDescEn(productNode.getString("descEn"));
                    productBean.setDescJa(productNode.getString("descJa"));
                    productBean.setDescPt(productNode.getString("descPt"));
                    productBean.setIcon(productNode.getString("icon"));
                    productBean.setWebp(productNode.getString("webp"));
                    productBean.setCanContinueBuy(productNode.getBoolean("canContinueBuy"));
                    productBean.setCanBuyMulti(productNode.getBoolean("canBuyMulti"));
                    // The response's endTime becomes the bean's expire time.
                    productBean.setExpireTime(productNode.getLong("endTime"));
                    productBean.setCount(productNode.getInt("count"));
                    productBean.setPrice(productNode.getInt("price"));
                    productBean.setBuyCount(buyCount);
                    new Result(this.listener, true, 0, productBean, myCoins, tag).post();
                    return;
                }
            }
        }
        // The failure Result carries 0 coins, not the stored balance, so myCoins is only
        // meaningful when result is true.
        new Result(this.listener, false, 0, null, 0, tag).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.debug("KillGameBuyProductHandler errorCode: " + errorCode);
        new Result(this.listener, false, errorCode, null, 0, tag).post();
    }

    public static class Result extends BaseResult {
        public KillGameProductBean killGameProductBean;
        /**
         * The coin count from the response on success, 0 on failure.
         */
        public long myCoins;
        public String tag;

        protected Result(Object listener, boolean result, int errorCode, KillGameProductBean killGameProductBean, long coins, String tag) {
            super(listener, result, errorCode);
            this.killGameProductBean = killGameProductBean;
            this.myCoins = coins;
            this.tag = tag;
        }
    }
}
