/*
 * Verifies the user's identity before a password change, using either Facebook or a phone number,
 * as given by the "type" extra. In the Facebook case, tapping verify starts Facebook auth. The
 * returned token is queried, and the returned fbOid must equal the "facebook" extra before phone
 * auth opens. In the phone case, tapping verify opens phone verification with the country code and
 * number from the intent. A message below the button makes the email word a link that opens a mail
 * app addressed to support.
 */
package com.game.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.net.cache.NetErrorHandler;
import com.lanvalix.api.AccountApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.protocol.link.ClickableLinkSpan;

import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ModifyPwdVerifyActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_phone_num_text)
    TextView phoneNumText;
    @BindView(R.id.id_verify_text)
    TextView verifyText;
    @BindView(R.id.id_email_text)
    TextView emailText;

    /**
     * Created in initView. onClick creates it again if it is null.
     */
    private LoadingDialog progressHandle;
    /**
     * The "966" default is replaced in initView by the "code" extra, which is null when that extra
     * is absent.
     */
    private String countryCode = "966";
    private String phone;
    private SecurityVerificationType verificationType;
    /**
     * The Facebook oid this account must match. It is compared in onFacebookQueryResult.
     */
    private String facebookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd_verify);
        initView();
    }

    private void initView() {
        progressHandle = LoadingDialog.create(this);
        verificationType = SecurityVerificationType.valueOf(getIntent().getIntExtra("type", -1));
        facebookId = getIntent().getStringExtra("facebook");
        countryCode = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        commonToolbar.setToolbarClickListener(this);
        String str_phone;
        // Any type other than Facebook takes the phone branch.
        if (verificationType == SecurityVerificationType.Facebook) {
            TextViewUtils.setText(tipsText, R.string.string_bind_fb_before_change_pwd);
            TextViewUtils.setText(verifyText, R.string.string_game_login_with_facebook);
            ViewVisibleUtils.setVisibleGone(phoneNumText, false);
            str_phone = ResourceUtils.getString2(R.string.string_facebook_changed);
        } else {
            TextViewUtils.setText(tipsText, R.string.string_bind_phone_before_change_pwd);
            TextViewUtils.setText(verifyText, R.string.string_send_verification_code);
            ViewVisibleUtils.setVisibleGone(phoneNumText, true);
            // For example, code "966" and phone "501234567" show as "+966 501234567".
            TextViewUtils.setText(phoneNumText, "+" + countryCode + " " + phone);
            str_phone = ResourceUtils.getString2(R.string.string_phone_num_changed);
        }

        String str_email = ResourceUtils.getString2(R.string.string_email);

        SpannableString spanString = new SpannableString(str_phone);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD); // 粗体
        // The message must contain the email string. For example, a five-letter email word
        // starting at index 20 gets spans over 20 to 25.
        int spanStart_email = str_phone.indexOf(str_email);
        int spanEnd_email = spanStart_email + str_email.length();
        spanString.setSpan(boldSpan, spanStart_email, spanEnd_email, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        View.OnClickListener tipsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body has a description, ten blank lines, the user name, and the user id with
                // its label. The subject is null, so it is left out.
                sendEmail(ModifyPwdVerifyActivity.this, "support@service.example", null, getString(R.string.string_game_contact_us_email_text_describe) + "\n\n\n\n\n\n\n\n\n\n" + MeService.getMeUserName() + "\n" + getString(R.string.string_game_user_id) + " " + MeExtendUtils.getUserId());
            }
        };
        ClickableLinkSpan clickablePhoneSpan = new ClickableLinkSpan(tipsListener);
        // The clickable span only gets taps because of the LinkMovementMethod set below.
        spanString.setSpan(clickablePhoneSpan, spanStart_email, spanEnd_email, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int emailColor = ResourceUtils.getColor2(R.color.color3E93FD);
        ForegroundColorSpan foregroundColorSpan_email = new ForegroundColorSpan(emailColor);
        spanString.setSpan(foregroundColorSpan_email, spanStart_email, spanEnd_email, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), spanStart_email, spanEnd_email, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        emailText.setText(spanString);
        // A transparent highlight stops a tap on the link from leaving a colored background.
        emailText.setHighlightColor(Color.TRANSPARENT);
        emailText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @OnClick(R.id.id_verify_text)
    public void onClick(View view) {
        // Quick repeat taps are dropped here, on top of the debouncing listener set by the view
        // binding.
        if (CheckUtils.isFastClick())//防快速点击、双击
            return;

        int i = view.getId();
        if (i == R.id.id_verify_text) {
            if (verificationType == SecurityVerificationType.Facebook) {
                if (CheckUtils.isNull(progressHandle))
                    progressHandle = LoadingDialog.create(this);
                LoadingDialog.showLoading(progressHandle);
                // Auth is tagged with getPageName(), so only its own results pass the filters
                // below.
                AuthActivityLauncher.startAuthTracked(this, getPageName(), LoginType.Facebook);
            } else {
                AppServices.showPhoneVerifyView(this, countryCode, phone, 4);
            }
        }
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logDebug("Bind onAuthTokenResult:" + result);
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    // The loading dialog stays up through the query until onFacebookQueryResult
                    // dismisses it.
                    LoadingDialog.showLoading(progressHandle);
                    AccountApi.queryFacebook(getPageName(), result.getAuthToken());
                }
            } else {
                // A failed auth only hides the loading dialog and shows no message.
                LoadingDialog.dismissLoading(progressHandle);
            }
        }
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(progressHandle);
            if (result.flag) {
                // Verification passes only when the queried Facebook oid equals the one from the
                // intent.
                if (CheckUtils.isEqual(result.fbOid, facebookId)) {
                    AppServices.showPhoneAuth(this, 4);
                } else {
                    ToastUtil.showResToast(R.string.string_verify_failed);
                }

            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onToolbarLeftClick() {
        // The left toolbar button goes back. The right button and the extra option do nothing.
        onPageBack();
    }

    @Override
    public void onToolbarRightClick() {

    }

    /**
     * Sends an ACTION_SENDTO intent with a mailto URI, and adds the subject and body only if they
     * are non-empty. An empty recipient shows a toast without launching anything. Any Throwable,
     * such as having no app that handles the intent, shows the same toast and is logged. The
     * loading dialog is dismissed on every path.
     */
    private void sendEmail(Activity activity, String to, String subject, String body) {
        LoadingDialog.showLoading(progressHandle);
        try {
            if (CheckUtils.isStringEmpty(to)) {
                ToastUtil.showResToast(R.string.string_please_email_to_toptop);
                LoadingDialog.dismissLoading(progressHandle);
                return;
            }
            Intent send;
            send = new Intent(Intent.ACTION_SENDTO);
            String uriText = "mailto:" + to;
            send.setData(Uri.parse(uriText));
            if (CheckUtils.isNotEmptyString(subject)) {
                send.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (CheckUtils.isNotEmptyString(body)) {
                send.putExtra(Intent.EXTRA_TEXT, body);
            }
            activity.startActivity(send);
            LoadingDialog.dismissLoading(progressHandle);
        } catch (Throwable throwable) {
            LoadingDialog.dismissLoading(progressHandle);
            ToastUtil.showResToast(R.string.string_please_email_to_toptop);
            TopLogger.logThrowable(throwable);
        }
    }
}
