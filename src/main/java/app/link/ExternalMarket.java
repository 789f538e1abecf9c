/*
 * Builds the store details URL for this app with an encoded referrer and opens URLs with
 * ACTION_VIEW from the application context. On channel number 1 it pins the Intent to the Play
 * Store activity, or else to the Huawei market package when that is installed.
 */
package app.link;

import android.content.Intent;
import android.net.Uri;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.utils.ChannelUtils;
import base.sys.utils.MarketAppChecker;

/**
 * <pre>
 *     desc: 专注处理外部市场平台
 * </pre>
 */
public class ExternalMarket {
    private static String marketUrl() {
        StringBuilder builder = new StringBuilder();
        // %3D and %26 are the encoded = and &, so the whole utm string stays one referrer value;
        // channel abc gives
        // referrer=utm_source%3Dtoptop%26utm_medium%3Dabc%26utm_campaign%3Ddialog.
        builder.append("referrer=")
                .append("utm_source%3Dtoptop")
                .append("%26utm_medium%3D")
                .append(ChannelUtils.getChannel())
                .append("%26utm_campaign%3D")
                .append("dialog");
        String referrer = builder.toString();
        return "market://details?id=" + AppInfoUtils.INSTANCE.getApplicationId() + "&" + referrer;
    }


    private static void applyMarketPackage(Intent intent) {
        // Other channels leave the Intent unpinned, so the system picks the handler.
        if (AppInfoUtils.INSTANCE.getChannleNum(AppInfoUtils.getAppContext()) == 1) {
            if (MarketAppChecker.isGooglePlayInstalled()) {
                intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            } else if(MarketAppChecker.isHuaweiAppMarketInstalled()){
                intent.setPackage("com.huawei.appmarket");
            }
        }
    }


    public static void openUrl(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // Required because the activity is started from the application context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applyMarketPackage(intent);
            AppInfoUtils.getAppContext().startActivity(intent);
        } catch (Throwable e) {
            // Every failure is logged and swallowed, so callers never see an exception from here.
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 尝试使用外部市场打开
     */
    public static void openMarket() {
        openUrl(marketUrl());
    }


}
