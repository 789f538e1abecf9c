/*
 * Sends a verification code to a phone number and checks the code the user enters as a clone step.
 * The arguments give the country code, phone, uid and userId. On creation the fragment either
 * continues the 60-second resend countdown from the stored last request time or requests a code at
 * once. The typed code is copied into one box per digit, and next is enabled only when the code
 * fills every box. Next sends checkClonePrefix, a correct CHECKPREFIX result triggers
 * requestCloneRandomUser, and a successful result from that adds
 * CloneVerificationAccountContentFragment. A non-cancelable loading dialog covers each request.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.goods.CheckCloneType;
import com.game.net.GameBuddyRequests;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.lanvalix.api.AuthApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.auth.utils.AuthLogger;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneInputVerificationCodeFragment extends LazyFragment {

    @BindView(R.id.id_phone_phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.id_phone_verification_root_view)
    ViewGroup verificationRootView;
    @BindView(R.id.id_phone_verification_send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.id_phone_next)
    TextView nextStepView;
    @BindView(R.id.id_phone_verification_et)
    EditText verificationEt;
    protected LoadingDialog loadingDialog;
    /**
     * Only one timer exists at a time: startCountdown replaces it and onDestroy cancels it.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Must parse as an int because verifyCode passes Integer.valueOf(countryCode); a non-numeric
     * value throws NumberFormatException there.
     */
    private String countryCode;
    private String phone;
    private long uid;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_input_verification_code;
    }

    @Override
    protected void onCreateContentView(View viewRoot, LayoutInflater layoutInflater, Bundle bundle) {
        //loadingDialog是否可取消
        loadingDialog = LoadingDialog.create(getActivity());
        loadingDialog.setCancelable(false);

        if (CheckUtils.isNotNull(getArguments())) {
            this.countryCode = getArguments().getString("code");
            this.phone = getArguments().getString("phone");
            this.uid = getArguments().getLong("uid");
            this.userId = getArguments().getInt("userId");
        }

        // For example, code "1" and phone "5550100" display as "+1 5550100".
        String codeTxt = "+" + countryCode + " " + phone;
        TextViewUtils.setText(phoneNumTv, codeTxt);

        setupCodeInput();

        ViewUtil.setOnClickListener(sendCodeTv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送验证码
                if (CheckUtils.isNotNull(sendCodeTv)) {
                    LoadingDialog.showLoading(loadingDialog);
                    AuthApi.getVcode(getTagName(), countryCode, phone);
                }
            }
        });

        // The last request time is looked up per pair of country code and phone number.
        long lastRequestCodeTime = DeviceInfoPref.getMobileLoginLastRequestCodeTime(countryCode, phone);
        long interval = System.currentTimeMillis() - lastRequestCodeTime;
        // For example, a request 25 s ago gives interval 25000 and remaining 35000, so the resend
        // label counts down from about 35 s and stays disabled. At 60 s or more, a new code is
        // requested right away.
        if (interval < 60 * 1000) {
            //启动CountDownTimer
            long remaining = 60 * 1000 - interval;
            if (remaining <= 0) {
                remaining = 60000L;
            }
            startCountdown(remaining);
        } else {
            TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(sendCodeTv, true);
            LoadingDialog.showLoading(loadingDialog);
            // The result comes to onPhoneVcodeGetHandlerResult, which starts a full 60 s countdown
            // on success.
            AuthApi.getVcode(getTagName(), countryCode, phone);
        }

        ViewUtil.setOnClickListener(nextStepView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyCode();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
    }

    /**
     * An empty code sends nothing; a full code is sent with userId, country code and phone.
     */
    private void verifyCode() {
        if (CheckUtils.isNotNull(verificationEt)) {
            String code = verificationEt.getText().toString();
            if (CheckUtils.isNotEmptyString(code)) {
                LoadingDialog.showLoading(loadingDialog);
                GameBuddyRequests.checkClonePrefix(getTagName(), userId, code, Integer.valueOf(countryCode), phone);
            }
        }
    }

    /**
     * The number of boxes is the child count of verificationRootView, and each child must be a
     * ViewGroup whose first child is a TextView. For example, with 6 boxes and code "123", boxes 0
     * to 2 show 1, 2 and 3, boxes 3 to 5 are hidden, and next stays disabled.
     */
    private void updateCodeDigits(String code) {
        //验证码长度
        int length = CheckUtils.isStringEmpty(code) ? 0 : code.length();
        //整个框的验证码位数
        int totalDigit = verificationRootView.getChildCount();
        ViewUtil.setEnabled(nextStepView, length == totalDigit);
        // With no code, every box's first child is hidden without being cast to TextView.
        if (length == 0) {
            for (int i = 0; i < totalDigit; i++) {
                ViewGroup numContainer = (ViewGroup) verificationRootView.getChildAt(i);
                View view = numContainer.getChildAt(0);
                ViewVisibleUtils.setVisibleGone(view, false);
            }
        } else {
            for (int i = 0; i < totalDigit; i++) {
                ViewGroup viewGroup = (ViewGroup) verificationRootView.getChildAt(i);
                TextView childAt = (TextView) viewGroup.getChildAt(0);
                if (i < length) {
                    TextViewUtils.setText(childAt, String.valueOf(code.charAt(i)));
                    ViewVisibleUtils.setVisibleGone(childAt, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(childAt, false);
                }
            }
        }
    }

    private void setupCodeInput() {
        // All digit boxes start hidden and next starts disabled.
        updateCodeDigits(null);

        // The boxes only display the code; the text itself lives in verificationEt, so a tap on
        // the boxes gives focus to the edit field and raises the keyboard.
        verificationRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                verificationEt.setFocusable(true);
                verificationEt.requestFocus();
                KeyboardUtils.showKeyBoard(verificationEt);
            }
        });
        verificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateCodeDigits(verificationEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The previous timer is cancelled first so only one timer writes to the label. Resend is
     * disabled until onFinish. Ticks come every second, and the seconds are truncated, so 34999 ms
     * shows "(34s)".
     */
    private void startCountdown(long millisInFuture) {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code) + "(" + (int) (millisUntilFinished / 1000) + "s" + ")");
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

    @Subscribe
    public void onPhoneVcodeGetHandlerResult(PhoneVcodeGetHandler.Result result) {
        // The null check skips results that arrive once the views are no longer bound.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getTagName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                if (CheckUtils.isNotNull(verificationEt)) {
                    verificationEt.setFocusable(true);
                    verificationEt.requestFocus();
                    KeyboardUtils.showKeyBoardOnStart(verificationEt);
                }
                // After a successful send the full 60 s wait applies.
                startCountdown(60 * 1000L);
            } else {
                AuthLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneVcodeGet:" + result.errorCode);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CheckUtils.isNotNull(verificationEt)) {
            verificationEt.setFocusable(true);
            verificationEt.requestFocus();
            KeyboardUtils.showKeyBoard(verificationEt);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and the timer cancelled here so that neither outlives the
        // fragment and the timer stops updating sendCodeTv.
        LoadingDialog.dismissLoading(loadingDialog);
        super.onDestroy();
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe
    public void onCheckCloneHandlerResult(CheckCloneHandler.Result result) {
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getTagName())) {
            // Success needs the flag, the CHECKPREFIX type and hasCorrectVer. The dialog then
            // stays up until the random-user result arrives.
            if (result.flag && result.checkCloneType.code == CheckCloneType.CHECKPREFIX.code
                    && result.checkCloneBean.hasCorrectVer) {
                GameBuddyRequests.requestCloneRandomUser(getTagName(), uid);
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onCloneRandomUserHandlerResult(CloneRandomUserHandler.Result result) {
        // The dialog is dismissed for every random-user result, before the sender is checked.
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.isSenderEqualTo(getTagName())) {
            KeyboardUtils.hideKeyBoard(getActivity(), verificationEt);

            if (result.flag) {
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid", result.cloneUid);
                    activity.addFragment(new CloneVerificationAccountContentFragment(), bundle);
                }
            } else {
                // On failure the error code is taken from cloneUserRsp.
                NetErrorHandler.showErrorCode(result.cloneUserRsp.getErrorCode());
            }
        }
    }
}
