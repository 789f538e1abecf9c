/*
 * Queries social-status counts for pollingUid in a room and posts them as a Result. onComplete
 * enqueues the request for roomId and pollingUid with this handler as callback. A response without
 * a result object, a null JSON or a request error posts a failure Result with all counts zero and
 * also reports a KickNoPriceException to StatReporter, carrying the room, the user and the request
 * start and end times.
 */
package com.game.net.apihandler;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.StatReporter;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * 用户财富值
 */
public class UserSocialStatusHandler extends TextResponseHandler {

    /**
     * Both ids go into the request and into every exception report.
     */
    private long roomId;
    private long pollingUid;

    // 请求开始时间
    private long requestStartTime;

    public UserSocialStatusHandler(Object tag, long roomId, long pollingUid) {
        super(tag);
        this.roomId = roomId;
        this.pollingUid = pollingUid;
        // Taken at construction, so the reported duration includes any time before onComplete
        // enqueues the request.
        this.requestStartTime = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.debug("kickOutPeople", "查询用户身价，成功: " + json);
        // The three failure branches below differ only in the report's message and in whether an
        // errorCode is added.
        if (CheckUtils.isNotNull(json)) {
            JsonNode resultJn = json.getObject("result");
            if (CheckUtils.isNotNull(resultJn)) {
                // needCount becomes socialStatus and totalCount becomes socialStatusInGame; the
                // constructor order puts socialStatusInGame before the rebound counts and
                // userInGame last.
                long socialStatus = resultJn.getLong("needCount");
                boolean userIngame = resultJn.getBoolean("userInGame");
                long socialStatusInGame = resultJn.getLong("totalCount");

                // 返回索赔的截止值
                long reboundNeedCount = resultJn.getLong("reboundNeedCount");
                long reboundTotalCount = resultJn.getLong("reboundTotalCount");

                new Result(listener, true, 0,
                        socialStatus, socialStatusInGame, reboundNeedCount, reboundTotalCount, userIngame).post();

            } else {
                // Here the Result is posted before the report is built; in onError the report goes
                // first.
                new Result(listener, false, 0, 0, 0, 0, 0, false).post();

                JsonBuilder jsonBuilder = new JsonBuilder();
                // 信息
                jsonBuilder.putString("msg", "json文件解析异常," + json.toString());
                // 房间id
                jsonBuilder.putLong("roomId", roomId);
                // 被踢人uid
                jsonBuilder.putLong("pollingUid", pollingUid);
                // 请求开始时间
                jsonBuilder.putLong("requestStartTime", requestStartTime);
                // 请求结束时间
                jsonBuilder.putLong("requestEndTime", System.currentTimeMillis());
                // Each builder is closed before toString reads it.
                jsonBuilder.close();
                StatReporter.reportAppException(AppFunExceptionTypeEnum.KickNoPriceException, jsonBuilder.toString());
            }
        } else {
            new Result(listener, false, 0, 0, 0, 0, 0, false).post();

            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putString("msg", "查询身价的接口返回的json为空");
            jsonBuilder.putLong("roomId", roomId);
            jsonBuilder.putLong("pollingUid", pollingUid);
            jsonBuilder.putLong("requestStartTime", requestStartTime);
            jsonBuilder.putLong("requestEndTime", System.currentTimeMillis());
            jsonBuilder.close();
            StatReporter.reportAppException(AppFunExceptionTypeEnum.KickNoPriceException, jsonBuilder.toString());
        }
    }

    @Override
    public void onError(int flag) {
        GameLog.debug("kickOutPeople", "查询用户身价，失败：" + flag);

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("msg", "查询身价的接口返回失败");
        jsonBuilder.putInt("errorCode", flag);
        jsonBuilder.putLong("roomId", roomId);
        jsonBuilder.putLong("pollingUid", pollingUid);
        jsonBuilder.putLong("requestStartTime", requestStartTime);
        jsonBuilder.putLong("requestEndTime", System.currentTimeMillis());
        jsonBuilder.close();
        // The error code appears only in this report; the Result also carries it as the flag.
        StatReporter.reportAppException(AppFunExceptionTypeEnum.KickNoPriceException, jsonBuilder.toString());
        new Result(listener, false, flag, 0, 0, 0, 0, false).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().getSocialStatus(roomId, pollingUid).enqueue(this);
    }

    /**
     * Every failure posts zero counts and userInGame false, so a zero count alone does not
     * separate an empty answer from an error; check the value passed as isSenderAlive.
     */
    public static class Result extends BaseResult {

        // 社交身份
        public long socialStatus;
        // 被踢人是否在房间
        public boolean userInGame;
        // 游戏房间内的身份
        public long socialStatusInGame;

        public long reboundNeedCount; // 索赔数量
        public long reboundTotalCount; // 索赔总值

        protected Result(Object tag, boolean isSenderAlive, int flag, long socialStatus, long socialStatusInGame, long reboundNeedCount,
                         long reboundTotalCount, boolean userInGame) {
            super(tag, isSenderAlive, flag);
            this.socialStatus = socialStatus;
            this.userInGame = userInGame;
            this.socialStatusInGame = socialStatusInGame;

            this.reboundNeedCount = reboundNeedCount;
            this.reboundTotalCount = reboundTotalCount;
        }
    }
}
