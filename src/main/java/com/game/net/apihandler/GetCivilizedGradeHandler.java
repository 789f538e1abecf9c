/*
 * Fetches grade data from the secondary service and posts it to the listener as one Result.
 * onComplete sends a request with no parameters and this handler as its callback. onSuccess reads
 * the result node: a daily-work flag, the days still needed, the grade text, last month's salary
 * and coin amounts, a flag for whether coins can be taken, a take-time id and a violation count. A
 * missing body or result node, or a transport error, posts a failure with empty strings, zeros and
 * false.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

public class GetCivilizedGradeHandler extends TextResponseHandler {

    public GetCivilizedGradeHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("GetCivilizedGradeHandler json: " + jsonNode);
        if(CheckUtils.isNotNull(jsonNode)) {
            JsonNode obj = jsonNode.getNode("result");
            if(CheckUtils.isNotNull(obj)) {
                // Response keys and Result fields differ in name: dayFlag becomes isCompleteWork
                // and canClick becomes canReceiveCoins.
                boolean isCompleteWork = obj.getBoolean("dayFlag");
                int needDays = obj .getInt("needDays");
                String gradeResult = obj.getString("gradeResult");
                // Salary, coin and violationUserNum values stay strings; no number parsing or
                // formatting happens here.
                String lastMonthSalary = obj.getString("lastMonthSalary");
                String lastMonthCoin = obj.getString("lastMonthCoin");
                boolean canReceiveCoins = obj.getBoolean("canClick");
                int takeTimeId = obj.getInt("takeTimeId");
                String violationUserNum=obj.getString("violationUserNum");
                new GetCivilizedGradeHandler.Result( this.listener, true, 0,gradeResult,needDays,lastMonthSalary,
                        lastMonthCoin,canReceiveCoins, takeTimeId,isCompleteWork,violationUserNum).post();
            }else {
                // A body with no result node is a failure with error code 0, set apart from
                // onError by that code.
                new GetCivilizedGradeHandler.Result( this.listener, false, 0,"",0,"","",false,0,false,"").post();
            }
        }else {
            new GetCivilizedGradeHandler.Result( this.listener, false, 0,"",0,"","",false,0,false,"").post();
        }
    }


    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GetCivilizedGradeHandler error: " + errorCode);
        new GetCivilizedGradeHandler.Result( this.listener, false, errorCode,"",0,"","",false,0,false,"").post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().getGrade().enqueue(this);
    }

    public static class Result extends BaseResult {
        public String gradeResult;
        public int needDays;
        public String lastMonthSalary;
        public String lastMonthCoin;
        public boolean canReceiveCoins;
        public int takeTimeId;
        public boolean isCompleteWork;
        public String violationUserNum;
        /**
         * Parameter order differs from the read order in onSuccess: gradeResult comes before
         * needDays, and isCompleteWork and violationUserNum come last, so positional callers must
         * follow this order.
         */
        public Result(Object listener, boolean success, int errorCode,  String gradeResult, int needDays, String lastMonthSalary, String lastMonthCoin,boolean canReceiveCoins, int takeTimeId,boolean isCompleteWork,String violationUserNum) {
            super(listener, success, errorCode);
            this.gradeResult=gradeResult;
            this.needDays=needDays;
            this.lastMonthSalary=lastMonthSalary;
            this.lastMonthCoin=lastMonthCoin;
            this.canReceiveCoins=canReceiveCoins;
            this.takeTimeId=takeTimeId;
            this.isCompleteWork=isCompleteWork;
            this.violationUserNum=violationUserNum;
        }
    }
}
