/*
 * Runs the screen where the user types an SMS verification code for a phone number passed in the
 * launching Intent. initFromIntent reads the number, country code, user id and a numeric tag and
 * binds the views. It then either requests a code at once or resumes the resend countdown from the
 * stored time of the last request. The typed text goes into a single EditText, whose characters
 * are copied into separate digit boxes; submitting sends the code to one of two AuthApi calls,
 * chosen by the tag. The three result methods act only on results whose sender matches this page's
 * name, dismiss the loading dialog and branch on the tag to decide what comes next.
 */
package base.auth.library.mobile;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifyEvent;
import base.auth.model.StatPoint;

import base.auth.utils.AuthLogger;
import base.common.logger.TopLogger;

import com.lanvalix.api.AuthApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.handler.account.AuthAuthSecretInVcodePhoneHandler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.analytics.EventTracker;
import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.AuthTracker;

import lib.basement.R;

import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class PhoneBaseAuthVcodeVerifyActivity extends PhoneBaseAuthActivity {

    protected String phoneNum;
    protected String countryCode;
    protected long userId;
    /**
     * Read from the PHONE_AUTH_TAG extra. A value of 0 closes the screen, 1 sends submission to
     * the vcode sign-in call, and 6 hides the number label and ends with a PhoneVerifyEvent.
     * Values 2 and 3 also change behavior in the click and result handlers.
     */
    protected int phoneAuthTag;

    /**
     * At most one timer runs at a time, because startResendCountdown and onDestroy cancel and
     * clear the previous one.
     */
    protected CountDownTimer countDownTimer;

    protected ViewGroup codeContainer;
    protected EditText codeInput;
    protected TextView nextView;
    protected TextView resendView;
    protected TextView phoneNumView;
    protected ScrollView scrollView;

    // Shows each typed digit in its own box and enables "next" once all boxes are filled
    private void showCodeDigits(String verifyCode) {
        int codeLen = 0;
        if (!CheckUtils.isStringEmpty(verifyCode)) {
            codeLen = verifyCode.length();
        }

        // Each child of codeContainer must be a ViewGroup whose first child is the TextView for
        // one digit; the number of children sets the code length required.
        int ccLen = codeContainer.getChildCount();

        // With 4 boxes and the input 12, codeLen 2 differs from ccLen 4, so next stays disabled;
        // boxes 0 and 1 show 1 and 2, and boxes 2 and 3 are hidden.
        ViewUtil.setEnabled(nextView, codeLen == ccLen);

        if (0 == codeLen) {
            for (int i = 0; i < ccLen; i++) {
                ViewGroup numContainer = (ViewGroup) codeContainer.getChildAt(i);
                View view = numContainer.getChildAt(0);
                ViewVisibleUtils.setVisibleGone(view, false);
            }
        } else {
            for (int i = 0; i < ccLen; i++) {
                ViewGroup numContainer = (ViewGroup) codeContainer.getChildAt(i);
                TextView view = (TextView) numContainer.getChildAt(0);
                if (i < codeLen) {
                    TextViewUtils.setText(view, String.valueOf(verifyCode.charAt(i)));
                    ViewVisibleUtils.setVisibleGone(view, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(view, false);
                }

            }
        }
    }

    private void setupListeners() {
        // Passing null hides every digit box and disables next before any text is typed.
        showCodeDigits(null);

        codeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the digit boxes moves focus to the single EditText that actually
                // receives the input.
                codeInput.setFocusable(true);
                codeInput.requestFocus();

                KeyboardUtils.showKeyBoard(codeInput);
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text rather than only the changed range, so deletions
                // and pastes redraw every box.
                showCodeDigits(codeInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Disables the resend button and counts down the remaining time on it
    private void startResendCountdown(long leftTime) {

        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Ticks once per second, and the label shows whole seconds left, truncated, so 45,300 ms
        // remaining reads as 45s.
        countDownTimer = new CountDownTimer(leftTime, 1000) {

            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(resendView,
                        ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code)
                                + "(" + new Long((millisUntilFinished / 1000)).intValue() + "s)");

            }

            public void onFinish() {
                TextViewUtils.setText(resendView, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
                ViewUtil.setEnabled(resendView, true);
            }
        };

        // The button stays disabled until onFinish enables it again.
        ViewUtil.setEnabled(resendView, false);
        countDownTimer.start();

    }

    private void submitCode() {
        if (CheckUtils.isNotNull(codeInput)) {
            String verifyCode = codeInput.getText().toString();
            // An empty code sends nothing. The loading dialog shown here is dismissed by
            // onVcodeLogin or onVcodeCheck when the matching result arrives.
            if (CheckUtils.isNotEmptyString(verifyCode)) {
                LoadingDialog.showLoading(progressDialog);
                if(1 == phoneAuthTag){
                    AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity toVerificationCode signInVcode");
                    AuthApi.authVcodePhoneSecret(getPageName(), countryCode, phoneNum, verifyCode);
                }else{
                    AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity toVerificationCode phoneVcodeCheck");
                    AuthApi.checkVcodeByPhone(getPageName(), countryCode, phoneNum, verifyCode);
                }

            }

        }
    }


    @Override
    protected void initFromIntent() {
        Intent i = getIntent();
        phoneNum = i.getStringExtra("num");
        countryCode = i.getStringExtra("code");
        userId = i.getLongExtra("userId", 0);
        phoneAuthTag = i.getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity:" +countryCode+","+phoneNum+","+phoneAuthTag);
        // Returning before the views are looked up leaves them null, which is why onResume and the
        // result handlers check codeInput or resendView first.
        if (CheckUtils.isStringEmpty(phoneNum) || CheckUtils.isStringEmpty(countryCode)   || CheckUtils.isZeroInt(phoneAuthTag)) {
            finish();
            return;
        }

        phoneNumView = (TextView) findViewById(R.id.id_phone_phone_num_tv);
        codeContainer = (ViewGroup) findViewById(R.id.id_phone_verification_root_view);
        codeInput = (EditText) findViewById(R.id.id_phone_verification_et);
        nextView = (TextView) findViewById(R.id.id_phone_next);
        resendView = (TextView) findViewById(R.id.id_phone_verification_send_code_tv);
        scrollView = (ScrollView) findViewById(R.id.id_scroll_view);

        boolean isPhoneVerify = 6 == phoneAuthTag;

        // Tag 6 keeps the space of the number label but makes it invisible.
        ViewVisibleUtils.setVisibleInVisible(phoneNumView, !isPhoneVerify);

        ViewUtil.setOnClickListener(resendView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(resendView)) {
                    LoadingDialog.showLoading(progressDialog);
                    // The countdown is not started here; onPhoneVcodeGet starts it only after a
                    // successful response.
                    AuthApi.getVcode(getPageName(), countryCode, phoneNum);
                }
            }
        });
        ViewUtil.setOnClickListener(nextView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (2 == phoneAuthTag) {
                    StatPoint.startRegister(StatPoint.phone_inputcode_next);
                }
                submitCode();
            }
        });
        ViewUtil.setOnClickListener(phoneNumView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For tags 1, 2 and 3, tapping the number label closes this screen and goes back.
                if (2 == phoneAuthTag ||
                        1 == phoneAuthTag ||
                        3 == phoneAuthTag) {

                    finish();
                }
            }
        });

        TextViewUtils.setText(phoneNumView, "+" + countryCode + " " + phoneNum);

        setupListeners();

        // Request a new code right away only if the last request is at least a minute old
        long lastTimeStamp = DeviceInfoPref.getMobileLoginLastRequestCodeTime(countryCode, phoneNum);
        // Example: a request made 20 s ago gives timeAgo 20,000 and a countdown of 40,000 ms,
        // while a request made 75 s ago triggers a new request at once.
        long timeAgo = System.currentTimeMillis() - lastTimeStamp;
        if (timeAgo >= 60 * 1000) {
            TextViewUtils.setText(resendView, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(resendView, true);
            LoadingDialog.showLoading(progressDialog);
            AuthApi.getVcode(getPageName(), countryCode, phoneNum);
        } else {
            long leftTime = 60 * 1000 - timeAgo;
            if (leftTime <= 0) leftTime = 60 * 1000;
            startResendCountdown(leftTime);
        }

        AuthTracker.trackPhoneVcodeEnter(phoneAuthTag);
        KeyboardAdapterUtils.changeScrollViewHeight(this,scrollView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and keyboard are restored on every resume, which matches the keyboard being hidden
        // in onPause.
        if (CheckUtils.isNotNull(codeInput)) {
            codeInput.setFocusable(true);
            codeInput.requestFocus();

            KeyboardUtils.showKeyBoard(codeInput);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the timer from updating resendView after the activity is gone.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        KeyboardUtils.hideKeyBoard(this, codeInput);
    }

    protected void onVcodeLogin(AuthAuthSecretInVcodePhoneHandler.Result result) {
        // Ignores results meant for another page, and results that arrive after initFromIntent
        // finished early.
        if (!CheckUtils.isNotNull(resendView) || !result.isSenderEqualTo(getPageName())) {
            return;
        }

        LoadingDialog.dismissLoading(progressDialog);
        AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeLogin:"+result.flag);
        if (result.flag) {
            // The posted tag lets other screens that listen for PhoneAuthEvent close themselves,
            // as onPhoneAuthEvent does here for tags 2 and 3.
            PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);
            EventTracker.trackEvent("login");
            AppServices.updateUserInfo(result.user);
            AppServices.showRecharge(this);
            finish();
        } else {
            AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeLogin:"+result.errorCode);
            ApiErrorTips.showErrorWithCode(result.errorCode, true);
        }

    }


    protected void onPhoneAuthEvent(PhoneAuthEvent event) {
        // This local tag comes from the event and shadows the field, so the decision depends on
        // the sender's tag, not on this screen's.
        int phoneAuthTag = event.getPhoneAuthTag();
        TopLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneAuthEvent:"+phoneAuthTag);
        if(3 == phoneAuthTag || 2 == phoneAuthTag){
            this.finish();
        }
    }

    protected void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        if (!CheckUtils.isNotNull(resendView) || !result.isSenderEqualTo(getPageName())) {
            return;
        }

        LoadingDialog.dismissLoading(progressDialog);
        AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeCheck:"+result.flag);
        if (result.flag) {
            // Tag 2 builds a mobile AuthUser with an empty password from the number and prefix
            // returned by the check, and it does not close this screen. Tag 6 reports success and
            // closes. Any other tag passes the prefix, number, userId and tag on to the next
            // screen.
            if(2 == phoneAuthTag){
                AuthUser authUser = new AuthUser(result.number, LoginType.MOBILE);
                authUser.setPrefix(result.prefix);
                authUser.setAccountPwd("");
                AppServices.showAuthResult(this, authUser);
                AppServices.refreshSession();
            }else{
                if(6 == phoneAuthTag){
                    PhoneVerifyEvent.post(true);
                    finish();
                }else{
                    AppServices.showPhoneCodeForUser(this, result.prefix, result.number, userId, phoneAuthTag);
                }
            }

        } else {
            AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeCheck:"+result.errorCode);
            ApiErrorTips.showErrorWithCode(result.errorCode, true);
        }

    }

    protected void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {
        if (!CheckUtils.isNotNull(resendView) || !result.isSenderEqualTo(getPageName())) {
            return;
        }

        LoadingDialog.dismissLoading(progressDialog);

        // On success the full 60 s countdown starts; on failure the resend button keeps its
        // current state.
        if (result.flag) {
            if (CheckUtils.isNotNull(codeInput)) {
                codeInput.setFocusable(true);
                codeInput.requestFocus();
                KeyboardUtils.showKeyBoardOnStart(codeInput);
            }
            startResendCountdown(60 * 1000);
        } else {
            AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneVcodeGet:"+result.errorCode);
            ApiErrorTips.showErrorWithCode(result.errorCode, true);
        }
    }

}
