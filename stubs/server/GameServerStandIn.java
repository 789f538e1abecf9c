package server;

import com.google.protobuf.MessageLite;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own two servers, which are not rebuilt: the HTTP API (key exchange, top id
 * sign-up and sign-in, the socket ticket, config, profiles, the top show sex, a new avatar from an uploaded file, the coin balance, the
 * star light config, star purchase and draws) and the socket server (handshake,
 * heartbeat, game rooms listed, created, chosen, entered and left, room messages and chat messages
 * passed on to the other users, whether two users are friends) and file uploads. It answers from what each request carries and from its own
 * memory, on 127.0.0.1. Start it in-process with {@link #start()}; the start command and the tests
 * point the app at {@link #httpUrl()} and {@link #socketPort()}.
 * <p>
 * Socket packets: a big-endian int length of what follows, then int command, int sequence, int
 * flags and the protobuf body; a reply carries the request's sequence.
 */
public class GameServerStandIn {

    private static final int CMD_HANDSHAKE = 257;
    private static final int CMD_HANDSHAKE_RSP = 258;
    private static final int CMD_HEARTBEAT = 259;
    private static final int CMD_HEARTBEAT_RSP = 260;
    private static final int CMD_CHAT_MSG = 1281;
    private static final int CMD_NEW_CHAT_MSG = 1286;
    private static final int CMD_ROOM_CHOOSE = 0x200003;
    private static final int CMD_PRIVATE_ROOM_CREATE = 0x20000f;
    private static final int CMD_ROOM_LIST = 0x200015;
    private static final int CMD_ROOM_IN = 0x210001;
    private static final int CMD_ROOM_OUT = 0x210003;
    private static final int CMD_SEAT_ONOFF = 0x210007;
    private static final int CMD_ROOM_MSG = 0x21000b;
    private static final int CMD_LIVE_PUSH = 67329;
    private static final int CMD_RELATION_GET = 0x230003;
    private static final int ROOM_SEATS = 4;
    /** The coin shop: product id (the store's sku), coins and price in US dollars. */
    private static final Object[][] COIN_PRODUCTS = {
            {"coin_100", 100L, "0.99"}, {"coin_550", 550L, "4.99"}, {"coin_1200", 1200L, "9.99"}};

    private final HttpServer http;
    private final ServerSocket socketServer;
    private final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, byte[]> aesKeys = new ConcurrentHashMap<>();
    /** Uploaded files by the fid that the upload answered. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    static class User {
        long uid;
        long userId;
        String name;
        String avatar;
        String password = "";
        String token;
        String secretKey;
        long createTime;
        int topshowGendar;
        long coins;
        int stars;
        int luck;
        final java.util.Set<Long> buddies = ConcurrentHashMap.newKeySet();
    }

    /** The star light prizes that a draw picks from, in turn: name, icon, days it lasts (0: kept), count, level. */
    private static final Object[][] STAR_PRIZES = {
            {"Gold headframe", "prize_headframe", 7, 1, 3},
            {"Coins", "prize_coins", 0, 50, 1},
            {"Racing car", "prize_car", 3, 1, 2},
    };
    private static final int STAR_PRICE = 188;
    private static final int STAR_LUCK_MAX = 100;

    static class Room {
        long id;
        int gameType;
        String title;
        long owner;
        boolean isPrivate;
        final Map<Integer, Long> seats = new ConcurrentHashMap<>();
        final List<Long> members = new CopyOnWriteArrayList<>();
    }

    class Session {
        final Socket socket;
        final DataOutputStream out;
        User user;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void send(int cmd, int seq, byte[] body) {
            try {
                synchronized (out) {
                    out.writeInt(12 + body.length);
                    out.writeInt(cmd);
                    out.writeInt(seq);
                    out.writeInt(0);
                    out.write(body);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private GameServerStandIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handleHttp);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-http");
            thread.setDaemon(true);
            return thread;
        }));
        socketServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static GameServerStandIn start() throws Exception {
        GameServerStandIn server = new GameServerStandIn();
        server.http.start();
        Thread acceptor = new Thread(server::acceptSockets, "standin-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            socketServer.close();
        } catch (IOException ignored) {
        }
        for (Session session : sessions) {
            session.close();
        }
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int socketPort() {
        return socketServer.getLocalPort();
    }

    /**
     * Adds coins to the user's balance, as a recharge that the store has paid does.
     */
    public void credit(long uid, long coins) {
        users.get(uid).coins += coins;
    }

    /**
     * Makes two users friends, as one's request that the other accepted does.
     */
    public void befriend(long uid, long other) {
        users.get(uid).buddies.add(other);
        users.get(other).buddies.add(uid);
    }

    /**
     * Sends a packet to every socket of the user; false when the user has none.
     */
    public boolean push(long uid, int cmd, byte[] body) {
        boolean sent = false;
        for (Session session : sessions) {
            if (session.user != null && session.user.uid == uid) {
                session.send(cmd, 0, body);
                sent = true;
            }
        }
        return sent;
    }

    // ---------------------------------------------------------------- HTTP

    private void handleHttp(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = readParams(exchange);
            JSONObject answer = answerHttp(exchange.getRequestURI().getPath().replace("//", "/"), params, exchange);
            byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
            if (answer != null) {
                exchange.getResponseBody().write(body);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answerHttp(String path, Map<String, String> params, HttpExchange exchange) throws Exception {
        String uidHeader = exchange.getRequestHeaders().getFirst("uid");
        User caller = uidHeader == null ? null : users.get(Long.parseLong(uidHeader));
        switch (path) {
            case "/api/handshake/time_difference": {
                String clientTime = exchange.getRequestHeaders().getFirst("topTimestamp");
                long now = System.currentTimeMillis();
                return new JSONObject().put("diff", clientTime == null ? 0 : now - Long.parseLong(clientTime));
            }
            case "/api/handshake/secret_key": {
                PublicKey clientKey = KeyFactory.getInstance("RSA")
                        .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(params.get("publicKey"))));
                byte[] aesKey = new byte[16];
                random.nextBytes(aesKey);
                String accessKey = UUID.randomUUID().toString();
                aesKeys.put(accessKey, aesKey);
                return wrap(new JSONObject()
                        .put("public_key", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()))
                        .put("aes_key", rsaEncrypt(clientKey, Base64.getEncoder().encodeToString(aesKey)))
                        .put("access_key", accessKey)
                        .put("signature_key", rsaEncrypt(clientKey, UUID.randomUUID().toString())));
            }
            case "/api/v2/connect/topid/signup/v2": {
                User user = new User();
                user.uid = ids.incrementAndGet();
                user.userId = 100000 + user.uid;
                user.name = params.getOrDefault("displayName", "");
                user.avatar = params.getOrDefault("fid", "");
                user.createTime = System.currentTimeMillis();
                users.put(user.uid, user);
                return wrap(signedIn(user));
            }
            case "/api/v2/connect/topid/signin": {
                String topId = params.getOrDefault("topid", "");
                for (User user : users.values()) {
                    if (String.valueOf(user.userId).equals(topId) && !user.password.isEmpty()
                            && user.password.equals(params.get("password"))) {
                        return wrap(signedIn(user));
                    }
                }
                return new JSONObject().put("errorCode", 1003);
            }
            case "/api/v2/connect/v2/pwd/set":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                caller.password = params.getOrDefault("pwd", "");
                return wrap(new JSONObject().put("uid", caller.uid));
            case "/api/v2/connect/get_ticket":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return wrap(new JSONObject().put("aes_enc", UUID.randomUUID().toString()).put("token", caller.token));
            case "/api/v2/payment/coins":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return wrap(new JSONObject().put("result", caller.coins));
            case "/api/lights/config":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return new JSONObject().put("result", starState(caller).put("startTime", caller.createTime)
                        .put("endTime", caller.createTime + 30L * 24 * 3600 * 1000).put("starPrice", STAR_PRICE)
                        .put("prizeRecords", new JSONArray()));
            case "/api/lights/purchase_star": {
                int count = Integer.parseInt(params.getOrDefault("count", "0"));
                if (caller == null || count < 1 || caller.coins < (long) count * STAR_PRICE) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                caller.coins -= (long) count * STAR_PRICE;
                caller.stars += count;
                return new JSONObject().put("result", starState(caller).put("balance", caller.coins));
            }
            case "/api/lights/lottery": {
                // One draw costs a star; ten cost nine and thirty cost twenty-five.
                int draws = Integer.parseInt(params.getOrDefault("count", "1"));
                int cost = draws == 10 ? 9 : draws == 30 ? 25 : draws;
                if (caller == null || caller.stars < cost) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                caller.stars -= cost;
                JSONArray prizes = new JSONArray();
                for (int i = 0; i < draws; i++) {
                    Object[] prize = STAR_PRIZES[(caller.luck + i) % STAR_PRIZES.length];
                    prizes.put(new JSONObject().put("name", prize[0]).put("nameEn", prize[0]).put("icon", prize[1])
                            .put("expireDays", prize[2]).put("count", prize[3]).put("level", prize[4]));
                }
                caller.luck = Math.min(STAR_LUCK_MAX, caller.luck + draws);
                return new JSONObject().put("result", starState(caller).put("prizes", prizes));
            }
            case "/api/topshow/save_gendar": {
                int gendar = Integer.parseInt(params.getOrDefault("gendar", "0"));
                if (caller != null) {
                    caller.topshowGendar = gendar;
                }
                return new JSONObject().put("result", gendar);
            }
            case "/api/v2/payment/products": {
                JSONArray products = new JSONArray();
                for (Object[] product : COIN_PRODUCTS) {
                    products.put(new JSONObject().put("productId", product[0]).put("coin", product[1]).put("addtional", 0)
                            .put("icon", "").put("rate", "").put("pricesBean", new JSONObject()
                                    .put("currency", "USD").put("priceMicros", product[2]).put("original", product[2])));
                }
                return wrap(new JSONObject().put("result", products));
            }
            case "/api/v2/payment/create_order": {
                // The order names the store sku that the app then asks the store to sell.
                String productId = params.getOrDefault("productId", "");
                for (Object[] product : COIN_PRODUCTS) {
                    if (product[0].equals(productId)) {
                        return wrap(new JSONObject().put("result", productId));
                    }
                }
                return new JSONObject().put("errorCode", 1004);
            }
            case "/api/file/upload": {
                String fid = UUID.randomUUID().toString();
                files.put(fid, uploadedFile(params.getOrDefault("body", ""), exchange));
                return wrap(new JSONObject().put("fid", fid));
            }
            case "/api/v2/users/profile/avatar/update":
                if (caller == null || !files.containsKey(params.getOrDefault("fid", ""))) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
                }
                caller.avatar = params.get("fid");
                return wrap(new JSONObject().put("user_basic", userJson(caller)));
            case "/api/config":
                return wrap(new JSONObject().put("socket_online", "127.0.0.1:" + socketPort())
                        .put("api_online_http", httpUrl()).put("api_online_https", httpUrl()));
            case "/api/v2/users/profile": {
                User user = users.get(Long.parseLong(params.getOrDefault("targetUid", "0")));
                // The profile page reads the user under "user_basic", other callers under "user".
                return user == null ? new JSONObject().put("errorCode", 1004)
                        : wrap(new JSONObject().put("user", userJson(user)).put("user_basic", userJson(user)));
            }
            case "/api/users/profiles_by_uids/v2": {
                JSONArray list = new JSONArray();
                for (String uid : params.getOrDefault("uids", "").split("[,\\s]+")) {
                    User user = uid.isEmpty() ? null : users.get(Long.parseLong(uid));
                    if (user != null) {
                        list.put(userJson(user));
                    }
                }
                return wrap(new JSONObject().put("users", list));
            }
            default:
                return null;
        }
    }

    private static JSONObject starState(User user) throws JSONException {
        return new JSONObject().put("starCount", user.stars).put("luckyCount", user.luck)
                .put("luckyCountMax", STAR_LUCK_MAX).put("specialNumber", 0);
    }

    private JSONObject signedIn(User user) throws JSONException {
        user.token = UUID.randomUUID().toString();
        user.secretKey = UUID.randomUUID().toString();
        return new JSONObject()
                .put("user", userJson(user))
                .put("secretKey", user.secretKey)
                .put("uid_token", user.token)
                .put("socialId", String.valueOf(user.userId))
                .put("socialType", 102)
                .put("aes_enc", UUID.randomUUID().toString())
                .put("token", user.token);
    }

    private static JSONObject userJson(User user) throws JSONException {
        return new JSONObject().put("uid", user.uid).put("userId", user.userId).put("name", user.name)
                .put("avatar", user.avatar).put("gendar", 0).put("createTime", user.createTime).put("status", 0);
    }

    /**
     * The answer's fields, and the same fields as JSON text under "result": the app's plain
     * handlers read the former, its auth and text handlers the latter.
     */
    private static JSONObject wrap(JSONObject inner) throws JSONException {
        JSONObject outer = new JSONObject(inner.toString());
        return outer.put("code", 0).put("result", inner.toString());
    }

    /**
     * Query and form fields; values that the app encrypted (AES with the key this stand-in handed
     * out, the password with its RSA key) are decrypted.
     */
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            params.put("body", body.toString("ISO-8859-1"));
        } else {
            parseForm(body.toString("UTF-8"), params);
        }
        String accessKey = exchange.getRequestHeaders().getFirst("accessKey");
        byte[] aesKey = accessKey == null ? null : aesKeys.get(accessKey);
        if ("1".equals(exchange.getRequestHeaders().getFirst("flow")) && aesKey != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue().contains("%") ? URLDecoder.decode(entry.getValue(), "UTF-8") : entry.getValue();
                String plain = "password".equals(entry.getKey()) ? rsaDecrypt(value) : aesDecrypt(aesKey, value);
                if (plain != null) {
                    entry.setValue(plain);
                }
            }
        }
        return params;
    }

    /**
     * The file part of a multipart upload: what stands between its headers and the next boundary.
     */
    private static byte[] uploadedFile(String body, HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        int part = body.indexOf("filename=");
        int start = body.indexOf("\r\n\r\n", part) + 4;
        int end = body.indexOf(boundary, start);
        return part < 0 || end < 0 ? new byte[0] : body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void parseForm(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static String rsaEncrypt(PublicKey key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private String rsaDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String aesDecrypt(byte[] key, String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- socket

    private void acceptSockets() {
        while (!socketServer.isClosed()) {
            try {
                Session session = new Session(socketServer.accept());
                sessions.add(session);
                Thread reader = new Thread(() -> readPackets(session), "standin-session");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readPackets(Session session) {
        try {
            DataInputStream in = new DataInputStream(session.socket.getInputStream());
            while (true) {
                int length = in.readInt();
                int cmd = in.readInt();
                int seq = in.readInt();
                in.readInt();
                byte[] body = new byte[length - 12];
                in.readFully(body);
                onPacket(session, cmd, seq, body);
            }
        } catch (Exception e) {
            leaveAllRooms(session);
            session.close();
        }
    }

    private void onPacket(Session session, int cmd, int seq, byte[] body) throws Exception {
        if (cmd == CMD_HANDSHAKE) {
            PbHandShake.C2SHandshakeReq req = PbHandShake.C2SHandshakeReq.parseFrom(body);
            for (User user : users.values()) {
                if (req.getToken().equals(user.token)) {
                    session.user = user;
                }
            }
            session.send(CMD_HANDSHAKE_RSP, seq, PbHandShake.S2CHandshakeRsp.newBuilder()
                    .setRspHead(head(session.user == null ? 1 : 0))
                    .setRandom(req.getRandom())
                    .setTimestamp(System.currentTimeMillis())
                    .build().toByteArray());
            return;
        }
        if (session.user == null) {
            session.close();
            return;
        }
        User me = session.user;
        switch (cmd) {
            case CMD_HEARTBEAT:
                session.send(CMD_HEARTBEAT_RSP, seq, PbHandShake.S2CHeartbeatRsp.newBuilder()
                        .setTimestamp(System.currentTimeMillis()).build().toByteArray());
                break;
            case CMD_CHAT_MSG: {
                PbMessage.Msg msg = stamped(PbMessage.Msg.parseFrom(body), me);
                reply(session, cmd, seq, msgRsp(msg));
                push(msg.getToUin(), CMD_NEW_CHAT_MSG, msg.toByteArray());
                break;
            }
            case CMD_RELATION_GET: {
                PbGameBuddy.GameBuddyGetBuddyRelationReq req = PbGameBuddy.GameBuddyGetBuddyRelationReq.parseFrom(body);
                reply(session, cmd, seq, PbGameBuddy.GameBuddyGetBuddyRelationRsp.newBuilder().setRspHead(head(0))
                        .setStatus(me.buddies.contains(req.getToUin()) ? PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
                                : PbGameBuddy.GameBuddyRelationStatus.kRelationNone).build());
                break;
            }
            case CMD_ROOM_LIST: {
                PbGameRoomMgr.GameRoomQueryRsp.Builder rsp = PbGameRoomMgr.GameRoomQueryRsp.newBuilder().setRspHead(head(0));
                for (Room room : rooms.values()) {
                    if (!room.isPrivate) {
                        rsp.addRoomElem(roomInfo(room));
                    }
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_PRIVATE_ROOM_CREATE: {
                PbGameRoomMgr.GamePrivateRoomCreateReq req = PbGameRoomMgr.GamePrivateRoomCreateReq.parseFrom(body);
                Room room = newRoom(req.getGameid(), req.getRoomTitle(), me.uid, true);
                reply(session, cmd, seq, PbGameRoomMgr.GamePrivateRoomCreateRsp.newBuilder().setRspHead(head(0)).setRoomElem(roomInfo(room)).build());
                break;
            }
            case CMD_ROOM_CHOOSE: {
                PbGameRoomMgr.GameRoomChooseReq req = PbGameRoomMgr.GameRoomChooseReq.parseFrom(body);
                Room chosen = null;
                for (Room room : rooms.values()) {
                    if (!room.isPrivate && room.gameType == req.getGameid() && room.seats.size() < ROOM_SEATS) {
                        chosen = room;
                    }
                }
                if (chosen == null) {
                    chosen = newRoom(req.getGameid(), me.name, me.uid, false);
                }
                reply(session, cmd, seq, PbGameRoomMgr.GameRoomChooseRsp.newBuilder().setRspHead(head(0)).setRoomElem(roomInfo(chosen)).build());
                break;
            }
            case CMD_ROOM_IN: {
                PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                if (room == null) {
                    reply(session, cmd, seq, PbGameRoom.GameRoomInRsp.newBuilder().setRspHead(head(2)).build());
                    break;
                }
                if (!room.members.contains(me.uid)) {
                    room.members.add(me.uid);
                }
                if (!req.getOnlookPrior() && !room.seats.containsValue(me.uid)) {
                    for (int seat = 0; seat < ROOM_SEATS; seat++) {
                        if (room.seats.putIfAbsent(seat, me.uid) == null) {
                            break;
                        }
                    }
                }
                User owner = users.get(room.owner);
                PbGameRoom.GameRoomInRsp.Builder rsp = PbGameRoom.GameRoomInRsp.newBuilder().setRspHead(head(0))
                        .setRoomid(room.id).setCreateUin(room.owner).setIsPrivate(room.isPrivate)
                        .setViewerNum(room.members.size() - room.seats.size());
                if (owner != null) {
                    rsp.setOwnerUsr(gameUser(owner));
                }
                for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
                    rsp.addSeatElem(PbGameRoom.GameSeatInfo.newBuilder().setSeatNo(seat.getKey()).setStatus(1)
                            .setUserInfo(gameUser(users.get(seat.getValue()))));
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_SEAT_ONOFF: {
                PbGameRoom.GameSeatOnoffReq req = PbGameRoom.GameSeatOnoffReq.parseFrom(body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                int code = 2;
                if (room != null && req.getAct()) {
                    code = room.seats.putIfAbsent(req.getSeatNo(), me.uid) == null ? 0 : 3;
                } else if (room != null) {
                    code = room.seats.remove(req.getSeatNo(), me.uid) ? 0 : 3;
                }
                reply(session, cmd, seq, PbGameRoom.GameSeatOnoffRsp.newBuilder().setRspHead(head(code)).build());
                break;
            }
            case CMD_ROOM_OUT: {
                PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                if (room != null) {
                    leave(room, me.uid);
                }
                reply(session, cmd, seq, PbGameRoom.GameSeatOnoffRsp.newBuilder().setRspHead(head(room == null ? 2 : 0)).build());
                break;
            }
            case CMD_ROOM_MSG: {
                PbMessage.Msg msg = stamped(PbMessage.Msg.parseFrom(body), me);
                Room room = rooms.get(msg.getToUin());
                if (room == null || !room.members.contains(me.uid)) {
                    reply(session, cmd, seq, PbMessage.S2CMsgRsp.newBuilder().setRspHead(head(2)).setLocalId(msg.getLocalId()).build());
                    break;
                }
                reply(session, cmd, seq, msgRsp(msg));
                for (long uid : room.members) {
                    if (uid != me.uid) {
                        push(uid, CMD_LIVE_PUSH, msg.toByteArray());
                    }
                }
                break;
            }
            default:
                // A command this stand-in does not model gets no reply; the app's request times out.
                break;
        }
    }

    /**
     * A reply goes out under the response command, one above the request's.
     */
    private static void reply(Session session, int cmd, int seq, MessageLite message) {
        session.send(cmd + 1, seq, message.toByteArray());
    }

    private static PbCommon.RspHead head(int code) {
        return PbCommon.RspHead.newBuilder().setCode(code).build();
    }

    private PbMessage.Msg stamped(PbMessage.Msg msg, User from) {
        return msg.toBuilder().setFromUin(from.uid).setFromNick(from.name).setAvatar(from.avatar)
                .setSeq((int) ids.incrementAndGet()).setTimestamp(System.currentTimeMillis()).build();
    }

    private static PbMessage.S2CMsgRsp msgRsp(PbMessage.Msg msg) {
        return PbMessage.S2CMsgRsp.newBuilder().setRspHead(head(0)).setFromUin(msg.getFromUin()).setToUin(msg.getToUin())
                .setSeq(msg.getSeq()).setLocalId(msg.getLocalId()).setTimestamp(msg.getTimestamp()).build();
    }

    private Room newRoom(int gameType, String title, long owner, boolean isPrivate) {
        Room room = new Room();
        room.id = ids.incrementAndGet();
        room.gameType = gameType;
        room.title = title;
        room.owner = owner;
        room.isPrivate = isPrivate;
        rooms.put(room.id, room);
        return room;
    }

    private PbGameRoomMgr.GameRoomInfo roomInfo(Room room) {
        PbGameRoomMgr.GameRoomInfo.Builder info = PbGameRoomMgr.GameRoomInfo.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room.id).setUin(room.owner).build())
                .setGameType(room.gameType).setTitle(room.title).setMaxPlayer(ROOM_SEATS).setPlayer(room.seats.size());
        for (long uid : room.seats.values()) {
            info.addAvatarElem(users.get(uid).avatar);
        }
        return info.build();
    }

    private static PbGameRoom.GameUserInfo gameUser(User user) {
        return PbGameRoom.GameUserInfo.newBuilder().setUid(user.uid).setNickname(user.name).setAvatar(user.avatar).build();
    }

    private void leave(Room room, long uid) {
        room.members.remove(uid);
        room.seats.values().remove(uid);
        if (room.members.isEmpty()) {
            rooms.remove(room.id);
        }
    }

    private void leaveAllRooms(Session session) {
        if (session.user == null) {
            return;
        }
        for (Session other : sessions) {
            if (other != session && other.user == session.user) {
                return;
            }
        }
        for (Room room : rooms.values()) {
            leave(room, session.user.uid);
        }
    }
}
