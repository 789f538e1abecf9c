package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.DebugServerConfig;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.handler.auth.AuthConnectSecretHandler;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import app.json.JsonNode;
import base.sys.test.apiswitch.ApiEnvironment;
import ixdevik.micosocket.SecretUtils;

/**
 * Starts the server stand-in and points the app at it through its own settings: the API and audio
 * hosts that the app takes from its config, and a debug build's API environment and socket server. A release
 * build takes its socket servers from the stand-in's config answer.
 */
public class AppOnStandIn {

    public static GameServerStandIn start() throws Exception {
        // A device has an Android id, which the app sends with its requests; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5a1e0c7f3b2d4e6a");
        GameServerStandIn server = GameServerStandIn.start();
        // The audio host that voice messages' clips are fetched from, which the config below reads.
        GameDevPref.saveCdnAudio(server.httpUrl());
        ApiConstants.parseConfig(new JsonNode(new JSONObject()
                .put("api_online_http", server.httpUrl())
                .put("api_online_https", server.httpUrl()).toString()));
        // A debug build's API and socket addresses.
        ApiEnvironment.saveEndpoints(server.httpUrl(), server.httpUrl(), "127.0.0.1", server.socketPort(), false);
        DebugServerConfig.host = "127.0.0.1";
        DebugServerConfig.port = server.socketPort();
        // Keys that an earlier server handed out in this process are not this one's.
        SecretUtils.clearKeys();
        SecretUtils.resetTopTime();
        // Nor is a key fetch that an earlier test left on its way: its answer, dropped with that
        // test's looper, would have cleared the flags that let this one's socket fetch its key.
        RenewKeyHandler.renewing = false;
        AuthConnectSecretHandler.authInProgress = false;
        SecretUtils.isGettingKey.set(false);
        NetSecurityUtils.isGettingKey.set(false);
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after 1500 turns, each of which gives
     * the server's threads 20 ms at least, however slow the shared machine makes them.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int turn = 0; !condition.getAsBoolean(); turn++) {
            if (turn == 1500) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Waits till the answers to the app's requests still on their way have come, within this test: one
     * that came in the next test's start would pass for its splash's config. An answer may lead to a
     * next request (a profile to the config), so the calls are counted till none has run for half a second.
     */
    public static void awaitAnswers() throws InterruptedException {
        Dispatcher calls = HttpServiceFactory.getDefaultClient().dispatcher();
        long[] quietSince = {System.currentTimeMillis()};
        await(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 500;
        });
    }
}
