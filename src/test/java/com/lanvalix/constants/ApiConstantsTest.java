package com.lanvalix.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.json.JsonNode;

import base.common.app.AppInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The API hosts: a release build calls the API host that the server config sets (and keeps it for the next
 * start), a debug build the API environment's; only known hosts get signed requests.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiConstantsTest {

    @Test
    public void serverConfigSetsTheApiHostOfReleaseBuilds() {
        AppInfoUtils.INSTANCE.initAppInfo(RuntimeEnvironment.getApplication(), false, false, false, 207, "2.5.4.6",
                "com.game.friends.android", false, 2);
        ApiConstants.parseConfig(new JsonNode("{\"api_online_http\":\"http://127.0.0.1:8123\","
                + "\"api_online_https\":\"http://127.0.0.1:8123\"}"));
        assertEquals("http://127.0.0.1:8123", ApiConstants.getBaseUrl(false));

        ApiConstants.apiHost = "http://other.example";
        ApiConstants.refreshConfig();
        assertEquals("http://127.0.0.1:8123", ApiConstants.getBaseUrl(false));
        assertTrue(ApiConstants.needsSigning("127.0.0.1"));
        assertFalse(ApiConstants.needsSigning("cdn.elsewhere.example"));

        AppInfoUtils.INSTANCE.initAppInfo(RuntimeEnvironment.getApplication(), false, true, false, 207, "2.5.4.6",
                "com.game.friends.android", false, 2);
        ApiConstants.httpBaseUrl = "http://127.0.0.1:9090";
        assertEquals("http://127.0.0.1:9090", ApiConstants.getBaseUrl(false));
    }
}
