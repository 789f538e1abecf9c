/*
 * Prepares what the WebView layer sends and opens. It builds a map of HTTP headers describing the
 * user, the device and the app build for page loads. It also pulls the first accepted web URL out
 * of free text and makes sure that URL carries an http or https scheme.
 */
package base.sys.web;

import android.text.util.Linkify;
import android.util.Patterns;

import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.logger.TopLogger;
import base.sys.utils.ChannelUtils;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.request.sign.SignedRequestBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class WebLinkUtils {

    /**
     * The uid, gendar and avatar headers are added only when logged in, and each only when its
     * value is present. Language, did, os, version, pkg and channel are put every time, whatever
     * their value.
     */
    public static Map<String, String> buildRequestHeaders() {
        Map<String, String> headers = new HashMap<>();

        boolean isLogined = UserPref.isLogined();
        if (isLogined) {
            long uid = MeService.getMeUid();
            if (!CheckUtils.isZeroLong(uid)) {
                headers.put("uid", String.valueOf(uid));
            }

            UserProfileVO userProfile = MeService.getThisUser();
            if (!CheckUtils.isNull(userProfile)) {
                headers.put("gendar", String.valueOf(userProfile.getGendarValue()));

                String avatarUrl = userProfile.getAvatar();
                if (!CheckUtils.isStringEmpty(avatarUrl)) {
                    headers.put("avatar", avatarUrl);
                }
            }
        }

        String language = LangPref.getCurrentLanguage();
        headers.put("Accept-Language", language);

        String did = DeviceIdentity.getAndroidId();
        headers.put("did", did);

        String userAgent = DeviceIdentity.getUserAgent();
        headers.put("os", userAgent);

        String version = SignedRequestBuilder.getAppVersionTag();
        headers.put("version", version);


        String pkg = AppInfoUtils.INSTANCE.getApplicationId();
        headers.put("pkg", pkg);

        String channel = ChannelUtils.getChannel();
        headers.put("channel", channel);

        return headers;
    }


    /**
     * Scans with the platform web URL pattern and keeps the first match that the Linkify URL
     * filter accepts, or the first match at all when no filter is set. Empty input gives the empty
     * string; text with no accepted match is returned unchanged.
     */
    public static String filterHttpLink(String socialText) {
        if (CheckUtils.isStringEmpty(socialText)) {
            return "";
        }
        // 无匹配时返回原文
        String filteredLink = socialText;
        TopLogger.logDebug("filterHttpLink:" + socialText);
        Matcher matcher = Patterns.WEB_URL.matcher(socialText);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (Linkify.sUrlMatchFilter == null || Linkify.sUrlMatchFilter.acceptMatch(socialText, start, end)) {
                String urlFilter = matcher.group(0);
                filteredLink = prependScheme(urlFilter, new String[]{"http://", "https://"});
                TopLogger.logDebug("filterHttpLink::url=" + filteredLink);
                break;
            }
        }
        return filteredLink;
    }

    private static String prependScheme(String url, String[] prefixSchemes) {
        String urlLower;
        boolean hasPrefix = false;
        for (int i = 0; i < prefixSchemes.length; i++) {
            urlLower = url;
            if (urlLower.regionMatches(true, 0, prefixSchemes[i], 0, prefixSchemes[i].length())) {
                hasPrefix = true;
                if (!url.regionMatches(false, 0, prefixSchemes[i], 0, prefixSchemes[i].length())) {
                    url = prefixSchemes[i] + url.substring(prefixSchemes[i].length());
                }
                break;
            }
        }
        return hasPrefix ? url : prefixSchemes[0] + url;
    }
}
