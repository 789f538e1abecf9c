/*
 * Handles attribution conversion data once on first launch. It picks a deep link from the
 * conversion map, or derives one from the campaign name, and stores it in DeepLinkState to be
 * requested after login. It then unregisters the AppsFlyer conversion listener, so later
 * conversion callbacks no longer reach it.
 */
package app.deeplink;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.appsflyer.AppsFlyerLib;
import com.game.sys.GameWebLinks;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.sys.outpage.DeepLinkState;

import app.analytics.AttributionListener;
import app.analytics.EventTracker;
import app.util.CheckUtils;

import game.pref.GameTipPointPref;

import java.net.URLDecoder;
import java.util.Map;

import ixdevik.micosocket.sdk.tools.GcmUtils;

public class DeepLinkConversionListener extends AttributionListener {

    @Override
    protected void handleConversionData(Map<String, Object> data) {
        try {
            TopLogger.logDebug("Appsflyer AppLinkData onInstallConversionDataLoaded:" + data);
            // Returns early when isPlaystationProcess is true for the app context; the listener
            // then stays registered.
            if (GcmUtils.isPlaystationProcess(AppInfoUtils.getAppContext())) {
                return;
            }
            // Continues only when takeTipPointLocal returns true for the GAME_APP_FIRST_LAUNCH
            // key; any other result returns before the unregister call.
            if (!GameTipPointPref.takeTipPointLocal("GAME_APP_FIRST_LAUNCH")) {
                return;
            }
            //这次只记录一次
            if (CheckUtils.isNotNull(data)) {
                String deepLink = (String) data.get("af_dp");
                if (CheckUtils.isStringEmpty(deepLink)) {
                    // af_ap is the fallback, used only when af_dp is absent or empty.
                    deepLink = (String) data.get("af_ap");
                }
                if (CheckUtils.isNotEmptyString(deepLink) && (deepLink.contains("sampleweb://game.friends.example") || deepLink.contains("http"))) {
                    deepLink = URLDecoder.decode(deepLink, "UTF-8");
                    AppLinkLog.logAppLink("Appsflyer AppLinkData onInstallConversionDataLoaded decode:" + deepLink);
                    DeepLinkState.setRequestUrlAfterLogin(deepLink);
                } else {
                    //处理af广告参数
                    String campaign = (String) data.get("campaign");
                    String mediaSource = (String) data.get("media_source");
                    if (CheckUtils.isNotEmptyString(campaign)) {
                        deepLink = GameWebLinks.parseGameNameFromText(campaign);
                        if (CheckUtils.isNotEmptyString(deepLink)) {
                            AppLinkLog.logAppLink("Appsflyer AppLinkData onInstallConversionDataLoaded campaign:" + campaign + ",deepLink:" + deepLink);
                            DeepLinkState.setRequestUrlAfterLogin(deepLink);
                            // A missing media_source concatenates as null, giving the event name
                            // null_ad_deepLink.
                            EventTracker.trackEvent(mediaSource + "_ad_deepLink");
                        }
                    }
                }
            }
            AppsFlyerLib.getInstance().unregisterConversionListener();

        } catch (Throwable e) {
            // A non-String value under one of the read keys fails its cast and lands here, which
            // also skips the unregister call.
            e.printStackTrace();
        }

    }
}
