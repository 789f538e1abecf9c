/*
 * Verification code step of phone auth. The base activity reads the intent and handles getting,
 * checking and logging in with the code. This class labels the toolbar and the next button from
 * phoneAuthTag. It also redeclares the bus handlers with @Subscribe so that Otto delivers them to
 * this class.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthVcodeVerifyActivity;
import base.auth.model.StatPoint;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.account.AuthAuthSecretInVcodePhoneHandler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.api.StatReporter;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;

/**
 * <p>
 * 短信验证码验证页面活动
 */
public class MicoPhoneVcodeVerifyActivity extends PhoneBaseAuthVcodeVerifyActivity {

    @Override
    protected void initFromIntent() {
        super.initFromIntent();
        // 根据不同业务，设置标题和状态显示
        if (2 == phoneAuthTag) {// 注册
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.sign_up_title);
            StatReporter.reportStatPointIfValid(StatPoint.phone_inputcode_page_show);
        } else if (3 == phoneAuthTag || 4 == phoneAuthTag) { // 修改密码
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.string_change_pwd);
        } else if (6 == phoneAuthTag) {// 账号安全
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.string_account_security);
        } else {// 登录
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.signin);
        }
        // 根据业务类型，设置下一步按钮文字
        if (2 == phoneAuthTag || 3 == phoneAuthTag || 6 == phoneAuthTag || 4 == phoneAuthTag) {
            TextViewUtils.setText(nextView, R.string.string_next_step);
        } else {
            TextViewUtils.setText(nextView, R.string.signin);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone_verification_layout;
    }

    @Subscribe
    @Override
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }

    @Subscribe
    @Override
    public void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {
        super.onPhoneVcodeGet(result);
    }

    @Subscribe
    @Override
    public void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        super.onVcodeCheck(result);
    }

    @Subscribe
    @Override
    public void onVcodeLogin(AuthAuthSecretInVcodePhoneHandler.Result result) {
        super.onVcodeLogin(result);
    }
}
