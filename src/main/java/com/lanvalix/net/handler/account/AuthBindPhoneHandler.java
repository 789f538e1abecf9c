/*
 * Binds a phone number to the current user. onComplete sends the current uid, the numeric prefix,
 * number, verify code and accountSecret through bindPhone, with this handler as the callback.
 * onSuccess posts the server's result flag. When that flag is true and a secret was given, it also
 * stores the secret as the user password and the current user id as top id, and clears the saved
 * force-bind flag.
 */
package com.lanvalix.net.handler.account;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.sys.utils.MeExtendUtils;

public class AuthBindPhoneHandler extends RetrofitResponseHandler implements CompletionCallback {
    private String number;
    private String prefix;
    private String accountSecret;
    private String verifyCode;

    public AuthBindPhoneHandler(Object sender, String number, String prefix, String accountSecret, String verifyCode) {
        super(sender);
        this.number = number;
        this.prefix = prefix;
        this.accountSecret = accountSecret;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onSuccess(JsonNode node) {
        // The server's result flag becomes the posted result, and the error code stays 0 even when
        // the flag is false.
        boolean result = node.getBoolean("result");
        if(CheckUtils.isNotEmptyString(accountSecret) && result){
            // With an empty accountSecret nothing is stored locally, though a true result is still
            // posted.
            MeExtendUtils.setUserPwd(accountSecret);
            MeExtendUtils.setTopId(MeExtendUtils.getUserId());
            //绑定证券成功设置保存的强制绑定标志账号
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
        // Integer.parseInt turns a prefix such as "86" or "+86" into 86. A non-numeric prefix
        // throws NumberFormatException here, before anything is enqueued.
        HttpServiceFactory.getSecondaryService().bindPhone(MeService.getMeUid(),
                Integer.parseInt(prefix), number, verifyCode, accountSecret)
                .enqueue(this);
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean result, int errorCode) {
            super(sender, result, errorCode);
        }
    }

}
