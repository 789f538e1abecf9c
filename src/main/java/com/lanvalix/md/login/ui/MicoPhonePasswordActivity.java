/*
 * Password step of phone sign-in, where bus events either forward to the base or are handled here.
 * A sign-in result goes to the base first, and then two values from it are stored in user
 * preferences. A LoadingEvent either clears both password fields or sends the typed password to
 * the server. The matching SetPwdHandler result closes the loading dialog and chooses the next
 * screen.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;

import com.game.friends.android.R;
import com.game.model.event.LoadingEvent;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.handler.SetPwdHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.PhoneResetPwHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.api.AuthApi;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;

import app.util.CheckUtils;

import game.pref.GameUserPref;
import com.squareup.otto.Subscribe;

/**
 * <p>
 * 手机号密码页面
 */
public class MicoPhonePasswordActivity extends PhoneBaseAuthPasswordActivity {

    @Override
    protected void initFromIntent() {
        super.initFromIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone_password_login_layout;
    }

    @Subscribe
    @Override
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }

    @Subscribe
    @Override
    public void onPasswordUpdateResult(PhoneResetPwHandler.Result result) {
        super.onPasswordUpdateResult(result);
    }

    @Subscribe
    public void onPhoneSignInResult(AuthAuthSecretInPwPhoneHandler.Result result) {
        // The two preference writes follow the base handling unconditionally, so they happen for
        // every sign-in result.
        super.onPhoneSignInResult2(result);
        GameUserPref.setNewUserGuide(result.newUserGuide);
        GameUserPref.setHomeDeepLinkAb(result.deepLinkAB);

    }

    /**
     * 返还设置密码结果
     */
    @Subscribe
    public void onSetPwdHandler(SetPwdHandler.Result result) {
        // Results carry the page name given to AuthApi.setPassword, so a reply meant for another
        // page is ignored and its dialog is left alone.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        LoadingDialog.dismissLoading(progressDialog);
        if (result.flag) {
            // A successful call whose result is false only dismisses the dialog and keeps the page
            // open.
            if (result.result) {// 设置密码成功
                // 未绑定任何第三方账号或手机号时
                if (CheckUtils.isStringEmpty(MeExtendPref.getFacebookOid())
                        && CheckUtils.isStringEmpty(MeExtendPref.getUserMobileOid())
                        && CheckUtils.isStringEmpty(MeExtendPref.getSnapChatOid())) {
                    // When all three linked ids are empty, the user goes to the
                    // password-set-success page. If any one is filled, for example only a Facebook
                    // id, the user goes to settings with a toast instead.
                    GameNavigator.openPwdSetSuccess(this);
                } else {
                    GameNavigator.openGameUserSettings(this);
                    ToastUtil.showResToast(R.string.string_set_pwd_success);
                }
                finish();
            }
        } else {
            ApiErrorTips.showErrorWithCode(result.errorCode, true);
        }
    }

    @Subscribe
    public void onSimplePwdEvent(LoadingEvent event) {
        boolean validate = CheckUtils.isNotNull(event);
        if (validate) {
            // An enabled event resets both inputs. A disabled one submits the pwdEt text under
            // this page's name, and the reply arrives in onSetPwdHandler.
            if (event.enabled) {//重置pwdEt和confirmPwdEt页面的密码输入框
                pwdEt.setText("");
                confirmPwdEt.setText("");

            } else {
                LoadingDialog.showLoading(progressDialog);
                AuthApi.setPassword(getPageName(), pwdEt.getText().toString());
            }
        }
    }
}
