/*
 * Fetches the mini-game product list with the user's coin count and posts both to the listener as
 * a Result. The Result holds one KillGameProductBean per entry of result.products. The coin count
 * is saved to MeExtendPref before the products array is checked. Success requires both a result
 * node and a products array, and an empty array gives a successful empty list. A missing or
 * non-array products node, a missing result or onError posts a failed Result with a null list and
 * zero coins.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.KillGameProductBean;
import com.game.util.GameLogger;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

/*
* 获取道具列表
*/
public class KillGameProductListHandler extends RetrofitResponseHandler {

    public KillGameProductListHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("KillGameProductListHandler json: " + json.toString());
        if (CheckUtils.isNotNull(json)) {
            JsonNode resultNode = json.getNode("result");
            if (CheckUtils.isNotNull(resultNode)) {
                // The int coins value is widened to long, and it is written below even if products
                // then turns out to be unusable.
                long myCoins = resultNode.getInt("coins");
                MeExtendPref.setMicoCoin(myCoins);
                JsonNode productsNode = resultNode.getNode("products");
                // Unlike the invite handlers, a missing or non-array products node is a failure
                // here, not an empty success.
                if (CheckUtils.isNotNull(productsNode) && productsNode.isArray()) {
                    List<KillGameProductBean> productBeanList = new ArrayList<>();
                    // size() is evaluated on each pass, and getItem(i) is called again for every
                    // field; every call targets the same entry i.
                    for (int i = 0; i < productsNode.size(); i++) {
                        KillGameProductBean productBean = new KillGameProductBean();
                        productBean.setGoodsId(productsNode.getItem(i).getLong("goodsId"));
                        productBean.setNameAr(productsNode.getItem(i).getString("nameAr"));
                        productBean.setNameEn(productsNode.getItem(i).getString("nameEn"));
                        productBean.setNameJa(productsNode.getItem(i).getString("nameJa"));
                        productBean.setNamePt(productsNode.getItem(i).getString("namePt"));
                        productBean.setDescAr(productsNode.getItem(i).getString("descAr"));
                        productBean.setDescJa(productsNode.getItem(i).getString("descJa"));
                        productBean.setDescPt(productsNode.getItem(i).getString("descPt"));
                        productBean.setDescEn(productsNode.getItem(i).getString("descEn"));
                        productBean.setIcon(productsNode.getItem(i).getString("icon"));
                        productBean.setWebp(productsNode.getItem(i).getString("webp"));
                        productBean.setCanContinueBuy(productsNode.getItem(i).getBoolean("canContinueBuy"));
                        productBean.setCanBuyMulti(productsNode.getItem(i).getBoolean("canBuyMulti"));
                        // endTime is stored as the bean's expire time.
                        productBean.setExpireTime(productsNode.getItem(i).getLong("endTime"));
                        productBean.setCount(productsNode.getItem(i).getInt("count"));
                        productBean.setPrice(productsNode.getItem(i).getInt("price"));
                        // Beans keep the server's order; no filtering or sorting happens.
                        productBeanList.add(productBean);
                    }
                    new Result(this.listener, true, 0, productBeanList, myCoins).post();
                    return;
                }
            }
        }
        // Failure carries 0 coins, not the balance just stored, so myCoins is only meaningful when
        // result is true.
        new Result(this.listener, false, 0, null, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.debug("KillGameProductListHandler errorCode: " + errorCode);
        new Result(this.listener, false, errorCode, null, 0).post();
    }

    public static class Result extends BaseResult {
        /**
         * Null whenever result is false; possibly empty when result is true.
         */
        public List<KillGameProductBean> killGameProductBeanList;
        public long myCoins;

        protected Result(Object listener, boolean result, int errorCode, List<KillGameProductBean> productBeanList, long coins) {
            super(listener, result, errorCode);
            this.killGameProductBeanList = productBeanList;
            this.myCoins = coins;
        }
    }
}
