/*
 * Queries a user's moderation state and posts it as a Result: name, avatar, mute flag and time,
 * removal status, gender, and the inSameRoomFlag value. onComplete issues the request with the
 * stored type, uid and report texts and passes this instance to enqueue, so the reply arrives at
 * onSuccess or onError. Type and uid are echoed in every Result, including failures.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

public class CommunityPoliceQueryUserStateHandler extends TextResponseHandler {

    /**
     * Request parameters are kept so onComplete can build the call and each Result can echo type
     * and uid.
     */
    private int type;
    private long uid;
    private String reportReason;
    private String reportDetail;

    public CommunityPoliceQueryUserStateHandler(Object sender, int type, long uid, String reportReason, String reportDetail) {
        super(sender);
        this.type = type;
        this.uid = uid;
        this.reportReason = reportReason;
        this.reportDetail = reportDetail;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("CommunityPoliceQueryUserStateHandler json: " + json);
        if (CheckUtils.isNotNull(json)) {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                String name = result.getString("name");
                String avatar = result.getString("avatar");
                // The "shutUp" flag and the "time" value go into isShutUp and shutUptime;
                // "removeStatus" goes into canRemove.
                boolean isShutUp = result.getBoolean("shutUp");
                int shutUptime = result.getInt("time");
                boolean canRemove = result.getBoolean("removeStatus");
                // The numeric "gendar" field is mapped through Gendar.valueOf, while the failure
                // paths use Gendar.UNKNOWN instead.
                Gendar gendar = Gendar.valueOf(result.getInt("gendar"));
                boolean inSameRoom = result.getBoolean("inSameRoomFlag");
                new Result(listener, true, 0, type, uid, name, avatar, isShutUp, canRemove, shutUptime,gendar,inSameRoom).post();
                return;
            }
        }
        // A null reply or missing result posts a failed Result with errno 0, empty strings, all
        // flags false and time 0.
        new Result(listener, false, 0, type, uid, "", "", false, false, 0,Gendar.UNKNOWN,false).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("CommunityPoliceQueryUserStateHandler error: " + errorCode);
        // Same defaults as the parse-failure path; only the error code differs.
        new Result(listener, false, errorCode, type, uid, "", "", false, false, 0,Gendar.UNKNOWN,false).post();
    }

    @Override
    public void onComplete() {
        // Sends the request and hands this same instance to enqueue as the callback, so each call
        // here issues one more request answered through this handler.
        HttpServiceFactory.getSecondaryService().queryUserStatus(type, uid, reportReason, reportDetail).enqueue(this);
    }

    public static class Result extends BaseResult {
        public int type;
        public long uid;
        public String name;
        public String avatar;
        public boolean isShutUp;
        public boolean canRemove;
        public int shutUptime;
        public Gendar gendar;
        public boolean inSameRoom;

        public Result(Object sender, boolean flag, int errorCode, int type, long uid, String name,
                      String avatar, boolean isShutUp, boolean canRemove, int shutUptime,Gendar gendar,
                        boolean inSameRoom) {
            super(sender, flag, errorCode);
            this.type = type;
            this.uid = uid;
            this.name = name;
            this.avatar = avatar;
            this.isShutUp = isShutUp;
            this.canRemove = canRemove;
            this.shutUptime = shutUptime;
            this.gendar = gendar;
            this.inSameRoom = inSameRoom;
        }
    }
}
