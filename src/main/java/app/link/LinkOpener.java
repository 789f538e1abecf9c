/*
 * Decides how to open a URL. Store links go to ExternalMarket when Google Play is installed. Links
 * starting with toptopweb go to the app service. All others go to the system browser or the in-app
 * WebNavigator. The boolean reports whether the link was handled.
 */
package app.link;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.bridge.AppServices;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.utils.MarketAppChecker;
import base.sys.utils.StoreUrls;
import base.sys.web.WebNavigator;

import com.lanvalix.chat.util.EventReporter;

public class LinkOpener {

    /**
     * Applies the same test as WebLinks.isTopTopWebUrl.
     */
    public static boolean isTopTopWebLink(String link) {
        return !CheckUtils.isStringEmpty(link) && link.startsWith("toptopweb");
    }


    public static boolean openLink(final Activity activity, final String url) {
        return openLinkWithId(activity, url, "");
    }

    public static boolean openLinkWithId(final Activity activity, final String url, String id) {
        // Always opens inside the app, never in the system browser.
        boolean result = openLinkInternal(activity, url, false);
        TopLogger.logDebug("startLink UrlClickListener:" + url + ",linkId:" + id + ",flag:" + result);
        // The click is reported only for a non-empty id, whatever the open result; openLink passes
        // an empty id, so it never reports.
        if (!CheckUtils.isStringEmpty(id)) {
            EventReporter.reportEventWithValue("CHAT_CARD_CLICK", id);
        }
        return result;
    }

    private static boolean openLinkInternal(final Activity activity, final String url, boolean isSystemWeb) {
        TopLogger.logDebug("startLink UrlClickListener:" + url + ",isStartSysWeb:" + isSystemWeb);

        if (CheckUtils.isStringEmpty(url)) {
            return false;
        }
        // Both conditions must hold; without Google Play, a store URL falls through to the web
        // branches.
        if (MarketAppChecker.isGooglePlayInstalled()  && (url.contains(StoreUrls.marketUri) || url.contains(StoreUrls.playStoreUrl))) {
            try {
                ExternalMarket.openUrl(url);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                return false;
            }
        } else if (WebLinks.isTopTopWebUrl(url)) {
            try {
                // The handler's result is returned directly, and is false when no service is set.
                return AppServices.handleWebLink(activity, url);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
                return false;
            }
        } else {
            if (isSystemWeb) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppInfoUtils.getAppContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    TopLogger.logThrowable(e);
                    return false;
                }
            } else {
                // WebNavigator's outcome is not checked; this branch still returns true.
                WebNavigator.openLink(activity, url);
            }
        }

        // The market branch also reaches this point, because ExternalMarket.openUrl catches its
        // own failures.
        return true;
    }

    public static void openSysWeb(final Activity activity, final String url) {
        // The result is discarded.
        openLinkInternal(activity, url, true);
    }
}
