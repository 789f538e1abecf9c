/*
 * Routes integer event ids to registered callbacks through one shared registry. The addListener
 * family stores a callback per id, and the postEvent family looks the id up and calls each stored
 * callback in registration order. The long run of int constants supplies the ids, and many names
 * resolve to the same number; dispatch sees only the number, never the name used. The state shared
 * between calls is the id-to-list map, guarded by locking on the map itself, plus a lazily made
 * main-thread Handler. A post made on the main thread is delivered before it returns; one made on
 * any other thread is queued and delivered later, against whatever listeners exist at that moment.
 */
package com.lanvalix.micosocket;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-process event center: screens, dialogs and services register a listener for event
 * ids, and any code posts an id with its arguments. Listeners are called on the main thread; a post
 * from another thread is handed to the main thread.
 */
public class SocketEventCenter {

    /**
     * A single callback method, so one object can serve several ids. The posted eventId is passed
     * back here, so a listener registered for both 1001 and 1002 can switch on it. deliver invokes
     * it on the main thread.
     */
    public interface SocketEventListener {
        /**
         * args is the varargs array handed to postEvent, passed through by this class without
         * copying. A post with no arguments gives an empty array, and callers may put null
         * elements in it, so implementations check length and types before casting.
         */
        void onReceiveMsgBroadcast(int eventId, Object... args);
    }

    /**
     * Resolves to 1001 through ACCEPT_FRIEND_REQUEST. The qualified name lets a constant refer to
     * one declared further down without a forward-reference error. Every initializer here is an
     * int literal or another constant, so each value is fixed at compile time and copied into
     * every class that reads it. A changed number only reaches callers once they are recompiled.
     */
    public static final int ACCEPT_FRIEND = SocketEventCenter.ACCEPT_FRIEND_REQUEST;
    /**
     * Dispatch keys on this number alone. ACCEPT_FRIEND, acceptFriendRequest and acceptFriendApply
     * all resolve to 1001 and share one listener list, so registering under any of these names and
     * posting under another still connects.
     */
    public static final int ACCEPT_FRIEND_REQUEST = 1001;
    public static final int ADD_FRIEND_TIPS_SHOWN = 1002;
    public static final int ADD_OIL_IN_GAME = 1003;
    public static final int ADD_OIL_RESULT = 1004;
    public static final int ADD_OIL_TIPS_READ = 1005;
    /**
     * Equals newGameMsg, 1521, the same id as GAME_MSG_EVENT. It differs from GAME_MSG (1113) and
     * from gameMsgReceived (1456), so a listener registered for one of these three numbers does
     * not hear posts made with the others.
     */
    public static final int ADD_ROOM_MSG = SocketEventCenter.newGameMsg;
    public static final int APPLY_MIC = 1008;
    public static final int APPLY_MIC_RESULT = 1009;
    public static final int AUDIENCE_LIST = 1010;
    public static final int BACKGROUND_MIC_DOWN = 1012;
    public static final int BACKGROUND_MIC_UP = 1013;
    public static final int BADGE_UPDATE = 1014;
    public static final int BALANCE_CHANGED = 1015;
    public static final int BARRAGE_GIFT = 1016;
    /**
     * BIND_NAMEPLATE and NAMEPLATE_WEAR both equal updateNameplateRequest, 1560. NAMEPLATE_CHANGE
     * resolves separately, to NAMEPLATE_CHANGED, 1226.
     */
    public static final int BIND_NAMEPLATE = SocketEventCenter.updateNameplateRequest;
    public static final int BUDDY_CHAT = SocketEventCenter.openSingleChat;
    /**
     * Resolves to gameUserRelationModifyRequest, 1479. Seven names point at that number: this one,
     * EVENT_BUDDY_OPT, GAME_BUDDY_RELATION_OPT, MODIFY_RELATION, RELATION_APPLY,
     * RELATION_MODIFY_REQUEST and REQUEST_RELATION_MODIFY. Together with the target they are one
     * event.
     */
    public static final int BUDDY_RELATION_OPT = SocketEventCenter.gameUserRelationModifyRequest;
    public static final int BUY_AND_GIVE_RESULT = SocketEventCenter.GUARD_FRIEND_RESULT;
    public static final int BUY_PRODUCT = SocketEventCenter.killGameBuyProductRequest;
    public static final int BUY_PRODUCT_RESULT = SocketEventCenter.KILL_GAME_BUY_PRODUCT_RESULT;
    /**
     * Equals toWeaponPage, 1553, shared with OPEN_WEAPON_STORE. WEAPON_BUY_EVENT resolves to
     * buyShieldRequest (1441) and weaponPurchase to buyShieldIfAffordable (1440); both are
     * distinct from this id.
     */
    public static final int BUY_SHIELD_CONFIRM = SocketEventCenter.toWeaponPage;
    public static final int BUY_SHIELD_DIALOG_SHOWN = 1024;
    public static final int CANCEL_BLOCK_USER = SocketEventCenter.removeBlacklistRequest;
    public static final int CANNOT_KICK_NOTIFY = 1026;
    public static final int CAN_GIVE_GIFT_CHANGED = 1027;
    public static final int CHARGE_CONFIRM_SHOWN_EVENT = 1028;
    /**
     * Equals PAY_RESULT, 1247, as does killGameProductPurchase, so a listener on PAY_RESULT
     * receives posts made under all three names.
     */
    public static final int CHARGE_FINISHED = SocketEventCenter.PAY_RESULT;
    /**
     * This run, together with the later SINGLE_CHAT_* and GAME_ROOM_CHAT_* names, reuses the ids
     * of the gameRoomSingleChat* and gameRoomLoadConvList constants. For example, CHAT_CLOSE,
     * SINGLE_CHAT_PAUSE and gameRoomSingleChatPause all come to 1467, and CHAT_CONV_MARK_READ,
     * SINGLE_CHAT_RESUME and gameRoomSingleChatSaveCache all come to 1468.
     */
    public static final int CHAT_CLOSE = SocketEventCenter.gameRoomSingleChatOnPause;
    public static final int CHAT_CONV_LOAD = SocketEventCenter.gameRoomLoadConvList;
    public static final int CHAT_CONV_MARK_READ = SocketEventCenter.gameRoomSingleChatOnResume;
    public static final int CHAT_CONV_READY = SocketEventCenter.gameRoomSingleChatLoadMsg;
    public static final int CHAT_HISTORY_LOAD = SocketEventCenter.gameRoomSingleChatLoadHistoryMsg;
    public static final int CHAT_INIT_FROM_SERVER = SocketEventCenter.gameRoomSingleChatMsgRefresh;
    public static final int CHAT_SEND_CHECK = SocketEventCenter.gameRoomSingleChatMsgResend;
    public static final int CIRCLE_REMINDER = 1037;
    public static final int CLEAR_ROOM_MSG = 1038;
    public static final int CLEAR_SEAT = 1039;
    public static final int CLOSE_DIALOG = 1040;
    /**
     * Equals reportShowFlowerGuide, 1539, the same id as FLOWER_GUIDE_FINISHED.
     * FLOWER_GUIDE_DISMISSED (1081) and FLOWER_GUIDE_END (1082) are separate ids, so posting
     * CLOSE_FLOWER_GUIDE does not reach their listeners.
     */
    public static final int CLOSE_FLOWER_GUIDE = SocketEventCenter.reportShowFlowerGuide;
    public static final int CLOSE_GIFT_DIALOG = 1042;
    public static final int CLOSE_ROOM = 1043;
    public static final int CLOSE_USER_INFO_DIALOG = 1044;
    public static final int COINS_UPDATED = 1045;
    public static final int COIN_BALANCE_UPDATED = 1046;
    /**
     * Equals USER_COIN_CHANGE, 1398, one above USER_COINS_UPDATE (1397). COINS_UPDATED (1045),
     * COIN_BALANCE_UPDATED (1046) and coinBalanceChange (1446) are further separate ids, and
     * killGameOnlyCharge shares 1045 with COINS_UPDATED.
     */
    public static final int COIN_CHANGED = SocketEventCenter.USER_COIN_CHANGE;
    public static final int COMBO_END = 1048;
    public static final int COMBO_RELEASED = 1049;
    public static final int CONNECTION_CHANGED = 1050;
    public static final int CONTINUOUS_GIFT_END = 1052;
    /**
     * This and CONV_LIST_UPDATE both equal gameRoomLoadConvList, 1457, the same id as
     * CHAT_CONV_LOAD.
     */
    public static final int CONV_LIST_LOAD = SocketEventCenter.gameRoomLoadConvList;
    public static final int CONV_LIST_UPDATE = SocketEventCenter.gameRoomLoadConvList;
    public static final int CUSTOM_CHAT_CONTENT = 1055;
    public static final int DIALOG_SHOWN = 1056;
    public static final int DICE_GAME = 1057;
    public static final int DICE_KING_GAME = 1058;
    public static final int DISMISS_DIALOG_EVENT = 1059;
    public static final int DISMISS_ROOM_DIALOGS = 1060;
    public static final int DISMISS_USER_INFO_DIALOG = 1061;
    public static final int ENDLESS_RELAY = 1062;
    public static final int ENTER_GAME = 1063;
    public static final int EQUIPMENT_DIALOG_SHOWN = 1064;
    public static final int EQUIPMENT_SHIELD_RESULT = 1065;
    public static final int EQUIP_HEADFRAME = SocketEventCenter.setHeadframeRequest;
    public static final int EVENT_BOTTOM_ACTION_CLICK = 1067;
    public static final int EVENT_BUDDY_ALREADY = SocketEventCenter.openSingleChat;
    public static final int EVENT_BUDDY_OPT = SocketEventCenter.gameUserRelationModifyRequest;
    public static final int EVENT_DIALOG_CLOSE = 1070;
    public static final int EVENT_DIALOG_SHOW = 1071;
    public static final int EVENT_FLOWER_CLICK = 1072;
    /**
     * Points at ROOM_MSG_RECEIVED, declared in the alias block at the end, which is itself
     * gameMsgReceived. It takes two hops to reach 1456, and only the qualified name makes this
     * forward reference legal.
     */
    public static final int EVENT_GAME_MSG = SocketEventCenter.ROOM_MSG_RECEIVED;
    public static final int EVENT_REPORT_USER = SocketEventCenter.reportProfileCard;
    public static final int EVENT_SESSION_INVALID = 1075;
    public static final int EVENT_SHIELD_USER = SocketEventCenter.USER_SHIELD_CHANGED;
    public static final int EVENT_SHOW_FLOWER_GUIDE = SocketEventCenter.SHOW_FLOWER_GUIDE;
    /**
     * Equals queryUserInfoInRoom, 1526. REQUEST_USER_INFO_IN_ROOM is its own 1288, and
     * USER_INFO_QUERY is isInRoomRequest, 1492, so these three are not one event.
     */
    public static final int EVENT_USER_INFO_REQUEST = SocketEventCenter.queryUserInfoInRoom;
    public static final int FETCH_FREE_GIFT = SocketEventCenter.getFreeGiftRequest;
    public static final int FLOWER_GUIDE_DISMISSED = 1081;
    public static final int FLOWER_GUIDE_END = 1082;
    public static final int FLOWER_GUIDE_FINISHED = SocketEventCenter.reportShowFlowerGuide;
    public static final int FLOWER_GUIDE_SHOW = SocketEventCenter.topShowRewardRequest;
    public static final int FLOWER_GUIDE_STATE_CHANGED = 1085;
    public static final int FLOWER_GUIDE_STATE_REPLY = 1086;
    public static final int FLOWER_INFO_REQUEST = 1087;
    public static final int FOLLOW = 1088;
    public static final int FORWARD_MSG = SocketEventCenter.chatMsgWithdraw;
    public static final int FRAME_UPDATE = 1090;
    public static final int FREE_GIFT_FINISHED = 1091;
    public static final int FREE_GIFT_RECEIVED = SocketEventCenter.updateFreeGift;
    public static final int FREE_GIFT_RESULT = 1093;
    public static final int FRIENDS_LIST_RESULT = 1094;
    public static final int GAME_BUDDY_RELATION_OPT = SocketEventCenter.gameUserRelationModifyRequest;
    public static final int GAME_COIN_NEED_HELP = 1096;
    public static final int GAME_COIN_NOT_ENOUGH = 1097;
    public static final int GAME_COIN_PAY = SocketEventCenter.payStart;
    /**
     * Equals payProductListRequest, 1523. REQUEST_PAY_PRODUCT_LIST is rechargeListRequest, 1528,
     * so the two are separate request ids.
     */
    public static final int GAME_COIN_PRODUCT_LIST = SocketEventCenter.payProductListRequest;
    public static final int GAME_CONTRACT_INFO = 1100;
    public static final int GAME_COUNT_DOWN_END = 1101;
    public static final int GAME_DIALOG = 1102;
    public static final int GAME_EXTEND = 1103;
    public static final int GAME_EXTEND_RESULT = 1104;
    public static final int GAME_FRIEND_LIST_REQUEST = 1105;
    public static final int GAME_FRIEND_LIST_RESULT = SocketEventCenter.FRIENDS_LIST_RESULT;
    public static final int GAME_INVITE_FRIEND = SocketEventCenter.gameFriendGameInviteRequest;
    public static final int GAME_LEVEL = 1108;
    public static final int GAME_MAGIC_EMOJI = 1109;
    /**
     * This and the next two constants equal messengerRequest, 1516. So do MESSENGER_MSG,
     * REQUEST_FLOWER_AND_GIFT, REQUEST_GIFT_LIST, gameMessenger and gameMessengerEvent, giving
     * nine names for one id, counting the target.
     */
    public static final int GAME_MESSENGER = SocketEventCenter.messengerRequest;
    public static final int GAME_MESSENGER_EVENT = SocketEventCenter.messengerRequest;
    public static final int GAME_MESSENGER_REQUEST = SocketEventCenter.messengerRequest;
    public static final int GAME_MSG = 1113;
    public static final int GAME_MSG_EVENT = SocketEventCenter.newGameMsg;
    public static final int GAME_POPUP = 1116;
    public static final int GAME_RESULT = 1117;
    public static final int GAME_RESULT_DIALOG_SHOWN = 1118;
    public static final int GAME_RESULT_DISMISS = 1119;
    public static final int GAME_ROOM_CHAT_HISTORY_LOADED = SocketEventCenter.gameRoomSingleChatLoadHistoryMsgResult;
    public static final int GAME_ROOM_CHAT_INIT_LOADED = SocketEventCenter.gameRoomSingleChatLoadMsgResult;
    public static final int GAME_ROOM_CHAT_INIT_SYNCED = SocketEventCenter.gameRoomSingleChatMsgRefreshResult;
    public static final int GAME_ROOM_SINGLE_CHAT_MSG = SocketEventCenter.gameRoomSingleChatMsgResend;
    public static final int GAME_ROOM_SINGLE_CHAT_USER_UPDATE = 1124;
    public static final int GAME_SEAT_GUIDE_TIP_CLICK = 1125;
    public static final int GAME_SENSITIVE_MSG = 1126;
    public static final int GAME_SOCKET_EVENT = 1127;
    public static final int GAME_STATUS_EVENT = 1128;
    public static final int GAME_UPGRADE_DIALOG_DISMISS = 1129;
    public static final int GAME_UPGRADE_DIALOG_SHOW = 1130;
    public static final int GAME_VIEWER_USER_CLICK = SocketEventCenter.showUserInfoInRoom;
    public static final int GIFT_ANIM_POSITION = 1133;
    public static final int GIFT_CHECK_RESULT = 1134;
    public static final int GIFT_CHECK_USER = 1135;
    public static final int GIFT_COUNT_CHANGED = 1136;
    public static final int GIFT_DIALOG_SHOWN = SocketEventCenter.giftListCacheRequest;
    public static final int GIFT_GUIDE_HIDE = 1138;
    public static final int GIFT_GUIDE_LOCATION = 1139;
    public static final int GIFT_ITEM_CLICK = SocketEventCenter.GIFT_SELECTED;
    public static final int GIFT_LIST_CACHE_RESULT = 1141;
    public static final int GIFT_LIST_UPDATED = SocketEventCenter.GIFT_LIST_CACHE_RESULT;
    public static final int GIFT_PANEL_CLICK = 1143;
    public static final int GIFT_SELECTED = 1144;
    public static final int GIFT_WALL = 1145;
    public static final int GIFT_WALL_UPDATE = 1146;
    public static final int GIVE_ENABLED_CHANGED = 1147;
    public static final int GIVE_FLOWER = SocketEventCenter.giveFlowerRequest;
    public static final int GIVE_FLOWER_RESULT = 1149;
    public static final int GIVE_GIFT_ENABLED = SocketEventCenter.killGameGiftStateChanged;
    public static final int GIVE_GIFT_RESULT = 1151;
    public static final int GIVE_GIFT_TO_USER = 1152;
    public static final int GLOBAL_VOICE_BROADCAST = 1153;
    /**
     * Equals blackStoreBuyRequest, 1434, like blackStorePurchase. buyGoods instead resolves to
     * blackStreetMsgRequest, 1436.
     */
    public static final int GOODS_COIN_PAY_EVENT = SocketEventCenter.blackStoreBuyRequest;
    public static final int GROUP_CHAT_ROOM = 1155;
    public static final int GROUP_CHAT_ROOM_UPDATE = 1156;
    public static final int GUARD_FRIEND_GAME_COIN = SocketEventCenter.buyAndGiveShieldRequest;
    public static final int GUARD_FRIEND_REQUEST = 1158;
    public static final int GUARD_FRIEND_RESULT = 1159;
    public static final int GUARD_INFO_CHANGED = 1160;
    public static final int GUARD_LEVEL_TOO_LOW = 1161;
    public static final int GUARD_LIST_RESULT = 1162;
    /**
     * HEADFRAME_CLICK and HEADFRAME_RIGHT_CLICK point ahead to TOGGLE_HEADFRAME_LIST (1384) and
     * TOGGLE_RIGHT_HEADFRAME_LIST (1386). HEADFRAME_ENTER_CLICK is queryUserInfoWithHeadframe,
     * 1527.
     */
    public static final int HEADFRAME_CLICK = SocketEventCenter.TOGGLE_HEADFRAME_LIST;
    public static final int HEADFRAME_ENTER_CLICK = SocketEventCenter.queryUserInfoWithHeadframe;
    public static final int HEADFRAME_RIGHT_CLICK = SocketEventCenter.TOGGLE_RIGHT_HEADFRAME_LIST;
    public static final int HEADFRAME_UPDATED = 1166;
    public static final int HEART_CONFESSION = 1167;
    public static final int HOST_CHARM = 1168;
    public static final int HOST_MANOR = 1169;
    public static final int HOST_MANOR_RESULT = 1170;
    public static final int INVITE_GAME = 1171;
    public static final int INVITE_MIC = 1172;
    public static final int INVITE_MIC_RESULT = 1173;
    public static final int INVITE_SIT_DOWN = 1174;
    public static final int KEEP_WATCHING = 1175;
    public static final int KICK_ABILITY_UPDATE = 1176;
    public static final int KICK_OUT_PEOPLE_RESULT = 1177;
    /**
     * KICK_PEOPLE_FROM_ROOM and KICK_PEOPLE_RESULT both resolve to KICK_OUT_PEOPLE_RESULT, 1177,
     * declared just above.
     */
    public static final int KICK_PEOPLE_FROM_ROOM = SocketEventCenter.KICK_OUT_PEOPLE_RESULT;
    public static final int KICK_PEOPLE_REQUEST = SocketEventCenter.kickOutPeopleRequest;
    public static final int KICK_PEOPLE_RESULT = SocketEventCenter.KICK_OUT_PEOPLE_RESULT;
    public static final int KICK_USER = 1181;
    /**
     * Equals GIFT_CHECK_RESULT, 1134, as does kickResult. KICK_USER_CLICK and kickPeopleSuccess
     * equal GIFT_CHECK_USER, 1135. A listener registered under a GIFT_CHECK_* name therefore also
     * receives posts made under these kick names, and only args can tell them apart.
     */
    public static final int KICK_USER_ALLOWED_RESULT = SocketEventCenter.GIFT_CHECK_RESULT;
    /**
     * Two hops: gameRoomUserStatusResult is itself defined as gameRoomUserSeatAndPlaying, so this
     * is 1473. It is not the 1475 of gameRoomUserStatusRequest, which KICK_USER_CLICK_IN_GAME and
     * kickPeopleConfirm use.
     */
    public static final int KICK_USER_CHECK_RESULT = SocketEventCenter.gameRoomUserStatusResult;
    public static final int KICK_USER_CLICK = SocketEventCenter.GIFT_CHECK_USER;
    public static final int KICK_USER_CLICK_IN_GAME = SocketEventCenter.gameRoomUserStatusRequest;
    public static final int KILL_GAME_BUY_PRODUCT = SocketEventCenter.killGameBuyProductRequest;
    public static final int KILL_GAME_BUY_PRODUCT_RESULT = 1187;
    public static final int KILL_GAME_MSG_PRIMARY_CLICK = SocketEventCenter.killGameEndResult;
    public static final int KILL_GAME_MSG_SECONDARY_CLICK = SocketEventCenter.killGameVoteResult;
    public static final int KILL_GAME_PRODUCT_LIST_RESULT = 1190;
    public static final int KILL_GIFT_CLICK = SocketEventCenter.killGameShowGiftDialog;
    public static final int KILL_STORE_CLICK = SocketEventCenter.showKillGameProductList;
    public static final int LEAVE_AUDIO_SEAT = SocketEventCenter.leaveSeatRequest;
    public static final int LEAVE_ROOM = 1195;
    public static final int LEAVE_SEAT = SocketEventCenter.leaveSeatRequest;
    public static final int LEVEL_GAME = 1197;
    public static final int LEVEL_GAME_SETTLEMENT = 1198;
    public static final int LIAR_TIP_EVENT = 1199;
    /**
     * Refers ahead to LINK_VOICE_UPDATE, declared next, so both are 1201. liveLinkVoiceLevel,
     * declared later with a simple name, also ends at 1201.
     */
    public static final int LINK_VOICE_LEVEL = SocketEventCenter.LINK_VOICE_UPDATE;
    public static final int LINK_VOICE_UPDATE = 1201;
    public static final int LIVE_QUALITY_TIP = 1202;
    /**
     * 1203 is also reached through ZEGO_LOGIN_STREAM_UPDATE, liveZegoLoginSuccess,
     * ZEGO_PLAY_STREAMS and MIC_UP. A listener for any of these five names is called for a post
     * under any other.
     */
    public static final int LIVE_ZEGO_PLAY_STREAM_INFOS = 1203;
    public static final int LOBBY_SCROLL_MSG = 1206;
    public static final int LOCAL_STICKER = 1207;
    public static final int LUCKY_GIFT = 1208;
    public static final int MAGIC_EMOJI = 1209;
    public static final int MAGIC_EMOJI_RESULT = 1210;
    public static final int MEDAL_UPDATE = 1211;
    public static final int MESSAGE_LONG_PRESS = SocketEventCenter.chatMsgWithdrawOpt;
    public static final int MESSENGER_MSG = SocketEventCenter.messengerRequest;
    public static final int MIC_CLOSE = 1214;
    /**
     * ZEGO_MIC_ERROR and livePushMicRecordFail both copy this 1216, so they are the same event as
     * MIC_NO_PERMISSION.
     */
    public static final int MIC_NO_PERMISSION = 1216;
    public static final int MIC_OFF = 1217;
    public static final int MIC_STATUS_NTY = 1218;
    public static final int MINE_GAME = 1220;
    public static final int MODIFY_RELATION = SocketEventCenter.gameUserRelationModifyRequest;
    public static final int MSG_EVENT = 1222;
    public static final int NAMEPLATE_CHANGE = SocketEventCenter.NAMEPLATE_CHANGED;
    public static final int NAMEPLATE_CHANGED = 1226;
    public static final int NAMEPLATE_WEAR = SocketEventCenter.updateNameplateRequest;
    public static final int NAME_STREAMER_CHANGE = SocketEventCenter.NAME_STREAMER_CHANGED;
    public static final int NAME_STREAMER_CHANGED = 1229;
    public static final int NAME_STREAMER_COLOR_CHANGE = SocketEventCenter.NAME_STREAMER_CHANGED;
    public static final int NEW_MONOPOLY_FETCH_QRCODE = SocketEventCenter.monopolyQrCodeRequest;
    public static final int NEW_MONOPOLY_START_GAME = SocketEventCenter.monopolyGameStartRequest;
    public static final int NOTICE_MARQUEE = 1233;
    public static final int OPEN_CHAT = 1234;
    public static final int OPEN_TOP_SHOW = SocketEventCenter.topShowRewardRequest;
    public static final int OPEN_VIP_DETAIL = 1236;
    public static final int OPEN_WEAPON_STORE = SocketEventCenter.toWeaponPage;
    public static final int PAY_CANCEL_EVENT = 1238;
    public static final int PAY_CONSUME_EVENT = SocketEventCenter.payRechargeRequest;
    /**
     * Resolves ahead to PAY_ORDER_CREATE_RESULT, 1243. payCreateOrderResult, near the end, takes
     * one more hop through this constant to the same 1243.
     */
    public static final int PAY_CREATE_ORDER_RESULT = SocketEventCenter.PAY_ORDER_CREATE_RESULT;
    public static final int PAY_LOADING = 1241;
    public static final int PAY_LOADING_EVENT = 1242;
    public static final int PAY_ORDER_CREATE_RESULT = 1243;
    /**
     * Equals RECHARGE_LIST_RESULT, 1269. The similarly named payProductListResult near the end is
     * PAY_PRODUCT_RESULT, 1245, so these two names are different events.
     */
    public static final int PAY_PRODUCT_LIST_RESULT = SocketEventCenter.RECHARGE_LIST_RESULT;
    public static final int PAY_PRODUCT_RESULT = 1245;
    public static final int PAY_RECHARGE_RESULT = 1246;
    public static final int PAY_RESULT = 1247;
    public static final int PEER_INFO = SocketEventCenter.gameUserRelationRequest;
    public static final int PING_PONG_GAME = 1249;
    public static final int PLANE_GIFT = 1250;
    public static final int POLICE_COMPLAINED = 1251;
    public static final int POLICE_PAGE_CLOSE = 1252;
    public static final int POLICE_PRIVILEGE_DISMISS = 1253;
    public static final int POLICE_PRIVILEGE_LOST = 1254;
    public static final int POLICE_PRIVILEGE_RESULT = 1255;
    public static final int POLICE_PRIVILEGE_UPDATE = 1256;
    public static final int POLISH_RESULT = 1257;
    public static final int PRESENT_FLOWER_CLICK = SocketEventCenter.requestFlowerRequest;
    public static final int PRESENT_GIFT_CLICK = SocketEventCenter.showGiveGiftDialog;
    public static final int PRIVILEGE_PROMPT_DISMISS = 1260;
    public static final int PRODUCT_LIST_REQUEST = SocketEventCenter.killGameProductListRequest;
    public static final int PRODUCT_LIST_RESULT = SocketEventCenter.KILL_GAME_PRODUCT_LIST_RESULT;
    public static final int PUBLIC_SCREEN_DISABLED = 1263;
    public static final int PURCHASE_SETUP_FAILED = 1264;
    public static final int QUARTER_VIP_LEVEL_CHANGE = 1265;
    public static final int QUERY_FLOWER_GUIDE_STATE = 1266;
    public static final int RANKING = 1267;
    public static final int REBIRTH_MODE = 1268;
    public static final int RECHARGE_LIST_RESULT = 1269;
    public static final int RED_PACKET_GRAB = 1270;
    public static final int RED_PACKET_RESULT = 1271;
    public static final int REFRESH_COINS = 1272;
    public static final int REFRESH_MSG = 1273;
    public static final int REFRESH_ROOM_INFO = 1274;
    public static final int REFUSE_RECHARGE = 1275;
    public static final int RELATION_APPLY = SocketEventCenter.gameUserRelationModifyRequest;
    /**
     * RELATION_GET_REQUEST and PEER_INFO both equal gameUserRelationRequest, 1480. The result
     * side, RELATION_GET_RESULT, is USER_RELATION_RESULT, 1409.
     */
    public static final int RELATION_GET_REQUEST = SocketEventCenter.gameUserRelationRequest;
    public static final int RELATION_GET_RESULT = SocketEventCenter.USER_RELATION_RESULT;
    public static final int RELATION_MODIFY_REQUEST = SocketEventCenter.gameUserRelationModifyRequest;
    public static final int RELATION_MODIFY_RESULT = SocketEventCenter.USER_RELATION_MODIFY_RESULT;
    public static final int RELATION_REFRESH = 1281;
    public static final int REPORT_BUDDY_EVENT = 1282;
    public static final int REPORT_USER = SocketEventCenter.reportProfileCard;
    public static final int REQUEST_FLOWER_AND_GIFT = SocketEventCenter.messengerRequest;
    public static final int REQUEST_GIFT_LIST = SocketEventCenter.messengerRequest;
    public static final int REQUEST_PAY_PRODUCT_LIST = SocketEventCenter.rechargeListRequest;
    public static final int REQUEST_RELATION_MODIFY = SocketEventCenter.gameUserRelationModifyRequest;
    public static final int REQUEST_USER_INFO_IN_ROOM = 1288;
    public static final int REQUEST_USER_SOCIAL_STATUS = SocketEventCenter.gameRoomUserSocialStatusRequest;
    public static final int RESET_GIFT_GUIDE = SocketEventCenter.reportShowGiftGuide;
    public static final int RESET_SENSITIVE_EVENT = 1291;
    public static final int RESULT_DIALOG_SHOWN = 1292;
    public static final int RETRY_GIVE_FLOWER = 1293;
    public static final int ROOM_ACTIVITY = 1294;
    public static final int ROOM_ACTIVITY_RESULT = 1295;
    public static final int ROOM_BACKGROUND = 1296;
    public static final int ROOM_BANNED = 1297;
    public static final int ROOM_ENTRANCE = 1298;
    public static final int ROOM_FLAG = 1299;
    public static final int ROOM_FLAG_CLEAR = 1300;
    public static final int ROOM_FLAG_UPDATE = 1301;
    public static final int ROOM_GIFT = 1302;
    public static final int ROOM_GIFT_COMBO = 1303;
    public static final int ROOM_INTERACTION = 1304;
    public static final int ROOM_KICKED = 1305;
    public static final int ROOM_LOTTERY = 1306;
    public static final int ROOM_LOTTERY_RESULT = 1307;
    public static final int ROOM_MODE_CHANGE = 1308;
    public static final int ROOM_NOTICE = 1312;
    public static final int ROOM_RED_PACKET = 1313;
    public static final int ROOM_REWARD = 1314;
    public static final int ROOM_STICKER_DOWNLOAD = 1315;
    public static final int ROOM_TASK = 1316;
    public static final int ROOM_TASK_RESULT = 1317;
    public static final int ROOM_TEXT = 1318;
    public static final int ROOM_THEME = 1319;
    public static final int ROOM_TOPIC = 1320;
    public static final int ROSE_GIFT = 1321;
    public static final int ROSE_ROOM_BARRAGE = 1322;
    public static final int ROSE_ROOM_TEXT = 1323;
    public static final int ROSE_ROOM_WEALTH = 1324;
    public static final int ROSE_ROOM_WORDS = 1325;
    public static final int SEAT_AUDIO_STATUS = 1326;
    public static final int SEAT_DOWN_NTY = 1327;
    public static final int SEAT_STATUS_NTY = 1330;
    public static final int SEAT_USER_ADDED = 1331;
    public static final int SEAT_USER_REMOVED = 1332;
    public static final int SEAT_USER_UPDATED = 1333;
    /**
     * SEND_CONTINUOUS_GIFT and giftPurchase equal giveGiftJsonRequest, 1487.
     */
    public static final int SEND_CONTINUOUS_GIFT = SocketEventCenter.giveGiftJsonRequest;
    /**
     * SEND_GIFT and friendRequest both equal giveGiftRequest, 1488. This is adjacent to the 1487
     * of SEND_CONTINUOUS_GIFT but a separate id.
     */
    public static final int SEND_GIFT = SocketEventCenter.giveGiftRequest;
    /**
     * SEND_MESSAGE and SENSITIVE_WORDS_TIP both equal reportUserChat, 1542, so one post reaches
     * listeners registered under either name.
     */
    public static final int SEND_MESSAGE = SocketEventCenter.reportUserChat;
    public static final int SEND_STICKER = 1337;
    public static final int SENSITIVE_WORDS_TIP = SocketEventCenter.reportUserChat;
    public static final int SENSITIVE_WORDS_TIPS_SHOWN = 1340;
    public static final int SET_HEADFRAME = SocketEventCenter.setHeadframeRequest;
    public static final int SET_HEADFRAME_RESULT = 1342;
    public static final int SHAKE_GAME = 1343;
    public static final int SHARE_PLATFORM_CLICK = 1344;
    public static final int SHARE_PLATFORM_EVENT = 1345;
    public static final int SHIELD_CLICK = 1346;
    /**
     * SHIELD_EQUIP and SHIELD_EQUIP_REQUEST both equal equipmentShieldRequest, 1449.
     * SHIELD_LIST_REQUEST and SHIELD_LIST_RESULT map to guardListRequest (1490) and
     * GUARD_LIST_RESULT (1162).
     */
    public static final int SHIELD_EQUIP = SocketEventCenter.equipmentShieldRequest;
    public static final int SHIELD_EQUIP_REQUEST = SocketEventCenter.equipmentShieldRequest;
    public static final int SHIELD_EQUIP_RESULT = SocketEventCenter.EQUIPMENT_SHIELD_RESULT;
    public static final int SHIELD_LIST_REQUEST = SocketEventCenter.guardListRequest;
    public static final int SHIELD_LIST_RESULT = SocketEventCenter.GUARD_LIST_RESULT;
    public static final int SHIELD_USER_CLICK = SocketEventCenter.USER_SHIELD_CHANGED;
    public static final int SHIELD_VIEW_CLICK = 1353;
    public static final int SHOW_BUY_SHIELD = 1354;
    public static final int SHOW_FLOWER_GUIDE = 1355;
    /**
     * Equals gameInviteCheck, 1455. FORWARD_MSG is chatMsgWithdraw (1444), a different id, so
     * these two names do not reach each other's listeners.
     */
    public static final int SHOW_FORWARD = SocketEventCenter.gameInviteCheck;
    public static final int SHOW_GIFT_GUIDE = 1357;
    public static final int SINGLE_CHAT_HISTORY_RESULT = SocketEventCenter.gameRoomSingleChatLoadHistoryMsgResult;
    public static final int SINGLE_CHAT_INIT = SocketEventCenter.gameRoomSingleChatLoadMsg;
    public static final int SINGLE_CHAT_INIT_RESULT = SocketEventCenter.gameRoomSingleChatLoadMsgResult;
    public static final int SINGLE_CHAT_LOAD_HISTORY = SocketEventCenter.gameRoomSingleChatLoadHistoryMsg;
    public static final int SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT = SocketEventCenter.gameRoomSingleChatLoadHistoryMsgResult;
    public static final int SINGLE_CHAT_LOAD_MSG_RESULT = SocketEventCenter.gameRoomSingleChatLoadMsgResult;
    public static final int SINGLE_CHAT_MSG_REFRESH_RESULT = SocketEventCenter.gameRoomSingleChatMsgRefreshResult;
    public static final int SINGLE_CHAT_PAUSE = SocketEventCenter.gameRoomSingleChatOnPause;
    public static final int SINGLE_CHAT_RELOAD = SocketEventCenter.gameRoomSingleChatMsgRefresh;
    public static final int SINGLE_CHAT_RELOAD_RESULT = SocketEventCenter.gameRoomSingleChatMsgRefreshResult;
    public static final int SINGLE_CHAT_RESEND = SocketEventCenter.gameRoomSingleChatMsgResend;
    public static final int SINGLE_CHAT_RESUME = SocketEventCenter.gameRoomSingleChatOnResume;
    public static final int START_PRODUCT_PAY = SocketEventCenter.rechargeVipRequest;
    public static final int STATUS = 1372;
    public static final int STICKER_BUTTON = 1373;
    public static final int STOP_COMBO = SocketEventCenter.giveGiftComboEnd;
    public static final int SWITCH_MIC = 1376;
    /**
     * SYSTEM_MSG_CLICK, VIEW_FRIEND_REQUEST and declineFriendApply all equal friendApplyHandled,
     * 1452.
     */
    public static final int SYSTEM_MSG_CLICK = SocketEventCenter.friendApplyHandled;
    public static final int TAG_UPDATE = 1378;
    public static final int TEAM_CHANGE = 1379;
    public static final int TEAM_UPDATE = 1380;
    public static final int THUMB_GAME_RESULT = 1381;
    public static final int TITLE_UPDATE = 1382;
    public static final int TOGGLE_BLOCK_USER = SocketEventCenter.USER_SHIELD_CHANGED;
    public static final int TOGGLE_HEADFRAME_LIST = 1384;
    public static final int TOGGLE_NAMEPLATE_LIST = 1385;
    public static final int TOGGLE_RIGHT_HEADFRAME_LIST = 1386;
    /**
     * TOPSHOW_FID_UPDATED and TOPSHOW_GIFT_RECEIVED both equal TOP_SHOW_CHANGED, 1392.
     * TOPSHOW_GIFT_SELECTED, below, is topshowGiftResult, 1557.
     */
    public static final int TOPSHOW_FID_UPDATED = SocketEventCenter.TOP_SHOW_CHANGED;
    public static final int TOPSHOW_GIFT_RECEIVED = SocketEventCenter.TOP_SHOW_CHANGED;
    public static final int TOPSHOW_GIFT_RESULT_ACK = 1389;
    public static final int TOPSHOW_GIFT_SELECTED = SocketEventCenter.topshowGiftResult;
    public static final int TOP_MSG_CLICK = SocketEventCenter.topTopMsgClick;
    public static final int TOP_SHOW_CHANGED = 1392;
    public static final int TRUTH_DISPLAY = 1393;
    public static final int UNFOLLOW = 1394;
    public static final int UNLOCK_GIVE_GIFT_CONFIRMED = 1395;
    public static final int UPDATE_PROFILE_RESULT = 1396;
    public static final int USER_COINS_UPDATE = 1397;
    public static final int USER_COIN_CHANGE = 1398;
    public static final int USER_INFO_IN_ROOM_RESULT = 1399;
    public static final int USER_INFO_QUERY = SocketEventCenter.isInRoomRequest;
    public static final int USER_INFO_RESULT = SocketEventCenter.isInRoomResult;
    public static final int USER_NOT_COMMUNITY_POLICE = 1403;
    /**
     * USER_PROFILE_REQUEST is userUpdateProfileRequest, 1563, and USER_PROFILE_RESULT is
     * UPDATE_PROFILE_RESULT, 1396. USER_PROFILE_UPDATE is a third, separate id, 1407.
     */
    public static final int USER_PROFILE_REQUEST = SocketEventCenter.userUpdateProfileRequest;
    public static final int USER_PROFILE_RESULT = SocketEventCenter.UPDATE_PROFILE_RESULT;
    public static final int USER_PROFILE_UPDATE = 1407;
    public static final int USER_RELATION_MODIFY_RESULT = 1408;
    public static final int USER_RELATION_RESULT = 1409;
    public static final int USER_SHIELD_CHANGED = 1410;
    public static final int USER_SOCIAL_STATUS_RESULT = 1411;
    public static final int VIEW_FRIEND_REQUEST = SocketEventCenter.friendApplyHandled;
    public static final int VIP_UPGRADE_NO_PRODUCT = 1413;
    public static final int VIP_UPGRADE_SUCCESS = 1414;
    public static final int WEAPON_BUY_EVENT = SocketEventCenter.buyShieldRequest;
    public static final int WEAPON_GAME = 1416;
    public static final int WHEEL_GAME = 1417;
    public static final int WHEEL_GAME_RESULT = 1418;
    public static final int WINNING_NOTICE = 1419;
    public static final int WORTH_CHANGE_NOTICE = 1420;
    public static final int ZEGO_LIVE_EVENT_STREAM = 1421;
    /**
     * Unlike the earlier aliases, this one uses a simple name. That compiles because
     * LIVE_ZEGO_PLAY_STREAM_INFOS is declared above; an unqualified reference to a constant
     * declared later would not compile.
     */
    public static final int ZEGO_LOGIN_STREAM_UPDATE = LIVE_ZEGO_PLAY_STREAM_INFOS;
    public static final int ZEGO_MIC_ERROR = MIC_NO_PERMISSION;
    public static final int ZEGO_PLAY_STREAM_BROKEN = 1425;
    public static final int ZEGO_PUBLISH_FAILED = 1426;
    public static final int ZEGO_RECONNECT_LOGIN_SUCCESS = 1427;
    /**
     * ZEGO_RELOGIN_SUCCESS and liveZegoReconnectSuccess both copy 1427.
     */
    public static final int ZEGO_RELOGIN_SUCCESS = ZEGO_RECONNECT_LOGIN_SUCCESS;
    public static final int ZEGO_ROOM_DISCONNECT = 1429;
    public static final int ZEGO_STREAM_ADDED = 1430;
    public static final int ZEGO_STREAM_DELETED = 1431;
    /**
     * Forward reference to acceptFriendRequest in the alias block at the end. That constant is
     * ACCEPT_FRIEND_REQUEST, so this ends at 1001.
     */
    public static final int acceptFriendApply = SocketEventCenter.acceptFriendRequest;
    public static final int balanceSufficient = 1433;
    public static final int blackStoreBuyRequest = 1434;
    public static final int blackStorePurchase = SocketEventCenter.blackStoreBuyRequest;
    public static final int blackStreetMsgRequest = 1436;
    public static final int blockAndReportRequest = 1437;
    public static final int buyAndGiveShieldRequest = 1438;
    public static final int buyGoods = SocketEventCenter.blackStreetMsgRequest;
    public static final int buyShieldIfAffordable = 1440;
    public static final int buyShieldRequest = 1441;
    public static final int chatListRefresh = 1442;
    public static final int chatListUpdate = 1443;
    public static final int chatMsgWithdraw = 1444;
    public static final int chatMsgWithdrawOpt = 1445;
    public static final int coinBalanceChange = 1446;
    public static final int declineFriendApply = SocketEventCenter.friendApplyHandled;
    public static final int downloadStickerRequest = 1448;
    public static final int equipmentShieldRequest = 1449;
    public static final int exitGameRoom = 1450;
    public static final int flowerPurchase = SocketEventCenter.RETRY_GIVE_FLOWER;
    public static final int friendApplyHandled = 1452;
    public static final int friendRequest = SocketEventCenter.giveGiftRequest;
    public static final int gameFriendGameInviteRequest = 1454;
    public static final int gameInviteCheck = 1455;
    public static final int gameMsgReceived = 1456;
    public static final int gameRoomLoadConvList = 1457;
    /**
     * gameRoomPay and GAME_COIN_PAY both equal payStart, 1525.
     */
    public static final int gameRoomPay = SocketEventCenter.payStart;
    public static final int gameRoomSingleChatDestroyed = 1459;
    public static final int gameRoomSingleChatLoadHistoryMsg = 1460;
    public static final int gameRoomSingleChatLoadHistoryMsgResult = 1461;
    public static final int gameRoomSingleChatLoadMsg = 1462;
    public static final int gameRoomSingleChatLoadMsgResult = 1463;
    public static final int gameRoomSingleChatMsgRefresh = 1464;
    public static final int gameRoomSingleChatMsgRefreshResult = 1465;
    public static final int gameRoomSingleChatMsgResend = 1466;
    public static final int gameRoomSingleChatOnPause = 1467;
    public static final int gameRoomSingleChatOnResume = 1468;
    public static final int gameRoomSingleChatPause = SocketEventCenter.gameRoomSingleChatOnPause;
    public static final int gameRoomSingleChatSaveCache = SocketEventCenter.gameRoomSingleChatOnResume;
    public static final int gameRoomStatusRequest = 1471;
    public static final int gameRoomStatusResult = 1472;
    public static final int gameRoomUserSeatAndPlaying = 1473;
    public static final int gameRoomUserSocialStatusRequest = 1474;
    public static final int gameRoomUserStatusRequest = 1475;
    /**
     * This request/result pair is not consecutive: the result points back to
     * gameRoomUserSeatAndPlaying, 1473, two below the request's 1475.
     */
    public static final int gameRoomUserStatusResult = SocketEventCenter.gameRoomUserSeatAndPlaying;
    public static final int gameStartedForViewer = 1477;
    public static final int gameUserInfoRequest = 1478;
    public static final int gameUserRelationModifyRequest = 1479;
    public static final int gameUserRelationRequest = 1480;
    public static final int garageTipsHasShow = 1481;
    public static final int getFreeGiftRequest = 1482;
    public static final int giftListCacheRequest = 1483;
    public static final int giftPurchase = SocketEventCenter.giveGiftJsonRequest;
    public static final int giveFlowerRequest = 1485;
    public static final int giveGiftComboEnd = 1486;
    public static final int giveGiftJsonRequest = 1487;
    public static final int giveGiftRequest = 1488;
    public static final int greetNewFriend = 1489;
    public static final int guardListRequest = 1490;
    public static final int guardPurchase = SocketEventCenter.GUARD_FRIEND_REQUEST;
    public static final int isInRoomRequest = 1492;
    public static final int isInRoomResult = 1493;
    public static final int kickOutPeopleForbidden = SocketEventCenter.CANNOT_KICK_NOTIFY;
    public static final int kickOutPeopleRequest = 1495;
    public static final int kickPeopleConfirm = SocketEventCenter.gameRoomUserStatusRequest;
    public static final int kickPeopleSuccess = SocketEventCenter.GIFT_CHECK_USER;
    public static final int kickResult = SocketEventCenter.GIFT_CHECK_RESULT;
    public static final int kickedOutFromRoom = 1499;
    public static final int killGameBuyProductRequest = 1500;
    public static final int killGameEndResult = 1501;
    public static final int killGameGiftStateChanged = 1502;
    public static final int killGameGiveGiftStatusRequest = 1503;
    public static final int killGameNtyHandled = 1504;
    /**
     * Equals COINS_UPDATED, 1045.
     */
    public static final int killGameOnlyCharge = SocketEventCenter.COINS_UPDATED;
    public static final int killGameOpenSingleChat = 1506;
    public static final int killGameProductListRequest = 1507;
    public static final int killGameProductPurchase = SocketEventCenter.PAY_RESULT;
    public static final int killGameShowGiftDialog = 1509;
    public static final int killGameVoteResult = 1510;
    public static final int leaveSeatRequest = 1511;
    public static final int liveLinkVoiceLevel = LINK_VOICE_UPDATE;
    public static final int livePushMicRecordFail = MIC_NO_PERMISSION;
    public static final int liveZegoLoginSuccess = LIVE_ZEGO_PLAY_STREAM_INFOS;
    public static final int liveZegoReconnectSuccess = ZEGO_RECONNECT_LOGIN_SUCCESS;
    public static final int messengerRequest = 1516;
    public static final int monopolyGameStartRequest = 1517;
    public static final int monopolyQrCodeRequest = 1518;
    public static final int msgSendFailed = 1519;
    public static final int msgSendSuccess = 1520;
    public static final int newGameMsg = 1521;
    public static final int openSingleChat = 1522;
    public static final int payProductListRequest = 1523;
    public static final int payRechargeRequest = 1524;
    public static final int payStart = 1525;
    public static final int queryUserInfoInRoom = 1526;
    public static final int queryUserInfoWithHeadframe = 1527;
    public static final int rechargeListRequest = 1528;
    public static final int rechargeSuccess = 1529;
    public static final int rechargeVipRequest = 1530;
    public static final int refreshGameMsg = 1531;
    public static final int removeBlacklistRequest = 1532;
    public static final int removeFlowerGuideUser = 1533;
    public static final int reportChargePosition = 1534;
    public static final int reportGuideAddFriend = 1535;
    public static final int reportOutRoom = 1536;
    public static final int reportProfileCard = 1537;
    public static final int reportSharePlatformClick = 1538;
    public static final int reportShowFlowerGuide = 1539;
    public static final int reportShowGiftGuide = 1540;
    public static final int reportStealingNumber = 1541;
    public static final int reportUserChat = 1542;
    public static final int requestFlowerRequest = 1543;
    public static final int seatUpRequest = 1544;
    /**
     * Equals greetNewFriend, 1489.
     */
    public static final int sendStringLong = SocketEventCenter.greetNewFriend;
    public static final int setHeadframeRequest = 1546;
    public static final int showGiveGiftDialog = 1547;
    public static final int showKillGameProductList = 1548;
    /**
     * Simple-name alias of GAME_SEAT_GUIDE_TIP_CLICK, 1125.
     */
    public static final int showMicTip = GAME_SEAT_GUIDE_TIP_CLICK;
    public static final int showUserInfoInRoom = 1550;
    public static final int smallCoinPurchase = 1551;
    public static final int toVipDetail = 1552;
    public static final int toWeaponPage = 1553;
    public static final int topShowRewardRefresh = 1554;
    public static final int topShowRewardRequest = 1555;
    public static final int topTopMsgClick = 1556;
    public static final int topshowGiftResult = 1557;
    public static final int updateFreeGift = 1558;
    public static final int updateMyTopshow = 1559;
    public static final int updateNameplateRequest = 1560;
    public static final int uploadLog = 1561;
    public static final int userBeingOut = 1562;
    public static final int userUpdateProfileRequest = 1563;
    /**
     * Equals buyShieldIfAffordable, 1440, not the 1441 of buyShieldRequest.
     */
    public static final int weaponPurchase = SocketEventCenter.buyShieldIfAffordable;

    // One event that callers name in more than one way.
    public static final int USER_ONLINE_STATUS = POLICE_PRIVILEGE_RESULT;
    /**
     * With USER_ONLINE_STATUS just above, three names resolve to POLICE_PRIVILEGE_RESULT, 1255,
     * and form one event with it.
     */
    public static final int AVATAR_OR_NAME_UPDATE = POLICE_PRIVILEGE_RESULT;
    public static final int USER_NAME_OR_AVATAR_UPDATE = POLICE_PRIVILEGE_RESULT;
    /**
     * MUTE_GAME_SOUND and STICKER_DOWNLOAD both equal ROOM_STICKER_DOWNLOAD, 1315.
     * downloadStickerRequest is a separate id, 1448.
     */
    public static final int MUTE_GAME_SOUND = ROOM_STICKER_DOWNLOAD;
    public static final int STICKER_DOWNLOAD = ROOM_STICKER_DOWNLOAD;
    /**
     * LEAVE_GAME and SENSITIVE_INFO_CHANGE share RESET_SENSITIVE_EVENT's 1291, which is distinct
     * from LEAVE_ROOM at 1195.
     */
    public static final int LEAVE_GAME = RESET_SENSITIVE_EVENT;
    public static final int SENSITIVE_INFO_CHANGE = RESET_SENSITIVE_EVENT;
    /**
     * FIND_SEAT, SOCKET_CONNECT_STATUS_CHANGE and CONNECTION_STATE_EVENT all equal
     * CONNECTION_CHANGED, 1050.
     */
    public static final int FIND_SEAT = CONNECTION_CHANGED;
    public static final int ZEGO_PLAY_STREAMS = LIVE_ZEGO_PLAY_STREAM_INFOS;
    public static final int MIC_UP = LIVE_ZEGO_PLAY_STREAM_INFOS;
    /**
     * msgSendFailed (1519) is reached by ROOM_MSG_SEND_FAILED, ADD_ROBOT and LIVE_SEND_MSG_ERROR.
     * msgSendSuccess (1520) is reached by ROOM_MSG_SEND_RESULT, SEAT_STAND_UP and
     * LIVE_SEND_MSG_SUCC.
     */
    public static final int ROOM_MSG_SEND_FAILED = msgSendFailed;
    public static final int ADD_ROBOT = msgSendFailed;
    public static final int ROOM_MSG_SEND_RESULT = msgSendSuccess;
    public static final int SEAT_STAND_UP = msgSendSuccess;
    /**
     * gameMsgReceived, 1456, has the most aliases in this block: ROOM_MSG_RECEIVED,
     * GAME_MSG_BROADCAST, MSG_GAME_MESSAGE, SEAT_SIT_DOWN, GAME_MSG_RECEIVED and
     * LIVE_RECEIVED_MSG. EVENT_GAME_MSG reaches it too, through ROOM_MSG_RECEIVED.
     */
    public static final int ROOM_MSG_RECEIVED = gameMsgReceived;
    public static final int GAME_MSG_BROADCAST = gameMsgReceived;
    public static final int MSG_GAME_MESSAGE = gameMsgReceived;
    public static final int SEAT_SIT_DOWN = gameMsgReceived;
    /**
     * GET_SEATS, LIVE_ZEGO_STREAM_DELETE and liveZegoStreamDelete equal ZEGO_STREAM_DELETED, 1431.
     * MIC_DOWN, LIVE_ZEGO_STREAM_ADD and liveZegoStreamAdd equal ZEGO_STREAM_ADDED, 1430.
     */
    public static final int GET_SEATS = ZEGO_STREAM_DELETED;
    public static final int MIC_DOWN = ZEGO_STREAM_ADDED;
    public static final int LIVE_ZEGO_STREAM_DELETE = ZEGO_STREAM_DELETED;
    public static final int liveZegoStreamDelete = ZEGO_STREAM_DELETED;
    public static final int LIVE_ZEGO_STREAM_ADD = ZEGO_STREAM_ADDED;
    public static final int liveZegoStreamAdd = ZEGO_STREAM_ADDED;
    public static final int SOCKET_CONNECT_STATUS_CHANGE = CONNECTION_CHANGED;
    public static final int CONNECTION_STATE_EVENT = CONNECTION_CHANGED;
    public static final int GAME_MSG_RECEIVED = gameMsgReceived;
    public static final int LIVE_RECEIVED_MSG = gameMsgReceived;
    public static final int LIVE_SEND_MSG_ERROR = msgSendFailed;
    public static final int LIVE_SEND_MSG_SUCC = msgSendSuccess;
    public static final int REPORT_AND_BLOCK_USER = blockAndReportRequest;
    public static final int REPORT_STEALING = reportStealingNumber;
    public static final int acceptFriendRequest = ACCEPT_FRIEND_REQUEST;
    public static final int gameFriendListRequest = GAME_FRIEND_LIST_REQUEST;
    public static final int gameMessenger = GAME_MESSENGER;
    public static final int gameMessengerEvent = GAME_MESSENGER_EVENT;
    public static final int payCreateOrderResult = PAY_CREATE_ORDER_RESULT;
    /**
     * Equals PAY_PRODUCT_RESULT, 1245, not the 1269 of PAY_PRODUCT_LIST_RESULT.
     */
    public static final int payProductListResult = PAY_PRODUCT_RESULT;
    public static final int payRechargeResult = PAY_RECHARGE_RESULT;
    /**
     * Two hops: RELATION_MODIFY_RESULT is USER_RELATION_MODIFY_RESULT, so this is 1408.
     */
    public static final int relationModifyResult = RELATION_MODIFY_RESULT;

    /**
     * Created eagerly during class initialization, so getInstance needs no locking and returns the
     * same object on every call. The class keeps the implicit public constructor. An instance made
     * with new has its own empty listener map, and posts through it do not reach listeners
     * registered on this one.
     */
    private static final SocketEventCenter instance = new SocketEventCenter();

    /**
     * Maps each event id to its listeners in registration order. SparseArray is not thread-safe,
     * so every read and write below runs inside synchronized (listeners), and the same lock guards
     * mainHandler creation. Lists are created on first add and stay in the map after their last
     * listener is removed, which is why deliver checks for an empty list as well as a missing one.
     */
    private final SparseArray<List<SocketEventListener>> listeners = new SparseArray<>();
    /**
     * Handler bound to the main looper, made on the first post from a background thread.
     * Main-thread posts do not use it and leave it null.
     */
    private Handler mainHandler;

    public static SocketEventCenter getInstance() {
        return instance;
    }

    /**
     * Returns this so calls chain: addListener(l, 1001).addListener(l, 1002) puts one listener on
     * two ids, and each id needs its own call. A null listener is ignored without error. A
     * listener already on that id's list is not added again, since contains uses equals, so
     * registering twice still yields one callback per post.
     */
    public SocketEventCenter addListener(SocketEventListener listener, int eventId) {
        if (listener == null) {
            return this;
        }
        synchronized (listeners) {
            // get returns null for an id never seen, so the list is created and stored before the
            // add.
            List<SocketEventListener> list = listeners.get(eventId);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventId, list);
            }
            if (!list.contains(listener)) {
                // Appending keeps registration order, which is the order in which deliver calls
                // listeners.
                list.add(listener);
            }
        }
        return this;
    }

    /**
     * An unknown id, or a listener never added, is a no-op. Because listener is typed as
     * SocketEventListener, List.remove(Object) is chosen, removing the first equal element, and
     * the emptied list stays in the map. A listener on several ids must be removed from each one
     * separately.
     */
    public SocketEventCenter removeListener(SocketEventListener listener, int eventId) {
        synchronized (listeners) {
            List<SocketEventListener> list = listeners.get(eventId);
            if (list != null) {
                list.remove(listener);
            }
        }
        return this;
    }

    /**
     * Same as addListener. register, addObserver and addMsgBroadcaster all write to the one map,
     * so a listener added through any of them is removed by any remove variant given the same id.
     */
    public SocketEventCenter register(SocketEventListener listener, int eventId) {
        return addListener(listener, eventId);
    }

    /**
     * Same as removeListener. A listener removed here during a delivery still receives that
     * delivery, because deliver iterates a copy.
     */
    public SocketEventCenter unregister(SocketEventListener listener, int eventId) {
        return removeListener(listener, eventId);
    }

    /**
     * Another name for addListener, also returning this for chaining.
     */
    public SocketEventCenter addObserver(SocketEventListener listener, int eventId) {
        return addListener(listener, eventId);
    }

    public SocketEventCenter removeObserver(SocketEventListener listener, int eventId) {
        return removeListener(listener, eventId);
    }

    /**
     * Another name for addListener; the word broadcaster does not change behaviour.
     */
    public SocketEventCenter addMsgBroadcaster(SocketEventListener listener, int eventId) {
        return addListener(listener, eventId);
    }

    public SocketEventCenter removeMsgBroadcaster(SocketEventListener listener, int eventId) {
        return removeListener(listener, eventId);
    }

    /**
     * Calls every listener of eventId with args, on the main thread. A listener added or removed
     * while the event is delivered takes effect from the next post.
     */
    public void postEvent(final int eventId, final Object... args) {
        // On the main thread the listeners run synchronously, before postEvent returns. A listener
        // that posts again from its callback triggers a nested delivery, which finishes before the
        // outer loop moves on to the next listener.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(eventId, args);
            return;
        }
        // Lazy creation happens under the map's lock so that two background threads posting at
        // once do not each build a Handler.
        synchronized (listeners) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // From a background thread, postEvent returns at once and the Runnable is queued on the
        // main looper; posts from one thread run in the order made. The listener list is looked up
        // when the Runnable runs, so a listener registered between the post and the delivery
        // receives the event. args is the caller's array itself, so changing its elements after
        // the call changes what listeners see.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(eventId, args);
            }
        });
    }

    /**
     * Copies the list under the lock and calls listeners after releasing it. A callback can then
     * add or remove listeners without a ConcurrentModificationException, and other threads can
     * register while callbacks run. Example: listeners [A, B] on 1001, and A removes B in its
     * callback. B is still called for this event because the copy was taken first, and it is
     * skipped from the next post on.
     */
    private void deliver(int eventId, Object[] args) {
        List<SocketEventListener> copy;
        synchronized (listeners) {
            List<SocketEventListener> list = listeners.get(eventId);
            // With nothing registered, or every listener removed, the event is dropped with no
            // effect.
            if (list == null || list.isEmpty()) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        // A listener that throws ends the loop, so later listeners in the copy miss this event.
        // The exception reaches the postEvent caller on the main thread, or the main looper for a
        // queued post.
        for (SocketEventListener listener : copy) {
            listener.onReceiveMsgBroadcast(eventId, args);
        }
    }

    /**
     * sendEvent and the eight methods after it are pure aliases of postEvent, with the same
     * threading: synchronous on the main thread, queued otherwise.
     */
    public void sendEvent(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    /**
     * This class's own method, unrelated to the Handler.post used inside postEvent.
     */
    public void post(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    public void send(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    /**
     * Despite the name, delivery goes only to this process's listeners registered for the id; no
     * Android broadcast is involved.
     */
    public void sendBroadcast(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    /**
     * The name matches the listener callback onReceiveMsgBroadcast, which is where these args
     * arrive.
     */
    public void sendMsgBroadcast(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    /**
     * Takes no Android Message; the args go straight through to the listeners.
     */
    public void sendMessage(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    public void push(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    public void notifyEvent(int eventId, Object... args) {
        postEvent(eventId, args);
    }

    /**
     * Like the other posting aliases it returns void, so unlike the registration methods it cannot
     * be chained.
     */
    public void dispatch(int eventId, Object... args) {
        postEvent(eventId, args);
    }
}
