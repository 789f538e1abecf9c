/*
 * Builds and dispatches friend-related requests. The three clone checks go over HTTP through the
 * API service, while loss-list, recovery, friend-setting and clone-avatar requests are encoded as
 * protobuf messages and sent over the socket with a numeric command through the inherited
 * sendRequest. Each method returns nothing, and its result arrives only through the handler it
 * creates, which receives the recyclerKey plus whichever request arguments that handler takes. No
 * state is kept between calls.
 */
package com.game.net;

import static com.lanvalix.model.protobuf.PbGameCfg.GameInfoType.kGameInfo_Invisible2other;

import com.game.model.goods.CheckCloneType;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.net.sockethandler.BackFriendsLossListHandler;
import com.game.net.sockethandler.BackFriendsRecoveryHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.game.net.sockethandler.CloneSelectUserHandler;
import com.game.net.sockethandler.CloneUserStartHandler;
import com.game.net.sockethandler.GameFriendsSettingHandler;
import com.game.net.sockethandler.GameFriendsSettingSetHandler;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyCloneStartReq;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyGetBuddyRandomAvatarReq;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyGetLossBuddyListReq;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyLossType;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRecoveryBuddyReq;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddySelectBuddyAvatarReq;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgBuddyInfo;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgGetBuddyInfoListReq;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgSetBuddyInfoReq;
import com.lanvalix.model.service.MeService;

/**
 * All methods are static; extending SocketSender gives them access to its protected sendRequest.
 */
public class GameBuddyRequests extends SocketSender {

    /**
     * Uses the CHECKPREFIX code and sends the password slot as an empty string, so only email,
     * prefixByDay and prefix carry data for this check.
     */
    public static void checkClonePrefix(Object recyclerKey, int platform, String email, int prefixByDay, String prefix) {
        HttpServiceFactory.getApiService().checkClone(CheckCloneType.CHECKPREFIX.code, platform, "", email, prefixByDay, prefix).enqueue(new CheckCloneHandler(recyclerKey, CheckCloneType.CHECKPREFIX));
    }

    /**
     * Only the password carries data here; email and prefix are blank and prefixByDay is 0, the
     * same filler the other checks use for fields they don't send.
     */
    public static void checkClonePassword(Object recyclerKey, int platform, String password) {
        HttpServiceFactory.getApiService().checkClone(CheckCloneType.CHECKPWD.code, platform, password, "", 0, "").enqueue(new CheckCloneHandler(recyclerKey, CheckCloneType.CHECKPWD));
    }


    /**
     * Unlike the other two checks, the handler is also handed the platform along with the check
     * type.
     */
    public static void checkCloneUserId(Object recyclerKey, int platform) {
        HttpServiceFactory.getApiService().checkClone(CheckCloneType.CHECKUSERID.code, platform, "", "", 0, "").enqueue(new CheckCloneHandler(recyclerKey, CheckCloneType.CHECKUSERID, platform));
    }

    /**
     * The uin comes from MeService rather than a parameter, so this always asks about the current
     * user.
     */
    public static void requestBackFriendsLossList(Object recyclerKey) {
        GameBuddyGetLossBuddyListReq.Builder builder = GameBuddyGetLossBuddyListReq.newBuilder();
        builder.setUin(MeService.getMeUid());
        // The window is fixed at 7 days and callers cannot change it.
        builder.setDays(7);
        GameBuddyGetLossBuddyListReq req = builder.build();
        sendRequest(2293785, req.toByteArray(), new BackFriendsLossListHandler(recyclerKey));
    }

    /**
     * Here uin is a parameter rather than the current user, and the handler receives the same uin.
     */
    public static void requestBackFriendsRecovery(Object recyclerKey, long uin, GameBuddyLossType lossType) {
        GameBuddyRecoveryBuddyReq.Builder builder = GameBuddyRecoveryBuddyReq.newBuilder();
        builder.setUin(uin);
        builder.setLossType(lossType);
        GameBuddyRecoveryBuddyReq req = builder.build();
        sendRequest(2293787, req.toByteArray(), new BackFriendsRecoveryHandler(recyclerKey, uin));
    }

    /**
     * Sends command 2424841 with the same body as
     * GameBuddySettingRequests.requestSensitiveSetting; only the handler differs, so the reply is
     * parsed according to which method was called.
     */
    public static void requestGameFriendsSetting(Object recyclerKey) {
        GameCfgGetBuddyInfoListReq.Builder builder = GameCfgGetBuddyInfoListReq.newBuilder();
        builder.setUin(MeService.getMeUid());
        GameCfgGetBuddyInfoListReq req = builder.build();
        sendRequest(2424841, req.toByteArray(), new GameFriendsSettingHandler(recyclerKey));
    }

    /**
     * uid is sent as the clone uin and also given to the handler.
     */
    public static void requestCloneRandomUser(Object recyclerKey, long uid) {
        GameBuddyGetBuddyRandomAvatarReq.Builder builder = GameBuddyGetBuddyRandomAvatarReq.newBuilder();
        builder.setCloneUin(uid);
        GameBuddyGetBuddyRandomAvatarReq req = builder.build();
        sendRequest(2293791, req.toByteArray(), new CloneRandomUserHandler(recyclerKey, uid));
    }

    /**
     * uid and selectUid are sent as cloneUin and selectUin, and both are passed to the handler.
     */
    public static void requestCloneSelectUser(Object recyclerKey, long uid, long selectUid) {
        GameBuddySelectBuddyAvatarReq.Builder builder = GameBuddySelectBuddyAvatarReq.newBuilder();
        builder.setCloneUin(uid);
        builder.setSelectUin(selectUid);
        GameBuddySelectBuddyAvatarReq req = builder.build();
        sendRequest(2293793, req.toByteArray(), new CloneSelectUserHandler(recyclerKey, uid, selectUid));
    }

    public static void requestGameFriendsSettingSet(Object recyclerKey, long uid, boolean showOnlineState, boolean isAll, GameFriendSettingBuddyInfo model) {
        // Builds one buddy-info record from the current user to uid; the selection marks the
        // invisible-to-other field as the one being set, and showOnlineState is written into that
        // field as given.
        GameCfgBuddyInfo info = GameCfgBuddyInfo.newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(uid)
                .setSelection(kGameInfo_Invisible2other)
                .setInvisible2Other(showOnlineState)
                .build();
        GameCfgSetBuddyInfoReq.Builder builder = GameCfgSetBuddyInfoReq.newBuilder();
        builder.setInfo(info);
        // toAll carries isAll, and the handler receives uid, showOnlineState, isAll and model, so
        // it has every request argument when the reply arrives.
        builder.setToAll(isAll);
        GameCfgSetBuddyInfoReq req = builder.build();
        sendRequest(2424833, req.toByteArray(), new GameFriendsSettingSetHandler(recyclerKey, uid, showOnlineState, isAll, model));
    }

    /**
     * Sends uid as the clone uin on command 2293795, and the handler gets the same uid.
     */
    public static void requestCloneUserStart(Object recyclerKey, long uid) {
        GameBuddyCloneStartReq.Builder builder = GameBuddyCloneStartReq.newBuilder();
        builder.setCloneUin(uid);
        GameBuddyCloneStartReq req = builder.build();
        sendRequest(2293795, req.toByteArray(), new CloneUserStartHandler(recyclerKey, uid));
    }



}
