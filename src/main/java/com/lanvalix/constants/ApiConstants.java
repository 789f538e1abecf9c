/*
 * Holds the mutable service hosts as static fields and picks between them by build type.
 * refreshConfig reloads the API hosts from ApiPref and the audio host from GameDevPref.
 * parseConfig first saves hosts from a server config node and then calls refreshConfig, so the
 * saved values take effect right away. Debug builds always use httpBaseUrl, whatever useHttps
 * says.
 */
package com.lanvalix.constants;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.model.pref.basic.ApiPref;
import com.lanvalix.model.pref.basic.GameDevPref;

import app.json.JsonNode;
import app.util.CheckUtils;

public class ApiConstants extends DownloadUrls {

    public static String audioHost = "http://audio.service.example";
    public static String imageHost = "http://image.cdn.example";
    public static String thumbnailSmallHost = "http://thumbnail-small.cdn.example";
    public static String thumbnailMiddleHost = "http://thumbnail-middle.cdn.example";
    public static String thumbnailLargeHost = "http://thumbnail-large.cdn.example";

    public static String apiHost = "http://api.service.example";
    public static String apiHttpsHost = "https://api.service.example:443";
    public static boolean apiLoaded = false;

    /**
     * Game test mode of the API environment (ApiEnvironment); on in debug builds unless saved otherwise.
     */
    public static boolean gameTestMode = false;


    public static String httpBaseUrl = "https://api-test.service.example";
    public static String httpsBaseUrl = "https://api-test.service.example:443";

    public static String getApiHost(boolean useHttps) {
        // Example: in a release build getApiHost(true) gives apiHttpsHost and getApiHost(false)
        // gives apiHost; in a debug build both give httpBaseUrl.
        return AppInfoUtils.INSTANCE.isDebug() ? httpBaseUrl : (useHttps ? apiHttpsHost : apiHost);
    }

    /**
     * The base URL of the HTTP API services: the API host.
     */
    public static String getBaseUrl(boolean useHttps) {
        return getApiHost(useHttps);
    }

    public static void refreshConfig() {
        audioHost = GameDevPref.getCdnAudio();
        apiHost = ApiPref.getApi("api_http", "http://api.service.example");
        apiHttpsHost = ApiPref.getApi("api_https", "https://api.service.example:443");
    }

    /**
     * 判断传入URL是已定义地址URL
     */
    public static boolean needsSigning(String host) {
        // Matches by substring of each known URL, so a bare host works: "api.service.example" is
        // contained in apiHost and returns true. An empty host matches every entry, since any
        // string contains "".
        if (httpsBaseUrl.contains(host)
                || httpBaseUrl.contains(host)
                || "http://api-test.service.example".contains(host)
                || "https://api-test.service.example:443".contains(host)

                || apiHttpsHost.contains(host)
                || apiHost.contains(host)

                || "http://192.168.112.5:8080".contains(host)
                || "http://192.168.112.5:8080".contains(host)

                || "http://192.168.112.44:8080".contains(host)
                || "http://192.168.112.44:8080".contains(host)

                ) {
            return true;
        }
        return false;
    }

    /**
     * 是否是测试环境APP
     */
    public static boolean isTestServer() {
        // True only in debug builds whose httpBaseUrl equals, ignoring case, one of the two listed
        // test URLs.
        return  AppInfoUtils.INSTANCE.isDebug()
                && ("https://api-test.service.example".equalsIgnoreCase(httpBaseUrl) ||
                "http://192.168.112.44:8080".equalsIgnoreCase(httpBaseUrl));
    }

    public static void parseConfig(JsonNode configNode) {
        try {
            // A null or empty node leaves the stored hosts untouched.
            if (CheckUtils.isNull(configNode)
                    || configNode.isEmpty()) {
                return;
            }

            ApiPref.saveString("image_origin", configNode.getString("cdn_image"));
            ApiPref.saveString("api_http", configNode.getString("api_online_http"));
            ApiPref.saveString("api_https", configNode.getString("api_online_https"));
            // Runs only after all three saves succeed. An exception partway is logged, keeping the
            // earlier saves but skipping the refresh.
            refreshConfig();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
