/*
 * Sign-in page that picks which login options to show from a stored page type and from whether
 * Snapchat is installed, then starts Facebook or Snapchat auth, phone login or account login when
 * tapped. Results arrive as bus events handled by the @Subscribe methods, most of which pass them
 * to the base class first and then record stats. A ban notice, from the launch intent, a new
 * intent or a bus event, opens a forbid screen whenever its content or time is non-empty. One
 * loading dialog, keyed by the signin_loading string, is shared across clicks, auth events and
 * teardown.
 */
package com.lanvalix.md.login.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.auth.library.mobile.EventRegistrar
import base.auth.model.AuthResult
import base.auth.model.AuthResultType
import base.auth.model.AuthTokenResult
import base.auth.model.LoginType
import base.auth.model.StatPoint
import base.auth.utils.AuthActivityLauncher
import base.auth.utils.LoginPageType
import base.common.app.AppInfoUtils
import base.sys.activity.auth.BaseLoginActivity
import base.sys.share.model.SharePlatform
import base.sys.test.TestApiChangeActivity
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.AppFunExceptionTypeEnum
import com.game.net.GameNetRequests2
import com.game.net.apihandler.GameConfigHandler
import com.game.net.apihandler.RegisterWithNameAndAvatarHandler
import com.game.sys.ApkUpdateHelper
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.lanvalix.api.StatReporter
import com.lanvalix.chat.util.EventReporter
import com.lanvalix.dialog.LoadingDialogManager
import com.lanvalix.dialog.SsoDialogHelper
import com.lanvalix.eventbus.EventBusManager
import com.lanvalix.imageloader.BitmapViewUtils
import com.lanvalix.md.base.ui.ActivityUiUtils
import com.lanvalix.md.base.ui.navigation.ActivityNavigator
import com.lanvalix.navigation.LoginNavigator
import com.lanvalix.net.handler.account.AuthFacebookHandler
import com.lanvalix.net.handler.account.AuthSnapChatHandler
import com.lanvalix.net.utils.ApiErrorTips
import com.lanvalix.net.utils.ForbidEventResult
import com.lanvalix.protocol.span.ProtocolTextHelper
import app.bridge.AppServices
import app.json.JsonBuilder
import app.util.CheckUtils
import app.util.PackageChecker
import app.util.ResourceUtils
import game.pref.GameUserPref
import game.pref.TopTopPref
import com.squareup.otto.Subscribe
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class MicoLoginActivity : BaseLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toptop_register)
        EventBusManager.postStickyEvent(this)
        ActivityUiUtils.setTranslucentStatusBar(this)

        initLoginPage()
    }


    /**
     * Hides the loading dialog before super so a dialog shown by this page is not left open once
     * it is destroyed.
     */
    override fun onDestroy() {
        setLoginLoading(false, false)
        super.onDestroy()
    }

    /**
     * Needs the bound views below, so it runs after setContentView. canSnapChat needs the Snapchat
     * package installed and API 19 (KITKAT) or later.
     */
    private fun initLoginPage() {
        GameNetRequests2.fetchGameConfigByOptions(true, true, true)
        val loginType = LoginPageType.valueOf(TopTopPref.getLoginPageType())
        var canSnapChat =
            PackageChecker.isPackageInstalled(SharePlatform.SNAP_CHAT.packName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        val typeStr = loginType.value().toString()

        val canSnapChatStr = if (canSnapChat) "1" else "0"

        // SA_A keeps Facebook and phone visible and adds Snapchat when available; Facebook's style
        // switches to the white background with black text only when Snapchat is also shown.
        if (LoginPageType.SA_A == loginType) {

            if (canSnapChat) {
                // snap chat 的联动
                fbText.setTextColor(ResourceUtils.getColor2(R.color.black))
                BitmapViewUtils.setResource(fbImg, R.drawable.facebook_small_1)
                facebookView.setBackgroundResource(R.drawable.bg_white_r8)
            } else {
                fbText.setTextColor(ResourceUtils.getColor2(R.color.white))
                BitmapViewUtils.setResource(fbImg, R.drawable.facebook_icon_1)
                facebookView.setBackgroundResource(R.drawable.bg_25b4ff_3e74ff_r8)
            }

            ViewVisibleUtils.setVisibleGone(snapChatView, canSnapChat)
            ViewVisibleUtils.setVisibleGone(facebookView, true)
            ViewVisibleUtils.setVisibleGone(phoneView, true)


            StatReporter.reportLoginPage(canSnapChatStr, typeStr)

        } else if (LoginPageType.SA_B == loginType) {

            if (canSnapChat) {
                ViewVisibleUtils.setVisibleGone(snapChatView, true)
                ViewVisibleUtils.setVisibleGone(facebookView, false)
                ViewVisibleUtils.setVisibleInVisible(phoneView, false)
            } else {
                ViewVisibleUtils.setVisibleGone(snapChatView, false)
                ViewVisibleUtils.setVisibleGone(facebookView, true)
                ViewVisibleUtils.setVisibleInVisible(phoneView, true)
            }

            StatReporter.reportLoginPage(canSnapChatStr, typeStr)

            // Facebook only gets styled here when it is the visible option.
            if (!canSnapChat) {
                fbText.setTextColor(ResourceUtils.getColor2(R.color.white))
                BitmapViewUtils.setResource(fbImg, R.drawable.facebook_icon_1)
                facebookView.setBackgroundResource(R.drawable.bg_25b4ff_3e74ff_r8)
            }
        } else {
            // 默认的顺序 facebook ，手机号 ， snapChat
            canSnapChat = false
            // Unknown types fall back to this layout and force canSnapChat off; unlike SA_A and
            // SA_B, no login-page report is sent.
            ViewVisibleUtils.setVisibleGone(snapChatView, canSnapChat)
            ViewVisibleUtils.setVisibleGone(facebookView, true)
            ViewVisibleUtils.setVisibleGone(phoneView, true)


            fbText.setTextColor(ResourceUtils.getColor2(R.color.white))
            BitmapViewUtils.setResource(fbImg, R.drawable.facebook_icon_1)
            facebookView.setBackgroundResource(R.drawable.bg_25b4ff_3e74ff_r8)

        }

        // 登录页展示
        EventReporter.reportEvent("a_login_show")

        // The API-switch entry is only visible in debug builds.
        ViewVisibleUtils.setVisibleGone(changeIpTv, AppInfoUtils.INSTANCE.isDebug())

        // 获取禁止登录信息
        var forbidContent = intent.getStringExtra("content")
        var forbidTime = intent.getStringExtra("time")
        var btnContent = intent.getStringExtra("clickStr")
        var btnUrl = intent.getStringExtra("url")
        // Either a ban text or a ban time is enough to open the forbid screen; button text and
        // link may be empty.
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            SsoDialogHelper.startForbidActivity(this, forbidContent, forbidTime, btnContent, btnUrl)
        }

        StatReporter.reportStatPointIfValid(StatPoint.id_sign_up_show)

        //协议文案设置
        ProtocolTextHelper.setProtocolText(loginTermsTv, this, R.color.colorB9FFF6)
        TextViewUtils.setTextUnLine(loginTv)

        // Posted so the sizes are taken once the view is attached. The top image's margin is half
        // the height left after 306dp and a 126dp bottom band, e.g. a 2340px screen where those
        // are 918px and 378px leaves 1044, so the margin is 522. topImg is shown only after this
        // margin is set.
        thirdLoginLayout.post(object : Runnable {
            override fun run() {
                val bottom = ResourceUtils.dpToPx(126f)
                val center = (ResourceUtils.getRealScreenHeight() - ResourceUtils.dpToPx(306f) - bottom).toFloat()

                val params = topImg.layoutParams
                val lp = params as ConstraintLayout.LayoutParams
                lp.topMargin = (center / 2).toInt()
                topImg.layoutParams = lp
                ViewVisibleUtils.setVisibleInVisible(topImg, true)
            }
        })

    }

    /**
     * Shows with the signin_loading string and dismisses by that same string, so both calls act on
     * the same dialog.
     */
    override fun setLoginLoading(isShow: Boolean, cancelable: Boolean) {
        if (isShow) {
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getString2(R.string.signin_loading), this, cancelable)
        } else {
            val loadingTag = resources.getString(R.string.signin_loading)
            LoadingDialogManager.dismissByKey(loadingTag)
        }
    }


    @Subscribe
    fun onApkUpdateInfo(result: GameConfigHandler.Result) {
        // Each game-config result, including the one requested at page start, checks whether a
        // forced update must be shown.
        ApkUpdateHelper.showForceUpdateIfNeeded(this)
    }

    // snapChat 和 faceBook 点击，第三方 apk 返回通知
    @Subscribe
    fun onThirdLoginBackEvent(event: EventRegistrar) {
        // Closes any loading dialog, including the non-cancelable one from a Snapchat tap, and
        // shows a fresh one the user can cancel.
        setLoginLoading(false, true)
        setLoginLoading(true, true)
    }

    @Subscribe
    fun onForbidEventResult(result: ForbidEventResult) {
        // Same ban check as at launch, but with data from the bus event.
        val forbidContent = result.forbidContent
        val forbidTime = result.forbidTime
        val btnContent = result.btnStr
        val btnUrl = result.btnClickLink
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            SsoDialogHelper.startForbidActivity(this, forbidContent, forbidTime, btnContent, btnUrl)
        }
    }

    @Subscribe
    fun onGameEvent(gameEvent: GameEvent) {
        // Lets another screen close this page by posting CLOSE_LOGIN_PAGE.
        if (gameEvent.isMatchEvent(GameEventType.CLOSE_LOGIN_PAGE)) {
            onBackKey()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 获取禁止登录信息
        var forbidContent = intent.getStringExtra("content")
        var forbidTime = intent.getStringExtra("time")
        var btnContent = intent.getStringExtra("clickStr")
        var btnUrl = intent.getStringExtra("url")
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            SsoDialogHelper.startForbidActivity(this, forbidContent, forbidTime, btnContent, btnUrl)
        }
    }

    @Subscribe
    fun onRegisterWithNameAndAvatarHandlerResult(result: RegisterWithNameAndAvatarHandler.Result) {
        // Results requested by other pages carry another sender and are ignored.
        if (!result.isSenderEqualTo(pageName)) {
            return
        }
        // Success needs both the flag and a user; the user is stored before the main view opens
        // and the session is refreshed, and then this page finishes.
        if (result.flag && !CheckUtils.isNull(result.userInfo)) {
            AppServices.updateUserInfo(result.userInfo)
            AppServices.showMainView(this)
            AppServices.refreshSession()
            finish()
        } else {
            // On failure the loading dialog is hidden and the error code shown.
            setLoginLoading(false, false)
            // 错误提示
            ApiErrorTips.showErrorWithCode(result.errorCode, true)
        }
    }

    @Subscribe
    public override fun onAuthTokenResult(authTokenResult: AuthTokenResult) {
        super.onAuthTokenResult(authTokenResult)
        // Only a successful Facebook token records the auth-confirm stat.
        if (LoginType.Facebook == authTokenResult.loginType && authTokenResult.flag) {
            StatPoint.startRegister(StatPoint.facebook_auth_confirm)
        }
    }

    @Subscribe
    public override fun onAuthResult(authResult: AuthResult) {
        super.onAuthResult(authResult)
        // Only a Facebook cancel is recorded here.
        if (LoginType.Facebook == authResult.loginType && AuthResultType.CANCEL == authResult.authResultType) {
            // 纪录 FB 登录 - 取消状态
            StatPoint.startRegister(StatPoint.facebook_auth_cancle)
        }

    }

    @Subscribe
    public override fun onAuthFacebookResult(result: AuthFacebookHandler.Result) {
        super.onAuthFacebookResult(result)
        // A failed Facebook login is reported as an app exception with the error code; the builder
        // is closed before toString so the JSON is complete.
        if (LoginType.Facebook == result.loginType && !result.flag) {
            var jsonBuilder = JsonBuilder()
            jsonBuilder.putString("msg", "fb登录异常")
            jsonBuilder.putInt("errorCode", result.errorCode)
            jsonBuilder.close()
            StatReporter.reportAppException(AppFunExceptionTypeEnum.ThirdLoginThirdException, jsonBuilder.toString())
        }

        // These prefs are written for every result, whether or not the login succeeded.
        GameUserPref.setNewUserGuide(result.newUserGuide)

        // 设置用户 设备 注册来源的 深度链接 AB 值
        GameUserPref.setHomeDeepLinkAb(result.deepLinkAB)

    }


    @Subscribe
    public override fun onAuthSnapChatHandler(result: AuthSnapChatHandler.Result) {
        super.onAuthSnapChatHandler(result)
    }


    @OnClick(R.id.id_snapchat_frame, R.id.id_login_tv,
        R.id.id_toptop_help_text, R.id.id_facebook_frame,
        R.id.id_phone_frame, R.id.id_login_change_ip_tv)
    /**
     * Rapid repeat taps are dropped by the fast-click check before any branch runs.
     */
    fun onViewClick(v: View) {
        if (CheckUtils.isFastClick()) {
            return
        }
        when (v.id) {
            // Closes the sign-in page without logging in.
            R.id.id_toptop_help_text -> { //关闭注册页面(游客模式进入界面)

                AppServices.dismissLogin(this)
            }
            R.id.id_facebook_frame -> {  // facebook 登录
                StatPoint.startRegister(StatPoint.page_reg_click_fb)

                // Facebook auth starts without a loading dialog, unlike Snapchat.
                AuthActivityLauncher.startAuthTracked(this, pageName, LoginType.Facebook)
            }
            R.id.id_phone_frame -> { // 手机号登录
                StatPoint.startRegister(StatPoint.page_reg_click_phone)
                ActivityNavigator.start(this, MicoPhoneNumCheckActivity::class.java)
            }
            R.id.id_snapchat_frame -> {  // snapchat 登录
                StatPoint.startRegister(StatPoint.page_reg_click_snapchat)

                // The loading dialog cannot be cancelled until onThirdLoginBackEvent replaces it
                // with a cancelable one.
                setLoginLoading(true, false)
                AuthActivityLauncher.startAuthTracked(this, pageName, LoginType.SnapChat)
            }
            R.id.id_login_tv -> { // 点击登录
                StatPoint.startRegister(StatPoint.page_reg_click_login)

                LoginNavigator.openLoginTopIdFromOut(this, false)
            }
            R.id.id_login_change_ip_tv -> {
                TestApiChangeActivity.start(this)
            }
            else -> {
            }
        }
    }

    /**
     * Views bound from activity_toptop_register; they are lateinit, so initLoginPage and the click
     * handler fail if they run before binding.
     */
    @BindView(R.id.id_facebook_frame)
    lateinit var facebookView: View

    @BindView(R.id.id_snapchat_frame)
    lateinit var snapChatView: View

    @BindView(R.id.id_phone_frame)
    lateinit var phoneView: View

    @BindView(R.id.id_id_facebook_img)
    lateinit var fbImg: ImageView

    @BindView(R.id.id_id_facebook_text)
    lateinit var fbText: TextView

    @BindView(R.id.id_login_change_ip_tv)
    lateinit var changeIpTv: TextView

    @BindView(R.id.id_register_terms_tv)
    lateinit var loginTermsTv: TextView

    @BindView(R.id.id_login_tv)
    lateinit var loginTv: TextView

    @BindView(R.id.id_third_login_layout)
    lateinit var thirdLoginLayout: LinearLayout

    @BindView(R.id.id_top_img)
    lateinit var topImg: ImageView
}
