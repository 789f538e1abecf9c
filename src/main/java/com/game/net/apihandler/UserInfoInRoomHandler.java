/*
 * Loads a user's profile as seen in a room and posts it as a UserInfoInRoomBean. onComplete picks
 * one of four room-info requests by two tests, whether uid is the current user and whether
 * gameType is a game, and enqueues it with this handler as callback. The response is parsed by
 * UserProfileParser using the same uid and gameType, and the caller's head-frame flags travel
 * unchanged into the Result.
 */
package com.game.net.apihandler;

import com.game.model.UserInfoInRoomBean;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.user.profile.UserProfileParser;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import app.json.JsonNode;

public class UserInfoInRoomHandler extends TextResponseHandler {

    /**
     * uid, gameType and roomId choose the endpoint and its arguments; the two head-frame flags are
     * only echoed back.
     */
    private long uid;
    private int gameType;
    private boolean isFromHeadframe;
    private long roomId;
    private boolean isUpdateHeadframeList;

    public UserInfoInRoomHandler(Object tag, long uid, int gameType, boolean isFromHeadframe, long roomId,
                                 boolean isUpdateHeadframeList) {
        super(tag);
        this.uid = uid;
        this.gameType = gameType;
        this.isFromHeadframe = isFromHeadframe;
        this.roomId = roomId;
        this.isUpdateHeadframeList = isUpdateHeadframeList;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("UserInfoInRoomHandler json: " + json.toString());
        UserInfoInRoomBean userInfoInRoomBean = UserProfileParser.parseRoomUserInfo(json, uid, gameType);
        new Result(listener, true, 0, userInfoInRoomBean,
                isFromHeadframe, isUpdateHeadframeList).post();
    }

    @Override
    public void onError(int flag) {
        GameLog.logDebug("UserInfoInRoomHandler errorCode: " + flag);
        // On error the bean is null but the head-frame flags still go out.
        new Result(listener, false, flag, null, isFromHeadframe, isUpdateHeadframeList).post();
    }

    @Override
    public void onComplete() {
        if (MeService.isMe(uid)) {
            // For the current user only the room is sent, plus gameType for game rooms.
            if (GameType.isGame(GameType.valueOf(gameType))) {
                HttpServiceFactory.getSecondaryService().getRoomInfoByGame(gameType, roomId).enqueue(this);
            } else {
                HttpServiceFactory.getSecondaryService().getRoomInfo(roomId).enqueue(this);
            }
        } else {
            // For another user the uid is sent too: getRoomInfoFull for game rooms,
            // getRoomInfoForQuery otherwise.
            if (GameType.isGame(GameType.valueOf(gameType))) {
                HttpServiceFactory.getSecondaryService().getRoomInfoFull(gameType, roomId, uid).enqueue(this);
            } else {
                HttpServiceFactory.getSecondaryService().getRoomInfoForQuery(roomId, uid).enqueue(this);
            }
        }
    }

    public static class Result extends BaseResult {
        public UserInfoInRoomBean userInfoInRoomBean;
        public boolean isFromHeadframe;
        public boolean isUpdateHeadframeList;

        protected Result(Object tag, boolean isSenderAlive, int flag, UserInfoInRoomBean userInfoInRoomBean,
                         boolean isFromHeadframe, boolean isUpdateHeadframeList) {
            super(tag, isSenderAlive, flag);
            this.userInfoInRoomBean = userInfoInRoomBean;
            this.isFromHeadframe = isFromHeadframe;
            this.isUpdateHeadframeList = isUpdateHeadframeList;
        }
    }
}
