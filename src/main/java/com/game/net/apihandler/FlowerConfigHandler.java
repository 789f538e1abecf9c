/*
 * Reads a flower-activity configuration reply into a Result that also carries three values fixed
 * at construction: the wealthUnionPrize flag and two ActivityRoomInfo recommendations, passed
 * through untouched on every path. The reply supplies prize flags, a reward link, a ranking, a
 * popup flag and an optional giftMap that fills an EventRewardBean. All posting goes through
 * postResult, so success, parse failure and network error share one constructor call. Any
 * exception while reading is logged and turned into the same failure Result as an invalid reply.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.EventRewardBean;
import com.game.model.activity.ActivityRoomInfo;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class FlowerConfigHandler extends RetrofitResponseHandler {
    /**
     * These caller-supplied values are not read from the reply and reach the receiver whatever the
     * outcome.
     */
    private boolean wealthUnionPrize;
    private ActivityRoomInfo recommendGamePlanA;
    private ActivityRoomInfo recommendGamePlanB;

    public FlowerConfigHandler(Object sender, boolean wealthUnionPrize,
                               ActivityRoomInfo recommendGamePlanA, ActivityRoomInfo recommendGamePlanB) {
        super(sender);
        this.wealthUnionPrize = wealthUnionPrize;
        this.recommendGamePlanA = recommendGamePlanA;
        this.recommendGamePlanB = recommendGamePlanB;
    }

    /**
     * Builds and posts a Result; its parameter order matches the Result constructor exactly, so a
     * new field must be added to both in the same position.
     */
    private void postResult(Object sender, boolean isSuccess, int errorCode, boolean isPrized,
            boolean receiveCorbanReward, String rewardLink, int flowerActivityRanking,
            boolean hasShowpopupApp, boolean wealthUnionPrize, EventRewardBean eventRewardBean,
            ActivityRoomInfo recommendGamePlanA, ActivityRoomInfo recommendGamePlanB) {
        new Result(sender, isSuccess, errorCode, isPrized, receiveCorbanReward, rewardLink,
                flowerActivityRanking, hasShowpopupApp, wealthUnionPrize, eventRewardBean,
                recommendGamePlanA, recommendGamePlanB).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        try {
            // Both a null reply and one that isValid rejects skip straight to the failure post;
            // only valid replies are logged.
            if (CheckUtils.isNotNull(json) && json.isValid()) {
                GameLog.logDebug("FlowerConfigHandler config:" + json.toString());
                JsonNode result = json.getNode("result");
                if (CheckUtils.isNotNull(result)) {
                    // The bean is created even without a giftMap, so on success eventRewardBean is
                    // never null, only left at its defaults; on failure it is null.
                    EventRewardBean eventRewardBean = new EventRewardBean();
                    JsonNode giftMap = result.getNode("giftMap");
                    if (CheckUtils.isNotNull(giftMap)) {
                        boolean isShow = giftMap.getBoolean("isShow");
                        boolean isWinThePrize = giftMap.getBoolean("isWinThePrize");
                        long giftId = giftMap.getLong("giftId");
                        String link = giftMap.getString("link");
                        eventRewardBean.isShow = isShow;
                        eventRewardBean.giftId = giftId;
                        eventRewardBean.link = link;
                        eventRewardBean.isWinPrize = isWinThePrize;
                    }
                    // The reply keys map like this: "prized" fills isPrized, "receivePrized" fills
                    // receiveCorbanReward and the top-level "link" fills rewardLink. The giftMap
                    // link goes only into the bean.
                    postResult(listener, true, 0, result.getBoolean("prized"),
                            result.getBoolean("receivePrized"), result.getString("link"), result.getInt("flowerActivityRanking"),
                            result.getBoolean("hasShowpopupApp"), wealthUnionPrize, eventRewardBean, recommendGamePlanA, recommendGamePlanB);
                    return;
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        // Failure defaults are isPrized false, receiveCorbanReward true, rewardLink null, ranking
        // 0, popup flag false and eventRewardBean null.
        postResult(listener, false, 0, false, true, null, 0, false, wealthUnionPrize, null,recommendGamePlanA,recommendGamePlanB);
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("FlowerConfigHandler, errorCode:" + errorCode);
        // A network error also passes true for receiveCorbanReward and keeps both recommend plans,
        // like the parse-failure path.
        postResult(listener, false, errorCode, false, true, null, 0, false, wealthUnionPrize, null,recommendGamePlanA,recommendGamePlanB);
    }

    public static class Result extends BaseResult {
        public boolean isPrized;
        /**
         * True on every failure path, so a false value here only ever comes from a reply that said
         * so.
         */
        public boolean receiveCorbanReward;
        public String rewardLink;
        public int flowerActivityRanking;
        public boolean hasShowpopupApp;
        public boolean wealthUnionPrize;
        public EventRewardBean eventRewardBean;
        public ActivityRoomInfo recommendGamePlanA;
        public ActivityRoomInfo recommendGamePlanB;

        protected Result(Object sender, boolean flag, int errno, boolean isPrized,
                boolean receiveCorbanReward, String rewardLink, int flowerActivityRanking,
                boolean hasShowpopupApp, boolean wealthUnionPrize, EventRewardBean eventRewardBean,
                ActivityRoomInfo recommendGamePlanA, ActivityRoomInfo recommendGamePlanB) {
            super(sender, flag, errno);
            this.isPrized = isPrized;
            this.receiveCorbanReward = receiveCorbanReward;
            this.rewardLink = rewardLink;
            this.flowerActivityRanking = flowerActivityRanking;
            this.hasShowpopupApp = hasShowpopupApp;
            this.wealthUnionPrize = wealthUnionPrize;
            this.eventRewardBean = eventRewardBean;
            this.recommendGamePlanA = recommendGamePlanA;
            this.recommendGamePlanB = recommendGamePlanB;
        }
    }
}
