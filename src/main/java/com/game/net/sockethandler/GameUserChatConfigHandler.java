/*
 * Handles a chat-setting reply for one buddy uid. When the reply parses, its head reports success
 * and accept_sensitive is set, the buddy is added to the set that closes sensitive checks. isSend
 * chooses whether that is the sending or the receiving set. Otherwise nothing is stored and only
 * logs are written.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import com.game.net.parse.BuddyResponseParser;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.util.GameLogger;
import com.lanvalix.model.pref.user.HashSetPref;

public class GameUserChatConfigHandler extends SendMessageCallback {
    /**
     * Chooses which HashSetPref set gets the buddy: true selects the send-side check, false the
     * receive side.
     */
    private boolean isSend;
    private long buddyUid;

    public GameUserChatConfigHandler(Object tag, long buddyUid, boolean isSend) {
        super(tag);
        this.buddyUid = buddyUid;
        this.isSend = isSend;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logError("GameUserChatConfigHandler onError:" + errorCode + ",isSend:" + isSend);
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyResponseParser.parseBuddySettingInfo(bodyBytes);
        if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp)) {
            GameLogger.logError("GameUserChatConfigHandler isSend:" + isSend + ",gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
            if(CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) && gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()){
                // A false accept_sensitive saves nothing; this handler never removes a buddy from
                // either set.
                if (gameFriendSettingBuddyInfoRsp.accept_sensitive) {
                    if (isSend) {
                        HashSetPref.saveCloseSendSensitiveCheck(buddyUid);
                    } else {
                        HashSetPref.saveCloseReceiveSensitiveCheck(buddyUid);
                    }
                }

            }

        } else {
            GameLogger.logError("GameUserChatConfigHandler onSuccess error isSend:" + isSend);
        }
    }
}
