/*
 * Handles a reply that carries a new coin balance. On success it stores result.coins through
 * MeExtendPref.setMicoCoin and writes the amount given to the constructor into the buddy record.
 * It marks that record as not delivered and posts it back in a successful Result. A missing result
 * node or any throw while parsing posts a failed Result with code 0 and no buddy info.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.GameBuddyExtendInfo;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class RamadanPresentCoinHandler extends RetrofitResponseHandler {
    private long coinCount;
    private GameBuddyExtendInfo buddyInfo;

    public RamadanPresentCoinHandler(Object object, long coinCount, GameBuddyExtendInfo buddyInfo) {
        super(object);
        this.coinCount = coinCount;
        this.buddyInfo = buddyInfo;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("RamadanPresentCoinHandler onSuccess json:" + jsonNode);
        try {
            JsonNode resultNode = jsonNode.optNode("result");
            if (CheckUtils.isNotNull(resultNode)) {
                long balance = resultNode.getLong("coins");
                MeExtendPref.setMicoCoin(balance);
                // This changes the caller's own record in place, so any holder of the same object
                // sees the new count and delivered flag.
                this.buddyInfo.count = this.coinCount;
                this.buddyInfo.delivered = false;
                new Result(listener, true, 0, buddyInfo).post();
                return;
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        new Result(listener, false, 0, null).post();
    }

    @Override
    public void onError(int i) {
        TopLogger.logDebug("RamadanPresentCoinHandler onFailure errorCode:" + i);
        new Result(listener, false, i, null).post();
    }

    public static class Result extends BaseResult {

        /**
         * Set only on success; both failure paths post null.
         */
        public GameBuddyExtendInfo gameBuddyExtendInfo;

        public Result(Object object, boolean flag, int errorCode, GameBuddyExtendInfo buddyExtendInfo) {
            super(object, flag, errorCode);
            this.gameBuddyExtendInfo = buddyExtendInfo;
        }
    }
}
