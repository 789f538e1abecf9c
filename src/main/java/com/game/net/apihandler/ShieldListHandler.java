/*
 * Caches the raw reply as a JSON string through GoodsPref. It then parses the reply with
 * ResponseParser into a list of weapon classifications and posts that list in a successful Result.
 * Errors post a failed Result with a null list.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.goods.WeaponClassificationBean;
import com.game.net.parse.ResponseParser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GoodsPref;

import java.util.List;

public class ShieldListHandler extends RetrofitResponseHandler {

    public ShieldListHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("ShieldListHandler onSuccess json:" + jsonNode);
        // Only a non-null reply is cached. Parsing still runs either way, and the Result is marked
        // successful whatever the parser returns.
        if (CheckUtils.isNotNull(jsonNode)) {
            GoodsPref.saveWeaponGoodsJson(jsonNode.toString());
        }

        List<WeaponClassificationBean> weaponList = ResponseParser.parseWeaponClassifications(jsonNode);
        new Result(listener, true, 0, weaponList).post();
    }

    @Override
    public void onError(int i) {
        TopLogger.logDebug("ShieldListHandler onFailure errorCode:" + i);
        new Result(listener, false, i, null).post();
    }

    public static class Result extends BaseResult {

        /**
         * Null on error; on success it is whatever the parser returned.
         */
        public List<WeaponClassificationBean> weaponClassificationBeanList;

        protected Result(Object object, boolean flag, int errorCode, List<WeaponClassificationBean> weaponClassificationBeanList) {
            super(object, flag, errorCode);
            this.weaponClassificationBeanList = weaponClassificationBeanList;
        }
    }
}
