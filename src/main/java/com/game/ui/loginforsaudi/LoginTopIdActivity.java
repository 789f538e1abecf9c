/*
 * A login screen where the user signs in with an ID and password, or moves to phone, Facebook or
 * SnapChat sign-in, on a layout picked from a recommended login type. onCreate reads the intent
 * extras, requests the game config and then runs submitLoginInit, which binds views, wires the
 * input checks, prefills saved credentials and lays out the screen. Server replies arrive as Otto
 * @Subscribe events: a config result can swap layouts with a cross-fade, and an ID-login result
 * either finishes login or opens a security verification screen. In the verification case
 * loginJson and the submitted credentials are kept until a PhoneVerifySuccessEvent finishes the
 * login through LoginHelper.
 */
package com.game.ui.loginforsaudi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.auth.library.mobile.EventRegistrar;
import base.auth.model.AuthResult;
import base.auth.model.AuthResultType;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifySuccessEvent;
import base.auth.model.StatPoint;
import base.auth.utils.AuthActivityLauncher;
import base.common.app.AppInfoUtils;
import base.sys.activity.auth.BaseLoginActivity;
import base.sys.test.TestApiChangeActivity;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.SecurityVerificationType;
import com.game.model.event.LoginEvent;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameConfigHandler;
import com.game.sys.ApkUpdateHelper;
import com.game.ui.dialog.ForgetPwdDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameLogger;
import com.game.util.LoginHelper;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.StatReporter;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.LoadingDialogManager;
import com.lanvalix.dialog.SsoDialogHelper;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.login.ui.MicoPhoneNumCheckActivity;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthSnapChatHandler;
import com.lanvalix.net.handler.auth.LoginWithTopidHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.ForbidEventResult;
import com.lanvalix.protocol.span.ProtocolTextHelper;

import app.analytics.EventTracker;
import app.bridge.AppServices;
import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import game.pref.GameUserPref;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Social sign-in results are handled by BaseLoginActivity; each override here calls super first
 * and then adds stat points, exception reports or saved preferences.
 */
public class LoginTopIdActivity extends BaseLoginActivity implements CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_login_title)
    TextView loginTitle;
    @BindView(R.id.id_toptop_id_et)
    EditText toptopIdEt;
    @BindView(R.id.id_password_et)
    EditText toptoppwdEt;
    @BindView(R.id.id_phone_next)
    TextView loginNextBtn;

    // 默认UI
    @BindView(R.id.id_default_login_linear)
    LinearLayout defaultLoginLinear;
    @BindView(R.id.id_forgot_pwd)
    TextView forgotPwd;

    // 推荐
    @BindView(R.id.id_recommend_login_linear)
    LinearLayout recommendLoginLinear;

    // other view
    @BindView(R.id.id_login_other_for_facebook_view)
    View loginOtherFacebookView;
    @BindView(R.id.id_login_other_for_snapchat_view)
    View loginOtherSnapChatView;
    @BindView(R.id.id_login_other_for_phone_view)
    View loginOtherMobileView;
    // centerd
    @BindView(R.id.id_login_with_phone_frame)
    FrameLayout loginWithPhoneFrame;
    @BindView(R.id.id_login_with_fb_frame)
    FrameLayout loginWithFbFrame;
    @BindView(R.id.id_login_with_snapchat_frame)
    FrameLayout loginWithSnapChatFrame;
    @BindView(R.id.id_login_for_snapchat_view)
    View snapChatLoginSmallView;

    @BindView(R.id.id_login_terms_tv)
    TextView termsTv;
    @BindView(R.id.id_login_change_ip_tv)
    View testChangeIpView;

    /**
     * Set from the "isFromOut" extra. When true the toolbar is hidden and the title shown, the
     * toolbar back click does nothing and onKeyDown returns false for the back key.
     */
    private boolean fromOut;

    /**
     * Recommended login method that drives updateLoginLayout. It comes from the "recommendType"
     * extra (default 0) and is replaced whenever a successful GameConfigHandler result arrives.
     */
    private LoginType loginType;

    /**
     * Set only when an ID login needs extra verification; it must be non-null for
     * onPhoneVerifySuccessEvent to finish the login.
     */
    private JsonNode loginJson;
    /**
     * Uid from the login result's userInfo when present, passed to the verification screen.
     * Without userInfo it keeps its previous value, initially 0.
     */
    private long userUid;

    /**
     * Trimmed ID and password captured in submitLogin, so the verified login can be finished later
     * with the same credentials.
     */
    private String savedTopId;
    private String savedPassword;

    @BindView(R.id.id_phone_verification_password_show_iv)
    ImageView passwordShowIv;

    private AnimatorSet pulseAnimatorSet;

    /**
     * Scales the view between 1.0 and 1.04 on both axes, 750 ms each way, reversing forever. The
     * latest set is kept, so a new call cancels the previous one and onDestroy cancels the last.
     */
    private void startPulseAnimation(View view) {
        ValueAnimator xValueAnimator = ObjectAnimator.ofFloat(view, "scaleX",
                1.0f, 1.04f);
        ValueAnimator yValueAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.00f, 1.04f);

        xValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        xValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        yValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        yValueAnimator.setRepeatMode(ValueAnimator.REVERSE);

        xValueAnimator.setDuration(750);
        yValueAnimator.setDuration(750);

        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() starts both axes together, so the view grows evenly instead of stretching
        // on one axis.
        animatorSet.play(xValueAnimator).with(yValueAnimator);
        pulseAnimatorSet = animatorSet;
        animatorSet.start();
    }


    /**
     * The eye icon's selected state records whether the password is shown. The null check keeps
     * the toggle from running when the icon is not bound.
     */
    private void togglePasswordVisible() {
        if (CheckUtils.isNotNull(passwordShowIv)) {
            boolean visible = !passwordShowIv.isSelected();
            ViewUtil.setSelect(passwordShowIv, visible);
            // Selected means plain text, unselected means masked, matching the masked default set
            // in submitLoginInit.
            toptoppwdEt.setTransformationMethod(visible ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String pwd = toptoppwdEt.getText().toString();
            toptoppwdEt.setText(pwd);
            TextViewUtils.setSelection(toptoppwdEt);
        }
    }

    private void submitLoginInit() {

        ButterKnife.bind(this);

        commonToolbar.setToolbarClickListener(this);

        ToolbarHelper.setToolbarTitle(commonToolbar, R.string.signin);

        ProtocolTextHelper.setProtocolText(termsTv, this, R.color.colorA6B0BD);

        toptopIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Both watchers use the same rule on both fields, so whichever field changes, the
            // button state reflects the pair. Font size uses trimmed text, but the enable check
            // does not: an ID of " " stays 16sp normal yet still counts as filled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    toptopIdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    toptopIdEt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    toptopIdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    toptopIdEt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                String topId = toptopIdEt.getText().toString();
                String password = toptoppwdEt.getText().toString();
                boolean enable = CheckUtils.isNotEmptyString(password) && CheckUtils.isNotEmptyString(topId);
                ViewUtil.setEnabled(loginNextBtn, enable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        toptoppwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    toptoppwdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    toptoppwdEt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    toptoppwdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    toptoppwdEt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                String topId = toptopIdEt.getText().toString();
                String password = toptoppwdEt.getText().toString();
                boolean enable = CheckUtils.isNotEmptyString(password) && CheckUtils.isNotEmptyString(topId);
                ViewUtil.setEnabled(loginNextBtn, enable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Masked by default; togglePasswordVisible expects the unselected icon to mean masked.
        toptoppwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Starts disabled. The setText calls below fire the watchers, so when a saved ID and
        // password both exist the button ends up enabled.
        ViewUtil.setEnabled(loginNextBtn,false);

        long topId = MeExtendUtils.getTopId();
        // A stored ID of zero means none is saved; e.g. 12345 is shown as "12345".
        if (!CheckUtils.isZeroLong(topId)) {
            toptopIdEt.setText(topId + "");
            TextViewUtils.setSelection(toptopIdEt);
        }

        if (CheckUtils.isNotEmptyString(MeExtendUtils.getUserPwd())) {
            toptoppwdEt.setText(MeExtendUtils.getUserPwd());
        }

        // Same toolbar/title switch as in onNewIntent; a visit from outside shows only the title,
        // with no toolbar back button.
        if (fromOut) {
            ViewVisibleUtils.setVisibleGone(commonToolbar, false);
            ViewVisibleUtils.setVisibleGone(loginTitle,true);
        } else {
            ViewVisibleUtils.setVisibleGone(commonToolbar, true);
            ViewVisibleUtils.setVisibleGone(loginTitle,false);
        }


        forgotPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgotPwd.getPaint().setAntiAlias(true);

        // The test entry for changing the API address is only visible in debug builds.
        ViewVisibleUtils.setVisibleGone(testChangeIpView, AppInfoUtils.INSTANCE.isDebug());

        StatPoint.startRegister(StatPoint.login_page_show);

        // First layout uses the type from the intent and no animation; a later config result may
        // animate to another layout.
        updateLoginLayout(this.loginType, false);
    }

    /**
     * Fades the hidden layout out over 250 ms, then swaps visibility and fades the other layout in
     * over 250 ms, 500 ms in all. The shown layout becomes visible only when the fade-out ends, so
     * the two never show together.
     */
    private void crossFadeLayouts(final LinearLayout linearLayoutShow, final LinearLayout linearLayoutHide) {

        // Animate the hide selection view to fade out.
        final ObjectAnimator animatorHide = ObjectAnimator.ofFloat(linearLayoutHide, "alpha", 1, 0);
        animatorHide.setDuration(250);

        // When the fade out ends, show the other view and fade it in.
        animatorHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewVisibleUtils.setVisibleGone(linearLayoutHide, false);
                ViewVisibleUtils.setVisibleGone(linearLayoutShow, true);


                final ObjectAnimator animatorReveal = ObjectAnimator.ofFloat(linearLayoutShow, "alpha", 0, 1);
                animatorReveal.setDuration(250);
                animatorReveal.start();
            }
        });

        animatorHide.start();
    }

    /**
     * Runs on the next button. It hides the keyboard, checks length, shows the loading dialog and
     * sends the request; the reply arrives in onLoginWithTopidHandler, matched by page name.
     */
    private void submitLogin() {

        KeyboardUtils.hideKeyBoard(this, toptopIdEt);
        KeyboardUtils.hideKeyBoard(this, toptoppwdEt);

        String pwd = toptoppwdEt.getText().toString();

        // Length is checked on the untrimmed text, 6 to 20 inclusive: 5 characters gives the
        // toast, 6 and 20 pass, 21 gives the toast.
        if (CheckUtils.isStringEmpty(pwd) || pwd.length() < 6 || pwd.length() > 20) {
            ToastUtil.showResToast(R.string.password_length);
        } else {
            setLoginLoading(true, false);
            savedTopId = toptopIdEt.getText().toString().trim();
            // The password is trimmed only here, so "  abcd  " passes the check with 8 characters
            // but "abcd" is sent.
            savedPassword = toptoppwdEt.getText().toString().trim();
            AuthApi.loginWithTopid(getPageName(), savedTopId, savedPassword);
        }

        // The click stat is reported whether or not the password passed the check.
        StatReporter.reportStatPointIfValid(StatPoint.login_page_click_check);
    }

    @OnClick({R.id.id_login_with_phone_frame, R.id.id_login_for_phone_view, R.id.id_login_other_for_phone_view,
            R.id.id_login_with_fb_frame, R.id.id_login_other_for_facebook_view, R.id.id_login_for_facebook_view,
            R.id.id_login_with_snapchat_frame, R.id.id_login_other_for_snapchat_view, R.id.id_login_for_snapchat_view,
            R.id.id_phone_next, R.id.id_forgot_pwd, R.id.id_toptop_help_text,
            R.id.id_login_change_ip_tv,
            R.id.id_phone_verification_password_show_iv})
    public void onclick(View view) {
        // Rapid repeat clicks are dropped, which stops duplicate logins or duplicate screens.
        if (CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // Each method has three views that do the same thing: the centred frame in the
            // recommended layout, the small view in its other-methods row and the view in the
            // default layout.
            case R.id.id_login_with_phone_frame:
            case R.id.id_login_for_phone_view:
            case R.id.id_login_other_for_phone_view:
                StatPoint.startRegister(StatPoint.page_login_click_phone);

                ActivityNavigator.start(this, MicoPhoneNumCheckActivity.class);
                break;
            case R.id.id_login_with_fb_frame:
            case R.id.id_login_other_for_facebook_view:
            case R.id.id_login_for_facebook_view:
                StatPoint.startRegister(StatPoint.page_login_click_fb);

                AuthActivityLauncher.startAuthTracked(this, getPageName(), LoginType.Facebook);
                break;
            case R.id.id_login_with_snapchat_frame:
            case R.id.id_login_other_for_snapchat_view:
            case R.id.id_login_for_snapchat_view:
                StatPoint.startRegister(StatPoint.page_login_click_snapchat);

                // Only SnapChat shows the loading dialog before auth starts; onThirdLoginBackEvent
                // later replaces it with a cancelable one.
                setLoginLoading(true, false);
                AuthActivityLauncher.startAuthTracked(this, getPageName(), LoginType.SnapChat);
                break;
            case R.id.id_phone_next:
                StatPoint.startRegister(StatPoint.page_login_click_topid);
                submitLogin();
                break;
            case R.id.id_forgot_pwd:
                ForgetPwdDialog.show(getSupportFragmentManager());
                break;
            case R.id.id_login_change_ip_tv:
                TestApiChangeActivity.start(this);
                break;
            case R.id.id_phone_verification_password_show_iv:
                togglePasswordVisible();
                break;
            case R.id.id_toptop_help_text:
                AppServices.dismissLogin(this);
                break;

        }
    }

    /**
     * Facebook, MOBILE, or SnapChat on KitKat and later select the recommended layout; any other
     * type selects the default layout. Each branch acts only when its target layout is not visible
     * yet, so while the recommended layout shows, a change from Facebook to MOBILE leaves the
     * frames as they were.
     */
    private void updateLoginLayout(LoginType recommendLoginType, boolean isAnimate) {
        if (LoginType.Facebook == recommendLoginType
                || (LoginType.SnapChat == recommendLoginType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                || LoginType.MOBILE == recommendLoginType) {

            if (recommendLoginLinear.getVisibility() != View.VISIBLE) {

                // Exactly one centred frame is shown and pulsed for the recommended type.
                ViewVisibleUtils.setVisibleGone(loginWithPhoneFrame, LoginType.MOBILE == recommendLoginType);
                ViewVisibleUtils.setVisibleGone(loginWithFbFrame, LoginType.Facebook == recommendLoginType);
                ViewVisibleUtils.setVisibleGone(loginWithSnapChatFrame, LoginType.SnapChat == recommendLoginType);

                if (LoginType.Facebook == recommendLoginType)
                    startPulseAnimation(loginWithFbFrame);
                else if (LoginType.MOBILE == recommendLoginType)
                    startPulseAnimation(loginWithPhoneFrame);
                else if (LoginType.SnapChat == recommendLoginType)
                    startPulseAnimation(loginWithSnapChatFrame);

                // The other-methods row hides the recommended method so it is not offered twice;
                // SnapChat also needs KitKat or later.
                ViewVisibleUtils.setVisibleGone(loginOtherSnapChatView, LoginType.SnapChat != recommendLoginType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
                ViewVisibleUtils.setVisibleGone(loginOtherFacebookView, LoginType.Facebook != recommendLoginType);
                ViewVisibleUtils.setVisibleGone(loginOtherMobileView, LoginType.MOBILE != recommendLoginType);

                // Without animation both layouts are switched at once, as on first setup.
                if (isAnimate) {
                    if (recommendLoginLinear.getVisibility() != View.VISIBLE) {
                        crossFadeLayouts(recommendLoginLinear, defaultLoginLinear);
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(recommendLoginLinear, true);
                    ViewVisibleUtils.setVisibleGone(defaultLoginLinear, false);
                }
            }
        } else {
            if (defaultLoginLinear.getVisibility() != View.VISIBLE) {
                // The small SnapChat entry in the default layout is shown only on KitKat or later.
                ViewVisibleUtils.setVisibleGone(snapChatLoginSmallView, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);

                if (isAnimate) {
                    crossFadeLayouts(defaultLoginLinear, recommendLoginLinear);
                } else {
                    ViewVisibleUtils.setVisibleGone(defaultLoginLinear, true);
                    ViewVisibleUtils.setVisibleGone(recommendLoginLinear, false);
                }


                TextViewUtils.setTextColor(forgotPwd, ResourceUtils.getColor2(R.color.color3E93FD));
            }
        }
    }

    /**
     * Reports an app exception with the error code and login type value, but only for results sent
     * by this page that failed with a code other than the one meaning the social account must
     * first be registered.
     */
    private void reportLoginFailure(BaseResult result, LoginType type) {
        if (result.isSenderEqualTo(getPageName())) {
            if (!result.flag && !RestApiError.isNeedRegisterSocialAccount(result.errorCode)) {
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.putString("msg", "登录接口调用失败");
                jsonBuilder.putInt("errorCode", result.errorCode);
                jsonBuilder.putInt("loginType", type.value());
                jsonBuilder.close();
                StatReporter.reportAppException(AppFunExceptionTypeEnum.ThirdLoginOtherException, jsonBuilder.toString());
            }
        }
    }

    /**
     * The status bar flag and translucent bar are set before super.onCreate. The config request is
     * sent early, so onApkUpdateInfo may later switch the layout. A ban dialog opens when either
     * the content or the time extra is non-empty, and submitLoginInit runs last, after
     * setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useDefaultStatusBar = false;
        ActivityUiUtils.setTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_for_saudi);

        fromOut = getIntent().getBooleanExtra("isFromOut", false);

        GameNetRequests2.fetchGameConfigByOptions(true,true,true);

        this.loginType = LoginType.valueOf(getIntent().getIntExtra("recommendType", 0));

        String forbidContent = getIntent().getStringExtra("content");
        String forbidTime = getIntent().getStringExtra("time");
        String btnStr = getIntent().getStringExtra("clickStr");
        String btnClickLink = getIntent().getStringExtra("url");
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            SsoDialogHelper.startForbidActivity(this, forbidContent, forbidTime, btnStr, btnClickLink);
        }
        submitLoginInit();
    }

    /**
     * The loading dialog is dismissed so it does not outlive the screen. The pulse repeats
     * forever, so it is cancelled here.
     */
    @Override
    protected void onDestroy() {
        setLoginLoading(false, false);
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }

        super.onDestroy();
    }

    /**
     * The forced-update check runs on every config result, even failed ones; only a successful
     * result changes loginType and cross-fades the layout.
     */
    @Subscribe
    public void onApkUpdateInfo(GameConfigHandler.Result result) {
        ApkUpdateHelper.showForceUpdateIfNeeded(this);
        if (result.flag) {

            this.loginType = LoginType.valueOf(result.recommendType);

            updateLoginLayout(this.loginType, true);
        }
    }

    /**
     * Same ban rule as the intent extras in onCreate: a non-empty content or time opens the ban
     * screen.
     */
    @Subscribe
    public void onForbidEventResult(ForbidEventResult result) {
        String forbidContent = result.forbidContent;
        String forbidTime = result.forbidTime;
        String btnStr = result.btnStr;
        String btnClickLink = result.btnClickLink;
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            SsoDialogHelper.startForbidActivity(this, forbidContent, forbidTime, btnStr, btnClickLink);
        }
    }

    /**
     * A CLOSE_LOGIN_PAGE event leaves the screen through the same onBackKey path as the back key.
     */
    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (event.isMatchEvent(GameEventType.CLOSE_LOGIN_PAGE)) {
            onBackKey();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When fromOut is true, the back key runs neither onBackKey nor the superclass handling;
        // otherwise onBackKey runs and then the superclass handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (fromOut) {
                return false;
            }
            onBackKey();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ignores replies sent for other pages and dismisses the loading dialog. There are three
     * outcomes: a success on a safe device with user info stores the guide preferences, updates
     * the user and shows recharge; a success on an unsafe device routes to verification; a failure
     * shows a ban screen or an error tip.
     */
    @Subscribe
    public void onLoginWithTopidHandler(LoginWithTopidHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        setLoginLoading(false, false);

        if (result.flag) {
            if (result.isSafeDevice) {
                if (!CheckUtils.isNull((result.userInfo))) {
                    GameUserPref.setNewUserGuide(result.newUserGuideType);
                    GameUserPref.setHomeDeepLinkAb(result.deepLinkAB);
                    EventTracker.trackEvent("login");
                    AppServices.updateUserInfo(result.userInfo);
                    AppServices.showRecharge(this);
                    StatPoint.startRegister(StatPoint.login_page_click_check_success);

                } else {
                    ApiErrorTips.showErrorWithCode(result.errorCode, true);
                }
            } else {
                // With no verification data there is nothing to open, so only the error tip is
                // shown.
                if (CheckUtils.isNotNull(result.loginVerifyBean)) {

                    if (CheckUtils.isNotNull(result.userInfo)) {
                        userUid = result.userInfo.getUid();
                    }

                    // Stored before the type checks. Even when no verification screen opens, a
                    // later PhoneVerifySuccessEvent can still finish a login with it.
                    loginJson = result.loginVerifyBean.loginJson; //存储loginJson

                    // Type 0 is phone, 1 Facebook and 2 question-answer verification. Each needs
                    // both verify links to be valid, type 0 also a phone number and type 1 an
                    // fbOid; anything else shows the error tip.
                    if (result.loginVerifyBean.type == 0 && CheckUtils.isValidString(result.loginVerifyBean.phoneNum) &&
                            CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink1)
                            && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink2)) {

                        String countryCode = "";
                        String phoneNumber = result.loginVerifyBean.phoneNum;

                        // The split happens at the first '-': "12-345678" gives country code "12"
                        // and number "345678". Without '-' the country code stays empty and the
                        // whole string is the number.
                        if (result.loginVerifyBean.phoneNum.contains("-")) {
                            countryCode = result.loginVerifyBean.phoneNum.substring(0, result.loginVerifyBean.phoneNum.indexOf("-"));
                            phoneNumber = result.loginVerifyBean.phoneNum.substring(result.loginVerifyBean.phoneNum.indexOf("-") + 1);
                        }
                        GameNavigator.openAccountSecurityVerification(this, SecurityVerificationType.Phone.value(), "", countryCode,
                                phoneNumber, result.loginVerifyBean.loginVerifyLink1, result.loginVerifyBean.loginVerifyLink2, userUid);
                    } else if (result.loginVerifyBean.type == 1 && CheckUtils.isValidString(result.loginVerifyBean.fbOid)
                            && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink1)
                            && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink2)) {

                        GameNavigator.openAccountSecurityVerification(this, SecurityVerificationType.Facebook.value(),
                                result.loginVerifyBean.fbOid, "", "", result.loginVerifyBean.loginVerifyLink1, result.loginVerifyBean.loginVerifyLink2, userUid);
                    } else if (result.loginVerifyBean.type == 2 && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink1)
                            && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink2)) {

                        GameNavigator.openAccountSecurityVerification(this, SecurityVerificationType.Answer.value(),
                                "", "", "", result.loginVerifyBean.loginVerifyLink1,
                                result.loginVerifyBean.loginVerifyLink2, userUid);
                    } else {
                        ApiErrorTips.showErrorWithCode(result.errorCode, true);
                    }
                } else {
                    ApiErrorTips.showErrorWithCode(result.errorCode, true);
                }
            }
        } else {
            GameLogger.GameLog.logDebug("result.errorCode: " + result.errorCode);

            // The ban screen opens only when the error code passes isUglyUserError and the content
            // or time is non-empty; otherwise only the error tip shows.
            if (ApiErrorTips.isUglyUserError(result.errorCode) &&
                    (CheckUtils.isNotEmptyString(result.forbidContent) || CheckUtils.isNotEmptyString(result.forbidTime))) {
                AppServices.showShare(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
            } else {
                ApiErrorTips.showErrorWithCode(result.errorCode, true);
            }
        }
    }

    /**
     * Finishes a login held for verification, using the credentials from the last submit. With no
     * stored loginJson the event is ignored.
     */
    @Subscribe
    public void onPhoneVerifySuccessEvent(PhoneVerifySuccessEvent event) {
        if (CheckUtils.isNotNull((event)) && CheckUtils.isNotNull(loginJson)) {
            LoginHelper.login(this, loginJson, savedTopId, savedPassword);
        }
    }

    @Override
    public void onToolbarBackClick() {
        // Does nothing when fromOut is true; otherwise it hides the keyboard for both fields
        // before leaving.
        if (!fromOut) {
            KeyboardUtils.hideKeyBoard(this, toptopIdEt);
            KeyboardUtils.hideKeyBoard(this, toptoppwdEt);
            onBackKey();
        }
    }

    @Override
    public void onToolbarExtraClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * Reruns the extras handling from onCreate but not submitLoginInit. The new loginType is not
     * applied here; the layout changes only when the refetched config result reaches
     * onApkUpdateInfo.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        fromOut = getIntent().getBooleanExtra("isFromOut", false);

        this.loginType = LoginType.valueOf(getIntent().getIntExtra("recommendType", 0));

        GameNetRequests2.fetchGameConfigByOptions(true,true,true);

        String forbidContent = intent.getStringExtra("content");
        String forbidTime = intent.getStringExtra("time");
        String btnStr = intent.getStringExtra("clickStr");
        String btnClickLink = intent.getStringExtra("url");
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            SsoDialogHelper.startForbidActivity(this, forbidContent, forbidTime, btnStr, btnClickLink);
        }

        if (fromOut) {
            ViewVisibleUtils.setVisibleGone(commonToolbar, false);
            ViewVisibleUtils.setVisibleGone(loginTitle,true);
        } else {
            ViewVisibleUtils.setVisibleGone(commonToolbar, true);
            ViewVisibleUtils.setVisibleGone(loginTitle,false);
        }
    }

    /**
     * Starts third-party auth with the login type carried by the event.
     */
    @Subscribe
    public void onThirdAccountLoginEvent(LoginEvent event) {
        if (CheckUtils.isNotNull(event)) {
            AuthActivityLauncher.startAuthTracked(this, getPageName(), event.getLoginType());
        }
    }

    /**
     * Dismisses the current loading dialog, then shows it again as cancelable. Both use the same
     * key, so the non-cancelable dialog from the SnapChat click is replaced rather than stacked.
     */
    @Subscribe
    public void onThirdLoginBackEvent(EventRegistrar event) {
        setLoginLoading(false, true);
        setLoginLoading(true, true);
    }

    /**
     * The dialog is keyed by the localized signin_loading text, so showing and dismissing must use
     * the same string. cancelAble only matters when showing.
     */
    @Override
    protected void setLoginLoading(boolean flag, boolean cancelAble) {
        if (flag) {
            LoadingDialogManager.showLoadingDialog(getString(R.string.signin_loading), this, cancelAble);
        } else {
            LoadingDialogManager.dismissByKey(getString(R.string.signin_loading));
        }
    }

    @Subscribe
    @Override
    public void onAuthSignInSocialHandler(AuthAuthSecretInSocialHandler.Result result) {
        super.onAuthSignInSocialHandler(result);
        // After the base handling, failures are reported with the Facebook type through
        // reportLoginFailure.
        reportLoginFailure(result, LoginType.Facebook);
    }

    @Subscribe
    @Override
    public void onAuthTokenResult(AuthTokenResult result) {
        super.onAuthTokenResult(result);
        // Counts a successful Facebook token only; tokens for other types add nothing here.
        if (LoginType.Facebook == result.getLoginType()) {
            if (result.flag) {
                StatPoint.startRegister(StatPoint.facebook_auth_confirm);
            }
        }
    }


    @Subscribe
    @Override
    public void onAuthResult(AuthResult result) {
        super.onAuthResult(result);
        // Counts only a Facebook auth that the user cancelled.
        if (LoginType.Facebook == result.loginType && AuthResultType.CANCEL == result.authResultType) {
            StatPoint.startRegister(StatPoint.facebook_auth_cancle);
        }
    }

    @Subscribe
    @Override
    public void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        super.onAuthFacebookResult(result);
        if (LoginType.Facebook == result.loginType) {
            // A Facebook failure is reported as a third-party exception, separate from the
            // login-failure report in reportLoginFailure.
            if (!result.flag) {
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.putString("msg", "fb登录异常");
                jsonBuilder.putInt("errorCode", result.errorCode);
                jsonBuilder.putInt("loginType", LoginType.Facebook.value());
                jsonBuilder.close();
                StatReporter.reportAppException(AppFunExceptionTypeEnum.ThirdLoginThirdException, jsonBuilder.toString());
            }
        }
        // Guide and deep-link preferences are saved on any successful result, not only Facebook
        // ones.
        if (result.flag) {
            GameUserPref.setNewUserGuide(result.newUserGuide);
            GameUserPref.setHomeDeepLinkAb(result.deepLinkAB);
        }
    }

    @Subscribe
    @Override
    public void onAuthSnapChatHandler(AuthSnapChatHandler.Result result) {
        super.onAuthSnapChatHandler(result);
        // Preferences are saved on success first; reportLoginFailure then reports only failed
        // results from this page.
        if (result.flag) {
            GameUserPref.setNewUserGuide(result.newUserGuide);
            GameUserPref.setHomeDeepLinkAb(result.deepLinkAB);
        }
        reportLoginFailure(result, LoginType.SnapChat);

    }

}
