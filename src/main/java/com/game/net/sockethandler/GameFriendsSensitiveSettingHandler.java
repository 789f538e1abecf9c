/*
 * Handles the socket reply to a buddy-setting list request. The reply is parsed with
 * BuddyResponseParser.parseBuddySettingList, and a Result tagged with the request's target is
 * posted. When the header reports success, each entry whose fromUid is the current user and whose
 * acceptSensitive is set has its toUid passed to HashSetPref.saveCloseReceiveSensitiveCheck. That
 * runs before the Result is posted, so the preference is written by the time subscribers run.
 * Transport failures post flag false with no response.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;

import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.parse.BuddyResponseParser;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.util.log.GameLog;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;

public class GameFriendsSensitiveSettingHandler extends SendMessageCallback {
    public GameFriendsSensitiveSettingHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("GameFriendsSettingHandler onError:" + errorCode);
        // The code posted is always 0 here; the transport errorCode only reaches the log.
        new Result(target, false, 0,null).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyResponseParser.parseBuddySettingList(bytes);
        // A null response, a null header or a non-success header all fall to the else branch,
        // which still posts the parsed object, possibly null, with flag false.
        if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp) && CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) && gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()){
            if (AppInfoUtils.INSTANCE.isDebug())
                GameLog.logError("GameFriendsSensitiveSettingHandler gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
            for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList) {
                if(MeService.isMe(gameFriendSettingBuddyInfo.fromUid) && gameFriendSettingBuddyInfo.acceptSensitive)
                HashSetPref.saveCloseReceiveSensitiveCheck(gameFriendSettingBuddyInfo.toUid);
            }
            new Result(target, true, 0,gameFriendSettingBuddyInfoRsp).post();
        } else {
            GameLog.logError("GameFriendsSensitiveSettingHandler onSuccess error");
            new Result(target, false, 0, gameFriendSettingBuddyInfoRsp).post();
        }
    }

    public static class Result extends BaseResult {
        public GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp;

        public Result(Object tag, boolean flag, int code, GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp) {
            super(tag, flag, code);
            this.gameFriendSettingBuddyInfoRsp = gameFriendSettingBuddyInfoRsp;
        }
    }
}
