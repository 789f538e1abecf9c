/*
 * Applies a moderation action to a user and reports the outcome. onComplete sends the stored type,
 * uid and report texts to the secondary service with this instance as the callback. onSuccess then
 * reads the target's speak, name and avatar states from before the action, the current name and
 * avatar, and the communityPoliceFlag and inSameRoomFlag values. Type and uid are echoed in every
 * Result, and failures post false flags, empty strings and zero statuses.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

public class CommunityPoliceUsePrivilegeHandler extends TextResponseHandler {

    private int type;
    private long uid;
    private String reportReason;
    private String reportDetail;

    public CommunityPoliceUsePrivilegeHandler(Object sender, int type, long uid, String reportReason, String reportDetail) {
        super(sender);
        this.type = type;
        this.uid = uid;
        this.reportReason = reportReason;
        this.reportDetail = reportDetail;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("CommunityPoliceUsePrivilegeHandler json: " + json);
        if (CheckUtils.isNotNull(json)) {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                // The ...Before keys give the user's state prior to this request, not after it.
                boolean isUserSpeakStatusBeforeRequest = result.getBoolean("userSpeakStatusBefore");
                String avatar = result.getString("avatar");
                String name = result.getString("name");
                int nameStatusBeforeRequest = result.getInt("userNameStatusBefore");
                int avatarStatusBeforeRequest = result.getInt("userAvatarStatusBefore");
                boolean isCommunityPolice=result.getBoolean("communityPoliceFlag");
                boolean inSameRoom = result.getBoolean("inSameRoomFlag");
                // The argument order puts isCommunityPolice before type and uid, and inSameRoom
                // last, matching the Result constructor.
                new Result(listener, true, 0, isCommunityPolice, type, uid, isUserSpeakStatusBeforeRequest,
                        avatar, name, nameStatusBeforeRequest, avatarStatusBeforeRequest,inSameRoom).post();
                return;
            }
        }
        // A null reply or missing result; errno 0 separates this case from a network error.
        new Result(listener, false, 0, false, type, uid, false, "", "", 0, 0,false).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("CommunityPoliceUsePrivilegeHandler error: " + errorCode);
        // Same defaults as the parse-failure path, with the error code added.
        new Result(listener, false, errorCode, false, type, uid, false, "", "", 0, 0,false).post();
    }

    @Override
    public void onComplete() {
        // Issues the request; the reply comes back to this instance through onSuccess or onError.
        HttpServiceFactory.getSecondaryService().handleCommunityPolice(type, uid, reportReason, reportDetail).enqueue(this);
    }

    public static class Result extends BaseResult {
        public boolean isCommunityPolice;
        public int type;
        public long uid;
        public boolean isUserSpeakStatusBeforeRequest;
        public String avatar;
        public String name;
        public int nameStatusBeforeRequest;
        public int avatarStatusBeforeRequest;
        public boolean inSameRoom;

        public Result(Object sender, boolean flag, int errorCode, boolean isCommunityPolice, int type,
                      long uid, boolean isUserSpeakStatusBeforeRequest, String avatar, String name,
                      int nameStatusBeforeRequest, int avatarStatusBeforeRequest, boolean inSameRoom) {
            super(sender, flag, errorCode);
            this.isCommunityPolice = isCommunityPolice;
            this.type = type;
            this.uid = uid;
            this.isUserSpeakStatusBeforeRequest = isUserSpeakStatusBeforeRequest;
            this.avatar = avatar;
            this.name = name;
            this.nameStatusBeforeRequest = nameStatusBeforeRequest;
            this.avatarStatusBeforeRequest = avatarStatusBeforeRequest;
            this.inSameRoom = inSameRoom;
        }
    }
}
