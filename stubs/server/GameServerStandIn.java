package server;

import com.google.protobuf.MessageLite;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbKillerGame;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own two servers, which are not rebuilt: the HTTP API (key exchange, top id
 * sign-up and sign-in, Facebook and Snapchat sign-in, the socket ticket, config, profiles with each game's grade, the top show sex, a new avatar from an uploaded file, phone codes by SMS, phone
 * binding, sign-in with a code or password and a new password by a checked code, the bound accounts and whether a
 * password is set, card draws
 * (one free a day, or coins) and synthesis of their fragments, the wardrobe's categories, a user's top shows and their try-on, lucky match's recommended users and likes, the coin
 * balance, the
 * star light config, star purchase and draws and their record, the invite wheels and their prizes, the users that a user invited and
 * the wheels that their sign-up brings, the invite's approval that the inviter asks of such a user, the garage's free oil, the gifts and a gift given in a room for coins, a user's card
 * in a room, reports of users, the words that tell of a password, friends invited to the user's wealth union, the address
 * book's numbers matched to users with those phones, the app's and rooms' share texts, the season's campaign) and the socket
 * server (handshake,
 * heartbeat, game rooms listed, created, chosen, entered and left, a room's viewers, a room's game type and title changed, seats taken and left
 * with a notice to the room, mics taken up and put down (the voice stand-in's login finds their streams) and the reports of the users' voice, the countdown of two seated players to the game's start and its end with the ranks, a Ludo game's
 * table, dice and moves, a Monopoly game's table, dice, moves, houses bought and built on, rent, tax, chance and chest, jail, bankruptcy and winner (a new Monopoly room: its QR codes, and its start by the owner), a Baloot game's deal, bids, tricks and scores, a killer game of eight (identities grabbed and dealt, the police's checks, the killers' choice, the day's
 * speakers and vote, the winning side, the live messages of a vote's result and of the end), room messages and chat messages passed on to the other users, friends asked (the user asked is told), listed and invited to a room, a game of two from the chat (its room, the invite's accept told to the inviter, his ack to the invited user), each user's blacklist, each user's daily game tasks: listed, advanced by game ends and the online time
 * that the app reports, checked for a change and their experience claimed; whether two users are friends, also on a seat, and whether a room guides a user to ask one to be a friend) and file uploads, each given back on its fid's path (the audio host's). It answers from what
 * each request carries and from its own memory, on 127.0.0.1. Start it in-process with
 * {@link #start()}; the start command and the tests point the app at {@link #httpUrl()} and
 * {@link #socketPort()}.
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
    /** A chat message withdrawn by its sender, and the system notice (biz 1, classify 201) that tells the other side. */
    private static final int CMD_RECALL_MSG = 1331;
    private static final int CMD_SYS_NOTIFY = 1316;
    private static final int CMD_ROOM_CHOOSE = 0x200003;
    private static final int CMD_PRIVATE_ROOM_CREATE = 0x20000f;
    private static final int CMD_ROOM_LIST = 0x200015;
    private static final int CMD_ACTIVE_AVATARS = 0x200017;
    private static final int CMD_ROOM_IN = 0x210001;
    private static final int CMD_ROOM_OUT = 0x210003;
    private static final int CMD_SEAT_ONOFF = 0x210007;
    /** A seated user's mic taken up or put down. */
    private static final int CMD_MIC_ONOFF = 0x210005;
    /** A room user's voice reports, with no answer: the voice's login, a stream's play, his own stream's publish. */
    private static final int CMD_MIC_LOGON_RPT = 0x210061;
    private static final int CMD_PULL_STREAM_RPT = 0x210059;
    private static final int CMD_PUSH_STREAM_RPT = 0x210060;
    private static final int CMD_ROOM_MSG = 0x21000b;
    /** A room's viewers: its users who hold no seat. */
    private static final int CMD_VIEWER_LIST = 0x210013;
    private static final int CMD_ROOM_TYPE_TITLE = 0x21001b;
    /** Whether the room guides the user to ask one of the users that she gave to or greeted to be her friend. */
    private static final int CMD_GUIDE_APPLY = 0x210065;
    /** A new Monopoly room's QR codes (each lets one more player in) and its start by the owner. */
    private static final int CMD_NEW_MONOPOLY_QRC = 2162799;
    private static final int CMD_NEW_MONOPOLY_BEGIN = 2162797;
    private static final int NEW_MONOPOLY_GAME = 216;
    private static final int NEW_MONOPOLY_CODES = 5;
    private static final int CMD_LIVE_PUSH = 67329;
    /** The room of an id. */
    private static final int CMD_ROOM_QUERY_BY_ID = 2097157;
    /** A passthrough message (a push link) to the user. */
    private static final int CMD_PASSTHROUGH = 1312;
    private static final int CMD_RELATION_GET = 0x230003;
    private static final int CMD_BLACKLIST_ADD = 0x230027;
    private static final int CMD_BLACKLIST_REMOVE = 0x230029;
    private static final int CMD_BLACKLIST_GET = 0x23002b;
    private static final int BLACKLIST_PAGE = 20;
    private static final int CMD_TASK_LIST = 0x240001;
    private static final int CMD_BUDDY_OPT = 0x230001;
    private static final int CMD_APPLY_LIST = 0x230015;
    private static final int CMD_BUDDY_INVITE = 0x230009;
    private static final int CMD_BUDDY_LIST = 0x230013;
    private static final int CMD_BUDDY_INVITE_INFO = 0x230017;
    /** A game of two from the chat: its room made, the invite accepted by the invited user, the accept acked by the inviter. */
    private static final int CMD_DOUBLE_ROOM_CREATE = 0x20000d;
    private static final int CMD_DOUBLE_ACCEPT = 0x23000f;
    private static final int CMD_DOUBLE_ACCEPT_ACK = 0x230011;
    /** The push link type of a game of two's notices. */
    private static final int NOTIFY_DOUBLE_GAME = 11;
    /** The push link type of a request to be friends. */
    private static final int NOTIFY_FRIEND_APPLY = 1;
    /** The friends that a user lost lately (time back): list them, get one back. */
    private static final int CMD_LOSS_LIST = 0x230019;
    private static final int CMD_LOSS_RECOVERY = 0x23001b;
    /** A clone: nine users to pick the cloned account's friend among, the pick, the clone's start. */
    private static final int CMD_CLONE_RANDOM = 0x23001f;
    private static final int CMD_CLONE_SELECT = 0x230021;
    private static final int CMD_CLONE_START = 0x230023;
    /** The push link type of a clone's progress. */
    private static final int NOTIFY_CLONE_PROCESS = 22;
    private static final int CMD_TASK_AWARD = 0x240003;
    private static final int CMD_TASK_CHECK = 0x240009;
    private static final int CMD_ONLINE_REPORT = 0x24000b;
    /** The Ludo table's requests (the game's back end): enter the match, roll the die, move a plane. */
    private static final int CMD_LUDO_ENTER = 3219457;
    private static final int CMD_LUDO_ROLL = 3219458;
    private static final int CMD_LUDO_MOVE = 3219460;
    /** Room notices (a room message's content type): a seat taken or left, the game's start, its end; the Ludo table's own. */
    private static final int NTY_MIC_ON_OFF = 1000;
    private static final int NTY_SEAT_ON_OFF = 1001;
    private static final int NTY_GAME_BEGIN = 1002;
    private static final int NTY_GAME_END = 1003;
    private static final int NTY_LUDO = 1103;
    /** The Ludo table's notices: the table, a player home, the die rolled, a plane moved, whose turn, the game over. */
    private static final int LUDO_TABLE = 901;
    private static final int LUDO_PLAYER_STATE = 951;
    private static final int LUDO_DICE = 952;
    private static final int LUDO_MOVED = 953;
    private static final int LUDO_ROUND = 954;
    private static final int LUDO_OVER = 955;
    private static final int LUDO_GAME = 200;
    private static final int LUDO_TOSS = 1;
    private static final int LUDO_MOVE = 3;
    /** A plane's steps from its start cell: 1 to 51 on the track, 52 to 57 in its home column, 57 home. */
    private static final int LUDO_TRACK = 51;
    private static final int LUDO_HOME = 57;
    private static final int LUDO_TURN_SECONDS = 15;
    /** Seconds from the second player's sitting down to the game's start. */
    private static final int READY_SECONDS = 3;
    /** A countdown above 10000 tells the app that none runs: the room waits for players. */
    private static final int NO_COUNTDOWN = 10001;
    /** The daily game tasks: task id, the progress that completes it, the experience it gives. */
    private static final int[][] TASKS = {{1, 1, 10}, {2, 3, 20}, {3, 1, 30}};
    private static final int TASK_SIGN_IN = 0;
    private static final int LEVEL_SCORE = 100;
    private static final int MAX_LEVEL = 100;
    /** The score of each game grade, and the top grade. */
    private static final int GRADE_SCORE = 100;
    private static final int MAX_GRADE = 20;
    private static final int WIN_SCORE = GRADE_SCORE / 10;
    private static final int ROOM_SEATS = 4;
    /** The killer game: its seats (all taken, the game starts), its requests, its room notices (a room message's content type). */
    private static final int KILL_GAME = 212;
    private static final int KILL_SEATS = 8;
    private static final int CMD_KILL_ENTER = 3211521;
    private static final int CMD_KILL_POLICE_VOTE = 3211523;
    private static final int CMD_KILL_KILLER_VOTE = 3211525;
    private static final int CMD_KILL_TRIAL_VOTE = 3211527;
    private static final int CMD_KILL_VOICE_END = 3211529;
    private static final int CMD_KILL_GET_ROLE = 3211539;
    private static final int NTY_KILL = 1100;
    /** Where the home page's list shows the card that leads to the room list (counted from 1). */
    private static final int ROOM_LIST_CARD_POSITION = 3;
    /** The coin shop: product id (the store's sku), coins and price in US dollars. */
    private static final Object[][] COIN_PRODUCTS = {
            {"coin_100", 100L, "0.99"}, {"coin_550", 550L, "4.99"}, {"coin_1200", 1200L, "9.99"}};

    private final HttpServer http;
    private final ServerSocket socketServer;
    private final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();
    /** Dice that a test loaded for the next rolls; after them the die is random. */
    private final java.util.Queue<Integer> loadedDice = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private final java.util.concurrent.ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "standin-timer");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicLong ids = new AtomicLong(1000);

    private final Map<Long, User> users = new ConcurrentHashMap<>();
    /** Facebook tokens and Snapchat ids ("facebook:..", "snapchat:..") to their accounts' uids. */
    private final Map<String, Long> socialAccounts = new ConcurrentHashMap<>();
    private final Map<String, byte[]> aesKeys = new ConcurrentHashMap<>();
    /** The last code sent by SMS to each phone (area code, "-", number). */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The phones whose SMS code was checked, until a new password is set with it. */
    private final Set<String> checkedPhones = ConcurrentHashMap.newKeySet();
    /** Uploaded files by the fid that the upload answered. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The chat messages passed on, in order, whether the user they are for was there to take them or not. */
    private final List<PbMessage.Msg> passedOn = new CopyOnWriteArrayList<>();
    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    /** Each user's coin order not yet paid (its COIN_PRODUCTS row), and the store's purchase tokens already confirmed. */
    private final Map<Long, Object[]> coinOrders = new ConcurrentHashMap<>();
    private final Set<String> purchaseTokens = ConcurrentHashMap.newKeySet();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** Devices (their Android ids) on which a user has signed up or in. */
    private final java.util.Set<String> devices = ConcurrentHashMap.newKeySet();
    /** Each user's saved top show outfit: the top shows that its picture wears. */
    private final Map<Long, List<Long>> outfits = new ConcurrentHashMap<>();
    /** Each user's devices: "uid:Android id" for each device on which the user signed up or in. */
    private final java.util.Set<String> userDevices = ConcurrentHashMap.newKeySet();
    /** Friends: "a:b" for a request from a to b, and for each friendship both ways. */
    private final java.util.Set<String> applies = ConcurrentHashMap.newKeySet();
    private final java.util.Set<String> buddies = ConcurrentHashMap.newKeySet();
    /** The users whose new avatar (type 1) or name (type 2) the community police are to check. */
    private final Map<Integer, List<Long>> audits = Map.of(1, new CopyOnWriteArrayList<>(), 2, new CopyOnWriteArrayList<>());
    private static final int AUDITS_A_DAY = 50;
    /** Words that names and messages may not hold; the app masks them. */
    private static final String[] FORBIDDEN_WORDS = {"fool", "idiot"};
    /** The texts that the app shares: its own, and a room's, whose marks the app fills with the room's game and the short link. */
    private static final String SHARE_APP_TEXT = "Come and play games with me! [link]";
    private static final String SHARE_ROOM_TEXT = "Come and play [gameName] with me! [link]";
    /** The built-in avatars that users may take: the male ones, then the female ones. */
    private static final String[] DEFAULT_AVATARS = {"default_male_1", "default_male_2", "default_female_1", "default_female_2"};
    /** The refusals that the app tells the user of: no such user, a taken phone, a wrong password, a wrong SMS code. */
    private static final int USER_NOT_EXIST = 20106;
    private static final int PASSWORD_WRONG = 20107;
    private static final int USER_ALREADY_EXIST = 20208;
    private static final int CODE_WRONG = 20232;
    private static final int PHONE_PASSWORD_WRONG = 20235;

    static class User {
        long uid;
        long userId;
        String name;
        String avatar;
        /** The gender (1 female, 2 male, 0 not told) and the birthday (millis, 0 not told) that the user gave. */
        int gendar;
        long birthday;
        String password = "";
        String token;
        String secretKey;
        long createTime;
        int topshowGendar;
        long coins;
        /** Black street goods id to the time its use ends. */
        final Map<Integer, Long> blackGoodsEnd = new ConcurrentHashMap<>();
        /** The oil in the tank of the user's car (the garage holds one). */
        int carOil = 20;
        int stars;
        int luck;
        /** The star light prizes that the user drew: the record's id, when, the prize. */
        final List<Object[]> starRecords = new CopyOnWriteArrayList<>();
        /** The phone bound to the account: area code, "-", number. */
        String phone;
        long phoneBoundAt;
        boolean police;
        /** The country of the device that the user signed up on (two letters, as the SIM or the locale tells it). */
        String country = "";
        /** The nameplates that the user holds, with the name's colour that each brings, and the one worn ("" for none). */
        final Map<String, String> nameplates = new ConcurrentHashMap<>();
        String nameplate = "";
        /** The head frames worn over the head frame (masks) that the user holds, to the time each ends. */
        final Map<Long, Long> masks = new ConcurrentHashMap<>();
        int audited;
        /** The names and avatars that the police rejected, those of the checks and rejections paid, the day (UTC) of the last check. */
        int rejected, paidAudits, paidRejected;
        long auditDay = -1;
        long wheels;
        boolean prizePending;
        /** The user whose invite brought this one, and whether that user took the wheels of this one's sign-up. */
        long invitedBy;
        boolean signUpWheelsTaken;
        /** Whether that user asked this one to approve the invite, and whether this one did. */
        boolean approvalAsked, inviteApproved;
        /** The wealth union that the user's first invite made, the friends invited to it, who joined it and who asked to. */
        long unionId;
        final List<Long> wealthInvited = new CopyOnWriteArrayList<>();
        final CopyOnWriteArrayList<Long> unionMembers = new CopyOnWriteArrayList<>();
        final CopyOnWriteArrayList<Long> unionApplied = new CopyOnWriteArrayList<>();
        /** The coins that the store's purchases brought the user. */
        long recharged;
        /** Top show fragments held, by top show id; the top shows made from them; when the day's free draw was taken. */
        final Map<Long, Integer> fragments = new ConcurrentHashMap<>();
        final List<Long> topshows = new CopyOnWriteArrayList<>();
        /** Whether the anniversary's free top show box waits for the user. */
        boolean normalBox;
        /** Whether the anniversary's gorgeous box is on sale to the user. */
        boolean gorgeousBox;
        long freeDrawAt;
        int topshowDraws;
        /** The top shows that the user has tried on. */
        final List<Long> triedOn = new CopyOnWriteArrayList<>();
        /** The users that this user liked in lucky match. */
        final List<Long> liked = new CopyOnWriteArrayList<>();
        /** The day, in the time zone that the app last sent, that the task progress counts for. */
        long taskDay = -1;
        int timeZone;
        final int[] taskProgress = new int[TASKS.length];
        final boolean[] taskAwarded = new boolean[TASKS.length];
        /** The tasks changed (a new day, a task completed) since the user last listed them. */
        boolean tasksChanged;
        int score;
        /** The grade score that the games the user won brought, by game id. */
        final Map<Integer, Long> gradeScores = new ConcurrentHashMap<>();
        /** The oil in the garage's drum, and the day (UTC) that the day's free oil was last taken. */
        int oil;
        long freeOilDay = -1;
        /** The users that this user blocked, in the order blocked. */
        final List<Long> blacklist = new CopyOnWriteArrayList<>();
    }

    /** The oil that a user without VIP may take free once a day, and what the drum holds. */
    private static final int FREE_OIL = 10;
    private static final int OIL_MAX = 1000;

    /** The invite prizes that wheels buy: goods id, wheels it costs, icon, the page where it is tried (the games, the drawer). */
    private static final Object[][] INVITE_PRIZES = {{1L, 100, "prize_coins", "/game/select"}, {2L, 500, "prize_car", "/main/slide/left"},
            {3L, 1000, "prize_headframe", "/main/slide/left"}};
    /** The invite task that an invited user's sign-up completes (its id), and the wheels that it brings the inviter. */
    private static final int INVITE_SIGN_UP_TASK = 1;
    private static final int SIGN_UP_WHEELS = 100;

    /** The top shows that card draws give fragments of, in turn: id, name, category, level, fragments that make it. */
    /** The top show gift box's outfits, the female's and the male's, and the one that each user took. */
    private static final String[] GIFT_BOX = {"gift_box_female", "gift_box_male"};
    private final Map<Long, String> giftBoxTaken = new ConcurrentHashMap<>();
    private static final Object[][] TOPSHOWS = {
            {501L, "Pearl necklace", 303, 1, 1},
            {502L, "Silk dress", 801, 2, 3},
            {503L, "Gold crown", 302, 3, 5},
    };
    /** The wardrobe's categories (jacket first, which it opens on), none with sub-categories. */
    private static final int[] TOPSHOW_CATEGORIES = {401, 302, 303, 801};
    private static final int LIKES_A_DAY = 200;
    private static final int TOPSHOW_COIN1 = 100;
    private static final int TOPSHOW_COIN10 = 900;
    private static final long DAY_MILLIS = 24L * 3600 * 1000;

    /** The star light prizes that a draw picks from, in turn: name, icon, days it lasts (0: kept), count, level. */
    private static final Object[][] STAR_PRIZES = {
            {"Gold headframe", "prize_headframe", 7, 1, 3},
            {"Coins", "prize_coins", 0, 50, 1},
            {"Racing car", "prize_car", 3, 1, 2},
    };
    /** The star light prizes that a full lucky value brings (name, icon, days it lasts, count, level): the top ID slot, head frame, car. */
    private static final Object[][] STAR_LUCKY_PRIZES = {
            {"Special top ID", "prize_topid", 30, 1, 4},
            {"Diamond headframe", "prize_headframe", 30, 1, 4},
            {"Sports car", "prize_car", 30, 1, 4},
    };
    private static final int STAR_PRICE = 188;
    private static final int STAR_LUCK_MAX = 100;

    static class Room {
        long id;
        int gameType;
        String title;
        long owner;
        boolean isPrivate;
        /** Who may invite to it, as its create request named it: a public room invites none. */
        PbGameRoomMgr.GamePrivateRoomRightType right = PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightNotSupport;
        final Map<Integer, Long> seats = new ConcurrentHashMap<>();
        final List<Long> members = new CopyOnWriteArrayList<>();
        /** The stream that each user on the mic speaks by. */
        final Map<Long, String> streams = new ConcurrentHashMap<>();
        /** What its users' voice reported: the user's uid, "login", "pull" or "push", and its error code (0: it worked). */
        final List<String> voiceReports = new CopyOnWriteArrayList<>();
        /** The game's players in seat order while a game runs, else empty; those who left it; the countdown to its start. */
        final List<Long> players = new CopyOnWriteArrayList<>();
        final List<Long> left = new CopyOnWriteArrayList<>();
        java.util.concurrent.Future<?> countdown;
        LudoTable ludo;
        KillTable kill;
        BalootTable baloot;
    }

    /** A Ludo game: each player's four planes (steps from its start, 0 in the airport), whose turn, the die to move by (0: to roll). */
    static class LudoTable {
        final Map<Long, int[]> planes = new HashMap<>();
        /** Players who got all planes home, in that order. */
        final List<Long> finished = new java.util.ArrayList<>();
        long turn;
        int dice;
        int round;
    }

    class Session {
        final Socket socket;
        final DataOutputStream out;
        User user;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        /** The user's other device, whose requests a test makes; its answers go nowhere. */
        Session(User user) {
            this.socket = null;
            this.out = new DataOutputStream(java.io.OutputStream.nullOutputStream());
            this.user = user;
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
                if (socket != null) {
                    socket.close();
                }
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
        // The voice service's login finds the streams of those on the mic in this server's rooms.
        com.zego.zegoliveroom.ZegoLiveRoom.setRoomStreams(server::voiceStreams);
        Thread acceptor = new Thread(server::acceptSockets, "standin-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    public void stop() {
        timers.shutdownNow();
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
     * A user who signed up on another device and set a password; answers the top id to sign in with.
     */
    public long addUser(String name, String password) {
        User user = newUser(name, "default_male_1");
        user.password = password;
        return user.userId;
    }

    /**
     * The user of the top id asks the other user to be friends, as a search on their device does.
     */
    public void askToBeFriends(long fromTopId, long toUid) {
        applies.add((fromTopId - 100000) + ":" + toUid);
    }

    /**
     * The user made the day's first likes in lucky match on another device, to users not known here;
     * the likes left of the day's and the like answers count them.
     */
    public void likedToday(long uid, int likes) {
        List<Long> liked = users.get(uid).liked;
        while (liked.size() < likes) {
            liked.add(-1L - liked.size());
        }
    }

    /** Makes the user a community police, who checks other users' names and avatars. */
    public void appointPolice(long uid) {
        users.get(uid).police = true;
    }

    /**
     * The user of the top id and the other user are friends, as a request that the other accepted makes them.
     */
    public void makeFriends(long topId, long uid) {
        buddies.add((topId - 100000) + ":" + uid);
        buddies.add(uid + ":" + (topId - 100000));
    }

    /** Adds grade score in the game to the user, as the games that the user wins there bring it. */
    public void addGradeScore(long uid, int gameId, long score) {
        users.get(uid).gradeScores.merge(gameId, score, Long::sum);
    }

    private User newUser(String name, String avatar) {
        User user = new User();
        user.uid = ids.incrementAndGet();
        user.userId = 100000 + user.uid;
        user.name = name;
        user.avatar = avatar;
        user.createTime = System.currentTimeMillis();
        users.put(user.uid, user);
        audits.get(2).add(user.uid);
        return user;
    }

    /**
     * Adds coins to the user's balance, as a recharge that the store has paid does.
     */
    public void credit(long uid, long coins) {
        users.get(uid).coins += coins;
    }

    /** Pours oil into the user's drum, as the day's free oil taken on another device does. */
    public void pourOil(long uid, int oil) {
        users.get(uid).oil = Math.min(OIL_MAX, users.get(uid).oil + oil);
    }

    /** Leaves this much oil in the tank of the user's car, as the games played on another device burn it. */
    public void setCarOil(long uid, int oil) {
        users.get(uid).carOil = oil;
    }

    /** Binds the phone (area code, "-", number) to the user, as a bind on another device does. */
    public void bindPhone(long uid, String phone) {
        users.get(uid).phone = phone;
        users.get(uid).phoneBoundAt = System.currentTimeMillis();
    }

    /**
     * The last code that an SMS brought to the phone; null if none was sent.
     */
    public String smsTo(String prefix, String phone) {
        return smsCodes.get(prefix + "-" + phone);
    }

    /**
     * Adds wheels to the user's count, as the friends that the user invited bring them.
     */
    public void creditWheels(long uid, long wheels) {
        users.get(uid).wheels += wheels;
    }

    /**
     * The user chose a female top show and made the top show of the id from its fragments, as card draws and the
     * tailor's synthesis do.
     */
    /** Gives the user a nameplate that colours the name so (#AARRGGBB), as its purchase does. */
    public void giveNameplate(long uid, String code, String nameColor) {
        users.get(uid).nameplates.put(code, nameColor);
    }

    /** Gives the user a mask for the days, as its purchase does. */
    public void giveMask(long uid, long hid, int days) {
        users.get(uid).masks.put(hid, System.currentTimeMillis() + days * DAY_MILLIS);
    }

    public void giveTopshow(long uid, long topshowId) {
        users.get(uid).topshowGendar = 1;
        users.get(uid).topshows.add(topshowId);
    }

    /** The user invites the friend to the user's wealth union, which the first invite makes. */
    public void inviteToUnion(long uid, long friend) {
        User user = users.get(uid);
        if (user.unionId == 0) {
            user.unionId = ids.incrementAndGet();
        }
        user.wealthInvited.add(friend);
    }

    /** The user asks to join the friend's wealth union, as the apply on his device does. */
    public void askToJoinUnion(long uid, long friend) {
        users.get(friend).unionApplied.add(uid);
    }

    /** The anniversary's gorgeous box goes on sale to the user. */
    public void sellGorgeousBox(long uid) {
        users.get(uid).gorgeousBox = true;
    }

    /** The anniversary's free top show box waits for the user, until the user takes it. */
    public void giveNormalBox(long uid) {
        users.get(uid).normalBox = true;
    }

    /**
     * The user of the top id signed up through the invite that the other user shared.
     */
    public void invite(long inviterUid, long invitedTopId) {
        users.get(invitedTopId - 100000).invitedBy = inviterUid;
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

    /** The short links that shares were given, to the links that they lead to. */
    private final Map<String, String> shareLinks = new ConcurrentHashMap<>();

    /** The app's terms and privacy pages, at the addresses that the config's "terms" and "privacy" give. */
    private static final Map<String, String> PAGES = Map.of(
            "/terms.html", page("User Agreement", "By playing you agree to treat the other players with respect, to keep your account to yourself"
                    + " and to spend coins only in the app's games and shops."),
            "/privacy.html", page("Privacy Policy", "We keep your profile, friends, messages and games to run the app, show them only to the"
                    + " users you play and chat with, and sell them to no one."));

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    private void handleHttp(HttpExchange exchange) throws IOException {
        try {
            String page = PAGES.get(exchange.getRequestURI().getPath());
            if (page != null) {
                byte[] html = page.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, html.length);
                exchange.getResponseBody().write(html);
                return;
            }
            String shared = shareLinks.get(exchange.getRequestURI().getPath().replaceFirst("^/s/", ""));
            if (shared != null) {
                exchange.getResponseHeaders().set("Location", shared);
                exchange.sendResponseHeaders(302, -1);
                return;
            }
            // An uploaded file, fetched on its fid's path: the audio host's for a voice message's clip.
            byte[] file = files.get(exchange.getRequestURI().getPath().substring(1));
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                return;
            }
            Map<String, String> params = readParams(exchange);
            Object answer = answerHttp(exchange.getRequestURI().getPath().replace("//", "/"), params, exchange);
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

    private Object answerHttp(String path, Map<String, String> params, HttpExchange exchange) throws Exception {
        String uidHeader = exchange.getRequestHeaders().getFirst("uid");
        User caller = uidHeader == null ? null : users.get(Long.parseLong(uidHeader));
        String device = exchange.getRequestHeaders().getFirst("did");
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
                User user = newUser(params.getOrDefault("displayName", ""), params.getOrDefault("fid", ""));
                user.country = country(exchange);
                return wrap(signedIn(user, device));
            }
            case "/api/v2/connect/topid/signin": {
                String topId = params.getOrDefault("topid", "");
                for (User user : users.values()) {
                    if (String.valueOf(user.userId).equals(topId) && !user.password.isEmpty()
                            && user.password.equals(params.get("password"))) {
                        if (user.phone != null && !userDevices.contains(user.uid + ":" + device)) {
                            return wrap(unverifiedSignIn(user));
                        }
                        return wrap(signedIn(user, device));
                    }
                }
                return new JSONObject().put("errorCode", PASSWORD_WRONG);
            }
            case "/api/v2/connect/new_facebook":
                // Facebook is not asked for the profile: its token stands for the account.
                return socialSignIn("facebook:" + params.getOrDefault("access_token", ""), "", "", device);
            case "/api/v2/connect/fb_account": {
                // As at sign-in, the token stands for the Facebook account; its profile is not asked.
                String token = params.getOrDefault("access_token", "");
                return token.isEmpty() ? new JSONObject().put("errorCode", 1003)
                        : wrap(new JSONObject().put("name", "").put("picUrl", "").put("socialId", token));
            }
            case "/api/v2/connect/bind_facebook":
            case "/api/v2/connect/bind_snapchat": {
                // A Facebook or Snapchat account binds to one user; binding it to another answers the bind error.
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                boolean snapchat = path.endsWith("snapchat");
                Long bound = socialAccounts.putIfAbsent(snapchat ? "snapchat:" + params.getOrDefault("snapchatId", "")
                        : "facebook:" + params.getOrDefault("oid", ""), caller.uid);
                JSONObject done = new JSONObject().put("result", true);
                return bound != null && bound != caller.uid ? new JSONObject().put("errorCode", 20239) : snapchat ? wrap(done) : done;
            }
            case "/api/v2/connect/snapchat":
                return socialSignIn("snapchat:" + params.getOrDefault("snapchatId", ""),
                        params.getOrDefault("snapchatName", ""), params.getOrDefault("snapchatPortrait", ""), device);
            case "/api/v2/connect/v2/pwd/set":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                caller.password = params.getOrDefault("pwd", "");
                return new JSONObject().put("result", true);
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
            case "/api/lights/prize_record": {
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                // The newest first, a page of twenty, from after the record of the last id that the app has.
                JSONArray page = new JSONArray();
                int last = Integer.parseInt(params.getOrDefault("lastId", String.valueOf(caller.starRecords.size() + 1)));
                for (int id = last - 1; id >= 1 && page.length() < 20; id--) {
                    Object[] record = caller.starRecords.get(id - 1);
                    Object[] prize = (Object[]) record[2];
                    page.put(new JSONObject().put("id", record[0]).put("createTime", record[1]).put("name", prize[0])
                            .put("nameEn", prize[0]).put("expireDays", prize[2]).put("count", prize[3]));
                }
                return new JSONObject().put("result", page);
            }
            case "/api/lights/lottery": {
                // One draw costs a star; ten cost nine and thirty cost twenty-five.
                int draws = Integer.parseInt(params.getOrDefault("count", "1"));
                int cost = draws == 10 ? 9 : draws == 30 ? 25 : draws;
                if (caller == null || caller.stars < cost) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                caller.stars -= cost;
                List<Object[]> drawn = new ArrayList<>();
                for (int i = 0; i < draws; i++) {
                    Object[] prize = STAR_PRIZES[(caller.luck + i) % STAR_PRIZES.length];
                    drawn.add(prize);
                    caller.starRecords.add(new Object[]{String.valueOf(caller.starRecords.size() + 1), System.currentTimeMillis(), prize});
                }
                drawLuckyPrizes(caller, draws, drawn);
                // The rare prizes (level 3 and up) come first: the app reveals them one by one before the rest.
                drawn.sort((a, b) -> (int) b[4] - (int) a[4]);
                JSONArray prizes = new JSONArray();
                for (Object[] prize : drawn) {
                    prizes.put(new JSONObject().put("name", prize[0]).put("nameEn", prize[0]).put("icon", prize[1])
                            .put("expireDays", prize[2]).put("count", prize[3]).put("level", prize[4]));
                }
                caller.luck = Math.min(STAR_LUCK_MAX, caller.luck + draws);
                return new JSONObject().put("result", starState(caller).put("prizes", prizes));
            }
            case "/api/lights/exchange_userId": {
                // The special top ID that the user won becomes the user's top id.
                Integer number = caller == null ? null : specialNumbers.remove(caller.uid);
                if (number != null) {
                    caller.userId = number;
                }
                return new JSONObject().put("result", number != null);
            }
            case "/api/lights/prizes": {
                // The activity's prizes: those that a full lucky value brings, then those that a draw gives;
                // the lucky ones and the draw's of level 3 and up are rare.
                JSONArray prizes = new JSONArray();
                for (Object[][] pool : new Object[][][]{STAR_LUCKY_PRIZES, STAR_PRIZES}) {
                    for (Object[] prize : pool) {
                        String lasts = (int) prize[2] == 0 ? "Yours to keep" : prize[2] + " days";
                        prizes.put(new JSONObject().put("icon", prize[1]).put("name", prize[0]).put("nameEn", prize[0])
                                .put("desc", lasts).put("descEn", lasts).put("rare", pool == STAR_LUCKY_PRIZES || (int) prize[4] >= 3));
                    }
                }
                return new JSONObject().put("result", prizes);
            }
            case "/api/car/garage": {
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                boolean taken = caller.freeOilDay == System.currentTimeMillis() / 86400000L;
                return new JSONObject().put("result", new JSONObject()
                        .put("oilDrum", new JSONObject().put("canReceive", true).put("hasReceive", taken).put("level", 0)
                                .put("count", FREE_OIL).put("totoalCount", caller.oil).put("showToast", true).put("maxOil", OIL_MAX))
                        .put("garage", new JSONObject().put("num", Integer.parseInt(params.getOrDefault("num", "1")))
                                .put("size", Integer.parseInt(params.getOrDefault("size", "5"))).put("total", 1)
                                .put("carRecordList", "1".equals(params.getOrDefault("num", "1")) ? new JSONArray().put(car(caller)
                                        .put("uid", caller.uid).put("fid", "car_1").put("light", "").put("equipment", true)) : new JSONArray())));
            }
            case "/api/car/receive_oil": {
                long today = System.currentTimeMillis() / 86400000L;
                if (caller == null || caller.freeOilDay == today) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20643);
                }
                caller.freeOilDay = today;
                caller.oil = Math.min(OIL_MAX, caller.oil + FREE_OIL);
                return new JSONObject().put("result", new JSONObject().put("totoalCount", caller.oil).put("count", FREE_OIL));
            }
            case "/api/invite/home": {
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                long now = System.currentTimeMillis();
                return new JSONObject().put("result", new JSONObject().put("startTime", caller.createTime)
                        .put("endTime", caller.createTime + 30L * 24 * 3600 * 1000).put("curSysTime", now)
                        .put("wheelCount", caller.wheels).put("leadRate", 0).put("prizePending", caller.prizePending)
                        .put("wheelPending", wheelsToTake(caller)).put("exchangeList", new JSONArray()));
            }
            case "/api/invite/friends_list": {
                JSONArray invited = new JSONArray();
                for (User user : users.values()) {
                    if (caller != null && user.invitedBy == caller.uid) {
                        invited.put(new JSONObject().put("uid", user.uid).put("name", user.name).put("avatar", user.avatar)
                                .put("prizePending", !user.signUpWheelsTaken));
                    }
                }
                return caller == null ? new JSONObject().put("errorCode", 401)
                        : new JSONObject().put("result", new JSONObject().put("inviteList", invited));
            }
            case "/api/invite/invited_detail":
            case "/api/invite/inviter_receive": {
                User invited = users.get(Long.parseLong(params.getOrDefault("invitedUid", "0")));
                if (caller == null || invited == null || invited.invitedBy != caller.uid) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                JSONObject result = new JSONObject().put("invitedUid", invited.uid);
                if (path.endsWith("inviter_receive")) {
                    if (invited.signUpWheelsTaken || !String.valueOf(INVITE_SIGN_UP_TASK).equals(params.get("taskId"))) {
                        return new JSONObject().put("errorCode", 20605);
                    }
                    invited.signUpWheelsTaken = true;
                    caller.wheels += SIGN_UP_WHEELS;
                    result.put("wheelCount", caller.wheels).put("receiveWheelCount", SIGN_UP_WHEELS)
                            .put("prizePending", caller.prizePending).put("wheelPending", wheelsToTake(caller));
                } else {
                    result.put("name", invited.name).put("avatar", invited.avatar);
                }
                JSONObject signUp = new JSONObject().put("taskId", INVITE_SIGN_UP_TASK).put("title", "Sign up")
                        .put("content", "[name] signed up").put("icon", "task_sign_up").put("taskCount", 1).put("totalTaskCount", 1)
                        .put("status", !invited.signUpWheelsTaken).put("iconList", new JSONArray()).put("nameList", new JSONArray().put(invited.name));
                return new JSONObject().put("result", result.put("taskList", new JSONArray().put(signUp)));
            }
            case "/api/invite/checking":
            case "/api/invite/pass_checking": {
                // The inviter asks the friend whom his invite brought to approve it; the friend, asked, approves it once.
                User friend = users.get(Long.parseLong(params.getOrDefault("friendUid", "0")));
                boolean passing = path.endsWith("pass_checking");
                User invited = passing ? caller : friend;
                if (caller == null || friend == null || invited.invitedBy != (passing ? friend : caller).uid
                        || invited.inviteApproved || passing && !invited.approvalAsked) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20653);
                }
                invited.approvalAsked = true;
                invited.inviteApproved = passing;
                return new JSONObject().put("result", true);
            }
            case "/api/invite/list":
                return caller == null ? new JSONObject().put("errorCode", 401) : new JSONObject().put("result", invitePrizes(caller));
            case "/api/invite/exchange": {
                long goodsId = Long.parseLong(params.getOrDefault("goodsId", "0"));
                for (Object[] prize : INVITE_PRIZES) {
                    if (caller != null && prize[0].equals(goodsId) && caller.wheels >= (int) prize[1]) {
                        caller.wheels -= (int) prize[1];
                        caller.prizePending = true;
                        return new JSONObject().put("result", invitePrizes(caller).put("tryLink", "toptopweb://com.game.friends" + prize[3])
                                .put("prizePending", true));
                    }
                }
                return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
            }
            case "/api/topshow/save_gendar": {
                int gendar = Integer.parseInt(params.getOrDefault("gendar", "0"));
                if (caller != null) {
                    caller.topshowGendar = gendar;
                }
                return new JSONObject().put("result", gendar);
            }
            case "/api/recommend/list/v2": {
                // The users this one has not liked yet, the one asked for first; likes left of the day's.
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                long bid = Long.parseLong(params.getOrDefault("bid", "0"));
                JSONArray list = new JSONArray();
                for (int pass = 0; pass < 2; pass++) {
                    for (User user : users.values()) {
                        if (user != caller && !caller.liked.contains(user.uid) && (user.uid == bid) == (pass == 0)) {
                            list.put(new JSONObject().put("uid", user.uid).put("name", user.name).put("avatar", user.avatar)
                                    .put("gendar", 0).put("birthday", 0).put("game", new JSONArray()));
                        }
                    }
                }
                return new JSONObject().put("result", new JSONObject().put("list", list).put("showRemainder", true)
                        .put("remainder", LIKES_A_DAY - caller.liked.size()));
            }
            case "/api/recommend/likeme_count": {
                int count = 0;
                for (User user : users.values()) {
                    count += caller != null && user.liked.contains(caller.uid) ? 1 : 0;
                }
                return new JSONObject().put("result", count);
            }
            case "/api/recommend/like": {
                long bid = Long.parseLong(params.getOrDefault("bid", "0"));
                if (caller == null || !users.containsKey(bid)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
                }
                // A like beyond the day's is not taken; the answer tells the day's count, which the app shows as run out.
                if (!caller.liked.contains(bid) && caller.liked.size() < LIKES_A_DAY) {
                    caller.liked.add(bid);
                }
                return new JSONObject().put("result", new JSONObject().put("like", caller.liked.size()));
            }
            case "/api/topshow/gendar":
                return caller == null ? new JSONObject().put("errorCode", 401) : new JSONObject().put("result", caller.topshowGendar);
            case "/api/topshow/lottery_info":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return new JSONObject().put("result", new JSONObject().put("docEn", "Draw a card, win top show pieces")
                        .put("docAr", "Draw a card, win top show pieces").put("imgEn", "").put("imgAr", "")
                        .put("topshow1", "topshow_501").put("bg1", "#F79031").put("topshow2", "topshow_502").put("bg2", "#7DCDFE")
                        .put("ticket", 0).put("coin1", TOPSHOW_COIN1).put("coin10", TOPSHOW_COIN10).put("freeLottery", freeDraw(caller)));
            case "/api/topshow/lottery": {
                // type 1 free (one a day), 2 tickets (none are handed out), 3 coins; each draw gives a fragment.
                int type = Integer.parseInt(params.getOrDefault("type", "0"));
                int count = Integer.parseInt(params.getOrDefault("count", "1"));
                long price = count == 10 ? TOPSHOW_COIN10 : (long) count * TOPSHOW_COIN1;
                boolean free = type == 1 && count == 1 && freeDrawWait(caller) == 0;
                if (caller == null || !(free || type == 3 && caller.coins >= price)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                if (free) {
                    caller.freeDrawAt = System.currentTimeMillis();
                } else {
                    caller.coins -= price;
                }
                JSONArray lottery = new JSONArray();
                for (int i = 0; i < count; i++) {
                    Object[] topshow = TOPSHOWS[caller.topshowDraws++ % TOPSHOWS.length];
                    caller.fragments.merge((Long) topshow[0], 1, Integer::sum);
                    lottery.put(new JSONObject().put("topshowId", topshow[0]).put("level", topshow[3])
                            .put("icon", "topshow_" + topshow[0]).put("updateTime", System.currentTimeMillis()).put("fragOrTopshow", 2));
                }
                return new JSONObject().put("result", new JSONObject().put("ticket", 0).put("coins", caller.coins).put("lottery", lottery))
                        .put("freeLottery", freeDraw(caller));
            }
            case "/api/activity/gorgeous_box":
                // The gorgeous box holds a top show and coins, at the price of its product.
                return caller == null ? new JSONObject().put("errorCode", 401) : new JSONObject().put("result", new JSONObject()
                        .put("gift", new JSONArray().put(new JSONObject().put("icon", "topshow_" + TOPSHOWS[1][0]).put("count", 1))
                                .put(new JSONObject().put("icon", "coin").put("count", 500)))
                        .put("coin", 500).put("currency", "USD").put("productId", "gorgeous_box").put("price", "$4.99")
                        .put("original", "$9.99").put("gorgeousBox", caller.gorgeousBox));
            case "/api/activity/stat_gorgeous":
                return new JSONObject().put("code", 0).put("result", true);
            case "/api/activity/normal_box": {
                // The anniversary's free box holds the first top show, for the user's top show sex.
                Object[] topshow = TOPSHOWS[0];
                return caller == null ? new JSONObject().put("errorCode", 401) : new JSONObject().put("result", new JSONObject()
                        .put("icon", "topshow_" + topshow[0]).put("topshowGendar", caller.topshowGendar)
                        .put("topshows", new JSONArray().put(new JSONObject().put("topshowId", topshow[0]).put("categoryCode", topshow[2])
                                .put("icon", "topshow_" + topshow[0]).put("svg1", httpUrl() + "/api/topshow/svg?name=" + topshow[0] + ".svg")
                                .put("svg2", "").put("svg3", ""))));
            }
            case "/api/activity/receive_normal_box": {
                // The box is taken once; its top show joins the user's.
                boolean taken = caller != null && caller.normalBox;
                if (taken) {
                    caller.normalBox = false;
                    caller.topshows.add((Long) TOPSHOWS[0][0]);
                }
                return new JSONObject().put("result", taken);
            }
            case "/api/topshow/fragments": {
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                JSONArray cards = new JSONArray();
                for (Object[] topshow : TOPSHOWS) {
                    cards.put(new JSONObject().put("topshowId", topshow[0]).put("name", topshow[1]).put("icon", "topshow_" + topshow[0])
                            .put("categoryCode", topshow[2]).put("fragmentBalance", caller.fragments.getOrDefault(topshow[0], 0))
                            .put("topshowLevel", new JSONObject().put("code", topshow[3]).put("fragmentCount", topshow[4])));
                }
                return new JSONObject().put("result", new JSONObject().put("female", cards).put("male", cards));
            }
            case "/api/topshow/convert": {
                long topshowId = Long.parseLong(params.getOrDefault("topshowId", "0"));
                for (Object[] topshow : TOPSHOWS) {
                    if (caller != null && topshow[0].equals(topshowId) && caller.fragments.getOrDefault(topshowId, 0) >= (int) topshow[4]) {
                        caller.fragments.merge(topshowId, -(int) topshow[4], Integer::sum);
                        caller.topshows.add(topshowId);
                        return new JSONObject().put("result", true);
                    }
                }
                return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
            }
            case "/api/topshow/products": {
                JSONArray categories = new JSONArray();
                for (int code : TOPSHOW_CATEGORIES) {
                    categories.put(new JSONObject().put("code", code).put("icon", "category_" + code)
                            .put("iconLight", "category_" + code).put("item", new JSONArray()));
                }
                return new JSONObject().put("result", categories);
            }
            case "/api/topshow/products_part": {
                // The top shows of the category that the user made, new until tried on.
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                int category = Integer.parseInt(params.getOrDefault("categoryCode", "0"));
                JSONArray products = new JSONArray();
                for (Object[] topshow : TOPSHOWS) {
                    int count = Collections.frequency(caller.topshows, topshow[0]);
                    if ((int) topshow[2] == category && count > 0) {
                        products.put(new JSONObject().put("topshowId", topshow[0]).put("categoryCode", category).put("icon", "topshow_" + topshow[0])
                                .put("gendarCode", caller.topshowGendar).put("level", topshow[3]).put("count", count)
                                .put("unUsed", !caller.triedOn.contains(topshow[0])).put("svg1", httpUrl() + "/api/topshow/svg?name=" + topshow[0] + ".svg")
                                .put("svg2", "").put("svg3", ""));
                    }
                }
                return new JSONObject().put("result", new JSONObject().put("products", products));
            }
            case "/api/topshow/gift_box":
                // A new user's gift: one outfit for each sex, of which one is taken.
                return caller == null ? new JSONObject().put("errorCode", 401) : new JSONObject().put("result", new JSONObject()
                        .put("hasReceive", giftBoxTaken.containsKey(caller.uid)).put("topshowFids", new JSONArray()
                                .put(new JSONObject().put("gendar", 1).put("topshowFid", GIFT_BOX[0]))
                                .put(new JSONObject().put("gendar", 2).put("topshowFid", GIFT_BOX[1]))));
            case "/api/topshow/gift_box/receive": {
                int gendar = Arrays.asList(GIFT_BOX).indexOf(params.getOrDefault("topshowFid", "")) + 1;
                if (caller == null || gendar == 0 || giftBoxTaken.putIfAbsent(caller.uid, GIFT_BOX[gendar - 1]) != null) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
                }
                caller.topshowGendar = gendar;
                return new JSONObject().put("result", new JSONObject().put("topshowFid", GIFT_BOX[gendar - 1]).put("topshowGendar", gendar));
            }
            case "/api/topshow/get_topshow": {
                // The outfit that the user saved last.
                JSONArray outfit = new JSONArray();
                for (Object[] topshow : TOPSHOWS) {
                    if (caller != null && outfits.getOrDefault(caller.uid, List.of()).contains(topshow[0])) {
                        outfit.put(new JSONObject().put("topshowId", topshow[0]).put("categoryCode", topshow[2]).put("styleCode", 0)
                                .put("icon", "topshow_" + topshow[0]).put("gendarCode", caller.topshowGendar).put("color", "")
                                .put("svg1", "").put("svg2", "").put("svg3", "").put("count", 1).put("price", 0).put("link", "")
                                .put("unUsed", false).put("styleCustomPic", "").put("level", topshow[3]));
                    }
                }
                return new JSONObject().put("result", new JSONObject().put("topshow", outfit));
            }
            case "/api/topshow/try_on": {
                List<Long> ids = new ArrayList<>();
                for (String id : params.getOrDefault("topshowIds", "").split("[,\\s]+")) {
                    ids.add(id.isEmpty() ? 0L : Long.parseLong(id));
                }
                if (caller == null || !caller.topshows.containsAll(ids)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                caller.triedOn.addAll(ids);
                return new JSONObject().put("result", true);
            }
            case "/api/topshow/svg": {
                // A top show's drawing (one layer), which the wardrobe's page puts on the figure: its name on a plain ground.
                for (Object[] topshow : TOPSHOWS) {
                    if ((topshow[0] + ".svg").equals(params.get("name"))) {
                        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\"><rect width=\"200\" height=\"200\""
                                + " fill=\"#d4a017\"/><text x=\"10\" y=\"100\">" + topshow[1] + "</text></svg>";
                    }
                }
                return null;
            }
            case "/api/topshow/save_topshow_stream": {
                // The outfit's picture, which the wardrobe's page draws, and the user's top shows that it wears.
                String body = params.getOrDefault("body", "");
                List<Long> ids = new ArrayList<>();
                for (String id : multipartField(body, "topshowIds").split("[,\\s]+")) {
                    if (!id.isEmpty()) {
                        ids.add(Long.parseLong(id));
                    }
                }
                byte[] picture = uploadedFile(body, exchange);
                if (caller == null || picture.length == 0 || !caller.topshows.containsAll(ids)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 20605);
                }
                String fid = UUID.randomUUID().toString();
                files.put(fid, picture);
                outfits.put(caller.uid, ids);
                return new JSONObject().put("result", fid);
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
                        if (caller != null) {
                            coinOrders.put(caller.uid, product);
                        }
                        return wrap(new JSONObject().put("result", productId));
                    }
                }
                if ("gorgeous_box".equals(productId) && caller != null && caller.gorgeousBox) {
                    // The gorgeous box on sale to the caller is sold for its price, and brings its coins.
                    coinOrders.put(caller.uid, new Object[]{productId, 500L, "4.99"});
                    return wrap(new JSONObject().put("result", productId));
                }
                return new JSONObject().put("errorCode", 1004);
            }
            case "/api/v2/payment/recharge": {
                // The store's purchase of the caller's order, confirmed once for its token: the order's coins are
                // credited and its price counts for VIP. (The app's orderId is the product id as a number, 0 for these.)
                String token = params.getOrDefault("purchaseToken", "");
                Object[] order = caller == null ? null : coinOrders.get(caller.uid);
                if (order == null || token.isEmpty() || !purchaseTokens.add(token)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : order == null ? 20603 : 20602);
                }
                coinOrders.remove(caller.uid);
                caller.coins += (long) order[1];
                caller.recharged += (long) order[1];
                paidForVip(caller.uid, 0, Double.parseDouble((String) order[2]));
                return wrap(new JSONObject().put("result", new JSONObject().put("uid", caller.uid).put("count", order[1])
                        .put("balance", caller.coins).put("quarterVip", quarterVip(caller))));
            }
            case "/api/file/upload": {
                String fid = UUID.randomUUID().toString();
                files.put(fid, uploadedFile(params.getOrDefault("body", ""), exchange));
                return wrap(new JSONObject().put("fid", fid));
            }
            case "/api/v2/users/profile/avatar/update":
                if (caller == null || !files.containsKey(params.getOrDefault("fid", "")) && !isDefaultAvatar(params.get("fid"))) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
                }
                caller.avatar = params.get("fid");
                return wrap(new JSONObject().put("user_basic", userJson(caller)));
            case "/api/v2/connect/phone/verifycode": {
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(params.get("prefix") + "-" + params.get("phone"), code);
                return wrap(new JSONObject());
            }
            case "/api/v2/connect/phone/verifycode/check":
                if (!smsCodeMatches(params)) {
                    return new JSONObject().put("errorCode", CODE_WRONG);
                }
                checkedPhones.add(params.get("prefix") + "-" + params.get("phone"));
                return wrap(new JSONObject());
            case "/api/v2/connect/phone/password/update": {
                // A phone whose SMS code was checked sets its account's password.
                User user = phoneUser(params);
                if (user == null || !checkedPhones.remove(params.get("prefix") + "-" + params.get("phone"))) {
                    return new JSONObject().put("errorCode", user == null ? USER_NOT_EXIST : CODE_WRONG);
                }
                user.password = params.getOrDefault("password", "");
                return new JSONObject().put("result", true);
            }
            case "/api/v2/connect/phone/status/check": {
                // 1: an account with a password, 2: an account without one, 3: no account yet.
                User user = phoneUser(params);
                return wrap(new JSONObject().put("status", user == null ? 3 : user.password.isEmpty() ? 2 : 1)
                        .put("userId", user == null ? 0 : user.userId));
            }
            case "/api/v2/connect/bind_phone":
                if (caller == null || !smsCodeMatches(params)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : CODE_WRONG);
                }
                caller.phone = params.get("prefix") + "-" + params.get("phone");
                caller.phoneBoundAt = System.currentTimeMillis();
                caller.password = params.getOrDefault("password", "");
                return new JSONObject().put("result", true);
            case "/api/users/pwd/exists":
                // Whether the caller set a password, and the accounts that can prove the caller's before it changes.
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return new JSONObject().put("result", new JSONObject().put("exists", !caller.password.isEmpty())
                        .put("account", boundAccounts(caller)));
            case "/api/v2/connect/phone/signin": {
                User user = phoneUser(params);
                return user != null && smsCodeMatches(params) ? wrap(signedIn(user, device))
                        : new JSONObject().put("errorCode", user == null ? USER_NOT_EXIST : CODE_WRONG);
            }
            case "/api/v2/connect/phone/signin_with_password": {
                User user = phoneUser(params);
                return user != null && !user.password.isEmpty() && user.password.equals(params.get("password"))
                        ? wrap(signedIn(user, device)) : new JSONObject().put("errorCode", user == null ? USER_NOT_EXIST : PHONE_PASSWORD_WRONG);
            }
            case "/api/v2/connect/phone/signup":
            case "/api/v2/connect/phone/signup/default/avatar": {
                // A new number whose SMS code was checked makes its account: with a built-in avatar, or the
                // picture that the request carries.
                String body = params.get("body");
                if (body != null) {
                    for (String field : new String[]{"phone", "prefix", "displayName", "gendar", "birthday", "password"}) {
                        String value = new String(multipartField(body, field).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        if (!value.isEmpty()) {
                            params.put(field, value);
                        }
                    }
                }
                String phone = params.get("prefix") + "-" + params.get("phone");
                User taken = phoneUser(params);
                if (taken != null || !checkedPhones.remove(phone)) {
                    return new JSONObject().put("errorCode", taken != null ? USER_ALREADY_EXIST : CODE_WRONG);
                }
                String avatar = params.getOrDefault("fid", "");
                if (body != null) {
                    avatar = UUID.randomUUID().toString();
                    files.put(avatar, uploadedFile(body, exchange));
                } else if (!isDefaultAvatar(avatar)) {
                    return new JSONObject().put("errorCode", 1004);
                }
                User user = newUser(params.getOrDefault("displayName", ""), avatar);
                user.gendar = Integer.parseInt(params.getOrDefault("gendar", "0"));
                user.birthday = Long.parseLong(params.getOrDefault("birthday", "0"));
                user.password = params.getOrDefault("password", "");
                bindPhone(user.uid, phone);
                return wrap(signedIn(user, device).put("socialId", phone).put("socialType", 100));
            }
            case "/api/users/pwd/check":
                // Whether the password is the caller's, and the phone that the caller bound.
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return new JSONObject().put("result", new JSONObject()
                        .put("right", !caller.password.isEmpty() && caller.password.equals(params.get("pwd")))
                        .put("prefix", caller.phone == null ? "" : caller.phone.split("-", 2)[0])
                        .put("phone", caller.phone == null ? "" : caller.phone.split("-", 2)[1]));
            case "/api/users/check_clone": {
                // The account of the id that the caller would clone: how it is proven his (its password, bound
                // phone, Facebook), and whether the password or the bound phone's SMS code sent is its own.
                User owner = users.get(Long.parseLong(params.getOrDefault("checkUserId", "0")) - 100000);
                if (caller == null || owner == null || owner == caller) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : USER_NOT_EXIST);
                }
                String facebook = socialAccounts.entrySet().stream().filter(e -> e.getKey().startsWith("facebook:") && e.getValue() == owner.uid)
                        .map(e -> e.getKey().substring(9)).findFirst().orElse("");
                String phone = params.get("prefix") + "-" + params.get("phone");
                boolean correctPwd = !owner.password.isEmpty() && owner.password.equals(params.get("password"));
                boolean correctVer = phone.equals(owner.phone) && params.getOrDefault("vercode", "").equals(smsCodes.get(phone));
                // A password or SMS code check that fails is refused with the code that the login's answers give.
                String type = params.getOrDefault("type", "");
                if (type.equals("2") && !correctPwd || type.equals("3") && !correctVer) {
                    return new JSONObject().put("errorCode", type.equals("2") ? PASSWORD_WRONG : CODE_WRONG);
                }
                return new JSONObject().put("result", new JSONObject().put("checkUid", owner.uid).put("fbOid", facebook)
                        .put("hasBindFb", !facebook.isEmpty()).put("hasPwd", !owner.password.isEmpty())
                        .put("oid", owner.phone == null ? "" : owner.phone).put("hasBindPhone", owner.phone != null).put("errorCheckCount", 0)
                        .put("hasCorrectPwd", correctPwd).put("hasCorrectVer", correctVer));
            }
            case "/api/config":
                // A device that no one signed up or in on gets the sign-up page.
                return wrap(withOperatorsSettings(caller, withActivityPopup(caller, new JSONObject().put("socket_online", "127.0.0.1:" + socketPort())
                        .put("hasLogined", device != null && devices.contains(device))
                        .put("api_online_http", httpUrl()).put("api_online_https", httpUrl())
                        // The addresses of the terms and privacy pages, which this server serves.
                        .put("terms", httpUrl() + "/terms.html").put("privacy", httpUrl() + "/privacy.html")
                        // A signed-in user's config tells whether the day's free top show card draw is due.
                        .put("freeLottery", caller == null ? null : freeDraw(caller))
                        // Whether the anniversary's free top show box waits for the user.
                        .put("normalBox", caller != null && caller.normalBox)
                        // Saudi devices (by the SIM's country, else the locale) get one of the login pages in turn.
                        .put("isSA", saudi(exchange)).put("loginRandom", saudi(exchange) ? loginPage(device) : 0)
                        .put("update", new JSONObject().put("android", appUpdate(exchange))))));
            case "/api/flower/config":
                return answerFlowerConfig(caller);
            case "/api/flower/prize":
                return answerFlowerPrize(caller);
            case "/api/gift/showEx":
                return tellGiftEventPrize(caller, Long.parseLong(params.getOrDefault("giftId", "0")));
            case "/api/v2/users/profile": {
                User user = users.get(Long.parseLong(params.getOrDefault("targetUid", "0")));
                if (user == null) {
                    return new JSONObject().put("errorCode", USER_NOT_EXIST);
                }
                // The user's own profile carries the user's VIP standing this quarter.
                JSONObject basic = userJson(user);
                if (user == caller) {
                    basic.put("quarterVip", quarterVip(user).toString());
                    basic.put("accounts", boundAccounts(user));
                }
                basic.put("shield", guardOf(user));
                // Each user's garage holds his car (car()), which the drawer's Garage row is shown for.
                basic.put("hasCar", true);
                // Each game's grade follows the score that the user's wins there brought.
                JSONArray grades = new JSONArray();
                for (Map.Entry<Integer, Long> game : user.gradeScores.entrySet()) {
                    int grade = (int) Math.min(MAX_GRADE, game.getValue() / GRADE_SCORE + 1);
                    grades.put(new JSONObject().put("gameId", game.getKey()).put("grade", grade).put("score", game.getValue())
                            .put("gameTitle", "grade_" + grade).put("maxGrade", MAX_GRADE)
                            .put("currentLevelScore", (grade - 1) * GRADE_SCORE).put("nextLevelScore", grade * GRADE_SCORE));
                }
                int level = user.score / LEVEL_SCORE + 1;
                return wrap(new JSONObject().put("user", userJson(user)).put("user_basic", basic).put("user_grade", grades)
                        .put("user_level", new JSONObject().put("level", level).put("currentScore", user.score).put("maxLevel", MAX_LEVEL)
                                .put("currentLevelScore", (level - 1) * LEVEL_SCORE).put("nextLevelScore", level * LEVEL_SCORE)));
            }
            case "/api/users/profiles_by_uids/v2": {
                JSONArray list = new JSONArray();
                for (String uid : params.getOrDefault("uids", "").split("[,\\s]+")) {
                    User user = uid.isEmpty() ? null : users.get(Long.parseLong(uid));
                    if (user != null) {
                        list.put(userJson(user));
                    }
                }
                return new JSONObject().put("code", 0).put("result", list);
            }
            case "/api/users/match_address_book": {
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                // The other users whose bound phone is among the address book's numbers ("code-number", where a number
                // saved with its area code comes after the local one), each under the number as it came, with the caller's relation.
                JSONArray matched = new JSONArray();
                for (String number : params.getOrDefault("phones", "").split("[,\\s]+")) {
                    for (User user : users.values()) {
                        String bound = user.phone == null ? null : user.phone.replace("-", "");
                        if (user != caller && bound != null && (number.replace("-", "").equals(bound)
                                || number.substring(number.indexOf('-') + 1).equals(bound))) {
                            matched.put(new JSONObject().put("uid", user.uid).put("name", user.name).put("avatar", user.avatar)
                                    .put("phone", number).put("relation", relation(caller.uid, user.uid).getNumber()));
                        }
                    }
                }
                return new JSONObject().put("code", 0).put("result", matched);
            }
            case "/api/wealth/union_friends": {
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                // The friends whose wealth unions the user may apply to, those the user invited and those applied to.
                JSONArray friendsUnion = new JSONArray();
                JSONArray applied = new JSONArray();
                for (User other : users.values()) {
                    if (other.unionId != 0 && buddies.contains(caller.uid + ":" + other.uid)) {
                        friendsUnion.put(other.uid);
                    }
                    if (other.unionApplied.contains(caller.uid)) {
                        applied.put(other.uid);
                    }
                }
                return new JSONObject().put("code", 0).put("result", new JSONObject().put("friendsUnion", friendsUnion)
                        .put("invitedList", new JSONArray(caller.wealthInvited)).put("applyList", applied));
            }
            case "/api/wealth/union_member": {
                // The user's wealth union: its maker and the friends who joined it, and the coins that they recharged
                // (the stand-in pays no club rewards).
                User owner = users.get(Long.parseLong(params.getOrDefault("uid", "0")));
                JSONArray members = new JSONArray();
                JSONObject union = new JSONObject().put("unionMember", members);
                if (owner != null && owner.unionId != 0) {
                    members.put(owner.uid);
                    owner.unionMembers.forEach(members::put);
                    long recharged = owner.recharged;
                    for (long member : owner.unionMembers) {
                        recharged += users.get(member).recharged;
                    }
                    union.put("unionId", owner.unionId).put("unionName", owner.name + "'s club").put("recharge", recharged).put("addtional", 0);
                }
                return new JSONObject().put("code", 0).put("result", union);
            }
            case "/api/wealth/join_union":
            case "/api/wealth/apply_join":
            case "/api/wealth/allow_join":
                return answerUnionJoin(path, params, caller);
            case "/api/wealth/invite_friend": {
                // A friend is invited to the user's union, which the first invite makes.
                long friend = Long.parseLong(params.getOrDefault("toUid", "0"));
                if (caller == null || !buddies.contains(caller.uid + ":" + friend)) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 2);
                }
                if (caller.unionId == 0) {
                    caller.unionId = ids.incrementAndGet();
                }
                if (!caller.wealthInvited.contains(friend)) {
                    caller.wealthInvited.add(friend);
                }
                return new JSONObject().put("code", 0).put("result", new JSONObject().put("unionId", caller.unionId));
            }
            case "/api/activity/present_status":
            case "/api/activity/present_coins":
                return answerPresent(path, params, caller);
            case "/api/config/activity":
                // The activities that run now, which the home page lists: star light and lucky match.
                return new JSONObject().put("result", new JSONObject().put("activityNew", new JSONArray()
                        .put(new JSONObject().put("activityId", "starlight").put("name", "Star light")
                                .put("fid", "activity_starlight").put("link", "toptopweb://com.game.friends/activity/starlight")
                                .put("position", 1).put("type", 1))
                        .put(new JSONObject().put("activityId", "luckymatch").put("name", "Lucky match")
                                .put("fid", "activity_luckymatch").put("link", "toptopweb://com.game.friends/game/activity/luckymatchad")
                                .put("position", 2).put("type", 1)))
                        // Users may give flowers and gifts in rooms; no free gift waits to be unlocked by flowers.
                        .put("flower", new JSONObject().put("canPresentFlower", true).put("sentCount", 0).put("unlockSentCount", 0)));
            case "/api/ramadan2021/config":
                // The season's campaign that the operators run, as the app keeps it ("": none runs).
                return new JSONObject().put("result", campaign == null ? "" : campaign);
            case "/api/v2/users/basic/update":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                if (!caller.name.equals(params.getOrDefault("displayName", caller.name))) {
                    audits.get(2).add(caller.uid);
                }
                caller.name = params.getOrDefault("displayName", caller.name);
                caller.avatar = params.getOrDefault("avatar", caller.avatar);
                caller.gendar = Integer.parseInt(params.getOrDefault("gendar", String.valueOf(caller.gendar)));
                caller.birthday = Long.parseLong(params.getOrDefault("birthday", String.valueOf(caller.birthday)));
                return wrap(new JSONObject().put("user_basic", userJson(caller)));
            case "/api/v2/users/search": {
                // A top id finds its user, other words the users whose names hold them.
                String keyword = params.getOrDefault("keyword", "").trim().toLowerCase();
                JSONArray found = new JSONArray();
                for (User user : users.values()) {
                    if (!keyword.isEmpty() && (String.valueOf(user.userId).equals(keyword) || user.name.toLowerCase().contains(keyword))) {
                        found.put(new JSONObject().put("user_basic", userJson(user))
                                .put("relation", caller == null ? PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE : relation(caller.uid, user.uid).getNumber()));
                    }
                }
                return wrap(new JSONObject().put("id_result", found));
            }
            case "/api/v2/civilized/get_police":
                if (caller == null) {
                    return new JSONObject().put("errorCode", 401);
                }
                return wrap(new JSONObject().put("result", new JSONObject().put("civilizedPolice", caller.police)
                        .put("residueAvatarNum", audits.get(1).size()).put("residueNameNum", audits.get(2).size())
                        .put("acceptPrize", caller.audited > caller.paidAudits)));
            case "/api/v2/civilized/get_audit":
            case "/api/v2/civilized/submit_result": {
                List<Long> queue = audits.get(Integer.parseInt(params.getOrDefault("type", "2")));
                if (caller == null || queue == null) {
                    return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
                }
                // A police's answer takes the user off the queue (a rejected (2) name or avatar gives way to a
                // default one); the next one to check comes back.
                long checked = Long.parseLong(params.getOrDefault("checkedUid", "0"));
                if (path.endsWith("submit_result") && caller.police && queue.remove(Long.valueOf(checked))) {
                    caller.audited++;
                    caller.auditDay = Math.floorDiv(System.currentTimeMillis(), DAY_MILLIS);
                    if ("2".equals(params.get("checkedResult"))) {
                        caller.rejected++;
                        if (queue == audits.get(2)) {
                            users.get(checked).name = "User" + users.get(checked).userId;
                        } else {
                            users.get(checked).avatar = DEFAULT_AVATARS[0];
                        }
                    }
                }
                JSONObject next = new JSONObject().put("civilizedPolice", caller.police).put("upperLimit", AUDITS_A_DAY)
                        .put("alreadyAuditNum", caller.audited).put("upperLimitFlag", caller.audited >= AUDITS_A_DAY)
                        .put("residueAvatarNum", audits.get(1).size()).put("residueNameNum", audits.get(2).size());
                for (long uid : queue) {
                    if (uid != caller.uid) {
                        User user = users.get(uid);
                        next.put("checkedUid", uid).put("checkedName", user.name).put("checkedAvatar", user.avatar);
                        break;
                    }
                }
                return wrap(new JSONObject().put("result", next));
            }
            case "/api/v2/civilized/get_grade":
            case "/api/v2/civilized/take_salary":
                return answerPoliceSalary(path, params, caller);
            case "/api/v2/community_police/query_user_status":
            case "/api/v2/community_police/handle":
                return answerPolice(path, params, caller);
            case "/api/operation/forbid_list_without_top":
                return new JSONArray(FORBIDDEN_WORDS);
            case "/api/users/doc":
                // The app's and rooms' share texts, each language's, with the marks that the app fills: the room's game and the link.
                return new JSONObject().put("app", new JSONObject().put("en", SHARE_APP_TEXT).put("ar", SHARE_APP_TEXT))
                        .put("room", new JSONObject().put("en", SHARE_ROOM_TEXT).put("ar", SHARE_ROOM_TEXT));
            case "/api/users/default/avatar":
                return new JSONObject().put("male", new JSONArray().put(DEFAULT_AVATARS[0]).put(DEFAULT_AVATARS[1]))
                        .put("female", new JSONArray().put(DEFAULT_AVATARS[2]).put(DEFAULT_AVATARS[3]));
            default:
                return answerShop(path, params, caller);
        }
    }

    /** The coins that a police earns by each check, and by each name or avatar rejected. */
    private static final int AUDIT_PAY = 10;
    private static final int REJECT_BONUS = 20;

    /**
     * A police's record: the checks and rejections, the days to the month's reward, whether the day's
     * check is done, and the salary and bonus of the checks not yet paid, which the take pays once.
     */
    private JSONObject answerPoliceSalary(String path, Map<String, String> params, User caller) throws JSONException {
        if (caller == null || !caller.police) {
            return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
        }
        int salary = (caller.audited - caller.paidAudits) * AUDIT_PAY;
        int bonus = (caller.rejected - caller.paidRejected) * REJECT_BONUS;
        if (path.endsWith("get_grade")) {
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            return wrap(new JSONObject().put("result", new JSONObject()
                    .put("gradeResult", caller.audited + " checked, " + caller.rejected + " rejected")
                    .put("needDays", today.lengthOfMonth() - today.getDayOfMonth() + 1)
                    .put("dayFlag", caller.auditDay == today.toEpochDay())
                    .put("lastMonthSalary", String.valueOf(salary)).put("lastMonthCoin", String.valueOf(bonus))
                    .put("violationUserNum", String.valueOf(caller.rejected - caller.paidRejected))
                    .put("canClick", salary > 0).put("takeTimeId", caller.audited)));
        }
        // The take pays the checks up to the record that the grade showed.
        if (salary == 0 || Integer.parseInt(params.getOrDefault("takeTimeId", "0")) != caller.audited) {
            return new JSONObject().put("errorCode", 20615);
        }
        caller.coins += salary + bonus;
        caller.paidAudits = caller.audited;
        caller.paidRejected = caller.rejected;
        return wrap(new JSONObject().put("result", new JSONObject().put("coin", String.valueOf(salary + bonus))));
    }

    /** A wealth union that is no more (or never was): joining it is refused. */
    private static final int WEALTH_CLUB_NO = 20640;

    /**
     * Joining a friend's wealth union: by his invite (the union's id), by asking him (answered with his union's
     * id), and a friend who asked let in by the union's maker (answered with its name).
     */
    private JSONObject answerUnionJoin(String path, Map<String, String> params, User caller) throws JSONException {
        User friend = users.get(Long.parseLong(params.getOrDefault("friendUid", "0")));
        if (caller == null || friend == null || !buddies.contains(caller.uid + ":" + friend.uid)) {
            return new JSONObject().put("errorCode", caller == null ? 401 : 2);
        }
        if (path.endsWith("join_union")) {
            if (friend.unionId == 0 || !String.valueOf(friend.unionId).equals(params.get("unionId")) || !friend.wealthInvited.contains(caller.uid)) {
                return new JSONObject().put("errorCode", WEALTH_CLUB_NO);
            }
            friend.unionMembers.addIfAbsent(caller.uid);
            return new JSONObject().put("code", 0).put("result", new JSONObject().put("unionId", friend.unionId));
        } else if (path.endsWith("apply_join")) {
            if (friend.unionId == 0) {
                return new JSONObject().put("errorCode", WEALTH_CLUB_NO);
            }
            friend.unionApplied.addIfAbsent(caller.uid);
            return new JSONObject().put("code", 0).put("result", new JSONObject().put("unionId", friend.unionId));
        }
        if (caller.unionId == 0 || !caller.unionApplied.remove(friend.uid)) {
            return new JSONObject().put("errorCode", WEALTH_CLUB_NO);
        }
        caller.unionMembers.addIfAbsent(friend.uid);
        return new JSONObject().put("code", 0).put("result", new JSONObject().put("unionName", caller.name + "'s club"));
    }

    /** When the coin present to friends ends, and the coins that each user gave each friend ("from:to"). */
    private final long presentEnds = System.currentTimeMillis() + 7 * DAY_MILLIS;
    private final Map<String, Long> presents = new ConcurrentHashMap<>();

    /**
     * The coin present: its end and the user's friends with the coins given them; coins given to a
     * friend while the present runs, out of the user's balance.
     */
    private JSONObject answerPresent(String path, Map<String, String> params, User caller) throws JSONException {
        if (caller == null) {
            return new JSONObject().put("errorCode", 401);
        }
        if (path.endsWith("present_status")) {
            JSONArray list = new JSONArray();
            for (User other : users.values()) {
                long given = presents.getOrDefault(caller.uid + ":" + other.uid, 0L);
                if (buddies.contains(caller.uid + ":" + other.uid)) {
                    list.put(new JSONObject().put("uid", other.uid).put("count", given).put("delivered", given > 0));
                }
            }
            return new JSONObject().put("result", new JSONObject().put("curSysTime", System.currentTimeMillis())
                    .put("presentShowEndTime", presentEnds).put("list", list));
        }
        long friend = Long.parseLong(params.getOrDefault("toUid", "0"));
        long count = Long.parseLong(params.getOrDefault("count", "0"));
        int refused = System.currentTimeMillis() > presentEnds ? 20636
                : !buddies.contains(caller.uid + ":" + friend) ? 20254 : count <= 0 || caller.coins < count ? 20605 : 0;
        if (refused != 0) {
            return new JSONObject().put("errorCode", refused);
        }
        caller.coins -= count;
        users.get(friend).coins += count;
        presents.merge(caller.uid + ":" + friend, count, Long::sum);
        return new JSONObject().put("result", new JSONObject().put("coins", caller.coins));
    }

    /** The login page (1 to 3: Saudi pages A, B, C) that each Saudi device got, in turn. */
    private final Map<String, Integer> loginPages = new ConcurrentHashMap<>();
    /** The app's latest version code and the oldest that may still run (0: the asking app's own). */
    private volatile long latestVersion;
    private volatile long forcedVersion;

    /** The operators release the app's version, which the older apps are offered; forced: they must update. */
    public void release(long versionCode, boolean forced) {
        latestVersion = versionCode;
        forcedVersion = forced ? versionCode : 0;
    }

    private static boolean saudi(HttpExchange exchange) {
        String mcc = exchange.getRequestHeaders().getFirst("mcc");
        String locale = exchange.getRequestHeaders().getFirst("locale");
        return mcc != null && !mcc.isEmpty() ? mcc.equals("420") : locale != null && locale.endsWith("_SA");
    }

    /** A device's country: its SIM's mobile country code, else its locale's region. */
    private static String country(HttpExchange exchange) {
        String mcc = String.valueOf(exchange.getRequestHeaders().getFirst("mcc"));
        String locale = String.valueOf(exchange.getRequestHeaders().getFirst("locale"));
        String byMcc = Map.of("440", "JP", "441", "JP", "724", "BR", "420", "SA").get(mcc);
        return byMcc != null ? byMcc : locale.contains("_") ? locale.substring(locale.indexOf('_') + 1) : "";
    }

    private int loginPage(String device) {
        synchronized (loginPages) {
            return loginPages.computeIfAbsent(String.valueOf(device), key -> loginPages.size() % 3 + 1);
        }
    }

    /** The update that the app is offered: the released version, by default the asking app's own ("vc-<package id>-vn-<name>"). */
    private JSONObject appUpdate(HttpExchange exchange) throws JSONException {
        String version = exchange.getRequestHeaders().getFirst("version");
        long own = version == null || !version.matches("vc-\\d+-.*") ? 0 : Long.parseLong(version.split("-")[1]) % 10000;
        return new JSONObject().put("latestVC", latestVersion == 0 ? own : latestVersion).put("forceUpdateVC", forcedVersion)
                .put("updateInfo", latestVersion == 0 ? "" : "Version " + latestVersion + " is out");
    }

    /** Whether the operators announce the star light activity, which runs now, by a popup. */
    private volatile boolean starLightAnnounced;

    /** The operators announce the star light activity to the signed-in users by a popup. */
    public void announceStarLight() {
        starLightAnnounced = true;
    }

    /** The popup that a signed-in user's config carries while an activity is announced. */
    private JSONObject withActivityPopup(User caller, JSONObject config) throws JSONException {
        return caller == null || !starLightAnnounced ? config : config.put("popup", new JSONObject().put("pid", 1)
                .put("icon", "activity_starlight").put("link", "toptopweb://com.game.friends/activity/starlight").put("btn", "Go"));
    }

    // ---------------------------------------------------------------- the operators' settings in the config

    /** The game whose room the operators recommend on the home page (0: none), and the text telling it. */
    private volatile int recommendedGame;
    private volatile String recommendText = "";
    /** Whether the operators make the signed-in users sign in again. */
    private volatile boolean forceLogout;

    /** The operators recommend a room of the game to the signed-in users, by a popup of the home page. */
    public void recommendRoom(int gameId, String text) {
        recommendText = text;
        recommendedGame = gameId;
    }

    /** The season's campaign that the operators run (null: none), with the ids of its pictures and its colours. */
    private volatile JSONObject campaign;

    /** The operators run a season's campaign: the home page's top and ground, the rooms' banners (mainTopImageFid, roomTopImageFid, ...). */
    public void runCampaign(JSONObject campaign) {
        this.campaign = campaign;
    }

    /** The operators make the signed-in users sign out, and in again. */
    public void forceLogout() {
        forceLogout = true;
    }

    /** The recommended room (with the avatars of the other users) and the sign-out that a signed-in user's config carries. */
    private JSONObject withOperatorsSettings(User caller, JSONObject config) throws JSONException {
        if (caller == null) {
            return config;
        }
        if (recommendedGame != 0) {
            JSONArray avatars = new JSONArray();
            for (User user : users.values()) {
                if (user != caller) {
                    avatars.put(user.avatar);
                }
            }
            config.put("planA", new JSONObject().put("needUpload", false).put("gameId", recommendedGame)
                    .put("contentEn", recommendText).put("contentAr", recommendText).put("avatars", avatars));
        }
        return config.put("needForceLogout", forceLogout);
    }

    /** Each user's place in the flower activity that ended, and the link to its prizes. */
    private final Map<Long, Object[]> flowerRanks = new ConcurrentHashMap<>();
    /** The users who were told of their flower activity prize. */
    private final Set<Long> flowerPrizesTold = ConcurrentHashMap.newKeySet();

    /** The flower activity ended with the user at the place; its prizes are shown at the link. */
    public void rankInFlowerActivity(long uid, int ranking, String link) {
        flowerRanks.put(uid, new Object[]{ranking, link});
    }

    /** The flower activity's prize of the user, popped up until the user was told of it, and the gift event's. */
    private JSONObject answerFlowerConfig(User caller) throws JSONException {
        if (caller == null) {
            return new JSONObject().put("errorCode", 401);
        }
        Object[] rank = flowerRanks.get(caller.uid);
        boolean told = flowerPrizesTold.contains(caller.uid);
        return new JSONObject().put("result", new JSONObject().put("prized", rank != null).put("receivePrized", told)
                .put("link", rank == null ? "" : rank[1]).put("flowerActivityRanking", rank == null ? 0 : rank[0])
                .put("hasShowpopupApp", rank != null && !told).put("giftMap", giftEventPrize(caller)));
    }

    /** The user was told of the flower activity's prize. */
    private JSONObject answerFlowerPrize(User caller) throws JSONException {
        if (caller == null || !flowerRanks.containsKey(caller.uid)) {
            return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
        }
        flowerPrizesTold.add(caller.uid);
        return new JSONObject().put("result", true);
    }

    /** Each user's gift won in the gift event: the gift's id and the link to the event. */
    private final Map<Long, Object[]> giftEventPrizes = new ConcurrentHashMap<>();
    /** The users who were told of their gift event prize. */
    private final Set<Long> giftEventPrizesTold = ConcurrentHashMap.newKeySet();

    /** The user won the gift in the gift event, shown at the link. */
    public void winGiftEvent(long uid, long giftId, String link) {
        giftEventPrizes.put(uid, new Object[]{giftId, link});
    }

    /** The user's gift event prize, shown until the user was told of it; none if the user won nothing. */
    private JSONObject giftEventPrize(User caller) throws JSONException {
        Object[] prize = giftEventPrizes.get(caller.uid);
        return prize == null ? null : new JSONObject().put("isShow", !giftEventPrizesTold.contains(caller.uid))
                .put("isWinThePrize", true).put("giftId", prize[0]).put("link", prize[1]);
    }

    /** The user was shown the gift that he won in the gift event. */
    private JSONObject tellGiftEventPrize(User caller, long giftId) throws JSONException {
        Object[] prize = caller == null ? null : giftEventPrizes.get(caller.uid);
        if (prize == null || (long) prize[0] != giftId) {
            return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
        }
        giftEventPrizesTold.add(caller.uid);
        return new JSONObject().put("result", true);
    }

    // ---------------------------------------------------------------- community police in rooms

    /** The room's users as a community police reviews them. */
    private static final int CMD_POLICE_USERS = 0x210075;
    /** How long a community police's mute lasts, in minutes. */
    private static final int POLICE_MUTE_MINUTES = 10;
    /** What community police did to each user: 1 muted, 2 avatar removed, 3 name removed. */
    private final Map<Long, Set<Integer>> policed = new ConcurrentHashMap<>();

    /** The room's other users, each with what a police may still do to them (1) or has done (2). */
    private MessageLite policeUsers(User me, byte[] body) throws Exception {
        Room room = rooms.get(PbGameRoom.GameRoom_JcUserList_Req.parseFrom(body).getRoomSession().getRoomId());
        PbGameRoom.GameRoom_JcVwUserList_Rsp.Builder rsp = PbGameRoom.GameRoom_JcVwUserList_Rsp.newBuilder()
                .setRspHead(head(room != null && room.members.contains(me.uid) ? 0 : 2));
        for (long uid : room == null ? List.<Long>of() : room.members) {
            User user = users.get(uid);
            if (uid != me.uid && user != null) {
                Set<Integer> done = policed.getOrDefault(uid, Set.of());
                rsp.addUserList(PbGameRoom.GameRoom_JcVwUserInfo.newBuilder().setUid(uid).setNickname(user.name).setAvatar(user.avatar)
                        .setSpkStatus(done.contains(1) ? 2 : 1).setAvaStatus(done.contains(2) ? 2 : 1).setNickStatus(done.contains(3) ? 2 : 1));
            }
        }
        return rsp.build();
    }

    /**
     * What a community police may do to a user in the same room (query_user_status), and doing it
     * (handle): a police only, to a user in a room with the police.
     */
    private JSONObject answerPolice(String path, Map<String, String> params, User caller) throws JSONException {
        User user = users.get(Long.parseLong(params.getOrDefault("uid", "0")));
        if (caller == null || user == null) {
            return new JSONObject().put("errorCode", caller == null ? 401 : 1004);
        }
        int type = Integer.parseInt(params.getOrDefault("type", "0"));
        boolean sameRoom = rooms.values().stream().anyMatch(room -> room.members.contains(caller.uid) && room.members.contains(user.uid));
        Set<Integer> done = policed.computeIfAbsent(user.uid, uid -> ConcurrentHashMap.newKeySet());
        JSONObject result = new JSONObject().put("name", user.name).put("avatar", user.avatar).put("gendar", 0)
                .put("inSameRoomFlag", sameRoom);
        if (path.endsWith("query_user_status")) {
            result.put("shutUp", done.contains(1)).put("time", POLICE_MUTE_MINUTES).put("removeStatus", !done.contains(type));
        } else {
            // A removal answers 0 when done now, and 1 (changed since the query) when it was done already.
            result.put("communityPoliceFlag", caller.police).put("userSpeakStatusBefore", done.contains(1))
                    .put("userAvatarStatusBefore", done.contains(2) ? 1 : 0).put("userNameStatusBefore", done.contains(3) ? 1 : 0);
            if (caller.police && sameRoom) {
                done.add(type);
            }
        }
        return wrap(new JSONObject().put("result", result));
    }

    // ---------------------------------------------------------------- shops

    /** The weapon shop's shields: id, category (1 trap, 2 rebound), hit points, price in coins, level. */
    private static final long[][] SHIELDS = {{11, 1, 500, 200, 1}, {12, 1, 2000, 700, 2}, {21, 2, 800, 300, 1}};
    /**
     * The black street's goods (time thief, clone, back time, visible online, strengthen): the id, then the coins of each
     * of its terms, a month and (the time thief's) three months. A term's code is the id times ten plus its place.
     */
    private static final int[][] BLACK_GOODS = {{2001, 150, 400}, {2002, 200}, {2003, 100}, {2004, 150}, {2005, 120}};
    /** The months that a term buys, by its place in a row of BLACK_GOODS. */
    private static final int[] BLACK_MONTHS = {0, 1, 3};
    private static final long MONTH = 30L * 24 * 3600 * 1000;
    private static final int CAR_TANK = 100;

    /** A friend's guard: the shield that a user bought for him (its row of SHIELDS), by the friend's uid. */
    private final Map<Long, long[]> guards = new ConcurrentHashMap<>();

    /**
     * A shield bought for a friend guards him: paid with the buyer's coins, it takes the place of
     * a weaker guard only.
     */
    private JSONObject guardFriend(User caller, long friendUid, long shieldId) throws JSONException {
        for (long[] shield : SHIELDS) {
            if (shield[0] == shieldId && users.containsKey(friendUid)) {
                long[] old = guards.get(friendUid);
                if (old != null && old[4] >= shield[4]) {
                    return new JSONObject().put("errorCode", 20631);
                }
                if (caller.coins < shield[3]) {
                    return new JSONObject().put("errorCode", 20605);
                }
                caller.coins -= shield[3];
                guards.put(friendUid, new long[]{shield[0], shield[1], shield[2], shield[3], shield[4], caller.uid});
                return new JSONObject().put("result", new JSONObject().put("balance", caller.coins));
            }
        }
        return new JSONObject().put("errorCode", 1004);
    }

    /** A user buys a shield that guards his friend, as the app's guard_friend does. */
    public void guard(long fromUid, long friendUid, long shieldId) throws JSONException {
        guardFriend(users.get(fromUid), friendUid, shieldId);
    }

    /** The guard of the user, as his profile carries it; null if none guards him. */
    private JSONObject guardOf(User user) throws JSONException {
        long[] guard = guards.get(user.uid);
        if (guard == null) {
            return null;
        }
        User from = users.get(guard[5]);
        return new JSONObject().put("shields", new JSONArray()).put("guards", new JSONObject().put("bid", guard[0])
                .put("createTime", 0).put("fromUid", from.uid).put("fromUidAvatar", from.avatar).put("fromUidName", from.name)
                .put("hp", guard[2]).put("remainderHp", guard[2]).put("level", String.valueOf(guard[4])).put("pic", "shield_" + guard[0])
                .put("shieldId", guard[0]).put("guardFrame", "").put("fromGendar", 0).put("category", guard[1]));
    }

    /** The shields that each user bought for himself: bid, shield id, category, hit points, level, when bought. */
    private final Map<Long, List<long[]>> ownShields = new ConcurrentHashMap<>();

    private List<long[]> shieldsOf(long uid) {
        return ownShields.computeIfAbsent(uid, key -> new CopyOnWriteArrayList<>());
    }

    /** A user's card in a room carries his own shields, the guard that a friend bought him and his head frames. */
    private JSONObject withShields(User user, JSONObject card) throws JSONException {
        JSONArray shields = new JSONArray();
        for (long[] shield : shieldsOf(user.uid)) {
            shields.put(new JSONObject().put("bid", shield[0]).put("shieldId", shield[1]).put("category", shield[2])
                    .put("hp", shield[3]).put("remainderHp", shield[3]).put("level", String.valueOf(shield[4]))
                    .put("pic", "shield_" + shield[1]).put("guardFrame", "").put("equipment", shield == shieldsOf(user.uid).get(0))
                    .put("fromUid", user.uid).put("fromUidName", user.name).put("fromUidAvatar", user.avatar).put("createTime", shield[5]));
        }
        JSONObject guard = guardOf(user);
        // The head frames that the user's star light draws brought, while they last.
        JSONArray headframes = new JSONArray();
        for (Object[] record : user.starRecords) {
            Object[] prize = (Object[]) record[2];
            long end = (long) record[1] + (int) prize[2] * DAY_MILLIS;
            if ("prize_headframe".equals(prize[1]) && end > System.currentTimeMillis()) {
                headframes.put(new JSONObject().put("hid", Long.parseLong((String) record[0])).put("headframeIcon", prize[1])
                        .put("validityEnd", end).put("equipment", false).put("link", "").put("grayHeadframe", false));
            }
        }
        JSONArray masks = new JSONArray();
        for (Map.Entry<Long, Long> mask : user.masks.entrySet()) {
            masks.put(new JSONObject().put("hid", mask.getKey()).put("headframeIcon", "mask_" + mask.getKey()).put("validityEnd", mask.getValue()).put("equipment", false));
        }
        return card.put("shields", shields).put("guard", guard == null ? null : guard.getJSONObject("guards").put("equipment", true))
                .put("headframe", headframes).put("mask", masks);
    }

    /** The coins of a flower given in a room, and the flowers that each user gave. */
    private static final int FLOWER_PRICE = 1;
    /** A room message's content type: flowers given in the room. */
    private static final int ROOM_FLOWER_MSG = 1026;
    /** Room messages' content types: a user's name colour changed, a user's nameplate changed. */
    private static final int ROOM_NAME_COLOR_MSG = 1042;
    private static final int ROOM_NAMEPLATE_MSG = 1043;

    /** The card's nameplates: those that the user holds, the one worn, and the name's colours that it brings. */
    private JSONObject withNameplates(User user, JSONObject card) throws JSONException {
        JSONArray list = new JSONArray();
        for (String code : user.nameplates.keySet()) {
            list.put(new JSONObject().put("code", code).put("isWear", code.equals(user.nameplate)).put("newLeftNameplateIcon", code + "_left")
                    .put("newRightNameplateIcon", code + "_right").put("newTopNameplateIcon", code + "_top").put("newBgNameplateIcon", code + "_bg")
                    .put("wordColor", user.nameplates.get(code)).put("ray", user.nameplates.get(code)));
        }
        card.put("nameplateList", list);
        return user.nameplate.isEmpty() ? card : card.put("wordColor", user.nameplates.get(user.nameplate)).put("ray", user.nameplates.get(user.nameplate));
    }
    private final Map<Long, Integer> flowersSent = new ConcurrentHashMap<>();
    /** The users who were shown the room's flower guide. */
    private final Set<Long> flowerGuideShown = ConcurrentHashMap.newKeySet();

    /** Whether the user's app told that she was shown the room's flower guide. */
    public boolean shownFlowerGuide(long uid) {
        return flowerGuideShown.contains(uid);
    }

    /**
     * The shops that pay with coins: the balance is the user's, and a buy that it doesn't cover is
     * refused.
     */
    private JSONObject answerShop(String path, Map<String, String> params, User caller) throws JSONException {
        switch (caller == null ? "" : path) {
            case "/api/goods/shield_list": {
                JSONObject result = new JSONObject().put("trap", new JSONArray()).put("rebound", new JSONArray());
                for (long[] shield : SHIELDS) {
                    result.getJSONArray(shield[1] == 1 ? "trap" : "rebound").put(new JSONObject().put("shieldId", shield[0])
                            .put("category", shield[1]).put("hp", shield[2]).put("pic", "shield_" + shield[0])
                            .put("price", shield[3]).put("level", String.valueOf(shield[4])));
                }
                return new JSONObject().put("result", result);
            }
            case "/api/goods/shield_purchase": {
                long shieldId = Long.parseLong(params.getOrDefault("shieldId", "0"));
                for (long[] shield : SHIELDS) {
                    if (shield[0] == shieldId) {
                        if (caller.coins < shield[3]) {
                            return new JSONObject().put("errorCode", 20605);
                        }
                        caller.coins -= shield[3];
                        shieldsOf(caller.uid).add(new long[]{ids.incrementAndGet(), shield[0], shield[1], shield[2], shield[4], System.currentTimeMillis()});
                        return new JSONObject().put("result", new JSONObject().put("pic", "shield_" + shieldId)
                                .put("hp", shield[2]).put("remainderHp", shield[2]).put("guardOrShield", 1)
                                .put("category", shield[1]).put("bid", ids.incrementAndGet()).put("shieldId", shieldId)
                                .put("level", String.valueOf(shield[4])).put("balance", caller.coins));
                    }
                }
                return new JSONObject().put("errorCode", 1004);
            }
            case "/api/goods/guard_friend":
                return guardFriend(caller, Long.parseLong(params.getOrDefault("friendUid", "0")),
                        Long.parseLong(params.getOrDefault("shieldId", "0")));
            case "/api/goods/gift_info":
                // One gift of the list, by its id.
                for (int i = 0; i < gifts().length(); i++) {
                    if (String.valueOf(gifts().getJSONObject(i).getLong("giftId")).equals(params.get("giftId"))) {
                        return new JSONObject().put("result", new JSONObject().put("gift", gifts().getJSONObject(i)));
                    }
                }
                return new JSONObject().put("errorCode", 1004);
            case "/api/goods/gifts":
                return new JSONObject().put("result", new JSONObject().put("gifts", gifts()).put("giftEventLink", ""));
            case "/api/goods/present_gift": {
                // The giver pays the gift's coins; the room that both are in sees it given.
                long giftId = Long.parseLong(params.getOrDefault("giftId", "0"));
                User to = users.get(Long.parseLong(params.getOrDefault("toUid", "0")));
                Room room = rooms.get(Long.parseLong(params.getOrDefault("roomId", "0")));
                for (Object[] gift : GIFTS) {
                    if ((long) gift[0] == giftId && to != null && room != null && room.members.contains(caller.uid)) {
                        if (caller.coins < (int) gift[1]) {
                            return new JSONObject().put("errorCode", 20605);
                        }
                        caller.coins -= (int) gift[1];
                        byte[] notice = stamped(PbMessage.Msg.newBuilder().setToUin(room.id).setTalkType(3).setContentType(ROOM_GIFT_MSG)
                                .setContent(PbGameBroadcast.GameGiveGiftInRoomNty.newBuilder().setGiftid((int) giftId)
                                        .setIcon((String) gift[2]).setContinuousGift((boolean) gift[3]).setIsConti("true".equals(params.get("conti")))
                                        .setUidInfo(gameUser(caller)).setToUidInfo(gameUser(to)).build().toByteString()).build(), caller).toByteArray();
                        for (long uid : room.members) {
                            push(uid, CMD_LIVE_PUSH, notice);
                        }
                        return new JSONObject().put("result", new JSONObject().put("coinBalance", caller.coins).put("gifts", gifts()));
                    }
                }
                return new JSONObject().put("errorCode", 1004);
            }
            case "/api/goods/flower_info":
                // No flowers owned nor free: each costs FLOWER_PRICE coins.
                return new JSONObject().put("result", new JSONObject().put("coins", caller.coins).put("ownFlowerCount", 0)
                        .put("flowerUnitPrice", FLOWER_PRICE).put("sysFreeFlowerCount", 0).put("flowerList", new JSONArray().put(1).put(10).put(99)));
            case "/api/goods/flower_present": {
                // The giver pays the flowers' coins; the room that he gives them in sees them given, and the
                // answer tells the flowers that he gave in all.
                int count = Integer.parseInt(params.getOrDefault("count", "0"));
                if (count <= 0 || !users.containsKey(Long.parseLong(params.getOrDefault("toUid", "0")))) {
                    return new JSONObject().put("errorCode", 1004);
                }
                if (caller.coins < (long) count * FLOWER_PRICE) {
                    return new JSONObject().put("errorCode", 20605);
                }
                caller.coins -= (long) count * FLOWER_PRICE;
                Room room = rooms.get(Long.parseLong(params.getOrDefault("roomId", "0")));
                if (room != null && room.members.contains(caller.uid)) {
                    User to = users.get(Long.parseLong(params.get("toUid")));
                    notice(room, ROOM_FLOWER_MSG, PbGameBroadcast.GameRoomGiveGiftNty.newBuilder().setUid(caller.uid).setUNickname(caller.name)
                            .setBid(to.uid).setBNickname(to.name).setQuantity(count)
                            .setGoodsId(Integer.parseInt(params.getOrDefault("goodsId", "0"))).build().toByteString());
                }
                return new JSONObject().put("result", new JSONObject().put("coinBalance", caller.coins)
                        .put("sentCount", flowersSent.merge(caller.uid, count, Integer::sum)));
            }
            case "/api/goods/black_street": {
                JSONObject street = blackStreet(caller);
                // A goods id asks for that goods alone (a room's link to it does), at the street's time.
                for (int i = 0; params.containsKey("goodsId") && i < street.getJSONArray("products").length(); i++) {
                    JSONObject goods = street.getJSONArray("products").getJSONObject(i);
                    if (params.get("goodsId").equals(String.valueOf(goods.getInt("goodsId")))) {
                        return new JSONObject().put("result", goods.put("curTime", street.getLong("curTime")));
                    }
                }
                return new JSONObject().put("result", street);
            }
            case "/api/car/add_oil_list":
                return new JSONObject().put("result", new JSONObject().put("oilList", new JSONArray().put(10).put(20).put(50))
                        .put("oilDrum", new JSONObject().put("totoalCount", caller.oil))
                        .put("docNewGuide", new JSONObject().put("en", "Oil from your drum fills the tank").put("ar", ""))
                        .put("docNoEnoughMap", new JSONArray().put(new JSONObject().put("ar", "").put("en", caller.freeOilDay == System.currentTimeMillis() / 86400000L
                                ? "Your drum takes " + FREE_OIL + " free oil again tomorrow" : "Take the day's " + FREE_OIL + " free oil into your drum in the garage"))));
            case "/api/car/add_oil": {
                int count = Integer.parseInt(params.getOrDefault("count", "0"));
                if (!"1".equals(params.get("carId")) || count < 1 || count > caller.oil || caller.carOil + count > CAR_TANK) {
                    return new JSONObject().put("errorCode", 1004);
                }
                caller.oil -= count;
                caller.carOil += count;
                return new JSONObject().put("result", car(caller).put("totoalCount", caller.oil));
            }
            case "/api/car/add_oil_inroom": {
                // The room's add-oil notice fills the car's tank from the drum, as far as the drum goes.
                int count = Math.min(caller.oil, CAR_TANK - caller.carOil);
                if (count < 1) {
                    return new JSONObject().put("errorCode", 1004);
                }
                JSONObject added = new JSONObject().put("carId", 1).put("oilCount", count).put("carImg", "")
                        .put("originalCarOil", caller.carOil).put("carMaxOil", CAR_TANK);
                caller.oil -= count;
                caller.carOil += count;
                return new JSONObject().put("result", new JSONArray().put(added));
            }
            case "/api/goods/black_purchase": {
                int goodsId = Integer.parseInt(params.getOrDefault("goodsId", "0"));
                for (int[] goods : BLACK_GOODS) {
                    for (int term = 1; goods[0] == goodsId && term < goods.length; term++) {
                        if (!String.valueOf(goodsId * 10 + term).equals(params.get("code"))) {
                            continue;
                        }
                        if (caller.coins < goods[term]) {
                            return new JSONObject().put("errorCode", 20605);
                        }
                        caller.coins -= goods[term];
                        long now = System.currentTimeMillis();
                        caller.blackGoodsEnd.put(goodsId, Math.max(now, caller.blackGoodsEnd.getOrDefault(goodsId, 0L)) + BLACK_MONTHS[term] * MONTH);
                        return new JSONObject().put("result", blackStreet(caller).put("balance", caller.coins));
                    }
                }
                return new JSONObject().put("errorCode", 1004);
            }
            default:
                return answerRoomDialogs(path, params, caller);
        }
    }

    /** The rewards sent in chat messages and not yet taken: the reward's id, the user whom it was sent to. */
    private final Map<Long, Long> rewards = new ConcurrentHashMap<>();

    /**
     * The user of the top id sends the other user a reward of the id in a chat message (a reward message's
     * content type and content), as an activity on his device does.
     */
    public void sendReward(long fromTopId, long toUid, long bid, int contentType, com.google.protobuf.ByteString content) {
        User from = users.get(fromTopId - 100000);
        rewards.put(bid, toUid);
        push(toUid, CMD_NEW_CHAT_MSG, stamped(PbMessage.Msg.newBuilder().setToUin(toUid).setContentType(contentType)
                .setContent(content).build(), from).toByteArray());
    }

    /** A notice with a link (a push link of the link type) to the user, as the operators send one. */
    public void sendLinkNotice(long toUid, String title, String content, String link) {
        try {
            JSONObject notice = new JSONObject().put("type", 5).put("uid", 0).put("name", "").put("fid", "").put("title", title)
                    .put("content", content).put("tip", "Open").put("link", link);
            push(toUid, CMD_PASSTHROUGH, PbMessage.Msg.newBuilder().setToUin(toUid).setContentType(10000).setSeq((int) ids.incrementAndGet())
                    .setTimestamp(System.currentTimeMillis()).setContent(com.google.protobuf.ByteString.copyFromUtf8(notice.toString())).build().toByteArray());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A reward is taken once, by the user whom it was sent to. */
    private JSONObject answerReward(Map<String, String> params, User caller) throws JSONException {
        long bid = Long.parseLong(params.getOrDefault("bid", "0"));
        if (!rewards.remove(bid, caller.uid)) {
            return new JSONObject().put("errorCode", 1004);
        }
        return new JSONObject().put("result", true);
    }

    /** Words that tell of a password: the app asks before a room message with one is sent. */
    private static final String[] PASSWORD_WORDS = {"password", "pwd"};

    /**
     * What the rooms' dialogs ask over HTTP: the words to warn of in messages, a user's card, a
     * report of a user (taken when the reported user is another known user).
     */
    private JSONObject answerRoomDialogs(String path, Map<String, String> params, User caller) throws JSONException {
        switch (caller == null ? "" : path) {
            case "/api/common/sensitive_domains":
                // Trusted: the host of the app's own web pages; a link to any other site opens its tips first.
                return new JSONObject().put("result", new JSONObject().put("trust", new JSONArray().put("game-portal.example")).put("shield", new JSONArray())
                        .put("passwordSensitiveWords", new JSONArray(PASSWORD_WORDS)).put("accountSensitiveWords", new JSONArray()));
            case "/api/v2/room/info": {
                // The card of a user in a room: the asked user, else the caller.
                User user = users.get(Long.parseLong(params.getOrDefault("queryUid", String.valueOf(caller.uid))));
                if (user == null) {
                    return new JSONObject().put("errorCode", 1004);
                }
                return wrap(new JSONObject().put("result", withNameplates(user, withShields(user, new JSONObject().put("user", userJson(user).put("level", user.score / LEVEL_SCORE + 1))
                        .put("relation", relation(caller.uid, user.uid).getNumber())
                        .put("flower", new JSONObject().put("canPresentFlower", user != caller).put("sentCount", flowersSent.getOrDefault(caller.uid, 0)).put("unlockSentCount", 0))
                        .put("socialPrice", socialPrice(Long.parseLong(params.getOrDefault("roomId", "0")), user.uid))))));
            }
            case "/api/users/flower": {
                // Whether the caller ever gave flowers, and the user that the room's flower guide points at: the last
                // of the given users who is not the caller.
                long latest = 0;
                for (String uid : params.getOrDefault("friendUids", "").split("[,\\s]+")) {
                    latest = uid.isEmpty() || Long.parseLong(uid) == caller.uid ? latest : Long.parseLong(uid);
                }
                return new JSONObject().put("result", new JSONObject().put("usedFlower", flowersSent.containsKey(caller.uid) || flowerGuideShown.contains(caller.uid))
                        .put("latetUid", latest));
            }
            case "/api/users/showed_flower":
                // The caller was shown the room's flower guide: no room guides her again.
                flowerGuideShown.add(caller.uid);
                return new JSONObject().put("result", true);
            case "/api/nameplate/binding": {
                // The nameplate worn, and the name's colours that come with it, are told to the rooms that the user is in.
                String code = params.getOrDefault("bindingCode", "");
                if (!caller.nameplates.containsKey(code)) {
                    return new JSONObject().put("errorCode", 1004);
                }
                caller.nameplate = code;
                for (Room room : rooms.values()) {
                    if (room.members.contains(caller.uid)) {
                        notice(room, ROOM_NAMEPLATE_MSG, PbGameBroadcast.GameNameplateChangedNty.newBuilder().setUid(caller.uid).setCode(code).setTakeOn(true)
                                .setNewLeftNameplateIcon(code + "_left").setNewRightNameplateIcon(code + "_right").setNewTopNameplateIcon(code + "_top")
                                .setNewBgNameplateIcon(code + "_bg").build().toByteString());
                        notice(room, ROOM_NAME_COLOR_MSG, PbGameBroadcast.GameNickColorChangedNty.newBuilder().setUid(caller.uid).setTakeOn(true)
                                .setNickColor(caller.nameplates.get(code)).setFlowlightColor(caller.nameplates.get(code)).build().toByteString());
                    }
                }
                return new JSONObject().put("result", true);
            }
            case "/api/v2/payment/social_status":
                return new JSONObject().put("result", socialPrice(Long.parseLong(params.getOrDefault("roomId", "0")),
                        Long.parseLong(params.getOrDefault("pollingUid", "0"))));
            case "/api/v2/payment/kick/v2": {
                // The kicker pays the kick's price, more while the kicked user plays the room's game; his
                // balance comes in the string that the kick's handler reads.
                Room room = rooms.get(Long.parseLong(params.getOrDefault("roomId", "0")));
                long kickUid = Long.parseLong(params.getOrDefault("kickUid", "0"));
                if (room == null || !room.members.contains(caller.uid) || !room.members.contains(kickUid) || kickUid == caller.uid) {
                    return new JSONObject().put("errorCode", 1004);
                }
                long price = room.players.contains(kickUid) ? KICK_PRICE_IN_GAME : KICK_PRICE;
                if (caller.coins < price) {
                    return new JSONObject().put("errorCode", 20605);
                }
                caller.coins -= price;
                kick(room, caller, kickUid);
                return wrap(new JSONObject().put("result", new JSONObject().put("balance", caller.coins)));
            }
            case "/api/users/report": {
                long reported = Long.parseLong(params.getOrDefault("reportUid", "0"));
                return new JSONObject().put("result", users.containsKey(reported) && reported != caller.uid);
            }
            case "/api/stat/gen_share_link": {
                // A short link to the shared one, which leads to it.
                String id = Long.toString(ids.incrementAndGet(), 36);
                shareLinks.put(id, params.getOrDefault("param", ""));
                return new JSONObject().put("result", httpUrl() + "/s/" + id);
            }
            case "/api/kill_game/products":
            case "/api/kill_game/purchase":
                return answerKillShop(path, params, caller);
            case "/api/goods/get_reward":
                return answerReward(params, caller);
            default:
                return null;
        }
    }

    /**
     * A member of a room changes its game type (0 keeps it) and its title (empty keeps it).
     */
    private boolean changeRoomTypeAndTitle(User me, byte[] body) throws Exception {
        PbGameRoom.GameChangeRoomGameAndTitleReq req = PbGameRoom.GameChangeRoomGameAndTitleReq.parseFrom(body);
        Room room = rooms.get(req.getRoomid());
        if (room == null || !room.members.contains(me.uid)) {
            return false;
        }
        if (req.getGameid() != 0) {
            room.gameType = req.getGameid();
        }
        if (!req.getRoomTitle().isEmpty()) {
            room.title = req.getRoomTitle();
        }
        return true;
    }

    /** The gifts that users give in rooms, each bought with coins when given: id, coins, icon, whether it may be given in a row. */
    private static final Object[][] GIFTS = {{31L, 10, "gift_rose", true}, {32L, 99, "gift_car", false}, {33L, 520, "gift_castle", false}};
    /** A room message's content type: a gift given in the room. */
    private static final int ROOM_GIFT_MSG = 1038;

    private static JSONArray gifts() throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] gift : GIFTS) {
            list.put(new JSONObject().put("giftId", gift[0]).put("coins", gift[1]).put("icon", gift[2])
                    .put("continuousGift", gift[3]).put("count", 0).put("level", 1));
        }
        return list;
    }

    private static JSONObject car(User user) throws JSONException {
        return new JSONObject().put("carId", 1).put("oil", CAR_TANK).put("oilRemainder", user.carOil);
    }

    /** The black street as the user sees it: each good's prices and when the user's use of it ends (null for one who never had it). */
    private static JSONObject blackStreet(User user) throws JSONException {
        JSONArray products = new JSONArray();
        for (int[] goods : BLACK_GOODS) {
            JSONArray prices = new JSONArray();
            for (int term = 1; term < goods.length; term++) {
                prices.put(new JSONObject().put("unit", "month").put("duration", BLACK_MONTHS[term]).put("coinPrice", goods[term])
                        .put("code", goods[0] * 10 + term));
            }
            products.put(new JSONObject().put("goodsId", goods[0]).put("name", "goods_" + goods[0]).put("sku", "")
                    .put("status", 1).put("icon", "").put("invilidIcon", "").put("subscription", 0)
                    .put("endTime", user.blackGoodsEnd.containsKey(goods[0]) ? user.blackGoodsEnd.get(goods[0]) : JSONObject.NULL)
                    .put("priceBeans", prices));
        }
        return new JSONObject().put("curTime", System.currentTimeMillis()).put("products", products);
    }

    /** Seconds until the user's next free top show draw: one a day. */
    private static long freeDrawWait(User user) {
        return user == null ? 0 : Math.max(0, user.freeDrawAt + DAY_MILLIS - System.currentTimeMillis()) / 1000;
    }

    private static JSONObject freeDraw(User user) throws JSONException {
        return new JSONObject().put("hasActivity", true).put("ttl", freeDrawWait(user));
    }

    /** Binds the Facebook account of the id to the user, as a bind on another device does. */
    public void bindFacebook(long uid, String facebookId) {
        socialAccounts.put("facebook:" + facebookId, uid);
    }

    /** The accounts bound to the user: the phone, and the Facebook and Snapchat accounts. */
    private JSONArray boundAccounts(User user) throws JSONException {
        JSONArray accounts = new JSONArray();
        if (user.phone != null) {
            accounts.put(new JSONObject().put("type", 100).put("oid", user.phone).put("createTime", user.phoneBoundAt));
        }
        for (Map.Entry<String, Long> account : socialAccounts.entrySet()) {
            if (account.getValue() == user.uid) {
                String[] social = account.getKey().split(":", 2);
                accounts.put(new JSONObject().put("type", social[0].equals("facebook") ? 101 : 104).put("oid", social[1]));
            }
        }
        return accounts;
    }

    private User phoneUser(Map<String, String> params) {
        for (User user : users.values()) {
            if ((params.get("prefix") + "-" + params.get("phone")).equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private static boolean isDefaultAvatar(String fid) {
        return java.util.Arrays.asList(DEFAULT_AVATARS).contains(fid);
    }

    private boolean smsCodeMatches(Map<String, String> params) {
        String code = smsCodes.get(params.get("prefix") + "-" + params.get("phone"));
        return code != null && code.equals(params.get("verifycode"));
    }

    private JSONObject starState(User user) throws JSONException {
        return new JSONObject().put("starCount", user.stars).put("luckyCount", user.luck)
                .put("luckyCountMax", STAR_LUCK_MAX).put("specialNumber", specialNumbers.getOrDefault(user.uid, 0));
    }

    /** What each VIP level takes paid in a quarter (USD), level 1 first; a level is held that quarter and the next. */
    private static final double[] VIP_SCORES = {4.99, 19.99, 49.99, 99.99, 199.99, 499.99, 999.99};
    private static final long QUARTER_MILLIS = 90 * DAY_MILLIS;
    /** What each user paid for VIP, by quarter (counted from the user's sign-up). */
    private final Map<Long, Map<Long, Double>> vipPaid = new ConcurrentHashMap<>();

    /** The user paid this much for VIP the given quarters ago, as the store's purchases that a test makes count. */
    public void paidForVip(long uid, int quartersAgo, double usd) {
        User user = users.get(uid);
        vipPaid.computeIfAbsent(uid, key -> new ConcurrentHashMap<>()).merge(vipQuarter(user) - quartersAgo, usd, Double::sum);
    }

    /** The user signed up the given days earlier than the server has it. */
    public void ageAccount(long uid, long days) {
        users.get(uid).createTime -= days * DAY_MILLIS;
    }

    private static long vipQuarter(User user) {
        return Math.floorDiv(System.currentTimeMillis() - user.createTime, QUARTER_MILLIS);
    }

    private static int vipLevel(double paid) {
        int level = 0;
        while (level < VIP_SCORES.length && paid >= VIP_SCORES[level] - 0.001) {
            level++;
        }
        return level;
    }

    /**
     * The user's VIP standing this quarter: the level held (paid for this quarter or the last), what keeping it
     * takes by the quarter's end and what was paid, the next level's score, the level held last quarter, and
     * whether the quarter ends within seven days.
     */
    private JSONObject quarterVip(User user) throws JSONException {
        Map<Long, Double> paid = vipPaid.getOrDefault(user.uid, Map.of());
        long quarter = vipQuarter(user);
        double now = paid.getOrDefault(quarter, 0.0);
        int level = quarterVipLevel(user);
        int lastLevel = Math.max(vipLevel(paid.getOrDefault(quarter - 1, 0.0)), vipLevel(paid.getOrDefault(quarter - 2, 0.0)));
        double keep = level == 0 ? 0 : VIP_SCORES[level - 1];
        long end = user.createTime + (quarter + 1) * QUARTER_MILLIS;
        return new JSONObject().put("level", level).put("currency", "USD").put("currentLevelScore", keep)
                .put("currentScore", now).put("curRealScore", now).put("keepVip", now >= keep)
                .put("nextLevelScore", VIP_SCORES[Math.min(level, VIP_SCORES.length - 1)]).put("estimateLevel", vipLevel(now))
                .put("endTime", end).put("letter7Days", end - System.currentTimeMillis() <= 7 * DAY_MILLIS)
                .put("lastQuarterVipLevel", lastLevel);
    }

    /** The VIP level that the user holds this quarter: paid for this quarter or the last. */
    private int quarterVipLevel(User user) {
        Map<Long, Double> paid = vipPaid.getOrDefault(user.uid, Map.of());
        long quarter = vipQuarter(user);
        return Math.max(vipLevel(paid.getOrDefault(quarter, 0.0)), vipLevel(paid.getOrDefault(quarter - 1, 0.0)));
    }

    /** The special top ID that each user won with a full lucky value and has not yet taken. */
    private final Map<Long, Integer> specialNumbers = new ConcurrentHashMap<>();

    /** Adds lucky value to the user's, as the star light draws that the user made bring it. */
    public void addStarLuck(long uid, int luck) {
        User user = users.get(uid);
        user.luck = Math.min(STAR_LUCK_MAX, user.luck + luck);
    }

    /**
     * The draws that fill the user's lucky value bring the lucky prizes too, the first of them a special top ID:
     * the highest short number that no user has.
     */
    private void drawLuckyPrizes(User user, int draws, List<Object[]> drawn) {
        if (user.luck >= STAR_LUCK_MAX || user.luck + draws < STAR_LUCK_MAX) {
            return;
        }
        for (Object[] prize : STAR_LUCKY_PRIZES) {
            drawn.add(prize);
            user.starRecords.add(new Object[]{String.valueOf(user.starRecords.size() + 1), System.currentTimeMillis(), prize});
        }
        for (int number = 8888; number > 1000; number--) {
            int candidate = number;
            if (!specialNumbers.containsValue(candidate) && users.values().stream().noneMatch(other -> other.userId == candidate)) {
                specialNumbers.put(user.uid, candidate);
                return;
            }
        }
    }

    /** Whether a user that the inviter invited has wheels that the inviter hasn't taken. */
    private boolean wheelsToTake(User inviter) {
        return users.values().stream().anyMatch(user -> user.invitedBy == inviter.uid && !user.signUpWheelsTaken);
    }

    private static JSONObject invitePrizes(User user) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] prize : INVITE_PRIZES) {
            list.put(new JSONObject().put("goodsId", prize[0]).put("wheelCount", String.valueOf(prize[1])).put("icon", prize[2])
                    .put("iconBig", prize[2]).put("video", "").put("canExchange", true).put("textAr", ""));
        }
        return new JSONObject().put("wheelCount", user.wheels).put("list", list);
    }

    /**
     * Signs in the account of a Facebook or Snapchat id, which a first sign-in registers.
     */
    private JSONObject socialSignIn(String socialKey, String name, String avatar, String device) throws JSONException {
        if (socialKey.endsWith(":")) {
            return new JSONObject().put("errorCode", 1003);
        }
        Long uid = socialAccounts.get(socialKey);
        boolean register = uid == null;
        if (register) {
            uid = newUser(name, avatar).uid;
            socialAccounts.put(socialKey, uid);
        }
        return wrap(signedIn(users.get(uid), device).put("is_register", register).put("is_complete", true).put("newUserGuide", 0));
    }

    private JSONObject signedIn(User user, String device) throws JSONException {
        if (device != null) {
            devices.add(device);
            userDevices.add(user.uid + ":" + device);
        }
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

    /**
     * A top id sign-in, on a device that the user never signed in on, of a user whose phone is bound: the
     * session comes with the links of the page that checks that it is the user, and the user's accounts
     * (top id and phone, with the times they were made) that the check may go by. The app completes the
     * sign-in with this session once the check is passed.
     */
    private JSONObject unverifiedSignIn(User user) throws JSONException {
        JSONObject answer = signedIn(user, null);
        answer.getJSONObject("user").put("accounts", boundAccounts(user).put(new JSONObject().put("type", 102)
                .put("oid", String.valueOf(user.userId)).put("createTime", user.createTime)));
        String page = httpUrl() + "/login/verify?uid=" + user.uid;
        return answer.put("safeDevice", false).put("loginVerifyLink1", page + "&step=1").put("loginVerifyLink2", page + "&step=2");
    }

    private static JSONObject userJson(User user) throws JSONException {
        return new JSONObject().put("uid", user.uid).put("userId", user.userId).put("name", user.name)
                .put("avatar", user.avatar).put("gendar", user.gendar).put("birthday", user.birthday)
                .put("createTime", user.createTime).put("status", 0).put("country", user.country);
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

    /** A text field of a multipart upload; empty if there is none. */
    private static String multipartField(String body, String name) {
        int part = body.indexOf("name=\"" + name + "\"");
        if (part < 0) {
            return "";
        }
        int start = body.indexOf("\r\n\r\n", part) + 4;
        return body.substring(start, body.indexOf("\r\n", start));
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
                passedOn.add(msg);
                // The other side's copy carries the sender's seq as its cookie, by which a withdraw notice finds it.
                push(msg.getToUin(), CMD_NEW_CHAT_MSG, msg.toBuilder().setCookie(msg.getSeq()).build().toByteArray());
                break;
            }
            case CMD_RECALL_MSG: {
                // The sender's message of the seq is withdrawn; the other side is told of it.
                PbMessage.RecallChatMsgReq req = PbMessage.RecallChatMsgReq.parseFrom(body);
                reply(session, cmd, seq, PbMessage.RecallChatMsgRsp.newBuilder().setRspHead(head(0)).build());
                com.lanvalix.model.protobuf.PbSysNotify.RecallChatMsgNty notice = com.lanvalix.model.protobuf.PbSysNotify.RecallChatMsgNty.newBuilder()
                        .setFromUin(me.uid).setToUin(req.getToUin()).setSeq(req.getSeq()).setTimestamp(req.getTimestamp())
                        .setTalkType(req.getTalkType()).build();
                push(req.getToUin(), CMD_SYS_NOTIFY, com.lanvalix.model.protobuf.PbSysNotify.S2CSysNotify.newBuilder()
                        .addNotifyList(com.lanvalix.model.protobuf.PbSysNotify.SingleSysNotify.newBuilder().setSeq((int) ids.incrementAndGet())
                                .setTimestamp(System.currentTimeMillis()).setBiz(1).setClassify(201).setContent(notice.toByteString()))
                        .build().toByteArray());
                break;
            }
            case CMD_RELATION_GET: {
                PbGameBuddy.GameBuddyGetBuddyRelationReq req = PbGameBuddy.GameBuddyGetBuddyRelationReq.parseFrom(body);
                // Friends, or a request to be friends asked by one of the two.
                reply(session, cmd, seq, PbGameBuddy.GameBuddyGetBuddyRelationRsp.newBuilder().setRspHead(head(0))
                        .setStatus(relation(me.uid, req.getToUin())).build());
                break;
            }
            case CMD_BLACKLIST_ADD:
            case CMD_BLACKLIST_REMOVE: {
                long other = PbGameBuddy.GameBuddyBlackListOptReq.parseFrom(body).getToUin();
                boolean known = users.containsKey(other);
                if (known && cmd == CMD_BLACKLIST_ADD && !me.blacklist.contains(other)) {
                    me.blacklist.add(other);
                } else if (known && cmd == CMD_BLACKLIST_REMOVE) {
                    me.blacklist.remove(other);
                }
                reply(session, cmd, seq, PbGameBuddy.GameBuddyBlackListOptRsp.newBuilder().setRspHead(head(known ? 0 : 2))
                        .setBuddyStatus(PbGameBuddy.GameBuddyRelationStatus.kRelationNone).build());
                break;
            }
            case CMD_BLACKLIST_GET: {
                int page = Math.max(1, PbGameBuddy.GameBuddyGetBlackListReq.parseFrom(body).getPageNo());
                PbGameBuddy.GameBuddyGetBlackListRsp.Builder rsp = PbGameBuddy.GameBuddyGetBlackListRsp.newBuilder()
                        .setRspHead(head(0)).setCurPageNo(page);
                for (int i = (page - 1) * BLACKLIST_PAGE; i < Math.min(me.blacklist.size(), page * BLACKLIST_PAGE); i++) {
                    User blocked = users.get(me.blacklist.get(i));
                    rsp.addUserInfos(PbGameBuddy.GameBuddyBlackListInfo.newBuilder().setUin(blocked.uid).setUserId(blocked.userId)
                            .setNickname(blocked.name).setAvatar(blocked.avatar));
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_ROOM_QUERY_BY_ID: {
                // The room of the id, as a link to it names it.
                Room room = rooms.get(PbGameRoomMgr.GameRoomQueryByIDReq.parseFrom(body).getRoomid());
                PbGameRoomMgr.GameRoomQueryByIDRsp.Builder rsp = PbGameRoomMgr.GameRoomQueryByIDRsp.newBuilder().setRspHead(head(room == null ? 2 : 0));
                if (room != null) {
                    rsp.setRoom(roomInfo(room));
                }
                reply(session, cmd, seq, rsp.build());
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
                room.right = req.getRight();
                reply(session, cmd, seq, PbGameRoomMgr.GamePrivateRoomCreateRsp.newBuilder().setRspHead(head(0)).setRoomElem(roomInfo(room)).build());
                break;
            }
            case CMD_ROOM_CHOOSE: {
                Room chosen = choose(PbGameRoomMgr.GameRoomChooseReq.parseFrom(body).getGameid(), me);
                reply(session, cmd, seq, PbGameRoomMgr.GameRoomChooseRsp.newBuilder().setRspHead(head(0)).setRoomElem(roomInfo(chosen)).build());
                break;
            }
            case CMD_ACTIVE_AVATARS: {
                // The users seated in public rooms, whom the home page shows on its way to the room list.
                PbGameRoomMgr.GameRoomActiveUserAvataRsp.Builder rsp = PbGameRoomMgr.GameRoomActiveUserAvataRsp.newBuilder()
                        .setRspHead(head(0)).setDispPos(ROOM_LIST_CARD_POSITION);
                for (Room room : rooms.values()) {
                    for (long uid : room.isPrivate ? List.<Long>of() : room.seats.values()) {
                        rsp.addAvatarElem(users.get(uid).avatar);
                    }
                }
                reply(session, cmd, seq, rsp.build());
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
                    for (int seat = 1; seat <= seats(room.gameType); seat++) {
                        if (room.seats.putIfAbsent(seat, me.uid) == null) {
                            seatChanged(room, me, seat, true, false);
                            break;
                        }
                    }
                }
                User owner = users.get(room.owner);
                PbGameRoom.GameRoomInRsp.Builder rsp = PbGameRoom.GameRoomInRsp.newBuilder().setRspHead(head(0))
                        .setRoomid(room.id).setCreateUin(room.owner).setIsPrivate(room.isPrivate).setRight(room.right)
                        .setViewerNum(room.members.size() - room.seats.size())
                        .setGameStatus(room.players.isEmpty() ? 0 : 2).setCommunityPolice(me.police);
                if (owner != null) {
                    rsp.setOwnerUsr(gameUser(owner));
                }
                for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
                    rsp.addSeatElem(PbGameRoom.GameSeatInfo.newBuilder().setSeatNo(seat.getKey()).setStatus(1)
                            .setUserInfo(gameUser(users.get(seat.getValue()))).setBuddyStatus(relation(me.uid, seat.getValue()))
                            .setIsMic(room.streams.containsKey(seat.getValue())).setStreamId(room.streams.getOrDefault(seat.getValue(), "")));
                }
                reply(session, cmd, seq, rsp.build());
                lowOilNotice(me);
                break;
            }
            case CMD_SEAT_ONOFF: {
                PbGameRoom.GameSeatOnoffReq req = PbGameRoom.GameSeatOnoffReq.parseFrom(body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                int code = 2;
                if (room != null && req.getAct()) {
                    code = !room.seats.containsValue(me.uid) && room.seats.putIfAbsent(req.getSeatNo(), me.uid) == null ? 0 : 3;
                } else if (room != null) {
                    code = room.seats.remove(req.getSeatNo(), me.uid) ? 0 : 3;
                }
                reply(session, cmd, seq, PbGameRoom.GameSeatOnoffRsp.newBuilder().setRspHead(head(code)).build());
                if (code == 0) {
                    seatChanged(room, me, req.getSeatNo(), req.getAct(), false);
                }
                break;
            }
            case CMD_MIC_ONOFF: {
                // Only the user on that seat takes its mic up or down; the stream that the seat's
                // voice goes by is named after the room and the user. The room's others are told.
                PbGameRoom.GameMicOnoffReq req = PbGameRoom.GameMicOnoffReq.parseFrom(body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                boolean seated = room != null && Long.valueOf(me.uid).equals(room.seats.get(req.getSeatNo()));
                String stream = seated ? room.id + "_" + me.uid : "";
                reply(session, cmd, seq, PbGameRoom.GameMicOnoffRsp.newBuilder().setRspHead(head(seated ? 0 : 3))
                        .setStreamId(req.getAct() ? stream : "").build());
                if (seated) {
                    if (req.getAct()) {
                        room.streams.put(me.uid, stream);
                    } else {
                        room.streams.remove(me.uid);
                    }
                    byte[] notice = roomNotice(room, NTY_MIC_ON_OFF, PbGameBroadcast.GameMicOnoffNty.newBuilder().setUid(me.uid)
                            .setAct(req.getAct()).setStreamId(stream).build().toByteString());
                    for (long uid : room.members) {
                        if (uid != me.uid) {
                            push(uid, CMD_LIVE_PUSH, notice);
                        }
                    }
                }
                break;
            }
            case CMD_MIC_LOGON_RPT:
            case CMD_PULL_STREAM_RPT:
            case CMD_PUSH_STREAM_RPT: {
                // The three reports have one layout (the error code, the room, the user); the command
                // tells which. The room that the user is in keeps it.
                PbGameRoom.GameRoomMicLogonRpt rpt = PbGameRoom.GameRoomMicLogonRpt.parseFrom(body);
                Room room = rooms.get(rpt.getRoomSession().getRoomId());
                if (room != null && room.members.contains(me.uid)) {
                    room.voiceReports.add(me.uid + " " + (cmd == CMD_MIC_LOGON_RPT ? "login" : cmd == CMD_PULL_STREAM_RPT ? "pull" : "push") + " " + rpt.getErr());
                }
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
                passOn(room, msg);
                break;
            }
            case CMD_VIEWER_LIST: {
                Room room = rooms.get(PbGameRoom.GameViewerListReq.parseFrom(body).getRoomSession().getRoomId());
                PbGameRoom.GameViewerListRsp.Builder rsp = PbGameRoom.GameViewerListRsp.newBuilder();
                for (long uid : room == null ? List.<Long>of() : room.members) {
                    if (!room.seats.containsValue(uid)) {
                        rsp.addUserInfo(gameUser(users.get(uid)));
                    }
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_GUIDE_APPLY: {
                // The first of them who is no friend of hers and whom she has not asked yet.
                PbGameRoom.GameRoomCanGuideApplyBuddyRsp.Builder rsp = PbGameRoom.GameRoomCanGuideApplyBuddyRsp.newBuilder().setRspHead(head(0));
                for (long other : PbGameRoom.GameRoomCanGuideApplyBuddyReq.parseFrom(body).getToUinList()) {
                    PbGameBuddy.GameBuddyRelationStatus status = relation(me.uid, other);
                    if (users.containsKey(other) && other != me.uid && (status == PbGameBuddy.GameBuddyRelationStatus.kRelationNone
                            || status == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply)) {
                        rsp.setGuideApply(1).setToUser(gameUser(users.get(other))).setBuddyStatus(status);
                        break;
                    }
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_NEW_MONOPOLY_QRC: {
                Room room = rooms.get(PbGameRoom.GameRoomGetQRC_Req.parseFrom(body).getRoomSession().getRoomId());
                PbGameRoom.GameRoomGetQRC_Rsp.Builder rsp = PbGameRoom.GameRoomGetQRC_Rsp.newBuilder()
                        .setRspHead(head(room == null || !room.members.contains(me.uid) ? 2 : 0));
                for (int code = 0; rsp.getRspHead().getCode() == 0 && code < NEW_MONOPOLY_CODES; code++) {
                    rsp.addQrcList("monopoly:" + room.id + ":" + ids.incrementAndGet());
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_NEW_MONOPOLY_BEGIN: {
                Room room = rooms.get(PbGameRoom.GameRoomBeginGame_Req.parseFrom(body).getRoomSession().getRoomId());
                boolean owner = room != null && room.owner == me.uid && room.players.isEmpty() && room.seats.size() >= 2;
                reply(session, cmd, seq, PbGameRoom.GameRoomBeginGame_Rsp.newBuilder().setRspHead(head(owner ? 0 : 2)).build());
                if (owner) {
                    begin(room);
                }
                break;
            }
            case CMD_ROOM_TYPE_TITLE:
                reply(session, cmd, seq, PbGameRoom.GameChangeRoomGameAndTitleRsp.newBuilder().setRspHead(head(changeRoomTypeAndTitle(me, body) ? 0 : 2)).build());
                break;
            case CMD_BUDDY_OPT: {
                PbGameBuddy.GameBuddyRelationOptReq req = PbGameBuddy.GameBuddyRelationOptReq.parseFrom(body);
                long other = req.getToUin();
                if (refusedApply(session, cmd, seq, me, req)) {
                    break;
                }
                synchronized (buddies) {
                    if (req.getOpt() == PbGameBuddy.GameBuddyRelationOpt.kUnbuddy) {
                        lose(me.uid, other);
                        buddies.remove(me.uid + ":" + other);
                        buddies.remove(other + ":" + me.uid);
                    } else if (applies.remove(other + ":" + me.uid)) {
                        // An apply to, or an accept of, a user who applied makes them friends.
                        buddies.add(me.uid + ":" + other);
                        buddies.add(other + ":" + me.uid);
                    } else if (req.getOpt() == PbGameBuddy.GameBuddyRelationOpt.kApply && users.containsKey(other)
                            && applies.add(me.uid + ":" + other)) {
                        // The user asked is told of it (in a room, its chat shows the request), with no goods sent along.
                        JSONObject notice = new JSONObject().put("type", NOTIFY_FRIEND_APPLY).put("uid", me.uid).put("name", me.name)
                                .put("fid", me.avatar).put("title", me.name).put("content", new JSONObject().put("goodsImage", "")
                                        .put("goodsId", 0).toString()).put("tip", "").put("link", "");
                        pushLink(other, notice, me);
                    }
                }
                reply(session, cmd, seq, PbGameBuddy.GameBuddyRelationOptRsp.newBuilder().setRspHead(head(0))
                        .setStatus(relation(me.uid, other)).build());
                break;
            }
            case CMD_BUDDY_LIST: {
                // The user's friends, those with a connection among them online.
                PbGameBuddy.GameBuddyGetBuddyListRsp.Builder rsp = PbGameBuddy.GameBuddyGetBuddyListRsp.newBuilder()
                        .setRspHead(head(0)).setTimestamp(System.currentTimeMillis());
                for (User other : users.values()) {
                    if (buddies.contains(me.uid + ":" + other.uid)) {
                        rsp.addUins(other.uid);
                        addOnGame(rsp, other.uid);
                        for (Session each : sessions) {
                            if (each.user == other) {
                                rsp.addOnlineUins(other.uid);
                                break;
                            }
                        }
                    }
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_BUDDY_INVITE_INFO: {
                // Whether each user may be invited: friends may.
                PbGameBuddy.GameBuddyGameInviteBuddyListRsp.Builder rsp = PbGameBuddy.GameBuddyGameInviteBuddyListRsp.newBuilder();
                for (long uin : PbGameBuddy.GameBuddyGameInviteBuddyListReq.parseFrom(body).getUinsList()) {
                    rsp.addUserInfos(PbGameBuddy.GameBuddyGameInviteInfo.newBuilder()
                            .setHasPrivite(buddies.contains(me.uid + ":" + uin)).setVersionSupport(true));
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_BUDDY_INVITE: {
                // A friend may be invited to the room that the user is in.
                PbGameBuddy.GameBuddyGameInviteReq req = PbGameBuddy.GameBuddyGameInviteReq.parseFrom(body);
                Room room = rooms.get(req.getRoomid());
                boolean invited = room != null && room.members.contains(me.uid) && buddies.contains(me.uid + ":" + req.getToUin());
                if (invited) {
                    passRoomInvite(me, room, req.getToUin());
                }
                reply(session, cmd, seq, PbGameBuddy.GameBuddyGameInviteRsp.newBuilder().setRspHead(head(invited ? 0 : 2)).build());
                break;
            }
            case CMD_DOUBLE_ROOM_CREATE: {
                Room room = newRoom(PbGameRoomMgr.GameRoomCreateReq.parseFrom(body).getGameid(), me.name, me.uid, true);
                reply(session, cmd, seq, PbGameRoomMgr.GameRoomCreateRsp.newBuilder().setRspHead(head(0)).setRoomElem(roomInfo(room)).build());
                break;
            }
            case CMD_DOUBLE_ACCEPT:
            case CMD_DOUBLE_ACCEPT_ACK: {
                // The invited user accepts the invite to the room (the inviter is told, event 2), or the inviter
                // acks the accept (the invited user is told, event 3); then either enters the room.
                PbGameBuddy.GameBuddyDoubleGameAcceptAckReq req = PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.parseFrom(body);
                boolean accept = cmd == CMD_DOUBLE_ACCEPT;
                boolean known = rooms.containsKey(req.getRoomid()) && me.uid == (accept ? req.getToUin() : req.getFromUin());
                reply(session, cmd, seq, PbGameBuddy.GameBuddyDoubleGameAcceptAckRsp.newBuilder().setRspHead(head(known ? 0 : 2)).build());
                if (known) {
                    JSONObject notice = new JSONObject().put("type", NOTIFY_DOUBLE_GAME).put("uid", me.uid).put("content", new JSONObject()
                            .put("eventType", accept ? 2 : 3).put("toUid", req.getFromUin()).put("fromUid", req.getToUin())
                            .put("fromMsgId", req.getFromSeq()).put("roomId", req.getRoomid()).toString());
                    pushLink(accept ? req.getFromUin() : req.getToUin(), notice, me);
                }
                break;
            }
            case CMD_APPLY_LIST: {
                // The requests to be friends that the user got and has not answered.
                PbGameBuddy.GameBuddyGetApplyListInfoRsp.Builder rsp = PbGameBuddy.GameBuddyGetApplyListInfoRsp.newBuilder()
                        .setRspHead(head(0));
                for (String apply : applies) {
                    User from = users.get(Long.parseLong(apply.substring(0, apply.indexOf(':'))));
                    if (apply.endsWith(":" + me.uid) && from != null && !me.blacklist.contains(from.uid)) {
                        rsp.addApplyInfos(PbGameBuddy.GameBuddyApplyInfo.newBuilder().setUin(from.uid).setNickname(from.name)
                                .setAvatar(from.avatar).setStatus(PbGameBuddy.GameBuddyApplyStatus.kStatusNone)
                                .setBuddySource(PbGameBuddy.GameBuddySourceInfo.newBuilder()
                                        .setSource(PbGameBuddy.GameBuddySource.kFromSearch).setSourceExtra("{}")));
                    }
                }
                reply(session, cmd, seq, rsp.build());
                break;
            }
            case CMD_LOSS_LIST:
            case CMD_LOSS_RECOVERY:
                reply(session, cmd, seq, answerLoss(me, cmd, body));
                break;
            case CMD_CLONE_RANDOM:
            case CMD_CLONE_SELECT:
            case CMD_CLONE_START: {
                MessageLite answer = answerClone(me, cmd, body);
                reply(session, cmd, seq, answer);
                if (cmd == CMD_CLONE_START && ((PbGameBuddy.GameBuddyCloneStartRsp) answer).getRspHead().getCode() == 0) {
                    // The clone's progress, told to its user: each of the account's friends brought over, of all of them.
                    long owner = PbGameBuddy.GameBuddyCloneStartReq.parseFrom(body).getCloneUin();
                    List<Long> friends = friendsOf(owner);
                    friends.remove(me.uid);
                    for (int count = friends.isEmpty() ? 0 : 1; count <= friends.size(); count++) {
                        JSONObject notice = new JSONObject().put("type", NOTIFY_CLONE_PROCESS).put("uid", me.uid).put("content", new JSONObject()
                                .put("cloneUid", owner).put("count", count).put("total", friends.size()).toString());
                        pushLink(me.uid, notice, me);
                    }
                }
                break;
            }
            case CMD_LUDO_ENTER:
            case CMD_LUDO_ROLL:
            case CMD_LUDO_MOVE: {
                // Each request gets an empty acknowledgement; what it does reaches the table as notices.
                session.send(cmd + 1, seq, new byte[0]);
                Room room = cmd == CMD_LUDO_ENTER ? rooms.get(Long.parseLong(Game.LudoEnterMatchReq.parseFrom(body).getTableId())) : null;
                for (Room each : rooms.values()) {
                    if (room == null && each.ludo != null && each.players.contains(me.uid)) {
                        room = each;
                    }
                }
                if (room != null && room.ludo != null) {
                    synchronized (room) {
                        playLudo(room, me.uid, cmd, body);
                    }
                }
                break;
            }
            case CMD_KILL_ENTER:
            case CMD_KILL_POLICE_VOTE:
            case CMD_KILL_KILLER_VOTE:
            case CMD_KILL_TRIAL_VOTE:
            case CMD_KILL_VOICE_END:
            case CMD_KILL_GET_ROLE: {
                // The killer game's requests go to the killer room that the user is in; what they do reaches the room as notices.
                Room room = null;
                for (Room each : rooms.values()) {
                    room = each.gameType == KILL_GAME && each.members.contains(me.uid) && (room == null || each.kill != null) ? each : room;
                }
                int code = 2;
                if (room != null) {
                    synchronized (room) {
                        code = playKill(room, me.uid, cmd, body);
                    }
                }
                reply(session, cmd, seq, cmd == CMD_KILL_GET_ROLE ? PbKillerGame.KG_GetRole_Ret.newBuilder().setStatus(code).build()
                        : PbKillerGame.KG_message_return.newBuilder().setErrorCode(code).build());
                if (code == 0) {
                    synchronized (room) {
                        advanceKill(room, cmd);
                    }
                }
                break;
            }
            case CMD_MONOPOLY_ENTER:
            case CMD_MONOPOLY_ROLL:
            case CMD_MONOPOLY_BUY:
            case CMD_MONOPOLY_BUILD:
            case CMD_MONOPOLY_JAIL_PAY:
            case CMD_MONOPOLY_TURN_END: {
                // Each request gets an empty acknowledgement; what it does reaches the table as notices.
                session.send(cmd + 1, seq, new byte[0]);
                Room room = cmd == CMD_MONOPOLY_ENTER ? rooms.get(Long.parseLong(Game.EnterMatch.parseFrom(body).getTableId())) : null;
                for (Room each : rooms.values()) {
                    if (room == null && monopolyTables.containsKey(each.id) && each.players.contains(me.uid)) {
                        room = each;
                    }
                }
                if (room != null) {
                    synchronized (room) {
                        playMonopoly(room, me.uid, cmd, body);
                    }
                }
                break;
            }
            case CMD_BALOOT_BID:
            case CMD_BALOOT_PLAY:
            case CMD_BALOOT_ENTER:
                // Each request gets an empty acknowledgement; what a bid or a card does reaches the
                // table as notices (the table reaches the players with the game's start).
                session.send(cmd + 1, seq, new byte[0]);
                for (Room room : cmd == CMD_BALOOT_ENTER ? List.<Room>of() : rooms.values()) {
                    synchronized (room) {
                        if (room.baloot != null && room.players.contains(me.uid)) {
                            playBaloot(room, me.uid, cmd, body);
                        }
                    }
                }
                break;
            case CMD_TASK_LIST:
            case CMD_TASK_AWARD:
            case CMD_TASK_CHECK:
            case CMD_ONLINE_REPORT:
                synchronized (me) {
                    reply(session, cmd, seq, answerTask(me, cmd, body));
                }
                break;
            case CMD_POLICE_USERS:
                reply(session, cmd, seq, policeUsers(me, body));
                break;
            default:
                // A command this stand-in does not model gets no reply; the app's request times out.
                break;
        }
    }

    /** What the room's users' voice reported, each as "uid kind error code" ("login", "pull", "push"; 0: it worked). */
    public List<String> voiceReports(long roomId) {
        return rooms.get(roomId).voiceReports;
    }

    /** Each user's lost friends, the last loss of each first: uid, loss type (0: the user ended it, 1: the friend did), when. */
    private final Map<Long, List<long[]>> losses = new ConcurrentHashMap<>();

    /** The two users are friends no more: each has lost the other, the user who ended it by abandon. */
    private void lose(long uid, long other) {
        if (buddies.contains(uid + ":" + other)) {
            long now = System.currentTimeMillis();
            losses.computeIfAbsent(uid, key -> new CopyOnWriteArrayList<>()).add(0, new long[]{other, 0, now});
            losses.computeIfAbsent(other, key -> new CopyOnWriteArrayList<>()).add(0, new long[]{uid, 1, now});
        }
    }

    /**
     * Time back: the friends lost in the days asked, each once, with where the user stands with them now;
     * while the user's time back runs, one of them is got back: a friend the user left is a friend again,
     * one who left the user is asked to be.
     */
    private MessageLite answerLoss(User me, int cmd, byte[] body) throws Exception {
        List<long[]> lost = losses.getOrDefault(me.uid, List.of());
        if (cmd == CMD_LOSS_LIST) {
            long since = System.currentTimeMillis() - PbGameBuddy.GameBuddyGetLossBuddyListReq.parseFrom(body).getDays() * DAY_MILLIS;
            PbGameBuddy.GameBuddyGetLossBuddyListRsp.Builder rsp = PbGameBuddy.GameBuddyGetLossBuddyListRsp.newBuilder().setRspHead(head(0));
            Set<Long> listed = new java.util.HashSet<>();
            for (long[] loss : lost) {
                User other = users.get(loss[0]);
                if (loss[2] >= since && other != null && listed.add(other.uid)) {
                    rsp.addBuddyInfo(PbGameBuddy.GameBuddyLossInfo.newBuilder().setUin(other.uid).setUserId((int) other.userId)
                            .setNickname(other.name).setAvatar(other.avatar).setLossType(PbGameBuddy.GameBuddyLossType.valueOf((int) loss[1]))
                            .setStatus(buddies.contains(me.uid + ":" + other.uid) ? PbGameBuddy.GameBuddyLossStatus.kLossStatusBuddy
                                    : applies.contains(me.uid + ":" + other.uid) ? PbGameBuddy.GameBuddyLossStatus.kLossStatusPending
                                    : PbGameBuddy.GameBuddyLossStatus.kLossStatusNone));
                }
            }
            return rsp.build();
        }
        PbGameBuddy.GameBuddyRecoveryBuddyReq req = PbGameBuddy.GameBuddyRecoveryBuddyReq.parseFrom(body);
        User other = users.get(req.getUin());
        boolean timeBack = me.blackGoodsEnd.getOrDefault(2003, 0L) > System.currentTimeMillis();
        if (other == null || !timeBack || lost.stream().noneMatch(loss -> loss[0] == other.uid)) {
            return PbGameBuddy.GameBuddyRecoveryBuddyRsp.newBuilder().setRspHead(head(timeBack ? 1004 : 20605)).build();
        }
        synchronized (buddies) {
            if (req.getLossType() == PbGameBuddy.GameBuddyLossType.kAbandon) {
                buddies.add(me.uid + ":" + other.uid);
                buddies.add(other.uid + ":" + me.uid);
            } else {
                applies.add(me.uid + ":" + other.uid);
            }
        }
        return PbGameBuddy.GameBuddyRecoveryBuddyRsp.newBuilder().setRspHead(head(0)).setStatus(relation(me.uid, other.uid))
                .setNickname(other.name).setGender(0).build();
    }

    /** The clones whose account the user proved his by picking its friend: "uid:cloned account's uid". */
    private final Set<String> clonesProven = ConcurrentHashMap.newKeySet();

    /**
     * A clone: the users to pick from are one of the cloned account's friends and up to eight others; the
     * friend picked proves the account the user's, and the start, while his clone runs, makes its friends his.
     */
    private MessageLite answerClone(User me, int cmd, byte[] body) throws Exception {
        if (cmd == CMD_CLONE_START) {
            User owner = users.get(PbGameBuddy.GameBuddyCloneStartReq.parseFrom(body).getCloneUin());
            boolean clone = me.blackGoodsEnd.getOrDefault(2002, 0L) > System.currentTimeMillis();
            if (owner == null || !clone || !clonesProven.remove(me.uid + ":" + owner.uid)) {
                return PbGameBuddy.GameBuddyCloneStartRsp.newBuilder().setRspHead(head(clone ? 1004 : 20605)).build();
            }
            for (long friend : friendsOf(owner.uid)) {
                if (friend != me.uid) {
                    buddies.add(me.uid + ":" + friend);
                    buddies.add(friend + ":" + me.uid);
                }
            }
            return PbGameBuddy.GameBuddyCloneStartRsp.newBuilder().setRspHead(head(0)).build();
        }
        PbGameBuddy.GameBuddySelectBuddyAvatarReq select = cmd == CMD_CLONE_SELECT ? PbGameBuddy.GameBuddySelectBuddyAvatarReq.parseFrom(body) : null;
        User owner = users.get(select != null ? select.getCloneUin() : PbGameBuddy.GameBuddyGetBuddyRandomAvatarReq.parseFrom(body).getCloneUin());
        List<Long> friends = owner == null ? List.of() : friendsOf(owner.uid);
        if (select != null && friends.contains(select.getSelectUin())) {
            clonesProven.add(me.uid + ":" + owner.uid);
            return PbGameBuddy.GameBuddySelectBuddyAvatarRsp.newBuilder().setRspHead(head(0)).setCloneUserid(owner.userId)
                    .setNickname(owner.name).setAvatar(owner.avatar).setBuddyNum(friends.size()).build();
        }
        List<User> shown = new ArrayList<>();
        for (User other : users.values()) {
            if (owner != null && other != owner && other != me && !friends.contains(other.uid) && shown.size() < 8) {
                shown.add(other);
            }
        }
        List<Long> pickable = new ArrayList<>(friends);
        pickable.remove(me.uid);
        if (!pickable.isEmpty()) {
            shown.add(users.get(pickable.get(random.nextInt(pickable.size()))));
        }
        Collections.shuffle(shown, random);
        List<PbGameBuddy.GameBuddyRandomInfo> infos = new ArrayList<>();
        for (User user : shown) {
            infos.add(PbGameBuddy.GameBuddyRandomInfo.newBuilder().setUin(user.uid).setNickname(user.name).setAvatar(user.avatar).build());
        }
        int code = owner == null ? USER_NOT_EXIST : select != null ? 1004 : 0;
        return select != null ? PbGameBuddy.GameBuddySelectBuddyAvatarRsp.newBuilder().setRspHead(head(code)).addAllRandomInfo(infos).build()
                : PbGameBuddy.GameBuddyGetBuddyRandomAvatarRsp.newBuilder().setRspHead(head(code)).addAllRandomInfo(infos).build();
    }

    /** The uids of the user's friends. */
    private List<Long> friendsOf(long uid) {
        List<Long> friends = new ArrayList<>();
        for (String pair : buddies) {
            if (pair.startsWith(uid + ":")) {
                friends.add(Long.parseLong(pair.substring(pair.indexOf(':') + 1)));
            }
        }
        return friends;
    }

    private MessageLite answerTask(User me, int cmd, byte[] body) throws Exception {
        switch (cmd) {
            case CMD_TASK_LIST: {
                me.timeZone = PbGameTask.GameTaskGetReq.parseFrom(body).getTimeZone();
                long day = taskDay(me);
                me.tasksChanged = false;
                return PbGameTask.GameTaskGetRsp.newBuilder().setRspHead(head(0)).setCheckId(day)
                        .addAllElement(taskItems(me)).build();
            }
            case CMD_ONLINE_REPORT: {
                // Being online today signs the user in for the day.
                int active = PbGameTask.GameUserOnlineReportReq.parseFrom(body).getActiveVal();
                taskDay(me);
                advanceTask(me, TASK_SIGN_IN, Math.max(0, active));
                return PbGameTask.GameUserOnlineReportRsp.newBuilder().setRspHead(head(0)).build();
            }
            case CMD_TASK_CHECK:
                taskDay(me);
                return PbGameTask.GameTaskCheckRsp.newBuilder().setRspHead(head(0)).setIsUpdate(me.tasksChanged).build();
            default: {
                PbGameTask.GameAwardGetReq req = PbGameTask.GameAwardGetReq.parseFrom(body);
                me.timeZone = req.getTimeZone();
                long day = taskDay(me);
                int task = -1;
                for (int i = 0; i < TASKS.length; i++) {
                    if (TASKS[i][0] == req.getTaskId().getNumber()) {
                        task = i;
                    }
                }
                // The claim is for today's list, of a task that is complete and not yet claimed.
                if (req.getCheckId() != day || task < 0 || me.taskAwarded[task] || me.taskProgress[task] < TASKS[task][1]) {
                    return PbGameTask.GameAwardGetRsp.newBuilder().setRspHead(head(2)).setCheckId(day).build();
                }
                int level = me.score / LEVEL_SCORE + 1;
                me.taskAwarded[task] = true;
                me.score += TASKS[task][2];
                int newLevel = me.score / LEVEL_SCORE + 1;
                return PbGameTask.GameAwardGetRsp.newBuilder().setRspHead(head(0)).setCheckId(day)
                        .addAllElement(taskItems(me)).setLevelInfo(PbGameTask.GameUserLevelInfo.newBuilder()
                                .setUid(me.uid).setCurrentLevel(newLevel).setCurrentScore(me.score)
                                .setCurrentLevelScore((newLevel - 1) * LEVEL_SCORE).setNextLevelScore(newLevel * LEVEL_SCORE)
                                .setUpgrade(newLevel > level)).build();
            }
        }
    }

    /**
     * A game's end advances each player's tasks: one played with a friend among the players, one
     * that placed first.
     */
    private void gameTasks(Room room, List<Long> firsts) {
        for (long uid : room.players) {
            User user = users.get(uid);
            if (room.left.contains(uid)) {
                continue;
            }
            boolean withFriend = room.players.stream().anyMatch(other -> buddies.contains(uid + ":" + other));
            taskDay(user);
            for (int i = 0; i < TASKS.length; i++) {
                if (TASKS[i][0] == PbGameTask.TaskId.kTaskIdPlayGamesWithBuddy_VALUE && withFriend
                        || TASKS[i][0] == PbGameTask.TaskId.kTaskIdPlayGamesGot1st_VALUE && firsts.contains(uid)) {
                    advanceTask(user, i, 1);
                }
            }
        }
    }

    /** The task's progress goes on by so many, up to its goal; a task that reaches it today is a change to tell. */
    private static void advanceTask(User user, int task, int by) {
        int progress = user.taskProgress[task];
        user.taskProgress[task] = Math.min(TASKS[task][1], progress + by);
        user.tasksChanged |= progress < TASKS[task][1] && user.taskProgress[task] == TASKS[task][1];
    }

    /** Adds experience to the user, as the task rewards of earlier days brought it. */
    public void addExperience(long uid, int score) {
        users.get(uid).score += score;
    }

    /**
     * Today's number in the user's time zone; a new day starts the tasks over.
     */
    private static long taskDay(User user) {
        long day = Math.floorDiv(System.currentTimeMillis() + user.timeZone * 3600000L, 86400000L);
        if (day != user.taskDay) {
            user.tasksChanged = user.taskDay >= 0;
            user.taskDay = day;
            Arrays.fill(user.taskProgress, 0);
            Arrays.fill(user.taskAwarded, false);
        }
        return day;
    }

    private static List<PbGameTask.TaskItem> taskItems(User user) {
        List<PbGameTask.TaskItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < TASKS.length; i++) {
            items.add(PbGameTask.TaskItem.newBuilder().setTaskId(PbGameTask.TaskId.forNumber(TASKS[i][0]))
                    .setCalType(PbGameTask.TaskCalType.kCalTypeDaily).setCompleteVar(TASKS[i][1]).setExp(TASKS[i][2])
                    .setProgress(user.taskProgress[i]).setAwarded(user.taskAwarded[i]).build());
        }
        return items;
    }

    /**
     * A room message from the user with this top id, who is in the room on another device (joining
     * it as an onlooker if not yet there): it goes to the room's other users as a room message does.
     */
    public void roomMessageFrom(long topId, PbMessage.Msg message) {
        for (User user : users.values()) {
            Room room = rooms.get(message.getToUin());
            if (user.userId == topId && room != null) {
                if (!room.members.contains(user.uid)) {
                    room.members.add(user.uid);
                }
                passOn(room, stamped(message, user));
            }
        }
    }

    /** The user's name. */
    public String name(long uid) {
        return users.get(uid).name;
    }

    /** The chat messages passed on to the user, in order. */
    public List<PbMessage.Msg> messagesTo(long uid) {
        return passedOn.stream().filter(msg -> msg.getToUin() == uid).collect(java.util.stream.Collectors.toList());
    }

    /** An uploaded file, by the fid that its upload answered; null if none came under it. */
    public byte[] file(String fid) {
        return files.get(fid);
    }

    /** The user's coins. */
    public long coins(long uid) {
        return users.get(uid).coins;
    }

    /** The hit points that one kick takes from the shield of the user kicked. */
    private static final long KICK_HP = 500;

    /**
     * The user with this top id kicks a user of his room on another device, as kick() does.
     */
    public void kickFrom(long topId, long uid) throws JSONException {
        for (User user : users.values()) {
            for (Room room : rooms.values()) {
                if (user.userId == topId && room.members.contains(user.uid) && room.members.contains(uid)) {
                    kick(room, user, uid);
                }
            }
        }
    }

    /**
     * A user kicks a user of his room: the kicked user's own shield takes the kick, losing KICK_HP
     * hit points, and is gone when none are left, and the room (the kicker too) is told of it in a
     * shield notice (trap or rebound, broken or not); a user with no shield is out of the room,
     * which hears it (he too) before his seat is freed.
     */
    private void kick(Room room, User user, long uid) throws JSONException {
        List<long[]> shields = shieldsOf(uid);
        User kicked = users.get(uid);
        if (shields.isEmpty()) {
            PbGameBroadcast.GameRoomKickOutNty notice = PbGameBroadcast.GameRoomKickOutNty.newBuilder().setUin(user.uid)
                    .setNickname(user.name).setToUin(uid).setToNickname(kicked.name).setToAvatar(kicked.avatar).build();
            passOn(room, stamped(PbMessage.Msg.newBuilder().setToUin(room.id).setContentType(1010)
                    .setContent(notice.toByteString()).build(), user));
            leave(room, uid);
            return;
        }
        long[] shield = shields.get(0);
        shield[3] -= KICK_HP;
        boolean broken = shield[3] <= 0;
        if (broken) {
            shields.remove(shield);
        }
        PbGameBroadcast.GameRoomShieldConsumeNty notice = PbGameBroadcast.GameRoomShieldConsumeNty.newBuilder()
                .setType(shield[2] == 1 ? (broken ? 2 : 1) : (broken ? 4 : 3)).setSid(user.uid).setSNickname(user.name)
                .setUid(user.uid).setUNickname(user.name).setBid(uid).setBNickname(kicked.name)
                .setShield(new JSONObject().put("category", shield[2]).put("guardOrShield", 1)
                        .put("pic", "shield_" + shield[1]).toString()).build();
        notice(room, 1020, notice.toByteString());
    }

    /** What kicking a user out of a room costs, and while he plays its game. */
    private static final long KICK_PRICE = 200;
    private static final long KICK_PRICE_IN_GAME = 400;

    /** The price of kicking this user out of this room, as the room's user card and the kick read it. */
    private JSONObject socialPrice(long roomId, long uid) throws JSONException {
        Room room = rooms.get(roomId);
        boolean inGame = room != null && room.players.contains(uid);
        return new JSONObject().put("needCount", KICK_PRICE).put("totalCount", KICK_PRICE_IN_GAME).put("userInGame", inGame)
                .put("reboundNeedCount", KICK_PRICE).put("reboundTotalCount", KICK_PRICE_IN_GAME).put("reboundIsUserInGame", inGame);
    }

    /**
     * A public room of the game with a free seat, or a new one that the user opens.
     */
    private Room choose(int gameType, User user) {
        Room chosen = null;
        for (Room room : rooms.values()) {
            if (!room.isPrivate && room.gameType == gameType && room.seats.size() < seats(gameType)) {
                chosen = room;
            }
        }
        return chosen != null ? chosen : newRoom(gameType, user.name, user.uid, false);
    }

    /** A friend in a room is listed with the room that they are in. */
    private void addOnGame(PbGameBuddy.GameBuddyGetBuddyListRsp.Builder rsp, long uid) {
        for (Room room : rooms.values()) {
            if (room.members.contains(uid)) {
                rsp.addOnGameInfos(PbGameBuddy.GameBuddyOnGameInfo.newBuilder().setUin(uid)
                        .setRoomid(room.id).setGameid(room.gameType).setRoomname(room.title));
                return;
            }
        }
    }

    /**
     * The user with this top id plays the game with anyone on another device: enters the room
     * chosen for it and takes a free seat; the room's other users are told of it. Answers the room's id.
     */
    public long seatFrom(long topId, int gameType) throws Exception {
        for (User user : users.values()) {
            Room room = user.userId == topId ? choose(gameType, user) : null;
            if (room != null) {
                requestFrom(topId, CMD_ROOM_IN, PbGameRoom.GameRoomInOutReq.newBuilder()
                        .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room.id)).build().toByteArray());
                return room.id;
            }
        }
        return 0;
    }

    private void passOn(Room room, PbMessage.Msg msg) {
        for (long uid : room.members) {
            if (uid != msg.getFromUin()) {
                push(uid, CMD_LIVE_PUSH, msg.toByteArray());
            }
        }
    }

    /** A car with this much oil or less runs low (a new user's car, with 20, does not). */
    private static final int LOW_OIL = CAR_TANK / 10;

    /**
     * A user who enters a room with a car low on oil is told so there, with a push link of the
     * add-oil notice (its content the car: code 1 when the tank is empty) whose button fills it.
     */
    private void lowOilNotice(User user) {
        if (user.carOil > LOW_OIL) {
            return;
        }
        try {
            JSONObject car = new JSONObject().put("carId", 1).put("carNum", 1).put("refillNeedOil", CAR_TANK - user.carOil)
                    .put("code", user.carOil == 0 ? 1 : 0);
            JSONObject notice = new JSONObject().put("type", 32).put("uid", user.uid).put("name", user.name).put("fid", user.avatar)
                    .put("title", user.name).put("content", car.toString()).put("tip", "").put("link", "").put("inRoomFlag", true);
            pushLink(user.uid, notice, user);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The friend whom the user invited is told of it as of other notices, with a push link (a passthrough message)
     * whose link enters the room.
     */
    private void passRoomInvite(User me, Room room, long toUin) {
        try {
            String link = "toptopweb://com.game.friends/game/room?roomid=" + room.id + "&uid=" + room.owner + "&game=" + room.gameType;
            JSONObject notice = new JSONObject().put("type", 3).put("uid", me.uid).put("name", me.name).put("fid", me.avatar)
                    .put("title", me.name).put("content", "invites you to play in his room").put("tip", "Join").put("link", link);
            pushLink(toUin, notice, me);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A push link (a passthrough message whose content is the notice) from a user to a user. */
    private void pushLink(long to, JSONObject notice, User from) {
        push(to, CMD_PASSTHROUGH, stamped(PbMessage.Msg.newBuilder().setToUin(to).setContentType(10000)
                .setContent(com.google.protobuf.ByteString.copyFromUtf8(notice.toString())).build(), from).toByteArray());
    }

    /**
     * A reply goes out under the response command, one above the request's.
     */
    private static void reply(Session session, int cmd, int seq, MessageLite message) {
        session.send(cmd + 1, seq, message.toByteArray());
    }

    /** The most friends that a user may have. */
    private static final int FRIENDS_LIMIT = 100;

    /**
     * Refuses an apply to, or an accept of, a user whom the user blocked (2100), or who blocked the user (2033,
     * denied), or one that would take the user beyond the friends limit (4, with the limit); true when it answered so.
     */
    private boolean refusedApply(Session session, int cmd, int seq, User me, PbGameBuddy.GameBuddyRelationOptReq req) throws Exception {
        if (req.getOpt() != PbGameBuddy.GameBuddyRelationOpt.kApply && req.getOpt() != PbGameBuddy.GameBuddyRelationOpt.kAccept) {
            return false;
        }
        int code = 0;
        User other = users.get(req.getToUin());
        if (me.blacklist.contains(req.getToUin())) {
            code = 2100;
        } else if (other != null && other.blacklist.contains(me.uid)) {
            code = 2033;
        } else if (buddies.stream().filter(pair -> pair.startsWith(me.uid + ":")).count() >= FRIENDS_LIMIT) {
            code = 4;
        }
        if (code != 0) {
            reply(session, cmd, seq, PbGameBuddy.GameBuddyRelationOptRsp.newBuilder().setRspHead(head(code))
                    .setBuddyNumLimit(FRIENDS_LIMIT).build());
        }
        return code != 0;
    }

    /** The user blocks the other user, as a block on another device does. */
    public void block(long uid, long otherUid) {
        users.get(uid).blacklist.add(otherUid);
    }

    private PbGameBuddy.GameBuddyRelationStatus relation(long me, long other) {
        if (buddies.contains(me + ":" + other)) {
            return PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        } else if (applies.contains(me + ":" + other)) {
            return PbGameBuddy.GameBuddyRelationStatus.kRelationApply;
        } else if (applies.contains(other + ":" + me)) {
            return PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
        }
        return PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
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
                .setGameType(room.gameType).setTitle(room.title).setMaxPlayer(seats(room.gameType)).setPlayer(room.seats.size());
        for (long uid : room.seats.values()) {
            info.addAvatarElem(users.get(uid).avatar);
        }
        return info.build();
    }

    private PbGameRoom.GameUserInfo gameUser(User user) {
        return PbGameRoom.GameUserInfo.newBuilder().setUid(user.uid).setNickname(user.name).setAvatar(user.avatar)
                .setQuarterVipLevel(quarterVipLevel(user)).build();
    }

    /** The streams of the users on the mic in the room of the id. */
    private com.zego.zegoliveroom.entity.ZegoStreamInfo[] voiceStreams(String roomId) {
        Room room = rooms.get(Long.parseLong(roomId));
        return room == null ? new com.zego.zegoliveroom.entity.ZegoStreamInfo[0] : room.streams.entrySet().stream().map(stream -> {
            com.zego.zegoliveroom.entity.ZegoStreamInfo info = new com.zego.zegoliveroom.entity.ZegoStreamInfo();
            info.streamID = stream.getValue();
            info.userID = String.valueOf(stream.getKey());
            info.userName = users.get(stream.getKey()).name;
            return info;
        }).toArray(com.zego.zegoliveroom.entity.ZegoStreamInfo[]::new);
    }

    private void leave(Room room, long uid) {
        room.members.remove(uid);
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
            if (seat.getValue() == uid && room.seats.remove(seat.getKey(), uid)) {
                seatChanged(room, users.get(uid), seat.getKey(), false, true);
            }
        }
        if (room.members.isEmpty()) {
            rooms.remove(room.id);
        }
    }

    // ---------------------------------------------------------------- game play

    /**
     * A request from the user with this top id on another device, as the socket would bring it;
     * the room's other users see what it does.
     */
    public void requestFrom(long topId, int cmd, byte[] body) throws Exception {
        for (User user : users.values()) {
            if (user.userId == topId) {
                onPacket(new Session(user), cmd, 0, body);
            }
        }
    }

    /** The next rolls of the die give these values. */
    public void loadDice(int... dice) {
        for (int each : dice) {
            loadedDice.add(each);
        }
    }

    /**
     * A seat taken or left: the room hears it, with the countdown that two seated players of a Ludo
     * or Monopoly room, four of a Baloot room or a full killer room start (the game begins when it ends; the other games'
     * play is not modelled). A player who leaves a running game is out of it (in Baloot the server plays his seat).
     */
    private void seatChanged(Room room, User user, int seatNo, boolean act, boolean roomOut) {
        if (!act) {
            room.streams.remove(user.uid);
        }
        synchronized (room) {
            int countDown = NO_COUNTDOWN;
            if (room.players.isEmpty() && (room.gameType == LUDO_GAME || room.gameType == MONOPOLY_GAME ? room.seats.size() >= 2
                    : room.gameType == BALOOT_GAME ? room.seats.size() == ROOM_SEATS
                    : room.gameType == KILL_GAME && room.seats.size() == KILL_SEATS)) {
                countDown = READY_SECONDS;
                if (room.countdown == null) {
                    room.countdown = timers.schedule(() -> begin(room), READY_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
                }
            } else if (room.countdown != null && room.players.isEmpty()) {
                room.countdown.cancel(false);
                room.countdown = null;
            }
            PbGameBroadcast.GameSeatOnoffNty.Builder nty = PbGameBroadcast.GameSeatOnoffNty.newBuilder().setUid(user.uid)
                    .setAct(act).setSeatNo(seatNo).setCountdown(countDown).setGameid(room.gameType).setIsRoomOut(roomOut)
                    .setUserInfo(gameUser(user)).setViewerNum(room.members.size() - room.seats.size());
            for (long uid : room.members) {
                if (!room.seats.containsValue(uid)) {
                    nty.addViewerInfos(gameUser(users.get(uid)));
                }
            }
            // Each user in the room hears whether the seated user is a friend of his.
            for (long uid : room.members) {
                push(uid, CMD_LIVE_PUSH, roomNotice(room, NTY_SEAT_ON_OFF, nty.setBuddyStatus(relation(uid, user.uid)).build().toByteString()));
            }
            if (!act && room.baloot != null && room.players.contains(user.uid)) {
                balootLeft(room, user.uid);
                return;
            }
            if (!act && monopolyTables.containsKey(room.id) && room.players.contains(user.uid) && !room.left.contains(user.uid)) {
                room.left.add(user.uid);
                leaveMonopoly(room, user.uid);
            }
            if (!act && room.players.contains(user.uid) && !room.left.contains(user.uid)) {
                room.left.add(user.uid);
                if (room.kill != null) {
                    killerLeft(room, seatNo - 1);
                    return;
                }
                nextLudoTurn(room, false);
            }
        }
    }

    /** The countdown ended: the seated players play, and the table is dealt. */
    private void begin(Room room) {
        synchronized (room) {
            room.countdown = null;
            if (!room.players.isEmpty() || room.seats.size() < 2) {
                return;
            }
            new java.util.TreeMap<>(room.seats).values().forEach(room.players::add);
            notice(room, NTY_GAME_BEGIN, PbGameBroadcast.GameBeginNty.newBuilder().setCountdown(0)
                    .setRoundid(String.valueOf(ids.incrementAndGet())).build().toByteString());
            if (room.gameType == KILL_GAME) {
                beginKill(room);
                return;
            }
            if (room.gameType == BALOOT_GAME) {
                dealBaloot(room, room.players.size() - 1);
                return;
            }
            if (room.gameType == MONOPOLY_GAME || room.gameType == NEW_MONOPOLY_GAME) {
                dealMonopoly(room);
                return;
            }
            room.ludo = new LudoTable();
            room.players.forEach(uid -> room.ludo.planes.put(uid, new int[4]));
            room.ludo.turn = room.players.get(0);
            ludoBroadcast(room, LUDO_TABLE, viewer -> ludoTable(room, viewer));
        }
    }

    /**
     * The Ludo table's requests: a user entering the match gets the table if a game runs; the
     * player whose turn it is rolls the die, then moves a plane by it (a six takes one off). A six,
     * a capture or a plane home gives another turn; all four home, the player is done.
     */
    private void playLudo(Room room, long uid, int cmd, byte[] body) throws Exception {
        LudoTable table = room.ludo;
        int[] planes = table.planes.get(uid);
        if (cmd == CMD_LUDO_ENTER) {
            push(uid, CMD_LIVE_PUSH, ludoNotice(room, LUDO_TABLE, ludoTable(room, uid)));
        } else if (cmd == CMD_LUDO_ROLL && table.turn == uid && table.dice == 0) {
            table.dice = loadedDice.isEmpty() ? random.nextInt(6) + 1 : loadedDice.poll();
            List<byte[]> movable = new java.util.ArrayList<>();
            for (int plane = 0; plane < 4; plane++) {
                if (planes[plane] == 0 ? table.dice == 6 : planes[plane] + table.dice <= LUDO_HOME) {
                    movable.add(proto(1, plane + 1, 2, plane + 1));
                }
            }
            byte[] dice = proto(1, (int) uid, 2, table.dice, 4, movable.isEmpty());
            ludoBroadcast(room, LUDO_DICE, viewer -> dice);
            if (movable.isEmpty()) {
                nextLudoTurn(room, false);
            } else {
                byte[] round = proto(1, LUDO_MOVE, 2, LUDO_TURN_SECONDS, 3, ++table.round, 4, movable, 5, (int) uid);
                ludoBroadcast(room, LUDO_ROUND, viewer -> round);
            }
        } else if (cmd == CMD_LUDO_MOVE && table.turn == uid && table.dice != 0) {
            int plane = Game.LudoSelectReq.parseFrom(body).getGroup() - 1;
            int from = plane >= 0 && plane < 4 ? planes[plane] : -1;
            if (from < 0 || (from == 0 ? table.dice != 6 : from + table.dice > LUDO_HOME)) {
                return;
            }
            planes[plane] = from == 0 ? 1 : from + table.dice;
            int cell = ludoCell(room, uid, uid, planes[plane]);
            List<byte[]> captured = new java.util.ArrayList<>();
            // A start cell or a home column is safe.
            boolean safe = planes[plane] > LUDO_TRACK || (cell - 1) % 13 == 0;
            for (Map.Entry<Long, int[]> other : table.planes.entrySet()) {
                for (int each = 0; each < 4 && other.getKey() != uid && !safe; each++) {
                    if (other.getValue()[each] > 0 && ludoCell(room, uid, other.getKey(), other.getValue()[each]) == cell) {
                        other.getValue()[each] = 0;
                        captured.add(proto(1, other.getKey().intValue(), 2, each + 1));
                    }
                }
            }
            boolean home = planes[plane] == LUDO_HOME;
            int dice = table.dice;
            int steps = planes[plane];
            ludoBroadcast(room, LUDO_MOVED, viewer -> proto(1, (int) uid, 2, plane + 1, 3, dice, 4, ludoCell(room, viewer, uid, steps),
                    5, captured.isEmpty() ? (home ? 1 : 0) : 2, 6, captured));
            boolean again = table.dice == 6 || home || !captured.isEmpty();
            table.dice = 0;
            if (Arrays.stream(planes).allMatch(each -> each == LUDO_HOME)) {
                table.finished.add(uid);
                ludoBroadcast(room, LUDO_PLAYER_STATE, viewer -> proto(1, (int) uid, 2, 1, 3, true));
                again = false;
            }
            nextLudoTurn(room, again);
        }
    }

    /**
     * The game is over: the ranks are those who finished in order, then those still in, then those
     * who left.
     */
    private void endGame(Room room, List<Long> finished) {
        List<Long> ranks = new java.util.ArrayList<>(finished);
        room.players.stream().filter(uid -> !finished.contains(uid) && !room.left.contains(uid)).forEach(ranks::add);
        ranks.addAll(room.left);
        PbGameBroadcast.GameEndNty.Builder end = PbGameBroadcast.GameEndNty.newBuilder().setCountdown(0);
        for (int rank = 0; rank < ranks.size(); rank++) {
            end.addRankElem(PbGameRoom.GameRank.newBuilder().setUid(ranks.get(rank)).setScore(ranks.size() - rank));
        }
        winGradeScore(room, ranks.get(0), end);
        gameTasks(room, ranks.subList(0, 1));
        room.players.clear();
        room.left.clear();
        room.ludo = null;
        notice(room, NTY_GAME_END, end.build().toByteString());
    }

    /**
     * A win brings the winner grade score in the game (ten wins a grade); a grade reached goes
     * with the end notice.
     */
    private void winGradeScore(Room room, long winner, PbGameBroadcast.GameEndNty.Builder end) {
        User user = users.get(winner);
        long before = user.gradeScores.getOrDefault(room.gameType, 0L);
        addGradeScore(winner, room.gameType, WIN_SCORE);
        int grade = (int) Math.min(MAX_GRADE, (before + WIN_SCORE) / GRADE_SCORE + 1);
        if (grade > Math.min(MAX_GRADE, before / GRADE_SCORE + 1)) {
            end.addUpgradeElem(PbGameBroadcast.GameUserUpgradeInfo.newBuilder().setUin(winner).setGrade(grade).setTitleIcon("grade_" + grade));
        }
    }

    /**
     * The turn passes to the next player still in the game (or stays); with one player left, the
     * game is over.
     */
    private void nextLudoTurn(Room room, boolean again) {
        LudoTable table = room.ludo;
        List<Long> inGame = new java.util.ArrayList<>(room.players);
        inGame.removeAll(table.finished);
        inGame.removeAll(room.left);
        if (inGame.size() < 2) {
            ludoBroadcast(room, LUDO_OVER, viewer -> new byte[0]);
            endGame(room, table.finished);
            return;
        }
        if (!again || !inGame.contains(table.turn)) {
            int at = room.players.indexOf(table.turn);
            do {
                at = (at + 1) % room.players.size();
            } while (!inGame.contains(room.players.get(at)));
            table.turn = room.players.get(at);
        }
        table.dice = 0;
        byte[] round = proto(1, LUDO_TOSS, 2, LUDO_TURN_SECONDS, 3, ++table.round, 5, (int) table.turn);
        ludoBroadcast(room, LUDO_ROUND, viewer -> round);
    }

    /**
     * The board cell of a player's plane so many steps from its start, as the viewer sees the
     * board: from the viewer's own corner (colour 1), the colours 1 to 4 start 13 cells apart.
     */
    private static int ludoCell(Room room, long viewer, long uid, int steps) {
        int color = ludoColor(room, viewer, uid);
        return steps <= LUDO_TRACK ? (13 * (color - 1) + steps - 1) % 52 + 1 : 53 + 6 * (color - 1) + steps - LUDO_TRACK - 1;
    }

    /**
     * A player's colour as the viewer sees it: each sees its own corner as colour 1 (an onlooker
     * the first player's); two players sit in opposite corners.
     */
    private static int ludoColor(Room room, long viewer, long uid) {
        int spread = room.players.size() == 2 ? 2 : 1;
        int corner = room.players.indexOf(uid) * spread - Math.max(0, room.players.indexOf(viewer)) * spread;
        return (corner + 4) % 4 + 1;
    }

    /** The table as a viewer reads it: seats and colours, each player's planes' cells, whose turn. */
    private byte[] ludoTable(Room room, long viewer) {
        List<byte[]> seats = new java.util.ArrayList<>();
        List<byte[]> planes = new java.util.ArrayList<>();
        for (long uid : room.players) {
            seats.add(proto(1, (int) uid, 2, String.valueOf(uid), 3, ludoColor(room, viewer, uid)));
            List<Integer> cells = new java.util.ArrayList<>();
            for (int steps : room.ludo.planes.get(uid)) {
                cells.add(steps == 0 ? 0 : ludoCell(room, viewer, uid, steps));
            }
            planes.add(proto(1, (int) uid, 2, cells));
        }
        LudoTable table = room.ludo;
        return proto(4, seats, 5, planes, 6, proto(1, table.dice == 0 ? LUDO_TOSS : LUDO_MOVE, 2, LUDO_TURN_SECONDS,
                3, table.round, 5, (int) table.turn));
    }

    private void ludoBroadcast(Room room, int type, java.util.function.LongFunction<byte[]> bodyFor) {
        for (long viewer : room.members) {
            push(viewer, CMD_LIVE_PUSH, ludoNotice(room, type, bodyFor.apply(viewer)));
        }
    }

    private byte[] ludoNotice(Room room, int type, byte[] body) {
        return roomNotice(room, NTY_LUDO, PbKillerGame.KG_Player_Notify.newBuilder().setNtyid(type)
                .setNty(com.google.protobuf.ByteString.copyFrom(body)).build().toByteString());
    }

    // ---------------------------------------------------------------- Baloot

    /** The Baloot table's requests (the game's back end): a bid, a card played, enter the match. */
    private static final int CMD_BALOOT_BID = 3215361;
    private static final int CMD_BALOOT_PLAY = 3215363;
    private static final int CMD_BALOOT_ENTER = 3215367;
    private static final int NTY_BALOOT = 1101;
    /**
     * The Baloot table's notices: the deal, whose bid, a bid, the bid's result, whose card, a card
     * played, a trick taken, the deal's result, the game over, a player gone.
     */
    private static final int BALOOT_DEAL = 21003;
    private static final int BALOOT_BID_TURN = 21004;
    private static final int BALOOT_BID_MADE = 21005;
    private static final int BALOOT_BID_RESULT = 21006;
    private static final int BALOOT_TURN = 21008;
    private static final int BALOOT_PLAYED = 21009;
    private static final int BALOOT_TRICK = 21010;
    private static final int BALOOT_DEAL_RESULT = 21011;
    private static final int BALOOT_OVER = 21012;
    private static final int BALOOT_EXIT = 40002;
    private static final int BALOOT_GAME = 213;
    /** The bids (the game's types) and the bidding rounds (their choice types). */
    private static final int BALOOT_PASS = 0;
    private static final int BALOOT_SUN = 1;
    private static final int BALOOT_HOKOM = 2;
    private static final int BALOOT_FIRST_ROUND = 1;
    private static final int BALOOT_SECOND_ROUND = 3;
    private static final int BALOOT_TURN_MILLIS = 15000;
    /** By rank 7, 8, 9, 10, jack, queen, king, ace: each card's points and strength, plain and as trump. */
    private static final int[] BALOOT_POINTS = {0, 0, 0, 10, 2, 3, 4, 11};
    private static final int[] BALOOT_TRUMP_POINTS = {0, 0, 14, 10, 20, 3, 4, 11};
    private static final int[] BALOOT_ORDER = {0, 1, 2, 6, 3, 4, 5, 7};
    private static final int[] BALOOT_TRUMP_ORDER = {0, 1, 6, 4, 7, 2, 3, 5};

    /**
     * A Baloot game as this stand-in plays it: one deal of the 32 cards (suit * 100 + rank, suits
     * 1 to 4, ranks 7 to 14) among the four seated players, by position (seat order from 0) in two
     * teams, 0 and 2 against 1 and 3. Each gets five cards and one is turned up; the bids go round
     * from the dealer's left, a second time (SUN or pass) if all pass, and a new deal follows two
     * rounds of passes. The first SUN or HOKOM (the turned-up card's suit is trump) is the game:
     * its bidder takes the turned-up card and two more, the others three. Eight tricks follow, led
     * from the dealer's left and then by each trick's winner. Players who left are played by the
     * server: they pass and play their first card that may be played.
     */
    static class BalootTable {
        /** Each position's hand, the cards not dealt yet and the turned-up card. */
        final List<List<Integer>> hands = new ArrayList<>();
        final List<Integer> stock = new ArrayList<>();
        int openCard;
        int dealer;
        /** Whose bid or card is awaited; the bidding round (0 once a game is bid) and its passes. */
        int turn;
        int bidRound = BALOOT_FIRST_ROUND;
        int passes;
        int gameType;
        int bidder;
        /** The trump suit, -1 in SUN. */
        int trump = -1;
        /** The trick on the table (each play its position and card), the tricks taken, each team's card points. */
        final List<int[]> trick = new ArrayList<>();
        int tricks;
        final int[] points = new int[2];
        final Set<Integer> robots = ConcurrentHashMap.newKeySet();
    }

    /** A Baloot player's bid or card. */
    private void playBaloot(Room room, long uid, int cmd, byte[] body) throws Exception {
        int pos = room.players.indexOf(uid);
        if (cmd == CMD_BALOOT_BID) {
            balootBid(room, pos, Game.SelectRequest.parseFrom(body).getGameType().getNumber());
        } else {
            com.google.protobuf.CodedInputStream card = com.google.protobuf.CodedInputStream.newInstance(body);
            balootPlay(room, pos, card.readTag() == 8 ? card.readInt32() : 0);
        }
    }

    /** Deals the cards: five to each player (each sees only his own), one turned up; the bids begin. */
    private void dealBaloot(Room room, int dealer) {
        BalootTable table = new BalootTable();
        if (room.baloot != null) {
            table.robots.addAll(room.baloot.robots);
        }
        room.baloot = table;
        table.dealer = dealer;
        for (int card = 107; card <= 414; card += card % 100 == 14 ? 93 : 1) {
            table.stock.add(card);
        }
        Collections.shuffle(table.stock, random);
        List<List<Integer>> dealt = new ArrayList<>();
        for (int pos = 0; pos < ROOM_SEATS; pos++) {
            table.hands.add(new ArrayList<>(table.stock.subList(0, 5)));
            table.stock.subList(0, 5).clear();
            dealt.add(table.hands.get(pos));
        }
        table.openCard = table.stock.remove(0);
        balootBroadcast(room, BALOOT_DEAL, viewer -> proto(1, dealer, 2, table.openCard, 3, 0, 4, balootCards(room, viewer, dealt)));
        table.turn = (dealer + 1) % ROOM_SEATS;
        balootBidTurn(room);
    }

    /** The viewer's own cards of those dealt to each position, as the table's notices carry them. */
    private static List<byte[]> balootCards(Room room, long viewer, List<List<Integer>> dealt) {
        int pos = room.players.indexOf(viewer);
        return pos < 0 ? List.of() : List.of(proto(1, pos, 2, dealt.get(pos), 3, dealt.get(pos).size()));
    }

    /** The bid of the player whose turn it is: in the first round HOKOM, SUN or pass; in the second SUN or pass. */
    private void balootBidTurn(Room room) {
        BalootTable table = room.baloot;
        List<Integer> bids = table.bidRound == BALOOT_FIRST_ROUND ? List.of(BALOOT_HOKOM, BALOOT_SUN, BALOOT_PASS) : List.of(BALOOT_SUN, BALOOT_PASS);
        byte[] turn = proto(1, table.turn, 2, BALOOT_TURN_MILLIS, 3, table.bidRound, 4, bids);
        balootBroadcast(room, BALOOT_BID_TURN, viewer -> turn);
        if (table.robots.contains(table.turn)) {
            balootBid(room, table.turn, BALOOT_PASS);
        }
    }

    private void balootBid(Room room, int pos, int bid) {
        BalootTable table = room.baloot;
        boolean offered = bid == BALOOT_PASS || bid == BALOOT_SUN || bid == BALOOT_HOKOM && table.bidRound == BALOOT_FIRST_ROUND;
        if (table.bidRound == 0 || pos != table.turn || !offered) {
            return;
        }
        byte[] made = proto(1, pos, 2, bid, 3, table.bidRound);
        balootBroadcast(room, BALOOT_BID_MADE, viewer -> made);
        if (bid == BALOOT_PASS) {
            table.turn = (pos + 1) % ROOM_SEATS;
            if (++table.passes < ROOM_SEATS) {
                balootBidTurn(room);
            } else if (table.bidRound == BALOOT_FIRST_ROUND) {
                table.bidRound = BALOOT_SECOND_ROUND;
                table.passes = 0;
                balootBidTurn(room);
            } else {
                dealBaloot(room, (table.dealer + 1) % ROOM_SEATS);
            }
            return;
        }
        table.bidRound = 0;
        table.gameType = bid;
        table.bidder = pos;
        table.trump = bid == BALOOT_HOKOM ? table.openCard / 100 : -1;
        List<List<Integer>> dealt = new ArrayList<>();
        for (int each = 0; each < ROOM_SEATS; each++) {
            List<Integer> cards = new ArrayList<>(each == pos ? List.of(table.openCard) : List.of());
            while (cards.size() < 3) {
                cards.add(table.stock.remove(0));
            }
            table.hands.get(each).addAll(cards);
            dealt.add(cards);
        }
        List<Integer> trump = table.trump < 0 ? List.of() : List.of(table.trump);
        balootBroadcast(room, BALOOT_BID_RESULT, viewer -> proto(1, bid, 2, pos, 3, balootCards(room, viewer, dealt), 5, trump));
        table.turn = (table.dealer + 1) % ROOM_SEATS;
        balootPlayTurn(room, false);
    }

    /** The player whose turn it is plays; he alone is told the cards that he may play. */
    private void balootPlayTurn(Room room, boolean newTrick) {
        BalootTable table = room.baloot;
        int pos = table.turn;
        List<Integer> playable = balootPlayable(table, pos);
        balootBroadcast(room, BALOOT_TURN, viewer -> proto(1, pos, 2, BALOOT_TURN_MILLIS,
                3, room.players.indexOf(viewer) == pos ? playable : List.of(), 4, newTrick));
        if (table.robots.contains(pos)) {
            balootPlay(room, pos, playable.get(0));
        }
    }

    /**
     * A card played: the table hears it with the points on the table. The fourth card ends the
     * trick: its winner's team takes the points (the last trick 10 more) and leads the next.
     */
    private void balootPlay(Room room, int pos, int card) {
        BalootTable table = room.baloot;
        if (table.bidRound != 0 || pos != table.turn || !balootPlayable(table, pos).contains(card)) {
            return;
        }
        table.hands.get(pos).remove(Integer.valueOf(card));
        table.trick.add(new int[]{pos, card});
        int onTable = table.trick.stream().mapToInt(play -> balootValue(BALOOT_POINTS, BALOOT_TRUMP_POINTS, table.trump, play[1])).sum();
        byte[] played = proto(1, pos, 2, card, 3, onTable);
        balootBroadcast(room, BALOOT_PLAYED, viewer -> played);
        if (table.trick.size() < ROOM_SEATS) {
            table.turn = (pos + 1) % ROOM_SEATS;
            balootPlayTurn(room, false);
            return;
        }
        int winner = balootWinner(table.trump, table.trick);
        table.trick.clear();
        table.points[winner % 2] += onTable + (++table.tricks == 8 ? 10 : 0);
        byte[] taken = proto(1, winner, 4, table.points[winner % 2]);
        balootBroadcast(room, BALOOT_TRICK, viewer -> taken);
        table.turn = winner;
        if (table.tricks < 8) {
            balootPlayTurn(room, true);
        } else {
            balootOver(room);
        }
    }

    /** The cards that a player may play: of the suit led if he has it, else in HOKOM a trump if he has one, else any. */
    private static List<Integer> balootPlayable(BalootTable table, int pos) {
        List<Integer> hand = table.hands.get(pos);
        for (int suit : table.trick.isEmpty() ? new int[0] : new int[]{table.trick.get(0)[1] / 100, table.trump}) {
            List<Integer> ofSuit = hand.stream().filter(card -> card / 100 == suit).collect(java.util.stream.Collectors.toList());
            if (!ofSuit.isEmpty()) {
                return ofSuit;
            }
        }
        return new ArrayList<>(hand);
    }

    /** The position that takes the trick: its highest trump, else its highest card of the suit led. */
    private static int balootWinner(int trump, List<int[]> trick) {
        int[] best = trick.get(0);
        for (int[] play : trick) {
            boolean higher = balootValue(BALOOT_ORDER, BALOOT_TRUMP_ORDER, trump, play[1]) > balootValue(BALOOT_ORDER, BALOOT_TRUMP_ORDER, trump, best[1]);
            if (play[1] / 100 == best[1] / 100 ? higher : play[1] / 100 == trump) {
                best = play;
            }
        }
        return best[0];
    }

    private static int balootValue(int[] plain, int[] asTrump, int trump, int card) {
        return (card / 100 == trump ? asTrump : plain)[card % 100 - 7];
    }

    /**
     * The deal is over, and with it the game: in game points a deal is worth 26 in SUN (a fifth of
     * the card points) and 16 in HOKOM (a tenth). The bidders must take more than half the card
     * points, else the other team scores all; else the other team scores its own and the bidders
     * the rest. The ranks are the winning team's players, then the others.
     */
    private void balootOver(Room room) {
        BalootTable table = room.baloot;
        boolean sun = table.gameType == BALOOT_SUN;
        int bidders = table.bidder % 2;
        int winners = table.points[bidders] * 2 > table.points[0] + table.points[1] ? bidders : 1 - bidders;
        int[] game = new int[2];
        game[1 - winners] = winners == bidders ? Math.round(table.points[1 - bidders] * (sun ? 2 : 1) / 10f) : 0;
        game[winners] = (sun ? 26 : 16) - game[1 - winners];
        List<byte[]> teams = new ArrayList<>();
        for (int team = 0; team < 2; team++) {
            teams.add(proto(1, team, 2, game[team], 3, table.points[team], 7, game[team]));
        }
        byte[] result = proto(1, table.gameType, 2, 0, 3, teams);
        balootBroadcast(room, BALOOT_DEAL_RESULT, viewer -> result);
        balootBroadcast(room, BALOOT_OVER, viewer -> new byte[0]);
        PbGameBroadcast.GameEndNty.Builder end = PbGameBroadcast.GameEndNty.newBuilder().setCountdown(0);
        for (int team : new int[]{winners, 1 - winners}) {
            for (int pos = team; pos < ROOM_SEATS; pos += 2) {
                end.addRankElem(PbGameRoom.GameRank.newBuilder().setUid(room.players.get(pos)).setScore(game[team]));
            }
        }
        gameTasks(room, List.of(room.players.get(winners), room.players.get(winners + 2)));
        room.players.clear();
        room.baloot = null;
        notice(room, NTY_GAME_END, end.build().toByteString());
    }

    /** A player left a running Baloot game: the table hears it, and the server plays his seat from now on. */
    private void balootLeft(Room room, long uid) {
        BalootTable table = room.baloot;
        int pos = room.players.indexOf(uid);
        if (!table.robots.add(pos)) {
            return;
        }
        byte[] exit = proto(1, pos, 2, (int) uid, 3, String.valueOf(room.id));
        balootBroadcast(room, BALOOT_EXIT, viewer -> exit);
        if (table.turn == pos && table.bidRound != 0) {
            balootBid(room, pos, BALOOT_PASS);
        } else if (table.turn == pos) {
            balootPlay(room, pos, balootPlayable(table, pos).get(0));
        }
    }

    private void balootBroadcast(Room room, int type, java.util.function.LongFunction<byte[]> bodyFor) {
        for (long viewer : room.members) {
            push(viewer, CMD_LIVE_PUSH, roomNotice(room, NTY_BALOOT, PbKillerGame.KG_Player_Notify.newBuilder().setNtyid(type)
                    .setNty(com.google.protobuf.ByteString.copyFrom(bodyFor.apply(viewer))).build().toByteString()));
        }
    }

    // ---------------------------------------------------------------- Monopoly

    /**
     * The Monopoly table's requests (the game's back end): enter the match, roll the dice, buy or
     * build on the house landed on, pay out of jail, end the turn.
     */
    private static final int CMD_MONOPOLY_ENTER = 3223553;
    private static final int CMD_MONOPOLY_ROLL = 3223555;
    private static final int CMD_MONOPOLY_BUY = 3223557;
    private static final int CMD_MONOPOLY_BUILD = 3223559;
    private static final int CMD_MONOPOLY_JAIL_PAY = 3223561;
    private static final int CMD_MONOPOLY_TURN_END = 3223563;
    /** The game's id, and the room messages' content type that carries its table's notices. */
    private static final int MONOPOLY_GAME = 215;
    private static final int NTY_MONOPOLY = 1102;
    /**
     * The table's notices: the table, the game dealt, whose turn, the dice, a move, a house offered,
     * bought, a house to build offered, built, the jail paid out of, coins, a chest's and a chance's
     * text, the winner, a player sent to jail, houses back to the bank, a player out (bankrupt).
     */
    private static final int MONOPOLY_TABLE = 22001;
    private static final int MONOPOLY_START = 22002;
    private static final int MONOPOLY_TURN = 22003;
    private static final int MONOPOLY_DICE = 22004;
    private static final int MONOPOLY_MOVED = 22005;
    private static final int MONOPOLY_ASK_BUY = 22006;
    private static final int MONOPOLY_BOUGHT = 22007;
    private static final int MONOPOLY_ASK_BUILD = 22008;
    private static final int MONOPOLY_BUILT = 22009;
    private static final int MONOPOLY_JAIL_PAID = 22010;
    private static final int MONOPOLY_COINS = 22011;
    private static final int MONOPOLY_CHEST = 22012;
    private static final int MONOPOLY_CHANCE = 22013;
    private static final int MONOPOLY_RESULT = 22014;
    private static final int MONOPOLY_TO_JAIL = 22015;
    private static final int MONOPOLY_RECYCLED = 22016;
    private static final int MONOPOLY_OUT = 22017;
    /** The coin changes' types: a house bought, built, rent paid, rent received, the jail fee, a chest, a chance, a tax. */
    private static final int MONOPOLY_PAID_BUY = 1;
    private static final int MONOPOLY_PAID_BUILD = 2;
    private static final int MONOPOLY_PAID_RENT = 3;
    private static final int MONOPOLY_GOT_RENT = 4;
    private static final int MONOPOLY_PAID_JAIL = 5;
    private static final int MONOPOLY_GOT_CHEST = 6;
    private static final int MONOPOLY_GOT_CHANCE = 7;
    private static final int MONOPOLY_PAID_TAX = 10;
    /** The jail's cell, and what a tax cell takes. */
    private static final int MONOPOLY_JAIL = 10;
    private static final int MONOPOLY_TAX = 100;
    /** The chance and chest cards: the text, and the coins that they give (or take). */
    private static final Object[][] MONOPOLY_CARDS = {
            {"You win a prize: 100 coins", 100}, {"It is your birthday: 50 coins", 50},
            {"Pay a fine: 50 coins", -50}, {"Pay the doctor: 100 coins", -100},
    };
    /** The coins each player starts with, those that passing the start brings (a coin change of type 8), the jail fee. */
    private static final int MONOPOLY_COINS_AT_START = 1500;
    private static final int MONOPOLY_START_BONUS = 200;
    private static final int MONOPOLY_PASS_START = 8;
    private static final int MONOPOLY_JAIL_FEE = 50;
    private static final int MONOPOLY_TURN_MILLIS = 15000;
    /**
     * The board, from the start cell on: name, type (1 a corner to stop on, 2 a tax, or with level
     * 21 or 22 a chest, both drawn as bags, 3 a house to buy, 4 the jail, 6 a chance, 7 go to jail)
     * and level (a city's 1 to 8, a station's 20).
     */
    private static final Object[][] MONOPOLY_BOARD = {
            {"Go", 1, 0}, {"Cairo", 3, 1}, {"Chance", 6, 0}, {"Luxor", 3, 1}, {"Income Tax", 2, 0},
            {"South Station", 3, 20}, {"Aswan", 3, 2}, {"Chance", 6, 0}, {"Jerusalem", 3, 2}, {"Tehran", 3, 2},
            {"Jail", 4, 0}, {"Doha", 3, 3}, {"Suez Canal", 2, 22}, {"Yazd", 3, 3}, {"Nazareth", 3, 3},
            {"West Station", 3, 20}, {"Muscat", 3, 4}, {"Chance", 6, 0}, {"Madaba", 3, 4}, {"Wadi Rum", 3, 4},
            {"Free Parking", 1, 0}, {"Beirut", 3, 5}, {"Chance", 6, 0}, {"Abu Dhabi", 3, 5}, {"Amman", 3, 5},
            {"North Station", 3, 20}, {"Ar Riyad", 3, 6}, {"Mekka", 3, 6}, {"Iskandariyah", 2, 21}, {"Tyre", 3, 6},
            {"Go to Jail", 7, 0}, {"Haifa", 3, 7}, {"Bethlehem", 3, 7}, {"Chance", 6, 0}, {"Jerash", 3, 7},
            {"East Station", 3, 20}, {"Chance", 6, 0}, {"Ras al Khaimah", 3, 8}, {"Super Tax", 2, 0}, {"Dubai", 3, 8},
    };

    /** Each room's running Monopoly game. */
    private final Map<Long, MonopolyTable> monopolyTables = new ConcurrentHashMap<>();

    /**
     * A Monopoly game: each player's seat (0 to 3), cell and coins; whose turn it is; each house's
     * owner (none: the bank's) and houses built on it; who is in jail; the cell that the player on
     * turn is asked to buy or build on (-1: none).
     */
    static class MonopolyTable {
        final Map<Long, int[]> players = new HashMap<>();
        long turn;
        final Map<Integer, Long> owners = new HashMap<>();
        final int[] houses = new int[MONOPOLY_BOARD.length];
        final Set<Long> jailed = new java.util.HashSet<>();
        int asked = -1;
    }

    /** The countdown ended in a Monopoly room: each player takes a seat's piece at the start with the starting coins; the first seated plays first. */
    private void dealMonopoly(Room room) {
        MonopolyTable table = new MonopolyTable();
        room.seats.forEach((seat, uid) -> table.players.put(uid, new int[]{seat - 1, 0, MONOPOLY_COINS_AT_START}));
        table.turn = room.players.get(0);
        monopolyTables.put(room.id, table);
        monopolyBroadcast(room, MONOPOLY_START, monopolyTable(room, false));
        monopolyBroadcast(room, MONOPOLY_TURN, monopolyTurn(table));
    }

    /**
     * The Monopoly table's requests: a user entering the match gets the table; the player whose
     * turn it is rolls two dice and moves on by their sum, round the board, with the start bonus
     * on passing the start, and the cell landed on has its say (in jail, the roll moves him only
     * with a double; he is out after it). Asked to buy or build, he answers (the request carries
     * yes or no), and the turn passes; in jail he may pay out of it, and roll then. Ending the
     * turn passes it.
     */
    private void playMonopoly(Room room, long uid, int cmd, byte[] body) throws IOException {
        MonopolyTable table = monopolyTables.get(room.id);
        if (table == null) {
            return;
        }
        int[] player = table.players.get(uid);
        if (cmd == CMD_MONOPOLY_ENTER) {
            push(uid, CMD_LIVE_PUSH, monopolyNotice(room, MONOPOLY_TABLE, monopolyTable(room, true)));
        } else if (table.turn != uid) {
            return;
        } else if (cmd == CMD_MONOPOLY_ROLL && table.asked < 0) {
            int die1 = loadedDice.isEmpty() ? random.nextInt(6) + 1 : loadedDice.poll();
            int die2 = loadedDice.isEmpty() ? random.nextInt(6) + 1 : loadedDice.poll();
            int from = player[1];
            player[1] = table.jailed.remove(uid) && die1 != die2 ? from : monopolyCell(from, die1 + die2);
            boolean passedStart = player[1] < from;
            monopolyBroadcast(room, MONOPOLY_DICE, proto(1, player[0], 3, List.of(die1, die2), 4, player[1]));
            if (player[1] == from) {
                nextMonopolyTurn(room, table);
                return;
            }
            monopolyBroadcast(room, MONOPOLY_MOVED, proto(1, player[0], 2, false, 3, player[1], 4, passedStart));
            if (passedStart) {
                monopolyCoins(room, table, uid, MONOPOLY_START_BONUS, MONOPOLY_PASS_START, uid);
            }
            landMonopoly(room, table, uid);
        } else if ((cmd == CMD_MONOPOLY_BUY || cmd == CMD_MONOPOLY_BUILD) && table.asked >= 0) {
            int cell = table.asked;
            int price = cmd == CMD_MONOPOLY_BUY ? monopolyPrice(cell) : monopolyPrice(cell) / 2;
            // The buy, build and jail requests each carry the yes or no as their field 1.
            boolean yes = Game.UpgradeChoice.parseFrom(body).getEnabled() && player[2] >= price;
            if (yes && cmd == CMD_MONOPOLY_BUY) {
                table.owners.put(cell, uid);
                monopolyBroadcast(room, MONOPOLY_BOUGHT, proto(1, player[0], 2, cell, 3, price));
                monopolyCoins(room, table, uid, -price, MONOPOLY_PAID_BUY, uid);
            } else if (yes) {
                table.houses[cell]++;
                // The table reads the cell, the houses and the price from a player state's direction, level and speed.
                monopolyBroadcast(room, MONOPOLY_BUILT, proto(1, player[0], 3, cell, 4, price, 6, table.houses[cell]));
                monopolyCoins(room, table, uid, -price, MONOPOLY_PAID_BUILD, uid);
            }
            nextMonopolyTurn(room, table);
        } else if (cmd == CMD_MONOPOLY_JAIL_PAY && Game.UpgradeChoice.parseFrom(body).getEnabled()
                && player[2] >= MONOPOLY_JAIL_FEE && table.jailed.remove(uid)) {
            monopolyBroadcast(room, MONOPOLY_JAIL_PAID, proto(1, player[0]));
            monopolyCoins(room, table, uid, -MONOPOLY_JAIL_FEE, MONOPOLY_PAID_JAIL, uid);
            monopolyBroadcast(room, MONOPOLY_TURN, monopolyTurn(table));
        } else if (cmd == CMD_MONOPOLY_TURN_END) {
            table.jailed.remove(uid);
            nextMonopolyTurn(room, table);
        }
    }

    /**
     * What the cell landed on does: a house of the bank's is offered to the player if his coins
     * allow, one of his cities to build on (up to five houses), another's takes its rent (by the
     * houses built) for its owner; a tax takes coins, a chance or a chest gives or takes some with
     * a short text; go-to-jail sends him to jail. Unless he is asked, the turn passes.
     */
    private void landMonopoly(Room room, MonopolyTable table, long uid) {
        int[] player = table.players.get(uid);
        int cell = player[1];
        int type = (Integer) MONOPOLY_BOARD[cell][1];
        int level = (Integer) MONOPOLY_BOARD[cell][2];
        Long owner = table.owners.get(cell);
        if (type == 3 && owner == null && player[2] >= monopolyPrice(cell)) {
            table.asked = cell;
            // The table reads the cell and the price from the fields named the seat and the cell.
            push(uid, CMD_LIVE_PUSH, monopolyNotice(room, MONOPOLY_ASK_BUY, proto(1, cell, 2, monopolyPrice(cell))));
            return;
        }
        if (type == 3 && owner != null && owner == uid && level < 20 && table.houses[cell] < 5 && player[2] >= monopolyPrice(cell) / 2) {
            table.asked = cell;
            push(uid, CMD_LIVE_PUSH, monopolyNotice(room, MONOPOLY_ASK_BUILD, proto(1, cell, 2, monopolyPrice(cell) / 2, 3, table.houses[cell])));
            return;
        }
        if (type == 3 && owner != null && owner != uid) {
            int rent = monopolyPrice(cell) / 10 << table.houses[cell];
            monopolyCoins(room, table, uid, -rent, MONOPOLY_PAID_RENT, uid);
            monopolyCoins(room, table, owner, rent, MONOPOLY_GOT_RENT, uid);
        } else if (type == 2 && level == 0) {
            monopolyCoins(room, table, uid, -MONOPOLY_TAX, MONOPOLY_PAID_TAX, uid);
        } else if (type == 2 || type == 6) {
            Object[] card = MONOPOLY_CARDS[random.nextInt(MONOPOLY_CARDS.length)];
            monopolyBroadcast(room, type == 6 ? MONOPOLY_CHANCE : MONOPOLY_CHEST, proto(1, player[0], 2, card[0], 3, card[0]));
            monopolyCoins(room, table, uid, (Integer) card[1], type == 6 ? MONOPOLY_GOT_CHANCE : MONOPOLY_GOT_CHEST, uid);
        } else if (type == 7) {
            player[1] = MONOPOLY_JAIL;
            table.jailed.add(uid);
            monopolyBroadcast(room, MONOPOLY_MOVED, proto(1, player[0], 2, true, 3, MONOPOLY_JAIL, 4, false));
            monopolyBroadcast(room, MONOPOLY_TO_JAIL, proto(1, player[0]));
        }
        if (player[2] < 0) {
            // In debt: his houses go back to the bank, and he is bankrupt, out of the game.
            List<Integer> cells = new java.util.ArrayList<>();
            table.owners.forEach((each, by) -> {
                if (by == uid) {
                    cells.add(each);
                    table.houses[each] = 0;
                }
            });
            table.owners.keySet().removeAll(cells);
            monopolyBroadcast(room, MONOPOLY_RECYCLED, proto(1, cells, 2, player[0]));
            monopolyBroadcast(room, MONOPOLY_OUT, proto(1, player[0]));
            room.left.add(uid);
        }
        nextMonopolyTurn(room, table);
    }

    /** The player's coins change by so many, of the given type (a rent's also names who paid): the table hears it with what he has. */
    private void monopolyCoins(Room room, MonopolyTable table, long uid, int coins, int type, long payer) {
        int[] player = table.players.get(uid);
        player[2] += coins;
        monopolyBroadcast(room, MONOPOLY_COINS, proto(1, player[0], 2, coins, 3, type, 4, player[2], 5, table.players.get(payer)[0]));
    }

    /** What a house costs: a city by its level, a station 200; a house built on a city costs half. */
    static int monopolyPrice(int cell) {
        int level = (Integer) MONOPOLY_BOARD[cell][2];
        return level < 20 ? 40 * level + 20 : 200;
    }

    /** The coins of the user of this top id in his running Monopoly game. */
    public void setMonopolyCoins(long topId, int coins) {
        users.values().stream().filter(user -> user.userId == topId).forEach(user -> monopolyTables.values().stream()
                .filter(table -> table.players.containsKey(user.uid)).forEach(table -> table.players.get(user.uid)[2] = coins));
    }

    /** The cell that a piece on the given cell reaches so many steps on: past the last cell it goes on from the start. */
    static int monopolyCell(int from, int steps) {
        return (from + steps) % MONOPOLY_BOARD.length;
    }

    /** A player left the game: the table hears that the player is out, and the turn passes on if it was the player's. */
    private void leaveMonopoly(Room room, long uid) {
        MonopolyTable table = monopolyTables.get(room.id);
        monopolyBroadcast(room, MONOPOLY_OUT, proto(1, table.players.get(uid)[0]));
        List<Long> inGame = new java.util.ArrayList<>(room.players);
        inGame.removeAll(room.left);
        if (table.turn == uid || inGame.size() < 2) {
            nextMonopolyTurn(room, table);
        }
    }

    /** The turn passes to the next player still in; with one player left, that player wins. */
    private void nextMonopolyTurn(Room room, MonopolyTable table) {
        table.asked = -1;
        List<Long> inGame = new java.util.ArrayList<>(room.players);
        inGame.removeAll(room.left);
        if (inGame.size() < 2) {
            // The table reads the winner as a seat.
            monopolyBroadcast(room, MONOPOLY_RESULT, proto(1, inGame.isEmpty() ? -1 : table.players.get(inGame.get(0))[0]));
            monopolyTables.remove(room.id);
            endGame(room, inGame);
            return;
        }
        int at = room.players.indexOf(table.turn);
        do {
            at = (at + 1) % room.players.size();
        } while (!inGame.contains(room.players.get(at)));
        table.turn = room.players.get(at);
        monopolyBroadcast(room, MONOPOLY_TURN, monopolyTurn(table));
    }

    /**
     * Whose turn (the seat), how long it lasts, and that the dice are to be rolled (the table shows
     * the roll tip), or, for one in jail, that he may pay out of it (the table shows him the jail's
     * choice).
     */
    private static byte[] monopolyTurn(MonopolyTable table) {
        boolean jailed = table.jailed.contains(table.turn);
        return proto(1, table.players.get(table.turn)[0], 2, jailed, 3, MONOPOLY_TURN_MILLIS, 4, jailed, 6, !jailed);
    }

    /**
     * The board's cells (each house with its price and rents by houses built, its owner's seat or
     * -1, the houses built), the jail fee, the start bonus and the starting coins, whose turn; for one who enters a running game,
     * each player's seat, cell and coins, and whether out.
     */
    private byte[] monopolyTable(Room room, boolean withPlayers) {
        MonopolyTable table = monopolyTables.get(room.id);
        List<byte[]> cells = new java.util.ArrayList<>();
        for (int pos = 0; pos < MONOPOLY_BOARD.length; pos++) {
            int type = (Integer) MONOPOLY_BOARD[pos][1];
            int level = (Integer) MONOPOLY_BOARD[pos][2];
            int price = monopolyPrice(pos);
            List<byte[]> levels = new java.util.ArrayList<>();
            for (int houses = 0; type == 3 && houses <= (level < 20 ? 5 : 0); houses++) {
                levels.add(proto(1, houses, 2, price / 10 << houses, 3, houses == 0 ? price : price / 2));
            }
            Long owner = table.owners.get(pos);
            cells.add(proto(1, pos, 2, type, 3, MONOPOLY_BOARD[pos][0], 4, level, 5, owner == null ? -1 : table.players.get(owner)[0],
                    6, table.houses[pos], 7, levels));
        }
        List<byte[]> players = new java.util.ArrayList<>();
        for (Map.Entry<Long, int[]> player : withPlayers ? table.players.entrySet() : Set.<Map.Entry<Long, int[]>>of()) {
            players.add(proto(1, player.getKey().intValue(), 4, users.get(player.getKey()).name, 6, player.getValue()[2],
                    7, player.getValue()[1], 8, player.getValue()[0], 9, room.left.contains(player.getKey())));
        }
        return proto(1, cells, 2, MONOPOLY_JAIL_FEE, 3, MONOPOLY_START_BONUS, 5, MONOPOLY_COINS_AT_START,
                6, table.players.get(table.turn)[0], 7, players);
    }

    private void monopolyBroadcast(Room room, int type, byte[] body) {
        for (long viewer : room.members) {
            push(viewer, CMD_LIVE_PUSH, monopolyNotice(room, type, body));
        }
    }

    private byte[] monopolyNotice(Room room, int type, byte[] body) {
        return roomNotice(room, NTY_MONOPOLY, PbKillerGame.KG_Player_Notify.newBuilder().setNtyid(type)
                .setNty(com.google.protobuf.ByteString.copyFrom(body)).build().toByteString());
    }

    /** A room notice from the server to each user in the room. */
    private void notice(Room room, int type, com.google.protobuf.ByteString content) {
        byte[] notice = roomNotice(room, type, content);
        for (long uid : room.members) {
            push(uid, CMD_LIVE_PUSH, notice);
        }
    }

    private byte[] roomNotice(Room room, int type, com.google.protobuf.ByteString content) {
        return PbMessage.Msg.newBuilder().setToUin(room.id).setTalkType(3).setContentType(type).setContent(content)
                .setSeq((int) ids.incrementAndGet()).setTimestamp(System.currentTimeMillis()).build().toByteArray();
    }

    /**
     * A protobuf body written field by field (field number, value: an int, a boolean, a string,
     * a message's bytes or a list of them), for the game's messages that the app only reads.
     */
    private static byte[] proto(Object... fieldsAndValues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        try {
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                int field = (Integer) fieldsAndValues[i];
                for (Object value : fieldsAndValues[i + 1] instanceof List ? (List<?>) fieldsAndValues[i + 1] : List.of(fieldsAndValues[i + 1])) {
                    if (value instanceof byte[]) {
                        out.writeByteArray(field, (byte[]) value);
                    } else if (value instanceof String) {
                        out.writeString(field, (String) value);
                    } else if (value instanceof Boolean) {
                        out.writeBool(field, (Boolean) value);
                    } else {
                        out.writeUInt32(field, (Integer) value);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- the killer game

    /** The killer game's shop: goods id, name, price in coins, bought several at a time (held by count) or not (a week's use, bought on). */
    private static final Object[][] KILL_PRODUCTS = {{3001L, "Identity card", 50, true}, {3002L, "Killer head frame", 300, false}};
    private static final long WEEK = 7L * 24 * 3600 * 1000;
    /** What users bought in it: "uid:goods id" to the count held, or to the time that its use ends. */
    private final Map<String, Long> killGoods = new ConcurrentHashMap<>();

    /** The shop's products with what the caller holds of each, and a purchase paid with the caller's coins. */
    private JSONObject answerKillShop(String path, Map<String, String> params, User caller) throws JSONException {
        JSONArray products = new JSONArray();
        JSONObject bought = null;
        long goodsId = Long.parseLong(params.getOrDefault("goodsId", "0"));
        int count = Integer.parseInt(params.getOrDefault("count", "1"));
        for (Object[] product : KILL_PRODUCTS) {
            String key = caller.uid + ":" + product[0];
            if (path.endsWith("purchase") && (long) product[0] == goodsId) {
                if (count < 1 || count > 1 && !(boolean) product[3]) {
                    return new JSONObject().put("errorCode", 1004);
                } else if (caller.coins < (long) (int) product[2] * count) {
                    return new JSONObject().put("errorCode", 20605);
                }
                caller.coins -= (long) (int) product[2] * count;
                if ((boolean) product[3]) {
                    killGoods.merge(key, (long) count, Long::sum);
                } else {
                    killGoods.put(key, Math.max(System.currentTimeMillis(), killGoods.getOrDefault(key, 0L)) + WEEK);
                }
            }
            boolean byCount = (boolean) product[3];
            JSONObject json = new JSONObject().put("goodsId", product[0]).put("nameEn", product[1]).put("nameAr", product[1])
                    .put("nameJa", product[1]).put("namePt", product[1]).put("descEn", product[1]).put("descAr", product[1])
                    .put("descJa", product[1]).put("descPt", product[1]).put("icon", "kill_product_" + product[0]).put("webp", "")
                    .put("canBuyMulti", byCount).put("canContinueBuy", !byCount).put("price", product[2])
                    .put("count", byCount ? killGoods.getOrDefault(key, 0L) : 0).put("endTime", byCount ? 0 : killGoods.getOrDefault(key, 0L));
            products.put(json);
            bought = (long) product[0] == goodsId ? json : bought;
        }
        if (path.endsWith("purchase")) {
            return bought == null ? new JSONObject().put("errorCode", 1004)
                    : new JSONObject().put("result", new JSONObject().put("coins", caller.coins).put("product", bought));
        }
        return new JSONObject().put("result", new JSONObject().put("coins", caller.coins).put("products", products));
    }

    /** The identities (KG_Playeridentity's numbers), how many of each a table of eight deals, the coins that grabbing each costs (0: free). */
    private static final int KILLER = 1;
    private static final int POLICE = 2;
    private static final int PEOPLE = 3;
    private static final int[] KILL_ROLES = {0, 2, 2, 4};
    private static final int[] KILL_GRAB_COINS = {0, 100, 0, 0};
    /** The phases: identities grabbed, a pause (identities shown, a vote's result), the police's turn, the killers' turn, the day's speakers, the vote. */
    private static final int KILL_GRAB = 0;
    private static final int KILL_PAUSE = 1;
    private static final int KILL_POLICE = 2;
    private static final int KILL_KILLERS = 3;
    private static final int KILL_SPEAK = 4;
    private static final int KILL_VOTE = 5;
    /** How long each phase lasts at most, in seconds; a phase whose players have all acted ends at once. */
    private static final int[] KILL_PHASE_SECONDS = {30, 3, 60, 60, 60, 60};
    /** The game's notices (KG_Player_Notify's ids). */
    private static final int KILL_END = 20102;
    private static final int KILL_SCENE = 20103;
    private static final int KILL_IDENTITY = 20104;
    private static final int KILL_VOICE = 20105;
    private static final int KILL_KILLERS_BEGIN = 20106;
    private static final int KILL_KILLERS_VOTE = 20107;
    private static final int KILL_KILLERS_END = 20108;
    private static final int KILL_POLICE_BEGIN = 20109;
    private static final int KILL_POLICE_VOTE = 20110;
    private static final int KILL_POLICE_END = 20111;
    private static final int KILL_NIGHT_RESULT = 20112;
    private static final int KILL_SPEAKER = 20113;
    private static final int KILL_VOTE_BEGIN = 20114;
    private static final int KILL_VOTE_CAST = 20115;
    private static final int KILL_VOTE_END = 20116;
    private static final int KILL_GRAB_BEGIN = 20118;
    /** The notice of a line of the game's live messages (KG_RecordInfo's types: a vote's result, the game's end). */
    private static final int KILL_RECORD = 3211542;
    private static final int RECORD_VOTE = 2;
    private static final int RECORD_END = 4;
    /** The table states that a scene notice tells: night falls, morning comes. */
    private static final int KILL_NIGHT_FALLS = 1;
    private static final int KILL_MORNING = 6;
    private static final int KILL_WINNER_MILLIS = 5000;
    private static final int KILL_RESULT_MILLIS = 10000;

    /**
     * A killer game: each position's (seat - 1) player, identity and whether still in; the phase,
     * its votes (voter to target), today's speakers (the first speaks now), the live messages sent.
     */
    static class KillTable {
        final long[] uids = new long[KILL_SEATS];
        final int[] roles = new int[KILL_SEATS];
        final boolean[] alive = new boolean[KILL_SEATS];
        final Map<Integer, Integer> votes = new java.util.TreeMap<>();
        final java.util.Deque<Integer> speakers = new java.util.ArrayDeque<>();
        int phase;
        /** Counts the phases, so that a phase's timer ends that phase only. */
        int step;
        int records;
        java.util.concurrent.Future<?> timer;
    }

    private static int seats(int gameType) {
        return gameType == KILL_GAME ? KILL_SEATS : ROOM_SEATS;
    }

    /** All eight seats taken, the game began: the players grab identities (the killer's for coins). */
    private void beginKill(Room room) {
        KillTable table = new KillTable();
        room.seats.forEach((seat, uid) -> {
            table.uids[seat - 1] = uid;
            table.alive[seat - 1] = true;
        });
        room.kill = table;
        int millis = KILL_PHASE_SECONDS[KILL_GRAB] * 1000;
        PbKillerGame.KG_AllocRole_Begin_Brd.Builder grab = PbKillerGame.KG_AllocRole_Begin_Brd.newBuilder().setTotalTime(millis).setDeadTime(millis);
        for (int role = KILLER; role <= PEOPLE; role++) {
            grab.addIdentityVec(PbKillerGame.KG_IdentityInfo.newBuilder().setPlayerType(PbKillerGame.KG_Playeridentity.forNumber(role))
                    .setGetType(KILL_GRAB_COINS[role] > 0 ? 2 : 3).setCount(KILL_GRAB_COINS[role]));
        }
        killPhase(room, KILL_GRAB);
        killNotice(room, room.members, KILL_GRAB_BEGIN, grab.build());
    }

    /**
     * A killer game's request from a player: grab an identity, the police's check, the killers'
     * choice, the day's vote, the end of one's speech. Answers the code of the reply (0: done).
     */
    private int playKill(Room room, long uid, int cmd, byte[] body) throws Exception {
        KillTable table = room.kill;
        int me = -1;
        for (int pos = 0; table != null && pos < KILL_SEATS; pos++) {
            me = table.uids[pos] == uid ? pos : me;
        }
        if (cmd == CMD_KILL_ENTER || me < 0) {
            return cmd == CMD_KILL_ENTER ? 0 : 2;
        }
        if (cmd == CMD_KILL_GET_ROLE) {
            int role = PbKillerGame.KG_GetRole_Req.parseFrom(body).getGetPlayertype().getNumber();
            User user = users.get(uid);
            if (table.phase != KILL_GRAB || table.roles[me] != 0 || role < KILLER || role > PEOPLE) {
                return 3;
            } else if (Arrays.stream(table.roles).filter(each -> each == role).count() >= KILL_ROLES[role]) {
                return 1;
            } else if (user.coins < KILL_GRAB_COINS[role]) {
                return 2;
            }
            user.coins -= KILL_GRAB_COINS[role];
            table.roles[me] = role;
            return 0;
        }
        if (cmd == CMD_KILL_VOICE_END) {
            return table.phase == KILL_SPEAK && table.speakers.peek() == me ? 0 : 1;
        }
        int phase = cmd == CMD_KILL_POLICE_VOTE ? KILL_POLICE : cmd == CMD_KILL_KILLER_VOTE ? KILL_KILLERS : KILL_VOTE;
        int target = cmd == CMD_KILL_POLICE_VOTE ? PbKillerGame.KG_PoliceVotePos_Req.parseFrom(body).getPos()
                : cmd == CMD_KILL_KILLER_VOTE ? PbKillerGame.KG_KillerVotePos_Req.parseFrom(body).getPos()
                : PbKillerGame.KG_TrialVotePos_Req.parseFrom(body).getPos();
        if (table.phase != phase || !killActors(table).contains(me) || !killTargets(table).contains(target) || target == me) {
            return 1;
        }
        table.votes.put(me, target);
        List<PbKillerGame.KG_Player_VoteInfo> counts = killCounts(table);
        if (phase == KILL_POLICE) {
            killNotice(room, killSide(room, POLICE), KILL_POLICE_VOTE, PbKillerGame.KG_PoliceTurn_Vote_Brd.newBuilder().setPos(me)
                    .setTargetPos(target).addAllVoteInfo(counts).build());
        } else if (phase == KILL_KILLERS) {
            killNotice(room, killSide(room, KILLER), KILL_KILLERS_VOTE, PbKillerGame.KG_KillerTurn_Vote_Brd.newBuilder().setPos(me)
                    .setTargetPos(target).addAllVoteInfo(counts).build());
        } else {
            killNotice(room, room.members, KILL_VOTE_CAST, PbKillerGame.KG_TrialTurn_Vote_Brd.newBuilder().setVotePos(me)
                    .setVote2Pos(target).addAllVoteInfo(counts).build());
        }
        return 0;
    }

    /**
     * After a request that was done: a speech ended, or a phase whose players have all acted ends
     * (the grab, when the identities left are of one kind: nobody has a choice).
     */
    private void advanceKill(Room room, int cmd) {
        KillTable table = room.kill;
        if (table != null && (cmd == CMD_KILL_VOICE_END
                || table.phase == KILL_GRAB && java.util.stream.IntStream.rangeClosed(KILLER, PEOPLE)
                .filter(role -> Arrays.stream(table.roles).filter(each -> each == role).count() < KILL_ROLES[role]).count() <= 1
                || table.phase != KILL_GRAB && table.phase != KILL_PAUSE && table.phase != KILL_SPEAK
                && table.votes.keySet().containsAll(killActors(table)))) {
            endKillPhase(room);
        }
    }

    /** The phase is over (its players acted, or its time ran out): the next one begins. */
    private void endKillPhase(Room room) {
        KillTable table = room.kill;
        switch (table.phase) {
            case KILL_GRAB: {
                // Those who grabbed none get what is left, at random; each is told the own identity.
                List<Integer> left = new ArrayList<>();
                for (int role = KILLER; role <= PEOPLE; role++) {
                    int kept = role;
                    for (long n = Arrays.stream(table.roles).filter(each -> each == kept).count(); n < KILL_ROLES[role]; n++) {
                        left.add(role);
                    }
                }
                Collections.shuffle(left, random);
                int millis = KILL_PHASE_SECONDS[KILL_PAUSE] * 1000;
                for (int pos = 0; pos < KILL_SEATS; pos++) {
                    table.roles[pos] = table.roles[pos] == 0 ? left.remove(0) : table.roles[pos];
                    killNotice(room, List.of(table.uids[pos]), KILL_IDENTITY, PbKillerGame.KG_Playeridentity_Notice.newBuilder()
                            .setPlayertype(PbKillerGame.KG_Playeridentity.forNumber(table.roles[pos])).setDeadTime(millis).setTotalTime(millis).build());
                }
                killPhase(room, KILL_PAUSE);
                break;
            }
            case KILL_PAUSE:
                // Night falls: the police check a player first, then the killers choose one.
                killNotice(room, room.members, KILL_SCENE, PbKillerGame.KG_GameScene_Brd.newBuilder().setTableState(KILL_NIGHT_FALLS).build());
                killTurn(room, KILL_POLICE);
                break;
            case KILL_POLICE: {
                int checked = killChosen(table);
                killNotice(room, killSide(room, POLICE), KILL_POLICE_END, PbKillerGame.KG_PoliceTurn_End_Brd.newBuilder().setPos(checked)
                        .setPlayertype(PbKillerGame.KG_Playeridentity.forNumber(table.roles[checked])).build());
                killTurn(room, KILL_KILLERS);
                break;
            }
            case KILL_KILLERS: {
                // Morning: the killers' choice is out, and has the first word; then those still in, from the next seat on.
                int killed = killChosen(table);
                killNotice(room, killSide(room, KILLER), KILL_KILLERS_END, PbKillerGame.KG_KillerTurn_End_Brd.newBuilder().setPos(killed).build());
                table.alive[killed] = false;
                killNotice(room, room.members, KILL_SCENE, PbKillerGame.KG_GameScene_Brd.newBuilder().setTableState(KILL_MORNING).build());
                killNotice(room, room.members, KILL_NIGHT_RESULT, PbKillerGame.KG_NightResult_Brd.newBuilder().setDeadPos(killed)
                        .setDeadPlayertype(PbKillerGame.KG_Playeridentity.forNumber(table.roles[killed]))
                        .setTotalTime(KILL_PHASE_SECONDS[KILL_SPEAK] * 1000).setDeadWord(true).build());
                if (!endKillIfWon(room)) {
                    table.speakers.clear();
                    table.speakers.add(killed);
                    for (int i = 1; i <= KILL_SEATS; i++) {
                        int pos = (killed + i) % KILL_SEATS;
                        if (table.alive[pos]) {
                            table.speakers.add(pos);
                        }
                    }
                    killSpeaker(room);
                }
                break;
            }
            case KILL_SPEAK:
                table.speakers.poll();
                if (!table.speakers.isEmpty()) {
                    killSpeaker(room);
                } else {
                    killPhase(room, KILL_VOTE);
                    killNotice(room, room.members, KILL_VOTE_BEGIN, PbKillerGame.KG_TrialTurn_Begin_Brd.newBuilder()
                            .addAllCanVotePos(killTargets(table)).setTotalTime(KILL_PHASE_SECONDS[KILL_VOTE] * 1000).build());
                }
                break;
            default: {
                // The vote's most chosen player is out; the table sees who chose whom.
                int voted = killChosen(table);
                List<PbKillerGame.KG_Player_VoteInfo> counts = killCounts(table);
                // The live message: who chose whom, and those who chose nobody (no target).
                PbKillerGame.KG_RecordInfo.Builder record = PbKillerGame.KG_RecordInfo.newBuilder().setRecordType(RECORD_VOTE)
                        .setDeadMan(voted).setTime(KILL_PHASE_SECONDS[KILL_PAUSE] * 1000);
                counts.forEach(count -> record.addPlayerVec(PbKillerGame.KG_RecordPlayerInfo.newBuilder().setTargetPos(count.getPos())
                        .setDead(count.getPos() == voted).addAllSourcePos(count.getSourcePosList())));
                List<Integer> none = killActors(table);
                none.removeAll(table.votes.keySet());
                if (!none.isEmpty()) {
                    record.addPlayerVec(PbKillerGame.KG_RecordPlayerInfo.newBuilder().setTargetPos(-1).addAllSourcePos(none));
                }
                table.alive[voted] = false;
                killNotice(room, room.members, KILL_VOTE_END, PbKillerGame.KG_TrialTurn_End_Brd.newBuilder().setDeadPos(voted)
                        .setDeadPlayertype(PbKillerGame.KG_Playeridentity.forNumber(table.roles[voted])).addAllVoteInfo(counts)
                        .setShowTime(KILL_PHASE_SECONDS[KILL_PAUSE] * 1000).setLastTime(0).build());
                killRecord(room, table, record);
                if (!endKillIfWon(room)) {
                    killPhase(room, KILL_PAUSE);
                }
                break;
            }
        }
    }

    /** A night's turn begins: the police (or the killers) are told who acts with them and whom they may choose; the others, that they act. */
    private void killTurn(Room room, int phase) {
        KillTable table = room.kill;
        killPhase(room, phase);
        int role = phase == KILL_POLICE ? POLICE : KILLER;
        int millis = KILL_PHASE_SECONDS[phase] * 1000;
        for (long uid : room.members) {
            boolean acts = killSide(room, role).contains(uid);
            List<Integer> actors = acts ? killActors(table) : List.of();
            List<Integer> targets = acts ? killTargets(table) : List.of();
            killNotice(room, List.of(uid), phase == KILL_POLICE ? KILL_POLICE_BEGIN : KILL_KILLERS_BEGIN, phase == KILL_POLICE
                    ? PbKillerGame.KG_PoliceTurn_Begin_Brd.newBuilder().setAllTime(millis).addAllCanVotePos(targets).addAllPolicePos(actors).build()
                    : PbKillerGame.KG_KillerTurn_Begin_Brd.newBuilder().setAllTime(millis).addAllCanVotePos(targets).addAllKillerPos(actors).build());
        }
    }

    /** The next of today's speakers has the word (the one killed in the night speaks last words). */
    private void killSpeaker(Room room) {
        KillTable table = room.kill;
        int pos = table.speakers.peek();
        killPhase(room, KILL_SPEAK);
        killNotice(room, room.members, KILL_SPEAKER, PbKillerGame.KG_CommentTurn_Brd.newBuilder().setCommentPos(pos)
                .setDeadWord(table.alive[pos] ? 0 : 1).setTotalTime(KILL_PHASE_SECONDS[KILL_SPEAK] * 1000).build());
        killNotice(room, room.members, KILL_VOICE, PbKillerGame.KG_PlayerVoice_Notice.newBuilder().setTableState(7)
                .addVoteInfo(PbKillerGame.KG_Player_VoiceInfo.newBuilder().setPos(pos).setOpen(true)).build());
    }

    /** A new phase: its votes start empty, and its time runs. */
    private void killPhase(Room room, int phase) {
        KillTable table = room.kill;
        if (table.timer != null) {
            table.timer.cancel(false);
        }
        table.phase = phase;
        table.votes.clear();
        int step = ++table.step;
        table.timer = timers.schedule(() -> {
            synchronized (room) {
                if (room.kill == table && table.step == step) {
                    endKillPhase(room);
                }
            }
        }, KILL_PHASE_SECONDS[phase], java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The positions that act in this phase: the police still in, the killers still in, or all still in. */
    private static List<Integer> killActors(KillTable table) {
        List<Integer> actors = new ArrayList<>();
        for (int pos = 0; pos < KILL_SEATS; pos++) {
            if (table.alive[pos] && (table.phase == KILL_VOTE || table.roles[pos] == (table.phase == KILL_POLICE ? POLICE : KILLER))) {
                actors.add(pos);
            }
        }
        return actors;
    }

    /** The positions that may be chosen: those still in, of another side than the police (or the killers) at night. */
    private static List<Integer> killTargets(KillTable table) {
        List<Integer> targets = new ArrayList<>();
        for (int pos = 0; pos < KILL_SEATS; pos++) {
            if (table.alive[pos] && (table.phase == KILL_VOTE || table.roles[pos] != (table.phase == KILL_POLICE ? POLICE : KILLER))) {
                targets.add(pos);
            }
        }
        return targets;
    }

    /** Each chosen position with its count of votes and its voters. */
    private static List<PbKillerGame.KG_Player_VoteInfo> killCounts(KillTable table) {
        Map<Integer, PbKillerGame.KG_Player_VoteInfo.Builder> counts = new java.util.TreeMap<>();
        table.votes.forEach((voter, target) -> {
            PbKillerGame.KG_Player_VoteInfo.Builder count = counts.computeIfAbsent(target,
                    pos -> PbKillerGame.KG_Player_VoteInfo.newBuilder().setPos(pos));
            count.setCount(count.getCount() + 1).addSourcePos(voter);
        });
        List<PbKillerGame.KG_Player_VoteInfo> list = new ArrayList<>();
        counts.values().forEach(count -> list.add(count.build()));
        return list;
    }

    /** The position with the most votes (of a tie, the first seat); if nobody voted, one that may be chosen, at random. */
    private int killChosen(KillTable table) {
        List<Integer> targets = killTargets(table);
        int chosen = targets.get(random.nextInt(targets.size()));
        int most = 0;
        for (PbKillerGame.KG_Player_VoteInfo count : killCounts(table)) {
            if (count.getCount() > most) {
                chosen = count.getPos();
                most = count.getCount();
            }
        }
        return chosen;
    }

    /** The users in the room who play the given identity. */
    private List<Long> killSide(Room room, int role) {
        List<Long> side = new ArrayList<>();
        for (int pos = 0; pos < KILL_SEATS; pos++) {
            if (room.kill.roles[pos] == role && room.members.contains(room.kill.uids[pos])) {
                side.add(room.kill.uids[pos]);
            }
        }
        return side;
    }

    /**
     * The killers win when no police or no people are left, the others when no killer is: each
     * player is told the identities and who won; the room's game ends with the winners first.
     */
    private boolean endKillIfWon(Room room) {
        KillTable table = room.kill;
        int[] left = new int[PEOPLE + 1];
        for (int pos = 0; pos < KILL_SEATS; pos++) {
            left[table.roles[pos]] += table.alive[pos] ? 1 : 0;
        }
        if (left[KILLER] > 0 && left[POLICE] > 0 && left[PEOPLE] > 0) {
            return false;
        }
        boolean killersWon = left[KILLER] > 0;
        PbKillerGame.KG_GameEnd_Brd.Builder end = PbKillerGame.KG_GameEnd_Brd.newBuilder().setGameResult(killersWon ? 1 : 0)
                .setPlayerInfosShowTime(KILL_RESULT_MILLIS).setResultShowTime(KILL_WINNER_MILLIS);
        List<Long> winners = new ArrayList<>();
        for (int pos = 0; pos < KILL_SEATS; pos++) {
            boolean won = (table.roles[pos] == KILLER) == killersWon;
            end.addPlayerInfos(PbKillerGame.KG_Player_EndInfo.newBuilder().setPos(pos).setWin(won).setAlive(table.alive[pos])
                    .setPlayertype(PbKillerGame.KG_Playeridentity.forNumber(table.roles[pos])));
            if (won) {
                winners.add(table.uids[pos]);
            }
        }
        table.timer.cancel(false);
        room.kill = null;
        killNotice(room, room.members, KILL_END, end.build());
        killRecord(room, table, PbKillerGame.KG_RecordInfo.newBuilder().setRecordType(RECORD_END).setWinResult(end.getGameResult())
                .addAllPlayerEndInfos(end.getPlayerInfosList()).setTime(KILL_RESULT_MILLIS));
        endGame(room, winners);
        return true;
    }

    /** A player left the running game: the player is out (once identities are dealt, that may decide it), and the game goes on without. */
    private void killerLeft(Room room, int pos) {
        KillTable table = room.kill;
        table.alive[pos] = false;
        if (table.phase == KILL_GRAB || !endKillIfWon(room)) {
            if (table.phase == KILL_SPEAK && table.speakers.peek() == pos) {
                endKillPhase(room);
            } else {
                table.speakers.remove(pos);
                table.votes.remove(pos);
                advanceKill(room, 0);
            }
        }
    }

    /** A line of the game's live messages, numbered in the game's order, to all in the room. */
    private void killRecord(Room room, KillTable table, PbKillerGame.KG_RecordInfo.Builder record) {
        killNotice(room, room.members, KILL_RECORD, PbKillerGame.KG_GetGameRecord_Ret.newBuilder()
                .addRecordlist(record.setIndex(++table.records)).build());
    }

    private void killNotice(Room room, java.util.Collection<Long> to, int type, MessageLite nty) {
        byte[] notice = roomNotice(room, NTY_KILL, PbKillerGame.KG_Player_Notify.newBuilder().setNtyid(type)
                .setNty(nty.toByteString()).build().toByteString());
        for (long uid : to) {
            push(uid, CMD_LIVE_PUSH, notice);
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
