/*
 * Turns in-app deep links into navigation, and builds links in the same format. handleUrl matches
 * a link's path, ignoring case, against a fixed set of routes. It pulls ids and share data from
 * the query through small parse helpers that fall back to 0 or an empty string, writes some of
 * that data into DeepLinkState static fields, and then opens the matching screen.
 * isSupportedGameLink, getGameTypeFromLink and getGuideTypeFromLink inspect a link without
 * navigating. The build methods produce links under one fixed scheme and host that these same
 * routes accept, and the remaining getters pick web page addresses by language or server.
 */
package com.game.sys;

import android.app.Activity;
import android.net.Uri;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.model.GoodsType;
import com.game.model.goods.TopshowClassificationIdEnum;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.activity.RamadanSendCoinActivity;
import com.game.ui.activity.StarLightMainActivity;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.vip.VipDetailActivity;
import com.game.util.GameRoomSource;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameCoinNavigator;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.sys.outpage.DeepLinkState;

import app.bridge.AppServices;
import app.link.WebLinks;
import app.util.CheckUtils;
import app.util.IdConverter;

import game.pref.GameTipApkPref;
import game.pref.GameUserPref;

import java.net.URLDecoder;

import ixdevik.micosocket.ConnectionsManager;

public class GameWebLinks extends WebLinks {
    /**
     * English monopoly pages for the test and online servers. getMonopolyPageUrl appends
     * MONOPOLY_SCAN_MSG to either one when a scan is requested, adding an extra query parameter
     * after fullPage.
     */
    public static final String MONOPOLY_TEST_EN_URL = "https://m-test.game-portal.example/universal/en/mono-poly.html?fullPage=true";
    public static final String MONOPOLY_ONLINE_EN_URL = "https://m.game-portal.example/universal/en/mono-poly.html?fullPage=true";
    public static final String MONOPOLY_SCAN_MSG = "&scan=1";

    /**
     * Builds the lucky match link with bid 0, which leaves the query off. Any url containing that
     * bare path therefore matches, with or without a bid. Null or empty input returns false before
     * contains is reached.
     */
    public static boolean isLuckyMatchUrl(String url) {
        return CheckUtils.isNotEmptyString(url) && url.contains(buildLuckyMatchLink(0));
    }

    public static boolean isLuckyMatchAdUrl(String url) {
        return CheckUtils.isNotEmptyString(url) && url.contains(buildLuckyMatchAdLink());
    }

    public static boolean isUserGuideUrl(String url) {
        return CheckUtils.isNotEmptyString(url) && url.contains(buildUserGuideTypeLink());
    }

    /**
     * Reads isShowPayDialog as an Android boolean query flag, so "false" or "0" read as false and
     * any other present value as true. A missing parameter, or any error while reading, gives
     * false.
     */
    private static boolean parseShowPayDialog(Uri uri) {
        boolean isShowPayDialog = false;
        try {
            isShowPayDialog = uri.getBooleanQueryParameter("isShowPayDialog", false);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return isShowPayDialog;
    }

    /**
     * Picks one of four base pages. Test pages are used only when the build is debug and the
     * server is also the test server; otherwise online pages are used. Within each pair, Arabic is
     * chosen when the current language equals "ar" ignoring case, and English otherwise, including
     * for an empty language. Passing isNeedScan true appends the scan suffix, for example online
     * English plus "&scan=1".
     */
    public static String getMonopolyPageUrl(boolean isNeedScan) {
        if (AppInfoUtils.INSTANCE.isDebug() && ApiConstants.isTestServer()) {
            String lang = LangPref.getCurrentLanguage();
            if (CheckUtils.isNotEmptyString(lang) && lang.equalsIgnoreCase("ar")) {
                String MONOPOLY_TEST_AR_URL = "https://m-test.game-portal.example/universal/ar/mono-poly.html?fullPage=true";
                if (!isNeedScan) {
                    return MONOPOLY_TEST_AR_URL;
                }
                return MONOPOLY_TEST_AR_URL + MONOPOLY_SCAN_MSG;
            }
            if (!isNeedScan) {
                return MONOPOLY_TEST_EN_URL;
            }
            return MONOPOLY_TEST_EN_URL + MONOPOLY_SCAN_MSG;
        }
        String lang = LangPref.getCurrentLanguage();
        if (CheckUtils.isNotEmptyString(lang) && lang.equalsIgnoreCase("ar")) {
            String MONOPOLY_ONLINE_AR_URL = "https://m.game-portal.example/universal/ar/mono-poly.html?fullPage=true";
            if (!isNeedScan) {
                return MONOPOLY_ONLINE_AR_URL;
            }
            return MONOPOLY_ONLINE_AR_URL + MONOPOLY_SCAN_MSG;
        }
        if (!isNeedScan) {
            return MONOPOLY_ONLINE_EN_URL;
        }
        return MONOPOLY_ONLINE_EN_URL + MONOPOLY_SCAN_MSG;
    }

    /**
     * Routes one deep link by its path and reports whether the path was recognised. An empty path
     * skips routing but still returns true, because handled starts true and only the final else
     * clears it. Unless the link targets the room the user is already gaming in, an exit reason
     * with code 3 is recorded for the current game room before returning. This happens even for
     * unrecognised paths.
     */
    public static boolean handleUrl(final Activity mActivity, String webLink) {
        Uri uri = Uri.parse(webLink);
        String path = uri.getPath();
        TopLogger.logDebug("startGameWeb path:" + path + ",query:" + uri.getQuery());
        // Cleared only in the already-in-this-room case below, so a link back into the current
        // room does not record an exit.
        boolean recordExitReason = true;
        boolean handled = true;
        if (!CheckUtils.isStringEmpty(path)) {
            if ("/game/scan".equalsIgnoreCase(path)) {
                com.lanvalix.navigation.GameNavigator.openScanQRCode(mActivity);
            } else if ("/game/room".equalsIgnoreCase(path)) {
                try {
                    // The share platform goes into shared static state first. Every parse helper
                    // below catches its own errors and returns 0 or an empty string, so a
                    // malformed parameter never aborts this branch.
                    DeepLinkState.sharePlatform = parseSharePlatform(uri);
                    // The game id comes from the "game" query parameter, not from the gameId
                    // parameter that the /game/type routes read.
                    int gameId = parseGameId(uri);
                    long roomId = parseRoomId(uri);
                    long uid = parseUid(uri);
                    long shareTime = parseShareTime(uri);
                    String sharesMd5 = parseSharesMd5(uri);

                    long currentGameRoomId = GameUserPref.getCurrentGameRoomId();
                    AppLinkLog.logAppLink("GameRoomId:" + roomId + ",shareTime:" + shareTime + ", currentRoomId:" + currentGameRoomId);
                    // When already gaming in this same room, nothing is opened. If the socket is
                    // connected, the sharer relation is applied at once. Otherwise the room id,
                    // uid and share time are stored in DeepLinkState as the waiting room. If
                    // roomid is missing, it parses to 0 and only matches a current room id that is
                    // also 0.
                    if (GameRoomStateUtils.INSTANCE.isGaming() && roomId == currentGameRoomId) {
                        recordExitReason = false;
                        if (ConnectionsManager.getInstance().isConnected()) {
                            AppLinkLog.logAppLink("sendRoomInfoReq:" + roomId + ",shareTime:" + shareTime);
                            DeepLinkState.applyRelation(uid, shareTime);
                        } else {
                            DeepLinkState.setWaitRoomId(roomId, uid, shareTime);
                        }
                    } else {
                        AppLinkLog.logAppLink("startGameWeb path:" + path + ",roomid:" + roomId +
                                ",uid:" + uid + ",shareTime:" + shareTime);
                        // msgId is optional. A missing or non-numeric value leaves 0, which is
                        // still written to DeepLinkState.doubleGameMsgId, so an earlier value does
                        // not carry over.
                        String msgId = uri.getQueryParameter("msgId");
                        long msgIdValue = 0;
                        try {
                            msgIdValue = CheckUtils.isNotEmptyString(msgId) ? Long.parseLong(msgId) : 0;
                        } catch (NumberFormatException e) {
                            GameLog.logThrowable(e);
                        }
                        DeepLinkState.doubleGameMsgId = msgIdValue;
                        com.lanvalix.navigation.GameNavigator.openMainLinkWithGameShare(mActivity, MainLinkType.GAME_ROOM, roomId, uid, shareTime, sharesMd5, gameId);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/audio/room".equalsIgnoreCase(path)) {
                // Voice room links use the same roomid, uid, shareTime and shares_md5 parsing as
                // game rooms. They never clear recordExitReason, so an exit reason is always
                // recorded for them.
                try {
                    long roomId = parseRoomId(uri);
                    long uid = parseUid(uri);
                    long shareTime = parseShareTime(uri);
                    String md5 = parseSharesMd5(uri);
                    DeepLinkState.sharePlatform = parseSharePlatform(uri);
                    AppLinkLog.logAppLink("startGameWeb path:" + path + ",roomId:" + roomId +
                            ",uid:" + uid + ",shareTime:" + shareTime);
                    com.lanvalix.navigation.GameNavigator.openMainLinkWithShare(mActivity, MainLinkType.VOICE_ROOM, roomId, uid, shareTime, md5);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/friends/list".equalsIgnoreCase(path)) {
                com.lanvalix.navigation.GameNavigator.openMainLink(mActivity, MainLinkType.GAME_FRIENDS_AGREE);
            } else if ("/game/friends/apply".equalsIgnoreCase(path)) {
                com.lanvalix.navigation.GameNavigator.openMainLink(mActivity, MainLinkType.GAME_FRIENDS_APPLY);
            } else if ("/game/type".equalsIgnoreCase(path)) {
                try {
                    // A missing gameId opens nothing, and a non-numeric one throws, is caught and
                    // is logged. Either way the path still counts as handled. Monopoly ids stamp
                    // the enter-room start time and load the game directly with source
                    // SELECT_GAME_TYPE. Every other id goes through the main link with GAME_TYPE.
                    String gameIdStr = uri.getQueryParameter("gameId");
                    if (CheckUtils.isNotEmptyString(gameIdStr)) {
                        int gameId = Integer.parseInt(gameIdStr);
                        AppLinkLog.logAppLink("startGameWeb path:" + path + ",gameId:" + gameId);
                        if (GameType.isMonopoly(gameId)) {
                            GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                            GameNavigator.toLoadGame(mActivity, gameId, 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L);
                        } else {
                            com.lanvalix.navigation.GameNavigator.openMainLinkWithGame(mActivity, MainLinkType.GAME_TYPE, gameId);
                        }
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/type/guide".equalsIgnoreCase(path)
                    //直接进入游戏将弹出的新手引导
                    && !GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE")
                    && !GameTipApkPref.shouldShowApkTip("GAME_OLD_USER_NEW_GUIDE")) {
                try {
                    String gameIdStr = uri.getQueryParameter("gameId");
                    if (CheckUtils.isNotEmptyString(gameIdStr)) {
                        int gameId = Integer.parseInt(gameIdStr);
                        AppLinkLog.logAppLink("startGameWeb path:" + path + ",gameId:" + gameId);
                        com.lanvalix.navigation.GameNavigator.openMainLinkWithGame(mActivity, MainLinkType.GAME_TYPE, gameId);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/main".equalsIgnoreCase(path)) {
                // These helpers catch their own errors, so they sit outside the try. A missing uid
                // or shareTime becomes 0, and a missing shares_md5 becomes an empty string. The
                // main screen opens whatever happens in the try block below.
                long uid = parseUid(uri);
                long shareTime = parseShareTime(uri);
                String sharesMd5 = parseSharesMd5(uri);
                try {
                    AppLinkLog.logAppLink("startGameWeb path:" + path + ",uid:" + uid + ",shareTime:" + shareTime);
                    DeepLinkState.sharePlatform = parseSharePlatform(uri);
                    // The phone parameter is stored only for the "note" share platform. For any
                    // other platform, DeepLinkState.phoneNumber keeps its previous value.
                    if ("note".equals(DeepLinkState.sharePlatform)) {
                        DeepLinkState.phoneNumber = uri.getQueryParameter("phone");
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                com.lanvalix.navigation.GameNavigator.openMainLinkWithShare(mActivity, MainLinkType.GAME_MAIN, 0, uid, shareTime, sharesMd5);
            } else if ("/game/chat".equalsIgnoreCase(path)) {
                try {
                    // The uid is forwarded as a string with no numeric parsing. An empty or
                    // missing value opens nothing, but the path still counts as handled.
                    String qUid = uri.getQueryParameter("uid");
                    if (CheckUtils.isNotEmptyString(qUid)) {
                        AppLinkLog.logAppLink("startGameWeb path:" + path + ",convIdStr:" + qUid);
                        com.lanvalix.navigation.GameNavigator.openMainLinkWithInfo(mActivity, MainLinkType.MSG_CONV_CHAT, qUid);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/web".equalsIgnoreCase(path)) {
                try {
                    // uid is only logged; just the link parameter is forwarded. Nothing opens when
                    // link is absent.
                    String toLinkUrl = uri.getQueryParameter("link");
                    String uidStr = uri.getQueryParameter("uid");
                    if (CheckUtils.isNotEmptyString(toLinkUrl)) {
                        AppLinkLog.logAppLink("startGameWeb path:" + path + ",toLinkUrl:" + toLinkUrl + ",uidStr:" + uidStr);
                        com.lanvalix.navigation.GameNavigator.openMainLinkWithInfo(mActivity, MainLinkType.GAME_WEB, toLinkUrl);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/select".equalsIgnoreCase(path)) {
                try {
                    com.lanvalix.navigation.GameNavigator.openMainLink(mActivity, MainLinkType.GAME_SELECT);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/topshow/fragments".equalsIgnoreCase(path)) {
                try {
                    GameNavigator.toTopShowSynthesis(mActivity, false);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/topshow/edit".equalsIgnoreCase(path)) {
                GameNavigator.toTopShowByClassification(mActivity, TopshowClassificationIdEnum.HEADWEAR.code);
            } else if ("/topshow/card".equalsIgnoreCase(path)) {
                GameNavigator.toTopShowCard(mActivity);
            } else if ("/game/coins".equalsIgnoreCase(path)) {
                GameCoinNavigator.toCoinRecharge(mActivity);
            } else if ("/game/blackstreet".equalsIgnoreCase(path)) {
                GameNavigator.toBlackStreet(mActivity);
            } else if ("/game/blackstreet/strong".equalsIgnoreCase(path)) {
                // The strong and time-thief routes share one navigator and differ only in goods
                // type. Each of the four blackstreet sub-routes forwards the isShowPayDialog flag.
                GameNavigator.toTimeThiefAndStrengthen(mActivity, GoodsType.STRONG, parseShowPayDialog(uri));
            } else if ("/game/blackstreet/timethief".equalsIgnoreCase(path)) {
                GameNavigator.toTimeThiefAndStrengthen(mActivity, GoodsType.TIME_THIEF, parseShowPayDialog(uri));
            } else if ("/game/blackstreet/invisible".equalsIgnoreCase(path)) {
                GameNavigator.toBlackStreetVisibleOnLine(mActivity, parseShowPayDialog(uri));
            } else if ("/game/blackstreet/backtime".equalsIgnoreCase(path)) {
                GameNavigator.toBackTime(mActivity, parseShowPayDialog(uri));
            } else if ("/game/main/profileapi".equalsIgnoreCase(path)) {
                try {
                    com.lanvalix.navigation.GameNavigator.openMainLink(mActivity, MainLinkType.GAME_MAIN_PROFILE_API);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/resetpassword".equalsIgnoreCase(path)) {
                try {
                    com.lanvalix.navigation.GameNavigator.openResetPassword(mActivity);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/inviteHome".equalsIgnoreCase(path)) {
                com.lanvalix.navigation.GameNavigator.openMainLink(mActivity, MainLinkType.INVITE_HOME);
            } else if ("/main/slide/left".equalsIgnoreCase(path)) {
                com.lanvalix.navigation.GameNavigator.openMainLink(mActivity, MainLinkType.MAIN_SLIDE_LEFT);
            } else if ("/game/sendCoin".equalsIgnoreCase(path)) {
                ActivityNavigator.start(mActivity, RamadanSendCoinActivity.class);
            } else if ("/game/activity/luckymatch".equalsIgnoreCase(path)) {
                try {
                    // The bid string is handed to IdConverter.parseLong without a local check.
                    // Anything thrown while parsing or navigating is caught and logged.
                    com.lanvalix.navigation.GameNavigator.openLuckyMatchWithBid(mActivity, IdConverter.parseLong(uri.getQueryParameter("bid")));
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            } else if ("/game/activity/luckymatchad".equalsIgnoreCase(path)) {
                com.lanvalix.navigation.GameNavigator.openLuckyMatch(mActivity);
            } else if ("/activity/starlight".equalsIgnoreCase(path)) {
                ActivityNavigator.start(mActivity, StarLightMainActivity.class);
            } else if ("/user/vip/detail".equalsIgnoreCase(path)) {
                ActivityNavigator.start(mActivity, VipDetailActivity.class);
            } else if ("/connectsocial/tip".equalsIgnoreCase(path)) {
                AppServices.openTargetActivity(mActivity, null, true);
            } else if ("/civilized/get/salary".equalsIgnoreCase(path)) {
                // Every query value on this route is optional. Text fields fall back to an empty
                // string or "0". needDays and takeTimeId fall back to 0 when absent or
                // non-numeric; for example, needDays=abc logs the NumberFormatException and stays
                // 0. canClick and dayFlag default to false.
                String gradeResult = uri.getQueryParameter("gradeResult");
                if (!CheckUtils.isValidString(gradeResult)) {
                    gradeResult = "";
                }

                String needDaysStr = uri.getQueryParameter("needDays");
                int needDays = 0;
                if (CheckUtils.isValidString(needDaysStr)) {
                    try {
                        needDays = Integer.valueOf(needDaysStr);
                    } catch (NumberFormatException e) {
                        GameLog.logThrowable(e);
                    }
                }

                String lastMonthSalary = uri.getQueryParameter("lastMonthSalary");
                if (!CheckUtils.isValidString(lastMonthSalary)) {
                    lastMonthSalary = "0";
                }

                String monthCoin = uri.getQueryParameter("lastMonthCoin");
                if (!CheckUtils.isValidString(monthCoin)) {
                    monthCoin = "0";
                }

                boolean canClick = uri.getBooleanQueryParameter("canClick", false);

                String takeTimeIdStr = uri.getQueryParameter("takeTimeId");
                int takeTimeId = 0;
                if (CheckUtils.isValidString(takeTimeIdStr)) {
                    try {
                        takeTimeId = Integer.valueOf(takeTimeIdStr);
                    } catch (NumberFormatException e) {
                        GameLog.logThrowable(e);
                    }
                }

                boolean dayFlag = uri.getBooleanQueryParameter("dayFlag", false);
                String violationUserNum = uri.getQueryParameter("violationUserNum");
                if (!CheckUtils.isValidString(violationUserNum)) {
                    violationUserNum = "0";
                }

                com.lanvalix.navigation.GameNavigator.openAuditGrade(mActivity, gradeResult, needDays, lastMonthSalary, monthCoin, canClick, takeTimeId, dayFlag, violationUserNum);

            } else {
                handled = false;
            }
        }
        if (recordExitReason) {
            GameRoomReporter.setExitReason(GameUserPref.getCurrentGameRoomId(), 3);
        }
        return handled;
    }

    /**
     * Accepts only three routes: /game/room with a non-zero numeric roomid, and /game/type or
     * /game/type/guide with a numeric gameId that GameType.valueOf does not map to NotSupport.
     * Every other path, missing parameter or parse failure returns false. For example, roomid=abc
     * makes Long.parseLong throw, which the inner catch turns into false. An empty path also gives
     * false, because isSupported is set only after a route passes.
     */
    public static boolean isSupportedGameLink(String webLink) {
        boolean isSupported = false;
        try {
            Uri uri = Uri.parse(webLink);
            String path = uri.getPath();
            TopLogger.logDebug("checkGameWeb path:" + path + ",query:" + uri.getQuery());
            if (!CheckUtils.isStringEmpty(path)) {
                if ("/game/room".equalsIgnoreCase(path)) {
                    try {
                        String roomIdStr = uri.getQueryParameter("roomid");
                        if (CheckUtils.isNotEmptyString(roomIdStr)) {
                            long roomId = Long.parseLong(roomIdStr);
                            long uid = parseUid(uri);
                            AppLinkLog.logAppLink("checkGameWeb path:" + path + ",roomid:" + roomId + ",uid:" + uid);

                            if (CheckUtils.isZeroLong(roomId)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                        return false;
                    }
                } else {
                    // Any path other than /game/room or the two game type routes is rejected here,
                    // before its query is read.
                    if (!"/game/type".equalsIgnoreCase(path)
                            && !"/game/type/guide".equalsIgnoreCase(path)) {
                        return false;
                    }

                    try {
                        String gameIdStr = uri.getQueryParameter("gameId");
                        if (CheckUtils.isNotEmptyString(gameIdStr)) {
                            int gameId = Integer.parseInt(gameIdStr);
                            AppLinkLog.logAppLink("checkGameWeb path:" + path + ",gameId:" + gameId);
                            if (GameType.NotSupport == GameType.valueOf(gameId)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                        return false;
                    }
                }

                isSupported = true;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return isSupported;
    }

    /**
     * Returns a game type only for /game/type/guide links carrying a numeric gameId. Plain
     * /game/type links are not recognised here, unlike in isSupportedGameLink. Other paths, a
     * missing id or a parse error leave NotSupport.
     */
    public static GameType getGameTypeFromLink(String webLink) {
        GameType gameType = GameType.NotSupport;

        try {
            Uri uri = Uri.parse(webLink);
            String path = uri.getPath();
            TopLogger.logDebug("checkGameWeb path:" + path + ",query:" + uri.getQuery());
            if (!CheckUtils.isStringEmpty(path)) {
                if (!"/game/type/guide".equalsIgnoreCase(path)) {
                    return gameType;
                }

                try {
                    String gameIdStr = uri.getQueryParameter("gameId");
                    if (CheckUtils.isNotEmptyString(gameIdStr)) {
                        int gameId = Integer.parseInt(gameIdStr);
                        AppLinkLog.logAppLink("checkGameWeb path:" + path + ",gameId:" + gameId);
                        gameType = GameType.valueOf(gameId);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return gameType;
    }

    /**
     * Reads the type query parameter, but only from /user/guide/type links. Any other path, a
     * missing value or a non-numeric value returns 0. For example, the link from
     * buildUserGuideTypeLink with "?type=2" appended returns 2.
     */
    public static int getGuideTypeFromLink(String webLink) {
        int type = 0;

        try {
            Uri uri = Uri.parse(webLink);
            String path = uri.getPath();
            TopLogger.logDebug("checkGameWeb path:" + path + ",query:" + uri.getQuery());
            if (!CheckUtils.isStringEmpty(path)) {
                if (!"/user/guide/type".equalsIgnoreCase(path)) {
                    return type;
                }

                try {
                    String gameIdStr = uri.getQueryParameter("type");
                    if (CheckUtils.isNotEmptyString(gameIdStr)) {
                        type = Integer.parseInt(gameIdStr);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return type;
    }

    /**
     * Extracts a link from shared text. It first takes the segment after the last hyphen and
     * URL-decodes it as UTF-8 when it starts with the app scheme or "http". Only if that yields
     * nothing, a fixed set of keywords in the text selects a guide link for Ludo, Domino,
     * CandyBoom or GameUnfo, or else the lucky match ad link. Without a keyword match the result
     * is null. A null text throws inside both try blocks, is logged each time, and gives null.
     */
    public static String parseGameNameFromText(String text) {
        String url = null;
        try {
            String[] items = text.split("-");
            // At least two segments are needed, so text without a hyphen goes straight to the
            // keyword fallback. Only the last segment is examined, so a link containing its own
            // hyphen is cut at that point. For example, "abc-x" yields "x", which starts with
            // neither prefix, so url stays null.
            if (items.length > 1) {
                String textLink = items[items.length - 1];
                if (textLink.startsWith("toptopweb") || textLink.startsWith("http")) {
                    url = URLDecoder.decode(textLink, "UTF-8");
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        try {
            if (CheckUtils.isStringEmpty(url)) {
                //飞行棋
                if (text.contains("飞行棋")) {
                    url = buildGameTypeGuideLink(GameType.Ludo.value);
                } else if (text.contains("多米诺")) {
                    url = buildGameTypeGuideLink(GameType.Domino.value);
                } else if (text.contains("三消")) {
                    url = buildGameTypeGuideLink(GameType.CandyBoom.value);
                } else if (text.contains("UNO")) {
                    url = buildGameTypeGuideLink(GameType.GameUnfo.value);
                } else if (text.contains("幸运配对")) {
                    url = buildLuckyMatchAdLink();
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return url;
    }

    public static String getIntroductionUrl() {
        String lang = LangPref.getCurrentLanguage();
        if (CheckUtils.isNotEmptyString(lang) && lang.equalsIgnoreCase("ar")) {
            return "https://www.game-portal.example/introduction_ar.html";
        }
        return "https://www.game-portal.example/introduction.html";
    }

    /**
     * For example, type 3 gives the fixed prefix followed by "/game/type/guide?gameId=3", the form
     * that isSupportedGameLink and getGameTypeFromLink read back.
     */
    public static String buildGameTypeGuideLink(int type) {
        return buildToptopWebLink("/game/type/guide") + "?" + "gameId" + "=" + type;
    }

    public static String buildGameMainLink() {
        return buildToptopWebLink("/game/main");
    }

    public static String buildGameChatLink(long chatId) {
        return buildToptopWebLink("/game/chat") + "?" + "uid" + "=" + chatId;
    }

    /**
     * roomId is inserted as given, without encoding. The roomid and uid parameters match what
     * handleUrl parses for /audio/room.
     */
    public static String buildAudioRoomLink(String roomId, long roomOwnerId) {
        return buildToptopWebLink("/audio/room") + "?" + "roomid" + "=" + roomId + "&" + "uid" + "=" + roomOwnerId;
    }

    /**
     * A bid of 0 leaves the query off entirely, which gives isLuckyMatchUrl a prefix that matches
     * any bid. Any other bid, for example 42, appends "?bid=42".
     */
    public static String buildLuckyMatchLink(long bid) {
        StringBuilder builder = new StringBuilder(buildToptopWebLink("/game/activity/luckymatch"));
        if (!CheckUtils.isZeroLong(bid)) {
            builder.append("?").append("bid").append("=").append(bid);
        }
        return builder.toString();
    }

    public static String buildLuckyMatchAdLink() {
        return buildToptopWebLink("/game/activity/luckymatchad");
    }

    public static String buildUserGuideTypeLink() {
        return buildToptopWebLink("/user/guide/type");
    }

    /**
     * Every built link is this fixed scheme-and-host prefix followed by the path, appended
     * unchanged, so callers must include the leading slash.
     */
    public static String buildToptopWebLink(String path) {
        return "toptopweb://com.game.friends" + path;
    }

    /**
     * The built link carries no shareTime, game or shares_md5 parameter, so handleUrl reads those
     * as 0 or an empty string.
     */
    public static String buildGameRoomLink(String roomId, long ownerId) {
        return buildToptopWebLink("/game/room") + "?" + "roomid" + "=" + roomId + "&" + "uid" + "=" + ownerId;
    }

    /**
     * Absent or empty values give 0. Non-numeric or out-of-range values make Integer.valueOf
     * throw; the error is logged and the result is also 0, for example "3000000000" gives 0.
     */
    private static int parseGameId(Uri uri) {
        int gameId = 0;
        try {
            String idStr = uri.getQueryParameter("game");
            if (CheckUtils.isNotEmptyString(idStr)) {
                gameId = Integer.valueOf(idStr);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return gameId;
    }

    /**
     * Same fallback as parseGameId, but for the roomid parameter and parsed as a long. A missing
     * room id is 0, which isSupportedGameLink rejects and handleUrl passes through.
     */
    private static long parseRoomId(Uri uri) {
        long roomId = 0;
        try {
            String roomIdStr = uri.getQueryParameter("roomid");
            if (CheckUtils.isNotEmptyString(roomIdStr)) {
                roomId = Long.valueOf(roomIdStr);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return roomId;
    }

    /**
     * The raw sharePlatformName value goes through CheckUtils.nullToEmpty before it is returned.
     * Errors while reading are logged and treated like an absent parameter.
     */
    public static String parseSharePlatform(Uri uri) {
        String sharePlatform = null;
        try {
            sharePlatform = uri.getQueryParameter("sharePlatformName");
        } catch (Throwable ex) {
            TopLogger.logThrowable(ex);
        }
        return CheckUtils.nullToEmpty(sharePlatform);
    }

    /**
     * Missing, empty or non-numeric shareTime gives 0, so a link without share data still routes
     * normally.
     */
    private static long parseShareTime(Uri uri) {
        long shareTime = 0;
        try {
            String shareTimeStr = uri.getQueryParameter("shareTime");
            if (CheckUtils.isNotEmptyString(shareTimeStr)) {
                shareTime = Long.valueOf(shareTimeStr);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return shareTime;
    }

    private static String parseSharesMd5(Uri uri) {
        String sharesMd5 = null;
        try {
            sharesMd5 = uri.getQueryParameter("shares_md5");
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return CheckUtils.nullToEmpty(sharesMd5);
    }

    /**
     * Missing or malformed uid gives 0. Both handleUrl and isSupportedGameLink rely on this
     * fallback rather than failing.
     */
    private static long parseUid(Uri uri) {
        long uid = 0;
        try {
            String uidStr = uri.getQueryParameter("uid");
            if (CheckUtils.isNotEmptyString(uidStr)) {
                uid = Long.valueOf(uidStr);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return uid;
    }

    /**
     * Only Arabic adds a lang query parameter. Every other language, including an empty one, gets
     * the default page.
     */
    public static String getCommunityGuidelinesUrl() {
        String lang = LangPref.getCurrentLanguage();
        if (CheckUtils.isNotEmptyString(lang) && lang.equalsIgnoreCase("ar")) {
            return "https://m.game-portal.example/community_guidelines.html?lang=ar";
        }
        return "https://m.game-portal.example/community_guidelines.html";
    }

    /**
     * Chooses by server only, unlike getMonopolyPageUrl, which also requires a debug build before
     * using test pages.
     */
    public static String getStarLightsUrl() {
        if (ApiConstants.isTestServer()) {
            return " https://m-test.game-portal.example/activity/star-lights.html?fullPage=true";
        }
        return " https://m.game-portal.example/activity/star-lights.html?fullPage=true";
    }

    /**
     * Both GoW pages fix the language parameter to Arabic whatever the current language is. The
     * home and end pages differ only in their fragment.
     */
    public static String getGoWHomeUrl() {
        if (!ApiConstants.isTestServer()) {
            return "https://m.game-portal.example/GoW2020.html?fullPage=true&lang=ar#/home"; // 正式服
        }
        return "https://m-test.game-portal.example/GoW2020.html?fullPage=true&lang=ar#/home"; // 测试服
    }

    public static String getGoWEndUrl() {
        if (!ApiConstants.isTestServer()) {
            return "https://m.game-portal.example/GoW2020.html?fullPage=true&lang=ar#/end";
        }
        return "https://m-test.game-portal.example/GoW2020.html?fullPage=true&lang=ar#/end";
    }

}
