/*
 * Loads the wheel reward list: the top-level wheel count plus one InviteRewardGoods per entry of
 * result.list, posted to the listener in a Result. While parsing, each goods entry with a
 * non-empty video string triggers VideoFileCache.downloadVideo. Those downloads therefore begin
 * before the listener receives the list. A missing result node, a thrown exception or onError
 * posts a failed Result with count 0 and a null list.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.InviteRewardGoods;
import com.game.net.cache.VideoFileCache;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;

/**
 * 轮盘奖励列表
 */
public class InviteRewardListHandler extends RetrofitResponseHandler {

    public InviteRewardListHandler(Object listener) {
        super(listener);
    }

    private void postResult(Object listener, boolean result, int errorCode, long wheelCount, ArrayList<InviteRewardGoods> inviteRewardGoods) {
        new Result(listener, result, errorCode, wheelCount, inviteRewardGoods).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("InviteRewardListHandler config:" + json.toString());
        try {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                long wheelCount = result.getLong("wheelCount");
                // Created before the list check, so a missing or non-array list still gives a
                // successful Result with an empty list.
                ArrayList<InviteRewardGoods> inviteRewardGoods = new ArrayList<>();
                JsonNode list = result.getNode("list");
                if (CheckUtils.isNotNull(list) && list.isArray()) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        InviteRewardGoods rewardGoods = new InviteRewardGoods();
                        JsonNode jsonNode = list.getItem(index);
                        rewardGoods.goodsId = jsonNode.getLong("goodsId");
                        rewardGoods.icon = jsonNode.getString("icon");
                        rewardGoods.iconBig = jsonNode.getString("iconBig");
                        // The per-goods wheelCount is read as a string, while the total above is a
                        // long.
                        rewardGoods.wheelCount = jsonNode.getString("wheelCount");
                        rewardGoods.video = jsonNode.getString("video");
                        rewardGoods.canExchange = jsonNode.getBoolean("canExchange");
                        rewardGoods.textAr = jsonNode.getString("textAr");
                        inviteRewardGoods.add(rewardGoods);
                        // Only goods with a non-empty video are downloaded. The call sits inside
                        // the loop, so if it throws, the catch below turns the whole response into
                        // a failure.
                        if (CheckUtils.isNotEmptyString(rewardGoods.video)) {
                            VideoFileCache.downloadVideo(rewardGoods.video);
                        }
                    }
                }
                postResult(listener, true, 0, wheelCount, inviteRewardGoods);
                return;
            }
        } catch (Throwable e) {
            // Any failure while parsing or starting downloads ends in the failed post below, with
            // error code 0.
            TopLogger.logThrowable(e);
        }
        postResult(listener, false, 0, 0, null);
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("InviteRewardListHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, 0, null);
    }

    public static class Result extends BaseResult {

        public long wheelCount;
        /**
         * Null whenever result is false.
         */
        public ArrayList<InviteRewardGoods> inviteRewardGoods;

        protected Result(Object who, boolean result, int errorCode, long wheelCount, ArrayList<InviteRewardGoods> inviteRewardGoods) {
            super(who, result, errorCode);
            this.inviteRewardGoods = inviteRewardGoods;
            this.wheelCount = wheelCount;
        }
    }
}
