/*
 * Turns a recommendation-list response into LuckyMatchBean objects and posts them in a Result
 * together with a show-text flag and a remaining count. onSuccess walks result.list, then reads
 * showRemainder and remainder from result. It posts success even when the body is invalid or lacks
 * result; in that case the list is empty and the flag and count keep their defaults. A throwable
 * while parsing posts a failure instead, and onError posts a failure with a null list.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.LuckyMatchBean;
import com.game.util.log.GameLog;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfoUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class MakePairRecommendListHandler extends RetrofitResponseHandler {

    public MakePairRecommendListHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode json) {
        // These defaults (empty list, false, 0) are what a success Result carries when json is
        // invalid or has no result node.
        ArrayList<LuckyMatchBean> recommendBeanList = new ArrayList<>();
        boolean isShowText = false;
        int meCanLikeNum = 0;
        try {
            if (CheckUtils.isNotNull(json) && json.isValid()) {
                GameLog.logDebug("MakePairRecommendListHandler success json:" + json.toString());
                JsonNode result = json.getNode("result");
                if (CheckUtils.isNotNull(result)) {
                    JsonNode list = result.getNode("list");
                    if (CheckUtils.isNotNull(list) && list.isArray()) {
                        for (int i = 0; i < list.size(); i++) {
                            LuckyMatchBean bean = new LuckyMatchBean();
                            JsonNode node = list.getArrayNode(i);
                            long birthday = node.getLong("birthday");
                            // A zero or negative birthday leaves age at the bean's default instead
                            // of computing one from it.
                            if (birthday > 0) {
                                bean.age = UserInfoUtils.getAge(birthday);
                            }
                            bean.uid = node.getLong("uid");
                            bean.userName = node.getString("name");
                            bean.userAvatar = node.getString("avatar");
                            bean.gendar = Gendar.valueOf(node.getInt("gendar"));

                            JsonNode gameArray = node.getNode("game");
                            // gameIconList is assigned only when "game" is an array; otherwise the
                            // bean keeps its initial value.
                            if (CheckUtils.isNotNull(gameArray) && gameArray.isArray()) {
                                List<String> gameList = new ArrayList<>();
                                for (int index = 0; index < gameArray.size(); index++) {
                                    gameList.add(gameArray.getArrayString(index));
                                }
                                bean.gameIconList = gameList;
                            }

                            recommendBeanList.add(bean);
                        }
                    }
                    // Read whenever result exists, whether or not "list" was present or was an
                    // array.
                    isShowText = result.getBoolean("showRemainder");
                    meCanLikeNum = result.getInt("remainder");
                }
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
            // The failure Result still carries the beans added before the throw; for example, if
            // the third entry throws, the first two are passed on.
            new Result(listener, false, 0, recommendBeanList, false, 0).post();
            return;
        }
        new Result(listener, true, 0, recommendBeanList, isShowText, meCanLikeNum).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("MakePairRecommendListHandler, errorCode:" + errorCode);
        // Unlike the parse-failure path, this failure passes a null list rather than an empty or
        // partial one.
        new Result(listener, false, errorCode, null, false, 0).post();
    }

    /**
     * Filled from the response: meCanLikeNum holds "remainder" and isShowText holds
     * "showRemainder".
     */
    public static class Result extends BaseResult {

        public ArrayList<LuckyMatchBean> recommendBeanList;

        public boolean isShowText;

        public int meCanLikeNum;

        protected Result(Object o, boolean flag, int errorCode, ArrayList<LuckyMatchBean> list, boolean isShowText, int num) {
            super(o, flag, errorCode);
            this.recommendBeanList = list;
            this.isShowText = isShowText;
            this.meCanLikeNum = num;
        }
    }
}
