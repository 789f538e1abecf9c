/*
 * Collects a password, and for some flows a matching confirmation, for a phone auth flow picked by
 * the integer PHONE_AUTH_TAG intent extra, then hands it to the API call or screen for that tag.
 * initFromIntent reads the number, code, user id and tag, binds the views and sets titles,
 * visibility and input filters per tag. The Next button runs submitPassword, which checks length
 * and equality before sending. onPhoneSignInResult2 and onPasswordUpdateResult act only on results
 * whose sender matches getPageName(), dismissing the loading dialog that submitPassword showed.
 */
package com.lanvalix.md.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthActivity;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.auth.utils.SequencePasswordChecker;
import base.common.logger.TopLogger;
import base.sys.utils.SamsungBugFixUtils;

import com.game.friends.android.R;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.StatReporter;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.PhoneResetPwHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.analytics.EventTracker;
import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.AuthTracker;

import widget.ui.textview.MicoEditText;
import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class PhoneBaseAuthPasswordActivity extends PhoneBaseAuthActivity {
    protected ScrollView scrollView;
    protected View forgotPwdView;
    protected TextView pwdAgainTips;
    protected TextView pwdTips;
    protected TextView topIdView;

    protected MicoEditText confirmPwdEt;
    protected View pwdShowIv;
    protected EditText pwdEt;

    protected TextView nextView;
    protected LinearLayout confirmPwdLayout;

    /**
     * Taken from the "num" extra; it is not validated in initFromIntent.
     */
    protected String phoneNumber;
    /**
     * Taken from the "code" extra. submitPassword stores it as the AuthUser prefix for tag 2, and
     * resendCode passes it in the argument position where ResetPasswordActivity passes a dial
     * prefix.
     */
    protected String verificationCode;

    /**
     * 0 means the extra was absent and closes the screen. The values 1, 2, 3 and 4 select the
     * branches in initFromIntent and submitPassword.
     */
    protected int phoneAuthTag;
    /**
     * Defaults to 0 when the extra is missing, and 0 hides topIdView.
     */
    protected long userId;

    /**
     * The selected state of pwdShowIv is the only record of visibility, so both fields always
     * switch together. This includes the confirmation field while its layout is hidden.
     */
    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(pwdShowIv)) {
            boolean isVisible = !pwdShowIv.isSelected();
            ViewUtil.setSelect(pwdShowIv, isVisible);

            pwdEt.setTransformationMethod(isVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String inputPwd = pwdEt.getText().toString();
            // Re-setting the same text after changing the transformation redraws the field.
            // Because setText resets the cursor, setSelection is applied again on the next line.
            pwdEt.setText(inputPwd);
            TextViewUtils.setSelection(pwdEt);

            confirmPwdEt.setTransformationMethod(isVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String confirmPwd = confirmPwdEt.getText().toString();
            confirmPwdEt.setText(confirmPwd);
            TextViewUtils.setSelection(confirmPwdEt);
        }
    }

    /**
     * Reachable only through forgotPwdView, which initFromIntent shows just for tag 1. It reopens
     * phone verification with mode 3 and the stored number.
     */
    private void resendCode() {
        AppServices.showPhoneVerifyView(this, verificationCode, phoneNumber, 3);
    }

    /**
     * Each branch repeats the 6–20 length check, counted in UTF-16 chars. For example, "abc12" (5)
     * or a 21-char input shows the password_length toast and sends nothing. The local phoneAuthTag
     * shadows the field with the same value.
     */
    private void submitPassword() {
        int phoneAuthTag = this.phoneAuthTag;
        KeyboardUtils.hideKeyBoard(this, pwdEt);
        String inputPwd = pwdEt.getText().toString();
        String confirmPwd = confirmPwdEt.getText().toString();
        if (2 == phoneAuthTag) {
            // Recorded on every Next tap for tag 2, before validation, so rejected attempts are
            // counted too.
            StatPoint.startRegister(StatPoint.phone_inputpassword_next);
        }
        if (1 == phoneAuthTag) {
            if (!CheckUtils.isStringEmpty(inputPwd) && inputPwd.length() >= 6 && inputPwd.length() <= 20) {
                TopLogger.logDebug("PhoneBaseAuthPasswordActivity onVerificationPassword:" + phoneAuthTag);
                if (1 == phoneAuthTag) {
                    LoadingDialog.showLoading(progressDialog);
                    // The loading dialog stays up until onPhoneSignInResult2 dismisses it.
                    AuthApi.authPwPhoneSecret(getPageName(), phoneNumber, verificationCode, inputPwd);
                }
            } else {
                ToastUtil.showResToast(R.string.password_length);
            }
        } else if (2 == phoneAuthTag) {
            if (!CheckUtils.isStringEmpty(inputPwd) && inputPwd.length() >= 6 && inputPwd.length() <= 20) {
                if (2 == phoneAuthTag) {
                    // Tag 2 makes no request here. It builds a MOBILE AuthUser from the number,
                    // the "code" extra as prefix and the password, then opens the auth result
                    // screen.
                    AuthUser authUser = new AuthUser(phoneNumber, LoginType.MOBILE);
                    authUser.setPrefix(verificationCode);
                    authUser.setAccountPwd(inputPwd);
                    AppServices.showAuthResult(this, authUser);
                }
            } else {
                ToastUtil.showResToast(R.string.password_length);
            }
        } else if (4 == phoneAuthTag) {
            // Tag 4 needs both fields within 6–20 and equal.
            if (!CheckUtils.isStringEmpty(inputPwd) && inputPwd.length() >= 6 && inputPwd.length() <= 20 &&
                    !CheckUtils.isStringEmpty(confirmPwd) && confirmPwd.length() >= 6 && confirmPwd.length() <= 20) {
                if (!CheckUtils.isEqual(inputPwd, confirmPwd)) {
                    ToastUtil.showResToast(R.string.string_pwd_no_equal);
                } else {
                    // A password flagged by SequencePasswordChecker opens the feedback screen
                    // instead, so setPassword is not called for it.
                    if(SequencePasswordChecker.isSequentialPassword(inputPwd)){
                        AppServices.showFeedback(PhoneBaseAuthPasswordActivity.this);
                    }else {
                        LoadingDialog.showLoading(progressDialog);
                        AuthApi.setPassword(getPageName(), inputPwd);
                    }

                }
            } else {
                ToastUtil.showResToast(R.string.password_length);
            }
        } else {
            // Covers tag 3 and any other nonzero tag. After both checks pass, only tag 3 sends a
            // request; other values just log.
            if (!CheckUtils.isStringEmpty(inputPwd) && inputPwd.length() >= 6 && inputPwd.length() <= 20 &&
                    !CheckUtils.isStringEmpty(confirmPwd) && confirmPwd.length() >= 6 && confirmPwd.length() <= 20) {
                if (!CheckUtils.isEqual(inputPwd, confirmPwd)) {
                    ToastUtil.showResToast(R.string.string_pwd_no_equal);
                } else {
                    TopLogger.logDebug("PhoneBaseAuthPasswordActivity onVerificationPassword:" + phoneAuthTag);
                    if (3 == phoneAuthTag) {
                        LoadingDialog.showLoading(progressDialog);
                        AuthApi.resetPasswordByPhone(getPageName(), verificationCode, phoneNumber, inputPwd);
                    } else if (4 == phoneAuthTag) {
                        LoadingDialog.showLoading(progressDialog);
                        AuthApi.setPassword(getPageName(), inputPwd);
                    }
                }
            } else {
                ToastUtil.showResToast(R.string.password_length);
            }
        }
    }

    /**
     * Overrides a base hook that, judging by commonToolbar and progressDialog being used here,
     * runs after the base layout is set.
     */
    @Override
    protected void initFromIntent() {
        phoneNumber = getIntent().getStringExtra("num");
        verificationCode = getIntent().getStringExtra("code");
        userId = getIntent().getLongExtra("userId", 0);
        phoneAuthTag = getIntent().getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLogger.logDebug("PhoneBaseAuthPasswordActivity initView:" + verificationCode + "," + phoneNumber + "," + phoneAuthTag);

        // Finishing here returns before any findViewById, so every view field stays null. That is
        // why the result handlers return early when pwdEt is null.
        if (CheckUtils.isZeroInt(phoneAuthTag)) {
            finish();
            return;
        }

        scrollView = findViewById(R.id.id_scroll_view);
        pwdAgainTips = findViewById(R.id.id_enter_pwd_again_tips);
        pwdTips = findViewById(R.id.id_enter_pwd_tips);
        topIdView = findViewById(R.id.id_top_id);
        confirmPwdLayout = findViewById(R.id.id_confirm_pwd_layout);
        confirmPwdEt = findViewById(R.id.id_phone_confirm_password_et);
        pwdEt = findViewById(R.id.id_phone_verification_password_et);
        pwdShowIv = findViewById(R.id.id_phone_verification_password_show_iv);
        nextView = findViewById(R.id.id_phone_next);
        forgotPwdView = findViewById(R.id.id_phone_verification_forgot_password_tv);
        // The forgot-password link is shown only for tag 1.
        ViewVisibleUtils.setVisibleGone(forgotPwdView, 1 == phoneAuthTag);

        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the widget rather than charSequence, so both watchers judge the same
                // current text.
                String inputPwd = pwdEt.getText().toString();
                // For tags other than 1 and 2, Next is enabled only once both fields have at least
                // 6 chars, and this watcher never disables it again. submitPassword repeats the
                // full checks, so an enabled button does not mean the input is valid.
                if (1 != phoneAuthTag && 2 != phoneAuthTag) {
                    String confirmPwd = confirmPwdEt.getText().toString();
                    if (CheckUtils.isNotEmptyString(inputPwd) && inputPwd.length() >= 6 &&
                            CheckUtils.isNotEmptyString(confirmPwd) && confirmPwd.length() >= 6) {
                        ViewUtil.setEnabled(nextView, true);
                    }
                } else {
                    // Tags 1 and 2 enable Next on any non-empty text, even below 6 chars. The
                    // length rule is enforced only on submit.
                    ViewUtil.setEnabled(nextView, CheckUtils.isNotEmptyString(inputPwd));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Applies the same at-least-6 rule to both fields for every tag, although the
                // confirmation layout is visible only for tags 3 and 4.
                String inputPwd = pwdEt.getText().toString();
                String confirmPwd = confirmPwdEt.getText().toString();
                if (CheckUtils.isNotEmptyString(inputPwd) && inputPwd.length() >= 6 &&
                        CheckUtils.isNotEmptyString(confirmPwd) && confirmPwd.length() >= 6) {
                    ViewUtil.setEnabled(nextView, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ViewUtil.setOnClickListener(forgotPwdView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendCode();
            }
        });

        ViewUtil.setOnClickListener(pwdShowIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });

        ViewUtil.setOnClickListener(nextView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPassword();
            }
        });

        // Next starts disabled. Both fields start masked, which matches pwdShowIv starting
        // unselected in togglePasswordVisibility.
        ViewUtil.setEnabled(nextView, false);
        pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        if(CheckUtils.isZeroLong(userId) ) {
            ViewVisibleUtils.setVisibleGone(topIdView, false);
        } else {
            ViewVisibleUtils.setVisibleGone(topIdView, true);
            // userId+"" turns the long into the string argument for the formatted resource.
            TextViewUtils.setText(topIdView,
                    ResourceUtils.getStringFormatted(R.string.string_toptop_id, userId+""));
        }

        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);

        // Only the sign-in tag leaves the fields without spaceFilter.
        if (4 == phoneAuthTag || 3 == phoneAuthTag) {
            // Tags 3 and 4 show the confirmation field and switch both labels and hints to the
            // new-password texts.
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.string_change_pwd);
            ViewVisibleUtils.setVisibleGone(confirmPwdLayout, true);
            TextViewUtils.setText(pwdTips, R.string.string_enter_new_password);
            TextViewUtils.setHint(pwdEt, R.string.string_enter_new_password);
            TextViewUtils.setText(pwdAgainTips, R.string.string_confirm_new_pwd);
            TextViewUtils.setHint(confirmPwdEt, R.string.string_confirm_new_pwd);
            pwdEt.setFilters(new InputFilter[]{spaceFilter});
            confirmPwdEt.setFilters(new InputFilter[]{spaceFilter});
        } else if (1 == phoneAuthTag) {
            // Tag 1 hides the confirmation field and reports the page-show stat point.
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.signin);
            ViewVisibleUtils.setVisibleGone(confirmPwdLayout, false);

            StatReporter.reportStatPointIfValid(StatPoint.phone_inputpassword_page_show);
        } else {
            // Every remaining tag, including 2, uses the sign-up title with a single password
            // field.
            ToolbarHelper.setToolbarTitle(commonToolbar, R.string.sign_up_title);
            ViewVisibleUtils.setVisibleGone(confirmPwdLayout, false);

            StatReporter.reportStatPointIfValid(StatPoint.phone_signup_inputpassword_show);
            TextViewUtils.setText(pwdTips, R.string.game_app_enter_password);
            TextViewUtils.setHint(pwdEt, R.string.game_app_enter_password);
            pwdEt.setFilters(new InputFilter[]{spaceFilter});
            confirmPwdEt.setFilters(new InputFilter[]{spaceFilter});
        }
    }

    /**
     * Returns when the screen closed itself in initFromIntent (pwdEt null) or the result came from
     * another page. On success it posts a PhoneAuthEvent with this screen's tag, updates the user,
     * opens the recharge screen and finishes.
     */
    protected void onPhoneSignInResult2(AuthAuthSecretInPwPhoneHandler.Result result) {
        if (CheckUtils.isNull(pwdEt) || !result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(progressDialog);
        TopLogger.logDebug("PhoneBaseAuthPasswordActivity onPhoneSignIn:" + result.flag);
        if (result.flag) {
            PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);
            EventTracker.trackEvent("login");
            AppServices.updateUserInfo(result.user);
            AppServices.showRecharge(PhoneBaseAuthPasswordActivity.this);
            finish();
        } else {
            TopLogger.logDebug("PhoneBaseAuthPasswordActivity onPhoneSignIn:" + result.errorCode);
            // The forbid dialog is used only when isUglyUserError matches and at least one of
            // forbidContent or forbidTime is non-empty. Otherwise the generic error for the code
            // is shown.
            if (ApiErrorTips.isUglyUserError(result.errorCode) && (CheckUtils.isNotEmptyString(result.forbidContent) || CheckUtils.isNotEmptyString(result.forbidTime))) {
                AppServices.showShare(PhoneBaseAuthPasswordActivity.this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
            } else {
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SamsungBugFixUtils.releaseEditText(pwdEt);
    }

    /**
     * Re-reads all four extras through getIntent() but does not rebuild the views, so the per-tag
     * layout from the first launch stays. Unlike initFromIntent, it also finishes when the number
     * or code is empty.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        phoneNumber = getIntent().getStringExtra("num");
        verificationCode = getIntent().getStringExtra("code");
        userId = getIntent().getLongExtra("userId", 0);
        phoneAuthTag = getIntent().getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLogger.logDebug("PhoneBaseAuthPasswordActivity onNewIntent:" + verificationCode + "," + phoneNumber + "," + phoneAuthTag);
        if (CheckUtils.isStringEmpty(phoneNumber) || CheckUtils.isStringEmpty(verificationCode) || CheckUtils.isZeroInt(phoneAuthTag)) {
            finish();
            return;
        }
        AuthTracker.trackPhonePasswordEnter(phoneAuthTag);
    }

    /**
     * A result from another page still has an effect: for tag 1 the password field is cleared. A
     * matching result dismisses loading, then finishes with a PhoneAuthEvent on success or shows
     * the error code.
     */
    protected void onPasswordUpdateResult(PhoneResetPwHandler.Result result) {
        if (CheckUtils.isNull(pwdEt)) {
            return;
        }
        if (!result.isSenderEqualTo(getPageName())) {
            if (1 == phoneAuthTag) {
                TextViewUtils.setText(pwdEt, null);
            }
        } else {
            LoadingDialog.dismissLoading(progressDialog);
            TopLogger.logDebug("PhoneBaseAuthPasswordActivity onPasswordUpdateResult:" + result.flag);
            if (result.flag) {
                PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);
                finish();
            } else {
                TopLogger.logDebug("PhoneBaseAuthPasswordActivity onPasswordUpdateResult:" + result.errorCode);
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, pwdEt);
    }

    /**
     * Uses the tag carried by the event, not this screen's own tag, so a tag 2 event closes the
     * screen in every flow.
     */
    protected void onPhoneAuthEvent(PhoneAuthEvent event) {
        int phoneAuthTag = event.getPhoneAuthTag();
        TopLogger.logDebug("PhoneBaseAuthPasswordActivity onPhoneAuthEvent:" + phoneAuthTag);
        if (2 == phoneAuthTag) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(pwdEt);
    }
}
