/*
 * Replaces the current user's bound phone number through replacePhone. onComplete sends the prefix
 * as a string, the number, originalCode, newCode and accountSecret, with this handler as the
 * callback. onSuccess posts the server's result flag. When the flag is true and a secret was
 * given, it also stores that secret as the user password and the current user id as top id, and
 * clears the saved force-bind flag.
 */
package com.lanvalix.net.handler.account;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.sys.utils.MeExtendUtils;

public class ChangeBindPhoneHandler extends RetrofitResponseHandler implements CompletionCallback {
    private String number;
    private String prefix;
    /**
     * Both codes are forwarded unchanged, originalCode before newCode, in the order replacePhone
     * takes them.
     */
    private String originalCode;
    private String newCode;
    private String accountSecret;

    public ChangeBindPhoneHandler(Object sender, String number, String prefix, String originalCode, String newCode, String accountSecret) {
        super(sender);
        this.number = number;
        this.prefix = prefix;
        this.originalCode = originalCode;
        this.newCode = newCode;
        this.accountSecret = accountSecret;
    }

    @Override
    public void onSuccess(JsonNode node) {
        // The posted result is the server's flag, with error code 0 even when the flag is false.
        boolean result = node.getBoolean("result");
        if(CheckUtils.isNotEmptyString(accountSecret) && result){
            // An empty accountSecret skips all local writes, though a true result is still posted.
            MeExtendUtils.setUserPwd(accountSecret);
            MeExtendUtils.setTopId(MeExtendUtils.getUserId());
            //更换绑定证券成功 设置强制绑定账号标志状态
            MeExtendPref.saveForceBindAccount(false);

        }
        new Result(listener, result, 0).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(listener, false, errCode).post();
    }

    @Override
    public void onComplete() {
        // Unlike the bind request, the prefix is passed as a string without parsing, so no format
        // check happens here.
        HttpServiceFactory.getSecondaryService().replacePhone(prefix, number, originalCode, newCode,accountSecret)
                .enqueue(this);
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean result, int errorCode) {
            super(sender, result, errorCode);
        }
    }
}
