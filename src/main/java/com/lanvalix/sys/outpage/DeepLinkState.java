/*
 * Holds static state for an incoming link that must wait until the user can act on it: the link
 * URL, the share platform, a phone number, a pending room and the inviter with the share time.
 * setRequestUrlAfterLogin stores a link and may set the guide flag, and startRequestUrlAfterLogin
 * later opens and clears it. setWaitRoomId stores a room, inviter and share time, and
 * startWaitRoomId consumes them: it queries the room, calls applyRelation for the inviter, then
 * zeroes all three so each is used at most once. All fields are static and shared by every caller
 * with no locking.
 */
package com.lanvalix.sys.outpage;

import android.app.Activity;
import android.net.Uri;

import app.link.LinkOpener;
import app.json.JsonBuilder;
import app.util.CheckUtils;

import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameNetRequests;
import com.game.net.GameRoomRequests;
import com.game.sys.GameWebLinks;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddySource;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddySourceInfo;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;

import base.common.logger.TopLogger;

import game.pref.GameTipApkPref;
import game.pref.GameUserPref;

public class DeepLinkState {

    /**
     * Link held until login; startRequestUrlAfterLogin resets it to an empty string after use.
     */
    public static String requestUrl = "";
    //来源平台
    public static String sharePlatform = "";
    //手机号码
    public static String phoneNumber = "";
    /**
     * Set by setRequestUrlAfterLogin for supported game links and lucky-match ad links; no method
     * in this class resets it.
     */
    public static boolean needGuide = false;
    public static boolean guideShown = false;
    // The chat game invite that a room link came from; the room that the link opens takes it.
    public static long doubleGameMsgId;

    /**
     * Pending values written by setWaitRoomId and zeroed by startWaitRoomId; zero means nothing is
     * pending.
     */
    private static long waitRoomId;
    private static long waitUidInvite;
    private static long shareTime;

    /**
     * Reads the "source" query parameter from the stored link, returning null when the link is
     * empty, has no such parameter or fails to parse.
     */
    public static String getUrlMediaSource(){
        String source = null;
        try {
            if (CheckUtils.isNotEmptyString(requestUrl)) {
                Uri uri = Uri.parse(requestUrl);
                source = uri.getQueryParameter("source");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        TopLogger.logDebug("getUrlMediaSource mediaSource:" + source);
        return source;
    }
    /**
     * Sends the source tag only when it is non-empty; empty or null sources are dropped.
     */
    public static void reportShareSource(String source){
        if(CheckUtils.isNotEmptyString(source)){
            GameNetRequests.requestByTag(source);
        }
    }

    /**
     * Skips a zero uid and the current user's own uid, and only applies when the two users have no
     * relation yet (kRelationNone).
     */
    public static void applyRelation(long inviteUid, long shareTime) {
        if (CheckUtils.isZeroLong(inviteUid) || MeService.isMe(inviteUid)) {
            return;
        }
        GameBuddyRelationStatus status = RelationService.getGameBuddyRelationStatus(inviteUid);
        AppLinkLog.logAppLink("relationApply inviteUid:" + inviteUid
                + ",gameBuddyRelationStatus:" + status
                + ",sharePlatform:" + sharePlatform);
        if (GameBuddyRelationStatus.kRelationNone == status) {
            boolean shareExpired = false;
            // Window is 72 × 60 × 60 × 1000 = 259,200,000 ms. A shareTime of 0 gives a difference
            // far above this, so it always counts as expired.
            if (System.currentTimeMillis() - shareTime > (long) 72 * 60 * 60 * 1000) {
                shareExpired = true;
            }
            AppLinkLog.logAppLink("relationApply request invite uid:" + inviteUid
                    + ",shareTime:" + shareTime +",isShareOver72Hours:" + shareExpired);
            long uid;
            long buddyUid;
            GameBuddySourceInfo sourceInfo;
            JsonBuilder jsonBuilder = new JsonBuilder();
            // Expired share: the current user is sent as uid and the inviter as buddyUid. Fresh
            // share: the two are swapped.
            if (shareExpired) {
                uid = MeService.getMeUid();
                buddyUid = inviteUid;
            } else {
                buddyUid = MeService.getMeUid();
                uid = inviteUid;
            }
            // A "note" share is sent as kFromOther with the phone number in the extra JSON; any
            // other platform is sent as kFromInvite with the platform name.
            if("note".equals(sharePlatform)){
                if (CheckUtils.isNotEmptyString(phoneNumber)) {
                    jsonBuilder.putString("phone", phoneNumber);
                }
                jsonBuilder.close();
                sourceInfo = GameBuddySourceInfo.newBuilder()
                        .setSource(GameBuddySource.kFromOther)
                        .setSourceExtra(jsonBuilder.toString())
                        .build();
            } else {
                if (CheckUtils.isNotEmptyString(sharePlatform)) {
                    jsonBuilder.putString("platform", sharePlatform);
                }
                jsonBuilder.close();
                sourceInfo = GameBuddySourceInfo.newBuilder()
                        .setSource(GameBuddySource.kFromInvite)
                        .setSourceExtra(jsonBuilder.toString())
                        .build();
            }
            // No request is sent when either uid is zero, for example when the current user's uid
            // is not yet known.
            if (!CheckUtils.isZeroLong(uid) && !CheckUtils.isZeroLong(buddyUid)) {
                GameBuddyRelationRequests.applyRelation("", uid, buddyUid, sourceInfo);
            }
            // Cleared after one attempt, whether or not a request went out, so a later call sees
            // no platform or phone; this runs only in the no-relation branch.
            phoneNumber = null;
            sharePlatform = null;
        }
    }

    /**
     * The URL is stored in every case; the guide checks run only when the link maps to no specific
     * game type (NotSupport). A user-guide link saves its guide type instead of setting needGuide.
     */
    public static void setRequestUrlAfterLogin(String url) {
        AppLinkLog.logAppLink("setRequestUrlAfterLogin:" + url);
        requestUrl = url;
        GameType gameType = GameWebLinks.getGameTypeFromLink(url);
        if (GameType.NotSupport == gameType) {
            if (GameWebLinks.isSupportedGameLink(url)) {
                needGuide = true;
            } else if (GameWebLinks.isLuckyMatchAdUrl(requestUrl)) {
                needGuide = true;
            } else if (GameWebLinks.isUserGuideUrl(requestUrl)) {
                int type = GameWebLinks.getGuideTypeFromLink(url);
                DeviceInfoPref.saveNewUserGuideTypeForAd(type);
            }
        }
    }

    /**
     * Only stores the values; startWaitRoomId acts on them.
     */
    public static void setWaitRoomId(long roomId, long waitUidInvite, long shareTime) {
        AppLinkLog.logAppLink("setWaitRoomId:" + roomId + ",waitUidInvite:" + waitUidInvite);
        DeepLinkState.waitRoomId = roomId;
        DeepLinkState.waitUidInvite = waitUidInvite;
        DeepLinkState.shareTime = shareTime;
    }

    /**
     * Marks the new-user guide tip as shown for a supported game link that has no specific game
     * type, then opens the link.
     */
    public static void startRequestUrlAfterLogin(Activity activity) {
        if (!CheckUtils.isStringEmpty(requestUrl)) {
            GameType gameType = GameWebLinks.getGameTypeFromLink(requestUrl);
            if (GameType.NotSupport == gameType) {
                if (GameWebLinks.isSupportedGameLink(requestUrl)) {
                    GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
                }
            }
            AppLinkLog.logAppLink("startRequestUrlAfterLogin:" + requestUrl);
            LinkOpener.openLink(activity, requestUrl);
        }
        // Reset even when it was already empty, so a stored link opens at most once.
        requestUrl = "";
    }

    /**
     * Returns true only when a room query was sent. The inviter is handled even when no room was
     * pending, and all three pending values end at zero.
     */
    public static boolean startWaitRoomId(final String from) {
        boolean queryRoom = false;
        if (!CheckUtils.isZeroLong(waitRoomId)) {
            AppLinkLog.logAppLink("startWaitRoomId:" + waitRoomId);
            //设置进房状态
            GameUserPref.setEnterType("other");
            GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
            //查询房间
            GameRoomRequests.queryRoomById(from, waitRoomId, waitUidInvite);
            queryRoom = true;
        }
        waitRoomId = 0;
        if (!CheckUtils.isZeroLong(waitUidInvite)) {
            AppLinkLog.logAppLink("startWaitUidInvite:" + waitUidInvite + ",shareTime:" + shareTime + ",currentTime:" + System.currentTimeMillis());
            applyRelation(waitUidInvite, shareTime);
        }
        waitUidInvite = 0;
        shareTime = 0;
        return queryRoom;
    }
}
