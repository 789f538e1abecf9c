/*
 * Fetches one user's profile and turns the reply into a Result, updating local state along the
 * way. onComplete enqueues getUserProfile for uid and sends the source type only for other users.
 * onSuccess parses the body into an MDProfileUser. For another user, it may update the
 * not-support-chat list from the reported os and version. When the profile is the current user's,
 * it saves the raw JSON and many derived settings: the level, medal and grade blobs, the linked
 * mobile, Facebook and SnapChat accounts, the head frame and the country. Every result goes
 * through postResult, which also triggers a game config fetch for the main pay dialog source.
 */
package com.lanvalix.net.handler;

import android.os.Build;

import base.auth.model.LoginType;

import com.game.net.GameNetRequests2;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.user.profile.UserProfileParser;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import java.util.List;

import org.json.JSONArray;

public class UserProfileHandler extends TextResponseHandler {
    private long uid;
    /**
     * When true, the version check runs for any other user, not only for game buddies.
     */
    private boolean forceCheck;
    private ProfileSourceType sourceType;

    public UserProfileHandler(Object tag, long uid, boolean forceCheck, ProfileSourceType sourceType) {
        super(tag);
        this.uid = uid;
        this.forceCheck = forceCheck;
        this.sourceType = sourceType;
    }

    /**
     * Used for every outcome, so the MAIN_PAY_DIALOG fetch happens on failures as well as
     * successes, and before the Result is posted.
     */
    private void postResult(Object tag, boolean success, int errCode, MDProfileUser profileUser, long uid, ProfileSourceType sourceType) {
        if (ProfileSourceType.MAIN_PAY_DIALOG == sourceType) {
            GameNetRequests2.fetchGameConfigEnabled(tag);
        }
        new Result(tag, success, errCode, profileUser, uid, sourceType).post();
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        MDProfileUser profileUser = UserProfileParser.parseProfileUser(jsonNode);

        // The full JSON is logged only for the current user; for others, only the uid is logged.
        if (MeService.isMe(uid)) {
            ConsoleLogger.info("UserProfileHandler", "UserProfileHandler:" + jsonNode);
        } else {
            ConsoleLogger.info("UserProfileHandler", "UserProfileHandler onSuccess uid:" + uid);
        }

        // A body that does not parse ends here with SYSTEM_ERROR, and no local state is touched.
        if (CheckUtils.isNull(profileUser)) {
            postResult(this.listener, false, RestApiError.SYSTEM_ERROR.getErrorCode(), null, this.uid, sourceType);
            return;
        }

        try {
            if (!MeService.isMe(uid)) {
                // Runs for another user when forceCheck is set or when that user is a game buddy.
                if (forceCheck || PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == RelationService.getGameBuddyRelationStatus(uid)) {
                    String os = jsonNode.getString("os");
                    String version = jsonNode.getString("version");
                    // A missing os or version skips the check and leaves the user's
                    // not-support-chat entry as it was.
                    if (CheckUtils.isNotEmptyString(os) &&
                            CheckUtils.isNotEmptyString(version)) {
                        if (os.toLowerCase().contains("ios")) {
                            // For iOS the last dot-separated part is compared. For example,
                            // version 1.2.184 gives 184 and marks the user, while 1.2.185 gives
                            // 185 and clears an existing mark.
                            String[] versions = version.split("\\.");
                            if (Integer.parseInt(versions[versions.length - 1]) <= 184) {
                                HashSetPref.saveNotSupportChatUser(uid);
                                // The update event is posted on every marking, even if the user
                                // was already marked. On the clearing side it is posted only when
                                // a mark is actually removed.
                                GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                            } else {
                                if (HashSetPref.isNotSupportChat(uid)) {
                                    HashSetPref.removeNotSupportChatUser(uid);
                                    GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                                }
                            }
                        } else {
                            // Other platforms use the part after the first dash. For example,
                            // 5.1-1340028 gives 1340028 and clears a mark. A version with no dash,
                            // or a non-numeric part, throws and is only logged by the catch below.
                            if (Integer.parseInt(version.split("-")[1]) <= 1340027) {
                                HashSetPref.saveNotSupportChatUser(uid);
                                GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                            } else {
                                if (HashSetPref.isNotSupportChat(uid)) {
                                    HashSetPref.removeNotSupportChatUser(uid);
                                    GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Errors in the version check never stop the profile from being saved and posted.
            TopLogger.logThrowable(e);
        }

        UserInfo userInfo = profileUser.getUserInfo();
        // The current-user branch is chosen from the parsed user's own uid, not from the requested
        // uid.
        if (CheckUtils.isNotNull(userInfo) && MeService.isMe(userInfo.getUid())) {
            // save me profile
            MeExtendPref.saveMeProfileJson(jsonNode.toString());
            MeExtendPref.saveMeCreateTime(userInfo.getCreateTime());

            // save me extend
            MeExtendUtils.setUserId(userInfo.getUserId());
            MeExtendUtils.setStatus(userInfo.getStatus());
            if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
                // extend is parsed as JSON. A topshow object sets the stored sex from its gendar
                // field; a missing topshow leaves the stored sex unchanged.
                JsonNode extendNode = new JsonNode(userInfo.getExtend());

                if (CheckUtils.isNotNull(extendNode) && CheckUtils.isNotNull(extendNode.getObject("topshow"))) {
                    MeExtendUtils.setTopshowSex(extendNode.getObject("topshow").getInt("gendar"));
                }
            }
            try {
                // Each of these three blocks stores the sub-object as text, or an empty string
                // when it is absent, so a value from an earlier profile is cleared. Each block has
                // its own catch, so one failure does not skip the others.
                JsonNode user_level = jsonNode.getObject("user_level");
                if (CheckUtils.isNotNull(user_level)) {
                    MeExtendPref.saveUserLevelInfo(user_level.toString());
                } else {
                    MeExtendPref.saveUserLevelInfo("");
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
            try {
                JsonNode user_level = jsonNode.getObject("user_medal");
                if (CheckUtils.isNotNull(user_level)) {
                    MeExtendPref.saveUserGameActivityMedals(user_level.toString());
                } else {
                    MeExtendPref.saveUserGameActivityMedals("");
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
            try {
                JsonNode user_grade = jsonNode.getObject("user_grade");
                if (CheckUtils.isNotNull(user_grade)) {
                    MeExtendPref.saveUserGameGrades(user_grade.toString());
                } else {
                    MeExtendPref.saveUserGameGrades("");
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

            // account profile
            try {
                // A missing user_basic throws here and skips both the account and the head frame
                // updates. The country below is still saved.
                JsonNode user_basic = jsonNode.getObject("user_basic");
                JsonNode accounts = user_basic.getNode("accounts");
                // If accounts is missing or is not an array, no account setting is saved or
                // cleared.
                if (CheckUtils.isNotNull(accounts) && accounts.isArray()) {
                    int count = accounts.size();
                    // These flags record which account types appeared. After the loop, each type
                    // not found has its saved values reset.
                    int findFacebook = 0, findMobile = 0, findSnapChat = 0;
                    for (int i = 0; i < count; i++) {
                        JsonNode node = accounts.get(i);
                        if (CheckUtils.isNotNull(node)) {
                            int type = node.getInt("type");
                            String oid = node.getString("oid");
                            long createTime = node.getLong("createTime");
                            // The mobile oid and create time are saved even when the oid is empty.
                            if (type == LoginType.MOBILE.value()) {
                                MeExtendPref.saveUserMobileOid(oid);
                                MeExtendPref.saveUserMobileCreateTime(createTime);
                                findMobile = 1;
                            } else if (type == LoginType.Facebook.value()) {
                                // A Facebook entry with an empty oid still counts as found, so the
                                // old Facebook values are kept rather than reset.
                                if (CheckUtils.isNotEmptyString(oid)) {
                                    MeExtendPref.saveFacebookOid(oid);
                                    // The name and avatar are written only when present, so a
                                    // missing one keeps its previous value.
                                    String fbName = node.getString("fbName");
                                    if (CheckUtils.isNotEmptyString(fbName)) {
                                        MeExtendPref.saveFacebookName(fbName);
                                    }
                                    String fbFid = node.getString("fbFid");
                                    if (CheckUtils.isNotEmptyString(fbFid)) {
                                        MeExtendPref.saveFacebookAvatar(fbFid);
                                    }
                                    MeExtendPref.saveFacebookCreateTime(createTime);
                                }
                                findFacebook = 1;
                            } else if ((type == LoginType.SnapChat.value()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                if (CheckUtils.isNotEmptyString(oid)) {
                                    MeExtendPref.saveSnapChatOid(oid);
                                    // The local names fbName and fbFid hold the SnapChat fields
                                    // here.
                                    String fbName = node.getString("snapchatName");
                                    if (CheckUtils.isNotEmptyString(fbName)) {
                                        MeExtendPref.saveSnapChatName(fbName);
                                    }
                                    String fbFid = node.getString("snapchatFid");
                                    if (CheckUtils.isNotEmptyString(fbFid)) {
                                        MeExtendPref.saveSnapChatAvatar(fbFid);
                                    }
                                    MeExtendPref.saveSnapChatCreateTime(createTime);
                                }
                                findSnapChat = 1;
                            }
                        }
                    }

                    // Example: an accounts array holding only a mobile entry resets the Facebook
                    // and SnapChat values to empty strings and 0.
                    if (findFacebook == 0) {
                        MeExtendPref.saveFacebookOid("");
                        MeExtendPref.saveFacebookName("");
                        MeExtendPref.saveFacebookAvatar("");
                        MeExtendPref.saveFacebookCreateTime(0);
                    }

                    if (findMobile == 0) {
                        MeExtendPref.saveUserMobileOid("");
                        MeExtendPref.saveUserMobileCreateTime(0);
                    }
                    if (findSnapChat == 0) {
                        MeExtendPref.saveSnapChatOid("");
                        MeExtendPref.saveSnapChatName("");
                        MeExtendPref.saveSnapChatAvatar("");
                        MeExtendPref.saveSnapChatCreateTime(0);
                    }
                }

                // Both lists come from user_basic. The mask list is used only when the main list
                // yields no fid.
                JSONArray headFrameArray = user_basic.getJSONArray("headframe");
                JSONArray maskHeadFrameArray = user_basic.getJSONArray("headframeMask");

                List<HeadFrameInfo> frames = UserProfileParser.parseHeadFrames(headFrameArray);
                List<HeadFrameInfo> framesMask = UserProfileParser.parseHeadFrames(maskHeadFrameArray);
                String fid = null;

                if (CheckUtils.isNotEmptyCollection(frames)) {
                    for (int i = 0; i < frames.size(); i++) {
                        // There is no break, so the last equipped frame with a nonzero hid wins.
                        // For example, equipped frames with hid 3 and then 5 give the fid of the
                        // frame with hid 5.
                        if (frames.get(i).isEquipment() && frames.get(i).getHid() != 0) {
                            fid = frames.get(i).getFid();
                        }
                    }
                }

                if (CheckUtils.isStringEmpty(fid) && CheckUtils.isNotEmptyCollection(framesMask)) {
                    for (int i = 0; i < framesMask.size(); i++) {
                        if (framesMask.get(i).isEquipment() && framesMask.get(i).getHid() != 0) {
                            fid = framesMask.get(i).getFid();
                        }
                    }
                }

                // If no equipped frame is found, fid is still null and that null is what is passed
                // on.
                MeExtendUtils.setHeadframeFid(fid);
            } catch (Throwable t) {
                TopLogger.logThrowable(t);
            }

            //update country
            MeExtendPref.saveMeCountry(userInfo.getCountry());
        }

        if (CheckUtils.isNotNull(profileUser)) {
            // listener is compared with the string TAG_PROFILE_GET. Only on a match is a
            // UserInfoEvent posted, before the Result.
            if ("TAG_PROFILE_GET".equals(this.listener)) {
                UserInfoEvent.post(profileUser.getUserInfo());
            }
            postResult(this.listener, true, 0, profileUser, this.uid, sourceType);
        }
    }

    @Override
    public void onError(int httpCode) {
        ConsoleLogger.info("UserProfileHandler", "UserProfileHandler onFailure uid:" + uid + " error_code: " + httpCode);
        postResult(this.listener, false, httpCode, null, this.uid, sourceType);
    }

    @Override
    public void onComplete() {
        String source = null;
        // The source is sent only for other users. In that case sourceType must be non-null, or
        // toString throws.
        if (!MeService.isMe(uid)) {
            source = sourceType.toString();
        }
        HttpServiceFactory.getSecondaryService().getUserProfile(uid, source).enqueue(this);
    }

    public static class Result extends BaseResult {
        public MDProfileUser profileUser;
        public long uid;
        public ProfileSourceType profileSourceType;

        public Result(Object tag, boolean success, int errCode, MDProfileUser user,
                      long uid, ProfileSourceType profileSourceType) {
            super(tag, success, errCode);
            this.profileUser = user;
            this.uid = uid;
            this.profileSourceType = profileSourceType;
        }
    }
}
