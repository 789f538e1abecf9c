/*
 * Shows a sign-up and login landing screen that has two alternative layouts: a default one and a
 * highlighted one whose login button pulses. onCreate reads the starting highlight flag from the
 * intent, then setupPage wires the clicks and picks the first layout. Later, an Otto-subscribed
 * config result or a new intent can cross-fade between the two layouts. highlightEnabled records
 * which layout is meant to be visible, and every switch path compares against it so a fade runs
 * only when the state changes. pulseSet holds the single running pulse so it can be replaced, or
 * cancelled in onDestroy.
 */
package com.lanvalix.md.login.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.auth.model.StatPoint;
import base.auth.utils.LoginPageType;
import base.common.app.AppInfoUtils;
import base.sys.activity.auth.BaseLoginActivity;
import base.sys.share.model.SharePlatform;
import base.sys.test.TestApiChangeActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameConfigHandler;
import com.game.sys.ApkUpdateHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.api.StatReporter;
import com.lanvalix.dialog.LoadingDialogManager;
import com.lanvalix.dialog.SsoDialogHelper;
import com.lanvalix.navigation.LoginNavigator;
import com.lanvalix.protocol.span.ProtocolTextHelper;

import app.util.CheckUtils;
import app.util.PackageChecker;
import app.util.ResourceUtils;
import app.bridge.AppServices;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 登录注册页面
 *
 */
public class OldMicoLoginActivity extends BaseLoginActivity {


    /**
     * Each gender has two image views, and setupViews wires both to the same register handler, so
     * either layout reaches the same flow.
     */
    @BindView(R.id.id_head_male_img)
    ImageView maleImg;
    @BindView(R.id.id_head_female_img)
    ImageView femaleImg;
    @BindView(R.id.id_head_male_img_1)
    ImageView maleImg1;
    @BindView(R.id.id_head_female_img_1)
    ImageView femaleImg1;

    /**
     * loginTv and highlightLoginView share one click handler that opens login with recommendType.
     */
    @BindView(R.id.id_login_with_b_tv)
    TextView loginTv;
    @BindView(R.id.id_login_terms_with_b_tv)
    TextView loginTermsTv;

    @BindView(R.id.id_highlight_layout)
    ConstraintLayout highlightLayout;
    @BindView(R.id.id_login_with_b_tv_1)
    TextView highlightLoginView;

    /**
     * Visible only in debug builds (set in onCreate); clicking it opens the API test screen.
     */
    @BindView(R.id.id_login_change_ip_tv)
    View id_login_change_ip_tv;
    @BindView(R.id.id_default_layout)
    ConstraintLayout defaultLayout;

    /**
     * Copied from a config result only when that result's flag is true, then passed to the login
     * navigator; it stays 0 until such a result arrives.
     */
    private int recommendType;
    /**
     * True when the highlighted layout should be showing; it starts from the "recommendType2"
     * intent extra and is updated by config results and new intents.
     */
    private boolean highlightEnabled = false;
    /**
     * The one pulse animation currently running, or null when none has started or it was cleared
     * in onDestroy.
     */
    private AnimatorSet pulseSet;

    /**
     * 脉冲动画
     */
    private void pulseView(View view) {
        // Both axes scale from 1.0 to 1.04 and reverse every 750 ms with infinite repeat, so one
        // grow-and-shrink cycle takes 1.5 s.
        ValueAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.04f});
        ValueAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.04f});

        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setRepeatMode(ValueAnimator.REVERSE);

        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.REVERSE);

        animator1.setDuration(750l);
        animator2.setDuration(750l);

        // The set is stored so it can be cancelled when the activity is destroyed. Starting a
        // new pulse cancels the previous one.
        if (pulseSet != null) {
            pulseSet.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Playing both animators together keeps width and height in step, so the view grows
        // uniformly.
        set.play(animator1).with(animator2);
        set.start();
        pulseSet = set;
    }

    /**
     * 高亮布局
     */
    private void showHighlightIfNeeded() {
        // Visibility switches instantly with no fade; this path runs only from setupPage, where
        // there is no earlier layout to fade from.
        if (this.highlightEnabled) {
            ViewVisibleUtils.setVisibleGone(defaultLayout, false);
            ViewVisibleUtils.setVisibleGone(highlightLayout, true);
            pulseView(highlightLoginView);
        }
    }

    /**
     * 设置界面
     */
    private void setupViews() {
        // The default layout is always shown first, and showHighlightIfNeeded may override it
        // afterwards.
        ViewVisibleUtils.setVisibleGone(defaultLayout, true);
        ViewVisibleUtils.setVisibleGone(highlightLayout, false);

        ProtocolTextHelper.setProtocolText(loginTermsTv, this, R.color.colorA6B0BD);

        // setFlags replaces all paint flags with underline only, which is why antialiasing has to
        // be turned back on in the next line.
        loginTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginTv.getPaint().setAntiAlias(true);

        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.reportStatPointIfValid(StatPoint.id_sign_up_click_login);
                LoginNavigator.openRecommendTopId(OldMicoLoginActivity.this, recommendType);
            }
        }, loginTv, highlightLoginView);
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped so the register screen is not opened twice.
                if (CheckUtils.isQuickClick()) {
                    return;
                }
                StatPoint.startRegister(StatPoint.top_id_sign_up_click);
                LoginNavigator.openRegisterTopId(OldMicoLoginActivity.this, Gendar.Male.value());
            }
        }, maleImg1, maleImg);
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isQuickClick()) {
                    return;
                }
                StatPoint.startRegister(StatPoint.top_id_sign_up_click);
                LoginNavigator.openRegisterTopId(OldMicoLoginActivity.this, Gendar.Female.value());
            }
        }, femaleImg, femaleImg1);
        // Right-to-left locales get different artwork; only the non-"_1" images are swapped.
        if (ActivityUiUtils.isRtl(this)) {
            maleImg.setImageResource(R.drawable.signup_m_ar);
            femaleImg.setImageResource(R.drawable.signup_f_ar);
        } else {
            maleImg.setImageResource(R.drawable.signup_m_en);
            femaleImg.setImageResource(R.drawable.signup_f_en);
        }
    }

    /**
     * 配置界面
     */
    private void setupPage() {
        GameNetRequests2.fetchByType(getPageName(), 6);

        // Order matters: setupViews forces the default layout visible, and only then can
        // showHighlightIfNeeded swap in the highlight layout.
        setupViews();
        showHighlightIfNeeded();
    }

    /**
     * Fades outView to transparent over 250 ms, then hides it, shows inView and fades inView in
     * from 0 over another 250 ms. The whole switch takes 500 ms, and the two views are never
     * visible at the same time.
     */
    private void crossFadeViews(final View inView, final View outView) {
        com.nineoldandroids.animation.ObjectAnimator animOut = com.nineoldandroids.animation.ObjectAnimator.ofFloat(outView, "alpha", 1.0f, 0.0f);
        animOut.setDuration(250);
        animOut.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                super.onAnimationEnd(animator);

                // Visibility flips only after the fade-out ends, so the outgoing view stays on
                // screen while it fades.
                ViewVisibleUtils.setVisibleGone(outView, false);
                ViewVisibleUtils.setVisibleGone(inView, true);

                com.nineoldandroids.animation.ObjectAnimator animIn = com.nineoldandroids.animation.ObjectAnimator.ofFloat(inView, "alpha", 0f, 1.0f);
                animIn.setDuration(250);
                animIn.start();
            }
        });
        animOut.start();
    }

    @Override
    protected void setLoginLoading(boolean isLoading, boolean isSend) {
        if (isLoading) {
            // The dialog is shown and dismissed using the same string resource as its key, so both
            // calls must keep referring to R.string.signin_loading.
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getString2(R.string.signin_loading), this, false);
        } else {
            LoadingDialogManager.dismissByKey(getResources().getString(R.string.signin_loading));
        }
    }

    @Subscribe
    public void onApkUpdateInfo(GameConfigHandler.Result result) {
        // The force-update check runs on every config result, even when its flag is false.
        ApkUpdateHelper.showForceUpdateIfNeeded(this);

        // A result with flag false leaves both recommendType and the layout untouched.
        if (result.flag) {
            recommendType = result.recommendType;

            // Example: if the default layout is showing (highlightEnabled false) and
            // recommendType2 is true, the default fades out, the highlight fades in and the pulse
            // starts. If the highlight is already showing, nothing animates.
            if (result.recommendType2) {
                if (!highlightEnabled) {
                    crossFadeViews(highlightLayout, defaultLayout);
                    pulseView(highlightLoginView);
                }
            } else {
                if (highlightEnabled) {
                    crossFadeViews(defaultLayout, highlightLayout);
                }
            }

            // Assigned only after the comparisons above, because they need the previous state.
            highlightEnabled = result.recommendType2;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sign_login);
        // Read before setupPage so that the first layout choice uses it.
        highlightEnabled = getIntent().getBooleanExtra("recommendType2", false);
        ActivityUiUtils.setTranslucentStatusBar(this);

        setupPage();
        GameNetRequests2.fetchGameConfig(true, true, true);
        EventReporter.reportEvent("a_login_show");

        ViewVisibleUtils.setVisibleGone(id_login_change_ip_tv, AppInfoUtils.INSTANCE.isDebug());

        String name = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");
        String clickStr = getIntent().getStringExtra("clickStr");
        String url = getIntent().getStringExtra("url");
        // A non-empty content or time extra is enough to open the forbid screen; clickStr and url
        // are passed along as they are.
        if (CheckUtils.isNotEmptyString(name) || CheckUtils.isNotEmptyString(time)) {
            SsoDialogHelper.startForbidActivity(OldMicoLoginActivity.this, name, time, clickStr, url);
        }
        // The reported flag is "1" only when the share platform's package is installed and the OS
        // is KitKat or newer.
        final boolean showSnapchatLogin = PackageChecker.isPackageInstalled(SharePlatform.SNAP_CHAT.packName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        StatReporter.reportLoginPage(showSnapchatLogin ? "1" : "0", String.valueOf(LoginPageType.SA_C.value()));
        StatReporter.reportStatPointIfValid(StatPoint.id_sign_up_show);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String name = intent.getStringExtra("content");
        String time = intent.getStringExtra("time");
        // The extra defaults to false, so a new intent without it switches back to the default
        // layout if the highlight is showing.
        boolean highlight = intent.getBooleanExtra("recommendType2", false);
        if (highlight != highlightEnabled) {
            if (highlight) {
                crossFadeViews(highlightLayout, defaultLayout);
                pulseView(highlightLoginView);
            } else {
                crossFadeViews(defaultLayout, highlightLayout);
            }
        }
        highlightEnabled = highlight;
        String clickStr = intent.getStringExtra("clickStr");
        String url = intent.getStringExtra("url");
        if (CheckUtils.isNotEmptyString(name) || CheckUtils.isNotEmptyString(time)) {
            SsoDialogHelper.startForbidActivity(OldMicoLoginActivity.this, name, time, clickStr, url);
        }
    }

    @Override
    protected void onDestroy() {
        // Without this cancel, the infinite animator would keep running and keep referencing the
        // view after the activity is gone.
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        // Events of any other type are ignored.
        if (event.isMatchEvent(GameEventType.CLOSE_LOGIN_PAGE)) {
            onBackKey();
        }
    }

    @OnClick({R.id.id_toptop_help_text, R.id.id_login_change_ip_tv})
    public void onViewClick(View v) {
        // One handler serves both bound ids; the change-IP view can only be clicked in debug
        // builds, where it is visible.
        switch (v.getId()) {
            case R.id.id_login_change_ip_tv:
                TestApiChangeActivity.start(this);
                break;
            case R.id.id_toptop_help_text:
                AppServices.dismissLogin(this);
                break;
        }
    }

}
