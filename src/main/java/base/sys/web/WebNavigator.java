package base.sys.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import app.link.ExternalMarket;
import app.link.LinkOpener;
import app.util.CheckUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import base.sys.utils.MarketAppChecker;
import base.sys.utils.StoreUrls;

import com.lanvalix.chat.util.EventReporter;

public class WebNavigator {

    /**
     * True only when the link parses and its fullPage query parameter reads as true;
     * getBooleanQueryParameter treats false and 0 as false. Empty links and parse failures give
     * false.
     */
    static boolean isFullPageLink(String url) {
        if (CheckUtils.isNotEmptyString(url)) {
            try {
                return Uri.parse(url).getBooleanQueryParameter("fullPage", false);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return false;
    }

    public static void openLink(Activity activity, String link) {
        TestLogger.debug("xq_dnasldsadas", "link: " + link);
        openWebViewLink(activity, link, false);
    }

    public static void openWebViewWithUid(Activity activity, String startLink, long uid) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", startLink);
        // These openers always send flag as false; openWebViewLink passes its isFeed argument in
        // the same extra.
        intent.putExtra("flag", false);
        intent.putExtra("uid", uid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openWebViewWithLoginVerify(Activity activity, String startLink, String loginVerifyLink, long uid) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", startLink);
        intent.putExtra("flag", false);
        intent.putExtra("loginVerifyLink2", loginVerifyLink);
        intent.putExtra("uid", uid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openWebViewLink(Activity activity, String startLink, boolean isFeed) {
        startLink = WebLinkUtils.filterHttpLink(startLink);
        TopLogger.logDebug("starNativeWebLink::filterHttpLink-->" + startLink);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", startLink);
        intent.putExtra("flag", isFeed);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    static boolean handleUrlLoading(WebView webView, String url, Activity activity,String scheme) {
        if (CheckUtils.isStringEmpty(url)) return false;
        TopLogger.logDebug("startWebViewLink::-->" + url);
        // The cache mode is reset on every intercepted URL so that it follows current
        // connectivity.
        WebViewHelper.configureCache(webView);
        if (LinkOpener.isTopTopWebLink(url)) {
            try {
                LinkOpener.openLink(activity, url);
                String clickId = Uri.parse(url).getQueryParameter("clickId");
                if (!CheckUtils.isStringEmpty(clickId)) {
                    EventReporter.reportEventWithValue("WEB_CLICK", clickId);
                }
                // If opening throws, the URL falls through to the intent and store checks below
                // instead of being reported as handled.
                return true;
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }

        if (url.startsWith("intent://")) {
            try {
                if (WebUrlChecker.isWhitelistedUrl(scheme)) {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        webView.stopLoading();
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector and adding CATEGORY_BROWSABLE limits
                        // the launch to activities that accept browsable intents, not a component
                        // named in the URL.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            activity.startActivity(intent);
                        } else {
                            // When no app resolves the intent, its browser_fallback_url extra is
                            // loaded instead; loadUrlSafely ignores a missing value.
                            String pkgUrl = intent.getStringExtra("browser_fallback_url");
                            WebViewHelper.loadUrlSafely(webView, pkgUrl);
                        }
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
            return true;
        } else if (url.contains(StoreUrls.marketUri) || url.contains(StoreUrls.playStoreUrl)) {
            TopLogger.logDebug("startWebViewLink market::-->" + url);
            if (WebUrlChecker.isWhitelistedUrl(scheme)) {
                if (MarketAppChecker.isGooglePlayInstalled()) {
                    TopLogger.logDebug("startWebViewLink market go:-->" + url);
                    ExternalMarket.openUrl(url);
                    return true;
                }
            }
            return true;
        }
        return false;
    }
}
