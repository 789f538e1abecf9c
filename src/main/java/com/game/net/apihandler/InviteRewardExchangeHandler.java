/*
 * Handles the response to a wheel reward exchange. It reads the remaining wheel count, a tryLink
 * string, a prizePending flag and the refreshed list of reward goods, then posts them together in
 * one Result. goodsId is fixed at construction and is used only in the debug log. A parse
 * exception, a missing result node or onError posts a failed Result with count 0, a null list,
 * null text and a false flag.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.InviteRewardGoods;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;

public class InviteRewardExchangeHandler extends RetrofitResponseHandler {

    /**
     * Identifies the exchanged goods in the log only; it is not copied into the Result.
     */
    private long goodsId;

    public InviteRewardExchangeHandler(Object listener, long goodsId) {
        super(listener);
        this.goodsId = goodsId;
    }

    private void postResult(Object listener, boolean result, int errorCode, long wheelCount, ArrayList<InviteRewardGoods> inviteRewardGoods, String tipContent, boolean success) {
        new Result(listener, result, errorCode, wheelCount, inviteRewardGoods, tipContent, success).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("InviteRewardExchangeHandler goodsId:" + goodsId + ",result:" + json.toString());
        try {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                long wheelCount = result.getLong("wheelCount");
                // tryLink is passed as postResult's tipContent argument and ends up in
                // Result.tryLink.
                String resultMsg = result.getString("tryLink");
                // prizePending is passed as postResult's success argument and ends up in
                // Result.prizePending. It is separate from the Result's own result flag, which is
                // true whenever the body parses.
                boolean success = result.getBoolean("prizePending");
                ArrayList<InviteRewardGoods> inviteRewardGoods = new ArrayList<>();
                JsonNode jsonNode = result.getNode("list");
                // A missing or non-array list still yields a successful Result with an empty list.
                if (CheckUtils.isNotNull(jsonNode) && jsonNode.isArray()) {
                    int size = jsonNode.size();
                    for (int index = 0; index < size; index++) {
                        JsonNode listNode = jsonNode.getItem(index);
                        InviteRewardGoods rewardGoods = new InviteRewardGoods();
                        rewardGoods.goodsId = listNode.getLong("goodsId");
                        rewardGoods.icon = listNode.getString("icon");
                        rewardGoods.iconBig = listNode.getString("iconBig");
                        // The per-item wheelCount is kept as a string, unlike the top-level long
                        // read above.
                        rewardGoods.wheelCount = listNode.getString("wheelCount");
                        rewardGoods.video = listNode.getString("video");
                        rewardGoods.canExchange = listNode.getBoolean("canExchange");
                        rewardGoods.textAr = listNode.getString("textAr");
                        inviteRewardGoods.add(rewardGoods);
                    }
                }
                postResult(listener, true, 0, wheelCount, inviteRewardGoods, resultMsg, success);
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // Reached when the result node is absent or parsing threw; the error code is 0 here,
        // whereas onError passes its code.
        postResult(listener, false, 0, 0, null, null, false);
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("InviteRewardExchangeHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, 0, null, null, false);
    }

    public static class Result extends BaseResult {

        public boolean prizePending;
        public long wheelCount;
        public String tryLink;
        public ArrayList<InviteRewardGoods> inviteRewardGoods;

        /**
         * tipContent is stored as tryLink and success as prizePending.
         */
        protected Result(Object who, boolean result, int errorCode, long wheelCount, ArrayList<InviteRewardGoods> inviteRewardGoods, String tipContent, boolean success) {
            super(who, result, errorCode);
            this.inviteRewardGoods = inviteRewardGoods;
            this.wheelCount = wheelCount;
            this.tryLink = tipContent;
            this.prizePending = success;
        }
    }
}
