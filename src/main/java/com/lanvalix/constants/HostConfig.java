package com.lanvalix.constants;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.model.pref.basic.ApiPref;
import com.lanvalix.model.pref.basic.GameDevPref;

import app.json.JsonNode;
import app.util.CheckUtils;

public class HostConfig extends DownloadUrls {

    public static String audioHost = "http://audio.service.example";
    public static String imageHost = "http://image.cdn.example";
    public static String thumbnailSmallHost = "http://thumbnail-small.cdn.example";
    public static String thumbnailMiddleHost = "http://thumbnail-middle.cdn.example";
    public static String thumbnailLargeHost = "http://thumbnail-large.cdn.example";

    public static String apiHost = "http://api.service.example";
    public static String apiHttpsHost = "https://api.service.example:443";
    public static boolean apiLoaded = false;


    public static String apiTestHost = "https://api-test.service.example";
    public static String apiTestHttpsHost = "https://api-test.service.example:443";

    public static String getApiHost(boolean useHttps) {
        return AppInfoUtils.INSTANCE.isDebug() ? apiTestHost : apiHost;
    }

    public static void refreshHosts() {
        audioHost = GameDevPref.getCdnAudio();
        apiHost = ApiPref.getApi("api_http", "http://api.service.example");
        apiHttpsHost = ApiPref.getApi("api_https", "https://api.service.example:443");
    }

    /**
     * 判断传入URL是已定义地址URL
     */
    public static boolean isKnownHost(String host) {
        if (apiTestHttpsHost.contains(host)
                || apiTestHost.contains(host)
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
    public static boolean isTestEnvironment() {
        return  AppInfoUtils.INSTANCE.isDebug()
                && ("https://api-test.service.example".equalsIgnoreCase(apiTestHost) ||
                "http://192.168.112.44:8080".equalsIgnoreCase(apiTestHost));
    }

    public static void saveServerConfig(JsonNode configNode) {
        try {
            if (CheckUtils.isNull(configNode)
                    || configNode.isEmpty()) {
                return;
            }

            ApiPref.saveString("image_origin", configNode.getString("cdn_image"));
            ApiPref.saveString("api_http", configNode.getString("api_online_http"));
            ApiPref.saveString("api_https", configNode.getString("api_online_https"));
            refreshHosts();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
