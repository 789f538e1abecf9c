/*
 * Reports to the listener whether the server accepted the request, as ApiResponseHelper judges it
 * from the response body. A transport error posts a failure with its error code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.lanvalix.user.profile.ApiResponseHelper;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GameUserDestroyHandler extends RetrofitResponseHandler {
    public GameUserDestroyHandler(Object context) {
        super(context);
    }

    @Override
    public void onSuccess(JsonNode node) {
        boolean isSuccess = ApiResponseHelper.isResultSuccess(node);
        // A body that reports failure still carries error code 0.
        new Result(this.listener, isSuccess,0).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(this.listener, false,errorCode).post();
    }

    public static class Result extends BaseResult {

        protected Result(Object context, boolean flag,int errorCode) {
            super(context, flag,errorCode);
        }
    }
}
