/*
 * Runs the ConnectionsManager singleton against a local GameServerStandIn that AppOnStandIn
 * starts. Because the singleton outlives each test, setUp and tearDown both log it out, and setUp
 * then inits it with a dispatcher that records connection states, key requests and chat packets.
 * Each test gets a token (by signing up, or by saving a stale one), points the manager at an
 * address and calls startInit. It then waits with AppOnStandIn.await, which runs the main looper
 * while the server's threads work.
 */
package ixdevik.micosocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.game.net.apihandler.RegisterWithNameAndAvatarHandler;
import com.lanvalix.api.AuthApi;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.setting.NioServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import base.common.app.AppInfoUtils;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;
import server.AppOnStandIn;
import server.GameServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsManagerTest {

    private Application app;
    private GameServerStandIn server;
    /**
     * One instance for the whole process, which is why it is logged out around each test.
     */
    private final ConnectionsManager connections = ConnectionsManager.getInstance();
    /**
     * Copy-on-write lists, so the test thread can read them while other threads add to them.
     */
    private final List<Integer> states = new CopyOnWriteArrayList<>();
    private final List<byte[]> chatPackets = new CopyOnWriteArrayList<>();
    private final List<String> keyRequests = new CopyOnWriteArrayList<>();

    /**
     * Keeps what the connection hands to the app's packet dispatcher.
     */
    private final PacketDispatcherDelegate dispatcher = new PacketDispatcherDelegate() {
        // The state is read when the callback runs, so the list keeps the order of the changes.
        @Override public void onConnectionStateChanged() { states.add(connections.getConnectionState()); }
        @Override public void getKeySecret() { keyRequests.add("key"); }
        @Override public void msgPacketDispatcher(byte[] msgData) { chatPackets.add(msgData); }
        @Override public void livePushMsgDispatcher(byte[] chatData) { }
        @Override public void msgStatusChangeNotify(byte[] chatData) { }
        @Override public void passthroughPacketDispatcher(byte[] data, boolean isLevel2, boolean isPlain) { }
        @Override public void msgMyOfflineConvRsp(byte[] data) { }
        @Override public void sysNotifyDispatcher(byte[] chatData) { }
        @Override public void uploadPushDurtion(int duration) { }
        @Override public void onLoginOut(byte[] data) { }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.initAppInfo(app, false, false, false, 1, "1.0", app.getPackageName(), false, 1);
        server = AppOnStandIn.start();
        // Clears whatever an earlier test left on the singleton before init.
        connections.logout(app);
        connections.init(dispatcher, app, 1, "", "", "", TokenType.FCM, "1.0", 1, 1, "US", "", false);
    }

    @After
    public void tearDown() {
        // Logs out before the server stops.
        connections.logout(app);
        server.stop();
    }

    /**
     * Signs up through the app's API client; the answer leaves the socket token in the prefs.
     */
    private long signUp(String name) throws Exception {
        // The sign-up goes through the app's own HTTP client, so await runs the looper until the
        // answer is stored.
        AuthApi.checkTimeAuth(new RegisterWithNameAndAvatarHandler("test", name, "avatar.png"));
        AppOnStandIn.await(() -> !UserPref.getConnectToken().isEmpty() && UserPref.getUID() != 0);
        return UserPref.getUID();
    }

    @Test
    public void connectsHandshakesAndReceivesAPush() throws Exception {
        long uid = signUp("Ann");
        connections.setSvrAddrForce(new NioServer("127.0.0.1", server.socketPort()));
        connections.startInit(app, uid);
        AppOnStandIn.await(connections::isConnected);

        PbMessage.Msg msg = PbMessage.Msg.newBuilder().setFromUin(7).setToUin(uid).build();
        assertTrue(server.push(uid, 1286, msg.toByteArray()));
        AppOnStandIn.await(() -> chatPackets.size() == 1);
        // The dispatcher gets the message body that was pushed.
        assertEquals(uid, PbMessage.Msg.parseFrom(chatPackets.get(0)).getToUin());
    }

    /**
     * The first server of the config's list does not answer: the failure is reported, a request
     * made meanwhile fails at once, and the next server is tried.
     */
    @Test
    public void aFailedConnectionIsReportedAndRetried() throws Exception {
        long uid = signUp("Bob");
        int closedPort;
        // Binds a free port and closes it at once, leaving a port where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        NewSocketServiceStore.saveServerList(Arrays.asList(
                new NioServer("localhost", closedPort), new NioServer("127.0.0.1", server.socketPort())));
        NewSocketServiceStore.saveSuccessIP("localhost");
        // No forced address, so the saved list is used.
        connections.setSvrAddrForce(null);
        connections.startInit(app, uid);

        AppOnStandIn.await(() -> states.contains(ConnectionsManager.ConnectionStateDisconnected));
        final List<MicoReason> errors = new CopyOnWriteArrayList<>();
        // Request 1299 is sent while no connection is up, and its error comes back with reason
        // 30001.
        connections.with(1299).loadSendListener(new OnSendMessageListener() {
            @Override public void onSuccess(byte[] body) { }
            @Override public void onError(MicoReason reason) { errors.add(reason); }
            @Override public void onTimeOut() { }
        }).start();
        AppOnStandIn.await(() -> errors.size() == 1);
        assertEquals(30001, errors.get(0).getReason());

        AppOnStandIn.await(connections::isConnected);
        // Exactly one failed attempt followed by one that succeeds.
        assertEquals(Arrays.asList(ConnectionsManager.ConnectionStateConnecting, ConnectionsManager.ConnectionStateDisconnected,
                ConnectionsManager.ConnectionStateConnecting, ConnectionsManager.ConnectionStateConnected), states);
    }

    /**
     * A token that the server does not know is refused: the connection drops, a new key is asked
     * for, and nothing is retried until it comes.
     */
    @Test
    public void aRefusedHandshakeAsksForANewKey() throws Exception {
        SecretUtils.setAccessKey("access");
        SecretUtils.setAesEnc("aes");
        // No sign-up here: the stale token and uid 1 are unknown to the server.
        UserPref.saveConnectToken("stale");
        connections.setSvrAddrForce(new NioServer("127.0.0.1", server.socketPort()));
        connections.startInit(app, 1);

        AppOnStandIn.await(() -> keyRequests.size() == 1);
        assertEquals(ConnectionsManager.ConnectionStateDisconnected, connections.getConnectionState());
        // After 1.5 s the states have not changed, so no new attempt was made without a key.
        Thread.sleep(1500);
        assertEquals(Arrays.asList(ConnectionsManager.ConnectionStateConnecting, ConnectionsManager.ConnectionStateDisconnected), states);
    }
}
