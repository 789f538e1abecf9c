package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.lanvalix.constants.ApiConstants;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.json.JsonNode;
import ixdevik.micosocket.SecretUtils;

/**
 * Starts the server stand-in and points the app at it through its own settings: the API host that
 * the app takes from its config. The socket servers come from the stand-in's config answer, or
 * from ConnectionsManager.setSvrAddrForce.
 */
public class AppOnStandIn {

    public static GameServerStandIn start() throws Exception {
        // A device has an Android id, which the app sends with its requests; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5a1e0c7f3b2d4e6a");
        GameServerStandIn server = GameServerStandIn.start();
        ApiConstants.parseConfig(new JsonNode(new JSONObject()
                .put("api_online_http", server.httpUrl())
                .put("api_online_https", server.httpUrl()).toString()));
        // Keys that an earlier server handed out in this process are not this one's.
        SecretUtils.clearKeys();
        SecretUtils.resetTopTime();
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
