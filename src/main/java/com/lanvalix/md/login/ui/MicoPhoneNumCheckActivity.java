/*
 * Phone number entry step of phone sign-in. The base activity reads the intent and does the
 * checking. This class picks the toolbar title from the base's flags, reports a show event and
 * supplies the layout. The two event methods only forward to the base. They are redeclared with
 * @Subscribe because the Otto bus finds annotated methods on the registered class itself, not on
 * its superclasses.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthNumCheckActivity;
import base.auth.model.StatPoint;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.api.StatReporter;

import com.squareup.otto.Subscribe;

/**
 * <p>
 * 短信验证手机号检查页面
 */
public class MicoPhoneNumCheckActivity extends PhoneBaseAuthNumCheckActivity {

    /**
     * A reset-password entry takes priority over sign-up for the title. fromSignUp only picks between
     * sign-up and sign-in.
     */
    @Override
    protected void initFromIntent() {
        // Runs before the flags are read, so that the base's intent handling happens first.
        super.initFromIntent();
        if (fromResetPassword) {// 输入新手机号
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.string_enter_phone_number);
        } else {
            // 根据业务，设置页面标题
            if (!fromSignUp) {
                ToolbarHelper.setToolbarTitle(commonToolbar, R.string.signin);
            } else {
                ToolbarHelper.setToolbarTitle(commonToolbar, R.string.sign_up_title);
            }
        }

        // Reported on every entry, whichever title was chosen, including the reset-password case.
        StatReporter.reportStatPointIfValid(StatPoint.phone_log_in_show);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone_layout;
    }

    @Subscribe
    @Override
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }

    @Subscribe
    @Override
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        super.onPhoneCheckResult(result);
    }
}
