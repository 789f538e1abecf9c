/*
 * Handles the reply to a sex-setting change. On success it reads the int "result", stores it
 * through MeExtendUtils.setTopshowSex and posts it in a Result. On error it posts a failure with
 * the server's code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.sys.utils.MeExtendUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ModifyTopshowSexHandler extends RetrofitResponseHandler {

    public ModifyTopshowSexHandler(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(JsonNode rspJson) {
        GameLog.logDebug("ModifyTopshowSexHandler success: " + rspJson.toString());
        int sexCode = rspJson.getInt("result");
        MeExtendUtils.setTopshowSex(sexCode);
        new Result(listener, true, 0, sexCode).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("ModifyTopshowSexHandler errorCode: " + errorCode);
        // A sexCode of -1 marks that no code came back with this failure.
        new Result(listener, false, errorCode, -1).post();
    }

    public static class Result extends BaseResult{

        public int sexCode;

        protected Result(Object object, boolean flag, int errorCode, int sexCode) {
            super(object, flag, errorCode);
            this.sexCode = sexCode;
        }
    }
}
