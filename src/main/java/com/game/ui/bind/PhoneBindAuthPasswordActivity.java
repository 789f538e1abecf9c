/*
 * The last step of binding a phone number, where the user sets a password. The number, country
 * code and verification codes come from the intent, and the page closes if the number or code is
 * empty. Submitting checks the password length. It then calls changeBindPhone when
 * "isFromResetPhoneNum2" is set and bindPhone otherwise. Either result event, when successful,
 * posts phone auth event 5, opens the success page, posts AccountBindUpdate and closes the page.
 * On error it shows the error and stays open.
 */
package com.game.ui.bind;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.auth.library.mobile.PhoneAuthEvent;
import base.common.logger.ConsoleLogger;
import base.sys.utils.SamsungBugFixUtils;

import com.game.friends.android.R;
import com.lanvalix.api.AuthApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.net.handler.account.AuthBindPhoneHandler;
import com.lanvalix.net.handler.account.ChangeBindPhoneHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class PhoneBindAuthPasswordActivity extends PhoneBindBaseAuthActivity {

    protected String phoneNum;
    protected String countryCode;
    protected String verifyCode;
    protected EditText passwordInput;
    protected View showPasswordButton;
    protected TextView nextButton;
    private boolean flag;
    private boolean isFromResetPhoneNum;
    /**
     * Used only by the changeBindPhone request.
     */
    private String oldVerifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_auth_password;
    }

    @Override
    protected void initView() {
        phoneNum = getIntent().getStringExtra("num");
        countryCode = getIntent().getStringExtra("code");
        verifyCode = getIntent().getStringExtra("verifycode");
        flag = getIntent().getBooleanExtra("flag", false);
        isFromResetPhoneNum = getIntent().getBooleanExtra("isFromResetPhoneNum2", false);
        oldVerifyCode = getIntent().getStringExtra("oldVerifycode");
        ConsoleLogger.debug("PhoneBindAuthPasswordActivity", "initView:" + countryCode + "," + phoneNum);
        // Returning before the views are found leaves passwordInput null. The result handlers
        // check for that.
        if (CheckUtils.isStringEmpty(phoneNum) || CheckUtils.isStringEmpty(countryCode)) {
            finish();
            return;
        }

        passwordInput = (EditText) findViewById(R.id.id_phone_verification_password_et);
        showPasswordButton = findViewById(R.id.id_phone_verification_password_show_iv);
        nextButton = (TextView) findViewById(R.id.id_phone_next);

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled whenever the text is non-empty. The length is checked only
                // on submit.
                String password = passwordInput.getText().toString();
                ViewUtil.setEnabled(nextButton, CheckUtils.isNotEmptyString(password));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ViewUtil.setOnClickListener(showPasswordButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });

        ViewUtil.setOnClickListener(nextButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPassword();
            }
        });
        // The button starts disabled because the field starts empty.
        ViewUtil.setEnabled(nextButton, false);
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ToolbarHelper.setToolbarTitle(toolbar2, R.string.string_bind_phone_number);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        // Re-reads the same extras as initView, and closes the page if the number or country code
        // is empty.
        phoneNum = getIntent().getStringExtra("num");
        countryCode = getIntent().getStringExtra("code");
        verifyCode = getIntent().getStringExtra("verifycode");
        flag = getIntent().getBooleanExtra("flag", false);
        isFromResetPhoneNum = getIntent().getBooleanExtra("isFromResetPhoneNum2", false);
        oldVerifyCode = getIntent().getStringExtra("oldVerifycode");
        ConsoleLogger.debug("PhoneBindAuthPasswordActivity", "onNewIntent:" + countryCode + "," + phoneNum);
        if (CheckUtils.isStringEmpty(phoneNum) || CheckUtils.isStringEmpty(countryCode))
            finish();
    }

    // 显示或隐藏密码
    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(showPasswordButton)) {
            // The button's selected state marks the password as visible. Selecting it switches to
            // plain text, and deselecting it masks the text again.
            boolean enabled = !showPasswordButton.isSelected();
            ViewUtil.setSelect(showPasswordButton, enabled);
            passwordInput.setTransformationMethod(enabled ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String txt = passwordInput.getText().toString();
            // The text is set again and the selection restored after the transformation changes.
            passwordInput.setText(txt);
            TextViewUtils.setSelection(passwordInput);
        }
    }

    // 提交密码
    private void submitPassword() {
        KeyboardUtils.hideKeyBoard(PhoneBindAuthPasswordActivity.this, passwordInput);

        String password = passwordInput.getText().toString();
        // Only 6 to 20 characters are accepted. For example, "12345" (5) and a 21-character
        // password both show the length toast.
        if (CheckUtils.isStringEmpty(password) || (password.length() < 6) || (password.length() > 20)) {
            ToastUtil.showResToast(R.string.password_length);
            return;
        }
        ConsoleLogger.debug("PhoneBindAuthPasswordActivity", "onVerificationPassword");
        LoadingDialog.showLoading(loadingDialog);
        // A reset sends the old verification code as well. A plain bind sends only the new one.
        if (isFromResetPhoneNum) {
            AuthApi.changeBindPhone(getPageName(), phoneNum, countryCode, verifyCode, oldVerifyCode, password);
        } else {
            AuthApi.bindPhone(getPageName(), phoneNum, countryCode, password, verifyCode);
        }
    }

    @Subscribe
    public void onPhoneSignIn(AuthBindPhoneHandler.Result result) {
        // The passwordInput check skips events that arrive after initView returned early.
        if (CheckUtils.isNotNull(passwordInput) && result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            ConsoleLogger.debug("PhoneBindAuthPasswordActivity", "onPhoneBind:" + result.flag);
            if (result.flag) {
                PhoneAuthEvent.postPhoneAuthEvent(5);
                BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNum, flag, true);
                AccountBindUpdate.post();
                finish();

            } else {
                ConsoleLogger.debug("PhoneBindAuthPasswordActivity", "onPhoneBind:" + result.errorCode);
                // The page stays open so the user can try again.
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onChangeBindPhoneHandlerResult(ChangeBindPhoneHandler.Result result) {
        if (CheckUtils.isNotNull(passwordInput) && result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                PhoneAuthEvent.postPhoneAuthEvent(5);
                BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNum, flag, true);
                AccountBindUpdate.post();
                finish();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, passwordInput);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(passwordInput);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The EditText is released when the page is destroyed.
        SamsungBugFixUtils.releaseEditText(passwordInput);
    }

}
