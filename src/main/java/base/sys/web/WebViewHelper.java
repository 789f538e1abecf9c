/*
 * Shared WebView plumbing: settings, user agent and JS interface setup, loading URLs with app
 * request headers, cache mode chosen by connectivity, and the back, pause, resume, reload and
 * release steps. Native calls into the page go through a global JavaScript bridge object.
 * callJsMethod fires and forgets, while callJsMethodWithFallback waits for the page's answer and
 * leaves the page unless it returns true. Most steps catch and log any Throwable rather than let
 * it reach the caller.
 */
package base.sys.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.device.NetworkUtils;
import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;

public class WebViewHelper {

    /**
     * Appends token and did query parameters when the URL lacks them, placed before any #fragment,
     * which is cut off and re-added at the end. For example, a/b?x=1#top with token T gives
     * a/b?x=1&token=T&did=<android id>#top, and a/b with no token gives a/b?did=<android id>.
     */
    public static String appendUserParams(String url, String token) {
        StringBuilder sb = new StringBuilder(url);
        String fragment = "";
        try {
            if (CheckUtils.isNotEmptyString(url)) {
                Uri uri = Uri.parse(url);
                int hashIndex = url.indexOf('#');
                if (hashIndex >= 0) {
                    fragment = url.substring(hashIndex);
                    sb.setLength(hashIndex);
                }
                // isFirstArg comes from the parsed URI and picks ? or & for the first added
                // parameter; isFirstEnd records that token already used the ?.
                boolean isFirstArg = CheckUtils.isEmptyCollection(uri.getQueryParameterNames());
                boolean isFirstEnd = false;
                if (CheckUtils.isStringEmpty(uri.getQueryParameter("token")) && CheckUtils.isNotEmptyString(token)) {
                    if (isFirstArg) {
                        sb.append("?");
                    } else {
                        sb.append("&");
                    }
                    sb.append("token");
                    sb.append("=").append(token);
                    isFirstEnd = true;
                }

                if (CheckUtils.isStringEmpty(uri.getQueryParameter("did"))) {
                    if (isFirstEnd || !isFirstArg) {
                        sb.append("&");
                    } else {
                        sb.append("?");
                    }
                    sb.append("did");
                    sb.append("=").append(DeviceIdentity.getAndroidId());
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return sb.append(fragment).toString();
    }

    /**
     * A null webView also finishes the activity.
     */
    public static void goBackOrFinish(Activity activity, WebView webView) {
        if (CheckUtils.isNull(webView) || !webView.canGoBack()) {
            activity.finish();
        } else {
            webView.goBack();
        }
    }

    /**
     * Online pages use normal caching; offline they load from cache even when stale and fall back
     * to the network.
     */
    public static void configureCache(WebView webView) {
        try {
            if (NetworkUtils.isNetworkConnected()) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        try {
            // Images load automatically from KitKat on and not below it; ensureImagesLoad can turn
            // this back on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            } else {
                webView.getSettings().setLoadsImagesAutomatically(false);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Builds a javascript: call to method on the page bridge and, from KitKat on, evaluates it.
     * The activity steps back or finishes unless the returned value contains true, so a page can
     * keep the user by returning true. Below KitKat, or on any exception, it leaves without
     * asking; with a null webView the activity finishes.
     */
    public static void callJsMethodWithFallback(Activity activity, WebView webView, String method, String params) {
        try {
            if (CheckUtils.isNotNull(webView)) {
                StringBuilder builder = new StringBuilder("javascript:ToptopBridge.");
                builder.append(method);
                // params is inserted as is, so callers must pass an already formatted JavaScript
                // argument list.
                if (CheckUtils.isNotEmptyString(params)) {
                    builder.append("(");
                    builder.append(params);
                    builder.append(")");
                } else {
                    builder.append("()");
                }
                WebViewLog.logDebug("callJsMethod, method:" + method + ",callJs:" + builder.toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(builder.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            WebViewLog.logDebug("onReceiveValue: "+value);
                            // Any result that does not contain true, including an empty one,
                            // counts as not handled.
                            if (CheckUtils.isStringEmpty(value) || !value.contains("true")) {
                                goBackOrFinish(activity, webView);
                            }
                        }
                    });
                } else {
                    goBackOrFinish(activity, webView);
                }
            } else {
                activity.finish();
            }
        } catch (Throwable e) {
            WebViewLog.logError(e);
            goBackOrFinish(activity, webView);
        }
    }

    /**
     * The call is guarded as method && method(...), so a method the page never defined
     * short-circuits instead of throwing. Below KitKat the call runs through loadUrl as a
     * javascript: URL, and no result comes back.
     */
    public static void callJsMethod(WebView webView, String method, String params) {
        try {
            if (CheckUtils.isNotNull(webView)) {
                StringBuilder builder = new StringBuilder("javascript:ToptopBridge.");
                builder.append(method).append(" && ToptopBridge.").append(method);
                if (CheckUtils.isNotEmptyString(params)) {
                    builder.append("(");
                    builder.append(params);
                    builder.append(")");
                } else {
                    builder.append("()");
                }
                WebViewLog.logDebug("callJsMethod, method:" + method + ",callJs:" + builder.toString());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(builder.toString(),null);
                } else {
                    webView.loadUrl(builder.toString());
                }
            }
        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
    }

    /**
     * Turns on JavaScript and DOM storage, fixes text zoom at 100 percent, registers the JS
     * interface, sets an 8 MB application cache in the app cache directory and extends the user
     * agent. It ends by setting the cache mode.
     */
    public static void setupWebSettings(WebView webView, Object jsBridge, boolean enableJs) {
        WebSettings settings = webView.getSettings();
        WebViewLog.logDebug("UserAgent:"+settings.getUserAgentString());
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setMinimumFontSize(1);
        settings.setMinimumLogicalFontSize(1);
        settings.setTextZoom(100);

        try {
            // Pages reach the WebViewJsBridge wrapping jsBridge through the global name Android.
            webView.addJavascriptInterface(new WebViewJsBridge(jsBridge), "Android");
            settings.setAllowFileAccess(true);
            // Application缓存
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(AppInfoUtils.getAppContext().getCacheDir().getAbsolutePath());
            // 缓存大小
            settings.setAppCacheMaxSize(8 * 1024 * 1024);

            // The result is the default agent, a space, then a tag with the package id and
            // versionName/<version name>. An empty default agent drops the leading part and its
            // space.
            String userAgent = settings.getUserAgentString();
            StringBuilder sb = new StringBuilder();
            if (CheckUtils.isNotEmptyString(userAgent)) {
                sb.append(userAgent);
                sb.append(" ");
            }
            sb.append("TopTop/");
            sb.append(AppInfoUtils.INSTANCE.getPackageId());
            sb.append(" ");
            sb.append("versionName").append("/").append(AppInfoUtils.INSTANCE.getVersionName());

            settings.setUserAgentString(sb.toString());
            TopLogger.logError("UserAgent:"+ settings.getUserAgentString());
            // Remote content debugging is enabled only for debug builds.
            if (AppInfoUtils.INSTANCE.isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                settings.setMediaPlaybackRequiresUserGesture(false);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        configureCache(webView);
    }

    /**
     * The headers are rebuilt on every load, so they reflect the login state at that moment. A
     * null webView or an empty url is ignored.
     */
    public static void loadUrlSafely(WebView webView, String url) {
        if (CheckUtils.isNotNull(webView)) {
            if (CheckUtils.isStringEmpty(url)) return;
            try {
                WebViewLog.logDebug("loadUrl:"+url);
                webView.loadUrl(url, WebLinkUtils.buildRequestHeaders());
                BaseLanguageUtils.updateLocale();
            } catch (Throwable e) {
                WebViewLog.logError(e);
            }
        }

    }

    public static void ensureImagesLoad(WebView webView) {
        try {
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Lets the page answer web_on_back first; callJsMethodWithFallback decides whether the screen
     * steps back, closes, or stays.
     */
    public static void onBackPressed(Activity activity, WebView webView) {
        if (CheckUtils.isNull(webView)) {
            activity.finish();
            return;
        }
        callJsMethodWithFallback(activity, webView, "web_on_back", null);
    }

    public static void onPause(WebView webView) {
        if (CheckUtils.isNull(webView)) return;
        try {
            callJsMethod(webView, "web_on_pause", null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 通知页面暂停事件
                webView.evaluateJavascript("(function() { window.dispatchEvent(window.pagepause || (window.pagepause = Event ? new Event('pagepause') : document.createEvent('pagepause'))); })();", null);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void onResume(WebView webView) {
        if (CheckUtils.isNull(webView)) return;
        try {
            callJsMethod(webView,"web_on_resume", null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 通知页面恢复事件
                webView.evaluateJavascript("(function() { window.dispatchEvent(window.pageresume || (window.pageresume = Event ? new Event('pageresume') : document.createEvent('pageresume'))); })();", null);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Detaches, stops and clears the view before destroy. destroy runs in its own try, so it still
     * happens when an earlier cleanup step throws.
     */
    public static void releaseWebView(WebView webView) {
        if (CheckUtils.isNotNull(webView)) {
            try {
                WebViewLog.logDebug("releaseWebview:"+webView.getUrl());
                ViewParent viewParent = webView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(webView);
                }
                webView.setVisibility(View.GONE);
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

            try {
                webView.destroy();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    public static void reloadWebView(WebView webView) {
        try {
            if (CheckUtils.isNull(webView)) return;
            WebViewLog.logDebug("reloadWebview:"+webView.getUrl());
            // The locale is updated after reload, as it is after loadUrlSafely.
            webView.reload();
            BaseLanguageUtils.updateLocale();
        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
    }
}
