/*
 * Shows one of three account security checks chosen by the intent's "type" extra: a phone code, a
 * Facebook re-login, or a web question flow. The outcome arrives through event-bus subscriptions.
 * initVerificationView copies all intent extras into fields and sets the texts. onClick starts the
 * chosen check, and the @Subscribe handlers carry it on. The Facebook path runs in order: onClick
 * shows the loading dialog and starts auth, onAuthTokenResult sends the token to queryFacebook,
 * and onFacebookQueryResult compares the returned id with the expected one.
 */
package com.game.ui.loginforsaudi;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifyEvent;
import base.auth.model.PhoneVerifySuccessEvent;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.sys.web.WebNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.net.GameNetRequests2;
import com.game.net.cache.NetErrorHandler;
import com.lanvalix.api.AccountApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.net.handler.FacebookQueryHandler;

import app.util.CheckUtils;
import app.bridge.AppServices;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AccountSecurityVerificationActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_verification_tips_text)
    TextView verificationTipsText;

    /**
     * Both this view and verificationWithAnswerText send their clicks to onClick through the
     * binding class.
     */
    @BindView(R.id.id_verification_text)
    TextView verificationText;

    @BindView(R.id.id_verification_tips_text_with_answer)
    TextView verificationWithAnswerText;

    /**
     * Decides which texts initVerificationView shows and which action a tap on
     * id_verification_text starts.
     */
    private SecurityVerificationType verificationType;
    /**
     * Facebook id that the freshly signed-in account must match in onFacebookQueryResult.
     */
    private String facebookId;

    /**
     * initVerificationView overwrites this initial value with the intent's "code" extra, so it
     * only holds before that call.
     */
    private String countryCode = "966";
    private String phone;
    /**
     * verifyLink1, verifyLink2 and userId are passed together to the login-verify web view, and
     * verifyLink2 alone is opened after a successful phone or Facebook check.
     */
    private String verifyLink1;
    private String verifyLink2;
    private long userId;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initVerificationView writes to the bound text views.
        setContentView(R.layout.activity_account_security_verification);

        initVerificationView();
    }

    private void initVerificationView() {
        // getIntExtra yields -1 when "type" is missing. If the resulting type matches none of the
        // three branches below, the texts stay as the layout defines them.
        verificationType = SecurityVerificationType.valueOf(getIntent().getIntExtra("type", -1));
        facebookId = getIntent().getStringExtra("facebook");
        countryCode = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        verifyLink1 = getIntent().getStringExtra("loginVerifyLink1");
        verifyLink2 = getIntent().getStringExtra("loginVerifyLink2");
        userId = getIntent().getLongExtra("uid", 0L);


        commonToolbar.setToolbarClickListener(this);

        // Phone and Facebook show an underlined fallback link to the web question flow. Answer
        // hides it because its main button already opens that flow.
        if (verificationType == SecurityVerificationType.Phone) {
            TextViewUtils.setText(verificationTipsText, R.string.string_verification_with_phone_tips);
            TextViewUtils.setText(verificationText, R.string.string_send_verification_code);
            TextViewUtils.setText(verificationWithAnswerText, R.string.string_verification_tips_with_no_phone);
            ViewVisibleUtils.setVisibleInVisible(verificationWithAnswerText, true);
            setUnderlineStyle();
        } else if (verificationType == SecurityVerificationType.Facebook) {
            TextViewUtils.setText(verificationTipsText, R.string.string_verification_with_fb_tips);
            TextViewUtils.setText(verificationText, R.string.string_game_login_with_facebook);
            TextViewUtils.setText(verificationWithAnswerText, R.string.string_verification_tips_with_no_fb);
            ViewVisibleUtils.setVisibleInVisible(verificationWithAnswerText, true);
            setUnderlineStyle();
        } else if (verificationType == SecurityVerificationType.Answer) {
            TextViewUtils.setText(verificationTipsText, R.string.string_verification_with_msg_tips);
            TextViewUtils.setText(verificationText, R.string.string_start_verification);
            ViewVisibleUtils.setVisibleInVisible(verificationWithAnswerText, false);
        }

    }

    @OnClick({R.id.id_verification_text, R.id.id_verification_tips_text_with_answer})
    public void onClick(View view) {
        // Drops rapid repeat taps on top of the debouncing done by the binding's listeners.
        if (CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.id_verification_text:
                if (verificationType == SecurityVerificationType.Phone) {
                    // The outcome comes back later as a PhoneVerifyEvent or
                    // PhoneVerifySuccessEvent.
                    AppServices.showPhoneVerifyView(this, countryCode, phone, 6);
                } else if (verificationType == SecurityVerificationType.Facebook) {
                    // The dialog is created on first use and reused by the auth and query handlers
                    // below.
                    if (CheckUtils.isNull(loadingDialog))
                        loadingDialog = LoadingDialog.create(this);

                    LoadingDialog.showLoading(loadingDialog);
                    // The page name tags the request so onAuthTokenResult can ignore results
                    // addressed to other screens.
                    AuthActivityLauncher.startAuthTracked(
                            this,
                            getPageName(),
                            LoginType.Facebook);
                } else if (verificationType == SecurityVerificationType.Answer) {
                    WebNavigator.openWebViewWithLoginVerify(this, verifyLink1, verifyLink2, userId);
                }
                break;
            case R.id.id_verification_tips_text_with_answer:
                // The fallback link, shown for the phone and Facebook types, opens the same web
                // flow as the Answer type.
                WebNavigator.openWebViewWithLoginVerify(this, verifyLink1, verifyLink2, userId);
                break;
        }

    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logDebug("Bind onAuthTokenResult:" + result);
        // Results tagged with another sender are ignored, so only the auth started in onClick is
        // handled here.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    // Keeps the dialog up while the Facebook query runs; onFacebookQueryResult
                    // closes it.
                    LoadingDialog.showLoading(loadingDialog);
                    AccountApi.queryFacebook(getPageName(), result.getAuthToken());
                }
            } else {
                // A failed auth closes the dialog and leaves the user on this screen to try again.
                LoadingDialog.dismissLoading(loadingDialog);
            }
        }
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // Facebook账号对比
                if (CheckUtils.isEqual(result.fbOid, facebookId)) {
                    // When the ids match, open verifyLink2 and close this screen.
                    WebNavigator.openLink(this, verifyLink2);
                    onBackKey();
                } else {
                    // On a mismatch, reload the user for userId and report the failure, keeping
                    // this screen open.
                    GameNetRequests2.fetchByUid(getPageName(), userId);
                    ToastUtil.showResToast(R.string.string_verify_failed);
                }
            } else {
                // For a query error, show the message for its code; the dialog was already closed
                // above.
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }

    }

    @Subscribe
    public void onPhoneVerifyEvent(PhoneVerifyEvent event) {

        // Unlike the handlers above, this one does not filter by sender. Success opens verifyLink2
        // and failure reloads the user, and either way the screen closes.
        if (event.isSuccess) {
            WebNavigator.openLink(this, verifyLink2);
        } else {
            GameNetRequests2.fetchByUid(getPageName(), userId);
        }
        onBackKey();
    }

    @Subscribe
    public void onPhoneVerifySuccessEvent(PhoneVerifySuccessEvent event) {
        // The separate success event closes this screen directly.
        finish();
    }

    /**
     * No right-button action on this screen.
     */
    @Override
    public void onToolbarRightClick() {
    }

    @Override
    public void onToolbarBackClick() {
        onBackKey();
    }

    //添加下划线
    private void setUnderlineStyle() {
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on afterwards. Swapping these two lines would leave the text without
        // anti-aliasing.
        verificationWithAnswerText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        verificationWithAnswerText.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }
}
