/*
 * Runs one TCP connection at a time on a single scheduler thread that makes every state change:
 * connecting, the handshake, heartbeats, retries and closing all run there, so servers,
 * serverIndex and retryDelay are only touched on that thread. Each connection gets its own reader
 * thread, which parses packets and passes on replies, pushes and heartbeat answers, while requests
 * are written from the caller's thread. connectionId ties reader threads and timers to the
 * connection they were made for, and closeConnection bumps it so late events of an old connection
 * are dropped. init must come first, then startInit opens the link, and logout or a kickout stops
 * it.
 */
package ixdevik.micosocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.model.vo.setting.NioServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import base.common.device.NetworkUtils;
import base.common.device.SystemInfo;
import base.common.logger.TopLogger;
import ixdevik.micosocket.sdk.data.BioServer;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;
import ixdevik.micosocket.sdk.tools.NetWorkTools;

/**
 * The app's long connection to its socket server. It connects to the forced server address or to
 * the servers that the game config lists, handshakes with the stored connection token, keeps the
 * link alive with heartbeats, sends requests and matches their replies by sequence number, and
 * hands the server's pushes to the packet dispatcher. A lost or failed connection is reported to
 * the dispatcher and retried: first on the server's other port, then on the next server, with a
 * growing delay.
 * <p>
 * A packet is a big-endian int length of what follows, then int command, int sequence, int flags
 * and the protobuf body.
 */
public class ConnectionsManager implements ConnectionsManagerDelegate {

    /**
     * setState notifies the dispatcher only when the state actually changes between these values.
     */
    public static final int ConnectionStateConnected = 0;
    public static final int ConnectionStateConnecting = 1;
    public static final int ConnectionStateDisconnected = 2;

    /**
     * The commands that the reader tells apart; any other push that matches no waiting request is
     * only logged.
     */
    private static final int CMD_HANDSHAKE_REQ = 257;
    private static final int CMD_HANDSHAKE_RSP = 258;
    private static final int CMD_HEARTBEAT = 259;
    private static final int CMD_HEARTBEAT_RSP = 260;
    private static final int CMD_KICKOUT = 262;
    private static final int CMD_UPDATE_HANDSHAKE = 289;
    private static final int CMD_MSG_STATUS_NTY = 1284;
    private static final int CMD_NEW_CHAT_MSG = 1286;
    private static final int CMD_OFFLINE_CONV_RSP = 1298;
    private static final int CMD_PASSTHROUGH = 1312;
    private static final int CMD_SYS_NOTIFY = 1316;
    private static final int CMD_LIVE_PUSH_NOTIFY = 1796;
    private static final int CMD_LIVE_PUSH = 67329;

    /**
     * Codes put into the MicoReason of failed requests: ERROR_UNCONNECT when there is no link, it
     * was closed or a write failed; ERROR_UNINIT when send runs before init.
     */
    private static final int ERROR_UNCONNECT = 30001;
    private static final int ERROR_UNINIT = 30003;

    /**
     * Used twice: as the socket connect timeout and as the wait for the handshake reply, both in
     * milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final long DEFAULT_REQUEST_TIMEOUT = 10000L;
    private static final long HEARTBEAT_INTERVAL = 60000L;
    /**
     * Failures wait 1000, 2000, 4000, 8000, 16000 ms and then 32000 ms for every later attempt,
     * until a handshake succeeds or the network returns.
     */
    private static final long FIRST_RETRY_DELAY = 1000L;
    private static final long MAX_RETRY_DELAY = 32000L;
    /**
     * 8 MiB (8,388,608 bytes), checked against the length field before a body array is allocated.
     */
    private static final int MAX_PACKET = 8 * 1024 * 1024;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile ConnectionsManager instance;

    /**
     * The single thread keeps connection events in order, and making it a daemon means it never
     * holds the process alive.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "micosocket");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Request callbacks are posted here unless the request asked for toMainThread(false).
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Sequence number to the request waiting for its reply. It is concurrent because send puts
     * entries from callers' threads, the reader removes replies, and the executor removes timeouts
     * and closes.
     */
    private final Map<Integer, Request> pending = new ConcurrentHashMap<>();
    /**
     * Starts at 1 and is shared by handshakes, heartbeats and requests, so every packet sent gets
     * a different number. onPacket never matches a reply carrying sequence 0.
     */
    private final AtomicInteger seqGenerator = new AtomicInteger(1);

    /**
     * Stays null until init; startInit and send treat a null context as not initialized.
     */
    private Context context;
    private PacketDispatcherDelegate dispatcher;
    private HandShakeInfo.Builder handShakeInfo;
    private OnNetworkChangeListener networkChangeListener;
    private long initTimeMillis;

    /**
     * These are volatile because the reader thread and callers' threads read them while the
     * executor writes them.
     */
    private volatile int connectionState = ConnectionStateDisconnected;
    private volatile boolean started;
    /**
     * Server clock minus device clock in milliseconds, 0 until the first sync.
     */
    private volatile long serverTimeOffset;
    private volatile boolean hasServerTime;
    private volatile long lastHeartbeatTime;

    /**
     * Touched only on the executor. serverIndex is always taken modulo the list size before it is
     * used.
     */
    private NioServer forcedServer;
    private List<BioServer> servers;
    private int serverIndex;
    private long retryDelay = FIRST_RETRY_DELAY;

    private Socket socket;
    private DataOutputStream output;
    /**
     * Raised on every connect and close, so reader threads and timers can tell whether their
     * connection is still the current one.
     */
    private int connectionId;
    private ScheduledFuture<?> retryFuture;
    private ScheduledFuture<?> heartbeatFuture;
    private ScheduledFuture<?> handshakeTimeout;

    /**
     * The second null check inside the lock keeps two racing callers from each building an
     * instance.
     */
    public static ConnectionsManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionsManager.class) {
                if (instance == null) {
                    instance = new ConnectionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps what the handshake carries and listens for the network coming back. Connecting starts
     * with startInit.
     */
    @Override
    public void init(PacketDispatcherDelegate dispatcherDelegate, Context context, int appId, String crashPath, String userAgent, String deviceToken, TokenType tokenType, String appVersion, int versionCode, int packageId, String countryCode, String simOperator, boolean debug) {
        this.dispatcher = dispatcherDelegate;
        // The singleton outlives screens, so it keeps the application context whenever there is
        // one.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.initTimeMillis = System.currentTimeMillis();
        // Fixed device data for the handshake. The network type and the signature are added on
        // each attempt in sendHandshake.
        this.handShakeInfo = HandShakeInfo.newBuilder()
                .setOs("android")
                .setAppVersion(appVersion)
                .setVersionCode(versionCode)
                .setDeviceToken(deviceToken, tokenType)
                .setLocale(countryCode)
                .setImcc(simOperator)
                .setTz(SystemInfo.getTimeZoneOffset());
        // The receiver runs on the main thread; onNetworkChanged only reads the network state and
        // posts the reconnect to the executor.
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onNetworkChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Connects, unless a connection is already up or on its way.
     */
    @Override
    public void startInit(Context context, long uid) {
        // Before init there is nothing to connect with, so the call is ignored.
        if (this.context == null) {
            return;
        }
        // Set before the task is posted, so the started check in connect sees it.
        started = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Checked on the executor: a second startInit while connecting or connected does
                // nothing.
                if (connectionState == ConnectionStateDisconnected) {
                    connect();
                }
            }
        });
    }

    /**
     * Drops the connection and stops reconnecting until the next startInit.
     */
    @Override
    public void logout(Context context) {
        // Cleared first, so a connect or retry that is already queued stops at its own started
        // check.
        started = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The scheduled retry is cancelled first so it cannot reopen what is closed next.
                // closeConnection also fails every waiting request.
                cancelRetry();
                closeConnection(ConnectionStateDisconnected);
            }
        });
    }

    /**
     * The only server from now on; a connection to another one is dropped and made again.
     */
    @Override
    public void setSvrAddrForce(final NioServer nioServer) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Clearing servers makes the next connect rebuild the list. A null nioServer
                // therefore returns to the game config's list.
                forcedServer = nioServer;
                servers = null;
                serverIndex = 0;
                // While disconnected, the new address waits for the next startInit, resumeNetwork
                // or network change; otherwise the connection is redone at once.
                if (connectionState != ConnectionStateDisconnected) {
                    closeConnection(ConnectionStateDisconnected);
                    scheduleConnect(0);
                }
            }
        });
    }

    @Override
    public void setNetworkChangeListener(OnNetworkChangeListener listener) {
        // Told whether Wi-Fi is up each time the network comes back.
        networkChangeListener = listener;
    }

    @Override
    public Request.Builder with(int requestType) {
        // Only builds the request; Builder.start sends it.
        return new Request.Builder(requestType);
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    public boolean isConnected() {
        return connectionState == ConnectionStateConnected;
    }

    /**
     * The server's clock in milliseconds, as last told by the handshake or a heartbeat; the
     * device's clock before that.
     */
    @Override
    public long getServerTime() {
        // Example: the server says 5000 when the device reads 3000, so the offset is 2000, and a
        // later device time of 4000 gives 6000.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public boolean isHasServerTime() {
        // Turns true after the first positive timestamp from a handshake or heartbeat, and stays
        // true.
        return hasServerTime;
    }

    /**
     * Milliseconds since the last heartbeat answer, 0 before the first.
     */
    public long getHeartDurtion() {
        // Read once into a local, so the zero test and the subtraction use the same value.
        long last = lastHeartbeatTime;
        return last == 0 ? 0 : System.currentTimeMillis() - last;
    }

    public PacketDispatcherDelegate getDispatcher() {
        return dispatcher;
    }

    public Context getContext() {
        return context;
    }

    public HandShakeInfo.Builder getHandShakeInfo() {
        return handShakeInfo;
    }

    public long getInit_time_millis() {
        return initTimeMillis;
    }

    /**
     * Before init the token is dropped. While connected it is sent at once; otherwise it goes out
     * with the next handshake.
     */
    public void setDeviceToken(String token, TokenType tokenType) {
        if (handShakeInfo != null) {
            handShakeInfo.setDeviceToken(token, tokenType);
            sendHandshakeUpdate();
        }
    }

    public void updateHandshakeLang(String lang) {
        if (handShakeInfo != null) {
            handShakeInfo.setLang(lang);
            sendHandshakeUpdate();
        }
    }

    /**
     * Sent without a listener, so send keeps no pending entry and starts no timeout for it.
     */
    private void sendHandshakeUpdate() {
        if (isConnected()) {
            PbHandShake.C2SUpdateHandshakeInfoReq update = JavaBean2Pb.toHandshakeUpdatePb(handShakeInfo.build());
            with(CMD_UPDATE_HANDSHAKE).buffer(update.toByteArray()).start();
        }
    }

    /**
     * Reconnects now if the connection is down (a push arrived or the app came back).
     */
    public void wakeUp() {
        // Keeps the current retry delay, unlike a network change.
        resumeNetwork(false);
    }

    /**
     * Reconnects now if the connection is down; with resetDelay the next failures start again
     * from the shortest retry delay.
     */
    public void resumeNetwork(final boolean resetDelay) {
        // Does nothing before startInit or after a logout or kickout.
        if (!started) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (resetDelay) {
                    retryDelay = FIRST_RETRY_DELAY;
                }
                // The scheduled retry is cancelled so it does not start a second attempt after
                // this one.
                if (connectionState == ConnectionStateDisconnected) {
                    cancelRetry();
                    connect();
                }
            }
        });
    }

    /**
     * Forwards to the dispatcher; dropped before init.
     */
    public void uploadPushDurtion(int duration) {
        if (dispatcher != null) {
            dispatcher.uploadPushDurtion(duration);
        }
    }

    private void onNetworkChanged() {
        // Losing the network is ignored here; failing connects already drive the retries.
        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }
        if (networkChangeListener != null) {
            networkChangeListener.onNotify(NetworkUtils.isWifiConnected());
        }
        // Resets the delay, so the first attempt after the network returns waits no longer than
        // the shortest delay on failure.
        resumeNetwork(true);
    }

    /**
     * The forced server, else the game config's list with the last server that worked first; one
     * entry per host, a host's second port kept as its alternate.
     */
    private List<BioServer> loadServers() {
        // Example: the config lists A:80, B:80 and A:443, and B is the stored success IP. A is
        // appended, B is put first, and A:443 adds a port to A, giving [B, A with 443 as its
        // alternate].
        List<BioServer> list = new ArrayList<>();
        if (forcedServer != null) {
            list.add(new BioServer(forcedServer.getNioIp(), forcedServer.getNioPort()));
            return list;
        }
        String successIp = NewSocketServiceStore.getSuccessIP();
        for (NioServer nioServer : NewSocketServiceStore.getServerList()) {
            BioServer same = null;
            for (BioServer server : list) {
                if (server.getIp().equals(nioServer.getNioIp())) {
                    same = server;
                }
            }
            if (same != null) {
                same.addPort(nioServer.getNioPort());
            } else if (nioServer.getNioIp().equals(successIp)) {
                list.add(0, new BioServer(nioServer.getNioIp(), nioServer.getNioPort()));
            } else {
                list.add(new BioServer(nioServer.getNioIp(), nioServer.getNioPort()));
            }
        }
        return list;
    }

    // Runs on the executor from here down.

    private void connect() {
        // Catches retries and queued connects that were scheduled before a logout or kickout.
        if (!started) {
            return;
        }
        // The list is built lazily and rebuilt only when it is missing or empty, for example after
        // setSvrAddrForce.
        if (servers == null || servers.isEmpty()) {
            servers = loadServers();
            serverIndex = 0;
        }
        // With no server the state stays Disconnected and no retry is scheduled; the next
        // startInit, resumeNetwork or network change tries again.
        if (servers.isEmpty()) {
            TopLogger.logDebug("socket: no server to connect to");
            return;
        }
        final BioServer server = servers.get(serverIndex % servers.size());
        // Other threads see Connecting, and the dispatcher is told, before the blocking connect
        // starts.
        setState(ConnectionStateConnecting);
        TopLogger.logDebug("socket connecting to " + server.toIp());

        Socket newSocket = new Socket();
        try {
            // Blocks the executor for up to CONNECT_TIMEOUT, so queued tasks such as a logout run
            // after it.
            newSocket.connect(new InetSocketAddress(server.getIp(), server.getPort()), CONNECT_TIMEOUT);
            // Turns off Nagle's algorithm so small packets such as heartbeats leave at once.
            newSocket.setTcpNoDelay(true);
            // socket and output are set only once the connect has succeeded, so writePacket never
            // sees a half-open link.
            socket = newSocket;
            output = new DataOutputStream(newSocket.getOutputStream());
        } catch (IOException e) {
            closeQuietly(newSocket);
            // A timeout and any other connect error are reported with different reasons; both
            // close the socket and schedule a retry.
            onConnectFailed(e instanceof SocketTimeoutException
                    ? UMengMsgNewSocketLog.ConnectFailReason.ConnectTimeOut
                    : UMengMsgNewSocketLog.ConnectFailReason.ConnectError);
            return;
        }
        // The id is taken only after the connect succeeds, and the reader and the handshake timer
        // carry it with them.
        final int id = ++connectionId;
        final DataInputStream input;
        try {
            input = new DataInputStream(newSocket.getInputStream());
        } catch (IOException e) {
            // socket is already set, so this counts as a lost connection and is retried.
            onConnectionLost(id, UMengMsgNewSocketLog.ConnectFailReason.ConnectError);
            return;
        }
        // One blocking reader per connection; as a daemon it ends with the process, and it ends
        // earlier when its socket is closed.
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readPackets(id, input);
            }
        }, "micosocket-read");
        reader.setDaemon(true);
        reader.start();

        // The reader is running before the handshake is written, so the reply is read as soon as
        // it arrives.
        if (!sendHandshake()) {
            // No key to sign the handshake with: the dispatcher has been asked to fetch one, and a
            // new start follows when it arrives.
            TopLogger.logDebug("socket handshake has no auth key");
            // No retry is scheduled on this path.
            closeConnection(ConnectionStateDisconnected);
            return;
        }
        // Ten seconds without a handshake reply count as a lost connection and lead to a retry.
        // The id check makes a timer left from an older connection do nothing.
        handshakeTimeout = executor.schedule(new Runnable() {
            @Override
            public void run() {
                if (id == connectionId && connectionState == ConnectionStateConnecting) {
                    onConnectionLost(id, UMengMsgNewSocketLog.ConnectFailReason.ConnectTimeOut);
                }
            }
        }, CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    private boolean sendHandshake() {
        // The signature uses the server clock when it is known, else the device clock.
        long timestamp = getServerTime();
        handShakeInfo.setNetType(NetWorkTools.getCurrentType());
        // SecretUtils.secretType() picks the signer: ConnectionAuthUtils for type 1, else
        // AuthHandler with the stored ticket and secret. False means the handshake could not be
        // signed.
        boolean signed = SecretUtils.secretType() == 1
                ? ConnectionAuthUtils.initAuth(handShakeInfo, timestamp)
                : AuthHandler.initAuth(handShakeInfo, UserPref.getTicket(), UserPref.getSecret2(), timestamp);
        if (!signed) {
            return false;
        }
        byte[] body = JavaBean2Pb.toHandshakePb(handShakeInfo.build()).toByteArray();
        // A failed write is reported by writePacket as a lost connection, which is retried.
        writePacket(CMD_HANDSHAKE_REQ, seqGenerator.getAndIncrement(), 0, body);
        return true;
    }

    /**
     * Runs on the executor, and only while the state is still Connecting.
     */
    private void onHandshakeResult(byte[] body) {
        // Cancelled first, so the timeout cannot close a connection that has just answered.
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
        }
        PbHandShake.S2CHandshakeRsp rsp = Pb2Javabean.toHandshakeRsp(body);
        if (rsp == null || rsp.getRspHead().getCode() != 0) {
            // The server refused the token: a fresh one is fetched, and its arrival starts the
            // connection again.
            TopLogger.logError("socket handshake refused: " + (rsp == null ? "unreadable" : rsp.getRspHead().getCode()));
            // No retry is scheduled here; the connection waits for a new start.
            closeConnection(ConnectionStateDisconnected);
            if (dispatcher != null) {
                dispatcher.getKeySecret();
            }
            return;
        }
        setServerTime(rsp.getTimestamp());
        // After a success, the next outage starts again from the shortest delay.
        retryDelay = FIRST_RETRY_DELAY;
        // serverIndex still points at the server just used, because only scheduleRetry moves it.
        BioServer server = servers.get(serverIndex % servers.size());
        // Clears the mark that scheduleRetry checks, so this server's next failure goes through
        // switchPort again before the next server is tried.
        server.setSwitch(false);
        // loadServers puts this host first the next time the list is built.
        NewSocketServiceStore.saveSuccessIP(server.getIp());
        // Connected is set only after the handshake, and send refuses requests until then.
        setState(ConnectionStateConnected);
        TopLogger.logDebug("socket connected to " + server.toIp());
        // The first heartbeat goes out 60 s after the handshake and then 60 s after each run. The
        // future is cancelled in closeConnection, and a failed write is reported as a lost
        // connection.
        heartbeatFuture = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (isConnected()) {
                    writePacket(CMD_HEARTBEAT, seqGenerator.getAndIncrement(), 0, new byte[0]);
                }
            }
        }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS);
    }

    private void setServerTime(long serverTime) {
        // A zero or negative timestamp leaves the offset and hasServerTime as they are.
        if (serverTime > 0) {
            serverTimeOffset = serverTime - System.currentTimeMillis();
            hasServerTime = true;
        }
    }

    /**
     * The close comes first (failing waiting requests and setting Disconnected), then the retry is
     * scheduled, then the report is sent.
     */
    private void onConnectFailed(UMengMsgNewSocketLog.ConnectFailReason reason) {
        TopLogger.logDebug("socket connect failed: " + reason);
        closeConnection(ConnectionStateDisconnected);
        scheduleRetry();
        try {
            UMengMsgNewSocketLog.onSocketConnectFail(reason);
        } catch (Throwable e) {
            // The statistics report must not stop the retry.
            TopLogger.logThrowable(e);
        }
    }

    private void onConnectionLost(int id, UMengMsgNewSocketLog.ConnectFailReason reason) {
        // Example: the reader of connection 3 fails after a close has raised the id to 4, so
        // nothing happens. The same check keeps a write error and a read error from retrying one
        // loss twice.
        if (id != connectionId || socket == null) {
            return;
        }
        onConnectFailed(reason);
    }

    /**
     * First the other port of the same server, then the next server; the delay doubles up to
     * MAX_RETRY_DELAY.
     */
    private void scheduleRetry() {
        // Nothing is retried after a logout or kickout, or when no server is known.
        if (!started || servers == null || servers.isEmpty()) {
            return;
        }
        BioServer server = servers.get(serverIndex % servers.size());
        // If the server is not marked as switched and switchPort returns true, the same server is
        // tried again; otherwise the mark is cleared and the index moves on, wrapping to 0 after
        // the last server.
        if (server.isSwitch() || !server.switchPort()) {
            server.setSwitch(false);
            serverIndex = (serverIndex + 1) % servers.size();
        }
        // The current delay is used now, and the next one is doubled up to the cap.
        long delay = retryDelay;
        retryDelay = Math.min(retryDelay * 2, MAX_RETRY_DELAY);
        scheduleConnect(delay);
    }

    /**
     * At most one connect is scheduled at a time. The state check when it runs skips it if a
     * connection came up in the meantime.
     */
    private void scheduleConnect(long delay) {
        cancelRetry();
        retryFuture = executor.schedule(new Runnable() {
            @Override
            public void run() {
                if (connectionState == ConnectionStateDisconnected) {
                    connect();
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    private void cancelRetry() {
        if (retryFuture != null) {
            retryFuture.cancel(false);
            retryFuture = null;
        }
    }

    /**
     * Closes the socket, fails the requests that wait for a reply and sets the new state.
     */
    private void closeConnection(int newState) {
        // Raised first, so timers and reader reports of the connection being closed are ignored
        // from here on.
        connectionId++;
        if (heartbeatFuture != null) {
            heartbeatFuture.cancel(false);
            heartbeatFuture = null;
        }
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
            handshakeTimeout = null;
        }
        // Closing the socket makes the reader's blocking read throw, which ends its thread; its
        // report is then dropped by the id check.
        closeQuietly(socket);
        socket = null;
        output = null;
        // The keys are copied so entries can be removed during the loop. remove returns null when
        // a reply or timeout has already taken the request, so each request gets one callback.
        for (Integer seq : new ArrayList<>(pending.keySet())) {
            Request request = pending.remove(seq);
            if (request != null) {
                request.fail(new MicoReason(ERROR_UNCONNECT).setMsg("connection closed"));
            }
        }
        // The state changes last, so the dispatcher's notice comes after the close is complete.
        setState(newState);
    }

    private void setState(int state) {
        if (connectionState != state) {
            connectionState = state;
            if (dispatcher != null) {
                dispatcher.onConnectionStateChanged();
            }
        }
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Called from the executor for handshakes and heartbeats, and from callers' threads by send.
     */
    private boolean writePacket(int cmd, int seq, int flags, byte[] body) {
        // Read once into a local, so a close that nulls output cannot break a write in progress.
        DataOutputStream out = output;
        if (out == null) {
            return false;
        }
        try {
            // Locking the stream keeps the fields of one packet together when several threads
            // write.
            synchronized (out) {
                // The length counts the three 4-byte header ints plus the body: an empty heartbeat
                // writes 12, which makes 16 bytes on the wire.
                out.writeInt(12 + body.length);
                out.writeInt(cmd);
                out.writeInt(seq);
                out.writeInt(flags);
                out.write(body);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            // The failure is handed to the executor, where connection state changes, together with
            // the id of the connection that was current at that moment.
            final int id = connectionId;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    onConnectionLost(id, UMengMsgNewSocketLog.ConnectFailReason.ConnectError);
                }
            });
            return false;
        }
    }

    // Runs on the connection's reader thread.

    private void readPackets(final int id, DataInputStream input) {
        try {
            while (true) {
                // Blocks until data comes; end of stream throws EOFException, which counts as a
                // lost connection.
                int length = input.readInt();
                // A length below 12 cannot hold the header, and one over MAX_PACKET is refused
                // before any allocation; both end the connection.
                if (length < 12 || length > MAX_PACKET) {
                    throw new IOException("bad packet length " + length);
                }
                int cmd = input.readInt();
                int seq = input.readInt();
                // The flags are read and dropped.
                input.readInt();
                byte[] body = new byte[length - 12];
                // Waits for the whole body, however many reads it takes.
                input.readFully(body);
                onPacket(id, cmd, seq, body);
            }
        } catch (IOException e) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Every read error ends up here, a close made on purpose included; the id
                    // check drops reports from old connections.
                    onConnectionLost(id, UMengMsgNewSocketLog.ConnectFailReason.ActiveDissconnect);
                }
            });
        }
    }

    private void onPacket(int id, int cmd, int seq, final byte[] body) {
        // The handshake reply is passed to the executor. A reply that arrives after the timeout or
        // a close finds the state no longer Connecting and is ignored.
        if (cmd == CMD_HANDSHAKE_RSP) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (connectionState == ConnectionStateConnecting) {
                        onHandshakeResult(body);
                    }
                }
            });
            return;
        }
        if (cmd == CMD_HEARTBEAT_RSP) {
            // Handled on the reader thread, where only volatile fields are touched.
            lastHeartbeatTime = System.currentTimeMillis();
            PbHandShake.S2CHeartbeatRsp rsp = Pb2Javabean.toHeartbeatRsp(body);
            if (rsp != null) {
                setServerTime(rsp.getTimestamp());
            }
            return;
        }
        // A matched reply goes only to its request and never reaches the dispatcher. Sequence 0
        // means no request is looked up.
        Request request = seq != 0 ? pending.remove(seq) : null;
        if (request != null) {
            request.succeed(body);
            return;
        }
        // Before init, pushes are dropped.
        if (dispatcher == null) {
            return;
        }
        switch (cmd) {
            case CMD_KICKOUT:
                // Clearing started stops every reconnect until the next startInit.
                started = false;
                dispatcher.onLoginOut(body);
                break;
            case CMD_NEW_CHAT_MSG:
                // Bodies go to the dispatcher raw, and it parses them.
                dispatcher.msgPacketDispatcher(body);
                break;
            case CMD_MSG_STATUS_NTY:
                dispatcher.msgStatusChangeNotify(body);
                break;
            case CMD_SYS_NOTIFY:
                dispatcher.sysNotifyDispatcher(body);
                break;
            case CMD_PASSTHROUGH:
                dispatcher.passthroughPacketDispatcher(body, false, true);
                break;
            case CMD_OFFLINE_CONV_RSP:
                dispatcher.msgMyOfflineConvRsp(body);
                break;
            case CMD_LIVE_PUSH_NOTIFY:
            // Both live commands share one handler.
            case CMD_LIVE_PUSH:
                dispatcher.livePushMsgDispatcher(body);
                break;
            // Unknown pushes and replies that match no waiting request end here.
            default:
                TopLogger.logDebug("socket packet not handled, cmd:" + cmd);
        }
    }

    /**
     * Runs on the thread that calls Builder.start.
     */
    private void send(final Request request) {
        if (context == null) {
            request.fail(new MicoReason(ERROR_UNINIT).setMsg("socket not initialized"));
            return;
        }
        // Nothing is queued while the link is down: the caller is told at once.
        if (!isConnected()) {
            request.fail(new MicoReason(ERROR_UNCONNECT).setMsg("socket not connected"));
            return;
        }
        // The sequence is taken at send time, so each start of a request gets its own number.
        final int seq = seqGenerator.getAndIncrement();
        // Without a listener there is no pending entry and no timeout, and no reply is expected.
        if (request.listener != null) {
            pending.put(seq, request);
            // Whichever comes first of the reply, this timeout or a close removes the entry and
            // makes the one callback; the others find it gone.
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    Request timedOut = pending.remove(seq);
                    if (timedOut != null) {
                        timedOut.timeOut();
                    }
                }
            }, request.timeout, TimeUnit.MILLISECONDS);
        }
        // fail is called only if the entry is still there, so a request whose timeout or close
        // already fired gets no second callback. writePacket has already reported the lost
        // connection.
        if (!writePacket(request.cmd, seq, request.flags, request.buffer) && pending.remove(seq) != null) {
            request.fail(new MicoReason(ERROR_UNCONNECT).setMsg("socket write failed"));
        }
    }

    /**
     * One request: its command, body, flags and timeout, and the listener that gets the reply, on
     * the main thread unless toMainThread(false).
     */
    public static class Request {
        private final int cmd;
        private final byte[] buffer;
        private final int flags;
        private final long timeout;
        private final boolean toMainThread;
        private final OnSendMessageListener listener;

        private Request(Builder builder) {
            this.cmd = builder.cmd;
            // A null body is replaced by an empty array, so writePacket can always read its
            // length.
            this.buffer = builder.buffer == null ? new byte[0] : builder.buffer;
            this.flags = builder.flags;
            this.timeout = builder.timeout;
            this.toMainThread = builder.toMainThread;
            this.listener = builder.listener;
        }

        /**
         * With no listener there is no callback. Otherwise the callback runs on the main thread,
         * or directly on the thread that calls: the reader for replies, the executor for timeouts
         * and closes, the caller for send failures.
         */
        private void deliver(Runnable callback) {
            if (listener == null) {
                return;
            }
            if (toMainThread) {
                getInstance().mainHandler.post(callback);
            } else {
                callback.run();
            }
        }

        void succeed(final byte[] body) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(body);
                }
            });
        }

        void fail(final MicoReason reason) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    listener.onError(reason);
                }
            });
        }

        void timeOut() {
            deliver(new Runnable() {
                @Override
                public void run() {
                    listener.onTimeOut();
                }
            });
        }

        public static class Builder {
            private final int cmd;
            private byte[] buffer;
            private int flags;
            /**
             * Defaults: a 10-second timeout and callbacks on the main thread.
             */
            private long timeout = DEFAULT_REQUEST_TIMEOUT;
            private boolean toMainThread = true;
            private OnSendMessageListener listener;

            public Builder(int cmd) {
                this.cmd = cmd;
            }

            public Builder buffer(byte[] buffer) {
                this.buffer = buffer;
                return this;
            }

            public Builder flags(int flags) {
                this.flags = flags;
                return this;
            }

            public Builder timeout(long timeout) {
                this.timeout = timeout;
                return this;
            }

            public Builder toMainThread(boolean toMainThread) {
                this.toMainThread = toMainThread;
                return this;
            }

            public Builder loadSendListener(OnSendMessageListener listener) {
                this.listener = listener;
                return this;
            }

            /**
             * Each call builds a new Request and sends it, so two calls send two packets with
             * different sequence numbers.
             */
            public void start() {
                getInstance().send(new Request(this));
            }
        }
    }
}
