/*
 * Parses the reply into a ShieldInfoBean. A non-null bean counts as success: it updates the stored
 * coin balance from the bean's balance field and records a pay_weapon_shop event. The Result flag
 * is simply whether parsing produced a bean, and the bean is passed along. Errors post a failed
 * Result with no bean, and the shield id is used only in log lines.
 */
package com.game.net.apihandler;

import app.analytics.EventTracker;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.goods.ShieldInfoBean;
import com.game.net.parse.ResponseParser;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ShieldPurchaseHandler extends RetrofitResponseHandler {

    private long shieldId;

    public ShieldPurchaseHandler(Object listener, long shieldId) {
        super(listener);
        this.shieldId = shieldId;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("ShieldPurchaseHandler onSuccess json:" + jsonNode + ",shieldId:" + shieldId);
        ShieldInfoBean shieldInfoBean = ResponseParser.parseShieldInfo(jsonNode);
        if (CheckUtils.isNotNull(shieldInfoBean)) {
            MeExtendPref.setMicoCoin(shieldInfoBean.balance);
            EventTracker.trackEvent("pay_weapon_shop");
        }
        // A null bean posts a failed Result with code 0, which separates an unparseable reply from
        // a failure that carries an error code.
        new Result(listener, CheckUtils.isNotNull(shieldInfoBean), 0, shieldInfoBean).post();
    }

    @Override
    public void onError(int i) {
        TopLogger.logDebug("ShieldPurchaseHandler onFailure errorCode:" + i + ",shieldId:" + shieldId);
        new Result(listener, false, i, null).post();
    }

    public static class Result extends BaseResult {

        public ShieldInfoBean shieldInfoBean;

        protected Result(Object object, boolean flag, int errorCode, ShieldInfoBean shieldInfoBean) {
            super(object, flag, errorCode);
            this.shieldInfoBean = shieldInfoBean;
        }
    }
}
