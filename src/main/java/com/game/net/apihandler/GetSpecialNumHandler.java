/*
 * Applies a requested special number as the user's id once the server confirms it with a boolean
 * "result", then posts that flag back as a Result. The specialNum given to the constructor is the
 * value written on success.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.sys.utils.MeExtendUtils;
import com.game.util.log.GameLog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GetSpecialNumHandler extends RetrofitResponseHandler {

    private int specialNum;

    public GetSpecialNumHandler(Object tag, int specialNum) {
        super(tag);
        this.specialNum = specialNum;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("GetSpecialNumHandler, json:" + json);
        boolean flag = json.getBoolean("result");
        if (flag) {
            // Both ids are read before setUserId, so the comparison below uses the values from
            // before the change.
            long topId = MeExtendPref.getTopId();
            long userId = MeExtendPref.getUserId();
            MeExtendUtils.setUserId(specialNum);
            // The top id follows the new number only when it equals MeExtendPref.getUserId() as
            // read before setUserId.
            if(topId == userId){
                MeExtendUtils.setTopId(specialNum);
            }
        }
        // A false "result" leaves the stored ids untouched and posts a failed Result with error
        // code 0, which sets it apart from a transport error.
        new Result(listener, flag, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("GetSpecialNumHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode).post();
    }

    public static class Result extends BaseResult {
        protected Result(Object listener, boolean flag, int errCode) {
            super(listener, flag, errCode);
        }
    }
}
