/*
 * Reads and writes per-buddy chat configuration over the socket using protobuf requests. Both
 * single-buddy reads use command 2424835 and the same handler, differing only in which side is
 * from and which is to, with a boolean telling the handler which direction was asked. The list
 * read uses command 2424841 with a sensitive-setting handler, and the write uses command 2424833
 * with only the accept-sensitive field selected.
 */
package com.game.net;

import static com.lanvalix.model.protobuf.PbGameCfg.GameInfoType.kGameInfo_AcceptSensitive;

import com.game.net.sockethandler.CommonResultHandler;
import com.game.net.sockethandler.GameFriendsSensitiveSettingHandler;
import com.game.net.sockethandler.GameUserChatConfigHandler;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgBuddyInfo;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgGetBuddyInfoListReq;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgGetBuddyInfoReq;
import com.lanvalix.model.protobuf.PbGameCfg.GameCfgSetBuddyInfoReq;
import com.lanvalix.model.service.MeService;

import base.common.logger.TopLogger;

public class GameBuddySettingRequests extends SocketSender {
    public static void requestBuddyInfo(Object recyclerKey, long uid) {
        GameCfgGetBuddyInfoReq.Builder builder = GameCfgGetBuddyInfoReq.newBuilder();
        builder.setFromUin(MeService.getMeUid());
        builder.setToUin(uid);
        GameCfgGetBuddyInfoReq req = builder.build();
        sendRequest(2424835, req.toByteArray(), new GameUserChatConfigHandler(recyclerKey, uid, false));
    }

    /**
     * Reverses requestBuddyInfo: uid is the from side and the current user the to side, and the
     * true flag lets the shared handler tell this reply from the other.
     */
    public static void requestBuddyInfoToMe(Object recyclerKey, long uid) {
        GameCfgGetBuddyInfoReq.Builder builder = GameCfgGetBuddyInfoReq.newBuilder();
        builder.setFromUin(uid);
        builder.setToUin(MeService.getMeUid());
        GameCfgGetBuddyInfoReq req = builder.build();
        sendRequest(2424835, req.toByteArray(), new GameUserChatConfigHandler(recyclerKey, uid, true));
    }

    public static void requestSensitiveSetting(Object recyclerKey) {
        GameCfgGetBuddyInfoListReq.Builder builder = GameCfgGetBuddyInfoListReq.newBuilder();
        builder.setUin(MeService.getMeUid());
        GameCfgGetBuddyInfoListReq req = builder.build();
        sendRequest(2424841, req.toByteArray(), new GameFriendsSensitiveSettingHandler(recyclerKey));
    }


    /**
     * Always sends acceptSensitive as true, with no way through this method to send false, and
     * leaves toAll unset.
     */
    public static void setSensitiveAcceptance(Object recyclerKey, long uid) {
        TopLogger.logDebug("setCheckSensitiveConfig:" + uid);
        GameCfgBuddyInfo info = GameCfgBuddyInfo.newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(uid)
                .setSelection(kGameInfo_AcceptSensitive)
                .setAcceptSensitive(true)
                .build();

        GameCfgSetBuddyInfoReq.Builder builder = GameCfgSetBuddyInfoReq.newBuilder();
        builder.setInfo(info);
        GameCfgSetBuddyInfoReq req = builder.build();
        // The generic handler is given the same command number the request was sent with.
        sendRequest(2424833, req.toByteArray(), new CommonResultHandler(recyclerKey, 2424833));
    }
}
