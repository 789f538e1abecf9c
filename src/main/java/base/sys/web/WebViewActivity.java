/*
 * Hosts a WebView page whose URL comes from the launching Intent, with extras for the contact-us
 * view, a login-verify link and a uid. The page talks to the app through Otto @Subscribe handlers.
 * WebViewEvent requests are matched by type and answered through WebViewHelper.callJsMethod, and
 * network results are filtered by getPageName() as the sender. Facebook auth and payment span
 * several calls: pendingCallback holds a JS callback until the auth result arrives. TO_PAY
 * registers a socket listener and shows loadingDialog, and onRechargeEndEvent later removes the
 * listener and hides the dialog.
 */
package base.sys.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.bridge.AppServices;
import app.link.LinkOpener;
import app.util.CheckUtils;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifySuccessEvent;
import base.auth.utils.AuthActivityLauncher;
import base.common.logger.MicoLogger;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;
import base.sys.share.lib.FacebookLoginUtils;
import base.sys.share.lib.SystemShareUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.MeExtendUtils;

import com.game.event.GameEventSender;
import com.game.model.WebActivityDialogDismissEvent;
import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.api.FileUploader;
import com.lanvalix.api.ShareApi;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.event.LoginVerifyEvent;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.WealthInfoSimpleHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.ForbidEventResult;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

/**
 * The socket listener is registered only after a TO_PAY event. It is removed when a WebActivityPay
 * recharge ends or in onDestroy.
 */
public class WebViewActivity extends BaseActivity implements SocketEventCenter.SocketEventListener {
    protected WebView webView;
    private BaseWebChromeClient chromeClient;
    private View webViewFailedView;
    private FrameLayout fullScreenContent;
    private Toolbar toolbar;
    private LinearLayout rootLayout;
    private View topLineView;
    /**
     * Set by checkUrlOrExit before initViews reads it, so the toolbar and top line are hidden for
     * full-page links.
     */
    private boolean hideToolbar;
    /**
     * Comes from the "flag" extra. It is passed to setVisibleGone as is, while the toolbar gets
     * the negation of hideToolbar.
     */
    private boolean hideContactUs;
    private ProgressBar progressBar;
    private LoadingDialog loadingDialog;
    /**
     * Comes from the "loginVerifyLink2" extra. It is opened with uid when a type 1
     * LoginVerifyEvent succeeds.
     */
    private String loginVerifyLink;
    /**
     * Defaults to 0 when the "uid" extra is absent.
     */
    private long uid;
    /**
     * Holds the JS callback name from a FACEBOOK_AUTH_TOKEN event until onAuthTokenResult answers
     * it and sets it to null.
     */
    private String pendingCallback;
    /**
     * Created with the activity, so it runs on the thread that constructs it. Message 1 uploads
     * the zip made by the contact-us click, and message 0 deletes it.
     */
    private Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MicoLogger.deleteLogZipFile();
                    break;
                case 1:
                    String fileName = MicoLogger.getZipLogFile();
                    if (!CheckUtils.isStringEmpty(fileName)) {
                        FileUploader.uploadLog(getPageName(), fileName, "", false);
                    }
                    break;
            }
        }
    };

    /**
     * Overridden with an empty body, so a sign-in with the same uid does nothing on this page.
     */
    @Override
    protected void handleSameUidSignIn(long uid) {
    }

    public WebViewActivity() {
        hideToolbar = false;
        hideContactUs = false;
    }

    /**
     * Must run before setContentView and initViews because it sets hideToolbar. Full-page links go
     * full screen, and other links get a white status bar.
     */
    private void checkUrlOrExit(String url) {
        if (WebNavigator.isFullPageLink(url)) {
            hideToolbar = true;
            ActivityUiUtils.setFullScreen(this);
        } else {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        }
    }

    private void initViews() {
        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setCancelable(false);

        rootLayout = findViewById(R.id.id_root_layout);
        // Lays the root out right-to-left when the app language is Arabic, and left-to-right
        // otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rootLayout.setLayoutDirection(BaseLanguageUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
        toolbar = findViewById(R.id.id_toolbar);
        webView = (WebView) findViewById(R.id.load_webview);
        progressBar = (ProgressBar) findViewById(R.id.id_load_pb);
        webViewFailedView = findViewById(R.id.webview_failed_lv);
        fullScreenContent = (FrameLayout) findViewById(R.id.full_screen_content);
        topLineView = findViewById(R.id.id_webview_top_line_view);

        View contactUsTv = findViewById(R.id.id_contact_us_tv);

        ViewVisibleUtils.setVisibleGone(contactUsTv, hideContactUs);
        ViewVisibleUtils.setVisibleGone(toolbar, !hideToolbar);
        ViewVisibleUtils.setVisibleGone(topLineView, !hideToolbar);

        // Deletes the previous log zip and starts a new one for the current user. logHandler then
        // uploads the zip or deletes it, depending on the message it receives.
        ViewUtil.setOnClickListener(contactUsTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MicoLogger.deleteLogZipFile();
                MicoLogger.createZipFile(logHandler, MeExtendUtils.getUserId());
                AppServices.dismissLogin(WebViewActivity.this);
            }
        });
        ViewUtil.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewHelper.reloadWebView(webView);
                    }
                }, findViewById(R.id.id_load_refresh));
    }


    @Override
    public void showGameInvite(GameNotify gameMsgEntity) {
        AppServices.showGameDetailView(this, gameMsgEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Google Pay gets the result first. Only results it does not handle reach super and the
        // chrome client.
        boolean handleActivityResult = GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data);
        if (!handleActivityResult) {
            super.onActivityResult(requestCode, resultCode, data);
            BaseWebChromeClient.handleActivityResult(chromeClient, requestCode, resultCode, data, this);
        }
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        // Ignores auth results requested by another page.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (CheckUtils.isNotNull(webView)) {
            if (CheckUtils.isNotEmptyString(pendingCallback)) {
                //Facebook授权取自己的授权token
                LoginType loginType = result.getLoginType();
                // Only a Facebook result answers the callback. For any other login type,
                // pendingCallback stays set. A failed result (flag false) sends a null token.
                if (LoginType.Facebook == loginType) {
                    String authToken = null;
                    if (result.flag) {
                        authToken = result.getAuthToken();
                    }

                    WebViewHelper.callJsMethod(webView, pendingCallback,
                            WebJsonBuilder.buildJsCallbackResult(authToken));
                    pendingCallback = null;
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The url may be null when the extra is missing. It is also passed to WebNavigator as the
        // starting page on every navigation.
        final String url = intent.getStringExtra("url");
        hideContactUs = intent.getBooleanExtra("flag", false);
        loginVerifyLink = intent.getStringExtra("loginVerifyLink2");
        uid = intent.getLongExtra("uid", 0);

        // Full-screen mode and hideToolbar are settled before the layout is inflated.
        checkUrlOrExit(url);
        setContentView(R.layout.activity_webview);
        initViews();

        ActivityUiUtils.setCloseNavigation(toolbar, this);
        WebViewHelper.setupWebSettings(webView, getPageName(), false);
        WebViewHelper.loadUrlSafely(webView, url);

        chromeClient = new BaseWebChromeClient(this, fullScreenContent) {
            @Override
            public void onPageProgress(int progress) {
                // A progress of 0 or less shows as 20, so the bar is never empty while loading.
                // For example, 0 becomes 20 and 65 stays 65. The bar hides once progress reaches
                // 100.
                progress = progress <= 0 ? 20 : progress;
                if (CheckUtils.isNotNull(progressBar)) {
                    progressBar.setProgress(progress);
                }
                ViewVisibleUtils.setVisibleGone(progressBar, (progress < 100));
            }

            @Override
            public void onPageTitle(String title) {
                if (CheckUtils.isNotNull(toolbar)) {
                    toolbar.setTitle(title);
                }
            }
        };
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new BaseWebViewClient() {

            @Override
            public void notifyPageLoad(WebView view, boolean isSucc) {
                ViewVisibleUtils.setVisibleGone(webViewFailedView, !isSucc);
            }

            @Override
            public boolean shouldInterceptUrl(WebView view, String url1) {
                TopLogger.logDebug("shouldOverrideUrlLoading:" + url1);
                try {
                    // For a URL containing "toptopweb", the af_dp query value is decoded. If that
                    // value also contains "toptopweb", it is navigated instead of the wrapper URL.
                    // Otherwise, or if parsing throws, the original url1 is handled.
                    if (url1.contains("toptopweb")) {
                        String deeplink_url = Uri.parse(url1).getQueryParameter("af_dp");
                        if (CheckUtils.isNotEmptyString(deeplink_url)) {
                            deeplink_url = Uri.decode(deeplink_url);
                            if (deeplink_url.contains("toptopweb")) {
                                return WebNavigator.handleUrlLoading(view, deeplink_url, WebViewActivity.this, url);
                            }
                        }
                    }
                } catch (Throwable th) {
                    TopLogger.logThrowable(th);
                }
                return WebNavigator.handleUrlLoading(view, url1, WebViewActivity.this, url);
            }
        });


        webView.setDownloadListener(new WebDownloadListener(this));
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // On recreation, the saved WebView history is restored after the initial load call.
        if (!CheckUtils.isNull(savedInstanceState)) {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the socket listener in case a TO_PAY never reached its recharge end. webView is
        // set to null, so later bus events return early.
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.MSG_EVENT);
        WebViewHelper.releaseWebView(webView);
        webView = null;
        fullScreenContent = null;
        System.gc();
        System.runFinalization();
        super.onDestroy();
        // Runs after super.onDestroy, once the page has been released.
        BaseLanguageUtils.updateLocale();
    }

    @Subscribe
    public void onForbidEventResult(ForbidEventResult result) {
        if (result.isSenderEqualTo(getPageName())) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first closes a custom view shown by the chrome client, then defers to
        // WebViewHelper. Either way the key is consumed, so super never sees a back press.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseWebChromeClient.dismissCustomView(chromeClient)) {
                return true;
            }
            WebViewHelper.onBackPressed(this, webView);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onLoginVerifyEvent(LoginVerifyEvent result) {
        // On success, type 1 reopens the verify link with uid, type 2 posts a phone-verify success
        // event, and other types only finish. On failure, the user feed for uid is shown. Every
        // non-null result finishes the page.
        if (CheckUtils.isNotNull(result)) {
            if (result.result) {
                if (result.type == 1) {
                    WebNavigator.openWebViewWithUid(this, loginVerifyLink, uid);
                } else if (result.type == 2) {
                    PhoneVerifySuccessEvent.post();
                }
                finish();
            } else {
                AppServices.showUserFeed(this, uid);
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebViewHelper.onPause(webView);
    }

    @Subscribe
    public void onPayCreateOrderHandler1(PayCreateOrderHandler.Result result) {
        if (CheckUtils.isNull(result)) {
            return;
        }
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            AppServices.startPayment(result.productIdResult, getPageName(), this);
        } else {
            PayLog.d("下单失败");
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int msgEvent, Object... vals) {
        // Shows loading only when the feature check passes for this instance's hash code, the page
        // is alive and the event is MSG_EVENT.
        if (AppServices.isFeatureEnabled(hashCode())) {
            if (CheckUtils.isNotNull(webView) && CheckUtils.isNotNull(loadingDialog)) {
                if (SocketEventCenter.MSG_EVENT == msgEvent) {
                    LoadingDialog.showLoading(loadingDialog);
                }
            }
        }
    }

    @Subscribe
    public void onRechargeEndEvent(GameEventSender result) {
        if (CheckUtils.isNull(webView)) {
            return;
        }
        // WebActivity sends the current coins to h5_toPayDialog. WebActivityPay ends the TO_PAY
        // flow by removing the listener, hiding loading and sending the coins to h5_toPay. Other
        // sources are ignored.
        if (PaySource.WebActivity == result.source) {
            WebViewHelper.callJsMethod(webView, "h5_toPayDialog",
                    WebJsonBuilder.buildCurrentCoinsResult());
        } else if (PaySource.WebActivityPay == result.source) {
            SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.MSG_EVENT);
            LoadingDialog.dismissLoading(loadingDialog);
            WebViewHelper.callJsMethod(webView, "h5_toPay",
                    WebJsonBuilder.buildCoinsResult(result.coins));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewHelper.onResume(webView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onWealthInfoSimpleHandlerResult(WealthInfoSimpleHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            AppServices.showUserList(this, result.memberUserUids);
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Subscribe
    public void onWebActivityDialogDismissEventResult(WebActivityDialogDismissEvent result) {
        if (CheckUtils.isNotNull(result)) {
            // Hides the loading dialog only when it exists and is showing.
            if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
                LoadingDialog.dismissLoading(loadingDialog);
            }
        }
    }

    @Subscribe
    public void onWebViewEvent(WebViewEvent webViewEvent) {
        // Events that arrive after onDestroy are dropped because webView is null by then.
        if (CheckUtils.isNull(webView)) {
            return;
        }

        // Only events from this page are handled. Each type maps to one branch, and unknown types
        // do nothing.
        if (webViewEvent.isSameSource(getPageName())) {
            WebViewLog.logDebug("webViewEvent:" + webViewEvent);
            if (WebViewEventType.FACEBOOK_TOKEN == webViewEvent.eventType) {
                String facebooktoken = FacebookLoginUtils.getAccessToken();
                WebViewHelper.callJsMethod(webView, webViewEvent.jsCallBack,
                        WebJsonBuilder.buildJsCallbackResult(facebooktoken));
            } else if (WebViewEventType.FACEBOOK_AUTH_TOKEN == webViewEvent.eventType) {
                // A second auth request before the result arrives overwrites the earlier callback,
                // so only the last one is answered.
                pendingCallback = webViewEvent.jsCallBack;
                AuthActivityLauncher.startAuthTracked(this, getPageName(), LoginType.Facebook);
            } else if (WebViewEventType.SHARE == webViewEvent.eventType) {
                AppServices.shareContent(this, webViewEvent.shareUrl, webViewEvent.imageUrl, webViewEvent.shareSource,
                        webViewEvent.shareContent, webViewEvent.shareOptionList, webViewEvent.webActivitySource);
            } else if (WebViewEventType.SHARE_WITH_PACKAGE == webViewEvent.eventType) {
                AppServices.showPhoneVerifyDialog(this, webViewEvent.shareUrl, webViewEvent.imageUrl,
                        webViewEvent.shareContent, webViewEvent.extendsStr, webViewEvent.webActivitySource);
            } else if (WebViewEventType.IMAGE_PRE == webViewEvent.eventType) {
                // The preview list holds just the one image, which is also the starting image.
                List<String> imageList = new ArrayList<>();
                imageList.add(webViewEvent.imageUrl);
                AppServices.showInviteList(this, imageList, webViewEvent.imageUrl);
            } else if (WebViewEventType.H5_OBTAINPROFILE == webViewEvent.eventType) {
                // 用户信息
                String meProfileJson = MeExtendPref.getMeProfileJson();
                // With no cached profile, a profile refresh is requested, and the callback still
                // fires at once with the empty value.
                if (CheckUtils.isStringEmpty(meProfileJson)) {
                    AppServices.notifyUser(getPageName(), MeService.getMeUid());
                } else {
                    // Quotes the numeric uid so JavaScript reads it as a string. For example,
                    // "uid":123 becomes "uid":"123".
                    meProfileJson = meProfileJson.replace("\"uid\":" + MeService.getMeUid(), "\"uid\":\"" + MeService.getMeUid() + "\"");
                }
                WebViewHelper.callJsMethod(webView, webViewEvent.jsCallBack,
                        WebJsonBuilder.buildJsCallbackResult(meProfileJson));
            } else if (WebViewEventType.H5_OBTAINPHONEMESSAGE == webViewEvent.eventType) {
                // 设备信息
                WebViewHelper.callJsMethod(webView, webViewEvent.jsCallBack,
                        WebJsonBuilder.buildDeviceInfoResult());
            } else if (WebViewEventType.OPENLINK == webViewEvent.eventType) {// 打开外链
                if (CheckUtils.isNotEmptyString(webViewEvent.linkUrl)) {
                    LinkOpener.openSysWeb(this, webViewEvent.linkUrl);
                }
            } else if (WebViewEventType.EXIT == webViewEvent.eventType) {// 退出
                // Opens the optional external link before closing the page.
                if (CheckUtils.isNotEmptyString(webViewEvent.linkUrl)) {
                    LinkOpener.openSysWeb(this, webViewEvent.linkUrl);
                }
                finish();
            } else if (WebViewEventType.TO_MAIL == webViewEvent.eventType) {// 邮件
                SystemShareUtils.sendEmail(this, webViewEvent.toEmail, webViewEvent.emailSubject, webViewEvent.emailContent);
            } else if (WebViewEventType.SUPPORT == webViewEvent.eventType) {// 合法的api
                WebViewHelper.callJsMethod(webView, webViewEvent.jsCallBack,
                        WebViewJsBridge.getSupportedMethodsJson());
            } else if (WebViewEventType.OBTAIN_DEVICE_INFO == webViewEvent.eventType) {// 获取设备信息
                WebViewHelper.callJsMethod(webView, webViewEvent.jsCallBack,
                        WebViewJsBridge.getDeviceInfoJson());
            } else if (WebViewEventType.TO_PAY_DIALOG == webViewEvent.eventType) {// 支付弹窗
                // A needCoins value of 0 skips the pay dialog.
                if (webViewEvent.needCoins != 0) {
                    AppServices.showChat(this, webViewEvent.needCoins, webViewEvent.isNotSelectPayModel);
                }
            } else if (WebViewEventType.APP_IS_INSTALL == webViewEvent.eventType) {// 判断应用是否安装
                WebViewHelper.callJsMethod(webView, webViewEvent.jsCallBack,
                        WebJsonBuilder.buildInstallResult(webViewEvent.extendsStr));
            } else if (WebViewEventType.WEALTH_RECENT_FRIENDS == webViewEvent.eventType) {
                AppServices.showSettingsView(this);
            } else if (WebViewEventType.WEALTH_COIN == webViewEvent.eventType) {
                // The dialog stays open until onWealthInfoSimpleHandlerResult hides it.
                LoadingDialog.showLoading(loadingDialog);
                ShareApi.getWealthInfo(getPageName());
            } else if (WebViewEventType.WEALTH_INVITE == webViewEvent.eventType) {
                AppServices.showHomeView(this);
            } else if (WebViewEventType.TO_PAY == webViewEvent.eventType) {// 支付
                // The listener stays registered until a WebActivityPay recharge end or onDestroy.
                // Meanwhile, socket MSG_EVENTs keep showing the loading dialog.
                SocketEventCenter.getInstance().addListener(this, SocketEventCenter.MSG_EVENT);
                LoadingDialog.showLoading(loadingDialog);//支付时 显示LoadingDialog
                AppServices.reportEvent(getPageName(), webViewEvent.extendsStr);
            } else if (WebViewEventType.WEB_PAY == webViewEvent.eventType) {// 退出webview
                // Closes the page with no callback to JavaScript.
                finish();
            }
        }
    }

}
