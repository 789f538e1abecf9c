/*
 * Verifies the SMS code for a phone number taken from the launching intent, then continues
 * whichever bind or change-number flow the intent flags select. initView reads the extras and
 * wires the views. It then either requests a new code at once or resumes the resend countdown,
 * based on the last stored request time. The send label and the next button call AuthApi. Their
 * results arrive as Otto @Subscribe events, each ignored unless its sender equals getPageName().
 * onVcodeCheck picks the next step: it opens another screen or issues bindPhone or
 * changeBindPhone, whose results land in onPhoneSignIn and onChangeBindPhoneHandlerResult.
 * countDownTimer is replaced by startResendCountDown and cancelled in onDestroy.
 */
package com.game.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.common.logger.ConsoleLogger;
import base.common.logger.ErrorLogger;
import base.sys.utils.MeExtendUtils;

import com.game.friends.android.R;
import com.game.model.event.LoginTypeEvent;
import com.lanvalix.api.AuthApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.navigation.BindNavigator;
import com.lanvalix.net.handler.account.AuthBindPhoneHandler;
import com.lanvalix.net.handler.account.ChangeBindPhoneHandler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.protocol.link.ClickableLinkSpan;

import app.analytics.EventTracker;
import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PhoneBindVcodeVerifyActivity extends PhoneBindBaseAuthActivity {

    /**
     * Country code and number come from the "code" and "num" extras. If either is empty, initView
     * finishes before any view is looked up.
     */
    protected String countryCode;
    protected String phoneNum;
    /**
     * Only one timer runs at a time. startResendCountDown cancels the old one before creating the
     * next, and onDestroy cancels it too.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Only adds a second analytics event after a successful bind.
     */
    private boolean fromTag = false;
    protected TextView phoneNumTv;
    protected ViewGroup codeRootView;
    protected EditText verificationEt;
    protected TextView nextButton;
    protected TextView sendCodeTv;
    protected TextView emailHintTv;
    /**
     * Read from the "flag" extra and handed on to the success and password screens.
     */
    private boolean fromLoginFlag;
    private boolean fromRestPwd;
    private boolean fromBindAccount;
    /**
     * Either reset flag switches code requests to getVcodeWithFlag and shows the support-email
     * hint. onVcodeCheck tests the first flag before the second.
     */
    private boolean fromResetPhoneNum1;
    private boolean fromResetPhoneNum2;
    /**
     * Built from the int "loginFlag" extra and re-posted with LoginTypeEvent in the bind-account
     * branches.
     */
    private LoginType loginType;
    /**
     * Sent with the new code in changeBindPhone, or handed to the password screen in the second
     * reset flow.
     */
    private String oldVerifyCode;

    /**
     * Mirrors the EditText into the boxes. Each child of codeRootView must be a ViewGroup whose
     * first child is a TextView holding one character. With 6 boxes and "123", boxes 0 to 2 show
     * 1, 2 and 3, and boxes 3 to 5 are hidden. Next is enabled only when the length equals the box
     * count, so a longer value also leaves it disabled.
     */
    private void showCodeBoxes(String value) {
        int len = CheckUtils.isStringEmpty(value) ? 0 : value.length();
        int childCount = codeRootView.getChildCount();

        ViewUtil.setEnabled(nextButton, len == childCount);
        // Null and empty both give len 0, so charAt is never reached here and every box is hidden.
        if (len == 0) {
            for (int i = 0; i < childCount; i++) {
                ViewGroup childGroup = (ViewGroup) codeRootView.getChildAt(i);
                View view = childGroup.getChildAt(0);
                ViewVisibleUtils.setVisibleGone(view, false);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                ViewGroup childGroup = (ViewGroup) codeRootView.getChildAt(i);
                TextView view = (TextView) childGroup.getChildAt(0);

                if (i < len) {
                    TextViewUtils.setText(view, String.valueOf(value.charAt(i)));

                    ViewVisibleUtils.setVisibleGone(view, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(view, false);
                }
            }
        }
    }

    private void initCodeInput() {

        // Starting from null hides every box and disables next until the first character is typed.
        showCodeBoxes(null);

        // Show keyboard.
        codeRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the boxes moves focus to the EditText, which is the view that really
                // takes the input.
                verificationEt.setFocusable(true);
                verificationEt.requestFocus();
                KeyboardUtils.showKeyBoard(verificationEt);
            }
        });

        // Show code by char
        verificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds all boxes from the full current text, so deletions and pastes show the
                // same way as typing.
                showCodeBoxes(verificationEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Opens a mail app through an ACTION_SENDTO mailto URI. Subject and body are added only when
     * non-empty. The loading dialog is dismissed on every path: empty address, successful start,
     * or any Throwable, such as no app that handles the intent. Each failure path also shows the
     * same toast.
     */
    private void sendSupportEmail(Activity context, String email, final String subject, final String body) {
        LoadingDialog.showLoading(loadingDialog);
        try {
            if (CheckUtils.isStringEmpty(email)) {
                ToastUtil.showResToast(R.string.string_please_email_to_toptop);
                LoadingDialog.dismissLoading(loadingDialog);
                return;
            }

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));

            if (CheckUtils.isNotEmptyString(subject))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);

            if (CheckUtils.isNotEmptyString(body))
                intent.putExtra(Intent.EXTRA_TEXT, body);

            context.startActivity(intent);
            LoadingDialog.dismissLoading(loadingDialog);
        } catch (Throwable e) {
            LoadingDialog.dismissLoading(loadingDialog);
            ToastUtil.showResToast(R.string.string_please_email_to_toptop);
            ErrorLogger.logThrowable(e);
        }
    }

    /**
     * Ticks once a second and shows the remaining whole seconds after the label. For 45000 ms the
     * first tick shows "(45s)". Integer division truncates, so 44999 ms shows 44. sendCodeTv stays
     * disabled until onFinish restores the plain label.
     */
    private void startResendCountDown(long millisInFuture) {
        // Cancel a running timer before starting a new one.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code)
                        + "(" + (int) (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
                ViewUtil.setEnabled(sendCodeTv, true);
            }
        };

        ViewUtil.setEnabled(sendCodeTv, false);
        countDownTimer.start();
    }

    /**
     * Empty input sends nothing and shows no loading dialog. A non-empty code is checked by the
     * server, and the answer arrives in onVcodeCheck.
     */
    private void submitVerifyCode() {
        if (CheckUtils.isNotNull(verificationEt)) {
            String verificationCode = verificationEt.getText().toString();
            if (CheckUtils.isNotEmptyString(verificationCode)) {
                LoadingDialog.showLoading(loadingDialog);
                ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "toVerificationCode phoneVcodeCheck");
                AuthApi.checkVcodeByPhone(getPageName(), countryCode, phoneNum, verificationCode);
            }
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("num");
        countryCode = intent.getStringExtra("code");
        fromLoginFlag = intent.getBooleanExtra("flag", false);
        // The extras select the flow. Their combination decides the branches later taken in
        // onVcodeCheck and onPhoneSignIn.
        fromRestPwd = getIntent().getBooleanExtra("fromRestPwd", false);
        fromTag = intent.getBooleanExtra("FROM_TAG", false);
        fromBindAccount = intent.getBooleanExtra("isFromBindAccount", false);
        fromResetPhoneNum1 = intent.getBooleanExtra("isFromResetPhoneNum1", false);
        fromResetPhoneNum2 = intent.getBooleanExtra("isFromResetPhoneNum2", false);
        oldVerifyCode = getIntent().getStringExtra("oldVerifycode");
        int intTmp = getIntent().getIntExtra("loginFlag", 0);
        loginType = LoginType.valueOf(intTmp);
        ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "mobileCode:" + countryCode + ",mobileNum:" + phoneNum);


        // The early finish leaves every view field null. This is why the result handlers check
        // sendCodeTv or verificationEt before touching the UI.
        if (CheckUtils.isStringEmpty(phoneNum)
                || CheckUtils.isStringEmpty(countryCode)) {
            finish();
            return;
        }

        phoneNumTv = (TextView) findViewById(R.id.id_phone_phone_num_tv);
        codeRootView = (ViewGroup) findViewById(R.id.id_phone_verification_root_view);
        verificationEt = (EditText) findViewById(R.id.id_phone_verification_et);
        nextButton = (TextView) findViewById(R.id.id_phone_next);
        sendCodeTv = (TextView) findViewById(R.id.id_phone_verification_send_code_tv);

        emailHintTv = (TextView) findViewById(R.id.id_email_text_1);
        // Only the two reset flows show the clickable support-email hint. Otherwise it is gone.
        if (fromResetPhoneNum1 || fromResetPhoneNum2) {
            ViewVisibleUtils.setVisibleGone(emailHintTv, true);

            // Setup email span.
            String emailDesc = ResourceUtils.getString2(R.string.string_have_problem_email_toptop);
            String emailText = ResourceUtils.getString2(R.string.string_email);
            SpannableString styledText = new SpannableString(emailDesc);
            // The spans cover the first place where the email label appears inside the description
            // text.
            int start = emailDesc.indexOf(emailText);
            int endPos = start + emailText.length();
            styledText.setSpan(new StyleSpan(Typeface.BOLD), start, endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new UnderlineSpan(), start, endPos,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), start, endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mail body is the contact description, blank lines, then the user name
                    // and a user-id line.
                    sendSupportEmail(PhoneBindVcodeVerifyActivity.this, "support@mail.example", null, getString(R.string.string_game_contact_us_email_text_describe)
                            + "\n\n\n\n\n\n\n\n\n\n"
                            + MeService.getMeUserName()
                            + "\n"
                            + getString(R.string.string_game_user_id)
                            + " "
                            + MeExtendUtils.getUserId());
                }
            }), start, endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the ClickableLinkSpan receive taps. The transparent
            // highlight keeps a tap from tinting the link.
            emailHintTv.setHighlightColor(Color.TRANSPARENT);
            emailHintTv.setMovementMethod(LinkMovementMethod.getInstance());

            TextViewUtils.setText(emailHintTv, styledText);
        } else {
            ViewVisibleUtils.setVisibleGone(emailHintTv, false);
        }

        // send vcode
        ViewUtil.setOnClickListener(sendCodeTv, view -> {
            if (CheckUtils.isNotNull(sendCodeTv)) {
                LoadingDialog.showLoading(loadingDialog);
                // This matches the automatic request below. The result goes to onPhoneVcodeGet,
                // which restarts the countdown on success.
                if (fromResetPhoneNum1 || fromResetPhoneNum2) {
                    AuthApi.getVcodeWithFlag(getPageName(), countryCode, phoneNum, true);
                } else {
                    AuthApi.getVcode(getPageName(), countryCode, phoneNum);
                }
            }
        });

        // Input next
        ViewUtil.setOnClickListener(nextButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stat point is recorded on every tap, even when submitVerifyCode then sends
                // nothing.
                StatPoint.startRegister(StatPoint.phone_inputcode_next);
                submitVerifyCode();
            }
        });

        // Show phone-num
        String num = "+" + countryCode + " " + phoneNum;
        TextViewUtils.setText(phoneNumTv, num);

        // Verify-code input
        initCodeInput();

        // Request a new code if the last one is at least a minute old, else resume the countdown.
        long lastSendTime = DeviceInfoPref.getMobileLoginLastRequestCodeTime(countryCode, phoneNum);
        // Example: a request 20000 ms ago gives diffTime 20000, so a 40000 ms countdown starts
        // with the label disabled. At 60000 ms or more, a new code is requested at once with the
        // label enabled, and the countdown starts only on a successful result.
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastSendTime;
        long tickTime = 60 * 1000L;
        if (diffTime >= tickTime) {
            TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(sendCodeTv, true);
            LoadingDialog.showLoading(loadingDialog);
            if (fromResetPhoneNum1 || fromResetPhoneNum2) {
                AuthApi.getVcodeWithFlag(getPageName(), countryCode, phoneNum, true);
            } else {
                AuthApi.getVcode(getPageName(), countryCode, phoneNum);
            }
        } else {
            long remainTime = tickTime - diffTime;
            startResendCountDown(remainTime > 0 ? remainTime : tickTime);
        }

        ToolbarHelper.setToolbarTitle(toolbar2, R.string.string_bind_phone_number);
        TextViewUtils.setText(nextButton, R.string.string_next_step);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_verification_layout;
    }

    /**
     * Handles the changeBindPhone call made in the second reset branch of onVcodeCheck. On success
     * it posts tag 5 and opens the success screen. Then it signals the update and finishes. On
     * failure it only shows the error.
     */
    @Subscribe
    public void onChangeBindPhoneHandlerResult(ChangeBindPhoneHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // Tag 5 also reaches onPhoneAuthEvent, which finishes any subscribed instance of
                // this screen.
                PhoneAuthEvent.postPhoneAuthEvent(5);
                BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNum, false, true);
                AccountBindUpdate.post();
                finish();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The keyboard is hidden on pause, and onResume shows it again once the input is refocused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, verificationEt);
    }

    /**
     * Tag 5 is posted after a successful bind or number change, so every subscribed instance of
     * this screen closes together.
     */
    @Subscribe
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        int tag = event.getPhoneAuthTag();
        ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "onPhoneAuthEvent:" + tag);
        if (5 == tag) {
            finish();
        }
    }

    //======Auth Event=======
    @Subscribe
    public void onPhoneSignIn(AuthBindPhoneHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "onPhoneBind:" + result.flag);
            if (result.flag) {
                EventTracker.trackEvent("protect_account_phone_bind");
                if (fromTag) {
                    EventTracker.trackEvent("protect_account_phone_bind_dialog");
                }
                PhoneAuthEvent.postPhoneAuthEvent(5);
                if (fromRestPwd) {
                    AppServices.showPhoneAuth(this, 4);
                } else if (fromBindAccount) {
                    LoginTypeEvent.post(loginType);
                    onBackKey();
                } else {
                    BindNavigator.openPhoneBindSuccess(this, countryCode, phoneNum, fromLoginFlag, true);
                }
                AccountBindUpdate.post();
                finish();
            } else {
                ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "onPhoneBind:" + result.errorCode);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    //======Verification-code-get======
    @Subscribe
    public void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {
        // A null sendCodeTv means initView finished early, so the result is dropped.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                if (CheckUtils.isNotNull(verificationEt)) {
                    verificationEt.setFocusable(true);
                    verificationEt.requestFocus();
                    KeyboardUtils.showKeyBoardOnStart(verificationEt);
                }
                // Each successful send restarts the full 60-second wait. On failure the label
                // keeps its current state, so after the initial request it stays enabled for a
                // retry.
                startResendCountDown(60 * 1000L);
            } else {
                ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "onPhoneVcodeGet:" + result.errorCode);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // verificationEt is null when initView finished early, so the keyboard is only shown for a
        // fully built screen.
        if (CheckUtils.isNotNull(verificationEt)) {
            verificationEt.setFocusable(true);
            verificationEt.requestFocus();
            KeyboardUtils.showKeyBoard(verificationEt);
        }
    }

    //======Verification-code-check======
    @Subscribe
    public void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        // Branch order decides the flow: first reset flag, then second reset flag, then the
        // ordinary bind, then bind-account. The ordinary bind and the second reset flow call the
        // server directly only when a password is stored and MeExtendUtils.getUserId() equals
        // MeService.getMeUid(). Otherwise they open a password screen with the verified code.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "onVcodeCheck:" + result.flag);
            if (result.flag) {
                if (fromResetPhoneNum1) {
                    BindNavigator.openPhoneBindCheck(this, true, result.verifycode);
                } else if (fromResetPhoneNum2) {
                    String password = MeExtendUtils.getUserPwd();
                    if (MeExtendUtils.getUserId() == MeService.getMeUid() && CheckUtils.isNotEmptyString(password)) {
                        // A second request is under way. Its result handler dismisses this dialog
                        // again.
                        LoadingDialog.showLoading(loadingDialog);
                        AuthApi.changeBindPhone(getPageName(), phoneNum, countryCode, result.verifycode, oldVerifyCode, password);
                    } else {
                        BindNavigator.openPhoneBindAuthPasswordWithVerify(this, result.prefix, result.number, result.verifycode, false, true, oldVerifyCode);
                    }
                } else if (!fromBindAccount) {
                    String password = MeExtendUtils.getUserPwd();
                    if (MeExtendUtils.getUserId() == MeService.getMeUid() && CheckUtils.isNotEmptyString(password)) {
                        LoadingDialog.showLoading(loadingDialog);
                        AuthApi.bindPhone(getPageName(), phoneNum, countryCode, password, result.verifycode);
                    } else {
                        BindNavigator.openPhoneBindAuthPassword(this, result.prefix, result.number, result.verifycode, fromLoginFlag, false);
                    }
                } else {
                    // The bind-account flow only reports the login type and goes back. It makes no
                    // bind request here.
                    LoginTypeEvent.post(loginType);
                    onBackKey();
                }

            } else {
                ConsoleLogger.debug("PhoneBindVcodeVerifyActivity", "onVcodeCheck:" + result.errorCode);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }
}
