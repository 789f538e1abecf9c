/*
 * Asks for a password, sends it to checkPwd, and opens the phone auth screen in mode 4 when the
 * result reports havePwd. A forgot-password route picks Facebook or phone verification depending
 * on which ids MeExtendPref holds. Each route ends in a chain of Otto @Subscribe handlers that act
 * only on results whose sender is getPageName(). Both routes can lead to the same showPhoneAuth or
 * showPhoneVerifyView screens with mode 4.
 */
package com.lanvalix.md.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.account.CheckPwdHandler;
import com.game.ui.dialog.NoBindTipsDialog;
import com.game.ui.dialog.RetrievePasswordDialog;
import com.game.util.GameLogger;
import com.lanvalix.api.AccountApi;
import com.lanvalix.api.AuthApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.event.VisibilityEvent;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.bridge.AppServices;
import app.util.CheckUtils;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoEditText;
import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

/**
 * Only the back click of the toolbar listener does anything; the two extra-option callbacks are
 * empty.
 */
public class ResetPasswordActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.id_phone_verification_forgot_password_tv)
    TextView forgotPwdTv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    @BindView(R.id.id_phone_next)
    TextView nextStepView;
    @BindView(R.id.id_phone_verification_password_et)
    MicoEditText passwordEt;
    @BindView(R.id.id_phone_verification_password_show_iv)
    ImageView passwordShowIv;

    /**
     * Created at the end of initView. Later showLoading calls are null-checked, but the
     * dismissLoading calls are not.
     */
    private LoadingDialog loadingHelper;

    /**
     * The selected state of passwordShowIv decides masking. The text is re-set and the selection
     * restored after each switch.
     */
    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(passwordShowIv)) {
            boolean isVisible = !passwordShowIv.isSelected();
            ViewUtil.setSelect(passwordShowIv, isVisible);
            passwordEt.setTransformationMethod(isVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String inputPwd = passwordEt.getText().toString();
            passwordEt.setText(inputPwd);
            TextViewUtils.setSelection(passwordEt);
        }
    }

    /**
     * Called from onCreate after setContentView, so the bound views exist by the time listeners
     * are attached.
     */
    private void initView() {
        commonToolbar.setToolbarClickListener(this);

        ToolbarHelper.setToolbarTitle(commonToolbar, R.string.string_change_pwd);

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String inputPwd = passwordEt.getText().toString();
                // Unlike the watchers in PhoneBaseAuthPasswordActivity, this one disables Next
                // again when the text drops below 6 chars.
                if (CheckUtils.isNotEmptyString(inputPwd) && inputPwd.length() >= 6) {
                    ViewUtil.setEnabled(nextStepView, true);
                } else {
                    ViewUtil.setEnabled(nextStepView, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        ViewUtil.setOnClickListener(passwordShowIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });

        ViewUtil.setOnClickListener(forgotPwdTv, new RecyclerItemClickListener(this) {
            @Override
            public void onClick(View view) {
                onForgotPasswordClick();
            }
        });

        ViewUtil.setOnClickListener(nextStepView, new RecyclerItemClickListener(this) {
            @Override
            public void onClick(View view) {
                onNextClick();
            }
        });
        loadingHelper = LoadingDialog.create(this);
        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);
    }

    /**
     * Chooses by which ids are non-empty. With neither, the no-bind tips open. With Facebook only,
     * the flow goes to onAuthTokenResult, then onFacebookQueryResult. With phone only, it goes to
     * onPhoneCheckResult. With both, the retrieve dialog answers through onRetrievePasswordEvent.
     */
    private void onForgotPasswordClick() {
        KeyboardUtils.hideKeyBoard(this, passwordEt);

        String faceBookId = MeExtendPref.getFacebookOid();
        String phoneNumber = MeExtendPref.getUserMobileOid();
        // Nothing bound to verify with.
        if (CheckUtils.isStringEmpty(phoneNumber)
                && CheckUtils.isStringEmpty(faceBookId)) {
            NoBindTipsDialog.open(getSupportFragmentManager());
        }
        // Verify through Facebook.
        else if (CheckUtils.isStringEmpty(phoneNumber)
                && CheckUtils.isNotEmptyString(faceBookId)) {
            if (CheckUtils.isNotNull(loadingHelper)) {
                LoadingDialog.showLoading(loadingHelper);
            }
            AuthActivityLauncher.startAuthTracked(this, getPageName(), LoginType.Facebook);
        }
        // Verify through the bound phone number.
        else if (CheckUtils.isNotEmptyString(phoneNumber)
                && CheckUtils.isStringEmpty(faceBookId)) {
            if (CheckUtils.isNotNull(loadingHelper)) {
                LoadingDialog.showLoading(loadingHelper);
            }
            String number = phoneNumber;
            String prefix = "";
            // Splits at the first '-': "44-1234" gives prefix "44" and number "1234", and "1-2-3"
            // gives "1" and "2-3". Without a '-', the prefix stays empty and the whole string is
            // the number.
            if (phoneNumber.contains("-")) {
                prefix = phoneNumber.substring(0, phoneNumber.indexOf("-"));
                number = phoneNumber.substring(phoneNumber.indexOf("-") + 1);
            }
            AuthApi.checkPhone(getPageName(), prefix, number);
        } else if (CheckUtils.isNotEmptyString(phoneNumber)
                && CheckUtils.isNotEmptyString(faceBookId)) {
            RetrievePasswordDialog.newInstance(getSupportFragmentManager());
        }

    }

    /**
     * The trimmed text is sent, while the watcher measured the untrimmed length, so "  abcd  "
     * enables Next but sends "abcd". Next stays disabled and the progress bar shows until
     * onCheckPwdHandler runs.
     */
    private void onNextClick() {
        KeyboardUtils.hideKeyBoard(this, passwordEt);
        String inputPwd = passwordEt.getText().toString().trim();
        GameNetRequests2.checkPwd(getPageName(), inputPwd);
        nextStepView.setEnabled(false);
        ViewVisibleUtils.setVisibleGone(progressBar, true);
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {

        AuthLogger.logDebug("Bind onAuthTokenResult:" + result);
        GameLogger.GameLog.logDebug("resetpwd AuthTokenResult");
        // Only a successful Facebook token continues, by querying the Facebook account. A failed
        // token just dismisses the loading dialog.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginType authType = result.getLoginType();
                if (LoginType.Facebook == authType) {
                    GameLogger.GameLog.logDebug("resetpwd AuthTokenResult success");
                    AccountApi.queryFacebook(getPageName(), result.getAuthToken());
                }
            } else {
                GameLogger.GameLog.logDebug("resetpwd AuthTokenResult error");
                LoadingDialog.dismissLoading(loadingHelper);
            }
        }
    }

    @Subscribe
    public void onCheckPwdHandler(CheckPwdHandler.Result result) {
        // Checks the sender before touching the views, so results meant for other pages leave the
        // button and progress bar as they are.
        if (!result.isSenderEqualTo(getPageName())) return;
        String inputPwd = passwordEt.getText().toString();
        // Restores Next from the current text, undoing the disable done in onNextClick.
        if (CheckUtils.isNotEmptyString(inputPwd) && inputPwd.length() >= 6) {
            nextStepView.setEnabled(true);
        } else {
            nextStepView.setEnabled(false);
        }
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        if (!result.flag) {
            ApiErrorTips.showErrorWithCode(result.errorCode, true);
        } else if (result.havePwd) {
            AppServices.showPhoneAuth(this, 4);
        } else {
            // Clear the input box.
            TextViewUtils.setText(passwordEt, "");
            ToastUtil.showResToast(R.string.signin_password_wrong);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onPageBackClick() {
        onBackKey();
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        // Opens phone auth only when the queried fbOid equals the stored Facebook id. A mismatch
        // just dismisses loading with no message.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingHelper);
            GameLogger.GameLog.logDebug("resetpwd FacebookQueryHandler");
            if (result.flag) {
                if (CheckUtils.isEqual(result.fbOid, MeExtendPref.getFacebookOid())) {
                    GameLogger.GameLog.logDebug("resetpwd FacebookQueryHandler success");
                    AppServices.showPhoneAuth(this, 4);
                }
            } else {
                GameLogger.GameLog.logDebug("resetpwd FacebookQueryHandler error");
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }


    @Subscribe
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            AuthLogger.logDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
            LoadingDialog.dismissLoading(loadingHelper);
            if (result.flag) {
                // Only resultStatus 1 moves on to verification with the returned prefix and number
                // in mode 4. Any other status shows the not-registered toast.
                if (result.resultStatus == 1) {
                    AppServices.showPhoneVerifyView(this, result.prefix,
                            result.number, 4);
                } else {
                    ToastUtil.showResToast(R.string.string_no_register_with_phone);
                }
            } else {
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(passwordEt);
    }

    /**
     * animated is checked first, so it takes the Facebook route even when visible is also set. If
     * both flags are false, nothing happens apart from the log line.
     */
    @Subscribe
    public void onRetrievePasswordEvent(VisibilityEvent event) {
        GameLogger.GameLog.logDebug("resetpwd RetrievePasswordEvent");
        if (CheckUtils.isNull(event)) return;
        if (event.animated) {
            if (CheckUtils.isNotNull(loadingHelper)) {
                LoadingDialog.showLoading(loadingHelper);
            }
            GameLogger.GameLog.logDebug("resetpwd RetrievePasswordEvent facebook");
            AuthActivityLauncher.startAuthTracked(this, getPageName(), LoginType.Facebook);
        } else if (event.visible) {
            String phoneNumber = MeExtendPref.getUserMobileOid();
            if (CheckUtils.isNotNull(loadingHelper)) {
                LoadingDialog.showLoading(loadingHelper);
            }
            String number = phoneNumber;
            String prefix = "";
            // Same first-'-' split as in onForgotPasswordClick.
            if (phoneNumber.contains("-")) {
                prefix = phoneNumber.substring(0, phoneNumber.indexOf("-"));
                number = phoneNumber.substring(phoneNumber.indexOf("-") + 1);
            }
            GameLogger.GameLog.logDebug("resetpwd RetrievePasswordEvent phonenumber");
            AuthApi.checkPhone(getPageName(), prefix, number);
        }
    }
}
