/*
 * Turns the integer "action" extra and related extras on an incoming Intent into in-app
 * navigation, event-bus posts, room queries and notification-click statistics. checkMainLinkData
 * and onMainLinkData only update the shared DeepLinkState.needGuide flag. handleDeeplink does the
 * actual routing and then sets "action" back to 0, so running it again on the same Intent falls
 * into its default branch instead of repeating the link. Room and share links defer to
 * DeepLinkState when the socket is not connected. Push links carry a JSON payload that
 * openPushLink unpacks. Every public entry returns at once when the intent or activity is null,
 * and every throwable is logged rather than propagated.
 */
package com.game.ui;

import android.app.Activity;
import android.content.Intent;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.link.LinkOpener;
import app.analytics.EventTracker;
import app.analytics.SessionEvents;
import base.common.logger.TopLogger;
import com.game.net.GameRoomRequests;
import com.game.net.SysNotifyRequests;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.api.StatReporter;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.sys.outpage.DeepLinkState;
import com.lanvalix.navigation.ChatNavigator;
import com.lanvalix.dialog.SsoDialogHelper;
import game.pref.GameUserPref;
import ixdevik.micosocket.ConnectionsManager;

public class MainLinkViewUtils {

    /**
     * Any link type other than UNKNOWN sets needGuide to true, but this method never sets it to
     * false, so a true value left by an earlier call stays until onMainLinkData or other code
     * overwrites it.
     */
    public static void checkMainLinkData(Intent intent, Activity activity) {
        if (!CheckUtils.allNotNull(intent, activity)) {
            return;
        }

        try {
            int action = intent.getIntExtra("action", 0);
            MainLinkType linkType = MainLinkType.valueOf(action);
            if (linkType != MainLinkType.UNKNOWN) {
                DeepLinkState.needGuide = true;
            }
            AppLinkLog.logAppLink("MainLinkViewUtils checkMainLinkData:" + DeepLinkState.needGuide);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Dispatches on the link type with one if/else chain, so each call takes exactly one branch;
     * identify is passed unchanged to the room queries.
     */
    public static void handleDeeplink(final Intent intent, final Activity activity, final String identify) {
        if (!CheckUtils.allNotNull(intent, activity)) {
            return;
        }

        try {

            int action = intent.getIntExtra("action", 0);
            MainLinkType typeWhenLink = MainLinkType.valueOf(action);
            AppLinkLog.logAppLink("MainLinkViewUtils deeplink onMainLink:" + typeWhenLink);

            // Notification-tap statistics run before the type dispatch and do not depend on it, so
            // a tapped notification is both counted and routed.
            if (intent.getBooleanExtra("isNotify", false)) {// 通知栏点击
                String source = intent.getStringExtra("source");
                String content = intent.getStringExtra("content");
                boolean isStatClick = intent.getBooleanExtra("isStatClick", false);
                String statExtend = intent.getStringExtra("statExtend");
                int pushType = intent.getIntExtra("pushType", -1);
                boolean isFromFCM = intent.getBooleanExtra("isFromFcm", false);

                // This check does not exclude the ones below, so a matching pushType is also
                // reported through the typed notify_out_click event.
                if (pushType == GameNotifyType.APP_TOMORROW_NOTIFY.value()) {
                    EventTracker.trackEvent("notify_out_click_type_1003");
                }

                // A pushType of 10000 is counted only as chat_push_click; every other value,
                // including the default -1, gets notify_out_click with the content when it is
                // non-empty and with the source alone otherwise.
                if (pushType == 10000) {
                    EventTracker.trackEvent("chat_push_click");
                } else {
                    if (CheckUtils.isNotEmptyString(content)) {
                        SessionEvents.trackTypedContent("notify_out_click", pushType, content, CheckUtils.nullToEmpty(source));
                    } else {
                        SessionEvents.trackTypedSource("notify_out_click", pushType, CheckUtils.nullToEmpty(source));
                    }
                }

                SysNotifyRequests.reportSysNotifyDisplay("", isFromFCM, true, pushType);
                SessionEvents.trackSourceEvent("app_open", "push");
                // The stat report is sent only when the notification asked for it; statExtend may
                // be null if the extra is absent.
                if (isStatClick) {
                    StatReporter.reportTypeExtend(2, statExtend);
                }
            }

            // Game-room and voice-room links take the same path: a non-zero room id is queried at
            // once when the socket is connected and otherwise parked in DeepLinkState with the
            // inviter and share time; a zero room id only reports the share hash.
            if (MainLinkType.GAME_ROOM == typeWhenLink) {
                long roomId = intent.getLongExtra("extendsInfo", 0);
                long uid = intent.getLongExtra("mainLinkUid", 0);
                long shareTime = intent.getLongExtra("shareTime", 0);
                int gameId = intent.getIntExtra("game", 0);
                String shares_md5 = intent.getStringExtra("shares_md5");
                if (!CheckUtils.isZeroLong(roomId)) {

                    AppLinkLog.logAppLink("MainLinkViewUtils deeplink GameRoomId:" + roomId + ",shareTime:" + shareTime);
                    if (ConnectionsManager.getInstance().isConnected()) {
                        AppLinkLog.logAppLink("sendRoomInfoReq:" + roomId + ",shareTime:" + shareTime);
                        // Entry time and entry type are recorded before the query is sent, so they
                        // are already set when the room response arrives.
                        GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                        GameUserPref.setEnterType("other");
                        GameRoomRequests.queryRoomByIdWithType(identify, roomId, uid, gameId);
                        // The inviter relation is applied only on the connected path; the
                        // disconnected path hands uid and shareTime to setWaitRoomId instead.
                        DeepLinkState.applyRelation(uid, shareTime);
                    } else {
                        DeepLinkState.setWaitRoomId(roomId, uid, shareTime);
                    }
                } else {
                    DeepLinkState.reportShareSource(shares_md5);
                }
            } else if (MainLinkType.VOICE_ROOM == typeWhenLink) {
                long roomId = intent.getLongExtra("extendsInfo", 0);
                long inviteUid = intent.getLongExtra("mainLinkUid", 0);
                long shareTime = intent.getLongExtra("shareTime", 0);
                String shares_md5 = intent.getStringExtra("shares_md5");
                if (!CheckUtils.isZeroLong(roomId)) {
                    AppLinkLog.logAppLink("MainLinkViewUtils deeplink VoiceRoomId:" + roomId + ",inviteUid:" + inviteUid + ",shareTime:" + shareTime);
                    if (ConnectionsManager.getInstance().isConnected()) {
                        AppLinkLog.logAppLink("send:" + roomId + ",shareTime:" + shareTime);
                        GameUserPref.setEnterType("other");
                        GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                        // Unlike the game-room branch this query carries no game id, and the entry
                        // type is set before the start time, which does not change the result.
                        GameRoomRequests.queryRoomById(identify, roomId, inviteUid);
                        DeepLinkState.applyRelation(inviteUid, shareTime);
                    } else {
                        DeepLinkState.setWaitRoomId(roomId, inviteUid, shareTime);
                    }
                } else {
                    DeepLinkState.reportShareSource(shares_md5);
                }
            } else if (MainLinkType.GAME_FRIENDS_APPLY == typeWhenLink) {
                GameNavigator.toFriendsApply(activity);
            } else if (MainLinkType.GAME_FRIENDS_AGREE == typeWhenLink) {
                GameEvent.postGameEvent(GameEventType.GAME_MAIN_DRAW_SLIDE_OPEN);
            } else if (MainLinkType.PUSH_LINK == typeWhenLink) {
                String info = intent.getStringExtra("info");
                TopLogger.logDebug("MainLinkType.PUSH_LINK:" + info);
                openPushLink(activity, info);
            } else if (MainLinkType.GAME_TYPE == typeWhenLink) {
                // A missing mainLinkGameId reads as 0; the game is selected only when the link
                // names a supported game and the ad-source game type stored on the device maps to
                // NotSupport.
                GameType gameType = GameType.valueOf(intent.getIntExtra("mainLinkGameId", 0));

                if (GameType.NotSupport != gameType && GameType.NotSupport == GameType.valueOf(DeviceInfoPref.getAdFromGameType())) {
                    GameEvent.postGameEvent(GameEventType.WEB_SELECT_GAME, gameType);
                }
            } else if (MainLinkType.MSG_CONV_CHAT == typeWhenLink) {
                // Long.valueOf throws NumberFormatException on a null or non-numeric "info"; the
                // outer catch logs it, and the action reset at the end of the try block is then
                // skipped.
                long uid = Long.valueOf(intent.getStringExtra("info"));

                AppLinkLog.logAppLink("MainLinkViewUtils chat msg:" + uid);
                if (!CheckUtils.isZeroLong(uid)) {
                    ChatNavigator.openChat(activity, uid);
                }
            } else if (MainLinkType.GAME_MAIN == typeWhenLink) {
                long uid = intent.getLongExtra("mainLinkUid", 0);
                long shareTime = intent.getLongExtra("shareTime", 0);
                String shares_md5 = intent.getStringExtra("shares_md5");
                if (!CheckUtils.isZeroLong(uid)) {
                    AppLinkLog.logAppLink("MainLinkViewUtils deeplink GAME_MAIN:" + uid + ",shareTime:" + shareTime);
                    if (ConnectionsManager.getInstance().isConnected()) {
                        DeepLinkState.applyRelation(uid, shareTime);
                    } else {
                        // A main-page share has no room, so 0 is stored as the room id alongside
                        // the sharer and share time.
                        DeepLinkState.setWaitRoomId(0, uid, shareTime);
                    }
                } else {
                    DeepLinkState.reportShareSource(shares_md5);
                }
            } else if (MainLinkType.GAME_WEB == typeWhenLink) {
                String info = intent.getStringExtra("info");
                if (CheckUtils.isNotEmptyString(info)) {
                    LinkOpener.openLink(activity, info);
                }
            } else if (MainLinkType.GAME_SELECT == typeWhenLink) {
                EventBusManager.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
            } else if (MainLinkType.INVITE_HOME == typeWhenLink) {
                EventBusManager.postEvent(new GameEvent(GameEventType.GAME_MAIN_INVITE_HOME));
            } else if (MainLinkType.MAIN_SLIDE_LEFT == typeWhenLink) {
                EventBusManager.postEvent(new GameEvent(GameEventType.MAIN_SLIDE_LEFT));
            } else if (MainLinkType.GAME_MAIN_PROFILE_API == typeWhenLink) {
                // Any type not matched above, including UNKNOWN and the 0 written back by an
                // earlier call, ends here and starts the after-login URL request.
                new GameEvent(GameEventType.GAME_MAIN_PROFILE_API).post();
            } else if (MainLinkType.SSO == typeWhenLink) {
                SsoDialogHelper.showForceLogoutDialog(activity, System.currentTimeMillis());
            } else {
                EventLog.eventD("MainLinkViewUtils deeplink startRequestUrlAfterLogin");
                DeepLinkState.startRequestUrlAfterLogin(activity);
            }

            // Writing 0 back means a later call with the same Intent resolves to the default
            // branch rather than replaying the room query or navigation.
            intent.putExtra("action", 0);//处理完置成空
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }


    /**
     * Runs checkMainLinkData first and then, for two types, recomputes the flag so it can become
     * false: GAME_ROOM with room id 0 gives false, and GAME_TYPE uses the same two-part condition
     * that decides whether handleDeeplink posts WEB_SELECT_GAME. Other types keep whatever
     * checkMainLinkData left.
     */
    public static void onMainLinkData(Intent intent, Activity activity) {
        if (CheckUtils.allNotNull(intent, activity)) {
            try {
                checkMainLinkData(intent, activity);

                int action = intent.getIntExtra("action", 0);
                MainLinkType typeWhenLink = MainLinkType.valueOf(action);
                if (MainLinkType.GAME_ROOM == typeWhenLink) {
                    long roomId = intent.getLongExtra("extendsInfo", 0);
                    DeepLinkState.needGuide = !CheckUtils.isZeroLong(roomId);
                } else if (MainLinkType.GAME_TYPE == typeWhenLink) {
                    GameType gameType = GameType.valueOf(intent.getIntExtra("mainLinkGameId", 0));

                    DeepLinkState.needGuide = GameType.NotSupport != gameType
                            && GameType.NotSupport == GameType.valueOf(DeviceInfoPref.getAdFromGameType());
                }
                AppLinkLog.logAppLink("MainLinkViewUtils onMainLinkData IsWithLinkInAppRoom:" + DeepLinkState.needGuide);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    /**
     * Expects info to be a JSON object with a "link" string; an empty link, or one equal to "link"
     * ignoring case, opens nothing, and parse errors are only logged.
     */
    private static void openPushLink(Activity activity, String info) {
        if (CheckUtils.isStringEmpty(info)) {
            return;
        }

        try {
            JsonNode pushUri = new JsonNode(info);
            String link = pushUri.getString("link");
            if (CheckUtils.isStringEmpty(link) || "link".equalsIgnoreCase(link)) {
                return;
            } else {
                // The link is opened with an empty id argument.
                LinkOpener.openLinkWithId(activity, link, "");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
