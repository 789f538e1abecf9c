/*
 * Switches the app between network endpoints by keeping the live values in static fields of the
 * constants classes and persisting them in the "ApiChangePref" preference group. saveEndpoints
 * updates the live fields and then stores them. loadSavedEndpoints reads them back, using built-in
 * defaults for anything unsaved, and it must run before other code reads those fields if the saved
 * values are to apply. describeEndpoints only formats a display string.
 */
package base.sys.test.apiswitch;

import base.common.preference.PreferenceStore;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.SocketConstants;

public class ApiEnvironment extends PreferenceStore {
    // 统一写入（短/长连接/游戏/socket）
    public static void saveEndpoints(String http, String https, String socket, int port, boolean gameOn) {
        // The live fields are set first so the new endpoints apply at once, then persisted so a
        // later loadSavedEndpoints restores them.
        ApiConstants.httpBaseUrl = http;
        ApiConstants.httpsBaseUrl = https;
        SocketConstants.host = socket;
        SocketConstants.port = port;

        savePref("ApiHttpTest", http);
        savePref("ApiHttpsTest", https);
        savePref("ApiSocketTest", socket);
        saveInt("ApiChangePref", "ApiPortTest", port);
        saveBoolean("ApiChangePref", "ApiGameTest", gameOn);
    }

    // 统一读取（带默认）
    public static void loadSavedEndpoints() {
        ApiConstants.httpBaseUrl = getPref("ApiHttpTest", "https://api-test.sample.example");
        ApiConstants.httpsBaseUrl = getPref("ApiHttpsTest", "https://api-test.sample.example:443");
        SocketConstants.host = getPref("ApiSocketTest", "203.0.113.10");
        SocketConstants.port = getInt("ApiChangePref", "ApiPortTest", 8000);
        // With nothing saved, the game-mode flag defaults to whether the build is debug, so it is
        // on only in debug builds.
        ApiConstants.gameTestMode = getBoolean("ApiChangePref", "ApiGameTest", AppInfoUtils.INSTANCE.isDebug());

        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLogger.logDebug("initTestIp：http:" + ApiConstants.httpBaseUrl + ",socket:" + SocketConstants.host);
        }
    }

    private static void savePref(String key, String value) {
        saveString("ApiChangePref", key, value);
    }

    private static String getPref(String key, String def) {
        return getString("ApiChangePref", key, def);
    }

    // 拼展示文案（短/长连接/时间戳）
    public static String describeEndpoints(String shortConn, String shortConn2, String longConn, long timestamp) {
        // Example: ("a", "b", "c", 5) yields three lines, the last being 长链:c:5.
        return "短链:" + shortConn +
                "\n短链:" + shortConn2 +
                "\n长链:" + longConn + ":" + timestamp;
    }
}
